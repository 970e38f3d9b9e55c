/*
 * Runs one level of a tile puzzle as a full-screen Android screen with banner and interstitial
 * ads, looping music and a running clock. A QuadBoard subclass reports each marked state index
 * through markFlag and each cleared group through a score update, after which checkLevelComplete
 * tests whether all 60 flags are set. The flags, the sound setting and the elapsed seconds pass
 * between screens in a 61-slot boolean array under "state" and an int under "currenttime".
 * onCreate reads these extras back and start_pause writes them for the pause screen. A finished
 * level instead hands a blank array, the score and a time bonus to levelpassed.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class level18 extends AppCompatActivity {

    /**
     * Every flag starts false, since Java defaults boolean fields to false; only soundEnabled, last
     * on the line, is given a value.
     */
    boolean pauseFlag0, pauseFlag1, pauseFlag4, pauseFlag5, pauseFlag8, pauseFlag9, pauseFlag12, pauseFlag13, pauseFlag16, pauseFlag17, pauseFlag21, pauseFlag22, pauseFlag25, pauseFlag26, pauseFlag29, pauseFlag30, pauseFlag33, pauseFlag34, pauseFlag37, pauseFlag38, pauseFlag41, pauseFlag42, puzzleStep23, puzzleStep24, pauseFlag45, pauseFlag46, pauseFlag49, pauseFlag50, pauseFlag53, pauseFlag54, pauseFlag2, pauseFlag6, pauseFlag10, pauseFlag14, pauseFlag18, pauseFlag23, pauseFlag27, pauseFlag31, pauseFlag35, pauseFlag39, pauseFlag43, puzzleStep42, pauseFlag47, pauseFlag51, pauseFlag55, pauseFlag57, pauseFlag58, pauseFlag59, pauseFlag3, pauseFlag7, pauseFlag11, pauseFlag15, pauseFlag20, pauseFlag24, pauseFlag28, pauseFlag32, pauseFlag36, pauseFlag40, pauseFlag44, pauseFlag48, puzzleStep61, pauseFlag56, pauseFlag60, puzzleStep64, soundEnabled = true;
    int pieceSlot1 = -1, pieceSlot2 = -1, pieceSlot3 = -1, pieceSlot4 = -1, pieceSlot5 = -1, pieceSlot6 = -1, pieceSlot7 = -1, pieceSlot8 = -1, pieceSlot9 = -1, pieceSlot10 = -1, pieceSlot11 = -1, pieceSlot12 = -1, pieceSlot13 = -1, pieceSlot14 = -1, pieceSlot15 = -1, pieceSlot16 = -1;
    /**
     * Sent to the pause screen as "c_level" so it knows which level it came from.
     */
    int currentLevel = 18;
    /**
     * Seconds already played before this screen opened, read from "currenttime". It is added to
     * the clock's own count both when pausing and when scoring.
     */
    int timeOffset;
    /**
     * score grows by 10 per cleared group. timeBonus is only computed when the level is finished.
     */
    int score, timeBonus;
    SoundPool soundPool;
    /**
     * mediaPlayer exists only when soundEnabled is true in onCreate, so every use below is guarded
     * by that flag.
     */
    MediaPlayer mediaPlayer, effectPlayer;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window requests come before setContentView, which requestWindowFeature needs in
        // order to take effect without throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level18);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        Bundle extras = getIntent().getExtras();
        // getInt gives 0 when the key is absent, so a start with no saved time counts from zero
        // seconds.
        timeOffset = extras.getInt("currenttime");
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        soundEnabled = states[19];
        // The music player is created here or not at all, depending on slot 19 of the received
        // array.
        if (soundEnabled) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = MediaPlayer.create(this, R.raw.msic);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }

        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // Up to 20 sounds may play at once on the music stream. The board receives this pool
        // together with the sound flag.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        final TextView scoreText = findViewById(R.id.ttm);
        // The board calls back into this activity: mark forwards a state index to markFlag, and
        // cleared adds 10 points, redraws the score and then checks for a finished level, in that
        // order so the check uses the latest score.
        QuadBoard board = new QuadBoard(this, soundPool, soundEnabled) {
            @Override
            void mark(int index) {
                markFlag(index);
            }

            @Override
            void cleared() {
                score += 10;
                // The leading "0" is plain text, not padding: a score of 30 shows as "030" and 120
                // as "0120".
                scoreText.setText("0" + score);
                checkLevelComplete();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markFlag(int index) {
        // Index 52 sets puzzleStep61, matching the slot start_pause writes it to. There is no case
        // 19, because that slot carries sound, and any index outside 0 to 60 matches no case and
        // changes nothing.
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
            case 52: puzzleStep61 = true; break;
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

    /**
     * Called after every cleared group, but acts only once all 60 flags are set; until then it
     * does nothing.
     */
    void checkLevelComplete() {
        if(pauseFlag0 && pauseFlag1 && pauseFlag2 && pauseFlag3 && pauseFlag4 && pauseFlag5 && pauseFlag6 && pauseFlag7 &&
                pauseFlag8 && pauseFlag9 && pauseFlag10 && pauseFlag11 && pauseFlag12 && pauseFlag13 && pauseFlag14 && pauseFlag15 &&
                pauseFlag16 && pauseFlag17 && pauseFlag18 && pauseFlag20 && pauseFlag21 && pauseFlag22 && pauseFlag23 && pauseFlag24 &&
                pauseFlag25 && pauseFlag26 && pauseFlag27 && pauseFlag28 && pauseFlag29 && pauseFlag30 && pauseFlag31 && pauseFlag32 &&
                pauseFlag33 && pauseFlag34 && pauseFlag35 && pauseFlag36 && pauseFlag37 && pauseFlag38 && pauseFlag39 && pauseFlag40 &&
                pauseFlag41 && pauseFlag42 && pauseFlag43 && pauseFlag44 && pauseFlag45 && pauseFlag46 && pauseFlag47 && pauseFlag48 &&
                pauseFlag49 && pauseFlag50 && pauseFlag51 && puzzleStep61 && pauseFlag53 && pauseFlag54 && pauseFlag55 && pauseFlag56 &&
                pauseFlag57 && pauseFlag58 && pauseFlag59 && pauseFlag60) {
            // The next level gets a blank array: all 61 slots are false except slot 19, which
            // carries the sound setting forward.
            boolean state[] = new boolean[61];
            for (int i = 0; i < state.length; ++i) {
                state[i] = false;
            }
            state[19] = soundEnabled;
            Chronometer chronometer = findViewById(R.id.chronometer2);
            // Elapsed milliseconds on this screen become whole seconds, and timeOffset then adds
            // the seconds played before any pause, the same way start_pause counts time.
            int sumTime = (int)(SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
            sumTime += timeOffset;
            // The bonus is score times 20 over total seconds, using integer division: 600 points
            // in 120 seconds gives 12000 / 120 = 100, while 50 points in 300 seconds gives 1000 /
            // 300 = 3.
            timeBonus = score * 20;
            timeBonus /= sumTime;
            if (soundEnabled) mediaPlayer.stop();
            Intent intent = new Intent(this, levelpassed.class);
            intent.putExtra("state", state);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            // The level to go to next, one past currentLevel.
            intent.putExtra("togo", 19);
            // With an ad ready, the move to levelpassed waits until the ad is closed; otherwise it
            // happens at once. In both branches finish() ends this level screen.
            if(interstitialAd.isLoaded()) {
                interstitialAd.show();
                // Move on to the next screen once the ad reports back.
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
    protected void onDestroy(){
        super.onDestroy();
        // The player is released only when sound is on, because only then was it created in
        // onCreate. The sound pool is created in every case and so is always released.
        if(soundEnabled){
            mediaPlayer.release();
        }
        soundPool.release();
        finish();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Restarts the looped music after onStop paused it. On first launch the player was already
        // started in onCreate.
        if(soundEnabled){
            mediaPlayer.start();
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        // Pausing rather than stopping keeps the player in a state where start() in onResume can
        // resume it.
        if(soundEnabled && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }

    /**
     * Saves the level into extras and hands over to PauseScreen. The keys "currenttime" and
     * "state" are the ones onCreate reads, so a relaunch with the same extras restores the time
     * offset and flags.
     */
    public void start_pause(View view){
        int current_time;
        Chronometer myChronometer=findViewById(R.id.chronometer2);
        // Milliseconds since the chronometer's base.
        current_time=(int) (SystemClock.elapsedRealtime()-myChronometer.getBase());
        // Integer division truncates to whole seconds; timeOffset is in seconds, so it is added
        // after: a base 5500 ms ago with timeOffset 2 gives 5 + 2 = 7.
        current_time=current_time/1000;
        current_time+=timeOffset;
        // stop() rather than pause(), since this screen finishes below and onDestroy then releases
        // the player.
        if(soundEnabled){
            mediaPlayer.stop();
        }
        // Slots 0 to 60 hold the flags by number, slot 52 holds puzzleStep61; there is no
        // pauseFlag19, so slot 19 holds the sound setting instead.
        boolean state[]=new boolean[61];
        state[0]=pauseFlag0; state[1]=pauseFlag1; state[2]=pauseFlag2;
        state[3]=pauseFlag3; state[4]=pauseFlag4; state[5]=pauseFlag5;
        state[6]=pauseFlag6; state[7]=pauseFlag7; state[8]=pauseFlag8;
        state[9]=pauseFlag9; state[10]=pauseFlag10;
        state[11]=pauseFlag11; state[12]=pauseFlag12; state[13]=pauseFlag13;
        state[14]=pauseFlag14; state[15]=pauseFlag15; state[16]=pauseFlag16;
        state[17]=pauseFlag17; state[18]=pauseFlag18; state[20]=pauseFlag20;
        state[21]=pauseFlag21; state[22]=pauseFlag22;
        state[23]=pauseFlag23; state[24]=pauseFlag24; state[25]=pauseFlag25;
        state[26]=pauseFlag26; state[27]=pauseFlag27; state[28]=pauseFlag28;
        state[29]=pauseFlag29; state[30]=pauseFlag30;
        state[31]=pauseFlag31; state[32]=pauseFlag32; state[33]=pauseFlag33;
        state[34]=pauseFlag34; state[35]=pauseFlag35; state[36]=pauseFlag36;
        state[37]=pauseFlag37; state[38]=pauseFlag38;
        state[39]=pauseFlag39; state[40]=pauseFlag40; state[41]=pauseFlag41;
        state[42]=pauseFlag42; state[43]=pauseFlag43; state[44]=pauseFlag44;
        state[45]=pauseFlag45; state[46]=pauseFlag46;
        state[47]=pauseFlag47; state[48]=pauseFlag48; state[49]=pauseFlag49;
        state[50]=pauseFlag50; state[51]=pauseFlag51; state[52]=puzzleStep61;
        state[53]=pauseFlag53; state[54]=pauseFlag54;
        state[55]=pauseFlag55; state[56]=pauseFlag56; state[57]=pauseFlag57;
        state[58]=pauseFlag58; state[59]=pauseFlag59; state[60]=pauseFlag60;
        state[19]=soundEnabled;

        // finish() closes this instance, so from here on only these extras carry the level's
        // progress.
        Intent i = new Intent(level18.this,PauseScreen.class);
        i.putExtra("currenttime",current_time);
        i.putExtra("state",state);
        i.putExtra("c_level",currentLevel);
        startActivity(i);
        finish();
    }
}
