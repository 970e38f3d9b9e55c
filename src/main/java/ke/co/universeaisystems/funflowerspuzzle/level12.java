/*
 * Runs one screen of a tap-to-match puzzle in which forty-five tiles form fifteen groups of three,
 * and tapping all three tiles of a group, in any order, clears that group and adds 10 points.
 * onCreate sets up the views, sounds and ads, rebuilds groups already finished from a boolean
 * array passed in the launching intent, and then gives every tile a click listener that swaps the
 * listeners of its two group mates as taps arrive. Each tap path ends in checkLevelComplete. Once
 * every group flag is set, it computes a time bonus and opens levelpassed, possibly after an
 * interstitial ad. start_pause packs the same flags into a 46-entry array, with the sound setting
 * at index 19, and opens PauseScreen; onCreate reads that layout back, so the two orders must stay
 * in step. The shared state is the field flags, score, savedTime and soundEnabled, all of which
 * are read and written from inside the listeners.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class level12 extends AppCompatActivity {

    /**
     * Looping track that onCreate creates only when soundEnabled is true, so it stays null when
     * sound is off. Every use of it in this class is guarded by soundEnabled for that reason.
     */
    MediaPlayer backgroundMusic;
    /**
     * Level-complete jingle. onCreate creates it whatever the sound setting, checkLevelComplete
     * starts it only when sound is on, and onDestroy passes it to LevelCompleteSound.release
     * unconditionally.
     */
    MediaPlayer nextLevelSound;
    /**
     * Full-screen ad, built and told to load in onCreate. checkLevelComplete shows it only if
     * isLoaded() already reports true when the last group is matched; otherwise the level moves on
     * without it.
     */
    private InterstitialAd interstitialAd;

    /**
     * One flag per tile, set when that tile is tapped. A group counts as matched when its three
     * flags are all true, and each group pairs two low-numbered flags with one numbered 31 or
     * above. For example, tile2, tile1 and tile3 set tileRevealed1, tileRevealed2 and
     * tileRevealed31. checkLevelComplete and start_pause work with the same 45 flags.
     */
    boolean tileRevealed1 = false;
    boolean tileRevealed2 = false;
    boolean tileRevealed3 = false;
    boolean tileRevealed4 = false;
    boolean tileRevealed5 = false;
    boolean tileRevealed6 = false;
    boolean tileRevealed7 = false;
    boolean tileRevealed8 = false;
    boolean tileRevealed9 = false;
    boolean tileRevealed10 = false;
    boolean tileRevealed11 = false;
    boolean tileRevealed12 = false;
    boolean tileRevealed13 = false;
    boolean tileRevealed14 = false;
    boolean tileRevealed15 = false;
    boolean tileRevealed16 = false;
    boolean tileRevealed17 = false;
    boolean tileRevealed18 = false;
    boolean tileRevealed19 = false;
    boolean tileRevealed20 = false;
    boolean tileRevealed21 = false;
    boolean tileRevealed22 = false;
    boolean tileRevealed23 = false;
    boolean tileRevealed24 = false;
    boolean tileRevealed25 = false;
    boolean tileRevealed26 = false;
    boolean tileRevealed27 = false;
    boolean tileRevealed28 = false;
    boolean tileRevealed29 = false;
    boolean tileRevealed30 = false;
    boolean tileRevealed31 = false;
    boolean tileRevealed32 = false;
    boolean tileRevealed33 = false;
    boolean tileRevealed34 = false;
    boolean tileRevealed35 = false;
    boolean tileRevealed36 = false;
    boolean tileRevealed37 = false;
    boolean tileRevealed38 = false;
    boolean tileRevealed39 = false;
    boolean tileRevealed40 = false;
    boolean tileRevealed41 = false;
    boolean tileRevealed42 = false;
    boolean tileRevealed43 = false;
    boolean tileRevealed44 = false;
    boolean tileRevealed45 = false;
    boolean tileRevealed46 = false;
    boolean tileRevealed47 = false;
    boolean tileRevealed48 = false;
    /**
     * Copied from index 19 of the incoming state array in onCreate and written back to index 19 in
     * start_pause and checkLevelComplete. It also decides whether backgroundMusic is created at
     * all, so it has to stay fixed for the life of the screen.
     */
    boolean soundEnabled = true;
    /**
     * Holds the short tile and match effects. onCreate creates it with room for 20 simultaneous
     * streams on the music stream, and onDestroy releases it.
     */
    SoundPool soundPool;
    /**
     * Sound IDs returned by soundPool.load in onCreate; -1 only marks the time before loading.
     * Each group plays one of the fifteen IDs, A to O, on its first two taps, and the third tap
     * plays matchSound instead.
     */
    int tileSoundA = -1;
    int tileSoundB = -1;
    int tileSoundC = -1;
    int tileSoundD = -1;
    int tileSoundE = -1;
    int tileSoundF = -1;
    int tileSoundG = -1;
    int tileSoundH = -1;
    int tileSoundI = -1;
    int tileSoundJ = -1;
    int tileSoundK = -1;
    int tileSoundL = -1;
    int tileSoundM = -1;
    int tileSoundN = -1;
    int tileSoundO = -1;
    /**
     * Played on the third tap of any group, after the score has gone up by 10.
     */
    int matchSound = -1;
    /**
     * Sent as c_level to PauseScreen and, plus one, as togo to levelpassed, so 12 here yields 13.
     */
    int levelNumber = 12;

    //SCORE
    int score = 0;
    /**
     * Set only in checkLevelComplete, as 20 times score divided by the whole seconds played, using
     * integer division.
     */
    int timeBonus = 0;
    /**
     * Seconds carried in through the currenttime extra. They are added to this session's
     * chronometer seconds so that time spent before a pause still counts toward the bonus.
     */
    int savedTime = 0;

    // Moves on to the next level once every tile group has been matched.
    void checkLevelComplete() {
        // The fifteen rows are the fifteen groups, three flags each. Because && only needs all 45
        // flags to be true, the row order has no effect. The method is called after the second and
        // the third tap of every group, and the condition can only pass on the tap that completes
        // the last open group.
        if (tileRevealed1 && tileRevealed2 && tileRevealed31 &&
                tileRevealed3 && tileRevealed4 && tileRevealed32 &&
                tileRevealed5 && tileRevealed6 && tileRevealed33 &&
                tileRevealed7 && tileRevealed8 && tileRevealed34 &&
                tileRevealed9 && tileRevealed10 && tileRevealed35 &&
                tileRevealed11 && tileRevealed12 && tileRevealed36 &&
                tileRevealed13 && tileRevealed14 && tileRevealed37 &&
                tileRevealed15 && tileRevealed16 && tileRevealed38 &&
                tileRevealed17 && tileRevealed18 && tileRevealed39 &&
                tileRevealed19 && tileRevealed20 && tileRevealed40 &&
                tileRevealed21 && tileRevealed22 && tileRevealed41 &&
                tileRevealed25 && tileRevealed26 && tileRevealed43 &&
                tileRevealed27 && tileRevealed28 && tileRevealed44 &&
                tileRevealed29 && tileRevealed30 && tileRevealed45 &&
                tileRevealed46 && tileRevealed47 && tileRevealed48) {
            // With sound off, no jingle plays and backgroundMusic is not touched.
            // setVolumeControlStream makes the hardware volume keys adjust the music stream while
            // this screen is in front.
            if (soundEnabled){
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                nextLevelSound.start();
            }

            // Fresh 46-entry array in the same layout that start_pause writes. Every tile entry is
            // false, so the next level starts with no group cleared; only index 19 is set
            // afterwards.
            boolean state[] = new boolean[46];
            for (int g = 0; g < state.length; g++) {
                state[g] = false;
            }
            // index 19 carries the sound setting
            state[19] = soundEnabled;
            //GET THE TIME AND CALCULATE THE SCORE
            Chronometer simpleChronometer = findViewById(R.id.chronometer2);
            // The value is whole seconds, despite its name. The long difference from the
            // chronometer's base is cast to int and then divided by 1000, so a difference of
            // 47,850 ms gives 47.
            int elapsedMillis = (int) (SystemClock.elapsedRealtime() - simpleChronometer.getBase()) / 1000;
            // Adds the seconds carried over from before a pause. For example, 47 seconds here plus
            // a savedTime of 30 gives 77.
            int timePlayed = elapsedMillis + savedTime;

            // Two integer steps: first 20 times score, then division by the seconds played, so any
            // fraction is dropped. With all fifteen groups counted once, score is 150, 20 × 150 =
            // 3000, and over 77 seconds 3000 / 77 gives 38.
            timeBonus = 20 * score;
            timeBonus = timeBonus / timePlayed;

            // Stops the looping track before leaving. This only happens with sound on, because
            // backgroundMusic is null otherwise.
            if (soundEnabled){
                backgroundMusic.stop();
            }
            // levelpassed receives the cleared state array, the bonus, the raw score and the next
            // level number under the keys state, timebonus, score and togo.
            final Intent intent = new Intent(level12.this, levelpassed.class);
            intent.putExtra("state", state);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            // togo is levelNumber plus one, so 13 for this screen.
            intent.putExtra("togo", (levelNumber + 1));

            // When isLoaded() returns true, show() is called and the move to levelpassed waits for the
            // listener's onAdClosed(). Otherwise the move happens at once. Either way finish() follows
            // startActivity, so this screen does not stay behind the next one.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // The listener is attached after show(). The intent starts, and this screen finishes,
                // only from inside onAdClosed().
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is set, so the no-title request and
        // the fullscreen flag both come ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // activity_level12 supplies every view looked up below: the tiles, the chronometer, the
        // score texts and the ad views.
        setContentView(R.layout.activity_level12);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner ad starts loading with a default request as soon as the screen opens. Nothing
        // else in the class refers to it.
        mAdView.loadAd(adRequest);
        //PREPARE TO SHOW FULL SCREEN AD
        interstitialAd = new InterstitialAd(this);
        // The interstitial needs its unit ID set before loadAd is called on it.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        final AdRequest adRequest2 = new AdRequest.Builder().build();
        // Loading starts here, well before checkLevelComplete consults isLoaded() at the end of the
        // level.
        interstitialAd.loadAd(adRequest2);

        // The helper is opened with database version 1, and only its loadScore method is used
        // here.
        final HighScoreDbHelper gameDatabase = new HighScoreDbHelper(this, null, null, 1);

        TextView scoreText = findViewById(R.id.textView15);
        // The value read for the key exell is shown as-is in textView15. This screen never writes
        // it back, and it is kept apart from the score field.
        int storedScore = gameDatabase.loadScore("exell");

        scoreText.setText(String.valueOf(storedScore));

        // The launching intent must carry extras. state has to hold at least 46 entries, since
        // indexes up to 45 are read, and a missing currenttime reads as 0 from the Bundle.
        final Bundle extras = getIntent().getExtras();
        savedTime = extras.getInt("currenttime");
        // This array has the same layout as the one start_pause builds: three entries per group in
        // group order, with the sound setting inserted at index 19.
        final boolean state[] = extras.getBooleanArray("state");

        // Sound is decided once for this screen, and nothing later changes it, so every guarded
        // call below sees the same value.
        soundEnabled = state[19];

        // The track is created and started only with sound on, which is why backgroundMusic may be
        // null everywhere else in the class.
        if (soundEnabled){
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            backgroundMusic = MediaPlayer.create(level12.this, R.raw.msic);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();
        }

        final TextView score_t = findViewById(R.id.score_t);


        // Both checkLevelComplete and start_pause measure elapsed time from this chronometer's
        // base. The code never calls setBase, so this session's seconds count from the widget's
        // own base.
        final Chronometer simpleChronometer = findViewById(R.id.chronometer2);
        simpleChronometer.start();

        // Container passed, together with each group's three tiles, to ViewTripleRemover in the
        // restore step and in every final-tap listener.
        final ConstraintLayout layout = findViewById(R.id.toremove);

        // Fifteen groups of three ImageViews. Within each group the IDs are a lower-case, an
        // upper-case and a doubled name (hkh stands in for one of the i tiles), and every listener
        // below captures these final local variables.
        final ImageView tile1 = findViewById(R.id.a);
        final ImageView tile2 = findViewById(R.id.A);
        final ImageView tile3 = findViewById(R.id.aa);

        final ImageView tile4 = findViewById(R.id.b);
        final ImageView tile5 = findViewById(R.id.B);
        final ImageView tile6 = findViewById(R.id.bb);

        final ImageView tile7 = findViewById(R.id.c);
        final ImageView tile8 = findViewById(R.id.C);
        final ImageView tile9 = findViewById(R.id.cc);

        final ImageView tile10 = findViewById(R.id.d);
        final ImageView tile11 = findViewById(R.id.D);
        final ImageView tile12 = findViewById(R.id.dd);

        final ImageView tile13 = findViewById(R.id.E);
        final ImageView tile14 = findViewById(R.id.e);
        final ImageView tile15 = findViewById(R.id.ee);

        final ImageView tile16 = findViewById(R.id.F);
        final ImageView tile17 = findViewById(R.id.f);
        final ImageView tile18 = findViewById(R.id.ff);

        final ImageView tile19 = findViewById(R.id.G);
        final ImageView tile20 = findViewById(R.id.g);
        final ImageView tile21 = findViewById(R.id.gg);

        final ImageView tile22 = findViewById(R.id.H);
        final ImageView tile23 = findViewById(R.id.h);
        final ImageView tile24 = findViewById(R.id.hh);

        final ImageView tile25 = findViewById(R.id.hkh);
        final ImageView tile26 = findViewById(R.id.i);
        final ImageView tile27 = findViewById(R.id.ii);

        final ImageView tile28 = findViewById(R.id.j);
        final ImageView tile29 = findViewById(R.id.J);
        final ImageView tile30 = findViewById(R.id.jj);

        final ImageView tile31 = findViewById(R.id.k);
        final ImageView tile32 = findViewById(R.id.K);
        final ImageView tile33 = findViewById(R.id.kk);

        final ImageView tile34 = findViewById(R.id.n);
        final ImageView tile35 = findViewById(R.id.N);
        final ImageView tile36 = findViewById(R.id.nn);

        final ImageView tile37 = findViewById(R.id.q);
        final ImageView tile38 = findViewById(R.id.Q);
        final ImageView tile39 = findViewById(R.id.qq);

        final ImageView tile40 = findViewById(R.id.w);
        final ImageView tile41 = findViewById(R.id.W);
        final ImageView tile42 = findViewById(R.id.ww);

        final ImageView tile43 = findViewById(R.id.y);
        final ImageView tile44 = findViewById(R.id.Y);
        final ImageView tile45 = findViewById(R.id.yy);

        // Shows the running score with a "0" always put in front, so 40 displays as 040 and 120 as
        // 0120.
        final TextView scoreText_t = findViewById(R.id.ttm);



        // Created whatever the sound setting, so onDestroy can pass it on without a check. It is
        // only started in checkLevelComplete, and only when sound is on.
        nextLevelSound = MediaPlayer.create(level12.this, R.raw.nextlv);

        // Routes the volume keys to the music stream even when sound is off. With sound on, the
        // same call was already made a few lines up.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Allows at most 20 streams at once on the music stream; the last argument is the
        // sample-rate quality, given as 0.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        // Each load returns an ID at once while the sound is decoded, with priority 1. The
        // group-to-sound pairing follows the raw resource names, so group n uses tileSoundL from
        // R.raw.n, q uses tileSoundM, w uses tileSoundN and y uses tileSoundO.
        tileSoundA = soundPool.load(this, R.raw.a, 1);
        tileSoundB = soundPool.load(this, R.raw.b, 1);
        tileSoundC = soundPool.load(this, R.raw.c, 1);
        tileSoundD = soundPool.load(this, R.raw.d, 1);
        tileSoundE = soundPool.load(this, R.raw.e, 1);
        tileSoundF = soundPool.load(this, R.raw.f, 1);
        tileSoundG = soundPool.load(this, R.raw.g, 1);
        tileSoundH = soundPool.load(this, R.raw.h, 1);
        tileSoundI = soundPool.load(this, R.raw.i, 1);
        tileSoundJ = soundPool.load(this, R.raw.j, 1);
        tileSoundK = soundPool.load(this, R.raw.k, 1);
        tileSoundL = soundPool.load(this, R.raw.n, 1);
        tileSoundM = soundPool.load(this, R.raw.q, 1);
        tileSoundN = soundPool.load(this, R.raw.w, 1);
        tileSoundO = soundPool.load(this, R.raw.y, 1);
        // The shared match sound, played on the third tap of every group.
        matchSound = soundPool.load(this, R.raw.go, 1);

        // Rebuilds groups finished before a pause. A group is cleared again only if all three of
        // its saved entries are true, so a group with one or two saved taps is not restored and
        // its tiles start fresh. Each restored group adds 10 points just as a live match does, so
        // three restored groups give a score of 30, shown as 030.
        if (state[0] && state[1] && state[2]) {
            // All three entries are known to be true here, so copying state[0] sets each of the
            // three flags to true.
            tileRevealed1 = state[0];
            tileRevealed2 = state[0];
            tileRevealed31 = state[0];
            // Runs before any listener is attached. The flags set just above make each top-level
            // listener for these tiles return at once if they are tapped later.
            new ViewTripleRemover(tile1, tile2, tile3, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group b: entries 3, 4 and 5 map to tileRevealed3, tileRevealed4 and tileRevealed32, the
        // flags that tile5, tile4 and tile6 set.
        if (state[3] && state[4] && state[5]) {
            tileRevealed3 = state[3];
            tileRevealed4 = state[3];
            tileRevealed32 = state[3];
            new ViewTripleRemover(tile4, tile5, tile6, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group c: entries 6, 7 and 8 map to tileRevealed5, tileRevealed6 and tileRevealed33, the
        // flags of tile8, tile7 and tile9.
        if (state[6] && state[7] && state[8]) {
            tileRevealed5 = state[6];
            tileRevealed6 = state[6];
            tileRevealed33 = state[6];
            new ViewTripleRemover(tile7, tile8, tile9, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group d: entries 9, 10 and 11 map to tileRevealed7, tileRevealed8 and tileRevealed34,
        // the flags of tile11, tile10 and tile12.
        if (state[9] && state[10] && state[11]) {
            tileRevealed7 = state[9];
            tileRevealed8 = state[9];
            tileRevealed34 = state[9];
            new ViewTripleRemover(tile10, tile11, tile12, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group e: entries 12, 13 and 14 map to tileRevealed9, tileRevealed10 and tileRevealed35,
        // the flags of tile13, tile14 and tile15.
        if (state[12] && state[13] && state[14]) {
            tileRevealed9 = state[12];
            tileRevealed10 = state[12];
            tileRevealed35 = state[12];
            new ViewTripleRemover(tile14, tile13, tile15, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group f: entries 15, 16 and 17 map to tileRevealed11, tileRevealed12 and tileRevealed36,
        // the flags of tile16, tile17 and tile18.
        if (state[15] && state[16] && state[17]) {
            tileRevealed11 = state[15];
            tileRevealed12 = state[15];
            tileRevealed36 = state[15];
            new ViewTripleRemover(tile17, tile16, tile18, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group g skips index 19, which holds the sound setting, and reads entries 18, 20 and 21
        // for tileRevealed13, tileRevealed14 and tileRevealed37. Moving the sound entry would
        // shift every group after this one.
        if (state[18] && state[20] && state[21]) {
            tileRevealed13 = state[18];
            tileRevealed14 = state[18];
            tileRevealed37 = state[18];
            new ViewTripleRemover(tile20, tile19, tile21, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group h: entries 22, 23 and 24 map to tileRevealed15, tileRevealed16 and tileRevealed38,
        // the flags of tile22, tile23 and tile24.
        if (state[22] && state[23] && state[24]) {
            tileRevealed15 = state[22];
            tileRevealed16 = state[22];
            tileRevealed38 = state[22];
            new ViewTripleRemover(tile23, tile22, tile24, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group i: entries 25, 26 and 27 map to tileRevealed17, tileRevealed18 and tileRevealed39,
        // the flags of tile25, tile26 and tile27.
        if (state[25] && state[26] && state[27]) {
            tileRevealed17 = state[25];
            tileRevealed18 = state[25];
            tileRevealed39 = state[25];
            new ViewTripleRemover(tile26, tile25, tile27, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group j: entries 28, 29 and 30 map to tileRevealed19, tileRevealed20 and tileRevealed40,
        // the flags of tile29, tile28 and tile30.
        if (state[28] && state[29] && state[30]) {
            tileRevealed19 = state[28];
            tileRevealed20 = state[28];
            tileRevealed40 = state[28];
            new ViewTripleRemover(tile28, tile29, tile30, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group k: entries 31, 32 and 33 map to tileRevealed21, tileRevealed22 and tileRevealed41,
        // the flags of tile32, tile31 and tile33.
        if (state[31] && state[32] && state[33]) {
            tileRevealed21 = state[31];
            tileRevealed22 = state[31];
            tileRevealed41 = state[31];
            new ViewTripleRemover(tile31, tile32, tile33, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group n: entries 34, 35 and 36 map to tileRevealed25, tileRevealed26 and tileRevealed43,
        // the flags of tile35, tile34 and tile36.
        if (state[34] && state[35] && state[36]) {
            tileRevealed25 = state[34];
            tileRevealed26 = state[34];
            tileRevealed43 = state[34];
            new ViewTripleRemover(tile34, tile35, tile36, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group q: entries 37, 38 and 39 map to tileRevealed27, tileRevealed28 and tileRevealed44,
        // the flags of tile38, tile37 and tile39.
        if (state[37] && state[38] && state[39]) {
            tileRevealed27 = state[37];
            tileRevealed28 = state[37];
            tileRevealed44 = state[37];
            new ViewTripleRemover(tile37, tile38, tile39, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group w: entries 40, 41 and 42 map to tileRevealed29, tileRevealed30 and tileRevealed45,
        // the flags of tile41, tile40 and tile42.
        if (state[40] && state[41] && state[42]) {
            tileRevealed29 = state[40];
            tileRevealed30 = state[40];
            tileRevealed45 = state[40];
            new ViewTripleRemover(tile40, tile41, tile42, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }
        // Group y uses the last three entries, 43, 44 and 45, for tileRevealed46, tileRevealed47
        // and tileRevealed48, the flags of tile44, tile43 and tile45.
        if (state[43] && state[44] && state[45]) {
            tileRevealed46 = state[43];
            tileRevealed47 = state[43];
            tileRevealed48 = state[43];
            new ViewTripleRemover(tile43, tile44, tile45, layout).removeViews();
            score = score + 10;
            scoreText_t.setText("0" + score);
        }


        // Each group uses six nested listener chains, one per tap order (3 × 2 × 1 = 6). The first
        // tap on any tile of a group sets that tile's flag and replaces the listeners on the other
        // two tiles. The second tap sets its flag and gives the last tile a listener that clears
        // the group. Tapping the first tile again returns at the top of its listener, so the
        // other two keep theirs. Listeners only touch tiles of their own
        // group, so several groups can be in progress at once.
        tile2.setOnClickListener(new View.OnClickListener() {
            // Group a, first tap on tile2 (R.id.A). tile1 and tile3 get their own top-level
            // listeners further down in onCreate, but this handler only runs at tap time, after
            // setup, so the listeners it installs on those two tiles replace them for the rest of
            // the group.
            @Override
            public void onClick(View v) {
                // A repeat tap on tile2 is ignored once tileRevealed1 is true, whether it was set
                // here or restored. Without this return, a repeat tap would rearm tile1 and tile3
                // as second taps and drop a final listener already set on one of them.
                if (tileRevealed1) return;
                if (soundEnabled)
                    soundPool.play(tileSoundA, 1, 1, 1, 0, 1);
                // Set before the listeners are swapped. checkLevelComplete reads it when the
                // group's other taps arrive.
                tileRevealed1 = true;

                // Order tile2 then tile1: tile1's second tap sets tileRevealed2 and makes tile3
                // the final tap.
                tile1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This second-tap listener has no guard. A repeat tap on tile1 plays the
                        // sound again and rearms tile3 with an identical final listener, so the
                        // group's progress is unchanged.
                        if (soundEnabled)
                            soundPool.play(tileSoundA, 1, 1, 1, 0, 1);
                        tileRevealed2 = true;

                        // Installing the final listener here overwrites the second-tap listener
                        // tile3 received from tile2's handler, so tile3 now clears the group
                        // instead of arming tile1.
                        tile3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The third tap sets the last flag but plays no group sound; only
                                // the match sound follows, after the score update.
                                tileRevealed31 = true;

                                // The tiles go to ViewTripleRemover in tap order, here tile2,
                                // tile1, tile3, together with the shared layout.
                                new ViewTripleRemover(tile2, tile1, tile3, layout).removeViews();

                                // Every completed group adds 10 and refreshes the text, so a score
                                // of 20 becomes 30, shown as 030.
                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                // Runs after the last flag of this group is set, so this is the
                                // call that can finish the level when every other group is already
                                // cleared.
                                checkLevelComplete();
                            }
                        });
                        // tileRevealed31 is still false at this point, so this check cannot pass;
                        // the level can only finish from a third tap.
                        checkLevelComplete();
                    }
                });

                // Order tile2 then tile3: tileRevealed31 is set first and tile1 is left as the
                // final tap.
                tile3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundA, 1, 1, 1, 0, 1);
                        tileRevealed31 = true;

                        tile1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The final tap on tile1 completes the order tile2, tile3, tile1
                                // by setting tileRevealed2.
                                tileRevealed2 = true;

                                // Tap order tile2, tile3, tile1 is kept in the tile order passed
                                // to ViewTripleRemover.
                                new ViewTripleRemover(tile2, tile3, tile1, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group a starting from tile1 (R.id.a), guarded by tileRevealed2. Whichever of the three
        // tiles is tapped first, its handler overwrites the other two tiles' listeners, so for
        // that group the other two top-level listeners never run.
        tile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns once tileRevealed2 is set, which also covers a group restored from state
                // entry 1.
                if (tileRevealed2) return;
                if (soundEnabled)
                    soundPool.play(tileSoundA, 1, 1, 1, 0, 1);
                tileRevealed2 = true;

                // Order tile1 then tile2: tile2 sets tileRevealed1 and arms tile3 as the closer.
                tile2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundA, 1, 1, 1, 0, 1);
                        tileRevealed1 = true;

                        tile3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed31 = true;

                                // Tap order tile1, tile2, tile3 gives the tiles in their numbered
                                // order, the same order the restore step uses for this group.
                                new ViewTripleRemover(tile1, tile2, tile3, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();

                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile1 then tile3: tileRevealed31 is set and tile2 becomes the last tap.
                tile3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundA, 1, 1, 1, 0, 1);
                        tileRevealed31 = true;

                        tile2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Setting tileRevealed1 last completes group a for the order
                                // tile1, tile3, tile2.
                                tileRevealed1 = true;

                                new ViewTripleRemover(tile1, tile3, tile2, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group a starting from tile3 (R.id.aa), the doubled ID, guarded by its own flag
        // tileRevealed31.
        tile3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tileRevealed31 is state entry 2, so a restored group a also stops here.
                if (tileRevealed31) return;
                if (soundEnabled)
                    soundPool.play(tileSoundA, 1, 1, 1, 0, 1);
                tileRevealed31 = true;

                // Order tile3 then tile2: tileRevealed1 is set and tile1 is armed as the final
                // tap.
                tile2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundA, 1, 1, 1, 0, 1);
                        tileRevealed1 = true;

                        tile1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed2 = true;

                                // Order tile3, tile2, tile1 reaches ViewTripleRemover in that
                                // order.
                                new ViewTripleRemover(tile3, tile2, tile1, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile3 then tile1: tileRevealed2 is set and tile2 is left to close the
                // group.
                tile1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundA, 1, 1, 1, 0, 1);
                        tileRevealed2 = true;

                        tile2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed1 = true;

                                // All six orders of group a end in one of the six final listeners,
                                // each setting the one flag still missing and adding exactly 10.
                                new ViewTripleRemover(tile3, tile1, tile2, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        // Group b: tile4 (R.id.b), tile5 (R.id.B) and tile6 (R.id.bb), with flags tileRevealed4,
        // tileRevealed3 and tileRevealed32 and the group sound tileSoundB. This listener treats
        // tile5 as the first tap.
        tile5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops repeat taps on tile5 and taps on a group restored from state entry 3.
                if (tileRevealed3) return;
                if (soundEnabled)
                    soundPool.play(tileSoundB, 1, 1, 1, 0, 1);
                tileRevealed3 = true;

                // Order tile5 then tile4: tile4 sets tileRevealed4 and turns tile6 into the
                // closer.
                tile4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundB, 1, 1, 1, 0, 1);
                        tileRevealed4 = true;

                        // This final listener replaces tile6's second-tap listener, which tile5's
                        // handler installed a few lines below this point.
                        tile6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed32 = true;

                                new ViewTripleRemover(tile5, tile4, tile6, layout).removeViews();

                                // If this is the first group cleared in a fresh session with
                                // nothing restored, the score goes from 0 to 10 and shows as 010.
                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        // tileRevealed32 is still false here, so the level cannot complete from
                        // this call.
                        checkLevelComplete();
                    }
                });

                // Order tile5 then tile6: tile6 sets tileRevealed32 and tile4 becomes the closer.
                tile6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundB, 1, 1, 1, 0, 1);
                        tileRevealed32 = true;

                        tile4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed4 = true;

                                // Tap order tile5, tile6, tile4 becomes the tile order passed to
                                // ViewTripleRemover.
                                new ViewTripleRemover(tile5, tile6, tile4, layout).removeViews();
                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group b starting from tile4, guarded by tileRevealed4 (state entry 4).
        tile4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on tile4 after it opened the group does nothing, so tile5 and tile6
                // keep whatever listener they hold.
                if (tileRevealed4) return;
                if (soundEnabled)
                    soundPool.play(tileSoundB, 1, 1, 1, 0, 1);
                tileRevealed4 = true;

                tile5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundB, 1, 1, 1, 0, 1);
                        // Order tile4 then tile5: tileRevealed3 is set and tile6 is armed.
                        tileRevealed3 = true;

                        tile6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed32 = true;

                                // Order tile4, tile5, tile6 matches the numbered order the restore
                                // step uses.
                                new ViewTripleRemover(tile4, tile5, tile6, layout).removeViews();
                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile4 then tile6: tileRevealed32 is set and tile5 waits as the final tap.
                tile6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundB, 1, 1, 1, 0, 1);
                        tileRevealed32 = true;

                        tile5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Setting tileRevealed3 last means all three group b flags are now
                                // true.
                                tileRevealed3 = true;

                                new ViewTripleRemover(tile4, tile6, tile5, layout).removeViews();
                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        // Group b starting from tile6 (R.id.bb), guarded by tileRevealed32.
        tile6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed32) return;
                if (soundEnabled)
                    soundPool.play(tileSoundB, 1, 1, 1, 0, 1);
                tileRevealed32 = true;

                // Order tile6 then tile5: tileRevealed3 is set, then tile4 closes.
                tile5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundB, 1, 1, 1, 0, 1);
                        tileRevealed3 = true;

                        tile4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed4 = true;

                                // Order tile6, tile5, tile4 passes the tiles in reverse numbered
                                // order.
                                new ViewTripleRemover(tile6, tile5, tile4, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile6 then tile4: tileRevealed4 is set and tile5 is left to close.
                tile4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundB, 1, 1, 1, 0, 1);
                        tileRevealed4 = true;

                        tile5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed3 = true;

                                // Final tap of group b for the order tile6, tile4, tile5.
                                new ViewTripleRemover(tile6, tile4, tile5, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        /* c */

        tile8.setOnClickListener(new View.OnClickListener() {
            // Group c: tile7 (R.id.c), tile8 (R.id.C) and tile9 (R.id.cc), with flags
            // tileRevealed6, tileRevealed5 and tileRevealed33 and sound tileSoundC. This listener
            // takes tile8 as the first tap.
            @Override
            public void onClick(View v) {
                // tileRevealed5 is state entry 6, so a restored group c makes this listener return
                // immediately.
                if (tileRevealed5) return;
                if (soundEnabled)
                    soundPool.play(tileSoundC, 1, 1, 1, 0, 1);
                tileRevealed5 = true;

                // Order tile8 then tile7: tileRevealed6 is set and tile9 becomes the final tap.
                tile7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundC, 1, 1, 1, 0, 1);
                        tileRevealed6 = true;

                        tile9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed33 = true;

                                // Order tile8, tile7, tile9 is passed on in tap order.
                                new ViewTripleRemover(tile8, tile7, tile9, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                // The level finishes only if the other fourteen groups are already
                                // fully flagged.
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile8 then tile9: tileRevealed33 is set first and tile7 closes.
                tile9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundC, 1, 1, 1, 0, 1);
                        tileRevealed33 = true;

                        tile7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed6 = true;

                                new ViewTripleRemover(tile8, tile9, tile7, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group c starting from tile7, guarded by tileRevealed6 (state entry 7).
        tile7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed6) return;
                if (soundEnabled)
                    soundPool.play(tileSoundC, 1, 1, 1, 0, 1);
                tileRevealed6 = true;

                // Order tile7 then tile8: tileRevealed5 is set, then tile9 is armed.
                tile8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundC, 1, 1, 1, 0, 1);
                        tileRevealed5 = true;

                        tile9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed33 = true;

                                new ViewTripleRemover(tile7, tile8, tile9, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        // Runs with tileRevealed33 still false, so it cannot finish the level.
                        checkLevelComplete();

                    }
                });

                // Order tile7 then tile9: tileRevealed33 is set and tile8 becomes the final tap.
                tile9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundC, 1, 1, 1, 0, 1);
                        tileRevealed33 = true;

                        tile8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed5 = true;

                                new ViewTripleRemover(tile7, tile9, tile8, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group c starting from tile9, guarded by tileRevealed33 (state entry 8).
        tile9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed33) return;
                if (soundEnabled)
                    soundPool.play(tileSoundC, 1, 1, 1, 0, 1);
                tileRevealed33 = true;

                // Order tile9 then tile8: tileRevealed5 is set and tile7 is armed.
                tile8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundC, 1, 1, 1, 0, 1);
                        tileRevealed5 = true;

                        tile7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed6 = true;

                                // Order tile9, tile8, tile7 is passed in tap order, so the tile
                                // that closed the group is always last.
                                new ViewTripleRemover(tile9, tile8, tile7, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile9 then tile7: tileRevealed6 is set and tile8 waits to close.
                tile7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundC, 1, 1, 1, 0, 1);
                        tileRevealed6 = true;

                        tile8.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed5 = true;

                                new ViewTripleRemover(tile9, tile7, tile8, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* d */
        tile11.setOnClickListener(new View.OnClickListener() {
            // Group d: tile10 (R.id.d), tile11 (R.id.D) and tile12 (R.id.dd), with flags
            // tileRevealed8, tileRevealed7 and tileRevealed34 and sound tileSoundD. This listener
            // handles tile11 first.
            @Override
            public void onClick(View v) {
                // Guard on tileRevealed7, restored from state entry 9.
                if (tileRevealed7) return;
                if (soundEnabled)
                    soundPool.play(tileSoundD, 1, 1, 1, 0, 1);
                tileRevealed7 = true;

                // Order tile11 then tile10: tileRevealed8 is set and tile12 is armed as the
                // closer.
                tile10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundD, 1, 1, 1, 0, 1);
                        tileRevealed8 = true;

                        tile12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed34 = true;

                                new ViewTripleRemover(tile11, tile10, tile12, layout).removeViews();

                                // Worked case: with groups a, b and c already matched, the score
                                // is 30, and closing group d raises it to 40, shown as 040.
                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile11 then tile12: tileRevealed34 is set and tile10 becomes the last tap.
                tile12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundD, 1, 1, 1, 0, 1);
                        tileRevealed34 = true;

                        tile10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed8 = true;

                                new ViewTripleRemover(tile11, tile12, tile10, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group d starting from tile10, guarded by tileRevealed8 (state entry 10).
        tile10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed8) return;
                if (soundEnabled)
                    soundPool.play(tileSoundD, 1, 1, 1, 0, 1);
                tileRevealed8 = true;

                // Order tile10 then tile11: tileRevealed7 is set and tile12 is armed.
                tile11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundD, 1, 1, 1, 0, 1);
                        tileRevealed7 = true;

                        tile12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed34 = true;

                                // Order tile10, tile11, tile12 follows the numbered order.
                                new ViewTripleRemover(tile10, tile11, tile12, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();

                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile10 then tile12: tileRevealed34 is set and tile11 closes.
                tile12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundD, 1, 1, 1, 0, 1);
                        tileRevealed34 = true;

                        tile11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed7 = true;

                                new ViewTripleRemover(tile10, tile12, tile11, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group d starting from tile12 (R.id.dd), guarded by tileRevealed34 (state entry 11).
        tile12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed34) return;
                if (soundEnabled)
                    soundPool.play(tileSoundD, 1, 1, 1, 0, 1);
                tileRevealed34 = true;

                // Order tile12 then tile11: tileRevealed7 is set and tile10 is armed.
                tile11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundD, 1, 1, 1, 0, 1);
                        tileRevealed7 = true;

                        tile10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed8 = true;

                                new ViewTripleRemover(tile12, tile11, tile10, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile12 then tile10: tileRevealed8 is set and tile11 waits as the final
                // tap.
                tile10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundD, 1, 1, 1, 0, 1);
                        tileRevealed8 = true;

                        tile11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed7 = true;

                                new ViewTripleRemover(tile12, tile10, tile11, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* e */
        tile13.setOnClickListener(new View.OnClickListener() {
            // Group e: tile13 (R.id.E), tile14 (R.id.e) and tile15 (R.id.ee), with flags
            // tileRevealed9, tileRevealed10 and tileRevealed35 and sound tileSoundE. Here the
            // first-numbered tile carries the upper-case ID, and this listener treats it as the
            // first tap.
            @Override
            public void onClick(View v) {
                // tileRevealed9 is state entry 12; once it is true, tile13 taps are ignored.
                if (tileRevealed9) return;
                if (soundEnabled)
                    soundPool.play(tileSoundE, 1, 1, 1, 0, 1);
                tileRevealed9 = true;

                // Order tile13 then tile14: tileRevealed10 is set and tile15 becomes the closer.
                tile14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundE, 1, 1, 1, 0, 1);
                        tileRevealed10 = true;

                        tile15.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed35 = true;

                                // Tap order tile13, tile14, tile15 is passed on. The restore step
                                // for this group passes tile14 first instead.
                                new ViewTripleRemover(tile13, tile14, tile15, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile13 then tile15: tileRevealed35 is set and tile14 is armed.
                tile15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundE, 1, 1, 1, 0, 1);
                        tileRevealed35 = true;

                        tile14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed10 = true;

                                new ViewTripleRemover(tile13, tile15, tile14, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group e starting from tile14, guarded by tileRevealed10 (state entry 13).
        tile14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed10) return;
                if (soundEnabled)
                    soundPool.play(tileSoundE, 1, 1, 1, 0, 1);
                tileRevealed10 = true;

                // Order tile14 then tile13: tileRevealed9 is set and tile15 waits.
                tile13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundE, 1, 1, 1, 0, 1);
                        tileRevealed9 = true;

                        tile15.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed35 = true;

                                new ViewTripleRemover(tile14, tile13, tile15, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        // tileRevealed35 is still false, so this check cannot pass.
                        checkLevelComplete();
                    }
                });

                // Order tile14 then tile15: tileRevealed35 is set and tile13 closes.
                tile15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundE, 1, 1, 1, 0, 1);
                        tileRevealed35 = true;

                        tile13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed9 = true;

                                new ViewTripleRemover(tile14, tile15, tile13, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group e starting from tile15, guarded by tileRevealed35 (state entry 14).
        tile15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed35) return;
                if (soundEnabled)
                    soundPool.play(tileSoundE, 1, 1, 1, 0, 1);
                tileRevealed35 = true;

                // Order tile15 then tile13: tileRevealed9 is set and tile14 is armed.
                tile13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundE, 1, 1, 1, 0, 1);
                        tileRevealed9 = true;

                        tile14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed10 = true;

                                new ViewTripleRemover(tile15, tile13, tile14, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile15 then tile14: tileRevealed10 is set and tile13 becomes the last tap.
                tile14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundE, 1, 1, 1, 0, 1);
                        tileRevealed10 = true;

                        tile13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed9 = true;

                                new ViewTripleRemover(tile15, tile14, tile13, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* f */
        tile16.setOnClickListener(new View.OnClickListener() {
            // Group f: tile16 (R.id.F), tile17 (R.id.f) and tile18 (R.id.ff), with flags
            // tileRevealed11, tileRevealed12 and tileRevealed36 and sound tileSoundF. This
            // listener handles tile16 as the first tap.
            @Override
            public void onClick(View v) {
                // tileRevealed11 maps to state entry 15, so a restored group f ignores this tap.
                if (tileRevealed11) return;
                if (soundEnabled)
                    soundPool.play(tileSoundF, 1, 1, 1, 0, 1);
                tileRevealed11 = true;

                // Order tile16 then tile17: tileRevealed12 is set and tile18 is armed as the
                // closer.
                tile17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundF, 1, 1, 1, 0, 1);
                        tileRevealed12 = true;

                        tile18.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed36 = true;

                                new ViewTripleRemover(tile16, tile17, tile18, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                // This can complete the level only if it closes the last unmatched
                                // group.
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile16 then tile18: tileRevealed36 is set and tile17 closes.
                tile18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundF, 1, 1, 1, 0, 1);
                        tileRevealed36 = true;

                        tile17.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed12 = true;

                                new ViewTripleRemover(tile16, tile18, tile17, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group f starting from tile17, guarded by tileRevealed12 (state entry 16).
        tile17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed12) return;
                if (soundEnabled)
                    soundPool.play(tileSoundF, 1, 1, 1, 0, 1);
                tileRevealed12 = true;

                // Order tile17 then tile16: tileRevealed11 is set, then tile18 is armed.
                tile16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundF, 1, 1, 1, 0, 1);
                        tileRevealed11 = true;

                        tile18.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed36 = true;

                                new ViewTripleRemover(tile17, tile16, tile18, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile17 then tile18: tileRevealed36 is set and tile16 becomes the final
                // tap.
                tile18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundF, 1, 1, 1, 0, 1);
                        tileRevealed36 = true;

                        tile16.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed11 = true;

                                new ViewTripleRemover(tile17, tile18, tile16, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group f starting from tile18 (R.id.ff), guarded by tileRevealed36 (state entry 17).
        tile18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed36) return;
                if (soundEnabled)
                    soundPool.play(tileSoundF, 1, 1, 1, 0, 1);
                tileRevealed36 = true;

                // Order tile18 then tile16: tileRevealed11 is set and tile17 waits.
                tile16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundF, 1, 1, 1, 0, 1);
                        tileRevealed11 = true;

                        tile17.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed12 = true;

                                new ViewTripleRemover(tile18, tile16, tile17, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile18 then tile17: tileRevealed12 is set and tile16 closes.
                tile17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundF, 1, 1, 1, 0, 1);
                        tileRevealed12 = true;

                        tile16.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed11 = true;

                                new ViewTripleRemover(tile18, tile17, tile16, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* g */
        tile19.setOnClickListener(new View.OnClickListener() {
            // Group g: tile19 (R.id.G), tile20 (R.id.g) and tile21 (R.id.gg), with flags
            // tileRevealed13, tileRevealed14 and tileRevealed37 and sound tileSoundG. This group's
            // saved entries straddle the sound setting at index 19.
            @Override
            public void onClick(View v) {
                // tileRevealed13 is saved at index 18, the last entry before the sound setting.
                if (tileRevealed13) return;
                if (soundEnabled)
                    soundPool.play(tileSoundG, 1, 1, 1, 0, 1);
                tileRevealed13 = true;

                // Order tile19 then tile20: tileRevealed14 is set and tile21 becomes the closer.
                tile20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundG, 1, 1, 1, 0, 1);
                        tileRevealed14 = true;

                        tile21.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed37 = true;

                                new ViewTripleRemover(tile19, tile20, tile21, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile19 then tile21: tileRevealed37 is set and tile20 is armed.
                tile21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundG, 1, 1, 1, 0, 1);
                        tileRevealed37 = true;

                        tile20.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed14 = true;

                                new ViewTripleRemover(tile19, tile21, tile20, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group g starting from tile20, guarded by tileRevealed14, which is saved at index 20.
        tile20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed14) return;
                if (soundEnabled)
                    soundPool.play(tileSoundG, 1, 1, 1, 0, 1);
                tileRevealed14 = true;

                // Order tile20 then tile19: tileRevealed13 is set and tile21 waits.
                tile19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundG, 1, 1, 1, 0, 1);
                        tileRevealed13 = true;

                        tile21.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed37 = true;

                                // Order tile20, tile19, tile21 is passed in tap order; the restore
                                // step happens to pass the same order.
                                new ViewTripleRemover(tile20, tile19, tile21, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile20 then tile21: tileRevealed37 is set and tile19 closes.
                tile21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundG, 1, 1, 1, 0, 1);
                        tileRevealed37 = true;

                        tile19.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed13 = true;

                                new ViewTripleRemover(tile20, tile21, tile19, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group g starting from tile21, guarded by tileRevealed37, which is saved at index 21.
        tile21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed37) return;
                if (soundEnabled)
                    soundPool.play(tileSoundG, 1, 1, 1, 0, 1);
                tileRevealed37 = true;

                // Order tile21 then tile19: tileRevealed13 is set and tile20 is armed.
                tile19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundG, 1, 1, 1, 0, 1);
                        tileRevealed13 = true;

                        tile20.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed14 = true;

                                new ViewTripleRemover(tile21, tile19, tile20, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile21 then tile20: tileRevealed14 is set and tile19 waits as the final
                // tap.
                tile20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundG, 1, 1, 1, 0, 1);
                        tileRevealed14 = true;

                        tile19.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed13 = true;

                                new ViewTripleRemover(tile21, tile20, tile19, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* h */
        tile22.setOnClickListener(new View.OnClickListener() {
            // Group h: tile22 (R.id.H), tile23 (R.id.h) and tile24 (R.id.hh), with flags
            // tileRevealed15, tileRevealed16 and tileRevealed38 and sound tileSoundH. This
            // listener handles tile22 first.
            @Override
            public void onClick(View v) {
                // tileRevealed15 is state entry 22.
                if (tileRevealed15) return;
                if (soundEnabled)
                    soundPool.play(tileSoundH, 1, 1, 1, 0, 1);
                tileRevealed15 = true;

                // Order tile22 then tile23: tileRevealed16 is set and tile24 is armed to close.
                tile23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundH, 1, 1, 1, 0, 1);
                        tileRevealed16 = true;

                        tile24.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed38 = true;

                                new ViewTripleRemover(tile22, tile23, tile24, layout).removeViews();

                                // Worked case: a score of 70 before this tap becomes 80 and shows
                                // as 080.
                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile22 then tile24: tileRevealed38 is set and tile23 becomes the closer.
                tile24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundH, 1, 1, 1, 0, 1);
                        tileRevealed38 = true;

                        tile23.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed16 = true;

                                new ViewTripleRemover(tile22, tile24, tile23, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group h starting from tile23, guarded by tileRevealed16 (state entry 23).
        tile23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed16) return;
                if (soundEnabled)
                    soundPool.play(tileSoundH, 1, 1, 1, 0, 1);
                tileRevealed16 = true;

                // Order tile23 then tile22: tileRevealed15 is set and tile24 waits.
                tile22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundH, 1, 1, 1, 0, 1);
                        tileRevealed15 = true;

                        tile24.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed38 = true;

                                new ViewTripleRemover(tile23, tile22, tile24, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile23 then tile24: tileRevealed38 is set and tile22 closes.
                tile24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundH, 1, 1, 1, 0, 1);
                        tileRevealed38 = true;

                        tile22.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed15 = true;

                                new ViewTripleRemover(tile23, tile24, tile22, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        // Group h starting from tile24 (R.id.hh), guarded by tileRevealed38 (state entry 24).
        tile24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed38) return;
                if (soundEnabled)
                    soundPool.play(tileSoundH, 1, 1, 1, 0, 1);
                tileRevealed38 = true;

                // Order tile24 then tile22: tileRevealed15 is set and tile23 is armed.
                tile22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundH, 1, 1, 1, 0, 1);
                        tileRevealed15 = true;

                        tile23.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed16 = true;

                                new ViewTripleRemover(tile24, tile22, tile23, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile24 then tile23: tileRevealed16 is set and tile22 waits as the final
                // tap.
                tile23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundH, 1, 1, 1, 0, 1);
                        tileRevealed16 = true;

                        tile22.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed15 = true;

                                new ViewTripleRemover(tile24, tile23, tile22, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* i */
        tile25.setOnClickListener(new View.OnClickListener() {
            // Group i: tile25 (R.id.hkh), tile26 (R.id.i) and tile27 (R.id.ii), with flags
            // tileRevealed17, tileRevealed18 and tileRevealed39 and sound tileSoundI. This
            // listener handles tile25 first.
            @Override
            public void onClick(View v) {
                // tileRevealed17 is state entry 25.
                if (tileRevealed17) return;
                if (soundEnabled)
                    soundPool.play(tileSoundI, 1, 1, 1, 0, 1);
                tileRevealed17 = true;

                // Order tile25 then tile26: tileRevealed18 is set and tile27 becomes the closer.
                tile26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundI, 1, 1, 1, 0, 1);
                        tileRevealed18 = true;

                        tile27.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed39 = true;

                                new ViewTripleRemover(tile25, tile26, tile27, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile25 then tile27: tileRevealed39 is set and tile26 is armed.
                tile27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundI, 1, 1, 1, 0, 1);
                        tileRevealed39 = true;

                        tile26.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed18 = true;

                                new ViewTripleRemover(tile25, tile27, tile26, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group i starting from tile26, guarded by tileRevealed18 (state entry 26).
        tile26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed18) return;
                if (soundEnabled)
                    soundPool.play(tileSoundI, 1, 1, 1, 0, 1);
                tileRevealed18 = true;

                // Order tile26 then tile25: tileRevealed17 is set and tile27 waits.
                tile25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundI, 1, 1, 1, 0, 1);
                        tileRevealed17 = true;

                        tile27.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed39 = true;

                                // Order tile26, tile25, tile27 matches the order the restore step
                                // passes for this group.
                                new ViewTripleRemover(tile26, tile25, tile27, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile26 then tile27: tileRevealed39 is set and tile25 closes.
                tile27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundI, 1, 1, 1, 0, 1);
                        tileRevealed39 = true;

                        tile25.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed17 = true;

                                new ViewTripleRemover(tile26, tile27, tile25, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group i starting from tile27, guarded by tileRevealed39 (state entry 27).
        tile27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed39) return;
                if (soundEnabled)
                    soundPool.play(tileSoundI, 1, 1, 1, 0, 1);
                tileRevealed39 = true;

                // Order tile27 then tile25: tileRevealed17 is set and tile26 is armed.
                tile25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundI, 1, 1, 1, 0, 1);
                        tileRevealed17 = true;

                        tile26.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed18 = true;

                                new ViewTripleRemover(tile27, tile25, tile26, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile27 then tile26: tileRevealed18 is set and tile25 waits as the final
                // tap.
                tile26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundI, 1, 1, 1, 0, 1);
                        tileRevealed18 = true;

                        tile25.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed17 = true;

                                new ViewTripleRemover(tile27, tile26, tile25, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* j */
        tile29.setOnClickListener(new View.OnClickListener() {
            // Group j: tile28 (R.id.j), tile29 (R.id.J) and tile30 (R.id.jj), with flags
            // tileRevealed20, tileRevealed19 and tileRevealed40 and sound tileSoundJ. This
            // listener takes tile29, the upper-case tile, as the first tap.
            @Override
            public void onClick(View v) {
                // tileRevealed19 is state entry 28.
                if (tileRevealed19) return;
                if (soundEnabled)
                    soundPool.play(tileSoundJ, 1, 1, 1, 0, 1);
                tileRevealed19 = true;

                // Order tile29 then tile28: tileRevealed20 is set and tile30 becomes the closer.
                tile28.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundJ, 1, 1, 1, 0, 1);
                        tileRevealed20 = true;

                        tile30.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed40 = true;

                                new ViewTripleRemover(tile29, tile28, tile30, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile29 then tile30: tileRevealed40 is set and tile28 is armed.
                tile30.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundJ, 1, 1, 1, 0, 1);
                        tileRevealed40 = true;

                        tile28.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed20 = true;

                                new ViewTripleRemover(tile29, tile30, tile28, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group j starting from tile28, guarded by tileRevealed20 (state entry 29).
        tile28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed20) return;
                if (soundEnabled)
                    soundPool.play(tileSoundJ, 1, 1, 1, 0, 1);
                tileRevealed20 = true;

                // Order tile28 then tile29: tileRevealed19 is set and tile30 waits.
                tile29.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundJ, 1, 1, 1, 0, 1);
                        tileRevealed19 = true;

                        tile30.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed40 = true;

                                // Order tile28, tile29, tile30 matches the restore order for group
                                // j.
                                new ViewTripleRemover(tile28, tile29, tile30, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile28 then tile30: tileRevealed40 is set and tile29 closes.
                tile30.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundJ, 1, 1, 1, 0, 1);
                        tileRevealed40 = true;

                        tile29.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed19 = true;

                                new ViewTripleRemover(tile28, tile30, tile29, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group j starting from tile30, guarded by tileRevealed40 (state entry 30).
        tile30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed40) return;
                if (soundEnabled)
                    soundPool.play(tileSoundJ, 1, 1, 1, 0, 1);
                tileRevealed40 = true;

                // Order tile30 then tile29: tileRevealed19 is set and tile28 is armed.
                tile29.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundJ, 1, 1, 1, 0, 1);
                        tileRevealed19 = true;

                        tile28.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed20 = true;

                                new ViewTripleRemover(tile30, tile29, tile28, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile30 then tile28: tileRevealed20 is set and tile29 waits as the final
                // tap.
                tile28.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundJ, 1, 1, 1, 0, 1);
                        tileRevealed20 = true;

                        tile29.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed19 = true;

                                new ViewTripleRemover(tile30, tile28, tile29, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* k */
        tile32.setOnClickListener(new View.OnClickListener() {
            // Group k: tile31 (R.id.k), tile32 (R.id.K) and tile33 (R.id.kk), with flags
            // tileRevealed22, tileRevealed21 and tileRevealed41 and sound tileSoundK. This
            // listener handles tile32 first.
            @Override
            public void onClick(View v) {
                // tileRevealed21 is state entry 31.
                if (tileRevealed21) return;
                if (soundEnabled)
                    soundPool.play(tileSoundK, 1, 1, 1, 0, 1);
                tileRevealed21 = true;

                // Order tile32 then tile31: tileRevealed22 is set and tile33 becomes the closer.
                tile31.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundK, 1, 1, 1, 0, 1);
                        tileRevealed22 = true;

                        tile33.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed41 = true;

                                new ViewTripleRemover(tile32, tile31, tile33, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile32 then tile33: tileRevealed41 is set and tile31 is armed.
                tile33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundK, 1, 1, 1, 0, 1);
                        tileRevealed41 = true;

                        tile31.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed22 = true;

                                new ViewTripleRemover(tile32, tile33, tile31, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group k starting from tile31, guarded by tileRevealed22 (state entry 32).
        tile31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed22) return;
                if (soundEnabled)
                    soundPool.play(tileSoundK, 1, 1, 1, 0, 1);
                tileRevealed22 = true;

                // Order tile31 then tile32: tileRevealed21 is set and tile33 waits.
                tile32.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundK, 1, 1, 1, 0, 1);
                        tileRevealed21 = true;

                        tile33.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed41 = true;

                                new ViewTripleRemover(tile31, tile32, tile33, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile31 then tile33: tileRevealed41 is set and tile32 closes.
                tile33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundK, 1, 1, 1, 0, 1);
                        tileRevealed41 = true;

                        tile32.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed21 = true;

                                new ViewTripleRemover(tile31, tile33, tile32, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group k starting from tile33, guarded by tileRevealed41 (state entry 33).
        tile33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed41) return;
                if (soundEnabled)
                    soundPool.play(tileSoundK, 1, 1, 1, 0, 1);
                tileRevealed41 = true;

                // Order tile33 then tile32: tileRevealed21 is set and tile31 is armed.
                tile32.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundK, 1, 1, 1, 0, 1);
                        tileRevealed21 = true;

                        tile31.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed22 = true;

                                new ViewTripleRemover(tile33, tile32, tile31, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile33 then tile31: tileRevealed22 is set and tile32 waits as the final
                // tap.
                tile31.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundK, 1, 1, 1, 0, 1);
                        tileRevealed22 = true;

                        tile32.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed21 = true;

                                new ViewTripleRemover(tile33, tile31, tile32, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* n */
        tile35.setOnClickListener(new View.OnClickListener() {
            // Group n: tile34 (R.id.n), tile35 (R.id.N) and tile36 (R.id.nn), with flags
            // tileRevealed26, tileRevealed25 and tileRevealed43 and sound tileSoundL, loaded from
            // R.raw.n. This listener handles tile35 first.
            @Override
            public void onClick(View v) {
                // tileRevealed25 is state entry 34.
                if (tileRevealed25) return;
                if (soundEnabled)
                    soundPool.play(tileSoundL, 1, 1, 1, 0, 1);
                tileRevealed25 = true;

                // Order tile35 then tile34: tileRevealed26 is set and tile36 becomes the closer.
                tile34.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundL, 1, 1, 1, 0, 1);
                        tileRevealed26 = true;

                        tile36.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed43 = true;

                                new ViewTripleRemover(tile35, tile34, tile36, layout).removeViews();

                                // Worked case: the eleventh group closed in a session with nothing
                                // restored takes the score from 100 to 110, shown as 0110.
                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile35 then tile36: tileRevealed43 is set and tile34 is armed.
                tile36.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundL, 1, 1, 1, 0, 1);
                        tileRevealed43 = true;

                        tile34.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed26 = true;

                                new ViewTripleRemover(tile35, tile36, tile34, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group n starting from tile34, guarded by tileRevealed26 (state entry 35).
        tile34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed26) return;
                if (soundEnabled)
                    soundPool.play(tileSoundL, 1, 1, 1, 0, 1);
                tileRevealed26 = true;

                // Order tile34 then tile35: tileRevealed25 is set and tile36 waits.
                tile35.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundL, 1, 1, 1, 0, 1);
                        tileRevealed25 = true;

                        tile36.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed43 = true;

                                new ViewTripleRemover(tile34, tile35, tile36, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile34 then tile36: tileRevealed43 is set and tile35 closes.
                tile36.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundL, 1, 1, 1, 0, 1);
                        tileRevealed43 = true;

                        tile35.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed25 = true;

                                new ViewTripleRemover(tile34, tile36, tile35, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group n starting from tile36, guarded by tileRevealed43 (state entry 36).
        tile36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed43) return;
                if (soundEnabled)
                    soundPool.play(tileSoundL, 1, 1, 1, 0, 1);
                tileRevealed43 = true;

                // Order tile36 then tile35: tileRevealed25 is set and tile34 is armed.
                tile35.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundL, 1, 1, 1, 0, 1);
                        tileRevealed25 = true;

                        tile34.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed26 = true;

                                new ViewTripleRemover(tile36, tile35, tile34, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile36 then tile34: tileRevealed26 is set and tile35 waits as the final
                // tap.
                tile34.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundL, 1, 1, 1, 0, 1);
                        tileRevealed26 = true;

                        tile35.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed25 = true;

                                new ViewTripleRemover(tile36, tile34, tile35, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* q */
        tile38.setOnClickListener(new View.OnClickListener() {
            // Group q: tile37 (R.id.q), tile38 (R.id.Q) and tile39 (R.id.qq), with flags
            // tileRevealed28, tileRevealed27 and tileRevealed44 and sound tileSoundM, loaded from
            // R.raw.q. This listener handles tile38 first.
            @Override
            public void onClick(View v) {
                // tileRevealed27 is state entry 37.
                if (tileRevealed27) return;
                if (soundEnabled)
                    soundPool.play(tileSoundM, 1, 1, 1, 0, 1);
                tileRevealed27 = true;

                // Order tile38 then tile37: tileRevealed28 is set and tile39 becomes the closer.
                tile37.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundM, 1, 1, 1, 0, 1);
                        tileRevealed28 = true;

                        tile39.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed44 = true;

                                new ViewTripleRemover(tile38, tile37, tile39, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile38 then tile39: tileRevealed44 is set and tile37 is armed.
                tile39.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundM, 1, 1, 1, 0, 1);
                        tileRevealed44 = true;

                        tile37.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed28 = true;

                                new ViewTripleRemover(tile38, tile39, tile37, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group q starting from tile37, guarded by tileRevealed28 (state entry 38).
        tile37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed28) return;
                if (soundEnabled)
                    soundPool.play(tileSoundM, 1, 1, 1, 0, 1);
                tileRevealed28 = true;

                // Order tile37 then tile38: tileRevealed27 is set and tile39 waits.
                tile38.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundM, 1, 1, 1, 0, 1);
                        tileRevealed27 = true;

                        tile39.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed44 = true;

                                new ViewTripleRemover(tile37, tile38, tile39, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile37 then tile39: tileRevealed44 is set and tile38 closes.
                tile39.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundM, 1, 1, 1, 0, 1);
                        tileRevealed44 = true;

                        tile38.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed27 = true;

                                new ViewTripleRemover(tile37, tile39, tile38, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group q starting from tile39, guarded by tileRevealed44 (state entry 39).
        tile39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed44) return;
                if (soundEnabled)
                    soundPool.play(tileSoundM, 1, 1, 1, 0, 1);
                tileRevealed44 = true;

                // Order tile39 then tile38: tileRevealed27 is set and tile37 is armed.
                tile38.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundM, 1, 1, 1, 0, 1);
                        tileRevealed27 = true;

                        tile37.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed28 = true;

                                new ViewTripleRemover(tile39, tile38, tile37, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile39 then tile37: tileRevealed28 is set and tile38 waits as the final
                // tap.
                tile37.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundM, 1, 1, 1, 0, 1);
                        tileRevealed28 = true;

                        tile38.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed27 = true;

                                new ViewTripleRemover(tile39, tile37, tile38, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* w */
        tile41.setOnClickListener(new View.OnClickListener() {
            // Group w: tile40 (R.id.w), tile41 (R.id.W) and tile42 (R.id.ww), with flags
            // tileRevealed30, tileRevealed29 and tileRevealed45 and sound tileSoundN, loaded from
            // R.raw.w. This listener handles tile41 first.
            @Override
            public void onClick(View v) {
                // tileRevealed29 is state entry 40.
                if (tileRevealed29) return;
                if (soundEnabled)
                    soundPool.play(tileSoundN, 1, 1, 1, 0, 1);
                tileRevealed29 = true;

                // Order tile41 then tile40: tileRevealed30 is set and tile42 becomes the closer.
                tile40.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundN, 1, 1, 1, 0, 1);
                        tileRevealed30 = true;

                        tile42.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed45 = true;

                                new ViewTripleRemover(tile41, tile40, tile42, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile41 then tile42: tileRevealed45 is set and tile40 is armed.
                tile42.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundN, 1, 1, 1, 0, 1);
                        tileRevealed45 = true;

                        tile40.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed30 = true;

                                new ViewTripleRemover(tile41, tile42, tile40, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group w starting from tile40, guarded by tileRevealed30 (state entry 41).
        tile40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed30) return;
                if (soundEnabled)
                    soundPool.play(tileSoundN, 1, 1, 1, 0, 1);
                tileRevealed30 = true;

                // Order tile40 then tile41: tileRevealed29 is set and tile42 waits.
                tile41.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundN, 1, 1, 1, 0, 1);
                        tileRevealed29 = true;

                        tile42.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed45 = true;

                                new ViewTripleRemover(tile40, tile41, tile42, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile40 then tile42: tileRevealed45 is set and tile41 closes.
                tile42.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundN, 1, 1, 1, 0, 1);
                        tileRevealed45 = true;

                        tile41.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed29 = true;

                                new ViewTripleRemover(tile40, tile42, tile41, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group w starting from tile42, guarded by tileRevealed45 (state entry 42).
        tile42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed45) return;
                if (soundEnabled)
                    soundPool.play(tileSoundN, 1, 1, 1, 0, 1);
                tileRevealed45 = true;

                // Order tile42 then tile41: tileRevealed29 is set and tile40 is armed.
                tile41.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundN, 1, 1, 1, 0, 1);
                        tileRevealed29 = true;

                        tile40.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed30 = true;

                                new ViewTripleRemover(tile42, tile41, tile40, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile42 then tile40: tileRevealed30 is set and tile41 waits as the final
                // tap.
                tile40.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundN, 1, 1, 1, 0, 1);
                        tileRevealed30 = true;

                        tile41.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed29 = true;

                                new ViewTripleRemover(tile42, tile40, tile41, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });


        /* y */
        tile44.setOnClickListener(new View.OnClickListener() {
            // Group y: tile43 (R.id.y), tile44 (R.id.Y) and tile45 (R.id.yy), with flags
            // tileRevealed47, tileRevealed46 and tileRevealed48 and sound tileSoundO, loaded from
            // R.raw.y. This listener handles tile44 first.
            @Override
            public void onClick(View v) {
                // tileRevealed46 is state entry 43.
                if (tileRevealed46) return;
                if (soundEnabled)
                    soundPool.play(tileSoundO, 1, 1, 1, 0, 1);
                tileRevealed46 = true;

                // Order tile44 then tile43: tileRevealed47 is set and tile45 becomes the closer.
                tile43.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundO, 1, 1, 1, 0, 1);
                        tileRevealed47 = true;

                        tile45.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed48 = true;

                                new ViewTripleRemover(tile44, tile43, tile45, layout).removeViews();

                                // Worked case: if this is the fifteenth group matched, the score
                                // reaches 150, shown as 0150, and the checkLevelComplete call just
                                // below passes.
                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile44 then tile45: tileRevealed48 is set and tile43 is armed.
                tile45.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundO, 1, 1, 1, 0, 1);
                        tileRevealed48 = true;

                        tile43.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed47 = true;

                                new ViewTripleRemover(tile44, tile45, tile43, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group y starting from tile43, guarded by tileRevealed47 (state entry 44).
        tile43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed47) return;
                if (soundEnabled)
                    soundPool.play(tileSoundO, 1, 1, 1, 0, 1);
                tileRevealed47 = true;

                // Order tile43 then tile44: tileRevealed46 is set and tile45 waits.
                tile44.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundO, 1, 1, 1, 0, 1);
                        tileRevealed46 = true;

                        tile45.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed48 = true;

                                new ViewTripleRemover(tile43, tile44, tile45, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile43 then tile45: tileRevealed48 is set and tile44 closes.
                tile45.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundO, 1, 1, 1, 0, 1);
                        tileRevealed48 = true;

                        tile44.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed46 = true;

                                new ViewTripleRemover(tile43, tile45, tile44, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Group y starting from tile45, guarded by tileRevealed48, the final entry (45) of the
        // saved array.
        tile45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileRevealed48) return;
                if (soundEnabled)
                    soundPool.play(tileSoundO, 1, 1, 1, 0, 1);
                tileRevealed48 = true;

                // Order tile45 then tile44: tileRevealed46 is set and tile43 is armed.
                tile44.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundO, 1, 1, 1, 0, 1);
                        tileRevealed46 = true;

                        tile43.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed47 = true;

                                new ViewTripleRemover(tile45, tile44, tile43, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order tile45 then tile43: tileRevealed47 is set and tile44 waits as the final
                // tap.
                tile43.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(tileSoundO, 1, 1, 1, 0, 1);
                        tileRevealed47 = true;

                        tile44.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileRevealed46 = true;

                                new ViewTripleRemover(tile45, tile43, tile44, layout).removeViews();

                                score = score + 10;
                                scoreText_t.setText("0" + score);
                                if (soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Releases the players after the framework's own teardown. backgroundMusic is released
        // only when sound is on, because otherwise it was never created.
        super.onDestroy();
        if (soundEnabled)
            backgroundMusic.release();
        // nextLevelSound exists in either sound setting, so it is passed to
        // LevelCompleteSound.release without a check.
        LevelCompleteSound.release(nextLevelSound);
        // Frees the pool together with every tile and match sound loaded into it.
        soundPool.release();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the track when the screen comes back to the front, pairing with the pause in
        // onStop. On first display this follows onCreate's own start of a track that is already
        // playing.
        if (soundEnabled)
            backgroundMusic.start();
    }

    /**
     * Pauses the track whenever the screen leaves view, for example when start_pause opens
     * PauseScreen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The isPlaying check skips the pause once checkLevelComplete or start_pause has already
        // stopped the track.
        if (soundEnabled && backgroundMusic.isPlaying())
            backgroundMusic.pause();
    }

    /**
     * Saves progress and hands control to PauseScreen. It measures total seconds, stops the music,
     * packs the flags and the sound setting into the 46-entry array, and finishes this screen, so
     * any return to the level goes through onCreate and its restore step.
     */
    public void start_pause(View view) {
        //GET THE TIME AND CALCULATE THE SCORE
        Chronometer simpleChronometer = findViewById(R.id.chronometer2);
        // Same seconds calculation as in checkLevelComplete. For example, 52 seconds on the
        // chronometer plus a savedTime of 30 gives a currenttime of 82, which onCreate reads back
        // into savedTime so time keeps adding up across pauses.
        int elapsedMillis = (int) (SystemClock.elapsedRealtime() - simpleChronometer.getBase()) / 1000;
        int timePlayed = elapsedMillis + savedTime;

        if (soundEnabled) {
            // Uses stop() rather than pause(); when the level reopens, onCreate builds a new
            // track.
            backgroundMusic.stop();
        }

        // The order must match the restore checks in onCreate. Entries 0 to 2 are group a
        // (tileRevealed1, tileRevealed2, tileRevealed31), then each group follows in turn, with
        // soundEnabled inserted at 19 between tileRevealed13 and tileRevealed14. That gives 45
        // flags plus the setting, 46 entries in all.
        final boolean state[] = {
                tileRevealed1, tileRevealed2, tileRevealed31, tileRevealed3, tileRevealed4, tileRevealed32, tileRevealed5, tileRevealed6, tileRevealed33, tileRevealed7,
                tileRevealed8, tileRevealed34, tileRevealed9, tileRevealed10, tileRevealed35, tileRevealed11, tileRevealed12, tileRevealed36, tileRevealed13, soundEnabled, tileRevealed14,
                tileRevealed37, tileRevealed15, tileRevealed16, tileRevealed38, tileRevealed17, tileRevealed18, tileRevealed39, tileRevealed19, tileRevealed20, tileRevealed40, tileRevealed21, tileRevealed22, tileRevealed41, tileRevealed25,
                tileRevealed26, tileRevealed43, tileRevealed27, tileRevealed28, tileRevealed44, tileRevealed29, tileRevealed30, tileRevealed45, tileRevealed46, tileRevealed47, tileRevealed48};

        Intent intent = new Intent(this, PauseScreen.class);
        // currenttime and state are the same keys onCreate reads; c_level carries levelNumber, 12.
        intent.putExtra("currenttime", timePlayed);
        intent.putExtra("state", state);
        intent.putExtra("c_level", levelNumber);
        startActivity(intent);
        // Finishing discards this board, its chronometer and its listeners, and onDestroy then
        // releases the audio.
        finish();
    }

}
