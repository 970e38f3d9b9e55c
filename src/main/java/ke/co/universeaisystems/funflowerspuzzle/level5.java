/*
 * Runs a pair-matching level: fifteen pairs of tile views are cleared by tapping one tile and then
 * its partner. A first tap plays the pair's sound, sets that tile's flag and rewires the partner's
 * click listener, so tapping the partner clears both, adds 10 points and calls finishLevel. The
 * flags mirror a 32-slot boolean array carried in intent extras, with slot 19 holding the sound
 * setting; start_pause saves it with the elapsed seconds, and onCreate rebuilds the board and
 * score from it. Once every flag is set, finishLevel computes a time bonus and opens levelpassed,
 * after an interstitial ad when one is loaded.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * All level state lives in fields because the anonymous click listeners created in onCreate read
 * and write it across separate taps, long after onCreate has returned.
 */
public class level5 extends AppCompatActivity {

    /**
     * One flag per tile, numbered to match the state array: the even index belongs to the
     * upper-case view of a pair and the next odd index to its lower-case partner, from 0/1 for the
     * A tiles to 30/31 for W. A flag turns true when its tile is tapped, whether as the first tile
     * of a pair or as the match.
     */
    boolean tileRevealed0=false,tileRevealed1=false,tileRevealed2=false,tileRevealed3=false,tileRevealed4=false,tileRevealed5=false,tileRevealed6=false;
    boolean tileRevealed7=false,tileRevealed8=false,tileRevealed9=false,tileRevealed10=false,tileRevealed11=false,tileRevealed12=false,tileRevealed13=false,tileRevealed14=false;
    boolean tileRevealed15 =false,tileRevealed16= false;
    /**
     * The numbering jumps from 17 to 20, so indexes 18 and 19 have no tile flag and each flag
     * number stays equal to its state-array slot.
     */
    boolean tileRevealed17= false,tileRevealed20= false,tileRevealed21= false;
    boolean tileRevealed22= false,tileRevealed23= false,tileRevealed24= false,tileRevealed25= false,tileRevealed26= false,tileRevealed27= false,tileRevealed28= false,tileRevealed29= false,tileRevealed30= false,tileRevealed31= false;
    int startLevel = 1;
    /**
     * Read from slot 19 of the incoming state array and written to slot 19 of every outgoing one.
     * Every use of musicPlayer in this class is guarded by this flag.
     */
    boolean soundOn;
    /**
     * musicPlayer is created only when soundOn is true, so otherwise it stays null;
     * levelCompleteSound is created on every run of onCreate.
     */
    MediaPlayer musicPlayer,levelCompleteSound;
    SoundPool soundPool;
    /**
     * Sample ids returned by soundPool.load in onCreate; -1 only marks an id not yet assigned. The
     * pair handlers pass these to soundPool.play on a first tap.
     */
    int pickSoundA = -1;
    int pickSoundB = -1;
    int pickSoundC = -1;
    int pickSoundD = -1;
    int pickSoundE = -1;
    int pickSoundF = -1;
    int pickSoundG = -1;
    int pickSoundH = -1;
    int pickSoundI = -1;
    int pickSoundJ = -1;
    int pickSoundK = -1;
    int pickSoundN = -1;
    int pickSoundQ = -1;
    int pickSoundW = -1;
    int pickSoundYAlt = -1;
    /**
     * Played on every completed match, whichever pair it is.
     */
    int matchSound = -1;
    int pickSoundYBoth = -1;
    /**
     * 10 points per cleared pair, counting pairs restored in onCreate as well as live matches, so
     * clearing all fifteen pairs once each gives 150.
     */
    int score = 0;
    int hintCount = 0;
    /**
     * Sent to the pause screen as the c_level extra.
     */
    int levelNumber= 5;
    /**
     * Set only in finishLevel, from score and total play time.
     */
    int timeBonus =  0;
    /**
     * Seconds played before this activity started, read from the currenttime extra and added to
     * the chronometer reading whenever time is measured.
     */
    int elapsedTime = 0;
    /**
     * Loaded in onCreate and shown only in finishLevel, and only if its load has completed by
     * then.
     */
    private InterstitialAd interstitialAd;
    /**
     * Called after every match. It does nothing until all 30 tile flags are true, so only the
     * match that clears the last pair moves on to levelpassed. Total time is this session's
     * chronometer seconds plus elapsedTime from earlier sessions.
     */
    void finishLevel(){
        Chronometer chronometer = findViewById(R.id.chronometer2);
        // The cast applies to the millisecond difference before the division by 1000, so the
        // result is whole seconds rounded down: 95400 ms gives 95.
        int time = (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        time += elapsedTime;
        // Slots 18 and 19 are not part of this test, so the sound setting has no bearing on
        // completion.
        if (tileRevealed0 && tileRevealed1&&tileRevealed2&&tileRevealed3&&tileRevealed4&&tileRevealed5 && tileRevealed6 &&
                tileRevealed7 &&tileRevealed8 &&tileRevealed9 && tileRevealed10&&tileRevealed11&&tileRevealed12&&
                tileRevealed13&&tileRevealed14&&tileRevealed15&&tileRevealed16&& tileRevealed17&& tileRevealed20&&tileRevealed21&&
                tileRevealed22&&tileRevealed23&&tileRevealed24&&tileRevealed25&&tileRevealed26&&tileRevealed27&&tileRevealed28&&
                tileRevealed29&&tileRevealed30&&tileRevealed31) {
            if (soundOn) {
                // Points the device volume keys at the music stream while the completion sound
                // plays.
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                levelCompleteSound.start();
            }
            // A fresh array for the next level: every tile slot false so its board starts full,
            // with only slot 19 carrying the sound setting across. Java already fills a new
            // boolean array with false; the loop covers slots 0 to 30 and slot 31 keeps that
            // default.
            boolean state[] = new boolean[32];
            for (int i = 0; i <= 30; i++) {
                state[i] = false;
            }
            state[19] = soundOn;

            // Bonus is score times 20 divided by total seconds in integer arithmetic: 150 points
            // over 100 seconds gives 3000 / 100 = 30, while over 420 seconds it gives 7, the
            // remainder dropped. A slower finish therefore earns a smaller bonus.
            timeBonus = (score * 20);
            timeBonus = (timeBonus / time);
            // The looping track is stopped because the activity finishes right after; onDestroy
            // then releases the player.
            if (soundOn)
                musicPlayer.stop();
            final Intent intent = new Intent(this, levelpassed.class);
            intent.putExtra("state", state);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            // togo carries 6, one past levelNumber, alongside the fresh state array, the bonus and
            // the score.
            intent.putExtra("togo", 6);
            // When the interstitial has loaded it is shown, and the move to levelpassed waits for
            // its onAdClosed callback; otherwise the activity moves on at once. In both paths
            // finish() follows startActivity, so this level does not stay on the back stack.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                startActivity(intent);
                finish();

            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView adds content, so this comes
        // first; the fullscreen flags hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level5);
        AdView mAdView = findViewById(R.id.adView);

        // The banner gets its own request; the interstitial is requested now so it has the whole
        // level to finish loading before finishLevel checks it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interestialAdrequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interestialAdrequest);
        // Fills textView15 with the value loadScore returns for the key exell.
        HighScoreDbHelper highScoreDbHelper = new HighScoreDbHelper(this, null, null, 1);
        TextView lastLevel = findViewById(R.id.textView15);
        lastLevel.setText(String.valueOf(highScoreDbHelper.loadScore("exell")));
        Bundle levelData = getIntent().getExtras();
        // getInt returns 0 when currenttime is absent, so a first start counts time from zero.
        elapsedTime = levelData.getInt("currenttime");
        boolean state[] = levelData.getBooleanArray("state");
        // index 19 of the state array carries the sound setting
        soundOn = state[19];

        if (soundOn) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Created only when sound is on; it loops until onStop pauses it or a level exit stops
            // it.
            musicPlayer = MediaPlayer.create(this, R.raw.msic);
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }
        Chronometer lastTime = findViewById(R.id.chronometer2);
        // Started without setting a new base; finishLevel and start_pause both measure this
        // session's seconds from that base.
        lastTime.start();
        // The parent layout handed to ViewPairRemover with every pair, both on restore and on a
        // live match.
        final ConstraintLayout layout = findViewById(R.id.toremove);
        // Each view is looked up once and captured by the listeners below. A pair is one
        // lower-case and one upper-case id, or HKH with hkh.
        final ImageView tileA = findViewById(R.id.a);
        final ImageView tileUpperA = findViewById(R.id.A);
        final ImageView tileB = findViewById(R.id.b);
        final ImageView tileUpperB = findViewById(R.id.B);
        final ImageView tileC = findViewById(R.id.c);
        final ImageView tileUpperC = findViewById(R.id.C);
        final ImageView tileD = findViewById(R.id.d);
        final ImageView tileUpperD = findViewById(R.id.D);
        // From E to H the plain name holds the upper-case id and the Lower name the lower-case
        // one, the reverse of the A to D lines above.
        final ImageView tileE = findViewById(R.id.E);
        final ImageView tileLowerE = findViewById(R.id.e);
        final ImageView tileF = findViewById(R.id.F);
        final ImageView tileLowerF = findViewById(R.id.f);
        final ImageView tileG = findViewById(R.id.G);
        final ImageView tileLowerG = findViewById(R.id.g);
        final ImageView tileH = findViewById(R.id.H);
        final ImageView tileLowerH = findViewById(R.id.h);
        final ImageView tileHKH = findViewById(R.id.HKH);
        final ImageView tileHkh = findViewById(R.id.hkh);
        final ImageView tileJ = findViewById(R.id.j);
        final ImageView tileUpperJ = findViewById(R.id.J);
        final ImageView tileK = findViewById(R.id.k);
        final ImageView tileUpperK = findViewById(R.id.K);
        final ImageView tileL = findViewById(R.id.l);
        final ImageView tileUpperL = findViewById(R.id.L);
        final ImageView tileN = findViewById(R.id.n);
        final ImageView tileUpperN = findViewById(R.id.N);
        final ImageView tileQ = findViewById(R.id.q);
        final ImageView tileUpperQ = findViewById(R.id.Q);
        final ImageView tileW = findViewById(R.id.w);
        final ImageView tileUpperW = findViewById(R.id.W);
        final TextView scoreText = findViewById(R.id.ttm);
        // Created on every run, because onDestroy releases it without checking soundOn.
        levelCompleteSound = MediaPlayer.create(this, R.raw.nextlv);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Allows up to 20 sounds to play at once on the music stream, so quick taps can overlap.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        // Each load returns a sample id that play uses later. Loading runs in the background, so a
        // tap made before its sample is ready can play nothing.
        pickSoundA = soundPool.load(this, R.raw.a, 1);
        pickSoundB = soundPool.load(this, R.raw.b, 1);
        pickSoundC = soundPool.load(this, R.raw.c, 1);
        pickSoundD = soundPool.load(this, R.raw.d, 1);
        pickSoundE = soundPool.load(this, R.raw.e, 1);
        pickSoundF = soundPool.load(this, R.raw.f, 1);
        pickSoundG = soundPool.load(this, R.raw.g, 1);
        pickSoundH = soundPool.load(this, R.raw.h, 1);
        pickSoundI = soundPool.load(this, R.raw.i, 1);
        pickSoundJ = soundPool.load(this, R.raw.j, 1);
        pickSoundK = soundPool.load(this, R.raw.k, 1);

        pickSoundN = soundPool.load(this, R.raw.n, 1);
        pickSoundQ = soundPool.load(this, R.raw.q, 1);
        pickSoundW = soundPool.load(this, R.raw.w, 1);
        // pickSoundYAlt and pickSoundYBoth load the same file as two separate samples; the L pair
        // plays pickSoundYBoth.
        pickSoundYAlt = soundPool.load(this, R.raw.y, 1);
        pickSoundYBoth = soundPool.load(this, R.raw.y, 1);
        matchSound = soundPool.load(this, R.raw.go, 1);


        // Restore pass: a pair counts as cleared only when both its slots are true. If just one
        // slot is true, as after a first tap before pausing, neither flag is copied, so that tile
        // must be tapped again and its partner's match handler is not re-armed.
        if (state[0] && state[1]) {
            tileRevealed1 =state[0];
            tileRevealed0 =state[0];
            new ViewPairRemover(tileA, tileUpperA, layout).removeViews();
            // A restored pair gives 10 points, the same as a live match.
            score += 10;
            // The score text gets a leading zero: 30 shows as 030 and 150 as 0150.
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[2] && state[3]) {
            tileRevealed3= state[2];
            tileRevealed2 = state[2];
            new ViewPairRemover(tileB, tileUpperB, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[4] && state[5]) {
            tileRevealed5= state[4];
            tileRevealed4= state[4];
            new ViewPairRemover(tileC, tileUpperC, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[6] && state[7]) {
            tileRevealed7= state[6];
            tileRevealed6= state[6];
            new ViewPairRemover(tileD, tileUpperD, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[8] && state[9]) {
            tileRevealed9= state[8];
            tileRevealed8 =state[8];
            new ViewPairRemover(tileLowerE, tileE, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[10] && state[11]) {
            tileRevealed11= state[10];
            tileRevealed10= state[10];
            new ViewPairRemover(tileLowerF, tileF, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[12] && state[13]) {
            tileRevealed13= state[12];
            tileRevealed12=state[12];
            new ViewPairRemover(tileLowerG, tileG, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[14] && state[15]) {
            tileRevealed15= state[14];
            tileRevealed14= state[14];
            new ViewPairRemover(tileLowerH, tileH, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        // Slots 18 and 19 are skipped here; the next pair, J, uses 20 and 21.
        if (state[16] && state[17]) {
            tileRevealed17= state[16];
            tileRevealed16= state[16];
            new ViewPairRemover(tileHkh, tileHKH, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[20] && state[21]) {
            tileRevealed21= state[20];
            tileRevealed20= state[20];
            new ViewPairRemover(tileJ, tileUpperJ, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[22] && state[23]) {
            tileRevealed23= state[22];
            tileRevealed22= state[22];
            new ViewPairRemover(tileK, tileUpperK, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[24] && state[25]) {
            tileRevealed25= state[24];
            tileRevealed24= state[24];
            new ViewPairRemover(tileL, tileUpperL, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[26] && state[27]) {
            tileRevealed27= state[26];
            tileRevealed26= state[26];
            new ViewPairRemover(tileN, tileUpperN, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[28] && state[29]) {
            tileRevealed29= state[28];
            tileRevealed28= state[28];
            new ViewPairRemover(tileQ, tileUpperQ, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        if (state[30] && state[31]) {
            tileRevealed31= state[30];
            tileRevealed30= state[30];
            new ViewPairRemover(tileW, tileUpperW, layout).removeViews();
            score += 10;
            scoreText.setText("0".concat(String.valueOf(score)));

        }
        // Each pair gets two mirrored listeners. Tapping a tile plays the pair's sound, sets its
        // own flag and replaces the partner's listener with a match handler, discarding the
        // partner's first-tap code. There is no wrong-pair check, so tiles of different pairs can
        // be opened in any order and each stays armed until its partner is tapped.
        tileA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundA, 1, 1, 1, 0, 1);
                }
                tileRevealed1 = true;
                // Setting a listener replaces the one on tileUpperA, so the next tap there runs
                // this match code instead of the first-tap code below. Tapping tileA again just
                // installs an identical handler.
                tileUpperA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The partner's flag is set before finishLevel runs, so the match that
                        // clears the last pair sees all 30 flags true.
                        tileRevealed0 = true;
                        new ViewPairRemover(tileA, tileUpperA, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        // Mirror of the tileA listener for when the upper-case tile is tapped first: it sets flag
        // 0 and arms tileA.
        tileUpperA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundA, 1, 1, 1, 0, 1);
                }
                tileRevealed0 = true;
                tileA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed1 = true;
                        new ViewPairRemover(tileUpperA, tileA, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileUpperB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundB, 1, 1, 1, 0, 1);
                }
                tileRevealed2 = true;
                tileB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed3 = true;
                        // These locals are fetched by the same ids as the captured B views and
                        // shadow them, so the same pair is removed.
                        final ImageView tileUpperB = findViewById(R.id.B);
                        final ImageView tileB = findViewById(R.id.b);
                        new ViewPairRemover(tileUpperB, tileB, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 3 is set before the sound here, unlike the other handlers; the order has no
                // effect on the outcome.
                tileRevealed3 = true;
                if (soundOn) {
                    soundPool.play(pickSoundB, 1, 1, 1, 0, 1);
                }
                tileUpperB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed2 = true;
                        final ImageView tileUpperB = findViewById(R.id.B);
                        final ImageView tileB = findViewById(R.id.b);
                        new ViewPairRemover(tileB, tileUpperB, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileUpperC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundC, 1, 1, 1, 0, 1);
                }
                tileRevealed4 = true;
                tileC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed5 = true;
                        // Locals named for B are fetched with the C ids, so this removes the C
                        // pair.
                        final ImageView tileUpperB = findViewById(R.id.C);
                        final ImageView tileB = findViewById(R.id.c);
                        new ViewPairRemover(tileUpperB, tileB, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundC, 1, 1, 1, 0, 1);
                }
                tileRevealed5 = true;
                tileUpperC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed4 = true;
                        final ImageView tileUpperB = findViewById(R.id.C);
                        final ImageView tileB = findViewById(R.id.c);
                        new ViewPairRemover(tileB, tileUpperB, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileUpperD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundD, 1, 1, 1, 0, 1);
                }
                tileRevealed6 = true;
                tileD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed7 = true;
                        // Again named for B but fetched with the D ids, so this removes the D
                        // pair.
                        final ImageView tileUpperB = findViewById(R.id.D);
                        final ImageView tileB = findViewById(R.id.d);
                        new ViewPairRemover(tileUpperB, tileB, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundD, 1, 1, 1, 0, 1);
                }
                tileRevealed7 = true;
                tileUpperD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed6 = true;
                        final ImageView tileUpperB = findViewById(R.id.D);
                        final ImageView tileB = findViewById(R.id.d);
                        new ViewPairRemover(tileB, tileUpperB, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        // E uses flags 8 and 9, with the upper-case view E on 8 as in the other pairs.
        tileE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundE, 1, 1, 1, 0, 1);
                }
                tileRevealed8 = true;
                tileLowerE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed9 = true;
                        new ViewPairRemover(tileE, tileLowerE, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileLowerE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundE, 1, 1, 1, 0, 1);
                }
                tileRevealed9 = true;
                tileE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed8 = true;
                        new ViewPairRemover(tileLowerE, tileE, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundF, 1, 1, 1, 0, 1);
                }
                tileRevealed10 = true;
                tileLowerF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed11 = true;
                        new ViewPairRemover(tileF, tileLowerF, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileLowerF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundF, 1, 1, 1, 0, 1);
                }
                tileRevealed11 = true;
                tileF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed10 = true;
                        new ViewPairRemover(tileLowerF, tileF, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundG, 1, 1, 1, 0, 1);
                }
                tileRevealed12 = true;
                tileLowerG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed13 = true;
                        new ViewPairRemover(tileG, tileLowerG, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileLowerG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundG, 1, 1, 1, 0, 1);
                }
                tileRevealed13 = true;
                tileG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed12 = true;
                        new ViewPairRemover(tileLowerG, tileG, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundH, 1, 1, 1, 0, 1);
                }
                tileRevealed14 = true;
                tileLowerH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed15 = true;
                        new ViewPairRemover(tileH, tileLowerH, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileLowerH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundH, 1, 1, 1, 0, 1);
                }
                tileRevealed15 = true;
                tileH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed14 = true;
                        new ViewPairRemover(tileLowerH, tileH, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        // The HKH pair plays pickSoundI and keeps flags 16 and 17.
        tileHKH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundI, 1, 1, 1, 0, 1);
                }

                tileRevealed16 = true;
                tileHkh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed17 = true;
                        new ViewPairRemover(tileHKH, tileHkh, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileHkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundI, 1, 1, 1, 0, 1);
                }
                tileRevealed17 = true;
                tileHKH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed16 = true;
                        // Both HKH match handlers pass the views in the same order, whichever tile
                        // was tapped first.
                        new ViewPairRemover(tileHKH, tileHkh, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        // J is the first pair past the gap, using flags 20 and 21.
        tileUpperJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundJ, 1, 1, 1, 0, 1);
                }
                tileRevealed20 = true;
                tileJ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed21 = true;
                        new ViewPairRemover(tileUpperJ, tileJ, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundJ, 1, 1, 1, 0, 1);
                }
                tileRevealed21 = true;
                tileUpperJ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed20 = true;
                        new ViewPairRemover(tileJ, tileUpperJ, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        // K uses flags 22 and 23.
        tileUpperK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundK, 1, 1, 1, 0, 1);
                }
                tileRevealed22 = true;
                tileK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed23 = true;
                        new ViewPairRemover(tileUpperK, tileK, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundK, 1, 1, 1, 0, 1);
                }
                tileRevealed23 = true;
                tileUpperK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed22 = true;
                        new ViewPairRemover(tileK, tileUpperK, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        // The L pair, flags 24 and 25, plays pickSoundYBoth on its first tap.
        tileUpperL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundYBoth, 1, 1, 1, 0, 1);
                }
                tileRevealed24 = true;
                tileL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed25 = true;
                        new ViewPairRemover(tileUpperL, tileL, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundYBoth, 1, 1, 1, 0, 1);
                }
                tileRevealed25 = true;
                tileUpperL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed24 = true;
                        new ViewPairRemover(tileL, tileUpperL, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        // N uses flags 26 and 27.
        tileUpperN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundN, 1, 1, 1, 0, 1);
                }
                tileRevealed26 = true;
                tileN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed27 = true;
                        new ViewPairRemover(tileUpperN, tileN, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundN, 1, 1, 1, 0, 1);
                }
                tileRevealed27 = true;
                tileUpperN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed26 = true;
                        new ViewPairRemover(tileN, tileUpperN, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        // Q uses flags 28 and 29.
        tileUpperQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundQ, 1, 1, 1, 0, 1);
                }
                tileRevealed28 = true;
                tileQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed29 = true;
                        new ViewPairRemover(tileUpperQ, tileQ, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundQ, 1, 1, 1, 0, 1);
                }
                tileRevealed29 = true;
                tileUpperQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed28 = true;
                        new ViewPairRemover(tileQ, tileUpperQ, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        // W holds the last two flags, 30 and 31.
        tileUpperW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundW, 1, 1, 1, 0, 1);
                }
                tileRevealed30 = true;
                tileW.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed31 = true;
                        new ViewPairRemover(tileUpperW, tileW, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
        tileW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundOn) {
                    soundPool.play(pickSoundW, 1, 1, 1, 0, 1);
                }
                tileRevealed31 = true;
                tileUpperW.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileRevealed30 = true;
                        new ViewPairRemover(tileW, tileUpperW, layout).removeViews();
                        score += 10;
                        scoreText.setText("0".concat(String.valueOf(score)));
                        if (soundOn) {
                            soundPool.play(matchSound, 1, 1, 1, 0, 1);
                        }
                        finishLevel();
                    }
                });
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundOn) {
            musicPlayer.stop();
            musicPlayer.release();
        }
        // Hands the player created in onCreate to LevelCompleteSound.release.
        LevelCompleteSound.release(levelCompleteSound);
        soundPool.release();
        finish();
    }
    /**
     * This restarts the looping track when the screen returns. onStop only pauses the player, so
     * start here resumes it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, while the player is already playing; calling
        // start on a playing MediaPlayer keeps it playing.
        if (soundOn) {
            musicPlayer.start();
        }
    }
    @Override
    protected void onStop() {
        // Pauses the music while the screen is hidden. The isPlaying check skips a player already
        // stopped by finishLevel or start_pause, since pause is not a valid call on a stopped
        // MediaPlayer.
        super.onStop();
        if (soundOn && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }
    /**
     * Saves this level's progress, hands it to PauseScreen and finishes; the public method with
     * one View parameter is the form a layout onClick attribute calls. onCreate reads the same
     * extra names, currenttime and state, to rebuild a level.
     */
    public void start_pause(View v){
        Chronometer chronometer = findViewById(R.id.chronometer2);
        // Same time reckoning as finishLevel, so the total grows across pauses: 40 seconds from
        // earlier sessions plus 25 now gives 65.
        int time = (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        time += elapsedTime;
        if (soundOn) {
            // Stopped rather than paused, because finish() follows and the next run of onCreate
            // creates a new player.
            musicPlayer.stop();
        }
        // Slot i takes flag i, slot 18 keeps its default false and slot 19 takes soundOn, the
        // layout onCreate expects when it restores pairs.
        boolean state[] = new boolean[32];
        state[0] = tileRevealed0;
        state[1] = tileRevealed1;
        state[2] = tileRevealed2;
        state[3] = tileRevealed3;
        state[4] = tileRevealed4;
        state[5] = tileRevealed5;
        state[6] = tileRevealed6;
        state[7] = tileRevealed7;
        state[8] = tileRevealed8;
        state[9] = tileRevealed9;
        state[10] = tileRevealed10;
        state[11] = tileRevealed11;
        state[12] = tileRevealed12;
        state[13] = tileRevealed13;
        state[14] = tileRevealed14;
        state[15] = tileRevealed15;
        state[16] = tileRevealed16;
        state[17] = tileRevealed17;
        state[19] = soundOn;
        state[20] = tileRevealed20;
        state[21] = tileRevealed21;
        state[22] = tileRevealed22;
        state[23] = tileRevealed23;
        state [24]= tileRevealed24;
        state [25]= tileRevealed25;
        state [26]= tileRevealed26;
        state [27]= tileRevealed27;
        state [28]= tileRevealed28;
        state [29]= tileRevealed29;
        state [30]= tileRevealed30;
        state [31]= tileRevealed31;


        // Along with the time and state, c_level carries this level's number, 5, to the pause
        // screen.
        final Intent intent = new Intent(this, PauseScreen.class);
        intent.putExtra("currenttime", time);
        intent.putExtra("state",state);
        intent.putExtra("c_level", levelNumber);
        startActivity(intent);
        finish();

    }
}
