/*
 * Runs one level of a puzzle game in which a board of tiles is cleared in groups of four, and
 * tracks which of 60 tile slots are solved, the score and the elapsed time. onCreate reads a saved
 * state array and a time offset from the launching intent. It then builds a QuadBoard whose
 * callbacks feed markSolved and checkCompletion, and restores earlier progress. One boolean array
 * of 61 slots is the shared format: index 19 holds the music setting, and every other index maps
 * to one solved flag in the same way in markSolved, checkCompletion and start_pause. Finishing the
 * board opens the level-passed screen, and pausing opens the pause screen with that array.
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

public class level22 extends AppCompatActivity {
    MediaPlayer backgroundMusic;

    /**
     * Each flag stands for one tile slot, but the letters don't follow slot order, so markSolved
     * and start_pause are where the index-to-flag mapping lives; the two must stay in step.
     */
    boolean solvedL = false, solvedM = false, solvedN = false, solvedO = false, solvedP = false;
    boolean solvedQ = false, solvedR = false, solvedS = false, solvedT = false, solvedU = false;
    boolean solvedV = false, solvedW = false, solvedX = false, solvedY = false, solvedZ = false;
    boolean solvedCapA = false, solvedCapB = false, solvedCapC = false, solvedCapD = false, solvedCapE = false;
    boolean solvedCapF = false, solvedCapG = false, solvedCapH = false, solvedCapI = false, solvedCapJ = false;
    boolean solvedCapK = false, solvedCapL = false, solvedCapM = false, solvedCapN = false, solvedCapO = false;
    boolean solvedCapP = false, solvedCapQ = false, solvedCapR = false, solvedCapS = false, solvedCapT = false;
    boolean solvedCapU = false, solvedCapV = false, solvedCapW = false, solvedCapX = false, solvedCapY = false;
    boolean solvedCapZ = false;
    boolean solvedAa = false, solvedAb = false, solvedAc = false, solvedAd = false, solvedAe = false;
    boolean solvedAf = false, solvedAg = false, solvedAh = false, solvedAi = false, solvedAj = false;
    boolean solvedAk = false, solvedAl = false, solvedAm = false, solvedAn = false, solvedAo = false;
    boolean solvedAp = false, solvedAq = false, solvedAr = false, solvedAs = false, solvedAt = false, solvedAu = false, solvedAv = false, solvedAw = false;
    boolean musicOn = true;

    int pickA = -1, pickB = -1, pickC = -1, pickD = -1, pickE = -1;
    int pickF = -1, pickG = -1, pickH = -1, pickI = -1, pickJ = -1;
    int pickK = -1, pickL = -1, pickM = -1, pickN = -1, pickO = -1, pickP = -1;
    /**
     * timeOffset holds seconds already spent before a pause; it is added to this session's
     * chronometer reading both when pausing and when scoring.
     */
    int levelNumber = 22, timeOffset = 0;

    /**
     * score grows by 10 for each cleared four; timeBonus is worked out only once the level is
     * complete.
     */
    int score = 0, timeBonus = 0;

    SoundPool soundPool;
    MediaPlayer soundPlayer;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level22);

        // The banner loads at once; the interstitial is requested here so it may be ready by the
        // time checkCompletion runs.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        // The extras are expected to carry "currenttime" and "state", the same keys start_pause
        // writes when it hands progress to the pause screen.
        Bundle extras = getIntent().getExtras();
        timeOffset = extras.getInt("currenttime");
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        musicOn = states[19];
        // The player is created only when music is on, which is why every later use of
        // backgroundMusic in this class is guarded by musicOn.
        if (musicOn) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            backgroundMusic = MediaPlayer.create(this, R.raw.msic);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();
        }

        // The chronometer counts from when this screen was created; later elapsed-time readings
        // subtract its base and then add timeOffset.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // The pool is shared with the board for sound effects, allows up to 20 streams, and is
        // released in onDestroy.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        final TextView scoreText = findViewById(R.id.ttm);
        // mark(index) records one solved slot, and cleared() scores a finished four; the score is
        // raised before checkCompletion so the last four's points are included in the score and
        // bonus passed on.
        QuadBoard board = new QuadBoard(this, soundPool, musicOn) {
            @Override
            void mark(int index) {
                markSolved(index);
            }

            @Override
            void cleared() {
                score += 10;
                // The display is the score with a leading zero, so 30 shows as "030".
                scoreText.setText("0" + score);
                checkCompletion();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        // After a restore of, say, 3 fours, the score starts at 30 and the display reads "030".
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markSolved(int index) {
        // Slots form fours in index order (0-3, 4-7, and so on), with 19 skipped, so the fifth
        // four is 16, 17, 18 and 20. Index 19, or any index above 60, matches no case and changes
        // nothing.
        switch (index) {
            case 0: solvedL = true; break;
            case 1: solvedM = true; break;
            case 2: solvedCapP = true; break;
            case 3: solvedAh = true; break;
            case 4: solvedN = true; break;
            case 5: solvedO = true; break;
            case 6: solvedCapQ = true; break;
            case 7: solvedAi = true; break;
            case 8: solvedP = true; break;
            case 9: solvedQ = true; break;
            case 10: solvedCapR = true; break;
            case 11: solvedAj = true; break;
            case 12: solvedR = true; break;
            case 13: solvedS = true; break;
            case 14: solvedCapS = true; break;
            case 15: solvedAk = true; break;
            case 16: solvedT = true; break;
            case 17: solvedU = true; break;
            case 18: solvedCapT = true; break;
            case 20: solvedAl = true; break;
            case 21: solvedV = true; break;
            case 22: solvedW = true; break;
            case 23: solvedCapU = true; break;
            case 24: solvedAm = true; break;
            case 25: solvedX = true; break;
            case 26: solvedY = true; break;
            case 27: solvedCapV = true; break;
            case 28: solvedAn = true; break;
            case 29: solvedZ = true; break;
            case 30: solvedCapA = true; break;
            case 31: solvedCapW = true; break;
            case 32: solvedAo = true; break;
            case 33: solvedCapB = true; break;
            case 34: solvedCapC = true; break;
            case 35: solvedCapX = true; break;
            case 36: solvedAp = true; break;
            case 37: solvedCapD = true; break;
            case 38: solvedCapE = true; break;
            case 39: solvedCapY = true; break;
            case 40: solvedAq = true; break;
            case 41: solvedCapF = true; break;
            case 42: solvedCapG = true; break;
            case 43: solvedCapZ = true; break;
            case 44: solvedAr = true; break;
            case 45: solvedCapJ = true; break;
            case 46: solvedCapK = true; break;
            case 47: solvedAb = true; break;
            case 48: solvedAs = true; break;
            case 49: solvedCapL = true; break;
            case 50: solvedCapM = true; break;
            case 51: solvedAc = true; break;
            case 52: solvedAt = true; break;
            case 53: solvedCapN = true; break;
            case 54: solvedCapO = true; break;
            case 55: solvedAd = true; break;
            case 56: solvedAu = true; break;
            case 57: solvedAe = true; break;
            case 58: solvedAf = true; break;
            case 59: solvedAg = true; break;
            case 60: solvedAv = true; break;
        }
    }

    void checkCompletion() {
        // Passes only when all 60 slots are set; each parenthesised group is one four, in the same
        // index order markSolved uses, fifteen groups in all.
        if ((solvedL && solvedM && solvedCapP && solvedAh)
                &&(solvedN && solvedO && solvedCapQ && solvedAi)
                &&(solvedP && solvedQ && solvedCapR && solvedAj)
                &&(solvedR && solvedS && solvedCapS && solvedAk)
                &&(solvedT && solvedU && solvedCapT && solvedAl)
                &&(solvedV && solvedW && solvedCapU && solvedAm)
                &&(solvedX && solvedY && solvedCapV && solvedAn)
                &&(solvedZ && solvedCapA && solvedCapW && solvedAo)
                &&(solvedCapB && solvedCapC && solvedCapX && solvedAp)
                &&(solvedCapD && solvedCapE && solvedCapY && solvedAq)
                &&(solvedCapF && solvedCapG && solvedCapZ && solvedAr)
                &&(solvedCapJ && solvedCapK && solvedAb && solvedAs)
                &&(solvedCapL && solvedCapM && solvedAc && solvedAt)
                &&(solvedCapN && solvedCapO && solvedAd && solvedAu)
                &&(solvedAe && solvedAf && solvedAg && solvedAv)) {


            // The next level starts with no tiles solved; only the music setting in slot 19 is
            // carried over.
            boolean[] levelState = new boolean[61];
            for (int i = 0; i < 61; i++) levelState[i] = false;
            levelState[19] = musicOn;

            Chronometer stopwatch = findViewById(R.id.chronometer2);
            // The int cast applies before the division, so the milliseconds are narrowed first and
            // then cut to whole seconds; 95 400 ms becomes 95, then the offset from earlier
            // sessions is added.
            long elapsedMillis = SystemClock.elapsedRealtime() - stopwatch.getBase();
            int seconds = (int) elapsedMillis / 1000;
            seconds += timeOffset;

            // Integer arithmetic, score × 20 ÷ seconds: a score of 150 in 100 seconds gives 3000 /
            // 100 = 30, so finishing faster gives a larger bonus.
            timeBonus = score * 20;
            timeBonus /= seconds;
            // Music is stopped before leaving so it does not keep playing over the next screen.
            if (musicOn) {
                backgroundMusic.stop();
            }



            // The next screen receives the fresh state, the bonus, the score and "togo" 23, the
            // level after this one.
            final Intent in = new Intent(this, levelpassed.class);
            in.putExtra("state", levelState);
            in.putExtra("timebonus", timeBonus);
            in.putExtra("score", score);
            in.putExtra("togo", 23);

            // show the interstitial first when one is ready, and move on once it closes
            if(interstitialAd.isLoaded()){
                interstitialAd.show();


                // The listener is set after show() is called, so it replaces any earlier listener;
                // navigation happens only when onAdClosed() fires.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        startActivity(in);
                        finish();
                    }
                });
            }else{
                // With no interstitial loaded, the game moves on at once.
                startActivity(in);
                finish();
            }

        }
    }


    @Override
    protected void onDestroy() {
        // Releases the music player, only if one was created, and the sound pool, so their native
        // resources are freed with the activity.
        super.onDestroy();
        if(musicOn){backgroundMusic.release();}
        soundPool.release();
        finish();
    }

    @Override
    protected void onResume() { super.onResume();
        // Restarts the looping music when the screen comes back into view.
        if(musicOn){backgroundMusic.start();}
    }

    @Override
    protected void onStop() { super.onStop();
        // Pauses instead of stopping, so onResume can carry on from the same point.
        if(musicOn && backgroundMusic.isPlaying()){backgroundMusic.pause();}
    }

    /**
     * Saves the current progress and elapsed time and opens the pause screen; finish() closes this
     * screen so it does not stay on the back stack.
     */
    public void start_pause(View view){
        Chronometer elapsedTime = findViewById(R.id.chronometer2);
        // Milliseconds since the chronometer base, cut to whole seconds by integer division, plus
        // timeOffset (in seconds). For example, 12 500 ms elapsed with an offset of 0 gives 12.
        int timePassed = (int) (SystemClock.elapsedRealtime()
                - elapsedTime.getBase()) / 1000 + timeOffset;

        int tp = timePassed;
        if(musicOn){backgroundMusic.stop();}
        // Filled slot by slot with the same index mapping as markSolved, so the board's restore
        // can rebuild the solved fours from it.
        boolean states[] = new boolean[61];
        states[0] = solvedL;
        states[1] = solvedM;
        states[2] = solvedCapP;
        states[3] = solvedAh;
        states[4] = solvedN;
        states[5] = solvedO;
        states[6] = solvedCapQ;
        states[7] = solvedAi;
        states[8] = solvedP;
        states[9] = solvedQ;
        states[10] = solvedCapR;
        states[11] = solvedAj;
        states[12] = solvedR;
        states[13] = solvedS;
        states[14] = solvedCapS;
        states[15] = solvedAk;
        states[16] = solvedT;
        states[17] = solvedU;
        states[18] = solvedCapT;
        states[20] = solvedAl;
        states[21] = solvedV;
        states[22] = solvedW;
        states[23] = solvedCapU;
        states[24] = solvedAm;
        states[25] = solvedX;
        states[26] = solvedY;
        states[27] = solvedCapV;
        states[28] = solvedAn;
        states[29] = solvedZ;
        states[30] = solvedCapA;
        states[31] = solvedCapW;
        states[32] = solvedAo;
        states[33] = solvedCapB;
        states[34] = solvedCapC;
        states[35] = solvedCapX;
        states[36] = solvedAp;
        states[37] = solvedCapD;
        states[38] = solvedCapE;
        states[39] = solvedCapY;
        states[40] = solvedAq;
        states[41] = solvedCapF;
        states[42] = solvedCapG;
        states[43] = solvedCapZ;
        states[44] = solvedAr;
        states[45] = solvedCapJ;
        states[46] = solvedCapK;
        states[47] = solvedAb;
        states[48] = solvedAs;
        states[49] = solvedCapL;
        states[50] = solvedCapM;
        states[51] = solvedAc;
        states[52] = solvedAt;
        states[53] = solvedCapN;
        states[54] = solvedCapO;
        states[55] = solvedAd;
        states[56] = solvedAu;
        states[57] = solvedAe;
        states[58] = solvedAf;
        states[59] = solvedAg;
        states[60] = solvedAv;
        // slot 19 carries the music setting rather than a tile state
        states[19] = musicOn;

        // "currenttime" and "state" use the keys onCreate reads, and "c_level" tells the pause
        // screen this is level 22.
        Intent i = new Intent(this,PauseScreen.class);
        i.putExtra("currenttime",tp);
        i.putExtra("state",states);
        i.putExtra("c_level",levelNumber);
        startActivity(i);
        finish();
    }

}
