/*
 * Runs one level of a tile-matching puzzle in which forty-five ImageViews form fifteen groups of
 * three, and a group is cleared by tapping its three views in any order. onCreate reads the
 * incoming state, sets up audio, ads and the timer, and clears any group whose three saved slots
 * are all true. It then gives each view a first-tap listener that, when tapped, installs listeners
 * on the other two views of its group. The third tap of a group passes the views to
 * ViewTripleRemover, adds ten points and calls checkLevelComplete, which moves on to levelpassed
 * once every flag is set. The flags, score and soundEnabled are fields shared by all listeners,
 * and start_pause packs them into a 46-slot array for PauseScreen, with slot 19 holding the sound
 * setting.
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

/**
 * Every click listener created in onCreate is an inner class of this activity and works on the
 * same fields. The revealed flags, score and soundEnabled are therefore the level's game state,
 * and checkLevelComplete and start_pause read that state later.
 */
public class level13 extends AppCompatActivity {

            /**
             * backgroundMusic is assigned in onCreate only when soundEnabled is true and stays
             * null otherwise, which is why each later use of it sits behind a soundEnabled check.
             * levelCompleteMusic is created in every case and is started only from
             * checkLevelComplete.
             */
            MediaPlayer backgroundMusic, levelCompleteMusic;

        /**
         * Holds the sixteen short clips loaded in onCreate: one flip sound per group plus the
         * clear sound. It is released in onDestroy.
         */
        SoundPool soundPool;

        /**
         * Each group of three views owns three of these flags, and each tap sets the tapped view's
         * own flag. For the first eleven groups, group n uses tile(2n-1)Revealed, tile(2n)Revealed
         * and tile(30+n)Revealed, so the first group uses 01, 02 and 31 and the eleventh uses 21,
         * 22 and 41. The next three groups use 25/26/43, 27/28/44 and 29/30/45, and the last uses
         * 46, 47 and 48. Flag numbers do not follow view numbers: tapping tile02 sets
         * tile01Revealed.
         */
        boolean tile01Revealed = false, tile02Revealed = false, tile03Revealed = false,
                tile04Revealed = false, tile05Revealed = false, tile06Revealed = false,
                tile07Revealed = false, tile08Revealed = false, tile09Revealed = false,
                tile10Revealed = false, tile11Revealed = false, tile12Revealed = false,
                tile13Revealed = false, tile14Revealed = false, tile15Revealed = false,
                tile16Revealed = false, tile17Revealed = false, tile18Revealed = false,
                tile19Revealed = false, tile20Revealed = false, tile21Revealed = false,
                tile22Revealed = false, tile23Revealed = false, tile24Revealed = false,
                tile25Revealed = false, tile26Revealed = false, tile27Revealed = false,
                tile28Revealed = false, tile29Revealed = false, tile30Revealed = false,
                tile31Revealed = false, tile32Revealed = false, tile33Revealed = false,
                tile34Revealed = false, tile35Revealed = false, tile36Revealed = false,
                tile37Revealed = false, tile38Revealed = false, tile39Revealed = false,
                tile40Revealed = false, tile41Revealed = false, tile42Revealed = false,
                tile43Revealed = false, tile44Revealed = false, tile45Revealed = false,
                tile46Revealed = false, tile47Revealed = false, tile48Revealed = false;

        /**
         * Starts true, but onCreate overwrites it from slot 19 of the incoming state array. It is
         * written back into slot 19 of every array this activity sends on.
         */
        boolean soundEnabled = true;

        /**
         * Sound IDs returned by SoundPool.load in onCreate; -1 only marks them as not yet loaded.
         * Each lettered ID serves one group's first and second taps, in the order A, B, C, D, E,
         * F, G, H, I, J, K, N, Q, W, Y for tile01-03 through tile43-45. matchSound plays on the
         * third tap that clears a group.
         */
        int flipSoundA = -1, flipSoundB = -1, flipSoundC = -1, flipSoundD = -1,
                flipSoundE = -1, flipSoundF = -1, flipSoundG = -1, flipSoundH = -1,
                flipSoundI = -1, flipSoundJ = -1, flipSoundK = -1, flipSoundN = -1,
                flipSoundQ = -1, flipSoundW = -1, flipSoundY = -1, matchSound = -1;

        /**
         * Created and loaded in onCreate, so it has the whole level to finish loading.
         * checkLevelComplete shows it only when isLoaded() is true.
         */
        private InterstitialAd interstitialAd;

        /**
         * levelNumber goes out as c_level to PauseScreen and as togo = 14 to levelpassed. score
         * rises by 10 per cleared group, so fifteen groups give 150. elapsedOffset is the seconds
         * value received under currenttime, and timeBonus is filled only in checkLevelComplete.
         */
        int levelNumber = 13, score = 0, timeBonus = 0, elapsedOffset = 0;
        /**
         * Sets up the window, ads, high score, audio and timer, then rebuilds every group saved as
         * fully revealed, and finally attaches the first-tap listeners. Flags set by the restore
         * step make the first-tap guards of those groups return at once, so taps on restored
         * groups do nothing.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView adds content, or Android throws.
        // Together with the full-screen flag, it hides the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds every view id fetched below; findViewById returns null
        // for any id missing from it.
        setContentView(R.layout.activity_level13);
            // Requests a banner ad for the AdView in the layout. It loads on its own, and nothing
            // later in this class depends on it.
            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // The interstitial is requested at the start of the level so that it may be ready by
            // the time checkLevelComplete asks isLoaded(). It gets its own AdRequest rather than
            // reusing the banner's.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);

            // Shows the best stored score: loadScore is asked for the key exell, and
            // String.valueOf turns its result into text for textView15.
            TextView highScoreView = findViewById(R.id.textView15);
            HighScoreDbHelper dbHandler = new HighScoreDbHelper(this, null, null, 1);
            String highestScore = String.valueOf(dbHandler.loadScore("exell"));
            highScoreView.setText(highestScore);

        // The intent that starts this screen must carry extras, or states is null and the next
        // line fails. The extras must also hold a state array of at least 46 booleans, since
        // indexes up to 45 are read below.
        final Bundle states = getIntent().getExtras();
        // Seconds already played on this level before this screen opened, in the same units that
        // start_pause sends under the same key. Bundle.getInt gives 0 when the key is absent, so a
        // fresh start adds nothing.
        elapsedOffset = states.getInt("currenttime");
        // The slots follow the layout written by start_pause: three per group, with slot 19
        // reserved for the sound setting. So the seventh group sits at 18, 20 and 21, and every
        // later group is one slot further on.
        boolean[] currentStates = states.getBooleanArray("state");
        // Read before any audio is set up, because it decides whether backgroundMusic is created
        // at all.
        soundEnabled = currentStates[19];

        // Only this branch assigns backgroundMusic. That is why onResume, onStop, onDestroy,
        // checkLevelComplete and start_pause all check soundEnabled before touching it.
        if (soundEnabled) {
            // Makes the hardware volume keys adjust the music stream, the same stream the
            // SoundPool below is built on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);

            backgroundMusic = MediaPlayer.create(level13.this, R.raw.msic);

            // Looping keeps the track going for the whole level, until it is stopped in
            // checkLevelComplete or start_pause, paused in onStop, or released in onDestroy.
            backgroundMusic.setLooping(true);

            backgroundMusic.start();
        }

        final TextView score_t = findViewById(R.id.score_t);

        // The chronometer runs from here. checkLevelComplete and start_pause both compute elapsed
        // seconds as elapsedRealtime minus getBase(), so they depend on the base this chronometer
        // holds while it runs.
        final Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();

        // The container passed to every ViewTripleRemover, together with the three views being
        // cleared.
        final ConstraintLayout toRemove = findViewById(R.id.toremove);

        // The tile views are fetched in groups of three consecutive numbers: tile01-03, tile04-06
        // and so on up to tile43-45. Groups exist only through how these variables are wired
        // below; the ids behind them are just the layout's names.
        final ImageView tile01 = findViewById(R.id.a);
        final ImageView tile02 = findViewById(R.id.A);
        final ImageView tile03 = findViewById(R.id.aa);
        final ImageView tile04 = findViewById(R.id.b);
        final ImageView tile05 = findViewById(R.id.B);
        final ImageView tile06 = findViewById(R.id.bb);
        final ImageView tile07 = findViewById(R.id.c);
        final ImageView tile08 = findViewById(R.id.C);
        final ImageView tile09 = findViewById(R.id.cc);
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

        // Score display. Every update writes "0" + score, which joins strings, so 10 shows as 010
        // and 150 as 0150.
        final TextView scoreText = findViewById(R.id.ttm);

        // Created whether or not sound is on, because onDestroy passes it to
        // LevelCompleteSound.release in every case. It is started only when soundEnabled is true.
        levelCompleteMusic = MediaPlayer.create(level13.this, R.raw.nextlv);

        // Set again here because the earlier call runs only when sound is on. With sound off, the
        // volume keys still target the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Up to 20 clips can sound at once on the music stream. The last argument is the
        // sample-rate quality, for which 0 is the usual value.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        // load returns an ID at once and decodes in the background, so a tap made before decoding
        // finishes may play nothing. The trailing 1 is the priority argument of the load call.
        flipSoundA = soundPool.load(this, R.raw.a, 1);
        flipSoundB = soundPool.load(this, R.raw.b, 1);
        flipSoundC = soundPool.load(this, R.raw.c, 1);
        flipSoundD = soundPool.load(this, R.raw.d, 1);
        flipSoundE = soundPool.load(this, R.raw.e, 1);
        flipSoundF = soundPool.load(this, R.raw.f, 1);
        flipSoundG = soundPool.load(this, R.raw.g, 1);
        flipSoundH = soundPool.load(this, R.raw.h, 1);
        flipSoundI = soundPool.load(this, R.raw.i, 1);
        flipSoundJ = soundPool.load(this, R.raw.j, 1);
        flipSoundK = soundPool.load(this, R.raw.k, 1);
        flipSoundN = soundPool.load(this, R.raw.n, 1);
        flipSoundQ = soundPool.load(this, R.raw.q, 1);
        flipSoundW = soundPool.load(this, R.raw.w, 1);
        flipSoundY = soundPool.load(this, R.raw.y, 1);
        // The clear sound. Unlike the flip sounds, it is played only from a group's third-tap
        // listener and never on a first or second tap.
        matchSound = soundPool.load(this, R.raw.go, 1);

        //region Comparisons
        if (currentStates[0] && currentStates[1] && currentStates[2]) {
            // A saved group is restored only when all three of its slots are true. A group that
            // had one or two taps before the pause comes back with all flags false and must be
            // tapped from scratch. Inside this branch currentStates[0] is known to be true, so the
            // chained assignment sets all three flags of the first group to true.
            tile01Revealed = tile02Revealed = tile31Revealed = currentStates[0];

            // The views are cleared straight away. Their listeners, attached later, still exist,
            // but they return at the first-tap guard because the flags above are set.
            new ViewTripleRemover(tile01, tile02, tile03, toRemove).removeViews();

            // Restored groups count toward the score just like groups cleared by tapping. A level
            // resumed with four groups done already shows 040 before any tap.
            score += 10;
            scoreText.setText("0" + score);
        }

        // Slots 3-5 restore the second group, tile04-tile06, whose flags are tile03Revealed,
        // tile04Revealed and tile32Revealed.
        if (currentStates[3] && currentStates[4] && currentStates[5]) {
            tile32Revealed = tile03Revealed = tile04Revealed = currentStates[3];

            new ViewTripleRemover(tile04, tile05, tile06, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // Slots 6-8 restore the third group, tile07-tile09, with flags 05, 06 and 33.
        if (currentStates[6] && currentStates[7] && currentStates[8]) {
            tile33Revealed = tile05Revealed = tile06Revealed = currentStates[6];

            new ViewTripleRemover(tile07, tile08, tile09, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // Slots 9-11 restore the fourth group, tile10-tile12, with flags 07, 08 and 34.
        if (currentStates[9] && currentStates[10] && currentStates[11]) {
            tile34Revealed = tile07Revealed = tile08Revealed = currentStates[9];

            new ViewTripleRemover(tile10, tile11, tile12, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // Slots 12-14 restore the fifth group, tile13-tile15, with flags 09, 10 and 35. The views
        // are passed as tile14, tile13, tile15.
        if (currentStates[12] && currentStates[13] && currentStates[14]) {
            tile35Revealed = tile09Revealed = tile10Revealed = currentStates[12];

            new ViewTripleRemover(tile14, tile13, tile15, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // Slots 15-17 restore the sixth group, tile16-tile18, with flags 11, 12 and 36.
        if (currentStates[15] && currentStates[16] && currentStates[17]) {
            tile36Revealed = tile11Revealed = tile12Revealed = currentStates[15];

            new ViewTripleRemover(tile17, tile16, tile18, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // index 19 holds the sound setting, so this group skips it
        if (currentStates[18] && currentStates[20] && currentStates[21]) {
            // The seventh group, tile19-tile21, with flags 13, 14 and 37.
            tile37Revealed = tile13Revealed = tile14Revealed = currentStates[18];

            new ViewTripleRemover(tile20, tile19, tile21, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // From here on, each group's first slot is three times its zero-based position plus one.
        // The eighth group (position 7) therefore starts at 22, covering tile22-tile24 and flags
        // 15, 16 and 38.
        if (currentStates[22] && currentStates[23] && currentStates[24]) {
            tile38Revealed = tile15Revealed = tile16Revealed = currentStates[22];

            new ViewTripleRemover(tile23, tile22, tile24, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // Ninth group, slots 25-27: tile25-tile27, with flags 17, 18 and 39.
        if (currentStates[25] && currentStates[26] && currentStates[27]) {
            tile39Revealed = tile17Revealed = tile18Revealed = currentStates[25];

            new ViewTripleRemover(tile26, tile25, tile27, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // Tenth group, slots 28-30: tile28-tile30, with flags 19, 20 and 40.
        if (currentStates[28] && currentStates[29] && currentStates[30]) {
            tile40Revealed = tile19Revealed = tile20Revealed = currentStates[28];

            new ViewTripleRemover(tile28, tile29, tile30, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // Eleventh group, slots 31-33: tile31-tile33, with flags 21, 22 and 41. The next group's
        // flags jump to 25, 26 and 43.
        if (currentStates[31] && currentStates[32] && currentStates[33]) {
            tile41Revealed = tile21Revealed = tile22Revealed = currentStates[31];

            new ViewTripleRemover(tile31, tile32, tile33, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // Twelfth group, slots 34-36: tile34-tile36, with flags 25, 26 and 43.
        if (currentStates[34] && currentStates[35] && currentStates[36]) {
            tile43Revealed = tile25Revealed = tile26Revealed = currentStates[34];

            new ViewTripleRemover(tile34, tile35, tile36, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);
        }

        // Thirteenth group, slots 37-39: tile37-tile39, with flags 27, 28 and 44.
        if (currentStates[37] && currentStates[38] && currentStates[39]) {
            tile44Revealed = tile27Revealed = tile28Revealed = currentStates[37];

            new ViewTripleRemover(tile37, tile38, tile39, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);

        }

        // Fourteenth group, slots 40-42: tile40-tile42, with flags 29, 30 and 45.
        if (currentStates[40] && currentStates[41] && currentStates[42]) {
            tile45Revealed = tile29Revealed = tile30Revealed = currentStates[40];

            new ViewTripleRemover(tile40, tile41, tile42, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);

        }

        // Last group, slots 43-45, which end the 46-slot array: tile43-tile45, with flags 46, 47
        // and 48.
        if (currentStates[43] && currentStates[44] && currentStates[45]) {
            tile46Revealed = tile47Revealed = tile48Revealed = currentStates[43];

            new ViewTripleRemover(tile43, tile44, tile45, toRemove).removeViews();

            score += 10;
            scoreText.setText("0" + score);

        }
        //endregion

        //region OnclickListeners
        tile02.setOnClickListener(new View.OnClickListener() {
            // Every group uses the same three-level scheme, shown here for tile01-tile03. A
            // first-tap listener sets the tapped view's flag and replaces the listeners of the
            // other two views with second-tap listeners. Whichever of those is tapped next
            // replaces the last view's listener with a third-tap listener, which clears the group.
            // setOnClickListener keeps only the newest listener, so progress lives in which
            // listeners are attached, and any of the six tap orders clears the group. tile02 owns
            // tile01Revealed, saved in slot 0.
            @Override
            public void onClick(View v) {
                    // Once this view's flag is set, the view keeps this listener. The guard stops
                    // a repeat tap from reinstalling second-tap listeners on tile01 and tile03,
                    // which would undo a second tap already made. It also makes taps on a restored
                    // group do nothing.
                    if (tile01Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundA, 1, 1, 1, 0, 1f);

                // Set before the new listeners exist, so checkLevelComplete and start_pause see
                // this tap even if the group is never finished.
                tile01Revealed = true;

                // Second-tap listener for tile01 when tile02 went first. It has no guard, but
                // tapping tile01 again only sets the same flag and installs the same third-tap
                // listener on tile03, so a repeat tap just replays the flip sound.
                tile01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(flipSoundA, 1, 1, 1, 0, 1f);

                        tile02Revealed = true;

                        // Replaces the second-tap listener that was put on tile03 at the same time
                        // as this one. tile03 now finishes the group instead of counting as a
                        // second tap.
                        tile03.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Third-tap listener. It plays no flip sound, only the clear sound
                                // after removeViews.
                                tile31Revealed = true;

                                // The views are passed in tap order, which on this path is tile02,
                                // then tile01, then tile03.
                                new ViewTripleRemover(tile02, tile01, tile03, toRemove).removeViews();

                                // Each cleared group adds a flat 10 here. The time factor is
                                // applied only once, in checkLevelComplete.
                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                // Runs the completion test after every clear. When all fifteen
                                // groups are cleared, it moves on to levelpassed.
                                checkLevelComplete();
                            }
                        });

                        // Also called after the second tap. At this point tile31Revealed is still
                        // false, so the all-flags test in checkLevelComplete cannot pass yet.
                        checkLevelComplete();
                    }
                });

                // The other branch of tile02's first tap. Tapping tile03 second sets
                // tile31Revealed and makes tile01 the finishing tap.
                tile03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(flipSoundA, 1, 1, 1, 0, 1f);

                        tile31Revealed = true;

                        tile01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Trace: tapping tile02, tile03, tile01 sets tile01Revealed,
                                // tile31Revealed and tile02Revealed in turn, and the views reach
                                // ViewTripleRemover in that same order.
                                tile02Revealed = true;

                                new ViewTripleRemover(tile02, tile03, tile01, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // First tap on tile01, which owns tile02Revealed (slot 1 of the saved array). It prepares
        // tile02 and tile03 for the second tap, mirroring tile02's listener with the two views'
        // roles swapped.
        tile01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The same guard as on tile02, keyed to the flag that tile01 sets.
                    if (tile02Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundA, 1, 1, 1, 0, 1f);

                tile02Revealed = true;

                // If tile02 follows, it sets tile01Revealed and tile03 becomes the finishing tap.
                // The order tile01, tile02, tile03 reaches ViewTripleRemover in numbered order.
                tile02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundA, 1, 1, 1, 0, 1f);

                        tile01Revealed = true;

                        tile03.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile31Revealed = true;

                                new ViewTripleRemover(tile01, tile02, tile03, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                // If tile03 follows instead, tile02 becomes the finishing tap, and the order
                // tile01, tile03, tile02 reaches ViewTripleRemover.
                tile03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundA, 1, 1, 1, 0, 1f);

                        tile31Revealed = true;

                        tile02.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tile01Revealed = true;

                                new ViewTripleRemover(tile01, tile03, tile02, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // First tap on tile03, the owner of tile31Revealed and slot 2. Its branches make either
        // tile02 or tile01 the second tap and the other one the finishing tap.
        tile03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // start_pause saves this flag to slot 2 whether or not the group is complete,
                    // but onCreate restores it only when slots 0-2 are all true.
                    if (tile31Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundA, 1, 1, 1, 0, 1f);

                tile31Revealed = true;

                tile02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundA, 1, 1, 1, 0, 1f);

                        tile01Revealed = true;

                        tile01.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile02Revealed = true;

                                // Order tile03, tile02, tile01: the views reach ViewTripleRemover
                                // in reverse of their numbering.
                                new ViewTripleRemover(tile03, tile02, tile01, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundA, 1, 1, 1, 0, 1f);

                        tile02Revealed = true;

                        tile02.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile01Revealed = true;

                                // Order tile03, tile01, tile02, the sixth and last order for the
                                // first group.
                                new ViewTripleRemover(tile03, tile01, tile02, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // Second group, tile04-tile06, with flip sound B. tile05 owns tile03Revealed (slot 3),
        // tile04 owns tile04Revealed (slot 4) and tile06 owns tile32Revealed (slot 5). The
        // listeners follow the same three-level scheme as the first group.
        tile05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Despite its number, this flag belongs to tile05, not to the view tile03 of
                    // the first group.
                    if (tile03Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundB, 1, 1, 1, 0, 1f);

                tile03Revealed = true;

                // tile04 as the second tap sets its own flag and makes tile06 the finishing tap.
                tile04.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundB, 1, 1, 1, 0, 1f);

                        tile04Revealed = true;

                        tile06.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile32Revealed = true;

                                // Order tile05, tile04, tile06. This tap sets tile32Revealed, the
                                // last of the group's three flags.
                                new ViewTripleRemover(tile05, tile04, tile06, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });
                        // The group's third flag, tile32Revealed, is still false here, so this
                        // check cannot finish the level.
                        checkLevelComplete();
                    }
                });

                // tile06 as the second tap sets tile32Revealed and makes tile04 the finishing tap.
                tile06.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundB, 1, 1, 1, 0, 1f);

                        tile32Revealed = true;

                        tile04.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tile04Revealed = true;

                                // Order tile05, tile06, tile04. The finishing tap here sets
                                // tile04Revealed.
                                new ViewTripleRemover(tile05, tile06, tile04, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // tile04 owns tile04Revealed, the one view in this group whose number matches its flag.
        tile04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // After tile04 has gone first, no later listener replaces its own, so repeat
                    // taps end at this guard.
                    if (tile04Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundB, 1, 1, 1, 0, 1f);

                tile04Revealed = true;

                tile05.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundB, 1, 1, 1, 0, 1f);

                        tile03Revealed = true;

                        tile06.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile32Revealed = true;

                                // Order tile04, tile05, tile06, the only order for this group that
                                // matches the view numbering.
                                new ViewTripleRemover(tile04, tile05, tile06, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile06.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundB, 1, 1, 1, 0, 1f);

                        tile32Revealed = true;

                        tile05.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile03Revealed = true;

                                new ViewTripleRemover(tile04, tile06, tile05, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // tile06 first sets tile32Revealed, which start_pause writes to slot 5.
        tile06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Once tile32Revealed is set, repeat taps on tile06 stop here and leave the
                    // listeners on tile04 and tile05 alone.
                    if (tile32Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundB, 1, 1, 1, 0, 1f);

                tile32Revealed = true;

                tile05.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundB, 1, 1, 1, 0, 1f);

                        tile03Revealed = true;

                        tile04.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile04Revealed = true;

                                // Order tile06, tile05, tile04: the views reach ViewTripleRemover
                                // in reverse of their numbering.
                                new ViewTripleRemover(tile06, tile05, tile04, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile04.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundB, 1, 1, 1, 0, 1f);

                        tile04Revealed = true;

                        tile05.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile03Revealed = true;

                                // Order tile06, tile04, tile05. Slots 3-5 are all true from this
                                // tap on, so a later restore of this group would pass.
                                new ViewTripleRemover(tile06, tile04, tile05, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // Third group, tile07-tile09, with flip sound C. tile08 owns tile05Revealed (slot 6),
        // tile07 owns tile06Revealed (slot 7) and tile09 owns tile33Revealed (slot 8).
        tile08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // After tile08 has been tapped first, no later listener replaces its own, so
                    // repeat taps end here.
                    if (tile05Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundC, 1, 1, 1, 0, 1f);

                tile05Revealed = true;

                tile07.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundC, 1, 1, 1, 0, 1f);

                        tile06Revealed = true;

                        // Replaces tile09's second-tap listener, set just below in the same first
                        // tap, with the finishing listener.
                        tile09.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile33Revealed = true;

                                // Order tile08, tile07, tile09. The group scores 10 and then the
                                // level check runs.
                                new ViewTripleRemover(tile08, tile07, tile09, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile09.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundC, 1, 1, 1, 0, 1f);

                        tile33Revealed = true;

                        tile07.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tile06Revealed = true;

                                new ViewTripleRemover(tile08, tile09, tile07, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // tile07 first sets tile06Revealed (slot 7), then prepares tile08 and tile09.
        tile07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Repeat taps on tile07 stop at this guard once its flag is set.
                    if (tile06Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundC, 1, 1, 1, 0, 1f);

                tile06Revealed = true;

                tile08.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundC, 1, 1, 1, 0, 1f);

                        tile05Revealed = true;

                        tile09.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile33Revealed = true;

                                // Order tile07, tile08, tile09, which matches the view numbering.
                                new ViewTripleRemover(tile07, tile08, tile09, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile09.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundC, 1, 1, 1, 0, 1f);

                        tile33Revealed = true;

                        tile08.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile05Revealed = true;

                                new ViewTripleRemover(tile07, tile09, tile08, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile09 first sets tile33Revealed. Each branch ends in checkLevelComplete, which needs
        // tile33Revealed together with the other 44 flags.
        tile09.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Keyed to tile33Revealed, which a restored third group also sets, so the
                    // whole listener chain stays idle for a restored group.
                    if (tile33Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundC, 1, 1, 1, 0, 1f);

                tile33Revealed = true;

                tile08.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundC, 1, 1, 1, 0, 1f);

                        tile05Revealed = true;

                        tile07.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tile06Revealed = true;

                                // Order tile09, tile08, tile07: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile09, tile08, tile07, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile07.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundC, 1, 1, 1, 0, 1f);

                        tile06Revealed = true;

                        tile08.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile05Revealed = true;

                                // Order tile09, tile07, tile08. The finishing tap here sets
                                // tile05Revealed.
                                new ViewTripleRemover(tile09, tile07, tile08, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // Fourth group, tile10-tile12, with flip sound D. tile11 owns tile07Revealed (slot 9),
        // tile10 owns tile08Revealed (slot 10) and tile12 owns tile34Revealed (slot 11).
        tile11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Repeat taps on tile11 stop here after its first tap, keeping the second-tap
                    // listeners on tile10 and tile12 in place.
                    if (tile07Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundD, 1, 1, 1, 0, 1f);

                tile07Revealed = true;

                tile10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundD, 1, 1, 1, 0, 1f);

                        tile08Revealed = true;

                        // tile10 as the second tap makes tile12 the finishing tap.
                        tile12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile34Revealed = true;

                                // Order tile11, tile10, tile12. tile34Revealed is the last flag
                                // set.
                                new ViewTripleRemover(tile11, tile10, tile12, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundD, 1, 1, 1, 0, 1f);

                        tile34Revealed = true;

                        tile10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile08Revealed = true;

                                new ViewTripleRemover(tile11, tile12, tile10, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile10 first sets tile08Revealed; either tile11 or tile12 can come next.
        tile10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Stops repeat taps on tile10 once tile08Revealed is set.
                    if (tile08Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundD, 1, 1, 1, 0, 1f);

                tile08Revealed = true;

                tile11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundD, 1, 1, 1, 0, 1f);

                        tile07Revealed = true;

                        tile12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile34Revealed = true;

                                // Order tile10, tile11, tile12, which matches the view numbering.
                                new ViewTripleRemover(tile10, tile11, tile12, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundD, 1, 1, 1, 0, 1f);

                        tile34Revealed = true;

                        tile11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile07Revealed = true;

                                new ViewTripleRemover(tile10, tile12, tile11, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile12 first sets tile34Revealed, which start_pause writes to slot 11.
        tile12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Stops repeat taps on tile12 once tile34Revealed is set.
                    if (tile34Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundD, 1, 1, 1, 0, 1f);
                // The flag is set before the second-tap listeners are created, so a pause right
                // after this tap saves slot 11 as true.
                tile34Revealed = true;

                tile11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundD, 1, 1, 1, 0, 1f);

                        tile07Revealed = true;

                        tile10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile08Revealed = true;

                                // Order tile12, tile11, tile10: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile12, tile11, tile10, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundD, 1, 1, 1, 0, 1f);

                        tile08Revealed = true;

                        tile11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile07Revealed = true;

                                // Order tile12, tile10, tile11. The finishing tap sets
                                // tile07Revealed.
                                new ViewTripleRemover(tile12, tile10, tile11, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // Fifth group, tile13-tile15, with flip sound E. tile13 owns tile09Revealed (slot 12),
        // tile14 owns tile10Revealed (slot 13) and tile15 owns tile35Revealed (slot 14).
        tile13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Stops repeat taps on tile13 once tile09Revealed is set.
                    if (tile09Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundE, 1, 1, 1, 0, 1f);

                tile09Revealed = true;

                tile14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundE, 1, 1, 1, 0, 1f);

                        tile10Revealed = true;

                        tile15.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile35Revealed = true;

                                // Order tile13, tile14, tile15. The restore step in onCreate
                                // passes the same views as tile14, tile13, tile15.
                                new ViewTripleRemover(tile13, tile14, tile15, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });

                // tile15 as the second tap sets tile35Revealed and makes tile14 the finishing tap.
                tile15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundE, 1, 1, 1, 0, 1f);

                        tile35Revealed = true;

                        tile14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile10Revealed = true;

                                new ViewTripleRemover(tile13, tile15, tile14, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);
                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);
                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // tile14 first sets tile10Revealed (slot 13) and prepares tile13 and tile15.
        tile14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile10Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundE, 1, 1, 1, 0, 1f);

                tile10Revealed = true;

                tile13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundE, 1, 1, 1, 0, 1f);

                        tile09Revealed = true;

                        tile15.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile35Revealed = true;

                                // Order tile14, tile13, tile15, the same order the restore step
                                // uses.
                                new ViewTripleRemover(tile14, tile13, tile15, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundE, 1, 1, 1, 0, 1f);

                        tile35Revealed = true;

                        tile13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile09Revealed = true;

                                new ViewTripleRemover(tile14, tile15, tile13, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile15 first sets tile35Revealed, which start_pause writes to slot 14.
        tile15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Stops repeat taps on tile15 once tile35Revealed is set.
                    if (tile35Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundE, 1, 1, 1, 0, 1f);
                tile35Revealed = true;

                tile13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundE, 1, 1, 1, 0, 1f);

                        tile09Revealed = true;

                        tile14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile10Revealed = true;

                                // Order tile15, tile13, tile14. The finishing tap sets
                                // tile10Revealed.
                                new ViewTripleRemover(tile15, tile13, tile14, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundE, 1, 1, 1, 0, 1f);

                        tile10Revealed = true;

                        tile13.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile09Revealed = true;

                                // Order tile15, tile14, tile13: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile15, tile14, tile13, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // Sixth group, tile16-tile18, with flip sound F. tile16 owns tile11Revealed (slot 15),
        // tile17 owns tile12Revealed (slot 16) and tile18 owns tile36Revealed (slot 17).
        tile16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile11Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundF, 1, 1, 1, 0, 1f);

                tile11Revealed = true;

                tile17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundF, 1, 1, 1, 0, 1f);

                        tile12Revealed = true;

                        tile18.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile36Revealed = true;

                                // Order tile16, tile17, tile18. Slots 15-17 are all true after
                                // this tap.
                                new ViewTripleRemover(tile16, tile17, tile18, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                // tile18 as the second tap sets tile36Revealed and makes tile17 the finishing tap.
                tile18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundF, 1, 1, 1, 0, 1f);

                        tile36Revealed = true;

                        tile17.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile12Revealed = true;

                                new ViewTripleRemover(tile16, tile18, tile17, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile17 first sets tile12Revealed (slot 16), then prepares tile16 and tile18.
        tile17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile12Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundF, 1, 1, 1, 0, 1f);

                tile12Revealed = true;

                tile16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundF, 1, 1, 1, 0, 1f);

                        tile11Revealed = true;

                        tile18.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile36Revealed = true;

                                // Order tile17, tile16, tile18, the order the restore step also
                                // uses for this group.
                                new ViewTripleRemover(tile17, tile16, tile18, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundF, 1, 1, 1, 0, 1f);
                        tile36Revealed = true;

                        tile16.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile11Revealed = true;

                                new ViewTripleRemover(tile17, tile18, tile16, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // tile18 first sets tile36Revealed, which start_pause writes to slot 17.
        tile18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Stops repeat taps on tile18 once tile36Revealed is set.
                    if (tile36Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundF, 1, 1, 1, 0, 1f);

                tile36Revealed = true;

                tile16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (soundEnabled)
                            soundPool.play(flipSoundF, 1, 1, 1, 0, 1f);

                        tile11Revealed = true;

                        tile17.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile12Revealed = true;

                                // Order tile18, tile16, tile17. The finishing tap sets
                                // tile12Revealed.
                                new ViewTripleRemover(tile18, tile16, tile17, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (soundEnabled)
                            soundPool.play(flipSoundF, 1, 1, 1, 0, 1f);

                        tile12Revealed = true;

                        tile16.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile11Revealed = true;

                                // Order tile18, tile17, tile16: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile18, tile17, tile16, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // Seventh group, tile19-tile21, with flip sound G. tile19 owns tile13Revealed (slot 18),
        // tile20 owns tile14Revealed (slot 20) and tile21 owns tile37Revealed (slot 21). Slot 19,
        // between them, holds the sound setting.
        tile19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops repeat taps on tile19 once tile13Revealed is set.
                if (tile13Revealed) return;
                if (soundEnabled)
                    soundPool.play(flipSoundG, 1, 1, 1, 0, 1f);
                tile13Revealed = true;

                tile20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(flipSoundG, 1, 1, 1, 0, 1f);
                        tile14Revealed = true;

                        tile21.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile37Revealed = true;

                                // Order tile19, tile20, tile21. After this, slots 18, 20 and 21
                                // are all true, the three slots the restore step checks for this
                                // group.
                                new ViewTripleRemover(tile19, tile20, tile21, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundG, 1, 1, 1, 0, 1f);

                        tile37Revealed = true;

                        tile20.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile14Revealed = true;

                                new ViewTripleRemover(tile19, tile21, tile20, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile20 first sets tile14Revealed, saved in slot 20 rather than 19 because slot 19 holds
        // the sound setting.
        tile20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops repeat taps on tile20 once tile14Revealed is set.
                if (tile14Revealed) return;
                if (soundEnabled)
                    soundPool.play(flipSoundG, 1, 1, 1, 0, 1f);

                tile14Revealed = true;

                tile19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundG, 1, 1, 1, 0, 1f);

                        tile13Revealed = true;

                        tile21.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile37Revealed = true;

                                // Order tile20, tile19, tile21, the order the restore step uses
                                // for this group.
                                new ViewTripleRemover(tile20, tile19, tile21, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundG, 1, 1, 1, 0, 1f);

                        tile37Revealed = true;

                        tile19.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile13Revealed = true;

                                new ViewTripleRemover(tile20, tile21, tile19, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile21 first sets tile37Revealed, which start_pause writes to slot 21.
        tile21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Stops repeat taps on tile21 once tile37Revealed is set.
                    if (tile37Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundG, 1, 1, 1, 0, 1f);

                tile37Revealed = true;

                tile19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundG, 1, 1, 1, 0, 1f);
                        tile13Revealed = true;

                        tile20.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile14Revealed = true;

                                // Order tile21, tile19, tile20. The finishing tap sets
                                // tile14Revealed.
                                new ViewTripleRemover(tile21, tile19, tile20, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            if (soundEnabled)
                                soundPool.play(flipSoundG, 1, 1, 1, 0, 1f);

                        tile14Revealed = true;

                        tile19.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile13Revealed = true;

                                new ViewTripleRemover(tile21, tile20, tile19, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // Eighth group, tile22-tile24, with flip sound H. tile22 owns tile15Revealed (slot 22),
        // tile23 owns tile16Revealed (slot 23) and tile24 owns tile38Revealed (slot 24).
        tile22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile15Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundH, 1, 1, 1, 0, 1f);

                tile15Revealed = true;

                tile23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(flipSoundH, 1, 1, 1, 0, 1f);
                        tile16Revealed = true;

                        tile24.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile38Revealed = true;

                                // Order tile22, tile23, tile24, which matches the view numbering.
                                // tile38Revealed is the last flag set.
                                new ViewTripleRemover(tile22, tile23, tile24, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundH, 1, 1, 1, 0, 1f);

                        tile38Revealed = true;

                        tile23.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile16Revealed = true;

                                new ViewTripleRemover(tile22, tile24, tile23, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // tile23 first sets tile16Revealed (slot 23), then prepares tile22 and tile24.
        tile23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Stops repeat taps on tile23 once tile16Revealed is set.
                    if (tile16Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundH, 1, 1, 1, 0, 1f);
                tile16Revealed = true;

                tile22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundH, 1, 1, 1, 0, 1f);

                        tile15Revealed = true;

                        tile24.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile38Revealed = true;

                                // Order tile23, tile22, tile24, the order the restore step uses
                                // for this group.
                                new ViewTripleRemover(tile23, tile22, tile24, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundH, 1, 1, 1, 0, 1f);

                        tile38Revealed = true;

                        tile22.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile15Revealed = true;

                                new ViewTripleRemover(tile23, tile24, tile22, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile24 first sets tile38Revealed, which start_pause writes to slot 24.
        tile24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile38Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundH, 1, 1, 1, 0, 1f);

                tile38Revealed = true;

                tile22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundH, 1, 1, 1, 0, 1f);

                        tile15Revealed = true;

                        tile23.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile16Revealed = true;

                                // Order tile24, tile22, tile23. The finishing tap sets
                                // tile16Revealed.
                                new ViewTripleRemover(tile24, tile22, tile23, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundH, 1, 1, 1, 0, 1f);

                        tile16Revealed = true;

                        tile22.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile15Revealed = true;

                                new ViewTripleRemover(tile24, tile23, tile22, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // Ninth group, tile25-tile27, with flip sound I. tile25 owns tile17Revealed (slot 25),
        // tile26 owns tile18Revealed (slot 26) and tile27 owns tile39Revealed (slot 27).
        tile25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile17Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundI, 1, 1, 1, 0, 1f);

                tile17Revealed = true;

                tile26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundI, 1, 1, 1, 0, 1f);

                        tile18Revealed = true;

                        tile27.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile39Revealed = true;

                                // Order tile25, tile26, tile27. Slots 25-27 are all true after
                                // this tap.
                                new ViewTripleRemover(tile25, tile26, tile27, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundI, 1, 1, 1, 0, 1f);

                        tile39Revealed = true;

                        tile26.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile18Revealed = true;

                                new ViewTripleRemover(tile25, tile27, tile26, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile26 first sets tile18Revealed (slot 26), then prepares tile25 and tile27.
        tile26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile18Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundI, 1, 1, 1, 0, 1f);

                tile18Revealed = true;

                tile25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundI, 1, 1, 1, 0, 1f);

                        tile17Revealed = true;

                        tile27.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile39Revealed = true;

                                // Order tile26, tile25, tile27, the order the restore step uses
                                // for this group.
                                new ViewTripleRemover(tile26, tile25, tile27, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundI, 1, 1, 1, 0, 1f);

                        tile39Revealed = true;

                        tile25.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile17Revealed = true;

                                new ViewTripleRemover(tile26, tile27, tile25, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile27 first sets tile39Revealed, which start_pause writes to slot 27.
        tile27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile39Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundI, 1, 1, 1, 0, 1f);

                tile39Revealed = true;

                tile25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundI, 1, 1, 1, 0, 1f);

                        tile17Revealed = true;

                        tile26.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile18Revealed = true;

                                // Order tile27, tile25, tile26. The finishing tap sets
                                // tile18Revealed.
                                new ViewTripleRemover(tile27, tile25, tile26, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundI, 1, 1, 1, 0, 1f);

                        tile18Revealed = true;

                        tile25.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile17Revealed = true;

                                new ViewTripleRemover(tile27, tile26, tile25, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // Tenth group, tile28-tile30, with flip sound J. tile29 owns tile19Revealed (slot 28),
        // tile28 owns tile20Revealed (slot 29) and tile30 owns tile40Revealed (slot 30).
        tile29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile19Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundJ, 1, 1, 1, 0, 1f);

                tile19Revealed = true;

                tile28.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundJ, 1, 1, 1, 0, 1f);

                        tile20Revealed = true;

                        tile30.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile40Revealed = true;

                                // Order tile29, tile28, tile30. tile40Revealed is the last flag
                                // set.
                                new ViewTripleRemover(tile29, tile28, tile30, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile30.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundJ, 1, 1, 1, 0, 1f);

                        tile40Revealed = true;

                        tile28.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile20Revealed = true;

                                new ViewTripleRemover(tile29, tile30, tile28, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile28 first sets tile20Revealed (slot 29), then prepares tile29 and tile30.
        tile28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile20Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundJ, 1, 1, 1, 0, 1f);

                tile20Revealed = true;

                tile29.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundJ, 1, 1, 1, 0, 1f);

                        tile19Revealed = true;

                        tile30.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile40Revealed = true;

                                // Order tile28, tile29, tile30, which matches both the view
                                // numbering and the order the restore step uses.
                                new ViewTripleRemover(tile28, tile29, tile30, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);
                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile30.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundJ, 1, 1, 1, 0, 1f);

                        tile40Revealed = true;

                        tile29.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile19Revealed = true;

                                new ViewTripleRemover(tile28, tile30, tile29, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile30 first sets tile40Revealed, which start_pause writes to slot 30.
        tile30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile40Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundJ, 1, 1, 1, 0, 1f);

                tile40Revealed = true;

                tile29.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundJ, 1, 1, 1, 0, 1f);
                        tile19Revealed = true;

                        tile28.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile20Revealed = true;

                                // Order tile30, tile29, tile28: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile30, tile29, tile28, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile28.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundJ, 1, 1, 1, 0, 1f);

                        tile20Revealed = true;

                        tile29.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile19Revealed = true;

                                new ViewTripleRemover(tile30, tile28, tile29, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // Eleventh group, tile31-tile33, with flip sound K. tile32 owns tile21Revealed (slot 31),
        // tile31 owns tile22Revealed (slot 32) and tile33 owns tile41Revealed (slot 33).
        tile32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile21Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundK, 1, 1, 1, 0, 1f);

                tile21Revealed = true;

                tile31.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundK, 1, 1, 1, 0, 1f);

                        tile22Revealed = true;

                        tile33.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile41Revealed = true;

                                // Order tile32, tile31, tile33. After this tap, slots 31-33 are
                                // all true.
                                new ViewTripleRemover(tile32, tile31, tile33, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundK, 1, 1, 1, 0, 1f);

                        tile41Revealed = true;

                        tile31.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile22Revealed = true;

                                new ViewTripleRemover(tile32, tile33, tile31, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile31 first sets tile22Revealed (slot 32), then prepares tile32 and tile33.
        tile31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile22Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundK, 1, 1, 1, 0, 1f);

                tile22Revealed = true;

                tile32.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundK, 1, 1, 1, 0, 1f);

                        tile21Revealed = true;

                        tile33.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile41Revealed = true;

                                // Order tile31, tile32, tile33, which matches the view numbering.
                                new ViewTripleRemover(tile31, tile32, tile33, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile33.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundK, 1, 1, 1, 0, 1f);

                        tile41Revealed = true;

                        tile32.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile21Revealed = true;

                                new ViewTripleRemover(tile31, tile33, tile32, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile33 first sets tile41Revealed, which start_pause writes to slot 33.
        tile33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile41Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundK, 1, 1, 1, 0, 1f);

                tile41Revealed = true;

                tile32.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundK, 1, 1, 1, 0, 1f);
                        tile21Revealed = true;

                        tile31.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile22Revealed = true;

                                // Order tile33, tile32, tile31: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile33, tile32, tile31, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile31.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundK, 1, 1, 1, 0, 1f);
                        tile22Revealed = true;

                        tile32.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile21Revealed = true;

                                new ViewTripleRemover(tile33, tile31, tile32, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // Twelfth group, tile34-tile36, with flip sound N. tile35 owns tile25Revealed (slot 34),
        // tile34 owns tile26Revealed (slot 35) and tile36 owns tile43Revealed (slot 36).
        tile35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile25Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundN, 1, 1, 1, 0, 1f);

                tile25Revealed = true;

                tile34.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundN, 1, 1, 1, 0, 1f);

                        tile26Revealed = true;

                        tile36.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile43Revealed = true;

                                // Order tile35, tile34, tile36. tile43Revealed is the last flag
                                // set.
                                new ViewTripleRemover(tile35, tile34, tile36, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile36.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundN, 1, 1, 1, 0, 1f);

                        tile43Revealed = true;

                        tile34.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile26Revealed = true;

                                new ViewTripleRemover(tile35, tile36, tile34, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile34 first sets tile26Revealed (slot 35), then prepares tile35 and tile36.
        tile34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile26Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundN, 1, 1, 1, 0, 1f);

                tile26Revealed = true;

                tile35.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundN, 1, 1, 1, 0, 1f);

                        tile25Revealed = true;

                        tile36.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile43Revealed = true;

                                // Order tile34, tile35, tile36, which matches the view numbering.
                                new ViewTripleRemover(tile34, tile35, tile36, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile36.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundN, 1, 1, 1, 0, 1f);

                        tile43Revealed = true;

                        tile35.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile25Revealed = true;

                                new ViewTripleRemover(tile34, tile36, tile35, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();

                    }
                });
            }
        });

        // tile36 first sets tile43Revealed, which start_pause writes to slot 36.
        tile36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile43Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundN, 1, 1, 1, 0, 1f);

                tile43Revealed = true;

                tile35.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundN, 1, 1, 1, 0, 1f);

                        tile25Revealed = true;

                        tile34.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile26Revealed = true;

                                // Order tile36, tile35, tile34: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile36, tile35, tile34, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile34.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundN, 1, 1, 1, 0, 1f);

                        tile26Revealed = true;

                        tile35.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile25Revealed = true;

                                new ViewTripleRemover(tile36, tile34, tile35, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // Thirteenth group, tile37-tile39, with flip sound Q. tile38 owns tile27Revealed (slot
        // 37), tile37 owns tile28Revealed (slot 38) and tile39 owns tile44Revealed (slot 39).
        tile38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile27Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundQ, 1, 1, 1, 0, 1f);

                tile27Revealed = true;

                tile37.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundQ, 1, 1, 1, 0, 1f);

                        tile28Revealed = true;

                        tile39.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile44Revealed = true;

                                // Order tile38, tile37, tile39. After this tap, slots 37-39 are
                                // all true.
                                new ViewTripleRemover(tile38, tile37, tile39, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile39.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundQ, 1, 1, 1, 0, 1f);

                        tile44Revealed = true;

                        tile37.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile28Revealed = true;

                                new ViewTripleRemover(tile38, tile39, tile37, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);
                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // tile37 first sets tile28Revealed (slot 38), then prepares tile38 and tile39.
        tile37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile28Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundQ, 1, 1, 1, 0, 1f);

                tile28Revealed = true;

                tile38.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundQ, 1, 1, 1, 0, 1f);

                        tile27Revealed = true;

                        tile39.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile44Revealed = true;

                                // Order tile37, tile38, tile39, which matches the view numbering.
                                new ViewTripleRemover(tile37, tile38, tile39, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile39.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundQ, 1, 1, 1, 0, 1f);

                        tile44Revealed = true;

                        tile38.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile27Revealed = true;

                                new ViewTripleRemover(tile37, tile39, tile38, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });
            }
        });

        // tile39 first sets tile44Revealed, which start_pause writes to slot 39.
        tile39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile44Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundQ, 1, 1, 1, 0, 1f);

                tile44Revealed = true;

                tile38.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundQ, 1, 1, 1, 0, 1f);

                        tile27Revealed = true;

                        tile37.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile28Revealed = true;

                                // Order tile39, tile38, tile37: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile39, tile38, tile37, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile37.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundQ, 1, 1, 1, 0, 1f);

                        tile28Revealed = true;

                        tile38.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile27Revealed = true;

                                new ViewTripleRemover(tile39, tile37, tile38, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // Fourteenth group, tile40-tile42, with flip sound W. tile41 owns tile29Revealed (slot
        // 40), tile40 owns tile30Revealed (slot 41) and tile42 owns tile45Revealed (slot 42).
        tile41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile29Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundW, 1, 1, 1, 0, 1f);

                tile29Revealed = true;

                tile40.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundW, 1, 1, 1, 0, 1f);

                        tile30Revealed = true;

                        tile42.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile45Revealed = true;

                                // Order tile41, tile40, tile42. tile45Revealed is the last flag
                                // set.
                                new ViewTripleRemover(tile41, tile40, tile42, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);
                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile42.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundW, 1, 1, 1, 0, 1f);

                        tile45Revealed = true;

                        tile40.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile30Revealed = true;

                                new ViewTripleRemover(tile41, tile42, tile40, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile40 first sets tile30Revealed (slot 41), then prepares tile41 and tile42.
        tile40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile30Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundW, 1, 1, 1, 0, 1f);

                tile30Revealed = true;

                tile41.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundW, 1, 1, 1, 0, 1f);

                        tile29Revealed = true;

                        tile42.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile45Revealed = true;

                                // Order tile40, tile41, tile42, which matches the view numbering.
                                new ViewTripleRemover(tile40, tile41, tile42, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile42.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundW, 1, 1, 1, 0, 1f);

                        tile45Revealed = true;

                        tile41.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile29Revealed = true;

                                new ViewTripleRemover(tile40, tile42, tile41, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile42 first sets tile45Revealed, which start_pause writes to slot 42.
        tile42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile45Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundW, 1, 1, 1, 0, 1f);
                tile45Revealed = true;

                tile41.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundW, 1, 1, 1, 0, 1f);

                        tile29Revealed = true;

                        tile40.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile30Revealed = true;

                                // Order tile42, tile41, tile40: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile42, tile41, tile40, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);
                                    if(soundEnabled)
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1f);
                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile40.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundW, 1, 1, 1, 0, 1f);

                        tile30Revealed = true;

                        tile41.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile29Revealed = true;

                                new ViewTripleRemover(tile42, tile40, tile41, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // Fifteenth and last group, tile43-tile45, with flip sound Y. tile44 owns tile46Revealed
        // (slot 43), tile43 owns tile47Revealed (slot 44) and tile45 owns tile48Revealed (slot 45,
        // the final slot).
        tile44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile46Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundY, 1, 1, 1, 0, 1f);

                tile46Revealed = true;

                tile43.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundY, 1, 1, 1, 0, 1f);

                        tile47Revealed = true;

                        tile45.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile48Revealed = true;

                                // Order tile44, tile43, tile45. tile48Revealed is the last flag
                                // set.
                                new ViewTripleRemover(tile44, tile43, tile45, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });

                tile45.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundY, 1, 1, 1, 0, 1f);

                        tile48Revealed = true;

                        tile43.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile47Revealed = true;

                                new ViewTripleRemover(tile44, tile45, tile43, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);
                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile43 first sets tile47Revealed (slot 44), then prepares tile44 and tile45.
        tile43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile47Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundY, 1, 1, 1, 0, 1f);

                tile47Revealed = true;

                tile44.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundY, 1, 1, 1, 0, 1f);

                        tile46Revealed = true;

                        tile45.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile48Revealed = true;

                                // Order tile43, tile44, tile45, which matches both the view
                                // numbering and the order the restore step uses.
                                new ViewTripleRemover(tile43, tile44, tile45, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();

                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile45.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled)
                            soundPool.play(flipSoundY, 1, 1, 1, 0, 1f);
                        tile48Revealed = true;

                        tile44.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile46Revealed = true;

                                new ViewTripleRemover(tile43, tile45, tile44, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });

        // tile45 first sets tile48Revealed, which start_pause writes to slot 45.
        tile45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (tile48Revealed) return;
                    if (soundEnabled)
                        soundPool.play(flipSoundY, 1, 1, 1, 0, 1f);

                tile48Revealed = true;

                tile44.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundY, 1, 1, 1, 0, 1f);
                        tile46Revealed = true;

                        tile43.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile47Revealed = true;

                                // Order tile45, tile44, tile43: the views reach ViewTripleRemover
                                // in reverse.
                                new ViewTripleRemover(tile45, tile44, tile43, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);
                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();
                    }
                });

                tile43.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            if (soundEnabled)
                                soundPool.play(flipSoundY, 1, 1, 1, 0, 1f);

                        tile47Revealed = true;

                        tile44.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tile46Revealed = true;

                                // Order tile45, tile43, tile44, the sixth order for the last
                                // group. Like every third-tap listener, it ends in
                                // checkLevelComplete.
                                new ViewTripleRemover(tile45, tile43, tile44, toRemove).removeViews();

                                score += 10;
                                scoreText.setText("0" + score);

                                    if(soundEnabled)
                                        soundPool.play(matchSound, 1, 1, 1, 0, 1f);

                                checkLevelComplete();
                            }
                        });

                        checkLevelComplete();

                    }
                });
            }
        });
        //endregion
    }

    /**
     * Ends the level once every group is cleared. It plays the level-complete track, builds the
     * state for levelpassed, computes timeBonus from score and total seconds, stops the music, and
     * leaves either through the interstitial ad or at once. It is called after both second and
     * third taps, but acts only when all 45 flags are true. It looks the chronometer up by id
     * because the one in onCreate is a local variable.
     */
    void checkLevelComplete() {

        // The flags are listed group by group, in the same order as the saved-state slots. A
        // single false flag, even from a group with two taps, keeps the level running.
        if (tile01Revealed && tile02Revealed && tile31Revealed &&
                tile03Revealed && tile04Revealed && tile32Revealed &&
                tile05Revealed && tile06Revealed && tile33Revealed &&
                tile07Revealed && tile08Revealed && tile34Revealed &&
                tile09Revealed && tile10Revealed && tile35Revealed &&
                tile11Revealed && tile12Revealed && tile36Revealed &&
                tile13Revealed && tile14Revealed && tile37Revealed &&
                tile15Revealed && tile16Revealed && tile38Revealed &&
                tile17Revealed && tile18Revealed && tile39Revealed &&
                tile19Revealed && tile20Revealed && tile40Revealed &&
                tile21Revealed && tile22Revealed && tile41Revealed &&
                tile25Revealed && tile26Revealed && tile43Revealed &&
                tile27Revealed && tile28Revealed && tile44Revealed &&
                tile29Revealed && tile30Revealed && tile45Revealed &&
                tile46Revealed && tile47Revealed && tile48Revealed){

                // levelCompleteMusic exists even with sound off, but it is started only when sound
                // is on.
                if(soundEnabled) {
                    setVolumeControlStream(AudioManager.STREAM_MUSIC);

                    levelCompleteMusic.start();
                }

                // The next screen gets a fresh array, the same size as the one start_pause builds,
                // rather than this level's flags.
                boolean[] currentStates = new boolean[46];

                // Java already fills a new boolean array with false; the loop just makes that
                // explicit. The index written after the comment below works out as 46 - 1 - 26 =
                // 19.
                for (int index = 0; index < currentStates.length; index++)
                    currentStates[index] = false;

                // slot 19 carries the sound setting to the next screen
                currentStates[46 -1 -26] = soundEnabled;

            final Chronometer chronometer = findViewById(R.id.chronometer2);
            // The cast to int applies to the millisecond difference before the division, so the
            // result is whole seconds since the chronometer's base: 95,400 ms becomes 95.
            final int elapsedMillis = (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;

            // Worked example: all fifteen groups give a score of 150, so timeBonus starts at 3000.
            // With 95 seconds here and an elapsedOffset of 25, it becomes 3000 / 120 = 25. Integer
            // division drops any fraction, and the divisor must be above zero, or the division
            // throws ArithmeticException.
            timeBonus = score * 20;
            timeBonus = timeBonus / (elapsedMillis + elapsedOffset);

                // Guarded because backgroundMusic is null when sound is off.
                if(soundEnabled)
                    backgroundMusic.stop();

                // levelpassed receives the all-false state with only slot 19 set, the bonus, the
                // raw score, and togo = 14, the number after this level's. The intent is final so
                // the ad listener below can capture it.
                final Intent intent = new Intent(level13.this, levelpassed.class);
                intent.putExtra("state", currentStates);
                intent.putExtra("timebonus", timeBonus);
                intent.putExtra("score", score);
                intent.putExtra("togo", levelNumber + 1);

            // When isLoaded() returns true, show() is called and the move to the next screen waits for the
            // listener's onAdClosed() callback. Otherwise the move happens at once. Both paths start the
            // intent and then finish this screen.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();

                // The listener carries the same startActivity and finish pair as the else branch,
                // so both paths leave this screen the same way.
                interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                        finish();
                    }
                });
            }
            else {
                    startActivity(intent);
                    finish();
                }
            }

    }

    /**
     * Frees the audio resources: backgroundMusic only when it was created, levelCompleteMusic
     * through LevelCompleteSound.release, and the SoundPool with all sixteen loaded clips.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(soundEnabled)
            backgroundMusic.release();

        LevelCompleteSound.release(levelCompleteMusic);
        soundPool.release();
        finish();
    }

    /**
     * Restarts the background loop each time the screen returns to the foreground, undoing the
     * pause made in onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The guard matters because backgroundMusic is assigned only when sound is on; with sound
        // off it is null.
        if (soundEnabled)
            backgroundMusic.start();
    }

    /**
     * Pauses rather than stops the track, so onResume can carry on from the same point.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Guarded for the same reason as onResume, and paused only while it plays.
        if(soundEnabled && backgroundMusic.isPlaying())
            backgroundMusic.pause();
    }

    /**
     * Leaves the level for PauseScreen. It totals the time played, stops the music, packs every
     * flag into the 46-slot array in the layout that onCreate reads, and sends the level number
     * along with them. It takes the View argument that a click handler receives.
     */
    public void start_pause(View view) {
        final Chronometer chronometer = findViewById(R.id.chronometer2);
        // Adds elapsedOffset here, unlike checkLevelComplete, which adds it in the divisor, so
        // currenttime always carries the running total: 40 seconds on this screen after 25 earlier
        // gives 65.
        final int elapsedMillis = (int) (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 + elapsedOffset;

        // Uses stop() rather than pause(), since this screen finishes below and onCreate creates a
        // new player each time.
        if(soundEnabled)
            backgroundMusic.stop();

        boolean[] currentStates = new boolean[46];

        // Slots are filled group by group, three per group, in the same flag order the restore
        // step in onCreate uses. A partly tapped group is saved flag by flag, but onCreate
        // restores a group only when all three of its slots are true.
        currentStates[0] = tile01Revealed;
        currentStates[1] = tile02Revealed;
        currentStates[2] = tile31Revealed;
        currentStates[3] = tile03Revealed;
        currentStates[4] = tile04Revealed;
        currentStates[5] = tile32Revealed;
        currentStates[6] = tile05Revealed;
        currentStates[7] = tile06Revealed;
        currentStates[8] = tile33Revealed;
        currentStates[9] = tile07Revealed;
        currentStates[10] = tile08Revealed;
        currentStates[11] = tile34Revealed;
        currentStates[12] = tile09Revealed;
        currentStates[13] = tile10Revealed;
        currentStates[14] = tile35Revealed;
        currentStates[15] = tile11Revealed;
        currentStates[16] = tile12Revealed;
        currentStates[17] = tile36Revealed;
        currentStates[18] = tile13Revealed;
        // Slot 19 is the sound setting, so the seventh group continues at 20 and 21, and every
        // later group is one slot further on.
        currentStates[19] = soundEnabled;
        currentStates[20] = tile14Revealed;
        currentStates[21] = tile37Revealed;
        currentStates[22] = tile15Revealed;
        currentStates[23] = tile16Revealed;
        currentStates[24] = tile38Revealed;
        currentStates[25] = tile17Revealed;
        currentStates[26] = tile18Revealed;
        currentStates[27] = tile39Revealed;
        currentStates[28] = tile19Revealed;
        currentStates[29] = tile20Revealed;
        currentStates[30] = tile40Revealed;
        currentStates[31] = tile21Revealed;
        currentStates[32] = tile22Revealed;
        currentStates[33] = tile41Revealed;
        // After the eleventh group, the flag numbers jump to 25, 26 and 43, which belong to the
        // twelfth group's views, tile34-tile36.
        currentStates[34] = tile25Revealed;
        currentStates[35] = tile26Revealed;
        currentStates[36] = tile43Revealed;
        currentStates[37] = tile27Revealed;
        currentStates[38] = tile28Revealed;
        currentStates[39] = tile44Revealed;
        currentStates[40] = tile29Revealed;
        currentStates[41] = tile30Revealed;
        currentStates[42] = tile45Revealed;
        currentStates[43] = tile46Revealed;
        currentStates[44] = tile47Revealed;
        // Slot 45 is the final index of the 46-element array and holds the last group's third
        // flag.
        currentStates[45] = tile48Revealed;

        // PauseScreen gets currenttime in seconds, the state array, and c_level = 13. onCreate of
        // this class reads the first two under the same key names.
        Intent intent = new Intent(level13.this, PauseScreen.class);
        intent.putExtra("currenttime", elapsedMillis);
        intent.putExtra("state", currentStates);
        intent.putExtra("c_level", levelNumber);
        startActivity(intent);
        // Finishing here lets onDestroy run and release the players and the SoundPool.
        finish();
    }
}
