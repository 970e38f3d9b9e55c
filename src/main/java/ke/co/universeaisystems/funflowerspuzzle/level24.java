/*
 * Runs one puzzle level as a full-screen activity. onCreate reads the seconds already played and a
 * 61-slot boolean state array from the launching intent, then starts the looping music, the
 * chronometer and the ads, and builds a QuadBoard subclass whose callbacks feed this activity.
 * Each mark(index) sets one completion flag through markCellFilled, and each cleared() adds 10
 * points and runs the completion check, which opens levelpassed once every tested flag is set.
 * start_pause writes the flags back into the array in the same index layout, with slot 19 holding
 * the music setting, so all three places must keep that layout in step.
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

// The class level24 holds the sound and ad fields, the per-cell completion flags
// and the selection indexes, and the check that ends the level and opens the result
// screen once all the flags it checks are set.
// Level 24 of the puzzle. This part handles the background music, the activity
// lifecycle stops and resumes, and pausing the level to open the pause screen.
public class level24 extends AppCompatActivity {

    /**
     * Sent to PauseScreen as "c_level" by start_pause; nothing else in this class reads it.
     */
    int levelNumber = 24;
    /**
     * Created and loaded in onCreate. The completion check calls isLoaded() to choose between
     * waiting for onAdClosed and opening levelpassed at once.
     */
    private InterstitialAd interstitialAd;
    /**
     * Seconds already played before this activity started, read from the "currenttime" extra. Both
     * the pause time and the final time add it to this session's chronometer seconds, so play time
     * carries over a pause.
     */
    int timeOffset = 0;

    /**
     * Points so far: 10 for each cleared() callback, plus 10 for each unit board.restore reports
     * in onCreate. It feeds both the on-screen text and the time bonus.
     */
    int score = 0;
    /**
     * Set only on completion, as score * 20 / total seconds, and sent to levelpassed as
     * "timebonus".
     */
    int timeBonus = 0;
    /**
     * Created in onCreate, handed to QuadBoard, and released in onDestroy.
     */
    SoundPool soundPool;
    MediaPlayer effectPlayer;

    /**
     * Completion flags, one per state index passed to mark(). markCellFilled sets them,
     * checkLevelCompleteAndExit tests them and start_pause copies them into the state array. The
     * letter in a name does not follow its index: index 2, for example, sets cellFilledUpperP, not
     * cellFilledN.
     */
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
    boolean cellFilledUpperH = false;
    boolean cellFilledUpperI = false;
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
    boolean cellFilledAa = false;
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
    boolean cellFilledAt = false;
    boolean cellFilledAu = false;
    boolean cellFilledAv = false;
    boolean cellFilledAw = false;


    /**
     * Music setting taken from slot 19 of the incoming state array. musicPlayer is created only
     * when this is true, so every use of musicPlayer below tests it first. It is written back to
     * slot 19 on pause and on completion so the setting survives both exits.
     */
    boolean musicPlaying = true;

    /**
     * Created, set to loop and started in onCreate only when musicPlaying is true; otherwise it is
     * never assigned.
     */
    MediaPlayer musicPlayer;

    int selectedIndexA = -1;
    int selectedIndexB = -1;
    int selectedIndexC = -1;
    int selectedIndexD = -1;
    int selectedIndexE = -1;
    int selectedIndexF = -1;
    int selectedIndexG = -1;
    int selectedIndexH = -1;
    int selectedIndexI = -1;
    int selectedIndexJ = -1;
    int selectedIndexK = -1;
    int selectedIndexL = -1;
    int selectedIndexM = -1;
    int selectedIndexN = -1;
    int selectedIndexO = -1;
    int selectedIndexP = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window requests come before setContentView, because requestWindowFeature must be
        // called before content is added. The first removes the title bar and the flags hide the
        // status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window calls above run before super.onCreate, so the title and full-screen settings
        // are already in place when the superclass sets up the window.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose ids are looked up below: adView, textView15, chronometer2 and
        // ttm.
        setContentView(R.layout.activity_level24);

        // The banner in the layout gets its own request, separate from the full-screen ad loaded
        // next.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The full-screen ad is requested at the start so it may have finished loading by the time
        // the level ends. The completion check shows it only if isLoaded() is true at that moment.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The stored best under the key "exell".
        TextView best = findViewById(R.id.textView15);
        // A helper is built just for this read, with version 1, and String.valueOf turns the
        // loaded value into plain text for the label.
        best.setText(String.valueOf(new HighScoreDbHelper(this, null, null, 1).loadScore("exell")));

        // The launching intent must carry "currenttime" and "state", and the state array needs at
        // least 20 slots for index 19 to be read.
        Bundle extras = getIntent().getExtras();
        // Seconds from earlier sessions of this level. The pause path sends the running total
        // here, so the next session keeps counting from it.
        timeOffset = extras.getInt("currenttime");
        // The same 61-slot layout start_pause writes: slots 0 to 18 and 20 to 60 are cell flags in
        // markCellFilled's order and slot 19 is the music setting.
        boolean[] states = extras.getBooleanArray("state");
        // index 19 carries the sound setting
        musicPlaying = states[19];
        // When the setting is off no player is made, which is why onResume, onStop, onDestroy and
        // both exits test musicPlaying before touching musicPlayer.
        if (musicPlaying) {
            // Lets the device volume keys change the music stream while this level is on screen.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // MediaPlayer.create returns a prepared player, so start() can follow without a
            // separate prepare step.
            musicPlayer = MediaPlayer.create(this, R.raw.msic);
            // Looping keeps the music going for the whole level until it is stopped on pause or on
            // completion.
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }

        // Counts this session only. start_pause and the completion check read elapsedRealtime
        // minus its base and add timeOffset to get the total.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // Room for 20 sounds at once on the music stream; the last argument is the sample-rate
        // quality.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        // Final so the anonymous QuadBoard below can update it from its callback.
        final TextView scoreText = findViewById(R.id.ttm);
        // QuadBoard receives the sound pool and the music setting, and reports back only through
        // these two overrides: mark passes a state index and cleared scores points.
        QuadBoard board = new QuadBoard(this, soundPool, musicPlaying) {
            @Override
            void mark(int index) {
                // The index goes straight into markCellFilled, so the board's indexes must follow
                // the state array layout, with 19 never used for a cell.
                markCellFilled(index);
            }

            @Override
            void cleared() {
                // Each clear is worth 10: starting from 0, three clears give 30.
                score += 10;
                // The "0" is string concatenation, not padding to a width: 30 shows as "030" and
                // 150 as "0150".
                scoreText.setText("0" + score);
                // The check runs after every clear and does nothing until all tested flags are
                // set. A mark() on its own never runs it, so the level can only end inside a
                // cleared() callback.
                checkLevelCompleteAndExit();
            }
        };
        // Fours cleared before a pause come back cleared, 10 points each.
        score += 10 * board.restore(states);
        // Shows the score with the restored points before any new clear; four restored units give
        // 40, shown as "040".
        scoreText.setText("0" + score);
    }

    /** Sets the flag that start_pause saves at this state index. */
    void markCellFilled(int index) {
        // Index 19 has no case because that slot is the music setting. It, and any index outside 0
        // to 60, leaves every flag unchanged. Setting a flag that is already true changes nothing,
        // so repeated marks are harmless.
        switch (index) {
            // The cases must match start_pause's values array slot for slot. Otherwise a saved
            // board would come back with different cells filled.
            case 0: cellFilledL = true; break;
            case 1: cellFilledM = true; break;
            // Indexes come in groups of four that set, in turn, two flags from one name run, one
            // Upper flag and one A flag; here the group 0 to 3 sets L, M, UpperP and Ah.
            case 2: cellFilledUpperP = true; break;
            case 3: cellFilledAh = true; break;
            case 4: cellFilledN = true; break;
            case 5: cellFilledO = true; break;
            case 6: cellFilledUpperQ = true; break;
            case 7: cellFilledAi = true; break;
            case 8: cellFilledP = true; break;
            case 9: cellFilledQ = true; break;
            case 10: cellFilledUpperR = true; break;
            case 11: cellFilledAj = true; break;
            case 12: cellFilledR = true; break;
            case 13: cellFilledS = true; break;
            case 14: cellFilledUpperS = true; break;
            case 15: cellFilledAk = true; break;
            case 16: cellFilledT = true; break;
            case 17: cellFilledU = true; break;
            case 18: cellFilledUpperT = true; break;
            // Index 19 breaks the groups of four: the group 16 to 18 gets its fourth flag, Al, at
            // index 20. Every later group then starts one index later, as 21 to 24, 25 to 28 and
            // so on up to 57 to 60.
            case 20: cellFilledAl = true; break;
            case 21: cellFilledV = true; break;
            case 22: cellFilledW = true; break;
            case 23: cellFilledUpperU = true; break;
            case 24: cellFilledAm = true; break;
            case 25: cellFilledX = true; break;
            case 26: cellFilledY = true; break;
            case 27: cellFilledUpperV = true; break;
            case 28: cellFilledAn = true; break;
            case 29: cellFilledZ = true; break;
            case 30: cellFilledUpperA = true; break;
            case 31: cellFilledUpperW = true; break;
            case 32: cellFilledAo = true; break;
            case 33: cellFilledUpperB = true; break;
            case 34: cellFilledUpperC = true; break;
            case 35: cellFilledUpperX = true; break;
            case 36: cellFilledAp = true; break;
            case 37: cellFilledUpperD = true; break;
            case 38: cellFilledUpperE = true; break;
            case 39: cellFilledUpperY = true; break;
            case 40: cellFilledAq = true; break;
            case 41: cellFilledUpperF = true; break;
            case 42: cellFilledUpperG = true; break;
            case 43: cellFilledUpperZ = true; break;
            case 44: cellFilledAr = true; break;
            case 45: cellFilledUpperJ = true; break;
            case 46: cellFilledUpperK = true; break;
            case 47: cellFilledAb = true; break;
            case 48: cellFilledAs = true; break;
            case 49: cellFilledUpperL = true; break;
            case 50: cellFilledUpperM = true; break;
            case 51: cellFilledAc = true; break;
            case 52: cellFilledAt = true; break;
            case 53: cellFilledUpperN = true; break;
            case 54: cellFilledUpperO = true; break;
            case 55: cellFilledAd = true; break;
            case 56: cellFilledAu = true; break;
            case 57: cellFilledAe = true; break;
            case 58: cellFilledAf = true; break;
            case 59: cellFilledAg = true; break;
            case 60: cellFilledAv = true; break;
        }
    }

    /**
     * Leaves the level only when all 60 flags that markCellFilled can set are true. If any is
     * false, the method returns without doing anything, so it can be called after every clear.
     */
    void checkLevelCompleteAndExit() {
        // The nested ifs act as one AND over the flags. Their order follows the names, not the
        // index layout, and the order does not change the result.
        if (cellFilledL) {
            if (cellFilledM) {
                if (cellFilledN) {
                    if (cellFilledO) {
                        if (cellFilledP) {
                            if (cellFilledQ) {
                                if (cellFilledR) {
                                    if (cellFilledS) {
                                        if (cellFilledT) {
                                            if (cellFilledU) {
                                                if (cellFilledV) {
                                                    if (cellFilledW) {
                                                        if (cellFilledX) {
                                                            if (cellFilledY) {
                                                                if (cellFilledZ) {
                                                                    if (cellFilledUpperA) {
                                                                        if (cellFilledUpperB) {
                                                                            if (cellFilledUpperC) {
                                                                                if (cellFilledUpperD) {
                                                                                    if (cellFilledUpperE) {
                                                                                        if (cellFilledUpperF) {
                                                                                            if (cellFilledUpperG) {
                                                                                                if (cellFilledUpperJ) {
                                                                                                    if (cellFilledUpperK) {
                                                                                                        if (cellFilledUpperL) {
                                                                                                            if (cellFilledUpperM) {
                                                                                                                if (cellFilledUpperN) {
                                                                                                                    if (cellFilledUpperO) {
                                                                                                                        if (cellFilledUpperP) {
                                                                                                                            if (cellFilledUpperQ) {
                                                                                                                                if (cellFilledUpperR) {
                                                                                                                                    if (cellFilledUpperS) {
                                                                                                                                        if (cellFilledUpperT) {
                                                                                                                                            if (cellFilledUpperU) {
                                                                                                                                                if (cellFilledUpperV) {
                                                                                                                                                    if (cellFilledUpperW) {
                                                                                                                                                        if (cellFilledUpperX) {
                                                                                                                                                            if (cellFilledUpperY) {
                                                                                                                                                                if (cellFilledUpperZ) {
                                                                                                                                                                    if (cellFilledAb) {
                                                                                                                                                                        if (cellFilledAc) {
                                                                                                                                                                            if (cellFilledAd) {
                                                                                                                                                                                if (cellFilledAe) {
                                                                                                                                                                                    if (cellFilledAf) {
                                                                                                                                                                                        if (cellFilledAg) {
                                                                                                                                                                                            if (cellFilledAh) {
                                                                                                                                                                                                if (cellFilledAi) {
                                                                                                                                                                                                    if (cellFilledAj) {
                                                                                                                                                                                                        if (cellFilledAk) {
                                                                                                                                                                                                            if (cellFilledAl) {
                                                                                                                                                                                                                if (cellFilledAm) {
                                                                                                                                                                                                                    if (cellFilledAn) {
                                                                                                                                                                                                                        if (cellFilledAo) {
                                                                                                                                                                                                                            if (cellFilledAp) {
                                                                                                                                                                                                                                if (cellFilledAq) {
                                                                                                                                                                                                                                    if (cellFilledAr) {
                                                                                                                                                                                                                                        if (cellFilledAs) {
                                                                                                                                                                                                                                            if (cellFilledAt) {
                                                                                                                                                                                                                                                if (cellFilledAu) {
                                                                                                                                                                                                                                                    // Reaching this innermost test means all 60 tested
                                                                                                                                                                                                                                                    // flags are true and the level is complete.
                                                                                                                                                                                                                                                    if (cellFilledAv) {
                                                                                                                                                                                                                                                        // The next screen gets an all-false state, so the
                                                                                                                                                                                                                                                        // following level starts empty. Only the music
                                                                                                                                                                                                                                                        // setting is carried over, in slot 19.
                                                                                                                                                                                                                                                        boolean levelstate[] = new boolean[61];
                                                                                                                                                                                                                                                        for (int i = 0; i < 61; i++) {
                                                                                                                                                                                                                                                            levelstate[i] = false;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // Carries the music setting forward in the same slot
                                                                                                                                                                                                                                                        // onCreate reads it from.
                                                                                                                                                                                                                                                        levelstate[19] = musicPlaying;
                                                                                                                                                                                                                                                        // The same chronometer started in onCreate. Its base
                                                                                                                                                                                                                                                        // was not changed, so the difference below is this
                                                                                                                                                                                                                                                        // session's time.
                                                                                                                                                                                                                                                        Chronometer chronometer2 = findViewById(R.id.chronometer2);

                                                                                                                                                                                                                                                        // Milliseconds since the chronometer's base,
                                                                                                                                                                                                                                                        // narrowed to int.
                                                                                                                                                                                                                                                        int elapsedMillis = (int) (SystemClock.elapsedRealtime() - chronometer2.getBase());
                                                                                                                                                                                                                                                        // Integer division to whole seconds: 59999 ms
                                                                                                                                                                                                                                                        // becomes 59.
                                                                                                                                                                                                                                                        elapsedMillis = elapsedMillis / 1000;
                                                                                                                                                                                                                                                        // Adds seconds from before any pause: 70 seconds now
                                                                                                                                                                                                                                                        // plus an offset of 30 gives 100.
                                                                                                                                                                                                                                                        elapsedMillis = elapsedMillis + timeOffset;


                                                                                                                                                                                                                                                        // Multiplying before dividing keeps small scores
                                                                                                                                                                                                                                                        // from being cut to zero. For a score of 150 over
                                                                                                                                                                                                                                                        // 100 seconds, 150 * 20 = 3000 and 3000 / 100 = 30.
                                                                                                                                                                                                                                                        // Dividing first would give 150 / 100 = 1, and then
                                                                                                                                                                                                                                                        // 1 * 20 = 20.
                                                                                                                                                                                                                                                        timeBonus = score * 20;
                                                                                                                                                                                                                                                        // Integer division, so the bonus falls as time
                                                                                                                                                                                                                                                        // grows: the same score of 150 over 400 seconds
                                                                                                                                                                                                                                                        // gives 3000 / 400 = 7.
                                                                                                                                                                                                                                                        timeBonus = timeBonus / elapsedMillis;
                                                                                                                                                                                                                                                        // The music is stopped rather than paused because
                                                                                                                                                                                                                                                        // the level is being left. isPlaying() is then
                                                                                                                                                                                                                                                        // false, so onStop skips its pause.
                                                                                                                                                                                                                                                        if (musicPlaying) {
                                                                                                                                                                                                                                                            musicPlayer.stop();
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // Final so the onAdClosed callback can start it
                                                                                                                                                                                                                                                        // later on the ad branch.
                                                                                                                                                                                                                                                        final Intent intent = new Intent(level24.this, levelpassed.class);
                                                                                                                                                                                                                                                        // The fresh state built above, not this level's
                                                                                                                                                                                                                                                        // flags.
                                                                                                                                                                                                                                                        intent.putExtra("state", levelstate);
                                                                                                                                                                                                                                                        intent.putExtra("timebonus", timeBonus);
                                                                                                                                                                                                                                                        // The raw score travels separately from the bonus,
                                                                                                                                                                                                                                                        // so levelpassed gets both numbers.
                                                                                                                                                                                                                                                        intent.putExtra("score", score);
                                                                                                                                                                                                                                                        intent.putExtra("togo", 1);


                                                                                                                                                                                                                                                        // Show the loaded ad first and go on once it is closed
                                                                                                                                                                                                                                                        if (interstitialAd.isLoaded()) {
                                                                                                                                                                                                                                                            // show() is called before the callback is registered
                                                                                                                                                                                                                                                            // below, so the registration must remain in this
                                                                                                                                                                                                                                                            // branch for the screen to change.
                                                                                                                                                                                                                                                            interstitialAd.show();
                                                                                                                                                                                                                                                            // On this branch the level is left only from inside
                                                                                                                                                                                                                                                            // onAdClosed(). Until onAdClosed() runs, this activity stays open with
                                                                                                                                                                                                                                                            // the intent ready.
                                                                                                                                                                                                                                                            interstitialAd.setAdListener(new AdListener() {
                                                                                                                                                                                                                                                                @Override
                                                                                                                                                                                                                                                                public void onAdClosed() {
                                                                                                                                                                                                                                                                    // Started from the callback so the result screen
                                                                                                                                                                                                                                                                    // opens only at that point, not at the same time as
                                                                                                                                                                                                                                                                    // show().
                                                                                                                                                                                                                                                                    startActivity(intent);
                                                                                                                                                                                                                                                                    // Ending this activity after starting levelpassed
                                                                                                                                                                                                                                                                    // removes the finished level from the back stack, so
                                                                                                                                                                                                                                                                    // Back does not return to the completed board.
                                                                                                                                                                                                                                                                    finish();
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            });
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            // When interstitialAd.isLoaded() is false, nothing is
                                                                                                                                                                                                                                                            // waited for and the result screen opens at once.
                                                                                                                                                                                                                                                            startActivity(intent);
                                                                                                                                                                                                                                                            // Same order as in the ad branch: levelpassed starts
                                                                                                                                                                                                                                                            // first and then this level ends.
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

    /**
     * Music is released only when the flag says it is on, matching the calls in onResume and onStop.
     */
    @Override
    protected void onDestroy() {
        // The superclass call runs first, then the resources this activity created in onCreate are
        // freed.
        super.onDestroy();
        //if music is playing, release it
        if(musicPlaying)
            musicPlayer.release();

        // Frees the pool made in onCreate. QuadBoard holds the same reference, so nothing should
        // play through it after this point.
        soundPool.release();
        // Called while the activity is already being destroyed, after both releases.
        finish();
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and again each time the level comes back to the foreground. start()
        // resumes from where onStop paused, and on a player that is already playing the music just
        // keeps going.
        super.onResume();

        //start the background music

        if(musicPlaying)
            musicPlayer.start();
    }

    /**
     * Pauses the music when the level leaves the screen, so onResume can start it again. After
     * start_pause it is already stopped.
     */
    @Override
    protected void onStop() {
        // The superclass call comes before the music handling, as in the other lifecycle methods
        // here.
        super.onStop();
        // isPlaying() is false after stop() in start_pause or in the completion check, so pause()
        // is only called on a player that is actually playing.
        if(musicPlaying && musicPlayer.isPlaying())
            musicPlayer.pause();
    }


    /**
     * Takes a View so it can serve as a click handler; v itself is not read. It saves the level's
     * progress into an intent, leaves the level and opens the pause screen.
     */
    public void start_pause(View v){
        // Same chronometer as onCreate; reading it does not stop it.
        Chronometer c = findViewById(R.id.chronometer2);

        // Milliseconds of this session before conversion to seconds.
        int currentTime = (int) (SystemClock.elapsedRealtime() - c.getBase());

        // timeOffset is in seconds, so it is added after the division. For example, a base set
        // 5000 ms ago plus an offset of 3 gives 8 seconds.
        currentTime = currentTime / 1000 + timeOffset;

        //Make sure the music is off if it is on
        if(musicPlaying)
            musicPlayer.stop();

        boolean[] values;
        // Sixty-one slots: 60 cell flags plus the music setting at 19, the same size the
        // completion check uses.
        values = new boolean[61];

        // The slot order matches markCellFilled case by case, so a board restored from this array
        // sees the same cells as filled. Changing one side without the other mixes up cells.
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
        // Slot 19 is skipped in this list and filled after it with the music setting.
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
        values[52] = cellFilledAt ;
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






        // PauseScreen receives the total seconds, the state array and the level number. onCreate
        // reads "currenttime" and "state" under these same keys when the level is started again
        // with them.
        Intent pause_screen = new Intent(this, PauseScreen.class);
        pause_screen.putExtra("currenttime", currentTime);
        pause_screen.putExtra("state", values);
        pause_screen.putExtra("c_level", levelNumber);

        startActivity(pause_screen);
        // This activity ends here. The music was already stopped above, and onDestroy releases
        // both players.
        finish();
    }
}
