/*
 * Runs level 17 of a tile puzzle as an Android screen: it shows banner and interstitial ads, the
 * stored best score, a running stopwatch and optional looping music, and hands the play itself to
 * an anonymous QuadBoard subclass. The board reports each cleared state index through mark, which
 * sets the matching pauseFlag field, and each cleared four through cleared, which adds 10 points
 * and checks for completion. Progress travels between screens as a boolean array in which index 19
 * holds the music setting and every other index from 0 to 60 holds one flag. Pausing packs the
 * flags and elapsed seconds into an intent for the pause screen; finishing computes a time bonus
 * and opens the level-passed screen, after an interstitial if one is ready.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the level's progress in one boolean field per state index, so start_pause, markFlag and
 * checkLevelComplete must all be changed together when indices change.
 */
public class level17 extends AppCompatActivity {
    SoundPool soundPool;
    /**
     * backgroundMusic is created only when musicEnabled is true, which is why every call on it
     * below is guarded by that flag.
     */
    MediaPlayer effectPlayer, backgroundMusic;
    private InterstitialAd interstitialAd;

    /**
     * Each pauseFlagN mirrors state index N; there is no pauseFlag19 because index 19 carries
     * musicEnabled instead.
     */
    boolean pauseFlag0 = false;
    boolean pauseFlag1 = false;
    boolean pauseFlag4 = false;
    boolean pauseFlag5 = false;
    boolean pauseFlag8 = false;
    boolean pauseFlag9 = false;
    boolean pauseFlag12 = false;
    boolean pauseFlag13 = false;
    boolean pauseFlag16 = false;
    boolean pauseFlag17 = false;
    boolean pauseFlag21 = false;
    boolean pauseFlag22 = false;
    boolean pauseFlag25 = false;
    boolean pauseFlag26 = false;
    boolean pauseFlag29 = false;
    boolean pauseFlag30 = false;
    boolean pauseFlag33 = false;
    boolean pauseFlag34 = false;
    boolean pauseFlag37 = false;
    boolean pauseFlag38 = false;
    boolean pauseFlag41 = false;
    boolean pauseFlag42 = false;
    boolean firstSpareFlag = false;
    boolean secondSpareFlag = false;
    boolean pauseFlag45 = false;
    boolean pauseFlag46 = false;
    boolean pauseFlag49 = false;
    boolean pauseFlag50 = false;
    boolean pauseFlag53 = false;
    boolean pauseFlag54 = false;
    boolean pauseFlag2 = false;
    boolean pauseFlag6 = false;
    boolean pauseFlag10 = false;
    boolean pauseFlag14 = false;
    boolean pauseFlag18 = false;
    boolean pauseFlag23 = false;
    boolean pauseFlag27 = false;
    boolean pauseFlag31 = false;
    boolean pauseFlag35 = false;
    boolean pauseFlag39 = false;
    boolean pauseFlag43 = false;
    boolean thirdSpareFlag = false;
    boolean pauseFlag47 = false;
    boolean pauseFlag51 = false;
    boolean pauseFlag55 = false;
    boolean pauseFlag57 = false;
    boolean pauseFlag58 = false;
    boolean pauseFlag59 = false;
    boolean pauseFlag3 = false;
    boolean pauseFlag7 = false;
    boolean pauseFlag11 = false;
    boolean pauseFlag15 = false;
    boolean pauseFlag20 = false;
    boolean pauseFlag24 = false;
    boolean pauseFlag28 = false;
    boolean pauseFlag32 = false;
    boolean pauseFlag36 = false;
    boolean pauseFlag40 = false;
    boolean pauseFlag44 = false;
    boolean pauseFlag48 = false;
    boolean pauseFlag52 = false;
    boolean pauseFlag56 = false;
    boolean pauseFlag60 = false;
    boolean fourthSpareFlag = false;
    boolean musicEnabled = true;

    int pickedSlot0 = -1;
    int pickedSlot1 = -1;
    int pickedSlot2 = -1;
    int pickedSlot3 = -1;
    int pickedSlot4 = -1;
    int pickedSlot5 = -1;
    int pickedSlot6 = -1;
    int pickedSlot7 = -1;
    int pickedSlot8 = -1;
    int pickedSlot9 = -1;
    int pickedSlot10 = -1;
    int pickedSlot11 = -1;
    int pickedSlot12 = -1;
    int pickedSlot13 = -1;
    int pickedSlot14 = -1;
    int pickedSlot15 = -1;

    /**
     * levelNumber is sent to the pause screen as c_level; extraSeconds holds seconds already
     * played before this activity started, read from the launching intent.
     */
    int levelNumber=17,extraSeconds=0,score=0,timeBonus=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this and the fullscreen
        // flags come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level17);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when the key is absent, so a fresh start adds no earlier seconds.
        extraSeconds = extras.getInt("currenttime");
        // The launching intent must carry this array with at least 20 entries, or reading index 19
        // fails.
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        musicEnabled = states[19];
        if (musicEnabled) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            backgroundMusic = MediaPlayer.create(this, R.raw.msic);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();
        }

        // Elapsed time is later measured from this chronometer's base, which the code never sets,
        // so it counts from when the view was created.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // Up to 20 simultaneous streams; the pool is shared with the board and released in
        // onDestroy.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        final TextView scoreText = findViewById(R.id.ttm);
        // The board calls mark for each state index it clears and cleared once per finished four,
        // feeding both the flag fields and the score.
        QuadBoard board = new QuadBoard(this, soundPool, musicEnabled) {
            @Override
            void mark(int index) {
                markFlag(index);
            }

            @Override
            void cleared() {
                // The display prefixes a literal "0", so a score of 30 shows as "030".
                score += 10;
                scoreText.setText("0" + score);
                // Checked after every cleared four, so the level ends on the call that sets the
                // last flag.
                checkLevelComplete();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markFlag(int index) {
        // Index 19 and any index outside 0 to 60 match no case and change nothing, keeping the
        // music slot from being treated as a flag.
        switch (index) {
            case 0: pauseFlag0 = true; break;
            case 1: pauseFlag1 = true; break;
            case 2: pauseFlag2 = true; break;
            case 3: pauseFlag3 = true; break;
            case 4: pauseFlag4 = true; break;
            case 5: pauseFlag5 = true; break;
            case 6: pauseFlag6 = true; break;
            case 7: pauseFlag7 = true; break;
            case 8: pauseFlag8 = true; break;
            case 9: pauseFlag9 = true; break;
            case 10: pauseFlag10 = true; break;
            case 11: pauseFlag11 = true; break;
            case 12: pauseFlag12 = true; break;
            case 13: pauseFlag13 = true; break;
            case 14: pauseFlag14 = true; break;
            case 15: pauseFlag15 = true; break;
            case 16: pauseFlag16 = true; break;
            case 17: pauseFlag17 = true; break;
            case 18: pauseFlag18 = true; break;
            case 20: pauseFlag20 = true; break;
            case 21: pauseFlag21 = true; break;
            case 22: pauseFlag22 = true; break;
            case 23: pauseFlag23 = true; break;
            case 24: pauseFlag24 = true; break;
            case 25: pauseFlag25 = true; break;
            case 26: pauseFlag26 = true; break;
            case 27: pauseFlag27 = true; break;
            case 28: pauseFlag28 = true; break;
            case 29: pauseFlag29 = true; break;
            case 30: pauseFlag30 = true; break;
            case 31: pauseFlag31 = true; break;
            case 32: pauseFlag32 = true; break;
            case 33: pauseFlag33 = true; break;
            case 34: pauseFlag34 = true; break;
            case 35: pauseFlag35 = true; break;
            case 36: pauseFlag36 = true; break;
            case 37: pauseFlag37 = true; break;
            case 38: pauseFlag38 = true; break;
            case 39: pauseFlag39 = true; break;
            case 40: pauseFlag40 = true; break;
            case 41: pauseFlag41 = true; break;
            case 42: pauseFlag42 = true; break;
            case 43: pauseFlag43 = true; break;
            case 44: pauseFlag44 = true; break;
            case 45: pauseFlag45 = true; break;
            case 46: pauseFlag46 = true; break;
            case 47: pauseFlag47 = true; break;
            case 48: pauseFlag48 = true; break;
            case 49: pauseFlag49 = true; break;
            case 50: pauseFlag50 = true; break;
            case 51: pauseFlag51 = true; break;
            case 52: pauseFlag52 = true; break;
            case 53: pauseFlag53 = true; break;
            case 54: pauseFlag54 = true; break;
            case 55: pauseFlag55 = true; break;
            case 56: pauseFlag56 = true; break;
            case 57: pauseFlag57 = true; break;
            case 58: pauseFlag58 = true; break;
            case 59: pauseFlag59 = true; break;
            case 60: pauseFlag60 = true; break;
        }
    }


    void checkLevelComplete()
    {
        // Requires all 60 flags, indices 0 to 60 except 19, to be set before the level counts as
        // finished.
        if(pauseFlag0 && pauseFlag1 && pauseFlag2 && pauseFlag3 && pauseFlag4 && pauseFlag5 && pauseFlag6 && pauseFlag7 && pauseFlag8 && pauseFlag9 && pauseFlag10 && pauseFlag11 && pauseFlag12 && pauseFlag13 && pauseFlag14 && pauseFlag15 && pauseFlag16 && pauseFlag17 && pauseFlag18 && pauseFlag20 && pauseFlag21 && pauseFlag22 && pauseFlag23 && pauseFlag24 && pauseFlag25 && pauseFlag26 && pauseFlag27 && pauseFlag28 && pauseFlag29 && pauseFlag30 && pauseFlag31 && pauseFlag32 && pauseFlag33 && pauseFlag34 && pauseFlag35 && pauseFlag36 && pauseFlag37 && pauseFlag38 && pauseFlag39 && pauseFlag40 && pauseFlag41 && pauseFlag42 && pauseFlag43 && pauseFlag44 && pauseFlag45 && pauseFlag46 && pauseFlag47 && pauseFlag48 && pauseFlag49 && pauseFlag50 && pauseFlag51 && pauseFlag52 && pauseFlag53 && pauseFlag54 && pauseFlag55 && pauseFlag56 && pauseFlag57 && pauseFlag58 && pauseFlag59 && pauseFlag60)
        {
            // 61 entries, all false except index 19, so the next level starts with nothing cleared
            // but keeps the music setting.
            boolean statearray[]={false,false,false,false,false,false,false,false,false,false,
                    false,false,false,false,false,false,false,false,false,musicEnabled,
                    false,false,false,false,false,false,false,false,false,false,
                    false,false,false,false,false,false,false,false,false,false,
                    false,false,false,false,false,false,false,false,false,false,
                    false,false,false,false,false,false,false,false,false,false,
                    false};

            Chronometer chronometer2=findViewById(R.id.chronometer2); //stopwatch used to get time taken to complete puzzle
            long elapsedmillisec=SystemClock.elapsedRealtime()-chronometer2.getBase();
            // Truncates to whole seconds before adding extraSeconds, which is already in seconds.
            int timetaken=((int)elapsedmillisec)/1000;
            timetaken+=extraSeconds;
            // Integer arithmetic truncates: score 150 over 400 seconds gives 3000/400 = 7, not
            // 7.5.
            timeBonus=score*20/timetaken;
            // Stopping before leaving keeps music from playing under the ad or the next screen.
            if(musicEnabled)
                backgroundMusic.stop();
            // Declared final so the ad listener below can start it later.
            final Intent intent=new Intent(level17.this,levelpassed.class);
            intent.putExtra("state",statearray);
            intent.putExtra("timebonus",timeBonus);
            intent.putExtra("score",score);
            // Tells the level-passed screen which level comes next.
            intent.putExtra("togo",18);
            // When an interstitial is ready, navigation waits for onAdClosed; otherwise it happens
            // at once.
            if(interstitialAd.isLoaded())
            {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else
            {
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because backgroundMusic exists only when music was enabled in onCreate.
        if(musicEnabled)
            backgroundMusic.release();
        soundPool.release();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, when the player is already playing, and restarts it
        // after onStop paused it.
        if(musicEnabled)
            backgroundMusic.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses only a playing player, leaving a stopped or already paused one untouched.
        if(musicEnabled && backgroundMusic.isPlaying())
            backgroundMusic.pause();
    }


    /**
     * Public with a single View parameter, the shape a layout onClick handler needs.
     */
    public void start_pause(View view) {
        Chronometer timer = findViewById(R.id.chronometer2);
        // Milliseconds since the chronometer's base, cast to int before converting to seconds.
        int t = (int)(SystemClock.elapsedRealtime() - timer.getBase());
        // Integer division truncates toward seconds, e.g. 61500 ms gives 61; extraSeconds is already
        // in seconds, so it is added after the division.
        int s = t/1000+extraSeconds;

        if(musicEnabled)
            backgroundMusic.stop();

        // Board state handed to the pause screen; slot 19 carries the music setting
        boolean[] state = {pauseFlag0,pauseFlag1,pauseFlag2,pauseFlag3,pauseFlag4,pauseFlag5,pauseFlag6,pauseFlag7,pauseFlag8,pauseFlag9,pauseFlag10,
                pauseFlag11,pauseFlag12,pauseFlag13,pauseFlag14,pauseFlag15,pauseFlag16,pauseFlag17,pauseFlag18,musicEnabled,pauseFlag20,pauseFlag21,
                pauseFlag22,pauseFlag23,pauseFlag24,pauseFlag25,pauseFlag26,pauseFlag27,pauseFlag28,pauseFlag29,pauseFlag30,pauseFlag31,pauseFlag32,pauseFlag33,
                pauseFlag34,pauseFlag35,pauseFlag36,pauseFlag37,pauseFlag38,pauseFlag39,pauseFlag40,pauseFlag41,pauseFlag42,pauseFlag43,pauseFlag44,pauseFlag45,
                pauseFlag46,pauseFlag47,pauseFlag48,pauseFlag49,pauseFlag50,pauseFlag51,pauseFlag52,pauseFlag53,pauseFlag54,pauseFlag55,pauseFlag56,
                pauseFlag57,pauseFlag58,pauseFlag59,pauseFlag60};



        // Sends the total seconds under the same key onCreate reads into extraSeconds, along with
        // the packed state and this level's number.
        Intent nextScreen = new Intent(this,PauseScreen.class);
        nextScreen.putExtra("currenttime",s);
        nextScreen.putExtra("state",state);
        nextScreen.putExtra("c_level",levelNumber);
        startActivity(nextScreen);

        // The activity closes here, so coming back to the level creates a new one built from the
        // intent's extras.
        finish();
    }
}
