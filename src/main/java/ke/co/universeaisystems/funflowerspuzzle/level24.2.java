package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Chronometer;

// Level 24 of the puzzle. This part handles the background music, the activity
// lifecycle stops and resumes, and pausing the level to open the pause screen.
public class level24 extends AppCompatActivity {

    MediaPlayer musicPlayer;

    boolean cellFilledL = false;
    boolean cellFilledM = false;
    boolean cellFilledN = false;
    boolean cellFilledO = false;
    boolean cellFilledP = false;
    boolean cellFilledQ = false;
    boolean cellFilledR = false;
    boolean cellFilledS = false;
    boolean cellFilledT = false;
    boolean cellFilledU = false;
    boolean cellFilledV = false;
    boolean cellFilledW = false;
    boolean cellFilledX = false;
    boolean cellFilledY = false;
    boolean cellFilledZ = false;
    boolean cellFilledUpperA = false;
    boolean cellFilledUpperB = false;
    boolean cellFilledUpperC = false;
    boolean cellFilledUpperD = false;
    boolean cellFilledUpperE = false;
    boolean cellFilledUpperF = false;
    boolean cellFilledUpperG = false;
    boolean cellFilledUpperJ = false;
    boolean cellFilledUpperK = false;
    boolean cellFilledUpperL = false;
    boolean cellFilledUpperM = false;
    boolean cellFilledUpperN = false;
    boolean cellFilledUpperO = false;
    boolean cellFilledUpperP = false;
    boolean cellFilledUpperQ = false;
    boolean cellFilledUpperR = false;
    boolean cellFilledUpperS = false;
    boolean cellFilledUpperT = false;
    boolean cellFilledUpperU = false;
    boolean cellFilledUpperV = false;
    boolean cellFilledUpperW = false;
    boolean cellFilledUpperX = false;
    boolean cellFilledUpperY = false;
    boolean cellFilledUpperZ = false;
    boolean cellFilledAb = false;
    boolean cellFilledAc = false;
    boolean cellFilledAd = false;
    boolean cellFilledAe = false;
    boolean cellFilledAf = false;
    boolean cellFilledAg = false;
    boolean cellFilledAh = false;
    boolean cellFilledAi = false;
    boolean cellFilledAj = false;
    boolean cellFilledAk = false;
    boolean cellFilledAl = false;
    boolean cellFilledAm = false;
    boolean cellFilledAn = false;
    boolean cellFilledAo = false;
    boolean cellFilledAp = false;
    boolean cellFilledAq = false;
    boolean cellFilledAr = false;
    boolean cellFilledAs = false;
    boolean cellFilledAu = false;
    boolean cellFilledAv = false;

    /**
     * True by default, so music plays on entry; the same flag guards every start and stop call.
     */
    boolean musicPlaying = true;
    int levelNumber = 24;

    /**
     * Milliseconds added to the chronometer reading when the level is paused.
     */
    int timeOffset = 0;

    /**
     * Music stops only when the flag says it is on, matching the calls in onResume and onStop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //if music is playing, stop it
        if(musicPlaying)
            musicPlayer.stop();

        finish();
    }

    @Override
    protected void onResume() {
        // Music restarts each time the level comes back to the front, unless the player turned it
        // off.
        super.onResume();

        //start the background music

        if(musicPlaying)
            musicPlayer.start();
    }

    /**
     * Silences the music when the level leaves the screen, including after start_pause opens the
     * pause screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(musicPlaying)
            musicPlayer.stop();
    }


    public void start_pause(View v){
        Chronometer c = (Chronometer) findViewById(R.id.chronometer2);

        // Elapsed milliseconds since the chronometer's base; the int cast holds about 24 days of
        // play.
        int currentTime = (int) (SystemClock.elapsedRealtime() - c.getBase());

        // timeOffset is in milliseconds because it is added before the division. For example, a
        // base set 5000 ms ago plus an offset of 3000 gives 8 seconds.
        currentTime = (currentTime + timeOffset) / 1000;

        //Make sure the music is off if it is on
        if(musicPlaying)
            musicPlayer.stop();

        // Snapshot of the level sent to the pause screen under "state". Each index has a fixed
        // meaning, so moving a cell to another slot changes which cell the receiver reads back.
        boolean[] values;
        // Slots 0 to 60; every index is written below, with 19 set last.
        values = new boolean[61];

        values[0] = cellFilledL ;
        values[1] = cellFilledM ;
        values[2] = cellFilledUpperP ;
        values[3] = cellFilledAh ;
        values[4] = cellFilledN ;
        values[5] = cellFilledO ;
        values[6] = cellFilledUpperQ ;
        values[7] = cellFilledAi ;
        values[8] = cellFilledP ;
        values[9] = cellFilledQ ;
        values[10] = cellFilledUpperR ;
        values[11] = cellFilledAj ;
        values[12] = cellFilledR ;
        values[13] = cellFilledS ;
        values[14] = cellFilledUpperS ;
        values[15] = cellFilledAk ;
        values[16] = cellFilledT ;
        values[17] = cellFilledU ;
        values[18] = cellFilledUpperT ;
        values[20] = cellFilledAl ;
        values[21] = cellFilledV ;
        values[22] = cellFilledW ;
        values[23] = cellFilledUpperU ;
        values[24] = cellFilledAm ;
        values[25] = cellFilledX ;
        values[26] = cellFilledY ;
        values[27] = cellFilledUpperV ;
        values[28] = cellFilledAn ;
        values[29] = cellFilledZ ;
        values[30] = cellFilledUpperA ;
        values[31] = cellFilledUpperW ;
        values[32] = cellFilledAo ;
        values[33] = cellFilledUpperB ;
        values[34] = cellFilledUpperC ;
        values[35] = cellFilledUpperX ;
        values[36] = cellFilledAp ;
        values[37] = cellFilledUpperD ;
        values[38] = cellFilledUpperE ;
        values[39] = cellFilledUpperY ;
        values[40] = cellFilledAq ;
        values[41] = cellFilledUpperF ;
        values[42] = cellFilledUpperG ;
        values[43] = cellFilledUpperZ ;
        values[44] = cellFilledAr ;
        values[45] = cellFilledUpperJ ;
        values[46] = cellFilledUpperK ;
        values[47] = cellFilledAb ;
        values[48] = cellFilledAs ;
        values[49] = cellFilledUpperL ;
        values[50] = cellFilledUpperM ;
        values[51] = cellFilledAc ;
        values[52] = cellFilledAc ;
        values[53] = cellFilledUpperN ;
        values[54] = cellFilledUpperO ;
        values[55] = cellFilledAd ;
        values[56] = cellFilledAu ;
        values[57] = cellFilledAe ;
        values[58] = cellFilledAf ;
        values[59] = cellFilledAg ;
        values[60] = cellFilledAv ;
        // slot 19 carries the music setting
        values[19] = musicPlaying ;






        Intent pause_screen = new Intent(this, PauseScreen.class);
        // Whole seconds, which drops the sub-second part of the elapsed time.
        pause_screen.putExtra("currenttime", currentTime);
        pause_screen.putExtra("state", values);
        // Tells the pause screen which level to return to.
        pause_screen.putExtra("c_level", levelNumber);

        startActivity(pause_screen);
        // The level closes once the pause screen opens, so only the Intent extras carry its state
        // forward.
        finish();
    }
}
