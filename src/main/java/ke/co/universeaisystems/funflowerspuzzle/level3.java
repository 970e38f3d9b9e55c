/*
 * Runs one level of a tap-to-match card game with nine pairs of image views, built on Android's
 * activity lifecycle. onCreate reads the carried-over elapsed time and a 20-slot boolean state
 * array from the launching intent. It removes pairs already matched, then wires click listeners so
 * that tapping one card of a pair arms its partner to complete the match. Each match adds to the
 * score and calls checkLevelComplete, which moves on to levelpassed once all eighteen flags are
 * true. start_pause packs the same flags and time into an intent for PauseScreen, so a later
 * launch of this activity can rebuild the board.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps all game state in instance fields shared by onCreate, the anonymous click listeners,
 * checkLevelComplete and start_pause, so listeners read and write these fields directly rather
 * than passing values.
 */
public class level3 extends AppCompatActivity {

    /**
     * Two flags per pair, in the order a/A, b/B, c/C, d/D, e/E, f/F, g/G, h/H and i/hkh. Both
     * flags of a pair become true only through the tap that completes the match, because the
     * second flag is set only inside the armed partner listener.
     */
    boolean cardRevealed1 = false;
    boolean cardRevealed2 = false;
    boolean cardRevealed3 = false;
    boolean cardRevealed4 = false;
    boolean cardRevealed5 = false;
    boolean cardRevealed6 = false;
    boolean cardRevealed7 = false;
    boolean cardRevealed8 = false;
    boolean cardRevealed9 = false;
    boolean cardRevealed10 = false;
    boolean cardRevealed11 = false;
    boolean cardRevealed12= false;
    boolean cardRevealed13 = false;
    boolean cardRevealed14 = false;
    boolean cardRevealed15 = false;
    boolean cardRevealed16 = false;
    boolean cardRevealed17 = false;
    boolean cardRevealed18 = false;
    /**
     * Taken from slot 19 of the incoming state array. It gates every sound call and decides
     * whether backgroundMusic is created, so backgroundMusic stays null whenever this is false.
     */
    boolean soundEnabled;
    int difficulty = 1;
    /**
     * SoundPool sound IDs, one flip sound per pair. They hold -1 until onCreate assigns the IDs
     * returned by soundPool.load.
     */
    int flipSoundId1 = -1;
    int flipSoundId2 = -1;
    int flipSoundId3 = -1;
    int flipSoundId4 = -1;
    int flipSoundId5 = -1;
    int flipSoundId6 = -1;
    int flipSoundId7 = -1;
    int flipSoundId8 = -1;
    int flipSoundId9 = -1;
    /**
     * Played on every completed match, after the pair is handed to ViewPairRemover.
     */
    int matchSoundId = -1;
    MediaPlayer backgroundMusic;
    MediaPlayer nextLevelSound;
    /**
     * Grows by 10 for each matched pair, whether the pair was matched now or restored from the
     * state array. Nine pairs therefore cap it at 90.
     */
    int score = 0;
    /**
     * Computed only in checkLevelComplete as score * 20 divided by total seconds, using integer
     * division.
     */
    int timeBonus = 0;
    /**
     * Sent to PauseScreen under "c_level". The level-passed intent instead hard-codes 4, one above
     * this value, under "togo".
     */
    int currentLevel = 3;
    SoundPool soundPool;
    /**
     * Seconds already played before this activity started, read from the "currenttime" extra. It
     * is added to the chronometer's elapsed time in both checkLevelComplete and start_pause, so
     * time keeps accumulating across pauses.
     */
    int elapsedBeforeStart = 0;
    private InterstitialAd interstitialAd;

    /**
     * Called after every match. The elapsed time is computed on each call, but navigation only
     * happens when all eighteen flags are true.
     */
    void checkLevelComplete(){
        Chronometer chrono = findViewById(R.id.chronometer2);
        // Milliseconds since the chronometer's base. For example, 125000 ms gives minutes = 2 and
        // seconds = 120 + 125 % 60 = 125, which is the whole seconds elapsed. Adding
        // elapsedBeforeStart = 30 then gives 155.
        int timelapsed = (int) (SystemClock.elapsedRealtime() - chrono.getBase());
        int minutes = timelapsed / 1000 / 60;
        int seconds = minutes * 60 + timelapsed / 1000 % 60;
        seconds += elapsedBeforeStart;
        if (cardRevealed1 && cardRevealed2 && cardRevealed3 && cardRevealed4 && cardRevealed5 && cardRevealed6 && cardRevealed7 && cardRevealed8 && cardRevealed9 && cardRevealed10 && cardRevealed11 && cardRevealed12 && cardRevealed13 && cardRevealed14 && cardRevealed15 && cardRevealed16 && cardRevealed17 && cardRevealed18){
            if(soundEnabled) {
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                nextLevelSound.start();
            }
            // The array passed on has slots 0 to 18 false and slot 19 carrying the sound setting,
            // so the next screen receives no matched cards but keeps the audio choice.
            final boolean[] state = new boolean[20];
            for (int i = 0; i < 19; i++) {
                state[i] = false;
            }
            state[19] = soundEnabled;
            // Worked example: with all nine pairs matched, score = 90, so 90 * 20 = 1800. Dividing
            // by 155 seconds gives a timeBonus of 11 after integer truncation. Finishing faster
            // means fewer seconds and therefore a larger bonus.
            timeBonus = score * 20;
            timeBonus = timeBonus / seconds;
            if (soundEnabled){
                backgroundMusic.stop();
            }
            // Declared final so the anonymous AdListener below can still start it after the ad
            // closes.
            final Intent intent=new Intent(level3.this,levelpassed.class);
            intent.putExtra("state",state);
            intent.putExtra("timebonus",timeBonus);
            intent.putExtra("score",score);
            intent.putExtra("togo",4);
            // If the interstitial has finished loading, it is shown first and navigation is
            // deferred to onAdClosed. Otherwise the next screen starts at once. Either way,
            // finish() removes this level from the back stack.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else {
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why this and the
        // fullscreen flag come ahead of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level3);

        // Banner ad request is fire-and-forget; nothing else in the activity depends on it.
        AdView ad = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);

        // Loaded at creation so it has the whole level's play time to become ready before
        // checkLevelComplete checks isLoaded().
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest fullscreenad=new AdRequest.Builder().build();
        interstitialAd.loadAd(fullscreenad);

        // Reads a stored high score for the given key and shows it as plain text. It is only
        // displayed here and never compared with or written from score in this activity.
        HighScoreDbHelper opener=new HighScoreDbHelper(this,null,null,1);
        int highScore=opener.loadScore("exell");
        TextView highscoredistplay=findViewById(R.id.textView15);
        highscoredistplay.setText(String.valueOf(highScore));

        // Requires the launching intent to carry extras with "currenttime" and a "state" boolean
        // array of at least 20 entries. Without them, getExtras or the indexing below fails.
        Bundle bundle = getIntent().getExtras();
        elapsedBeforeStart = bundle.getInt("currenttime");
        final boolean state[] = bundle.getBooleanArray("state");
        soundEnabled = state[19];
        if(soundEnabled){
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Created, looped and started only when sound is enabled, which is why onDestroy,
            // onResume and onStop all check soundEnabled before touching it.
            backgroundMusic = MediaPlayer.create(level3.this,R.raw.msic);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();
        }

        // Timing reads in checkLevelComplete and start_pause are taken relative to this
        // chronometer's base.
        Chronometer mChronometer = findViewById(R.id.chronometer2);
        mChronometer.start();
        // Parent layout passed to every ViewPairRemover together with the two cards of a pair. The
        // card views are final so the nested listeners can capture them.
        final ConstraintLayout parent = findViewById(R.id.toremove);
        final ImageView a = findViewById(R.id.a);
        final ImageView A = findViewById(R.id.A);
        final ImageView b = findViewById(R.id.b);
        final ImageView B = findViewById(R.id.B);
        final ImageView c = findViewById(R.id.c);
        final ImageView C = findViewById(R.id.C);
        final ImageView d = findViewById(R.id.d);
        final ImageView D = findViewById(R.id.D);
        final ImageView E = findViewById(R.id.E);
        final ImageView e = findViewById(R.id.e);
        final ImageView F = findViewById(R.id.F);
        final ImageView f = findViewById(R.id.f);
        final ImageView G = findViewById(R.id.G);
        final ImageView g = findViewById(R.id.g);
        final ImageView H = findViewById(R.id.H);
        final ImageView h = findViewById(R.id.h);
        final ImageView hkh = findViewById(R.id.hkh);
        final ImageView i = findViewById(R.id.i);
        final TextView tt = findViewById(R.id.ttm);
        // Created whether or not sound is enabled, so onDestroy releases it unconditionally,
        // unlike backgroundMusic.
        nextLevelSound = MediaPlayer.create(level3.this,R.raw.nextlv);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Allows up to 20 simultaneous streams on the music stream. load() returns IDs immediately
        // while decoding continues in the background, so a play call made before loading finishes
        // may produce no sound.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        flipSoundId1 = soundPool.load(this, R.raw.a, 1);
        flipSoundId2 = soundPool.load(this, R.raw.b, 1);
        flipSoundId3 = soundPool.load(this, R.raw.c, 1);
        flipSoundId4 = soundPool.load(this, R.raw.d, 1);
        flipSoundId5 = soundPool.load(this, R.raw.e, 1);
        flipSoundId6 = soundPool.load(this, R.raw.f, 1);
        flipSoundId7 = soundPool.load(this, R.raw.g, 1);
        flipSoundId8 = soundPool.load(this, R.raw.h, 1);
        flipSoundId9 = soundPool.load(this, R.raw.i, 1);
        matchSoundId = soundPool.load(this, R.raw.go, 1);

        // Pairs already matched before a pause are removed again on restore
        int currentStatePointer = 0;
        // Each pair uses two consecutive slots. The pair counts as matched only when both are
        // true; the non-short-circuit & gives the same result as && here. Restoring sets both
        // flags, hands the pair to ViewPairRemover and adds 10 to the score, so the score rebuilds
        // from the flags rather than being carried in the intent.
        if (state[currentStatePointer] & state[currentStatePointer + 1]) {
            cardRevealed1 = cardRevealed2 = state[currentStatePointer];
            new ViewPairRemover(a, A, parent).removeViews();
            score += 10;
            // The display prefixes a literal "0", so a score of 10 shows as "010" and 90 as "090".
            tt.setText("0" + score);
        }
        currentStatePointer += 2;
        if (state[currentStatePointer] & state[currentStatePointer + 1]) {
            cardRevealed3 = cardRevealed4 = state[currentStatePointer];
            new ViewPairRemover(b, B, parent).removeViews();
            score += 10;
            tt.setText("0" + score);
        }
        currentStatePointer += 2;
        if (state[currentStatePointer] & state[currentStatePointer + 1]) {
            cardRevealed5 = cardRevealed6 = state[currentStatePointer];
            new ViewPairRemover(c, C, parent).removeViews();
            score += 10;
            tt.setText("0" + score);
        }
        currentStatePointer += 2;
        if (state[currentStatePointer] & state[currentStatePointer + 1]) {
            cardRevealed7 = cardRevealed8 = state[currentStatePointer];
            new ViewPairRemover(d, D, parent).removeViews();
            score += 10;
            tt.setText("0" + score);
        }
        currentStatePointer += 2;
        if (state[currentStatePointer] & state[currentStatePointer + 1]) {
            cardRevealed9 = cardRevealed10 = state[currentStatePointer];
            new ViewPairRemover(e, E, parent).removeViews();
            score += 10;
            tt.setText("0" + score);
        }
        currentStatePointer += 2;
        if (state[currentStatePointer] & state[currentStatePointer + 1]) {
            cardRevealed11 = cardRevealed12 = state[currentStatePointer];
            new ViewPairRemover(f, F, parent).removeViews();
            score += 10;
            tt.setText("0" + score);
        }
        currentStatePointer += 2;
        if (state[currentStatePointer] & state[currentStatePointer + 1]) {
            cardRevealed13 = cardRevealed14 = state[currentStatePointer];
            new ViewPairRemover(g, G, parent).removeViews();
            score += 10;
            tt.setText("0" + score);
        }
        currentStatePointer += 2;
        if (state[currentStatePointer] & state[currentStatePointer + 1]) {
            cardRevealed15 = cardRevealed16 = state[currentStatePointer];
            new ViewPairRemover(h, H, parent).removeViews();
            score += 10;
            tt.setText("0" + score);
        }
        currentStatePointer += 2;
        if (state[currentStatePointer] & state[currentStatePointer + 1]) {
            cardRevealed17 = cardRevealed18 = state[currentStatePointer];
            new ViewPairRemover(i, hkh, parent).removeViews();
            score += 10;
            tt.setText("0" + score);
        }

        // Two-step matching pattern used for every pair: the first tap plays the pair's flip
        // sound, sets one flag and replaces the partner's listener. The partner's next tap then
        // completes the match. Tapping cards of other pairs in between does not clear a flag
        // already set.
        a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled) {
                    soundPool.play(flipSoundId1, 1, 1, 1, 0, 1);
                }
               cardRevealed2 = true;
                // Overwrites A's own first-tap listener, so after a has been tapped, A's next tap
                // completes the match instead of arming a.
                A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed1 = true;
                        // Matching adds 10 to the score, updates the display and plays the match
                        // sound before checking for level completion. The check runs last so the
                        // final pair's score is already counted in the time bonus.
                        new ViewPairRemover(a,A,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if (soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        // Mirror of the a listener with the roles swapped, so the pair can be matched starting
        // from either card.
        A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId1, 1, 1, 1, 0, 1);
                }
                cardRevealed1 = true;
                a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed2 = true;
                        new ViewPairRemover(A,a,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId2, 1, 1, 1, 0, 1);
                }
                cardRevealed3 = true;
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed4 = true;
                        // Fetches the same B and b views again by id instead of using the captured
                        // locals. The pair passed to ViewPairRemover is the same either way.
                        ImageView q= findViewById(R.id.B);
                        ImageView w = findViewById(R.id.b);
                        new ViewPairRemover(q,w,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the flag is set before the flip sound plays, the reverse of the B
                // listener's order. The resulting state is identical.
                cardRevealed4 = true;
                    if(soundEnabled){
                    soundPool.play(flipSoundId2, 1, 1, 1, 0, 1);
                }
                B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed3 = true;
                        ImageView q= findViewById(R.id.B);
                        ImageView w = findViewById(R.id.b);
                        new ViewPairRemover(w,q,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId3, 1, 1, 1, 0, 1);
                }
                cardRevealed5 = true;
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed6 = true;
                        ImageView q= findViewById(R.id.C);
                        ImageView w = findViewById(R.id.c);
                        new ViewPairRemover(q,w,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardRevealed6 = true;
                if(soundEnabled){
                    soundPool.play(flipSoundId3, 1, 1, 1, 0, 1);
                }
                C.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed5 = true;
                        ImageView q= findViewById(R.id.C);
                        ImageView w = findViewById(R.id.c);
                        new ViewPairRemover(w,q,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId4, 1, 1, 1, 0, 1);
                }
                cardRevealed7 = true;
                d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed8 = true;
                        ImageView q= findViewById(R.id.D);
                        ImageView w = findViewById(R.id.d);
                        new ViewPairRemover(q,w,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId4, 1, 1, 1, 0, 1);
                }
                cardRevealed8 = true;
                D.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed7 = true;
                        ImageView q= findViewById(R.id.D);
                        ImageView w = findViewById(R.id.d);
                        new ViewPairRemover(w,q,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId5, 1, 1, 1, 0, 1);
                }
                // From this pair on, the handlers use the captured view locals directly again, as
                // the a/A pair does.
                cardRevealed9=true;
                e.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed10 = true;
                        new ViewPairRemover(E,e,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId5, 1, 1, 1, 0, 1);
                }
                cardRevealed10 = true;
                E.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed9=true;
                        new ViewPairRemover(e,E,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId6, 1, 1, 1, 0, 1);
                }
                cardRevealed11=true;
                f.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed12 = true;
                        new ViewPairRemover(F,f,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId6, 1, 1, 1, 0, 1);
                }
                cardRevealed12 = true;
                F.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed11=true;
                        new ViewPairRemover(f,F,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        G.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId7, 1, 1, 1, 0, 1);
                }
                cardRevealed13 = true;
                g.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed14 = true;
                        new ViewPairRemover(G,g,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId7, 1, 1, 1, 0, 1);
                }
                cardRevealed14 = true;
                G.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed13 = true;
                        new ViewPairRemover(g,G,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        H.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId8, 1, 1, 1, 0, 1);
                }
                cardRevealed15 = true;
                h.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed16 = true;
                        new ViewPairRemover(H,h,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId8, 1, 1, 1, 0, 1);
                }
                cardRevealed16  = true;
                H.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed15 = true;
                        new ViewPairRemover(h,H,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        // The last pair uses views hkh and i, whose flags occupy state slots 16 and 17.
        hkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId9, 1, 1, 1, 0, 1);
                }
                cardRevealed17 = true;
                i.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed18 = true;
                        new ViewPairRemover(hkh,i,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        // Final mirror listener. After this, onCreate returns and all further progress happens
        // through these listener callbacks.
        i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(soundEnabled){
                    soundPool.play(flipSoundId9, 1, 1, 1, 0, 1);
                }
                cardRevealed18 = true;
                hkh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cardRevealed17 = true;
                        new ViewPairRemover(i,hkh,parent).removeViews();
                        score += 10;
                        tt.setText("0" + score);
                        if(soundEnabled){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // backgroundMusic exists only when sound is enabled, so releasing it here is guarded by the
        // same flag.
        if (soundEnabled) {
            // Released through a helper for the next-level player, then the SoundPool is released.
            // After this, none of the sound IDs or players can be used.
            backgroundMusic.release();
        }
        LevelCompleteSound.release(nextLevelSound);
        soundPool.release();
        finish();
    }

    @Override
    protected void onResume() {
        // Restarts the music paused by onStop when the activity becomes visible again. It also
        // runs right after onCreate, while the music is already playing.
        super.onResume();
        if (soundEnabled){
            backgroundMusic.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Music is paused whenever the screen is no longer visible, and onResume starts it again.
        if (soundEnabled && backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }
    }

    /**
     * Takes a View parameter so it can act as a click handler. It snapshots the game and hands off
     * to PauseScreen, and this activity finishes rather than staying underneath.
     */
    public void start_pause(View view) {
        Chronometer chrono = findViewById(R.id.chronometer2);
        // Same elapsed-seconds calculation as checkLevelComplete, so the time sent as
        // "currenttime" includes earlier pauses. It returns here as elapsedBeforeStart on the next
        // launch.
        int timelapsed = (int) (SystemClock.elapsedRealtime() - chrono.getBase());
        int minutes = timelapsed / 1000 / 60;
        int seconds = minutes * 60 + timelapsed / 1000 % 60;
        seconds += elapsedBeforeStart;
        if (soundEnabled) {
            // The music is stopped rather than paused because the activity finishes below. A fresh
            // player is created in the next onCreate.
            backgroundMusic.stop();
        }

        // Slots 0-17 hold the card flags pairwise, slot 19 the sound setting
        boolean state[] = new boolean[20];
        int currentStatePointer = 0;
        state[currentStatePointer] = cardRevealed1;
        state[currentStatePointer + 1] = cardRevealed2;
        currentStatePointer += 2;
        state[currentStatePointer] = cardRevealed3;
        state[currentStatePointer + 1] = cardRevealed4;
        currentStatePointer += 2;
        state[currentStatePointer] = cardRevealed5;
        state[currentStatePointer + 1] = cardRevealed6;
        currentStatePointer += 2;
        state[currentStatePointer] = cardRevealed7;
        state[currentStatePointer + 1] = cardRevealed8;
        currentStatePointer += 2;
        state[currentStatePointer] = cardRevealed9;
        state[currentStatePointer + 1] = cardRevealed10;
        currentStatePointer += 2;
        state[currentStatePointer] = cardRevealed11;
        state[currentStatePointer + 1] = cardRevealed12;
        currentStatePointer += 2;
        state[currentStatePointer] = cardRevealed13;
        state[currentStatePointer + 1] = cardRevealed14;
        currentStatePointer += 2;
        state[currentStatePointer] = cardRevealed15;
        state[currentStatePointer + 1] = cardRevealed16;
        currentStatePointer += 2;
        // Slot 18 is never written and stays at its default of false. The restore logic in
        // onCreate only reads slots 0 to 17 and 19.
        state[currentStatePointer] = cardRevealed17;
        state[currentStatePointer + 1] = cardRevealed18;
        state[19] = soundEnabled;

        // The level number travels with the state so PauseScreen receives enough to relaunch a
        // level with the same flags, time and sound setting.
        Intent intent = new Intent(level3.this, PauseScreen.class);
        intent.putExtra("currenttime", seconds);
        intent.putExtra("state", state);
        intent.putExtra("c_level", currentLevel);
        startActivity(intent);
        finish();
    }
}
