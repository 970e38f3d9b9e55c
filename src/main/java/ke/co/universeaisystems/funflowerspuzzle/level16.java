/*
 * Runs level 16 of the flower puzzle as a full-screen activity with a banner ad, an interstitial
 * ad, the stored best score, optional looping music, a running chronometer and a QuadBoard whose
 * callbacks feed this class. The board reports each placed flower by state index to markFlower and
 * each cleared four to cleared(), which adds points and calls finishLevel. markFlower, finishLevel
 * and start_pause share one fixed mapping from 61-slot state indices to flowerCheck fields, with
 * index 19 holding the sound setting. Time and state arrive through the "currenttime" and "state"
 * extras and leave by the same keys, to PauseScreen on pause or to levelpassed on completion.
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

// Activity lifecycle handling, the background music control, and the pause action
// that passes the current time and flower state to PauseScreen.
public class level16 extends AppCompatActivity {

    /**
     * Each flag records one filled flower position. Only markFlower sets a flag to true, no code
     * here sets one back to false, and finishLevel and start_pause read them.
     */
    boolean flowerCheck1 = false;
    boolean flowerCheck2 = false;
    boolean flowerCheck3 = false;
    boolean flowerCheck4 = false;
    boolean flowerCheck5 = false;
    boolean flowerCheck6 = false;
    boolean flowerCheck7 = false;
    boolean flowerCheck8 = false;
    boolean flowerCheck9 = false;
    boolean flowerCheck10 = false;
    boolean flowerCheck11 = false;
    boolean flowerCheck12 = false;
    boolean flowerCheck13 = false;
    boolean flowerCheck14 = false;
    boolean flowerCheck15 = false;
    boolean flowerCheck16 = false;
    boolean flowerCheck17 = false;
    boolean flowerCheck18 = false;
    boolean flowerCheck19 = false;
    boolean flowerCheck20 = false;
    /**
     * Flags 23, 24, 42 and 64 take part in neither the completion check nor start_pause, and the
     * index layout in start_pause does not follow the field numbers.
     */
    boolean flowerCheck21 = false;
    boolean flowerCheck22 = false;
    boolean flowerCheck23 = false;
    boolean flowerCheck24 = false;
    boolean flowerCheck25 = false;
    boolean flowerCheck26 = false;
    boolean flowerCheck27 = false;
    boolean flowerCheck28 = false;
    boolean flowerCheck29 = false;
    boolean flowerCheck30 = false;
    boolean flowerCheck31 = false;
    boolean flowerCheck32 = false;
    boolean flowerCheck33 = false;
    boolean flowerCheck34 = false;
    boolean flowerCheck35 = false;
    boolean flowerCheck36 = false;
    boolean flowerCheck37 = false;
    boolean flowerCheck38 = false;
    boolean flowerCheck39 = false;
    boolean flowerCheck40 = false;
    boolean flowerCheck41 = false;
    boolean flowerCheck42 = false;
    boolean flowerCheck43 = false;
    boolean flowerCheck44 = false;
    boolean flowerCheck45 = false;
    boolean flowerCheck46 = false;
    boolean flowerCheck47 = false;
    boolean flowerCheck48 = false;
    boolean flowerCheck49 = false;
    boolean flowerCheck50 = false;
    boolean flowerCheck51 = false;
    boolean flowerCheck52 = false;
    boolean flowerCheck53 = false;
    boolean flowerCheck54 = false;
    boolean flowerCheck55 = false;
    boolean flowerCheck56 = false;
    boolean flowerCheck57 = false;
    boolean flowerCheck58 = false;
    boolean flowerCheck59 = false;
    boolean flowerCheck60 = false;
    boolean flowerCheck61 = false;
    boolean flowerCheck62 = false;
    boolean flowerCheck63 = false;
    boolean flowerCheck64 = false;
    /**
     * Overwritten in onCreate from states[19]. backgroundMusic exists only when this is true, so
     * every use of the player is guarded by it.
     */
    boolean soundEnabled = true;
    int slot1 = -1;
    int slot2 = -1;
    int slot3 = -1;
    int slot4 = -1;
    int slot5 = -1;
    int slot6 = -1;
    int slot7 = -1;
    int slot8 = -1;
    int slot9 = -1;
    int slot10 = -1;
    int slot11 = -1;
    int slot12 = -1;
    int slot13 = -1;
    int slot14 = -1;
    int slot15 = -1;
    int slot16 = -1;
    /**
     * Sent to PauseScreen as "c_level".
     */
    int currentLevel = 16;
    /**
     * Seconds already played before this instance started, read from "currenttime". finishLevel
     * and start_pause add it to the chronometer's seconds, so time keeps counting across a pause.
     */
    int extraSeconds = 0;
    /**
     * Grows by 10 for each cleared four, including those restored in onCreate.
     */
    int score = 0;
    /**
     * Set once, in finishLevel, just before it is sent to levelpassed.
     */
    int timeBonus = 0;

    /**
     * Null when sound is off, because onCreate creates it only when soundEnabled is true.
     */
    MediaPlayer backgroundMusic;
    MediaPlayer effectPlayer;
    SoundPool soundPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView. Android throws if the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level16);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // Loaded now so it may be ready by the time finishLevel checks isLoaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        // Both keys read here are the ones start_pause writes. Coming back from a pause therefore
        // restores the elapsed seconds, the sound setting and the cleared flowers.
        Bundle extras = getIntent().getExtras();
        extraSeconds = extras.getInt("currenttime");
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        soundEnabled = states[19];
        // The music loops until onStop pauses it, or until finishLevel or start_pause stops it.
        if (soundEnabled) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            backgroundMusic = MediaPlayer.create(this, R.raw.msic);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();
        }

        // The base is not set here, so elapsed time is measured from the chronometer's default
        // base. Time from before a pause comes through extraSeconds instead.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // Allows up to 20 simultaneous streams on the music stream. It is handed to the board and
        // always released in onDestroy.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        final TextView scoreText = findViewById(R.id.ttm);
        // mark forwards a state index to markFlower. cleared fires once per completed four: it
        // adds 10 points, refreshes the score text and then lets finishLevel decide whether the
        // level is done.
        QuadBoard board = new QuadBoard(this, soundPool, soundEnabled) {
            @Override
            void mark(int index) {
                markFlower(index);
            }

            @Override
            void cleared() {
                score += 10;
                // The score is shown with a leading zero, so a score of 40 reads "040".
                scoreText.setText("0" + score);
                finishLevel();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markFlower(int index) {
        // Index 19 has no case because that slot holds the sound setting. Any other unmatched
        // index, such as a negative one or one above 60, changes nothing. For example, index 2
        // sets flowerCheck31 and index 3 sets flowerCheck49, matching the slots start_pause
        // writes.
        switch (index) {
            case 0: flowerCheck1 = true; break;
            case 1: flowerCheck2 = true; break;
            case 2: flowerCheck31 = true; break;
            case 3: flowerCheck49 = true; break;
            case 4: flowerCheck3 = true; break;
            case 5: flowerCheck4 = true; break;
            case 6: flowerCheck32 = true; break;
            case 7: flowerCheck50 = true; break;
            case 8: flowerCheck5 = true; break;
            case 9: flowerCheck6 = true; break;
            case 10: flowerCheck33 = true; break;
            case 11: flowerCheck51 = true; break;
            case 12: flowerCheck7 = true; break;
            case 13: flowerCheck8 = true; break;
            case 14: flowerCheck34 = true; break;
            case 15: flowerCheck52 = true; break;
            case 16: flowerCheck9 = true; break;
            case 17: flowerCheck10 = true; break;
            case 18: flowerCheck35 = true; break;
            case 20: flowerCheck53 = true; break;
            case 21: flowerCheck11 = true; break;
            case 22: flowerCheck12 = true; break;
            case 23: flowerCheck36 = true; break;
            case 24: flowerCheck54 = true; break;
            case 25: flowerCheck13 = true; break;
            case 26: flowerCheck14 = true; break;
            case 27: flowerCheck37 = true; break;
            case 28: flowerCheck55 = true; break;
            case 29: flowerCheck15 = true; break;
            case 30: flowerCheck16 = true; break;
            case 31: flowerCheck38 = true; break;
            case 32: flowerCheck56 = true; break;
            case 33: flowerCheck17 = true; break;
            case 34: flowerCheck18 = true; break;
            case 35: flowerCheck39 = true; break;
            case 36: flowerCheck57 = true; break;
            case 37: flowerCheck19 = true; break;
            case 38: flowerCheck20 = true; break;
            case 39: flowerCheck40 = true; break;
            case 40: flowerCheck58 = true; break;
            case 41: flowerCheck21 = true; break;
            case 42: flowerCheck22 = true; break;
            case 43: flowerCheck41 = true; break;
            case 44: flowerCheck59 = true; break;
            case 45: flowerCheck25 = true; break;
            case 46: flowerCheck26 = true; break;
            case 47: flowerCheck43 = true; break;
            case 48: flowerCheck60 = true; break;
            case 49: flowerCheck27 = true; break;
            case 50: flowerCheck28 = true; break;
            case 51: flowerCheck44 = true; break;
            case 52: flowerCheck61 = true; break;
            case 53: flowerCheck29 = true; break;
            case 54: flowerCheck30 = true; break;
            case 55: flowerCheck45 = true; break;
            case 56: flowerCheck62 = true; break;
            case 57: flowerCheck46 = true; break;
            case 58: flowerCheck47 = true; break;
            case 59: flowerCheck48 = true; break;
            case 60: flowerCheck63 = true; break;
        }
    }
    //once every flower is in place, compute the time bonus and go to the level-passed screen, showing an ad first if one is ready
    void finishLevel()
    {
        // The condition names exactly the 60 flags that markFlower can set, in the order of its
        // cases. The body runs only after every index from 0 to 60 except 19 has been marked.
        // Because this runs after each cleared four, every call before the last one passes through
        // doing nothing.
        if (flowerCheck1 == true && flowerCheck2 == true && flowerCheck31 == true && flowerCheck49 == true &&flowerCheck3 == true && flowerCheck4 == true && flowerCheck32 == true && flowerCheck50 == true
                && flowerCheck5 == true && flowerCheck6 == true && flowerCheck33 == true && flowerCheck51 == true && flowerCheck7 == true && flowerCheck8 == true && flowerCheck34 == true && flowerCheck52 == true
                && flowerCheck9 == true && flowerCheck10 == true && flowerCheck35 == true && flowerCheck53 == true && flowerCheck11 == true && flowerCheck12 == true && flowerCheck36 == true && flowerCheck54 == true
                && flowerCheck13 == true && flowerCheck14 == true && flowerCheck37 == true && flowerCheck55 == true && flowerCheck15 == true && flowerCheck16 == true && flowerCheck38 == true && flowerCheck56 == true
                && flowerCheck17 == true && flowerCheck18 == true && flowerCheck39 == true && flowerCheck57 == true && flowerCheck19 == true && flowerCheck20 == true && flowerCheck40 == true && flowerCheck58 == true
                && flowerCheck21 == true && flowerCheck22 == true && flowerCheck41 == true && flowerCheck59 == true && flowerCheck25 == true && flowerCheck26 == true && flowerCheck43 == true && flowerCheck60 == true
                && flowerCheck27 == true && flowerCheck28 == true && flowerCheck44 == true && flowerCheck61 == true && flowerCheck29 == true && flowerCheck30 == true && flowerCheck45 == true && flowerCheck62 == true
                    && flowerCheck46 == true && flowerCheck47 == true && flowerCheck48 == true && flowerCheck63 == true )
        {
            // The next level starts with every flower cleared. It carries over only the sound
            // setting at index 19.
            boolean state[] = new boolean[61];
            for (int i=0;i<61;i++)
            {
                state[i] = false;
            }
            state[19] = soundEnabled;
            Chronometer levelTimer = findViewById(R.id.chronometer2);
            long elapsedMillis = SystemClock.elapsedRealtime() - levelTimer.getBase();
            // The cast applies to elapsedMillis before the division. For example, 95,700 ms
            // elapsed plus an extraSeconds of 30 gives 95 + 30 = 125 seconds.
            int seconds = (int) elapsedMillis / 1000 + extraSeconds;
            int bonus = score*20;
            // This is integer division, so a longer play time gives a smaller bonus. For example,
            // score 150 gives 3000, and 3000 / 125 seconds gives 24.
            timeBonus = bonus/seconds;
            if (soundEnabled)
                backgroundMusic.stop();
            // "togo" carries 17, one above currentLevel, along with the cleared state, the bonus
            // and the score.
            final Intent intent = new Intent(this,levelpassed.class);
            intent.putExtra("state",state);
            intent.putExtra("timebonus",timeBonus);
            intent.putExtra("score",score);
            intent.putExtra("togo",17);
            // When an ad is ready, the move to levelpassed waits until the ad is closed. Otherwise
            // it happens at once, and both branches finish this activity.
            if (interstitialAd.isLoaded())
            {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener()
                {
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

    /**
     * Assigned in onCreate and read in finishLevel.
     */
    private InterstitialAd interstitialAd;

    // Activity Methods
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard is needed because the player is only created when sound is on.
        if (soundEnabled){
            backgroundMusic.release();
        }
        // Released unconditionally because onCreate always creates it.
        soundPool.release();
        finish();
    }  // release the players before shutdown

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, when the music has just been started. After onStop it
        // continues from the paused position.
        if (soundEnabled){
            backgroundMusic.start();
        }
    }  // resume the music when the activity comes back to the foreground

    @Override
    protected void onStop() {
        super.onStop();
        // Uses pause() rather than stop(), so that start() in onResume can continue playback
        // without prepare().
        if (soundEnabled && backgroundMusic.isPlaying()){
            backgroundMusic.pause();
        }
    }  // brought down when another app comes to top of stack

    //=============================================================================================
    // Button Method
    public void start_pause(View view) {
        // The View argument is not used.
        Chronometer chronometer2 = findViewById(R.id.chronometer2);
        int timer_seconds = (int) (SystemClock.elapsedRealtime() - chronometer2.getBase());
        // For example, 125,400 ms becomes 125 seconds, and with an extraSeconds of 40 the value
        // sent is 165.
        timer_seconds=(timer_seconds/1000); // translate into number of seconds
        // extraSeconds is in seconds, so it is added after the division.
        timer_seconds+=extraSeconds;

        // Stopped before leaving. This instance finishes right after, and its onDestroy releases
        // the player.
        if (soundEnabled){backgroundMusic.stop();} // stop the background music

        // Store intermediary information in case the user decides to resume puzzle
        boolean[] current_state = new boolean[61];
        current_state[0]=flowerCheck1;
        current_state[1]=flowerCheck2;
        current_state[2]=flowerCheck31;
        current_state[3]=flowerCheck49;
        current_state[4]=flowerCheck3;
        current_state[5]=flowerCheck4;
        current_state[6]=flowerCheck32;
        current_state[7]=flowerCheck50;
        current_state[8]=flowerCheck5;
        current_state[9]=flowerCheck6;
        current_state[10]=flowerCheck33;
        current_state[11]=flowerCheck51;
        current_state[12]=flowerCheck7;
        current_state[13]=flowerCheck8;
        current_state[14]=flowerCheck34;
        current_state[15]=flowerCheck52;
        current_state[16]=flowerCheck9;
        current_state[17]=flowerCheck10;
        current_state[18]=flowerCheck35;
        current_state[20]=flowerCheck53;
        current_state[21]=flowerCheck11;
        current_state[22]=flowerCheck12;
        current_state[23]=flowerCheck36;
        current_state[24]=flowerCheck54;
        current_state[25]=flowerCheck13;
        current_state[26]=flowerCheck14;
        current_state[27]=flowerCheck37;
        current_state[28]=flowerCheck55;
        current_state[29]=flowerCheck15;
        current_state[30]=flowerCheck16;
        current_state[31]=flowerCheck38;
        current_state[32]=flowerCheck56;
        current_state[33]=flowerCheck17;
        current_state[34]=flowerCheck18;
        current_state[35]=flowerCheck39;
        current_state[36]=flowerCheck57;
        current_state[37]=flowerCheck19;
        current_state[38]=flowerCheck20;
        current_state[39]=flowerCheck40;
        current_state[40]=flowerCheck58;
        current_state[41]=flowerCheck21;
        current_state[42]=flowerCheck22;
        current_state[43]=flowerCheck41;
        current_state[44]=flowerCheck59;
        current_state[45]=flowerCheck25;
        current_state[46]=flowerCheck26;
        current_state[47]=flowerCheck43;
        current_state[48]=flowerCheck60;
        current_state[49]=flowerCheck27;
        current_state[50]=flowerCheck28;
        current_state[51]=flowerCheck44;
        current_state[52]=flowerCheck61;
        current_state[53]=flowerCheck29;
        current_state[54]=flowerCheck30;
        current_state[55]=flowerCheck45;
        current_state[56]=flowerCheck62;
        current_state[57]=flowerCheck46;
        current_state[58]=flowerCheck47;
        current_state[59]=flowerCheck48;
        current_state[60]=flowerCheck63;
        // No flag uses index 19, so the sound setting alone occupies it.
        current_state[19]=soundEnabled;
        // Switch activities
        Intent pauseActivity = new Intent(this, PauseScreen.class);
        pauseActivity.putExtra("currenttime", timer_seconds);
        pauseActivity.putExtra("state", current_state);
        pauseActivity.putExtra("c_level", currentLevel);
        startActivity(pauseActivity);
        finish();
    }
}
