package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Chronometer;

/**
 * Level 15 screen. One boolean per puzzle cell records that cell's state, and all of them are
 * handed to the pause screen along with the elapsed time.
 */
public class level15 extends AppCompatActivity {
    MediaPlayer backgroundMusic;
    boolean cellState0 = false;
    boolean cellState1 = false;
    boolean cellState4 = false;
    boolean cellState5 = false;
    boolean cellState8 = false;
    boolean cellState9 = false;
    boolean cellState12 = false;
    boolean cellState13 = false;
    boolean cellState16 = false;
    boolean cellState17 = false;
    boolean cellState21 = false;
    boolean cellState22 = false;
    boolean cellState25 = false;
    boolean cellState26 = false;
    boolean cellState29 = false;
    boolean cellState30 = false;
    boolean cellState33 = false;
    boolean cellState34 = false;
    boolean cellState37 = false;
    boolean cellState38 = false;
    boolean cellState41 = false;
    boolean cellState42 = false;
    boolean cellState45 = false;
    boolean cellState46 = false;
    boolean cellState49 = false;
    boolean cellState50 = false;
    boolean cellState53 = false;
    boolean cellState54 = false;
    boolean cellState2 = false;
    boolean cellState6 = false;
    boolean cellState10 = false;
    boolean cellState14 = false;
    boolean cellState18 = false;
    boolean cellState23 = false;
    boolean cellState27 = false;
    boolean cellState31 = false;
    boolean cellState35 = false;
    boolean cellState39 = false;
    boolean cellState43 = false;
    boolean cellState47 = false;
    boolean cellState51 = false;
    boolean cellState55 = false;
    boolean cellState57 = false;
    boolean cellState58 = false;
    boolean cellState59 = false;
    boolean cellState3 = false;
    boolean cellState7 = false;
    boolean cellState11 = false;
    boolean cellState15 = false;
    boolean cellState20 = false;
    boolean cellState24 = false;
    boolean cellState28 = false;
    boolean cellState32 = false;
    boolean cellState36 = false;
    boolean cellState40 = false;
    boolean cellState44 = false;
    boolean cellState48 = false;
    boolean cellState56 = false;
    boolean cellState60 = false;
    boolean musicEnabled = true;
    int levelNumber = 15;
    int elapsedOffset = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is only touched while music is enabled, the same check used in every
        // lifecycle method here.
        if (musicEnabled) {
            backgroundMusic.stop();
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (musicEnabled) {
            backgroundMusic.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (musicEnabled) {
            backgroundMusic.stop();
        }
    }
    public void start_pause(View view) {
        // collect time and pause level
        Chronometer chronometer = (Chronometer) findViewById(R.id.chronometer2);
        // The chronometer base is on the elapsedRealtime clock, so subtracting it gives the time
        // shown since the base was set.
        long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase(); // time in milliseconds
        // The cast keeps milliseconds, so it only holds about 24.8 days of elapsed time before the
        // int wraps negative.
        int elapsedSeconds = (int)elapsedMillis;                                    // convert long to int
        // The offset is added before dividing, so it must be in milliseconds, the same unit as the
        // chronometer difference.
        elapsedSeconds += elapsedOffset; // add time carried over from earlier play
        // convert elapsedSeconds to seconds
        elapsedSeconds = elapsedSeconds / 1000; // elapsed milliseconds / 1000 = elapsed seconds
        // turn off background music
        if (musicEnabled) {
            backgroundMusic.stop(); // turn off music while other intent is operational
        }
        // Get State of cells
        boolean[] state = new boolean[61];
        state[0] = cellState0;
        state[1] = cellState1;
        state[2] = cellState2;
        state[3] = cellState3;
        state[4] = cellState4;
        state[5] = cellState5;
        state[6] = cellState6;
        state[7] = cellState7;
        state[8] = cellState8;
        state[9] = cellState9;
        state[10] = cellState10;
        state[11] = cellState11;
        state[12] = cellState12;
        state[13] = cellState13;
        state[14] = cellState14;
        state[15] = cellState15;
        state[16] = cellState16;
        state[17] = cellState17;
        state[18] = cellState18;
        state[20] = cellState20;
        state[21] = cellState21;
        state[22] = cellState22;
        state[23] = cellState23;
        state[24] = cellState24;
        state[25] = cellState25;
        state[26] = cellState26;
        state[27] = cellState27;
        state[28] = cellState28;
        state[29] = cellState29;
        state[30] = cellState30;
        state[31] = cellState31;
        state[32] = cellState32;
        state[33] = cellState33;
        state[34] = cellState34;
        state[35] = cellState35;
        state[36] = cellState36;
        state[37] = cellState37;
        state[38] = cellState38;
        state[39] = cellState39;
        state[40] = cellState40;
        state[41] = cellState41;
        state[42] = cellState42;
        state[43] = cellState43;
        state[44] = cellState44;
        state[45] = cellState45;
        state[46] = cellState46;
        state[47] = cellState47;
        state[48] = cellState48;
        state[49] = cellState49;
        state[50] = cellState50;
        state[51] = cellState51;
        state[52] = cellState51;
        state[53] = cellState53;
        state[54] = cellState54;
        state[55] = cellState55;
        state[56] = cellState56;
        state[57] = cellState57;
        state[58] = cellState58;
        state[59] = cellState59;
        state[60] = cellState60;
        // Get Music Preference
        state[19] = musicEnabled;

        // Launch Pause Screen
        Intent intent = new Intent (this, PauseScreen.class);
        // The pause screen gets whole seconds, the cell states and the level number under these
        // keys.
        intent.putExtra("currenttime", elapsedSeconds); //current time passed
        intent.putExtra("state", state); // cell states passed
        intent.putExtra("c_level", levelNumber); // level number passed
        // Now open it
        startActivity(intent);
        // This level closes once the pause screen is started, so everything needed to come back
        // later must travel in these extras.
        finish();
    }
}
