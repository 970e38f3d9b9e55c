/*
 * Runs one puzzle level as a full-screen Android activity with a banner ad, an interstitial ad,
 * looping background music and a running chronometer. A QuadBoard subclass reports each marked
 * cell through markStep, which sets one of sixty boolean flags. It reports each cleared group of
 * four through cleared, which adds ten points and then calls onPuzzleSolved. Once all sixty flags
 * are set, onPuzzleSolved computes a time bonus and opens levelpassed. start_pause packs the same
 * flags into a 61-slot array, with slot 19 holding the music setting, and hands it to PauseScreen
 * with the elapsed seconds; onCreate reads that same layout from its "state" extra.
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

// Level 19 screen: puzzle state flags, background music lifecycle handling,
// and the pause action that passes the current state to PauseScreen.
public class level19 extends AppCompatActivity {
    /**
     * backgroundMusic is created only when musicEnabled is true in onCreate, so every later use of
     * it is guarded by that flag.
     */
    MediaPlayer effectPlayer, backgroundMusic;
    /**
     * Created in onCreate with room for 20 simultaneous streams, shared with the board for its
     * sounds, and released in onDestroy.
     */
    SoundPool soundPool;
    /**
     * Flags set by markStep and read by onPuzzleSolved and start_pause. Their numbers do not
     * follow the state indices; for example, index 2 sets puzzleStep31 and index 3 sets
     * puzzleStep49.
     */
    boolean puzzleStep1 = false;
    boolean puzzleStep2 = false;
    boolean puzzleStep3 = false;
    boolean puzzleStep4 = false;
    boolean puzzleStep5 = false;
    boolean puzzleStep6 = false;
    boolean puzzleStep7 = false;
    boolean puzzleStep8 = false;
    boolean puzzleStep9 = false;
    boolean puzzleStep10 = false;
    boolean puzzleStep11 = false;
    boolean puzzleStep12 = false;
    boolean puzzleStep13 = false;
    boolean puzzleStep14 = false;
    boolean puzzleStep15 = false;
    boolean puzzleStep16 = false;
    boolean puzzleStep17 = false;
    boolean puzzleStep18 = false;
    boolean puzzleStep19 = false;
    boolean puzzleStep20 = false;
    boolean puzzleStep21 = false;
    boolean puzzleStep22 = false;
    boolean puzzleStep23 = false;
    boolean puzzleStep24 = false;
    boolean puzzleStep25 = false;
    boolean puzzleStep26 = false;
    boolean puzzleStep27 = false;
    boolean puzzleStep28 = false;
    boolean puzzleStep29 = false;
    boolean puzzleStep30 = false;
    boolean puzzleStep31 = false;
    boolean puzzleStep32 = false;
    boolean puzzleStep33 = false;
    boolean puzzleStep34 = false;
    boolean puzzleStep35 = false;
    boolean puzzleStep36 = false;
    boolean puzzleStep37 = false;
    boolean puzzleStep38 = false;
    boolean puzzleStep39 = false;
    boolean puzzleStep40 = false;
    boolean puzzleStep41 = false;
    boolean puzzleStep42 = false;
    boolean puzzleStep43 = false;
    boolean puzzleStep44 = false;
    boolean puzzleStep45 = false;
    boolean puzzleStep46 = false;
    boolean puzzleStep47 = false;
    boolean puzzleStep48 = false;
    boolean puzzleStep49 = false;
    boolean puzzleStep50 = false;
    boolean puzzleStep51 = false;
    boolean puzzleStep52 = false;
    boolean puzzleStep53 = false;
    boolean puzzleStep54 = false;
    boolean puzzleStep55 = false;
    boolean puzzleStep56 = false;
    boolean puzzleStep57 = false;
    boolean puzzleStep58 = false;
    boolean puzzleStep59 = false;
    boolean puzzleStep60 = false;
    boolean puzzleStep61 = false;
    boolean puzzleStep62 = false;
    boolean puzzleStep63 = false;
    boolean puzzleStep64 = false;

    /**
     * Overwritten in onCreate from slot 19 of the incoming state array, so the default here does
     * not decide playback.
     */
    boolean musicEnabled = true;

    
    int slotIndex1 = -1;
    int slotIndex2 = -1;
    int slotIndex3 = -1;
    int slotIndex4 = -1;
    int slotIndex5 = -1;
    int slotIndex6 = -1;
    int slotIndex7 = -1;
    int slotIndex8 = -1;
    int slotIndex9 = -1;
    int slotIndex10 = -1;
    int slotIndex11 = -1;
    int slotIndex12 = -1;
    int slotIndex13 = -1;
    int slotIndex14 = -1;
    int slotIndex15 = -1;
    int slotIndex16 = -1;
    /**
     * Sent to PauseScreen as "c_level".
     */
    int levelNumber = 19;

    private InterstitialAd interstitialAd;

    /**
     * Seconds played before the last pause, taken from the "currenttime" extra. It is added to the
     * chronometer's whole seconds in both time calculations.
     */
    int extraSeconds = 0;
    /**
     * Ten points per cleared four, including fours restored from a saved state. timeBonus is only
     * computed when the puzzle is solved.
     */
    int score = 0;
    int timeBonus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this and the fullscreen
        // flags come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level19);

        AdView adView = findViewById(R.id.adView);
        // The interstitial starts loading now so it may be ready by the time the puzzle is solved;
        // onPuzzleSolved shows it only if isLoaded reports true.
        adView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        // The stored best is shown as plain text through String.valueOf.
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        // The launching intent must carry "currenttime" as whole seconds and "state" as a boolean
        // array with at least 20 entries, because slot 19 is read below.
        Bundle extras = getIntent().getExtras();
        extraSeconds = extras.getInt("currenttime");
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        musicEnabled = states[19];
        // When music is off, no player is created and backgroundMusic stays null.
        if (musicEnabled) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            backgroundMusic = MediaPlayer.create(this, R.raw.msic);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();
        }

        // Both time calculations subtract the chronometer's base from SystemClock.elapsedRealtime,
        // so this view is the level's clock.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        final TextView scoreText = findViewById(R.id.ttm);
        // The board's callbacks are routed into this activity. mark goes to markStep. cleared
        // updates the score text and then checks for a full solve.
        QuadBoard board = new QuadBoard(this, soundPool, musicEnabled) {
            @Override
            void mark(int index) {
                markStep(index);
            }

            @Override
            void cleared() {
                score += 10;
                // The leading "0" is text, so a score of 30 shows as "030" and a score of 120
                // shows as "0120".
                scoreText.setText("0" + score);
                onPuzzleSolved();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        // The score text is set again here so that restored points appear before any new four is
        // cleared.
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markStep(int index) {
        // Each run of four consecutive indices fills one group that onPuzzleSolved tests together:
        // 0–3, 4–7, and so on. Index 19 is skipped because it carries the music setting, so 16,
        // 17, 18 and 20 form one group. Any index outside 0–60, or index 19, matches no case and
        // changes nothing. The mapping must stay identical to the one start_pause writes back, or
        // flags would move to other cells across a pause.
        switch (index) {
            case 0: puzzleStep1 = true; break;
            case 1: puzzleStep2 = true; break;
            case 2: puzzleStep31 = true; break;
            case 3: puzzleStep49 = true; break;
            case 4: puzzleStep3 = true; break;
            case 5: puzzleStep4 = true; break;
            case 6: puzzleStep32 = true; break;
            case 7: puzzleStep50 = true; break;
            case 8: puzzleStep5 = true; break;
            case 9: puzzleStep6 = true; break;
            case 10: puzzleStep33 = true; break;
            case 11: puzzleStep51 = true; break;
            case 12: puzzleStep7 = true; break;
            case 13: puzzleStep8 = true; break;
            case 14: puzzleStep34 = true; break;
            case 15: puzzleStep52 = true; break;
            case 16: puzzleStep9 = true; break;
            case 17: puzzleStep10 = true; break;
            case 18: puzzleStep35 = true; break;
            case 20: puzzleStep53 = true; break;
            case 21: puzzleStep11 = true; break;
            case 22: puzzleStep12 = true; break;
            case 23: puzzleStep36 = true; break;
            case 24: puzzleStep54 = true; break;
            case 25: puzzleStep13 = true; break;
            case 26: puzzleStep14 = true; break;
            case 27: puzzleStep37 = true; break;
            case 28: puzzleStep55 = true; break;
            case 29: puzzleStep15 = true; break;
            case 30: puzzleStep16 = true; break;
            case 31: puzzleStep38 = true; break;
            case 32: puzzleStep56 = true; break;
            case 33: puzzleStep17 = true; break;
            case 34: puzzleStep18 = true; break;
            case 35: puzzleStep39 = true; break;
            case 36: puzzleStep57 = true; break;
            case 37: puzzleStep19 = true; break;
            case 38: puzzleStep20 = true; break;
            case 39: puzzleStep40 = true; break;
            case 40: puzzleStep58 = true; break;
            case 41: puzzleStep21 = true; break;
            case 42: puzzleStep22 = true; break;
            case 43: puzzleStep41 = true; break;
            case 44: puzzleStep59 = true; break;
            case 45: puzzleStep25 = true; break;
            case 46: puzzleStep26 = true; break;
            case 47: puzzleStep43 = true; break;
            case 48: puzzleStep60 = true; break;
            case 49: puzzleStep27 = true; break;
            case 50: puzzleStep28 = true; break;
            case 51: puzzleStep44 = true; break;
            case 52: puzzleStep61 = true; break;
            case 53: puzzleStep29 = true; break;
            case 54: puzzleStep30 = true; break;
            case 55: puzzleStep45 = true; break;
            case 56: puzzleStep62 = true; break;
            case 57: puzzleStep47 = true; break;
            case 58: puzzleStep48 = true; break;
            case 59: puzzleStep46 = true; break;
            case 60: puzzleStep63 = true; break;
        }
    }

    /**
     * The nested checks amount to one AND over all sixty flags, in fifteen groups of four. If any
     * flag is false, the method returns without doing anything. It runs after every cleared four,
     * so only the last clear gets past all the checks.
     */
    void onPuzzleSolved(){
        if (puzzleStep1 && puzzleStep2 && puzzleStep31 && puzzleStep49){
            if (puzzleStep3 && puzzleStep4 && puzzleStep32 && puzzleStep50){
                if (puzzleStep5 && puzzleStep6 && puzzleStep33 && puzzleStep51){
                    if (puzzleStep7 && puzzleStep8 && puzzleStep34 && puzzleStep52){
                        if (puzzleStep9 && puzzleStep10 && puzzleStep35 && puzzleStep53){
                            if (puzzleStep11 && puzzleStep12 && puzzleStep36 && puzzleStep54){
                                if (puzzleStep13 && puzzleStep14 && puzzleStep37 && puzzleStep55){
                                    if (puzzleStep15 && puzzleStep16 && puzzleStep38 && puzzleStep56){
                                        if (puzzleStep17 && puzzleStep18 && puzzleStep39 && puzzleStep57){
                                            if (puzzleStep19 && puzzleStep20 && puzzleStep40 && puzzleStep58){
                                                if (puzzleStep21 && puzzleStep22 && puzzleStep41 && puzzleStep59){
                                                    if (puzzleStep25 && puzzleStep26 && puzzleStep43 && puzzleStep60){
                                                        if (puzzleStep27 && puzzleStep28 && puzzleStep44 && puzzleStep61){
                                                            if (puzzleStep29 && puzzleStep30 && puzzleStep45 && puzzleStep62){
                                                                if (puzzleStep46 && puzzleStep47 && puzzleStep48 && puzzleStep63){



                                                                    // Solved the puzzle
                                                                    boolean[] state = new boolean[61];
                                                                    for (int i = 0; i < 61; i++){
                                                                        state[i] = false;
                                                                    }

                                                                    state[19] = musicEnabled;
                                                                    final Chronometer levelTimer = findViewById(R.id.chronometer2);
                                                                    // The cast applies to the millisecond difference,
                                                                    // and the division truncates to whole seconds. For
                                                                    // example, 125,700 ms on the chronometer plus 40
                                                                    // carried seconds gives 165.
                                                                    final int timeElapsed = ((int)(SystemClock.elapsedRealtime() - levelTimer.getBase())/1000 + extraSeconds);
                                                                    int timeFactor = 20;
                                                                    // Integer arithmetic throughout. For example, a
                                                                    // score of 150 over 300 seconds gives 3000 / 300 =
                                                                    // 10, and over 400 seconds gives 3000 / 400 = 7
                                                                    // after truncation.
                                                                    timeBonus = score * timeFactor;
                                                                    timeBonus = timeBonus/timeElapsed;

                                                                    // The music is stopped before leaving so it does not
                                                                    // keep playing over the next screen.
                                                                    if (musicEnabled)
                                                                    backgroundMusic.stop();

                                                                    final Intent intent = new Intent(level19.this, levelpassed.class);
                                                                    intent.putExtra("state", state);
                                                                    intent.putExtra("timebonus", timeBonus);
                                                                    intent.putExtra("score", score);
                                                                    // "togo" is sent as 20, one above levelNumber.
                                                                    intent.putExtra("togo", 20);

                                                                    // When interstitialAd.isLoaded() returns true, navigation
                                                                    // is deferred to the callback passed to
                                                                    // interstitialAd.loadAd(...). In that case this activity
                                                                    // stays open until the callback's onAdClosed() runs. If onAdClosed()
                                                                    // is never called, the level-passed screen never
                                                                    // opens.
                                                                    if (interstitialAd.isLoaded()){
                                                                        // The listener is attached after show() is called.
                                                                        // Its onAdClosed is the only place that starts
                                                                        // levelpassed and finishes this activity on this
                                                                        // branch.
                                                                        interstitialAd.show();
                                                                        interstitialAd.setAdListener(new AdListener(){
                                                                            @Override
                                                                            public void onAdClosed() {
                                                                                startActivity(intent);
                                                                                finish();
                                                                            }
                                                                        });
                                                                    }else{
                                                                        // With no interstitial ready, the level-passed
                                                                        // screen opens at once.
                                                                        startActivity(intent);
                                                                        finish();
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // The player is released only when it was created. soundPool is always created in
        // onCreate, so it is released without a check.
        super.onDestroy();
        if (musicEnabled)
        {
            backgroundMusic.release();
        }

        soundPool.release();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, when the player has already been started there.
        if (musicEnabled)
        {
            backgroundMusic.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is paused whenever the screen leaves view. onResume restarts it when the
        // screen returns.
        if (musicEnabled && backgroundMusic.isPlaying())
        {
            // The isPlaying check means pause is only called on a player that is actually playing,
            // not on one that start_pause or onPuzzleSolved has already stopped.
            backgroundMusic.pause();
        }
    }

    public void start_pause (View view)
    {
        Chronometer counter = findViewById(R.id.chronometer2);
        // The cast applies to the millisecond difference before the division to seconds below.
        int currentTime = (int)(SystemClock.elapsedRealtime() - counter.getBase());
        // Integer division truncates to whole seconds. For example, 65,400 ms gives 65.
        currentTime = currentTime / 1000;
        // extraSeconds is in seconds, so it is added after the division.
        currentTime = currentTime+extraSeconds;
        if (musicEnabled)
        {
            // The music is stopped here because this activity finishes right after handing off to
            // PauseScreen.
            backgroundMusic.stop();
        }
        // Slots are filled in the same index order that markStep uses, so onCreate and the board
        // can restore each cell to its place. Slot 19 is skipped in this run and filled with the
        // music setting afterwards.
        boolean puzzleStates[] = new boolean[61];
        puzzleStates[0] = puzzleStep1;
        puzzleStates[1] = puzzleStep2;
        puzzleStates[2] = puzzleStep31;
        puzzleStates[3] = puzzleStep49;
        puzzleStates[4] = puzzleStep3;
        puzzleStates[5] = puzzleStep4;
        puzzleStates[6] = puzzleStep32;
        puzzleStates[7] = puzzleStep50;
        puzzleStates[8] = puzzleStep5;
        puzzleStates[9] = puzzleStep6;
        puzzleStates[10] = puzzleStep33;
        puzzleStates[11] = puzzleStep51;
        puzzleStates[12] = puzzleStep7;
        puzzleStates[13] = puzzleStep8;
        puzzleStates[14] = puzzleStep34;
        puzzleStates[15] = puzzleStep52;
        puzzleStates[16] = puzzleStep9;
        puzzleStates[17] = puzzleStep10;
        puzzleStates[18] = puzzleStep35;
        puzzleStates[20] = puzzleStep53;
        puzzleStates[21] = puzzleStep11;
        puzzleStates[22] = puzzleStep12;
        puzzleStates[23] = puzzleStep36;
        puzzleStates[24] = puzzleStep54;
        puzzleStates[25] = puzzleStep13;
        puzzleStates[26] = puzzleStep14;
        puzzleStates[27] = puzzleStep37;
        puzzleStates[28] = puzzleStep55;
        puzzleStates[29] = puzzleStep15;
        puzzleStates[30] = puzzleStep16;
        puzzleStates[31] = puzzleStep38;
        puzzleStates[32] = puzzleStep56;
        puzzleStates[33] = puzzleStep17;
        puzzleStates[34] = puzzleStep18;
        puzzleStates[35] = puzzleStep39;
        puzzleStates[36] = puzzleStep57;
        puzzleStates[37] = puzzleStep19;
        puzzleStates[38] = puzzleStep20;
        puzzleStates[39] = puzzleStep40;
        puzzleStates[40] = puzzleStep58;
        puzzleStates[41] = puzzleStep21;
        puzzleStates[42] = puzzleStep22;
        puzzleStates[43] = puzzleStep41;
        puzzleStates[44] = puzzleStep59;
        puzzleStates[45] = puzzleStep25;
        puzzleStates[46] = puzzleStep26;
        puzzleStates[47] = puzzleStep43;
        puzzleStates[48] = puzzleStep60;
        puzzleStates[49] = puzzleStep27;
        puzzleStates[50] = puzzleStep28;
        puzzleStates[51] = puzzleStep44;
        puzzleStates[52] = puzzleStep61;
        puzzleStates[53] = puzzleStep29;
        puzzleStates[54] = puzzleStep30;
        puzzleStates[55] = puzzleStep45;
        puzzleStates[56] = puzzleStep62;
        puzzleStates[57] = puzzleStep47;
        puzzleStates[58] = puzzleStep48;
        puzzleStates[59] = puzzleStep46;
        puzzleStates[60] = puzzleStep63;
        // Slot 19 carries the music setting
        puzzleStates[19] = musicEnabled;
        // The extras carry everything this level needs to resume: elapsed seconds, the flag array
        // and the level number.
        Intent i = new Intent(this,PauseScreen.class);
        i.putExtra("currenttime",currentTime);
        i.putExtra("state",puzzleStates);
        i.putExtra("c_level",levelNumber);
        startActivity(i);
        // The activity finishes, so its in-memory flags and score are dropped. Only the extras
        // passed above survive the pause.
        finish();
    }
}
