/*
 * Runs one puzzle level as an Android screen. onCreate reads the seconds already spent and a
 * 61-slot boolean state array from the launching intent, starts music and a chronometer, and
 * builds a QuadBoard whose callbacks record finished cells and add score. The board's mark
 * callback sets one flag through markCellDone, and each cleared callback adds 10 points and then
 * checks through finishIfSolved whether all 60 flags are set. When they are, a time bonus is
 * computed and levelpassed opens, after an interstitial ad if one has loaded. start_pause packs
 * the same flags, in the same index order, with the music setting in slot 19, and opens
 * PauseScreen.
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

/**
 * Holds the level's progress as separate flag fields rather than an array, so the index-to-flag
 * mapping is written out three times, in markCellDone, finishIfSolved and start_pause, and all
 * three must stay identical when a cell is added or moved.
 */
public class level23 extends AppCompatActivity {


    /**
     * Requested in onCreate and shown only from finishIfSolved; if it has not finished loading by
     * then, the result screen opens without it.
     */
    private InterstitialAd interstitialAd;




    //for sound effects & music
    SoundPool soundPool;
    MediaPlayer effectPlayer;
    /**
     * Created only when musicOn is true, so every use below is guarded by musicOn to avoid
     * touching a null player.
     */
    MediaPlayer musicPlayer;

    //for state info
    boolean cellDoneL = false;
    boolean cellDoneM = false;
    boolean cellDoneN = false;
    boolean cellDoneO = false;
    boolean cellDoneP = false;
    boolean cellDoneQ = false;
    boolean cellDoneR = false;
    boolean cellDoneS = false;
    boolean cellDoneT = false;
    boolean cellDoneU = false;
    boolean cellDoneV = false;
    boolean cellDoneW = false;
    boolean cellDoneX = false;
    boolean cellDoneY = false;
    boolean cellDoneZ = false;
    boolean cellDoneUpperA= false;
    boolean cellDoneUpperB= false;
    boolean cellDoneUpperC= false;
    boolean cellDoneUpperD= false;
    boolean cellDoneUpperE= false;
    boolean cellDoneUpperF= false;
    boolean cellDoneUpperG= false;
    boolean cellDoneUpperH= false;
    boolean cellDoneUpperI= false;
    boolean cellDoneUpperJ= false;
    boolean cellDoneUpperK= false;
    boolean cellDoneUpperL= false;
    boolean cellDoneUpperM= false;
    boolean cellDoneUpperN= false;
    boolean cellDoneUpperO= false;
    boolean cellDoneUpperP= false;
    boolean cellDoneUpperQ= false;
    boolean cellDoneUpperR= false;
    boolean cellDoneUpperS= false;
    boolean cellDoneUpperT= false;
    boolean cellDoneUpperU= false;
    boolean cellDoneUpperV= false;
    boolean cellDoneUpperW= false;
    boolean cellDoneUpperX= false;
    boolean cellDoneUpperY= false;
    boolean cellDoneUpperZ= false;
    boolean cellDoneAa= false;
    boolean cellDoneAb= false;
    boolean cellDoneAc= false;
    boolean cellDoneAd= false;
    boolean cellDoneAe= false;
    boolean cellDoneAf= false;
    boolean cellDoneAg= false;
    boolean cellDoneAh= false;
    boolean cellDoneAi= false;
    boolean cellDoneAj= false;
    boolean cellDoneAk= false;
    boolean cellDoneAl= false;
    boolean cellDoneAm= false;
    boolean cellDoneAn= false;
    boolean cellDoneAo= false;
    boolean cellDoneAp= false;
    boolean cellDoneAq= false;
    boolean cellDoneAr= false;
    boolean cellDoneAs= false;
    boolean cellDoneAt= false;
    boolean cellDoneAu= false;
    boolean cellDoneAv= false;
    boolean cellDoneAw = false;
    /**
     * Read from slot 19 of the incoming state array and written back to slot 19 of every outgoing
     * array, so the setting survives pauses and level changes.
     */
    boolean musicOn = true;
    int pickedSlotA = -1;
    int pickedSlotB = -1;
    int pickedSlotC = -1;
    int pickedSlotD = -1;
    int pickedSlotE = -1;
    int pickedSlotF = -1;
    int pickedSlotG = -1;
    int pickedSlotH = -1;
    int pickedSlotI = -1;
    int pickedSlotJ = -1;
    int pickedSlotK = -1;
    int pickedSlotL = -1;
    int pickedSlotM = -1;
    int pickedSlotN = -1;
    int pickedSlotO = -1;
    int pickedSlotP = -1;


    /**
     * Sent to PauseScreen as c_level.
     */
    int levelNumber = 23;
    /**
     * Seconds spent on this level before the current run; added to the chronometer reading both
     * when pausing and when computing the time bonus.
     */
    int timeOffset = 0;

    /**
     * Rises by 10 for each cleared group, both from the board callback and for groups restored on
     * entry.
     */
    int score = 0;
    /**
     * Set only once the level is solved, as score * 20 / seconds.
     */
    int timeBonus = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this and the fullscreen
        // flag come ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level23);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        // getExtras and the state array must both be present and the array must reach index 19, or
        // the lines below throw; a missing currenttime reads as 0.
        Bundle extras = getIntent().getExtras();
        timeOffset = extras.getInt("currenttime");
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        musicOn = states[19];
        if (musicOn) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Loops until onStop pauses it or start_pause or finishIfSolved stops it.
            musicPlayer = MediaPlayer.create(this, R.raw.msic);
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }

        // A Chronometer's base is the elapsedRealtime value at which the view was created, so its
        // reading counts from this screen's start; timeOffset supplies the earlier seconds.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // Up to 20 sounds may play at once on the music stream; the pool is shared with the board
        // and released in onDestroy.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        final TextView scoreText = findViewById(R.id.ttm);
        // Only cleared checks for completion, so flags set through mark take effect at the next
        // clear.
        QuadBoard board = new QuadBoard(this, soundPool, musicOn) {
            @Override
            void mark(int index) {
                markCellDone(index);
            }

            @Override
            void cleared() {
                score += 10;
                // Shows the score with a leading zero: 30 becomes 030.
                scoreText.setText("0" + score);
                finishIfSolved();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markCellDone(int index) {
        // Indexes 0 to 60 each map to one flag except 19, which holds the music setting; any other
        // value matches no case and changes nothing. Example: index 20 sets cellDoneAl, the same
        // flag start_pause writes to cellValues[20].
        switch (index) {
            case 0: cellDoneL = true; break;
            case 1: cellDoneM = true; break;
            case 2: cellDoneUpperP = true; break;
            case 3: cellDoneAh = true; break;
            case 4: cellDoneN = true; break;
            case 5: cellDoneO = true; break;
            case 6: cellDoneUpperQ = true; break;
            case 7: cellDoneAi = true; break;
            case 8: cellDoneP = true; break;
            case 9: cellDoneQ = true; break;
            case 10: cellDoneUpperR = true; break;
            case 11: cellDoneAj = true; break;
            case 12: cellDoneR = true; break;
            case 13: cellDoneS = true; break;
            case 14: cellDoneUpperS = true; break;
            case 15: cellDoneAk = true; break;
            case 16: cellDoneT = true; break;
            case 17: cellDoneU = true; break;
            case 18: cellDoneUpperT = true; break;
            case 20: cellDoneAl = true; break;
            case 21: cellDoneV = true; break;
            case 22: cellDoneW = true; break;
            case 23: cellDoneUpperU = true; break;
            case 24: cellDoneAm = true; break;
            case 25: cellDoneX = true; break;
            case 26: cellDoneY = true; break;
            case 27: cellDoneUpperV = true; break;
            case 28: cellDoneAn = true; break;
            case 29: cellDoneZ = true; break;
            case 30: cellDoneUpperA = true; break;
            case 31: cellDoneUpperW = true; break;
            case 32: cellDoneAo = true; break;
            case 33: cellDoneUpperB = true; break;
            case 34: cellDoneUpperC = true; break;
            case 35: cellDoneUpperX = true; break;
            case 36: cellDoneAp = true; break;
            case 37: cellDoneUpperD = true; break;
            case 38: cellDoneUpperE = true; break;
            case 39: cellDoneUpperY = true; break;
            case 40: cellDoneAq = true; break;
            case 41: cellDoneUpperF = true; break;
            case 42: cellDoneUpperG = true; break;
            case 43: cellDoneUpperZ = true; break;
            case 44: cellDoneAr = true; break;
            case 45: cellDoneUpperJ = true; break;
            case 46: cellDoneUpperK = true; break;
            case 47: cellDoneAb = true; break;
            case 48: cellDoneAs = true; break;
            case 49: cellDoneUpperL = true; break;
            case 50: cellDoneUpperM = true; break;
            case 51: cellDoneAc = true; break;
            case 52: cellDoneAt = true; break;
            case 53: cellDoneUpperN = true; break;
            case 54: cellDoneUpperO = true; break;
            case 55: cellDoneAd = true; break;
            case 56: cellDoneAu = true; break;
            case 57: cellDoneAe = true; break;
            case 58: cellDoneAf = true; break;
            case 59: cellDoneAg = true; break;
            case 60: cellDoneAv = true; break;
        }
    }

    // moves on to the next level once every required cell is done
    void finishIfSolved(){
        // Requires all 60 flags that markCellDone can set; slot 19 is not a cell, so it has no
        // flag here.
        if(cellDoneL && cellDoneM && cellDoneUpperP && cellDoneAh && cellDoneN && cellDoneO && cellDoneUpperQ && cellDoneAi && cellDoneP && cellDoneQ && cellDoneUpperR && cellDoneAj && cellDoneR && cellDoneS && cellDoneUpperS && cellDoneAk && cellDoneT && cellDoneU && cellDoneUpperT && cellDoneAl && cellDoneV && cellDoneW && cellDoneUpperU && cellDoneAm && cellDoneX && cellDoneY && cellDoneUpperV && cellDoneAn && cellDoneZ && cellDoneUpperA && cellDoneUpperW && cellDoneAo && cellDoneUpperB && cellDoneUpperC && cellDoneUpperX && cellDoneAp && cellDoneUpperD && cellDoneUpperE && cellDoneUpperY && cellDoneAq && cellDoneUpperF && cellDoneUpperG && cellDoneUpperZ && cellDoneAr && cellDoneUpperJ && cellDoneUpperK && cellDoneAb && cellDoneAs && cellDoneUpperL && cellDoneUpperM && cellDoneAc && cellDoneAt && cellDoneUpperN && cellDoneUpperO && cellDoneAd && cellDoneAu && cellDoneAe && cellDoneAf && cellDoneAg && cellDoneAv) {

            // The next level starts from a fresh state: every cell false, with only the music
            // setting carried over.
            boolean stateInfo[] = new boolean[61];
            for(int i=0; i<61; i++){
                stateInfo[i] = false;
            }

            //to preserve music choice
            stateInfo[19] = musicOn;

            //getting time taken
            Chronometer chronometer = findViewById(R.id.chronometer2);
            // Whole seconds on the chronometer plus seconds from earlier runs; for example 90500
            // ms with an offset of 30 gives 90 + 30 = 120.
            int time = (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 + timeOffset ;

            // Integer arithmetic: a score of 600 over 120 seconds gives 12000 / 120 = 100, and any
            // remainder is dropped.
            timeBonus = score * 20;
            timeBonus /= time;

            // Music stops before leaving; the player itself is released in onDestroy.
            if (musicOn) {
                musicPlayer.stop();
            }

            final Intent intent = new Intent(this, levelpassed.class);
            //putting extras
            intent.putExtra("state", stateInfo);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            // The level number that levelpassed is told to open next.
            intent.putExtra("togo", 24);

            // When an ad is ready, navigation waits until the user closes it; otherwise it happens
            // at once. On both paths finish removes this level from the back stack.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                        finish();
                    }
                });
            }else{
                startActivity(intent);
                finish();
            }
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the audio resources; musicPlayer exists only when musicOn is set.
        if (musicOn){
            musicPlayer.release();
        }

        soundPool.release();
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the music that onStop paused.
        if (musicOn){
            musicPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isPlaying keeps pause from being called on a player that is not playing.
        if (musicOn && musicPlayer.isPlaying()){
            musicPlayer.pause();
        }
    }

    public void start_pause(View view) {
        Chronometer chronometer = findViewById(R.id.chronometer2);

        int measuredTime;
        // Elapsed milliseconds since the chronometer base. Casting the long difference to int keeps
        // the value within int range only for runs under about 24 days.
        int curTime = (int)(SystemClock.elapsedRealtime() - chronometer.getBase());

        // Integer division truncates to whole seconds, so 65400 ms becomes 65 and any remainder is
        // lost; timeOffset, the seconds carried from earlier runs of this level, is added after.
        measuredTime = curTime / 1000 + timeOffset;

        // Stops music before handing off to PauseScreen; the player is released later in
        // onDestroy.
        if (musicOn){
            musicPlayer.stop();
        }

        // 61 slots: one per cell at 0 to 18 and 20 to 60, plus the music flag at 19. The order
        // must match markCellDone so that the state restored by the board lines up with these
        // flags.
        boolean cellValues[] = new boolean[61]; //must always resize when number of cells changes

        cellValues[0] = cellDoneL;
        cellValues[1] = cellDoneM;
        cellValues[2] = cellDoneUpperP;
        cellValues[3] = cellDoneAh;
        cellValues[4] = cellDoneN;
        cellValues[5] = cellDoneO;
        cellValues[6] = cellDoneUpperQ;
        cellValues[7] = cellDoneAi;
        cellValues[8] = cellDoneP;
        cellValues[9] = cellDoneQ;
        cellValues[10] = cellDoneUpperR;
        cellValues[11] = cellDoneAj;
        cellValues[12] = cellDoneR;
        cellValues[13] = cellDoneS;
        cellValues[14] = cellDoneUpperS;
        cellValues[15] = cellDoneAk;
        cellValues[16] = cellDoneT;
        cellValues[17] = cellDoneU;
        cellValues[18] = cellDoneUpperT;
        cellValues[20] = cellDoneAl;
        cellValues[21] = cellDoneV;
        cellValues[22] = cellDoneW;
        cellValues[23] = cellDoneUpperU;
        cellValues[24] = cellDoneAm;
        cellValues[25] = cellDoneX;
        cellValues[26] = cellDoneY;
        cellValues[27] = cellDoneUpperV;
        cellValues[28] = cellDoneAn;
        cellValues[29] = cellDoneZ;
        cellValues[30] = cellDoneUpperA;
        cellValues[31] = cellDoneUpperW;
        cellValues[32] = cellDoneAo;
        cellValues[33] = cellDoneUpperB;
        cellValues[34] = cellDoneUpperC;
        cellValues[35] = cellDoneUpperX;
        cellValues[36] = cellDoneAp;
        cellValues[37] = cellDoneUpperD;
        cellValues[38] = cellDoneUpperE;
        cellValues[39] = cellDoneUpperY;
        cellValues[40] = cellDoneAq;
        cellValues[41] = cellDoneUpperF;
        cellValues[42] = cellDoneUpperG;
        cellValues[43] = cellDoneUpperZ;
        cellValues[44] = cellDoneAr;
        cellValues[45] = cellDoneUpperJ;
        cellValues[46] = cellDoneUpperK;
        cellValues[47] = cellDoneAb;
        cellValues[48] = cellDoneAs;
        cellValues[49] = cellDoneUpperL;
        cellValues[50] = cellDoneUpperM;
        cellValues[51] = cellDoneAc;
        cellValues[52] = cellDoneAt;
        cellValues[53] = cellDoneUpperN;
        cellValues[54] = cellDoneUpperO;
        cellValues[55] = cellDoneAd;
        cellValues[56] = cellDoneAu;
        cellValues[57] = cellDoneAe;
        cellValues[58] = cellDoneAf;
        cellValues[59] = cellDoneAg;
        cellValues[60] = cellDoneAv;

        cellValues[19] = musicOn; // index 19 is not used by any cell, so it carries the music setting


        // PauseScreen receives the elapsed seconds, the state array and the level number; this
        // activity then finishes, so its in-memory flags are gone and only these extras carry the
        // progress.
        Intent loadPause = new Intent(this, PauseScreen.class);
        loadPause.putExtra("currenttime", measuredTime);
        loadPause.putExtra("state", cellValues);
        loadPause.putExtra("c_level", levelNumber);

        startActivity(loadPause);
        finish();
    }

}//end class
