package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

public class level22 extends android.support.v7.app.c {

    MediaPlayer backgroundMusic;

    boolean solvedL = false;
    boolean solvedM = false;
    boolean solvedN = false;
    boolean solvedO = false;
    boolean solvedP = false;
    boolean solvedQ = false;
    boolean solvedR = false;
    boolean solvedS  = false;
    boolean solvedT= false;
    boolean solvedU = false;
    boolean solvedV = false;
    boolean solvedW = false;
    boolean solvedX = false;
    boolean solvedY = false;
    boolean solvedZ = false;
    boolean solvedCapA = false;
    boolean solvedCapB = false;
    boolean solvedCapC= false;
    boolean solvedCapD= false;
    boolean solvedCapE = false;
    boolean solvedCapF = false;
    boolean solvedCapG = false;
    boolean solvedCapJ = false;
    boolean solvedCapK = false;
    boolean solvedCapL = false;
    boolean solvedCapM = false;
    boolean solvedCapN = false;
    boolean solvedCapO = false;
    boolean solvedCapP = false;
    boolean solvedCapQ = false;
    boolean solvedCapR = false;
    boolean solvedCapS = false;
    boolean solvedCapT = false;
    boolean solvedCapU = false;
    boolean solvedCapV = false;
    boolean solvedCapW = false;
    boolean solvedCapX = false;
    boolean solvedCapY = false;
    boolean solvedCapZ = false;

    boolean solvedAb = false;
    boolean solvedAc = false;
    boolean solvedAd = false;
    boolean solvedAe = false;
    boolean solvedAf = false;
    boolean solvedAg = false;
    boolean solvedAh = false;
    boolean solvedAi = false;
    boolean solvedAj = false;
    boolean solvedAk = false;
    boolean solvedAl = false;
    boolean solvedAm = false;
    boolean solvedAn = false;
    boolean solvedAo = false;
    boolean solvedAp = false;
    boolean solvedAq = false;
    boolean solvedAr = false;
    boolean solvedAs = false;
    boolean solvedAu = false;
    boolean solvedAv = false;

    /**
     * When true, backgroundMusic must already be set, because every lifecycle method calls it
     * without a null check.
     */
    boolean musicOn = true;
    /**
     * Sent to the pause screen as "c_level", so it must match this level.
     */
    int levelNumber = 22;
    int timeOffset =0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(musicOn){backgroundMusic.stop();}
        finish();
    }

    @Override
    protected void onResume() { super.onResume();
        if(musicOn){backgroundMusic.start();}
    }

    @Override
    protected void onStop() { super.onStop();
        if(musicOn){backgroundMusic.stop();}
    }

    /**
     * Handles the pause control: it packages elapsed time, every tile flag and the music setting,
     * hands them to PauseScreen and closes this level.
     */
    public void start_pause(View view){
        Chronometer elapsedTime = (Chronometer) findViewById(R.id.chronometer2);
        // Milliseconds since the chronometer base plus timeOffset (also in milliseconds), cut to
        // whole seconds by integer division. For example, 12 500 ms elapsed with an offset of 0
        // gives 12.
        int timePassed = ((int) (SystemClock.elapsedRealtime()
                - elapsedTime.getBase())+timeOffset) / 1000;

        int tp = timePassed;
        // Music is stopped before leaving so it does not keep playing under the pause screen.
        if(musicOn){backgroundMusic.stop();}
        // The array size and every index are a fixed layout that PauseScreen reads by position.
        // Adding or moving a flag means changing both sides in step.
        boolean states[] = new boolean[61];
        // Flags are stored in a set interleaved order, not in declaration order, so each index
        // must keep the same flag.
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
        states[52] = solvedAc;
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

        // The time in seconds, the flag array and this level's number travel together as extras
        // under these keys.
        Intent i = new Intent(this,PauseScreen.class);
        i.putExtra("currenttime",tp);
        i.putExtra("state",states);
        i.putExtra("c_level",levelNumber);
        startActivity(i);
        // This activity closes once the pause screen starts, so the extras are the only place the
        // level's progress lives on.
        finish();
    }

}
