package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Chronometer;

/**
 * Level 21 screen. It keeps one flag per tile plus the music setting and timer offset, and hands
 * them to the pause screen when paused.
 */
public class level21 extends AppCompatActivity {

    MediaPlayer bgMusic;
    boolean flagL = false;
    boolean flagM = false;
    boolean flagN = false;
    boolean flagO = false;
    boolean flagP = false;
    boolean flagQ = false;
    boolean flagR = false;
    boolean flagS = false;
    boolean flagT = false;
    boolean flagU = false;
    boolean flagV = false;
    boolean flagW = false;
    boolean flagX = false;
    boolean flagY = false;
    boolean flagZ = false;
    boolean flagCapA = false;
    boolean flagCapB = false;
    boolean flagCapC = false;
    boolean flagCapD = false;
    boolean flagCapE = false;
    boolean flagCapF = false;
    boolean flagCapG = false;
    boolean flagCapJ = false;
    boolean flagCapK = false;
    boolean flagCapL = false;
    boolean flagCapM = false;
    boolean flagCapN = false;
    boolean flagCapO = false;
    boolean flagCapP = false;
    boolean flagCapQ = false;
    boolean flagCapR = false;
    boolean flagCapS = false;
    boolean flagCapT = false;
    boolean flagCapU = false;
    boolean flagCapV = false;
    boolean flagCapW = false;
    boolean flagCapX = false;
    boolean flagCapY = false;
    boolean flagCapZ = false;
    boolean flagAb = false;
    boolean flagAc = false;
    boolean flagAd = false;
    boolean flagAe = false;
    boolean flagAf = false;
    boolean flagAg = false;
    boolean flagAh = false;
    boolean flagAi = false;
    boolean flagAj = false;
    boolean flagAk = false;
    boolean flagAl = false;
    boolean flagAm = false;
    boolean flagAn = false;
    boolean flagAo = false;
    boolean flagAp = false;
    boolean flagAq = false;
    boolean flagAr = false;
    boolean flagAs = false;
    boolean flagAu = false;
    boolean flagAv = false;

    boolean musicEnabled = true;
    /**
     * Sent with the pause extras so the correct level is restored.
     */
    int currentLevel = 21;

    //chronometer
    int timeOffset = 0;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With music on by default, bgMusic must be set up before any lifecycle callback runs, or
        // these calls fail on null.
        if (musicEnabled == true) {
            bgMusic.stop();
        }
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Music restarts on every return to the foreground, but only when the player has it
        // enabled.
        if (musicEnabled == true) {
            bgMusic.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (musicEnabled == true) {
            bgMusic.stop();
        }
    }

    public void start_pause( View view) {
        Chronometer simpleChronometer = (Chronometer) findViewById(R.id.chronometer2);
        // elapsed milliseconds plus the carried-over offset, converted to seconds
        int timerTickedSeconds = ((int) (SystemClock.elapsedRealtime() - simpleChronometer.getBase()) + timeOffset) / 1000;
        // Music is stopped before switching screens so it does not keep playing under the pause
        // screen.
        if (musicEnabled == true) {
            bgMusic.stop();
        }
        // The pause screen depends on each index meaning the same thing, so reordering these
        // assignments changes which tile state comes back on resume.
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
        numPause[52] = flagAc;
        numPause[53] = flagCapN;
        numPause[54] = flagCapO;
        numPause[55] = flagAd;
        numPause[56] = flagAu;
        numPause[57] = flagAe;
        numPause[58] = flagAf;
        numPause[59] = flagAg;
        numPause[60] = flagAv;
        // Slot 19 carries the music setting, not a tile flag, so the pause screen gets tile state
        // and sound preference in one array.
        numPause[19] = musicEnabled;
        Intent i = new Intent(level21.this, PauseScreen.class);
        i.putExtra("currenttime", timerTickedSeconds);
        i.putExtra("state", numPause);
        // The pause screen uses this to know which level to reopen, so it must match the
        // activity's own level.
        i.putExtra("c_level", currentLevel);
        startActivity(i);
        // The level closes here, so tiles, time and level number reach the pause screen only
        // through these extras.
        finish();

    }

}
