package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.widget.Chronometer;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class level22 extends android.support.v7.app.AppCompatActivity {
    MediaPlayer backgroundMusic;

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
    int levelNumber = 22, timeOffset = 0;

    int score = 0, timeBonus = 0;

    SoundPool soundPool;
    MediaPlayer soundPlayer;
    private InterstitialAd interstitialAd;

    void checkCompletion() {
        // Completion needs every listed flag true; solvedAa, solvedAw and solvedCapH/I are not
        // part of the check, so they never block the transition.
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


            // Fresh all-false state for the next screen, carrying only the music setting in slot
            // 19.
            boolean[] levelState = new boolean[61];
            for (int i = 0; i < 61; i++) levelState[i] = false;
            levelState[19] = musicOn;

            Chronometer stopwatch = (Chronometer) findViewById(R.id.chronometer2);
            long elapsedMillis = SystemClock.elapsedRealtime() - stopwatch.getBase();
            // The cast applies to elapsedMillis before the division, so a run longer than about
            // 24.8 days wraps the int first.
            int seconds = (int) elapsedMillis / 1000;
            // timeOffset is added in seconds, so the divisor below is wall time plus that offset.
            seconds += timeOffset;

            timeBonus = score * 20;
            // Integer division truncates: a score of 50 over 30 seconds gives 1000 / 30 = 33. If
            // seconds is 0 (finished within the first second with no offset) this throws
            // ArithmeticException.
            timeBonus /= seconds;
            if (musicOn) {
                // Stopped only when musicOn, so backgroundMusic must have been created whenever
                // musicOn is true.
                backgroundMusic.stop();
            }



            final Intent in = new Intent(this, levelpassed.class);
            in.putExtra("state", levelState);
            in.putExtra("timebonus", timeBonus);
            in.putExtra("score", score);
            // Index of the level to open after the pass screen.
            in.putExtra("togo", 23);

            // show the interstitial first when one is ready, and move on once it closes
            if(interstitialAd.a()){
                interstitialAd.b();


                // The listener is set after b() is called, so it replaces any earlier listener;
                // navigation happens only when c() fires.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void c() {

                        // in is final so the anonymous listener can capture it.
                        startActivity(in);
                        finish();
                    }
                });
            }else{
                startActivity(in);
                finish();
            }

        }
    }


}
