package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.widget.Chronometer;
import com.google.android.gms.ads.AdListener;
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


    SoundPool soundPool;
    boolean musicEnabled = true;
    MediaPlayer bgMusic;
    int cellIndexA = -1, cellIndexB = -1, cellIndexC = -1, cellIndexD = -1, cellIndexE = -1, cellIndexF = -1, cellIndexG = -1, cellIndexH = -1,
            cellIndexI = -1, cellIndexJ = -1, cellIndexK = -1, cellIndexL = -1, cellIndexM = -1,
            cellIndexN = -1, cellIndexO = -1, cellIndexP = -1;

    int currentLevel = 21, timeOffset = 0, score = 0, timeBonus = 0;
    MediaPlayer player;

    private InterstitialAd interstitialAd;

    void completeLevel()
    {
        // The level counts as complete only when every flag in this condition is true; all other
        // results leave the activity unchanged.
        if (flagL && flagM && flagCapP  && flagAh && flagN && flagO && flagCapQ && flagAi && flagP && flagQ && flagCapR && flagAj && flagR && flagS && flagCapS && flagAk &&
                flagT && flagU && flagCapT && flagAl && flagV && flagW && flagCapU && flagAm && flagX && flagY && flagCapV && flagAn && flagZ && flagCapA && flagCapW && flagAo &&
                flagCapB && flagCapC && flagCapX && flagAp && flagCapD && flagCapE && flagCapY && flagAq && flagCapF && flagCapG && flagCapZ && flagAr && flagCapJ && flagCapK && flagAb
                && flagAs && flagCapL && flagCapM && flagAc && flagAt && flagCapN && flagCapO && flagAd && flagAu && flagAe && flagAf && flagAg && flagAv)
        {
            boolean[] levelState = new boolean[61];
            for (int i=0; i < levelState.length; i++) levelState[i] = false;

            // Slot 19 carries the music setting to the next screen; every other slot stays false.
            levelState[19] = musicEnabled;

            //start a game passed activity
            Chronometer mChronometer = (Chronometer) findViewById(R.id.chronometer2);
            // The elapsed milliseconds since the chronometer base become whole seconds, so 125400
            // ms gives 125.
            int seconds = (int) (SystemClock.elapsedRealtime()-mChronometer.getBase()) / 1000;
            // timeOffset is added on top of the chronometer reading to give the total seconds.
            seconds += timeOffset;
            // The bonus is score times 20 divided by seconds, using integer division: a score of
            // 300 in 120 seconds gives 6000 / 120 = 50.
            timeBonus = score * 20;
            timeBonus /= seconds;
            // bgMusic is stopped only when music is enabled.
            if (musicEnabled) bgMusic.stop();

            final Intent intent = new Intent(this, levelpassed.class);
            intent.putExtra("state", levelState);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            // 22 is the level after this one (currentLevel is 21).
            intent.putExtra("togo", 22);
            // Both branches start the same intent and finish this activity. In the first branch
            // this happens only when the listener's c() is called, not right away.
            if (interstitialAd.a()) {
                interstitialAd.b();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void c() {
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

}
