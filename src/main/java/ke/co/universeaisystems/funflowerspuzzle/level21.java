/*
 * Runs one puzzle level. onCreate reads the carried-over seconds and a 61-slot boolean state array
 * from the launching intent, starts the music and the chronometer, and builds a QuadBoard whose
 * callbacks feed back into this activity. Each mark callback sets one flag through markFlag. Each
 * cleared callback adds 10 points and calls completeLevel, which only moves on once all the flags
 * that markFlag can set are true. markFlag and start_pause use the same index layout, with slot 19
 * holding the sound setting instead of a flag. On completion the activity opens levelpassed,
 * sometimes after an interstitial ad; pausing instead packs the flags and time into extras for
 * PauseScreen and finishes.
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

// Level 21 activity: holds the level's flag and cell state, its audio and ad fields,
// and the check that decides whether the level is complete and what screen to open next.
public class level21 extends AppCompatActivity {

    boolean flagL = false, flagM = false, flagN = false, flagO = false, flagP = false, flagQ = false, flagR = false, flagS = false,
    flagT = false, flagU = false, flagV = false, flagW = false, flagX = false, flagY = false, flagZ = false,
    flagCapA = false, flagCapB = false, flagCapC = false, flagCapD = false, flagCapE = false, flagCapF = false, flagCapG = false, flagCapH = false, flagCapI = false, flagCapJ = false,
    flagCapK = false, flagCapL = false, flagCapM = false, flagCapN = false, flagCapO = false,flagCapP = false, flagCapQ = false, flagCapR = false, flagCapS = false, flagCapT = false,
    flagCapU = false, flagCapV = false, flagCapW = false, flagCapX = false, flagCapY = false, flagCapZ = false,
            flagAa = false, flagAb = false, flagAc = false, flagAd = false, flagAe = false, flagAf = false,
            flagAg = false, flagAh = false, flagAi = false, flagAj = false, flagAk = false, flagAl = false,
            flagAm = false, flagAn = false, flagAo = false, flagAp = false, flagAq = false, flagAr = false,
            flagAs = false, flagAt = false, flagAu = false, flagAv = false, flagAw = false;


    /**
     * Passed to the QuadBoard in onCreate and released in onDestroy.
     */
    SoundPool soundPool;
    boolean musicEnabled = true;
    /**
     * Created only when musicEnabled is true, which is why every later use of it is guarded by
     * that flag.
     */
    MediaPlayer bgMusic;
    int cellIndexA = -1, cellIndexB = -1, cellIndexC = -1, cellIndexD = -1, cellIndexE = -1, cellIndexF = -1, cellIndexG = -1, cellIndexH = -1,
            cellIndexI = -1, cellIndexJ = -1, cellIndexK = -1, cellIndexL = -1, cellIndexM = -1,
            cellIndexN = -1, cellIndexO = -1, cellIndexP = -1;

    /**
     * Sent with the pause extras so the correct level is restored.
     */
    //chronometer
    int currentLevel = 21, timeOffset = 0, score = 0, timeBonus = 0;
    MediaPlayer player;

    /**
     * Loaded in onCreate so that it may be ready by the time completeLevel runs; completeLevel
     * falls back to starting the next screen directly if it is not loaded.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is set, so the title and
        // fullscreen setup comes ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level21);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        Bundle extras = getIntent().getExtras();
        // Seconds already spent on this level before a pause. It is added to the chronometer's
        // elapsed time in completeLevel and start_pause, so the total keeps counting across pause
        // and resume.
        timeOffset = extras.getInt("currenttime");
        // The array has the layout that start_pause writes: flags at the markFlag indexes and the
        // sound setting at 19.
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        musicEnabled = states[19];
        if (musicEnabled) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            bgMusic = MediaPlayer.create(this, R.raw.msic);
            bgMusic.setLooping(true);
            bgMusic.start();
        }

        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // Up to 20 sounds can play at once on the music stream; the QuadBoard gets this pool
        // together with musicEnabled.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        final TextView scoreText = findViewById(R.id.ttm);
        // The anonymous subclass connects the board to this activity: mark forwards a state index
        // to markFlag, and cleared adds to the score before checking for completion.
        QuadBoard board = new QuadBoard(this, soundPool, musicEnabled) {
            @Override
            void mark(int index) {
                markFlag(index);
            }

            @Override
            void cleared() {
                score += 10;
                // The leading "0" is plain text, so a score of 30 shows as "030".
                scoreText.setText("0" + score);
                completeLevel();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        // Runs after restore so the restored points are shown even before any new group is
        // cleared.
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markFlag(int index) {
        switch (index) {
            case 0: flagL = true; break;
            case 1: flagM = true; break;
            case 2: flagCapP = true; break;
            case 3: flagAh = true; break;
            case 4: flagN = true; break;
            case 5: flagO = true; break;
            case 6: flagCapQ = true; break;
            case 7: flagAi = true; break;
            case 8: flagP = true; break;
            case 9: flagQ = true; break;
            case 10: flagCapR = true; break;
            case 11: flagAj = true; break;
            case 12: flagR = true; break;
            case 13: flagS = true; break;
            case 14: flagCapS = true; break;
            case 15: flagAk = true; break;
            case 16: flagT = true; break;
            case 17: flagU = true; break;
            case 18: flagCapT = true; break;
            case 20: flagAl = true; break;
            case 21: flagV = true; break;
            case 22: flagW = true; break;
            case 23: flagCapU = true; break;
            case 24: flagAm = true; break;
            case 25: flagX = true; break;
            case 26: flagY = true; break;
            case 27: flagCapV = true; break;
            case 28: flagAn = true; break;
            case 29: flagZ = true; break;
            case 30: flagCapA = true; break;
            case 31: flagCapW = true; break;
            case 32: flagAo = true; break;
            case 33: flagCapB = true; break;
            case 34: flagCapC = true; break;
            case 35: flagCapX = true; break;
            case 36: flagAp = true; break;
            case 37: flagCapD = true; break;
            case 38: flagCapE = true; break;
            case 39: flagCapY = true; break;
            case 40: flagAq = true; break;
            case 41: flagCapF = true; break;
            case 42: flagCapG = true; break;
            case 43: flagCapZ = true; break;
            case 44: flagAr = true; break;
            case 45: flagCapJ = true; break;
            case 46: flagCapK = true; break;
            case 47: flagAb = true; break;
            case 48: flagAs = true; break;
            case 49: flagCapL = true; break;
            case 50: flagCapM = true; break;
            case 51: flagAc = true; break;
            case 52: flagAt = true; break;
            case 53: flagCapN = true; break;
            case 54: flagCapO = true; break;
            case 55: flagAd = true; break;
            case 56: flagAu = true; break;
            case 57: flagAe = true; break;
            case 58: flagAf = true; break;
            case 59: flagAg = true; break;
            case 60: flagAv = true; break;
        }
    }

    /**
     * Called after each cleared group. It does nothing until every flag checked below is true, so
     * it can be called repeatedly without effect while the level is unfinished.
     */
    void completeLevel()
    {
        if (flagL && flagM && flagCapP  && flagAh && flagN && flagO && flagCapQ && flagAi && flagP && flagQ && flagCapR && flagAj && flagR && flagS && flagCapS && flagAk &&
                flagT && flagU && flagCapT && flagAl && flagV && flagW && flagCapU && flagAm && flagX && flagY && flagCapV && flagAn && flagZ && flagCapA && flagCapW && flagAo &&
                flagCapB && flagCapC && flagCapX && flagAp && flagCapD && flagCapE && flagCapY && flagAq && flagCapF && flagCapG && flagCapZ && flagAr && flagCapJ && flagCapK && flagAb
                && flagAs && flagCapL && flagCapM && flagAc && flagAt && flagCapN && flagCapO && flagAd && flagAu && flagAe && flagAf && flagAg && flagAv)
        {
            // The next level starts from a fresh state: all flags false, with only the sound
            // setting carried forward in slot 19.
            boolean[] levelState = new boolean[61];
            for (int i=0; i < levelState.length; i++) levelState[i] = false;

            levelState[19] = musicEnabled;

            //start a game passed activity
            Chronometer mChronometer = findViewById(R.id.chronometer2);
            // The millisecond difference since the chronometer's base is cast to int and then
            // divided with integer division, so fractions of a second are dropped.
            int seconds = (int) (SystemClock.elapsedRealtime()-mChronometer.getBase()) / 1000;
            seconds += timeOffset;
            // Faster play gives a larger bonus. For example, score 600 in 120 seconds gives 600 *
            // 20 = 12000, then 12000 / 120 = 100, with integer division dropping any remainder.
            timeBonus = score * 20;
            timeBonus /= seconds;
            // Stopped rather than paused because this activity finishes right after.
            if (musicEnabled) bgMusic.stop();

            final Intent intent = new Intent(this, levelpassed.class);
            intent.putExtra("state", levelState);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            // Tells levelpassed which level to open next.
            intent.putExtra("togo", 22);
            // Both branches start the same intent and finish this activity. In the first branch
            // this happens only when the listener's onAdClosed() is called, not right away.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // The listener is attached after show(). The intent is declared final so that the
                // anonymous listener can use it when the ad is closed.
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
    protected void onDestroy() {
        super.onDestroy();
        // Release only applies when the player was created in onCreate; soundPool is created in
        // every case, so it is released without a check.
        if (musicEnabled == true) {
            bgMusic.release();
        }
        soundPool.release();
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (musicEnabled == true) {
            // This pairs with the pause in onStop, so the music resumes when the activity is shown
            // again.
            bgMusic.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isPlaying is checked so that pause is only called on a player that is actually running.
        if (musicEnabled == true && bgMusic.isPlaying()) {
            bgMusic.pause();
        }
    }

    public void start_pause( View view) {
        Chronometer simpleChronometer = findViewById(R.id.chronometer2);
        // elapsed milliseconds converted to seconds, plus the carried-over offset in seconds
        int timerTickedSeconds = (int) (SystemClock.elapsedRealtime() - simpleChronometer.getBase()) / 1000 + timeOffset;
        if (musicEnabled == true) {
            // Stopped rather than paused because this activity finishes below and the next
            // instance creates its own player.
            bgMusic.stop();
        }
        // Built in the same layout that onCreate's restore and markFlag read, so the level can be
        // rebuilt from it after the pause.
        boolean[] numPause = new boolean[61];   //an array to store flags and pass to the pause screen
        numPause[0] = flagL;
        numPause[1] = flagM;
        numPause[2] = flagCapP;
        numPause[3] = flagAh;
        numPause[4] = flagN;
        numPause[5] = flagO;
        numPause[6] = flagCapQ;
        numPause[7] = flagAi;
        numPause[8] = flagP;
        numPause[9] = flagQ;
        numPause[10] = flagCapR;
        numPause[11] = flagAj;
        numPause[12] = flagR;
        numPause[13] = flagS;
        numPause[14] = flagCapS;
        numPause[15] = flagAk;
        numPause[16] = flagT;
        numPause[17] = flagU;
        numPause[18] = flagCapT;
        numPause[20] = flagAl;
        numPause[21] = flagV;
        numPause[22] = flagW;
        numPause[23] = flagCapU;
        numPause[24] = flagAm;
        numPause[25] = flagX;
        numPause[26] = flagY;
        numPause[27] = flagCapV;
        numPause[28] = flagAn;
        numPause[29] = flagZ;
        numPause[30] = flagCapA;
        numPause[31] = flagCapW;
        numPause[32] = flagAo;
        numPause[33] = flagCapB;
        numPause[34] = flagCapC;
        numPause[35] = flagCapX;
        numPause[36] = flagAp;
        numPause[37] = flagCapD;
        numPause[38] = flagCapE;
        numPause[39] = flagCapY;
        numPause[40] = flagAq;
        numPause[41] = flagCapF;
        numPause[42] = flagCapG;
        numPause[43] = flagCapZ;
        numPause[44] = flagAr;
        numPause[45] = flagCapJ;
        numPause[46] = flagCapK;
        numPause[47] = flagAb;
        numPause[48] = flagAs;
        numPause[49] = flagCapL;
        numPause[50] = flagCapM;
        numPause[51] = flagAc;
        numPause[52] = flagAt;
        numPause[53] = flagCapN;
        numPause[54] = flagCapO;
        numPause[55] = flagAd;
        numPause[56] = flagAu;
        numPause[57] = flagAe;
        numPause[58] = flagAf;
        numPause[59] = flagAg;
        numPause[60] = flagAv;
        // Slot 19 carries the sound setting, and onCreate reads it back from the same slot.
        numPause[19] = musicEnabled;
        Intent i = new Intent(level21.this, PauseScreen.class);
        i.putExtra("currenttime", timerTickedSeconds);
        i.putExtra("state", numPause);
        // Lets the pause screen know which level to reopen along with the saved state.
        i.putExtra("c_level", currentLevel);
        startActivity(i);
        // This instance is discarded; from here on the level's progress exists only in the intent
        // extras.
        finish();

    }

}
