/*
 * Runs one level of a tile-matching game in which each letter has two tiles, and a pair is cleared
 * by tapping one tile and then its partner. Progress moves between screens as a 32-slot boolean
 * array under the extra "state". onCreate reads that array to re-clear pairs already matched and
 * to learn whether music is on. start_pause writes it out with the elapsed seconds before opening
 * PauseScreen, and checkLevelComplete sends a fresh one to levelpassed once every tile flag is
 * set. All click listeners share the tile flags and the running score, and each match ends with a
 * call to checkLevelComplete, which adds the chronometer's reading to the seconds carried in from
 * earlier sessions.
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
 * The click listeners created in onCreate are anonymous inner classes of this activity, so they
 * read and write score, musicOn and the tileFlag fields directly instead of passing values around.
 */
public class level6 extends AppCompatActivity {

    /**
     * Created and loaded in onCreate, then shown in checkLevelComplete only if it has finished
     * loading by the time the board is cleared.
     */
    private InterstitialAd interstitialAd;
    /**
     * Looping background track, created only when musicOn is true; every later use is guarded by
     * musicOn because otherwise this field stays null.
     */
    MediaPlayer music;
    /**
     * Copied from slot 19 of the incoming state array and written back to slot 19 of every
     * outgoing array. It gates every sound this activity plays, and nothing in this activity
     * changes it after onCreate.
     */
    boolean musicOn;
    /**
     * One flag per tile, numbered to match its slot in the state array. The two tiles of a letter
     * take adjacent slots: 0 and 1 for A, 2 and 3 for B, on up to 16 and 17, then 20 to 31. A flag
     * turns true when its tile is tapped first, not only when the pair is cleared, so one flag of
     * a pair can be true while its partner is still false.
     */
    boolean tileFlag0 = false;
    boolean tileFlag1 = false;
    boolean tileFlag2 = false;
    boolean tileFlag3 = false;
    boolean tileFlag4 = false;
    boolean tileFlag5 = false;
    boolean tileFlag6 = false;
    boolean tileFlag7 = false;
    boolean tileFlag8 = false;
    boolean tileFlag9 = false;
    boolean tileFlag10 = false;
    boolean tileFlag11 = false;
    boolean tileFlag12 = false;
    boolean tileFlag13 = false;
    boolean tileFlag14 = false;
    boolean tileFlag15 = false;
    boolean tileFlag16 = false;
    boolean tileFlag17 = false;
    /**
     * Numbering skips to 20 because slot 19 of the state array carries the music setting, and no
     * tile flag is stored in slot 18.
     */
    boolean tileFlag20 = false;
    boolean tileFlag21 = false;
    boolean tileFlag22 = false;
    boolean tileFlag23 = false;
    boolean tileFlag24 = false;
    boolean tileFlag25 = false;
    boolean tileFlag26 = false;
    boolean tileFlag27 = false;
    boolean tileFlag28 = false;
    boolean tileFlag29 = false;
    boolean tileFlag30 = false;
    boolean tileFlag31 = false;
    int  initialValue = 1;
    /**
     * Sample ids returned by SoundPool.load in onCreate; -1 is only the value before loading. The
     * suffixes do not follow the tile-flag numbering: the L tiles, for example, play soundTile15.
     */
    int soundTile0 = -1;
    int soundTile1 = -1;
    int soundTile2 = -1;
    int soundTile3 = -1;
    int soundTile4 = -1;
    int soundTile5 = -1;
    int soundTile6 = -1;
    int soundTile7 = -1;
    int soundTile8 = -1;
    int soundTile9 = -1;
    int soundTile10 = -1;
    int soundTile11 = -1;
    int soundTile12 = -1;
    int soundTile13 = -1;
    int soundTile14 = -1;
    /**
     * Played after every completed pair; loaded from R.raw.go.
     */
    int soundMatch = -1;
    int soundTile15 = -1;
    /**
     * Played once when the level is complete, if music is on. It is created whatever the music
     * setting, so onDestroy can hand it to LevelCompleteSound.release without a check.
     */
    MediaPlayer nextLevelSound;
    /**
     * Plays the short per-tile and match samples. It is created in onCreate before any listener
     * can run and released in onDestroy.
     */
    SoundPool soundPool;
    /**
     * Ten points per cleared pair, whether cleared by taps or restored from the incoming state.
     * With 15 pairs on the board, a full clear totals 150.
     */
    int score=0;
    int penaltyCount = 0;
    /**
     * Sent to PauseScreen under the key "c_level" by start_pause.
     */
    int levelNumber = 6;
    /**
     * Set only in checkLevelComplete as score times 20 divided by total seconds, and passed to
     * levelpassed as "timebonus".
     */
    int timeBonus =0;
    /**
     * Seconds played in earlier sessions of this level, read from the "currenttime" extra. Both
     * checkLevelComplete and start_pause add it to this session's chronometer reading.
     */
    int savedTime =0;


    /**
     * Called after every match. It always reads the chronometer and adds savedTime, but does
     * nothing more unless all 30 tile flags are true. On completion it plays the level-complete
     * sound, stops the music and computes the time bonus. It then moves to levelpassed, showing
     * the interstitial first if one has loaded.
     */
    void checkLevelComplete(){
        Chronometer stopWatch = findViewById(R.id.chronometer2);
        // Milliseconds since the chronometer's base. No base is set anywhere in this activity, so
        // the widget's default base is used.
        long elaspedTime = SystemClock.elapsedRealtime() - stopWatch.getBase();
        // The cast applies to elaspedTime before the division, so this is integer division that
        // drops the fraction: 65432 ms gives 65 seconds.
        int elaspedSeconds = (int) elaspedTime/1000; //seconds
        // Example: 40 seconds saved from before a pause plus 25 seconds in this session gives 65.
        int totalElapsedSeconds = savedTime +elaspedSeconds;
        // The first tap on either tile of a pair replaces the partner's first-tap listener with
        // the completing one. So both flags of a pair become true only through a match or a
        // restore, and this test passes once all 15 pairs are cleared and not before.
        if(tileFlag0 && tileFlag1 && tileFlag2 && tileFlag3 && tileFlag4 && tileFlag5 && tileFlag6 && tileFlag7
                && tileFlag8 && tileFlag9 && tileFlag10 && tileFlag11 && tileFlag12 && tileFlag13 && tileFlag14
                && tileFlag15 && tileFlag16 && tileFlag17  && tileFlag20 && tileFlag21 && tileFlag22
                && tileFlag23 && tileFlag24 && tileFlag25 && tileFlag26 && tileFlag27 && tileFlag28 && tileFlag29 && tileFlag30 && tileFlag31){
            if(musicOn) {
                // Routes the hardware volume keys to the music stream while the completion sound
                // plays.
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                nextLevelSound.start();
            }
            // A fresh array is sent instead of the current flags, so levelpassed receives no tile
            // progress, only the music setting in slot 19.
            final boolean[] state = new boolean[32];
            for (int i=0;i<31;i++){
                state[i]= false;
            }
           state[19] = musicOn; //music status
            // Faster play earns more. A score of 150 over 100 seconds gives 150*20/100 = 30, and
            // over 60 seconds gives 50; integer division drops any remainder.
            timeBonus = (score*20)/totalElapsedSeconds;
            if(musicOn)
                music.stop();
            // Extras for levelpassed: the state array, the bonus, the score, and "togo" set to 7,
            // one past levelNumber.
            final Intent intent = new Intent(this, levelpassed.class);
            intent.putExtra("state", state);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            intent.putExtra("togo", 7);

            // If the interstitial has loaded, the move to levelpassed waits until the ad is
            // closed; otherwise it happens at once. Either way finish() follows startActivity, so
            // this level does not stay on the back stack.
            if(interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // levelpassed starts only once the user dismisses the ad.
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else {
                // With no loaded ad, the level moves on straight away.
                startActivity(intent);
                finish();
            }



        }//all flags on

    }//checkLevelComplete

    /**
     * Builds the level: full-screen window and ads, the stored high score, the incoming state and
     * elapsed seconds, music, the chronometer and the sound samples. It then re-clears pairs
     * recorded as matched and gives each of the 30 tiles its first-tap listener. The starting
     * intent must carry extras holding a "state" array.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window calls come before setContentView, since a window feature has to be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level6);

        //ad banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads with a default request and is not touched again in this activity.
        mAdView.loadAd(adRequest);

        //interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading starts here so the ad has the whole level to become ready. checkLevelComplete
        // shows it only if isLoaded() is true by then.
        interstitialAd.loadAd(adRequest1);


        //get the high score
        TextView hst = findViewById(R.id.textView15);
        // Reads the score stored under the key "exell" through HighScoreDbHelper and shows it in
        // textView15.
        HighScoreDbHelper highS = new HighScoreDbHelper(this,null,null,1);
        int highscore = highS.loadScore("exell");
        hst.setText(String.valueOf(highscore));

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Bundle.getInt returns 0 when "currenttime" is absent, so a start without saved time
        // counts from zero.
        savedTime= extras.getInt("currenttime");
        // The layout is the one start_pause writes: tile flags in slots 0 to 17 and 20 to 31, and
        // music in slot 19.
        boolean[] state= extras.getBooleanArray("state"); //get the level state


        musicOn = state[19]; //music status
        //if the music is on, play it
        if(musicOn){
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // The player is created only here, so music stays null whenever musicOn is false. That
            // is why onResume, onStop, onDestroy and start_pause all check musicOn before touching
            // it.
            music = MediaPlayer.create(this, R.raw.msic);
            music.setLooping(true);
            music.start();
        }



        Chronometer sw= findViewById(R.id.chronometer2);
        // The chronometer runs from each creation of the activity. Earlier play time is carried
        // separately in savedTime rather than by moving the chronometer's base.
        sw.start();

        // Container passed to ViewPairRemover with every pair of tiles, both on restore and on a
        // live match.
        final ConstraintLayout toRemoveLayout = findViewById(R.id.toremove);
        // Each letter has a lower-case and a capital tile; the pair with ids HKH and hkh follows
        // the same pattern.
        final ImageView tileSmallA = findViewById(R.id.a);
        final ImageView tileCapA =findViewById(R.id.A);
        final ImageView tileSmallB = findViewById(R.id.b);
        final ImageView tileCapB = findViewById(R.id.B);
        final ImageView tileSmallC = findViewById(R.id.c);
        final ImageView tileCapC = findViewById(R.id.C);
        final ImageView tileSmallD = findViewById(R.id.d);
        final ImageView tileCapD = findViewById(R.id.D);
        final ImageView tileCapE = findViewById(R.id.E);
        final ImageView tileSmallE = findViewById(R.id.e);
        final ImageView tileCapF = findViewById(R.id.F);
        final ImageView tileSmallF= findViewById(R.id.f);
        final ImageView tileCapG = findViewById(R.id.G);
        final ImageView tileSmallG= findViewById(R.id.g);
        final ImageView tileCapH = findViewById(R.id.H);
        final ImageView tileSmallH= findViewById(R.id.h);
        final ImageView tileHKH = findViewById(R.id.HKH);
        final ImageView tileHkh = findViewById(R.id.hkh);
        final ImageView tileSmallJ = findViewById(R.id.j);
        final ImageView tileCapJ = findViewById(R.id.J);
        final ImageView tileSmallK = findViewById(R.id.k);
        final ImageView tileCapK = findViewById(R.id.K);
        final ImageView tileSmallL = findViewById(R.id.l);
        final ImageView tileCapL = findViewById(R.id.L);
        final ImageView tileSmallN = findViewById(R.id.n);
        final ImageView tileCapN = findViewById(R.id.N);
        final ImageView tileSmallQ = findViewById(R.id.q);
        final ImageView tileCapQ = findViewById(R.id.Q);
        final ImageView tileSmallW = findViewById(R.id.w);
        final ImageView tileCapW = findViewById(R.id.W);

        // Score display, rewritten after every restored or matched pair.
        final TextView scoreText= findViewById(R.id.ttm);

        // Created regardless of musicOn, because onDestroy releases it without checking the music
        // setting.
        nextLevelSound = MediaPlayer.create(this,R.raw.nextlv);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // At most 20 samples can play at once, on the music stream. The last argument is the
        // sample-rate converter quality, where 0 is the default.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        // load returns a sample id straight away while the sample is decoded in the background.
        soundTile0 = soundPool.load(this, R.raw.a, 1);
        soundTile1 =  soundPool.load(this, R.raw.b, 1);
        soundTile2 = soundPool.load(this, R.raw.c, 1);
        soundTile3 = soundPool.load(this, R.raw.d, 1);
        soundTile4 = soundPool.load(this, R.raw.e, 1);
        soundTile5 = soundPool.load(this, R.raw.f, 1);
        soundTile6 = soundPool.load(this, R.raw.g, 1);
        soundTile7 = soundPool.load(this, R.raw.h, 1);
        soundTile8 = soundPool.load(this, R.raw.i, 1);
        soundTile9 = soundPool.load(this, R.raw.j, 1);
        soundTile10 = soundPool.load(this, R.raw.k, 1);
        soundTile11 =  soundPool.load(this, R.raw.n, 1);
        soundTile12 = soundPool.load(this, R.raw.q, 1);
        soundTile13 =  soundPool.load(this, R.raw.w, 1);
        soundTile14 = soundPool.load(this, R.raw.y, 1);
        // soundTile14 and soundTile15 load R.raw.y as two separate samples; the L tiles play
        // soundTile15.
        soundTile15 =soundPool.load(this, R.raw.y, 1);
        soundMatch = soundPool.load(this, R.raw.go, 1);




        // A pair is restored only when both of its slots are set. A pair with one slot set,
        // meaning one tile was tapped before a pause, returns with both flags false and both tiles
        // on the board, because the tileFlag fields keep their false defaults.
        if (state[0] && state[1]){
            final ViewPairRemover vR0 = new ViewPairRemover(tileSmallA,tileCapA,toRemoveLayout);
            // state[0] is true inside this branch, so both flags become true; the cast on a
            // boolean has no effect.
            tileFlag0 = tileFlag1 = (boolean)state[0];
            vR0.removeViews();
            // A restored pair adds 10, the same as a live match.
            score+=10;
            // The score is shown with a literal "0" in front. For example, a score of 40 displays
            // as "040", and 150 as "0150".
            scoreText.setText("0"+score);
        }

        // This restores pair B/b from flags 2 and 3, worth 10.
        if (state[2] && state[3]){
            final ViewPairRemover vR1 = new ViewPairRemover(tileSmallB,tileCapB,toRemoveLayout);
            tileFlag2 = tileFlag3 =  (boolean)state[2];
            vR1.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        if (state[4] &&state[5]){
            final ViewPairRemover vR2 = new ViewPairRemover(tileSmallC,tileCapC,toRemoveLayout);
            tileFlag4 = tileFlag5 = (boolean)state[4];
            vR2.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        if (state[6] && state[7]){
            final ViewPairRemover vR3 = new ViewPairRemover(tileSmallD,tileCapD,toRemoveLayout);
            tileFlag6 = tileFlag7 = (boolean)state[6];
            vR3.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        if (state[8] && state[9]){
            final ViewPairRemover vR4 = new ViewPairRemover(tileSmallE,tileCapE,toRemoveLayout);
            tileFlag8 = tileFlag9 =  (boolean)state[8];
            vR4.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        if(state[10] && state[11] ){
            final ViewPairRemover vR5 = new ViewPairRemover(tileSmallF,tileCapF,toRemoveLayout);
            tileFlag10 = tileFlag11 = (boolean)state[10];
            vR5.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        if (state[12] && state[13]){
            final ViewPairRemover vR6 = new ViewPairRemover(tileSmallG,tileCapG,toRemoveLayout);
            tileFlag12 = tileFlag13 = (boolean)state[12];
            vR6.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        if (state[14] && state[15]){
            final ViewPairRemover vR7 = new ViewPairRemover(tileSmallH,tileCapH,toRemoveLayout);
            tileFlag14 = tileFlag15 = (boolean)state[14];
            vR7.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        // Slots 16 and 17 hold the HKH/hkh pair. Slot 19, the music setting, comes before the next
        // pair, which starts at 20.
        if (state[16] && state[17]){
            final ViewPairRemover vR8 = new ViewPairRemover(tileHkh,tileHKH,toRemoveLayout);
            tileFlag16= tileFlag17 =(boolean)state[16];
            vR8.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        // The J pair takes slots 20 and 21, the first pair after the music slot.
        if (state[20] && state[21]){
            final ViewPairRemover vR9 = new ViewPairRemover(tileSmallJ,tileCapJ,toRemoveLayout);
            tileFlag20= tileFlag21 =(boolean)state[20];
            vR9.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        if (state[22] && state[23]){
            final ViewPairRemover vR10 = new ViewPairRemover(tileSmallK,tileCapK,toRemoveLayout);
            tileFlag22= tileFlag23 =(boolean)state[22];
            vR10.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }

        if (state[24] && state[25]){
            final ViewPairRemover vR11 = new ViewPairRemover(tileSmallL,tileCapL,toRemoveLayout);
            tileFlag24= tileFlag25 =(boolean)state[24];
            vR11.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }

        if (state[26] && state[27]){
            final ViewPairRemover vR12 = new ViewPairRemover(tileSmallN,tileCapN,toRemoveLayout);
            tileFlag26= tileFlag27 =(boolean)state[26];
            vR12.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }

        if (state[28] && state[29]) {
            final ViewPairRemover vR13 = new ViewPairRemover(tileSmallQ, tileCapQ, toRemoveLayout);
            tileFlag28 = tileFlag29 = (boolean) state[28];
            vR13.removeViews();
            score += 10;
            scoreText.setText("0" + score);

        }


        // Last pair, W/w in slots 30 and 31. After all the restores, score is 10 times the number
        // of restored pairs: four restored pairs show as 40.
        if (state[30] && state[31]) {
            final ViewPairRemover vR14 = new ViewPairRemover(tileSmallW, tileCapW, toRemoveLayout);
            tileFlag30 = tileFlag31 = (boolean) state[30];
            vR14.removeViews();
            score += 10;
            scoreText.setText("0" + score);
        }


        // Listener pattern repeated for every tile. A tap plays the letter's sample, marks the
        // tapped tile's own flag and replaces the partner's listener with a completing one. The
        // partner's first-tap listener is gone after that, so the pair can only finish by tapping
        // the partner. The completing listener marks the partner's flag, clears both tiles, adds
        // 10, plays soundMatch and calls checkLevelComplete.
        tileSmallA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile0, 1	, 1	, 1, 0, 1);
                // Small a owns slot 1 and capital A owns slot 0; the restore in onCreate checks
                // both.
                tileFlag1 = true;


                // Replaces capital A's first-tap listener. Tapping small a again only installs the
                // same kind of completing listener once more.
                tileCapA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag0= true;
                        final ViewPairRemover vR15 = new ViewPairRemover(tileSmallA,tileCapA,toRemoveLayout);
                        vR15.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);

                        // This call has to come after the score update, since the time bonus in
                        // checkLevelComplete is computed from score.
                        checkLevelComplete();

                    }
                });

            }
        });

        // Mirror of the small-a listener: starting from capital A sets slot 0 first and arms small
        // a.
        tileCapA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile0, 1	, 1	, 1, 0, 1);
                tileFlag0 = true;

                tileSmallA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag1 = true;

                        // The tile tapped first is passed first, so for A this is capital A here
                        // and small a in the other order.
                        final ViewPairRemover vR15 = new ViewPairRemover(tileCapA,tileSmallA,toRemoveLayout);
                        vR15.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();



                    }
                });

            }
        });

        tileCapB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile1, 1	, 1	, 1, 0, 1);
                tileFlag2= true;

                tileSmallB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag3= true;

                        // Looks the B tiles up again by id. These are the same views captured as
                        // tileCapB and tileSmallB, so the effect matches the other pairs.
                        ImageView tCapB = findViewById(R.id.B);
                        ImageView tSmallB = findViewById(R.id.b);


                        final ViewPairRemover vR1 = new ViewPairRemover(tCapB,tSmallB,toRemoveLayout);
                        vR1.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);

                        checkLevelComplete();

                    }
                });



            }
        });

        // Here the flag is set before the sound plays, unlike most listeners. Both happen on the
        // same tap, so the order does not change the outcome.
        tileSmallB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tileFlag3= true;
                if(musicOn)
                    soundPool.play(soundTile1, 1, 1, 1, 0, 1);

                tileCapB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag2= true;

                        ImageView tCapB = findViewById(R.id.B);
                        ImageView tSmallB = findViewById(R.id.b);

                        final ViewPairRemover vR1 = new ViewPairRemover(tSmallB,tCapB,toRemoveLayout);
                        vR1.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1, 1, 1, 0, 1);

                        checkLevelComplete();


                    }
                });

            }
        });

        // The C pair: capital C owns slot 4 and small c owns slot 5, and both play soundTile2,
        // loaded from R.raw.c.
        tileCapC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                soundPool.play(soundTile2, 1	, 1	, 1, 0, 1);
                tileFlag4 = true;

                tileSmallC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag5= true;

                        ImageView tCapC = findViewById(R.id.C);
                        ImageView tSmallC = findViewById(R.id.c);


                        final ViewPairRemover vR2 = new ViewPairRemover(tCapC,tSmallC,toRemoveLayout);
                        vR2.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);

                        checkLevelComplete();
                    }
                });

            }
        });

        tileSmallC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile2, 1	, 1	, 1, 0, 1);

                tileFlag5= true;

                tileCapC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag4= true;

                        ImageView tCapC = findViewById(R.id.C);
                        ImageView tSmallC = findViewById(R.id.c);


                        final ViewPairRemover vR2 = new ViewPairRemover(tSmallC,tCapC,toRemoveLayout);
                        vR2.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);

                        if(musicOn)
                        soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);

                        checkLevelComplete();
                    }
                });


            }
        });

        // The D pair takes slots 6 and 7 and plays soundTile3; like B and C, its completing
        // listeners look the tiles up again by id.
        tileCapD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile3, 1	, 1	, 1, 0, 1);
                tileFlag6 = true;

                tileSmallD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag7= true;

                        ImageView tCapD = findViewById(R.id.D);
                        ImageView tSmallD = findViewById(R.id.d);


                        final ViewPairRemover vR3 = new ViewPairRemover(tCapD,tSmallD,toRemoveLayout);
                        vR3.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();
                    }
                });

            }
        });

        tileSmallD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile3, 1	, 1	, 1, 0, 1);
                tileFlag7= true;

                tileCapD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag6= true;

                        ImageView tCapD = findViewById(R.id.D);
                        ImageView tSmallD = findViewById(R.id.d);


                        final ViewPairRemover vR3 = new ViewPairRemover(tSmallD,tCapD,toRemoveLayout);
                        vR3.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);

                        checkLevelComplete();

                    }
                });

            }
        });

        // The E pair takes slots 8 and 9. From this pair on, the completing listeners use the
        // captured tile views directly.
        tileCapE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile4, 1	, 1	, 1, 0, 1);
                tileFlag8 = true;


                tileSmallE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag9 = true;

                        final ViewPairRemover vR4 = new ViewPairRemover(tileCapE,tileSmallE,toRemoveLayout);
                        vR4.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);

                        checkLevelComplete();

                    }
                });

            }
        });

        tileSmallE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile4, 1	, 1	, 1, 0, 1);
                tileFlag9 = true;

                tileCapE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag8 = true;

                        final ViewPairRemover vR4 = new ViewPairRemover(tileSmallE,tileCapE,toRemoveLayout);
                        vR4.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        // The F pair takes slots 10 and 11 and plays soundTile5.
        tileCapF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                soundPool.play(soundTile5, 1	, 1	, 1, 0, 1);
                tileFlag10 = true;

                tileSmallF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag11 = true;

                        final ViewPairRemover vR5 = new ViewPairRemover(tileCapF,tileSmallF,toRemoveLayout);
                        vR5.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                        soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();
                    }
                });

            }
        });

        tileSmallF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                soundPool.play(soundTile5, 1	, 1	, 1, 0, 1);
                tileFlag11= true;

                tileCapF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag10= true;

                        final ViewPairRemover vR5 = new ViewPairRemover(tileSmallF,tileCapF,toRemoveLayout);
                        vR5.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                        soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });


        // The G pair takes slots 12 and 13 and plays soundTile6.
        tileCapG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                soundPool.play(soundTile6, 1	, 1	, 1, 0, 1);
                tileFlag12 = true;

                tileSmallG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag13= true;

                        final ViewPairRemover vR6 = new ViewPairRemover(tileCapG,tileSmallG,toRemoveLayout);
                        vR6.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        tileSmallG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                soundPool.play(soundTile6, 1	, 1	, 1, 0, 1);
                tileFlag13= true;

                tileCapG.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag12= true;

                        final ViewPairRemover vR6 = new ViewPairRemover(tileSmallG,tileCapG,toRemoveLayout);
                        vR6.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        // The H pair takes slots 14 and 15 and plays soundTile7.
        tileCapH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile7, 1	, 1	, 1, 0, 1);
                tileFlag14 = true;

                tileSmallH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag15= true;

                        final ViewPairRemover vR7 = new ViewPairRemover(tileCapH,tileSmallH,toRemoveLayout);
                        vR7.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        tileSmallH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile7, 1	, 1	, 1, 0, 1);
                tileFlag15 = true;

                tileCapH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag14= true;

                        final ViewPairRemover vR7 = new ViewPairRemover(tileSmallH,tileCapH,toRemoveLayout);
                        vR7.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        // The HKH/hkh pair takes slots 16 and 17 and plays soundTile8, which is loaded from
        // R.raw.i.
        tileHKH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile8, 1	, 1	, 1, 0, 1);
                tileFlag16 = true;

                tileHkh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag17= true;


                        final ViewPairRemover vR8 = new ViewPairRemover(tileHKH,tileHkh,toRemoveLayout);
                        vR8.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        tileHkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile8, 1	, 1	, 1, 0, 1);
                tileFlag17= true;

                tileHKH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag16= true;

                        // Both completing listeners for this pair pass tileHKH first, whichever
                        // tile was tapped first.
                        final ViewPairRemover vR8 = new ViewPairRemover(tileHKH,tileHkh,toRemoveLayout);
                        vR8.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        // The J pair takes slots 20 and 21; slot 19 between it and the H pairs is the music
        // setting, not a tile.
        tileCapJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile9, 1	, 1	, 1, 0, 1);
                tileFlag20 = true;

                tileSmallJ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag21= true;

                        final ViewPairRemover vR9 = new ViewPairRemover(tileCapJ,tileSmallJ,toRemoveLayout);
                        vR9.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        tileSmallJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile9, 1	, 1	, 1, 0, 1);
                tileFlag21 = true;

                tileCapJ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag20= true;

                        final ViewPairRemover vR9 = new ViewPairRemover(tileSmallJ,tileCapJ,toRemoveLayout);
                        vR9.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        // The K pair takes slots 22 and 23 and plays soundTile10.
        tileCapK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile10, 1	, 1	, 1, 0, 1);
                tileFlag22 = true;

                tileSmallK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag23= true;

                        final ViewPairRemover vR10 = new ViewPairRemover(tileCapK,tileSmallK,toRemoveLayout);
                        vR10.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        tileSmallK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile10, 1	, 1	, 1, 0, 1);
                tileFlag23 = true;

                tileCapK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag22= true;

                        final ViewPairRemover vR10 = new ViewPairRemover(tileSmallK,tileCapK,toRemoveLayout);
                        vR10.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();

                    }
                });

            }
        });

        // The L pair takes slots 24 and 25 and plays soundTile15, the second sample loaded from
        // R.raw.y.
        tileCapL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile15, 1	, 1	, 1, 0, 1);
                tileFlag24 = true;

                tileSmallL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag25= true;

                        final ViewPairRemover vR11 = new ViewPairRemover(tileCapL,tileSmallL,toRemoveLayout);
                        vR11.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();
                    }
                });


            }
        });

        tileSmallL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile15, 1	, 1	, 1, 0, 1);
                tileFlag25 = true;

                tileCapL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag24= true;

                        final ViewPairRemover vR11 = new ViewPairRemover(tileSmallL,tileCapL,toRemoveLayout);
                        vR11.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();
                    }
                });

            }
        });

        // The N pair takes slots 26 and 27 and plays soundTile11.
        tileCapN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile11, 1	, 1	, 1, 0, 1);
                tileFlag26 = true;

                tileSmallN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag27= true;

                        final ViewPairRemover vR12 = new ViewPairRemover(tileCapN,tileSmallN,toRemoveLayout);
                        vR12.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();
                    }
                });


            }
        });

        tileSmallN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile11, 1	, 1	, 1, 0, 1);
                tileFlag27 = true;

                tileCapN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag26= true;

                        final ViewPairRemover vR12 = new ViewPairRemover(tileSmallN,tileCapN,toRemoveLayout);
                        vR12.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();
                    }
                });


            }
        });

        // The Q pair takes slots 28 and 29 and plays soundTile12.
        tileCapQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile12, 1	, 1	, 1, 0, 1);
                tileFlag28 = true;

                tileSmallQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag29= true;

                        final ViewPairRemover vR13 = new ViewPairRemover(tileCapQ,tileSmallQ,toRemoveLayout);
                        vR13.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();
                    }
                });

            }
        });

        tileSmallQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile12, 1	, 1	, 1, 0, 1);
                tileFlag29 = true;

                tileCapQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag28= true;

                        final ViewPairRemover vR13 = new ViewPairRemover(tileSmallQ,tileCapQ,toRemoveLayout);
                        vR13.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();
                    }
                });

            }
        });

        // The W pair takes slots 30 and 31, the last two flags checkLevelComplete tests.
        tileCapW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile13, 1	, 1	, 1, 0, 1);
                tileFlag30 = true;

                tileSmallW.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag31= true;

                        final ViewPairRemover vR14 = new ViewPairRemover(tileCapW,tileSmallW,toRemoveLayout);
                        vR14.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        checkLevelComplete();
                    }
                });

            }
        });

        tileSmallW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(musicOn)
                    soundPool.play(soundTile13, 1	, 1	, 1, 0, 1);
                tileFlag31= true;

                tileCapW.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tileFlag30= true;

                        final ViewPairRemover vR14 = new ViewPairRemover(tileSmallW,tileCapW,toRemoveLayout);
                        vR14.removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if(musicOn)
                            soundPool.play(soundMatch, 1	, 1	, 1, 0, 1);
                        // The final match of the board reaches the completion branch through this
                        // same call, from whichever listener makes it; there is no separate
                        // end-of-level trigger.
                        checkLevelComplete();
                    }
                });

            }
        });


    }


    /**
     * Music is released only when musicOn is set, because otherwise music was never created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(musicOn)
        music.release();
        // Released without a musicOn check, which holds up because onCreate creates this player
        // whatever the music setting.
        LevelCompleteSound.release(nextLevelSound);
        // After release, the soundTile and soundMatch ids no longer refer to loaded samples.
        soundPool.release();
        finish();

    }

    @Override
    protected void onResume() {
        // Restarts the track paused in onStop. onResume also runs right after onCreate, when the
        // track is already playing, and start on a playing MediaPlayer leaves it playing.
        super.onResume();
        if(musicOn)
        music.start();
    }

    /**
     * Pausing here, together with starting in onResume, keeps the track from playing while the
     * activity is not visible.
     */
    @Override
    protected void onStop(){
        super.onStop();
        if(musicOn && music.isPlaying())
        music.pause();

    }

    /**
     * Has the signature Android uses for a layout onClick handler. It adds this session's seconds
     * to savedTime, stops the music and copies every tile flag to its slot and the music flag to
     * slot 19. It then opens PauseScreen with the time, the array and levelNumber, and finishes
     * this activity.
     */
    public void start_pause(View view) {
        Chronometer stopWatch = findViewById(R.id.chronometer2);
        long elaspedTime = SystemClock.elapsedRealtime() - stopWatch.getBase();
        int elaspedSeconds = (int) elaspedTime/1000; //seconds
        // Same arithmetic as checkLevelComplete: 30 seconds saved plus 45 now gives 75. That total
        // is sent as "currenttime", the key onCreate reads savedTime from.
        elaspedSeconds+=savedTime;
        if(musicOn)
        music.stop();
        final boolean[] state = new boolean[32];
        // Half-selected pairs are saved too, but onCreate restores only pairs with both slots set,
        // so a pending first tap is not carried over.
        state[0] = tileFlag0;
        state[1] = tileFlag1;
        state[2] = tileFlag2;
        state[3] = tileFlag3;
        state[4] = tileFlag4;
        state[5] = tileFlag5;
        state[6] = tileFlag6;
        state[7] = tileFlag7;
        state[8] = tileFlag8;
        state[9] = tileFlag9;
        state[10] = tileFlag10;
        state[11] = tileFlag11;
        state[12] = tileFlag12;
        state[13] = tileFlag13;
        state[14] = tileFlag14;
        state[15] = tileFlag15;
        state[16] = tileFlag16;
        state[17] = tileFlag17;
        state[19] = musicOn; //music state.
        state[20] = tileFlag20;
        state[21] = tileFlag21;
        state[22] = tileFlag22;
        state[23] = tileFlag23;
        state[24] = tileFlag24;
        state[25] = tileFlag25;
        state[26] = tileFlag26;
        state[27] = tileFlag27;
        state[28] = tileFlag28;
        state[29] = tileFlag29;
        state[30] = tileFlag30;
        state[31] = tileFlag31;

        final  Intent intent = new Intent(this, PauseScreen.class);
        intent.putExtra("currenttime", elaspedSeconds);
        intent.putExtra("state", state);
        intent.putExtra("c_level", levelNumber);
        startActivity(intent);
        // This level leaves the back stack, so coming back to it means a new instance that
        // rebuilds its board from extras in the layout written above.
        finish();


    }


}
