/*
 * Runs level 15 of a tile puzzle as an Android screen. onCreate restores the elapsed seconds and a
 * 61-slot boolean state array from the launching intent, plays looping music when slot 19 says
 * sound is on, and passes board input to a QuadBoard whose callbacks drive this activity. The
 * board's mark callback sets one per-cell flag through markCell, and its cleared callback adds 10
 * points and calls checkCompletion. When all 60 cell flags are set, checkCompletion computes a
 * time bonus and opens levelpassed, after an interstitial ad if one has loaded. start_pause packs
 * the flags, the sound setting and the elapsed seconds into the same keys onCreate reads, then
 * opens PauseScreen.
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
import java.io.IOException;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Level 15 of the flower puzzle, which tracks per-cell completion flags and the score.
 *
 * Level 15 screen. One boolean per puzzle cell records that cell's state, and all of them are
 * handed to the pause screen along with the elapsed time.
 */
public class level15 extends AppCompatActivity
{
    /**
     * backgroundMusic is created only when musicEnabled is true, which is why every use of it
     * below checks that flag first.
     */
    MediaPlayer backgroundMusic,effectsPlayer;
    private InterstitialAd interstitialAd;
    /**
     * Each cellStateN flag mirrors slot N of the state array: markCell sets it and start_pause
     * copies it back to slot N. Slot 52 uses petalDone61 instead, and slot 19 has no flag because
     * it holds the sound setting.
     */
    boolean cellState0=false;
    boolean cellState1=false;
    boolean cellState4=false;
    boolean cellState5=false;
    boolean cellState8=false;
    boolean cellState9=false;
    boolean cellState12=false;
    boolean cellState13=false;
    boolean cellState16=false;
    boolean cellState17=false;
    boolean cellState21=false;
    boolean cellState22=false;
    boolean cellState25=false;
    boolean cellState26=false;
    boolean cellState29=false;
    boolean cellState30=false;
    boolean cellState33=false;
    boolean cellState34=false;
    boolean cellState37=false;
    boolean cellState38=false;
    boolean cellState41=false;
    boolean cellState42=false;
    boolean petalDone23=false;
    boolean petalDone24=false;
    boolean cellState45=false;
    boolean cellState46=false;
    boolean cellState49=false;
    boolean cellState50=false;
    boolean cellState53=false;
    boolean cellState54=false;
    boolean cellState2=false;
    boolean cellState6=false;
    boolean cellState10=false;
    boolean cellState14=false;
    boolean cellState18=false;
    boolean cellState23=false;
    boolean cellState27=false;
    boolean cellState31=false;
    boolean cellState35=false;
    boolean cellState39=false;
    boolean cellState43=false;
    boolean petalDone42=false;
    boolean cellState47=false;
    boolean cellState51=false;
    boolean cellState55=false;
    boolean cellState57=false;
    boolean cellState58=false;
    boolean cellState59=false;
    boolean cellState3=false;
    boolean cellState7=false;
    boolean cellState11=false;
    boolean cellState15=false;
    boolean cellState20=false;
    boolean cellState24=false;
    boolean cellState28=false;
    boolean cellState32=false;
    boolean cellState36=false;
    boolean cellState40=false;
    boolean cellState44=false;
    boolean cellState48=false;
    boolean petalDone61=false;
    boolean cellState56=false;
    boolean cellState60=false;
    boolean petalDone64=false;
    /**
     * Read from slot 19 of the incoming array in onCreate and written back to slot 19 of both
     * outgoing arrays, so the sound choice follows the player between screens.
     */
    boolean musicEnabled=true;
    /**
     * Shared with the board for its effects and released in onDestroy.
     */
    SoundPool soundPool;
    int tileIndex1=-1;
    int tileIndex2=-1;
    int tileIndex3=-1;
    int tileIndex4=-1;
    int tileIndex5=-1;
    int tileIndex6=-1;
    int tileIndex7=-1;
    int tileIndex8=-1;
    int tileIndex9=-1;
    int tileIndex10=-1;
    int tileIndex11=-1;
    int tileIndex12=-1;
    int tileIndex13=-1;
    int tileIndex14=-1;
    int tileIndex15=-1;
    int tileIndex16=-1;
    /**
     * Sent to the pause screen as "c_level".
     */
    int levelNumber=15;
    /**
     * Seconds already played before this screen was created, taken from "currenttime"; both time
     * calculations add it to the chronometer reading.
     */
    int elapsedOffset=0;
    /**
     * Grows by 10 for each four cleared, whether restored from the state array or cleared live.
     */
    int score=0;
    int timeBonus=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level15);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The interstitial starts loading now, so checkCompletion can show it later only if
        // isLoaded reports it ready.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        // There is no null check, so the launching intent must carry both "currenttime" and
        // "state"; these are the keys start_pause writes.
        Bundle extras = getIntent().getExtras();
        elapsedOffset = extras.getInt("currenttime");
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        musicEnabled = states[19];
        if (musicEnabled) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Created and looped only when sound is on.
            backgroundMusic = MediaPlayer.create(this, R.raw.msic);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();
        }

        // Elapsed time is read later as now minus this chronometer's base, so play time from
        // before this screen comes only from elapsedOffset.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // Allows up to 20 effect streams at once on the music stream, the same stream
        // setVolumeControlStream ties to the volume keys.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        final TextView scoreText = findViewById(R.id.ttm);
        // The anonymous subclass connects the board to this activity: mark records a cell, and
        // cleared scores a finished four.
        QuadBoard board = new QuadBoard(this, soundPool, musicEnabled) {
            @Override
            void mark(int index) {
                markCell(index);
            }

            @Override
            void cleared() {
                // Each cleared four is worth 10 points; the "0" prefix shows a score of 30 as
                // "030".
                score += 10;
                scoreText.setText("0" + score);
                // Checked after every clear, so the clear that sets the last flag ends the level
                // straight away.
                checkCompletion();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        // With 3 fours restored, for example, the score starts at 30 and shows "030" before any
        // new move.
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markCell(int index) {
        // Index 52 sets petalDone61, which matches start_pause's state[52]. Index 19, or any value
        // outside 0–60, matches no case and changes nothing.
        switch (index) {
            case 0: cellState0 = true; break;
            case 1: cellState1 = true; break;
            case 2: cellState2 = true; break;
            case 3: cellState3 = true; break;
            case 4: cellState4 = true; break;
            case 5: cellState5 = true; break;
            case 6: cellState6 = true; break;
            case 7: cellState7 = true; break;
            case 8: cellState8 = true; break;
            case 9: cellState9 = true; break;
            case 10: cellState10 = true; break;
            case 11: cellState11 = true; break;
            case 12: cellState12 = true; break;
            case 13: cellState13 = true; break;
            case 14: cellState14 = true; break;
            case 15: cellState15 = true; break;
            case 16: cellState16 = true; break;
            case 17: cellState17 = true; break;
            case 18: cellState18 = true; break;
            case 20: cellState20 = true; break;
            case 21: cellState21 = true; break;
            case 22: cellState22 = true; break;
            case 23: cellState23 = true; break;
            case 24: cellState24 = true; break;
            case 25: cellState25 = true; break;
            case 26: cellState26 = true; break;
            case 27: cellState27 = true; break;
            case 28: cellState28 = true; break;
            case 29: cellState29 = true; break;
            case 30: cellState30 = true; break;
            case 31: cellState31 = true; break;
            case 32: cellState32 = true; break;
            case 33: cellState33 = true; break;
            case 34: cellState34 = true; break;
            case 35: cellState35 = true; break;
            case 36: cellState36 = true; break;
            case 37: cellState37 = true; break;
            case 38: cellState38 = true; break;
            case 39: cellState39 = true; break;
            case 40: cellState40 = true; break;
            case 41: cellState41 = true; break;
            case 42: cellState42 = true; break;
            case 43: cellState43 = true; break;
            case 44: cellState44 = true; break;
            case 45: cellState45 = true; break;
            case 46: cellState46 = true; break;
            case 47: cellState47 = true; break;
            case 48: cellState48 = true; break;
            case 49: cellState49 = true; break;
            case 50: cellState50 = true; break;
            case 51: cellState51 = true; break;
            case 53: cellState53 = true; break;
            case 54: cellState54 = true; break;
            case 55: cellState55 = true; break;
            case 56: cellState56 = true; break;
            case 57: cellState57 = true; break;
            case 58: cellState58 = true; break;
            case 59: cellState59 = true; break;
            case 60: cellState60 = true; break;
            case 52: petalDone61 = true; break;
        }
    }

    // Once every required tile is in place, computes the time bonus and moves on to the level-passed screen
    void checkCompletion(){
        // Requires every slot from 0 to 60 except 19, the sound slot; a single unset flag leaves
        // the level running.
        if (cellState0&&cellState1&&cellState2&&cellState3&&cellState4&&cellState5&&cellState6&&cellState7&&cellState8&&cellState9&&cellState10&&cellState11&&cellState12&&cellState13&&cellState14&&cellState15&&cellState16&&cellState17&&cellState18&&cellState20&&cellState21&&cellState22
             &&cellState23&&cellState24&&cellState25&&cellState26&&cellState27&&cellState28&&cellState29&&cellState30&&cellState31&&cellState32&&cellState33&&cellState34&&cellState35&&cellState36&&cellState37&&cellState38&&cellState39&&cellState40&&cellState41&&cellState42&&cellState43
             &&cellState44&&cellState45&&cellState46&&cellState47&&cellState48&&cellState49&&cellState50&&cellState51&&petalDone61&&cellState53&&cellState54&&cellState55&&cellState56&&cellState57&&cellState58&&cellState59&&cellState60)
        {
            // A fresh array with every cell flag false; only slot 19 carries over, so levelpassed
            // gets the sound setting but no cell progress.
            boolean states[]=new boolean[61];
            for (int i=0; i<61;i++)states[i]=false;
            states[19]=musicEnabled;
            Chronometer chrometer=findViewById(R.id.chronometer2);
            // The cast applies to the millisecond difference and the division follows it. For
            // example, 95,400 ms gives 95 s, and an offset of 20 makes 115.
            int elapset = (int) (SystemClock.elapsedRealtime() - chrometer.getBase())/1000;
            elapset+=elapsedOffset;
            // Integer arithmetic truncates the result. For example, a score of 600 over 115 s
            // gives 12000 / 115 = 104.
            timeBonus=(score*20);
            timeBonus/=elapset;
            // Music is stopped before this screen is left.
            if(musicEnabled)backgroundMusic.stop();
            final Intent maintent=new Intent(level15.this,levelpassed.class);
            maintent.putExtra("state",states);
            maintent.putExtra("timebonus",timeBonus);
            maintent.putExtra("score",score);
            // "togo" carries 16 to levelpassed, alongside the bonus and the score.
            maintent.putExtra("togo",16);
            // When an ad is ready, navigation waits for the ad to close through the listener;
            // otherwise the next screen opens at once. Both paths finish this activity.
            if (interstitialAd.isLoaded())
            {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        startActivity(maintent);
                        finish();
                    }
                });
            }
            else
            {
                startActivity(maintent);
                finish();
            }


        }
    }



    @Override
    protected void onDestroy() {
        // Releases the player and the sound pool that this activity owns.
        super.onDestroy();
        if (musicEnabled) {
            backgroundMusic.release();
        }
        soundPool.release();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate has already started
        // the music.
        if (musicEnabled) {
            backgroundMusic.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (musicEnabled) {
            // stop leaves the MediaPlayer unable to start again; prepare returns it to the
            // prepared state, so the start call in onResume works after the screen comes back.
            backgroundMusic.stop();
            try {
                backgroundMusic.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void start_pause(View view) {
        // collect time and pause level
        Chronometer chronometer = findViewById(R.id.chronometer2);
        // The whole difference is measured in milliseconds; it is cast to int before being divided
        // into seconds.
        long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase(); // time in milliseconds
        int elapsedSeconds = (int)elapsedMillis;                                    // convert long to int
        // convert elapsedSeconds to seconds
        elapsedSeconds = elapsedSeconds / 1000; // elapsed milliseconds / 1000 = elapsed seconds
        // The offset is in seconds, so it is added after dividing.
        elapsedSeconds += elapsedOffset; // add time carried over from earlier play
        // turn off background music
        if (musicEnabled) {
            backgroundMusic.stop(); // turn off music while other intent is operational
        }
        // Get State of cells
        boolean[] state = new boolean[61];
        // Each slot takes the flag with its own number, except slot 52, which takes petalDone61.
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
        state[52] = petalDone61;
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
        // "currenttime" and "state" use the same keys and units (seconds, 61 slots) that onCreate
        // reads back.
        intent.putExtra("currenttime", elapsedSeconds); //current time passed
        intent.putExtra("state", state); // cell states passed
        intent.putExtra("c_level", levelNumber); // level number passed
        // Now open it
        startActivity(intent);
        // The score is not sent; when the level is recreated, onCreate rebuilds it from the fours
        // restored out of the state array.
        finish();
    }
}
