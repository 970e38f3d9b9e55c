/*
 * Runs level 10 of a tile-matching puzzle: the player clears fifteen groups of three image tiles
 * by tapping every tile of a group, and each tile has a boolean flag that only ever turns true.
 * onCreate builds the screen, restores the sound setting and fully cleared groups from a 46-slot
 * boolean array in the launching intent, loads the sounds and wires chains of click listeners in
 * which each tap replaces the listeners of the group's other tiles. Each finishing tap adds 10
 * points and calls checkLevelComplete, which leaves for levelpassed once all 45 tile flags hold.
 * start_pause packs the elapsed time and the same array for PauseScreen.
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
 * Each instance holds one play of the level in its fields and in the listeners made in onCreate.
 * Both exits, start_pause and checkLevelComplete, end with finish, so a later return to the level
 * needs a new instance rebuilt from intent extras.
 */
public class level10 extends AppCompatActivity {

    /**
     * Created in onCreate whatever the sound setting, but started only in checkLevelComplete when
     * soundEnabled is true; onDestroy always hands it to LevelCompleteSound.release.
     */
    MediaPlayer nextLevelSound;
    /**
     * One flag per tile, read in threes by checkLevelComplete, for example L, M and UpperP for the
     * tiles A, a and aa. Each flag is set when its tile is tapped and no line of this class sets
     * one back to false, so taps can only move a group forward. start_pause writes the flags into
     * the saved array in the same order as the checkLevelComplete condition, with soundEnabled put
     * in at index 19.
     */
    boolean tileFlagL = false;
    boolean tileFlagM = false;
    boolean tileFlagN = false;
    boolean tileFlagO = false;
    boolean tileFlagP = false;
    boolean tileFlagQ = false;
    boolean tileFlagR = false;
    boolean tileFlagS = false;
    boolean tileFlagT = false;
    boolean tileFlagU = false;
    boolean tileFlagV = false;
    boolean tileFlagW = false;
    boolean tileFlagX = false;
    boolean tileFlagY = false;
    boolean tileFlagZ = false;
    boolean tileFlagUpperA = false;
    boolean tileFlagUpperB = false;
    boolean tileFlagUpperC = false;
    boolean tileFlagUpperD = false;
    boolean tileFlagUpperE = false;
    boolean tileFlagUpperF = false;
    boolean tileFlagUpperG = false;
    boolean tileFlagUpperH = false;
    boolean tileFlagUpperI = false;
    boolean tileFlagUpperJ = false;
    boolean tileFlagUpperK = false;
    boolean tileFlagUpperL = false;
    boolean tileFlagUpperM = false;
    boolean tileFlagUpperN = false;
    boolean tileFlagUpperO = false;
    boolean tileFlagUpperP = false;
    boolean tileFlagUpperQ = false;
    boolean tileFlagUpperR = false;
    boolean tileFlagUpperS = false;
    boolean tileFlagUpperT = false;
    boolean tileFlagUpperU = false;
    boolean tileFlagUpperV = false;
    boolean tileFlagUpperW = false;
    boolean tileFlagUpperX = false;
    boolean tileFlagUpperY = false;
    boolean tileFlagUpperZ = false;
    boolean tileFlagAa = false;
    boolean tileFlagAb = false;
    boolean tileFlagAc = false;
    boolean tileFlagAd = false;
    boolean tileFlagAe = false;
    boolean tileFlagAf = false;
    boolean tileFlagAg = false;

    /**
     * Starts as true but onCreate overwrites it from slot 19 of the received array before anything
     * else reads it. When it is false levelMusic is never created, which is why every use of
     * levelMusic sits behind a test of this flag. The value goes on in slot 19 both to the pause
     * screen and to the next level.
     */
    boolean soundEnabled = true;
    /**
     * Holds null whenever soundEnabled is false, because it is only created inside the sound test
     * in onCreate.
     */
    MediaPlayer levelMusic;

    /**
     * One pool holds all sixteen short effects: the fifteen group sounds and the match sound.
     */
    SoundPool soundPool;
    /**
     * Each id stays at -1 until onCreate stores the id returned by soundPool.load. There is one id
     * per group, and the letter follows the raw resource loaded, not the tile names: the group l,
     * L, ll plays flowerSoundIdN, and lkl, m, M plays flowerSoundIdQ.
     */
    int flowerSoundIdA = -1;
    int flowerSoundIdB = -1;
    int flowerSoundIdC = -1;
    int flowerSoundIdD = -1;
    int flowerSoundIdE = -1;
    int flowerSoundIdF = -1;
    int flowerSoundIdG = -1;
    int flowerSoundIdH = -1;
    int flowerSoundIdI = -1;
    int flowerSoundIdJ = -1;
    int flowerSoundIdK = -1;
    int flowerSoundIdN = -1;
    int flowerSoundIdQ = -1;
    int flowerSoundIdW = -1;
    int flowerSoundIdY = -1;

    /**
     * Played only by the finishing tap of a group, in place of the group sound the earlier taps
     * play.
     */
    int matchSoundId = -1;

    /**
     * Sent as c_level to the pause screen and, plus one, as togo to levelpassed, so togo is 11.
     */
    int currentLevel = 10;    //This level
    /**
     * Not read from the intent: onCreate rebuilds it as 10 per restored group, and each finishing
     * tap adds 10 more, so with all fifteen groups cleared it reaches 150.
     */
    int score = 0;
    /**
     * Set only in checkLevelComplete, just before it is put in the intent for levelpassed.
     */
    int timeBonus = 0;
    /**
     * Seconds spent on this level in earlier runs, read from the currenttime extra. Both time
     * calculations add it to the seconds measured on the chronometer, so the total survives a trip
     * through the pause screen.
     */
    int savedTime = 0;

    /**
     * Created and loaded in onCreate; checkLevelComplete shows it only if loading finished by
     * then.
     */
    private InterstitialAd interstitialAd;

    /**
     * Called after every second and every finishing tap of any group. It does nothing until all 45
     * tile flags are true. Then it plays the next-level sound, builds a fresh state array, works
     * out the time bonus, stops the music and opens levelpassed, either at once or when the
     * interstitial ad is closed. Because no flag ever turns false, once the condition holds it
     * holds on every later call too.
     */
    void checkLevelComplete() {

        //If necessary flags are true
        if (tileFlagL&&tileFlagM&&tileFlagUpperP && tileFlagN&&tileFlagO&&tileFlagUpperQ && tileFlagP&&tileFlagQ&&tileFlagUpperR && tileFlagR&&tileFlagS&&tileFlagUpperS && tileFlagT&&tileFlagU&&tileFlagUpperT && tileFlagV&&tileFlagW&&tileFlagUpperU && tileFlagX&&tileFlagY&&tileFlagUpperV && tileFlagZ&&tileFlagUpperA&&tileFlagUpperW && tileFlagUpperB&&tileFlagUpperC&&tileFlagUpperX && tileFlagUpperD&&tileFlagUpperE&&tileFlagUpperY && tileFlagUpperF&&tileFlagUpperG&&tileFlagUpperZ && tileFlagUpperJ&&tileFlagUpperK&&tileFlagAb && tileFlagUpperL&&tileFlagUpperM&&tileFlagAc && tileFlagUpperN&&tileFlagUpperO&&tileFlagAd && tileFlagAe&&tileFlagAf&&tileFlagAg) {
            // Declared final so the anonymous AdListener below can capture it and start the same
            // intent later.
            final Intent intent;

            //Next level sound
            if (soundEnabled) {
                //If we don't do this next line ......
                //The next level sound could use the media volume rather than the music volume
                setVolumeControlStream(AudioManager.STREAM_MUSIC);  // to be able to use the volume controls
                // nextLevelSound was created in onCreate even when sound is off, so it is never
                // null here; it is only started when sound is on.
                nextLevelSound.start();
            }

            //Boolean array to pass state to next level
            boolean[] state = new boolean[46];

            //Set all false
            for (int i = 0; i < state.length; i++) {
                // A new Java boolean array already holds false in every slot, so this loop only
                // makes plain that the next level begins with no tile cleared.
                state[i] = false;
            } //end of for loop

            //State of sound
            state[19] = soundEnabled;

            //Work out time bonus
            Chronometer cmTimer = findViewById(R.id.chronometer2);//timer
            // The cast applies to the millisecond difference before the division, so the int
            // division then drops the fraction: 95700 ms gives 95 seconds. The chronometer base is
            // never set in this class, so this measures from whatever base the view already holds.
            int theTimeTaken = (int) (SystemClock.elapsedRealtime() - cmTimer.getBase()) / 1000;
            //Add time taken to previously saved time if we have one.
            theTimeTaken = savedTime + theTimeTaken;

            // Twenty points per point of score, divided by the whole seconds taken. A full score
            // of 150 gives 3000, and 3000 / 135 is 22 after the int division drops the fraction,
            // so finishing faster raises the bonus.
            timeBonus = score * 20;
            timeBonus = timeBonus / theTimeTaken;

            //Stop the background music
            if (soundEnabled) {
                // levelMusic is null when sound is off, so the stop needs the same guard as every
                // other use of it.
                levelMusic.stop();
            }

            //Create the new intent
            //Send boolean array cos this is the state of the finished/unfinished queries on level (level#)
            //Pass time bonus... to add to score
            intent = new Intent(level10.this, levelpassed.class);
            // The all-false array with only the sound slot set.
            intent.putExtra("state", state);
            // Passed separately from score, so the receiving screen gets the score and the bonus
            // as two values.
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            // 10 plus 1, the level that comes after this one.
            intent.putExtra("togo", currentLevel + 1);

            //If we can show an ad
            if (interstitialAd.isLoaded()) {  //If true
                // show() comes first and the listener is attached right after it, so the move to
                // levelpassed waits for onAdClosed and happens only after the player dismisses the
                // ad.
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        //Now goto the level passed screen
                        startActivity(intent);
                        // finish closes this level, so the back button does not return to a
                        // finished board.
                        finish();
                    } // end of onAdClosed function
                });
            } else {
                //Now goto the level passed screen
                startActivity(intent);
                // Same two steps as in onAdClosed, run at once when no ad is shown.
                finish();
            }

        }
    }

    /**
     * Sets up the level in a fixed order: window settings and layout, ads, high score, the extras
     * from the launching intent, music, timer, view lookups, sounds, the restoring of finished
     * groups and last the click listeners. The extras must be read before the music starts, since
     * soundEnabled decides whether levelMusic is created at all.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, or Android throws; here it also
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen hides the status bar for the whole time the activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // All the findViewById calls below depend on this layout being set first.
        setContentView(R.layout.activity_level10);

        //Ads
        AdView mAdView;
        // The banner ad loads on its own once the request is made and needs nothing more from this
        // class.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);

        //High score
        HighScoreDbHelper peopleDB = new HighScoreDbHelper(this, null, null, 1);
        int highScore = peopleDB.loadScore("exell");
        TextView highScoreTextView = findViewById(R.id.textView15);
        highScoreTextView.setText(String.valueOf(highScore));

        // The launching intent must carry extras with a state array of at least 46 entries,
        // because slots up to 45 are read below.
        Bundle extras = getIntent().getExtras();

        //Time from the pause screen
        savedTime = extras.getInt("currenttime");

        //Read the flag array from the intent
        boolean receivedFlags[] = extras.getBooleanArray("state");
        //Read that sound is enabled
        soundEnabled = receivedFlags[19];

        //Background music
        if (soundEnabled) {
            // Makes the hardware volume keys act on the music stream while this screen is shown,
            // the stream the music and the SoundPool both use.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // MediaPlayer.create returns a player that is already prepared, so start can follow at
            // once. Looping keeps the track going until it is paused in onStop or stopped in
            // checkLevelComplete, onDestroy or start_pause.
            levelMusic = MediaPlayer.create(this, R.raw.msic);
            levelMusic.setLooping(true);
            levelMusic.start();
        }

        TextView scoreLabelTextView = findViewById(R.id.score_t);

        // Starts the on-screen count; checkLevelComplete and start_pause both measure from this
        // view's base rather than from any field.
        Chronometer cmTimer = findViewById(R.id.chronometer2);//timer
        cmTimer.start();

        //CONSTRAINTLAYOUT
        ConstraintLayout cLayout = findViewById(R.id.toremove);
        // Each tile is looked up once and kept final so the listeners can capture it. The local
        // names do not always match the ids: e and E are bound to R.id.E and R.id.e, and f/F, g/G
        // and h/H are swapped the same way. The listeners use the local names, so any change to
        // the ids must follow these bindings.
        final ImageView a = findViewById(R.id.a);
        final ImageView A = findViewById(R.id.A);
        final ImageView aa = findViewById(R.id.aa);
        final ImageView b = findViewById(R.id.b);
        final ImageView B = findViewById(R.id.B);
        final ImageView bb = findViewById(R.id.bb);
        final ImageView c = findViewById(R.id.c);
        final ImageView C = findViewById(R.id.C);
        final ImageView cc = findViewById(R.id.cc);
        final ImageView d = findViewById(R.id.d);
        final ImageView D = findViewById(R.id.D);
        final ImageView dd = findViewById(R.id.dd);
        // e holds the view with id E, and E the one with id e; the restore block for this group
        // therefore passes E, e, ee.
        final ImageView e = findViewById(R.id.E);
        final ImageView E = findViewById(R.id.e);
        final ImageView ee = findViewById(R.id.ee);
        final ImageView f = findViewById(R.id.F);
        final ImageView F = findViewById(R.id.f);
        final ImageView ff = findViewById(R.id.ff);
        final ImageView g = findViewById(R.id.G);
        final ImageView G = findViewById(R.id.g);
        final ImageView gg = findViewById(R.id.gg);
        final ImageView h = findViewById(R.id.H);
        final ImageView H = findViewById(R.id.h);
        final ImageView hh = findViewById(R.id.hh);
        // hkh is the third tile of the i group, next to i and I; it is not part of the h group
        // above.
        final ImageView hkh = findViewById(R.id.hkh);
        final ImageView i = findViewById(R.id.i);
        final ImageView I = findViewById(R.id.ii);
        final ImageView j = findViewById(R.id.j);
        final ImageView J = findViewById(R.id.J);
        final ImageView jj = findViewById(R.id.jj);
        final ImageView k = findViewById(R.id.k);
        final ImageView K = findViewById(R.id.K);
        final ImageView kk = findViewById(R.id.kk);
        // The local names l, L and ll hold the views with ids n, N and nn; this group plays
        // flowerSoundIdN, which matches the ids.
        final ImageView l = findViewById(R.id.n);
        final ImageView L = findViewById(R.id.N);
        final ImageView ll = findViewById(R.id.nn);
        // lkl, m and M hold the views q, Q and qq, and the group plays flowerSoundIdQ.
        final ImageView lkl = findViewById(R.id.q);
        final ImageView m = findViewById(R.id.Q);
        final ImageView M = findViewById(R.id.qq);
        // mml, N and n hold the views w, W and ww, and the group plays flowerSoundIdW.
        final ImageView mml = findViewById(R.id.w);
        final ImageView N = findViewById(R.id.W);
        final ImageView n = findViewById(R.id.ww);
        // nmn, O and o hold the views y, Y and yy, and the group plays flowerSoundIdY.
        final ImageView nmn = findViewById(R.id.y);
        final ImageView O = findViewById(R.id.Y);
        final ImageView o = findViewById(R.id.yy);
        // The score display; every score change writes it with a leading "0" added.
        final TextView scoreTextView = findViewById(R.id.ttm);



        //Next level sound
        nextLevelSound = MediaPlayer.create(this, R.raw.nextlv);


        // Called again without the sound test, so the volume keys act on the music stream even
        // when sound is off.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to 20 effects can sound at once, and they play on the music stream, so the volume
        // keys set above control them too; the last argument, 0, is the source quality setting.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        // load returns an id at once while decoding goes on in the background, so a tap in the
        // first moments after start may play no sound.
        flowerSoundIdA = soundPool.load(this, R.raw.a, 1);
        flowerSoundIdB = soundPool.load(this, R.raw.b, 1);
        flowerSoundIdC = soundPool.load(this, R.raw.c, 1);
        flowerSoundIdD = soundPool.load(this, R.raw.d, 1);
        flowerSoundIdE = soundPool.load(this, R.raw.e, 1);
        flowerSoundIdF = soundPool.load(this, R.raw.f, 1);
        flowerSoundIdG = soundPool.load(this, R.raw.g, 1);
        flowerSoundIdH = soundPool.load(this, R.raw.h, 1);
        flowerSoundIdI = soundPool.load(this, R.raw.i, 1);
        flowerSoundIdJ = soundPool.load(this, R.raw.j, 1);
        flowerSoundIdK = soundPool.load(this, R.raw.k, 1);
        flowerSoundIdN = soundPool.load(this, R.raw.n, 1); //notice this is n not l
        // R.raw.q serves the lkl, m, M group, in the same way as the n sound for the l group.
        flowerSoundIdQ = soundPool.load(this, R.raw.q, 1);
        flowerSoundIdW = soundPool.load(this, R.raw.w, 1);
        flowerSoundIdY = soundPool.load(this, R.raw.y, 1);
        // R.raw.go is the match sound for every finishing tap, whatever the group.
        matchSoundId = soundPool.load(this, R.raw.go, 1);

            // A group counts as done only when all three of its slots are true. Then its three
            // flags are set, its tiles go to ViewTripleRemover and 10 points are added. A group
            // with only one or two slots true is not restored: its flags stay false and all three
            // tiles must be tapped again. Three finished groups, for example, bring the score to
            // 30 and the display to "030".
            if (receivedFlags[0] && receivedFlags[1] && receivedFlags[2]) {
            // Copying receivedFlags[0] into all three flags is the same as setting true, since the
            // if has just required it.
            tileFlagL = receivedFlags[0];
            tileFlagM = receivedFlags[0];
            tileFlagUpperP = receivedFlags[0];
            score = score + 10;
            ViewTripleRemover remover = new ViewTripleRemover(a, A, aa, cLayout);
            remover.removeViews();
            // String concatenation gives "010" for 10 and "0150" for 150; the zero is added
            // whatever the number of digits.
            scoreTextView.setText("0"+score);
        }
        // Slots 3 to 5 are the B, b, bb group, restored into N, O and UpperQ.
        if (receivedFlags[3] && receivedFlags[4] && receivedFlags[5]) {
            tileFlagN = receivedFlags[3];
            tileFlagO = receivedFlags[3];
            tileFlagUpperQ = receivedFlags[3];

            ViewTripleRemover remover = new ViewTripleRemover(b, B, bb, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 6 to 8 are the C, c, cc group, restored into P, Q and UpperR.
        if (receivedFlags[6] && receivedFlags[7] && receivedFlags[8]) {
            tileFlagP = receivedFlags[6];
            tileFlagQ = receivedFlags[6];
            tileFlagUpperR = receivedFlags[6];

            ViewTripleRemover remover = new ViewTripleRemover(c, C, cc, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 9 to 11 are the D, d, dd group, restored into R, S and UpperS.
        if (receivedFlags[9] && receivedFlags[10] && receivedFlags[11]){
            tileFlagR = receivedFlags[9];
            tileFlagS = receivedFlags[9];
            tileFlagUpperS = receivedFlags[9];

            ViewTripleRemover remover = new ViewTripleRemover(d, D, dd, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 12 to 14 are the e, E, ee group, restored into T, U and UpperT; the order of the
        // assignments does not matter, since all get the same true value.
        if (receivedFlags[12] && receivedFlags[13] && receivedFlags[14]){
            tileFlagU = receivedFlags[12];
            tileFlagT = receivedFlags[12];
            tileFlagUpperT = receivedFlags[12];

            ViewTripleRemover remover = new ViewTripleRemover(E, e, ee, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 15 to 17 are the f, F, ff group, restored into V, W and UpperU.
        if (receivedFlags[15] && receivedFlags[16] && receivedFlags[17]){
            tileFlagW = receivedFlags[15];
            tileFlagV = receivedFlags[15];
            tileFlagUpperU = receivedFlags[15];

            ViewTripleRemover remover = new ViewTripleRemover(F, f, ff, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slot 19 holds the sound setting, so this group skips it and uses slots 18, 20 and 21 for
        // X, Y and UpperV.
        if (receivedFlags[18] && receivedFlags[20] && receivedFlags[21]) {
            tileFlagY = receivedFlags[18];
            tileFlagX = receivedFlags[18];
            tileFlagUpperV = receivedFlags[18];

            ViewTripleRemover remover = new ViewTripleRemover(G, g, gg, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 22 to 24 are the h, H, hh group, restored into Z, UpperA and UpperW.
        if (receivedFlags[22] && receivedFlags[23] && receivedFlags[24]) {
            tileFlagUpperW = receivedFlags[22];
            tileFlagUpperA = receivedFlags[22];
            tileFlagZ = receivedFlags[22];

            ViewTripleRemover remover = new ViewTripleRemover(H, h, hh, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        if (receivedFlags[25] && receivedFlags[26] && receivedFlags[27]) {
            tileFlagUpperX = receivedFlags[25];
            tileFlagUpperC = receivedFlags[25];
            tileFlagUpperB = receivedFlags[25];

            ViewTripleRemover remover = new ViewTripleRemover(i, hkh, I, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 28 to 30 are the J, j, jj group, restored into UpperD, UpperE and UpperY.
        if (receivedFlags[28] && receivedFlags[29] && receivedFlags[30]) {
            tileFlagUpperY = receivedFlags[28];
            tileFlagUpperE = receivedFlags[28];
            tileFlagUpperD = receivedFlags[28];

            ViewTripleRemover remover = new ViewTripleRemover(j, J, jj, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 31 to 33 are the K, k, kk group, restored into UpperF, UpperG and UpperZ.
        if (receivedFlags[31] && receivedFlags[32] && receivedFlags[33]) {
            tileFlagUpperZ = receivedFlags[31];
            tileFlagUpperG = receivedFlags[31];
            tileFlagUpperF = receivedFlags[31];

            ViewTripleRemover remover = new ViewTripleRemover(k, K, kk, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 34 to 36 are the L, l, ll group, restored into UpperJ, UpperK and Ab.
        if (receivedFlags[34] && receivedFlags[35] && receivedFlags[36]) {
            tileFlagAb = receivedFlags[34];
            tileFlagUpperK = receivedFlags[34];
            tileFlagUpperJ = receivedFlags[34];

            ViewTripleRemover remover = new ViewTripleRemover(l, L, ll, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 37 to 39 are the m, lkl, M group, restored into UpperL, UpperM and Ac.
        if (receivedFlags[37] && receivedFlags[38] && receivedFlags[39]) {
            tileFlagAc = receivedFlags[37];
            tileFlagUpperM = receivedFlags[37];
            tileFlagUpperL = receivedFlags[37];

            ViewTripleRemover remover = new ViewTripleRemover(lkl, m, M, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0" + score);
        }
        // Slots 40 to 42 are the N, mml, n group, restored into UpperN, UpperO and Ad.
        if (receivedFlags[40] && receivedFlags[41] && receivedFlags[42]) {
            tileFlagAd = receivedFlags[40];
            tileFlagUpperO = receivedFlags[40];
            tileFlagUpperN = receivedFlags[40];

            ViewTripleRemover remover = new ViewTripleRemover(mml, N, n, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }
        // Slots 43 to 45 are the last group and the highest indices read, which is why the
        // received array needs 46 entries.
        if (receivedFlags[43] && receivedFlags[44] && receivedFlags[45]) {
            tileFlagAg = receivedFlags[43];
            tileFlagAf = receivedFlags[43];
            tileFlagAe = receivedFlags[43];

            ViewTripleRemover remover = new ViewTripleRemover(nmn, O, o, cLayout);
            remover.removeViews();
            score = score + 10;
            scoreTextView.setText("0"+score);
        }

        // Group one: A, a and aa play flowerSoundIdA and set L, M and UpperP, saved in slots 0, 1
        // and 2. Tapping A first marks L and replaces the listeners of both a and aa, so whichever
        // of those is tapped next acts as the second tap and arms the last tile with a finishing
        // listener. Example: A, then aa, then a runs this listener, then the one it sets on aa,
        // then the one that sets on a, and the triple goes to ViewTripleRemover as A, aa, a.
        A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagL) return;
                if (soundEnabled) {
                    // play takes the sound id, left and right volume, priority, loop count and
                    // rate: full volume on both sides, played once at normal speed. The stream id
                    // it returns is not kept, so the sound cannot be stopped early.
                    soundPool.play(flowerSoundIdA, 1, 1, 1, 0, 1);
                }
                // The flag is set on the first tap of A and never cleared. A later tap of A returns
                // above, so a finishing listener installed on a partner is kept.
                tileFlagL = true;
                // A view holds only one click listener, so this replaces whatever a had before.
                a.setOnClickListener(new View.OnClickListener() {
                    // Second tap when a follows A: it plays the group sound, marks M and gives aa
                    // the finishing listener. A repeated tap on a runs this again and installs the
                    // same finishing listener anew, so the extra tap costs only a sound.
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdA, 1, 1, 1, 0, 1);
                        }
                        tileFlagM = true;
                        aa.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The finishing listener has no flag guard and plays no group
                                // sound. It sets the last flag of the group before calling
                                // checkLevelComplete, so that a group finished last lets the whole
                                // level pass.
                                tileFlagUpperP = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(A, a, aa, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                // Runs after the score and sound, so the level can only pass once
                                // this group's points are already counted.
                                checkLevelComplete();
                            }
                        });
                        // The completion test also runs after a second tap; it only acts once all
                        // 45 flags hold.
                        checkLevelComplete();
                    }
                });
                // Second tap when aa follows A: marks UpperP and leaves a as the tile that
                // finishes the group. Together with the listener set on a above, it covers both
                // orders that can follow A.
                aa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdA, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperP = true;
                        // Finishing listener for the order A, aa, a: it sets M, the flag of a, the
                        // only one of the three still unset on this path.
                        a.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagM = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(A, aa, a, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping a first runs the same scheme, with M as the guard and A and aa as the tiles that
        // can come second. Trace for a, A, aa: this listener sets M, the one it puts on A sets L
        // and arms aa, and aa's finishing tap sets UpperP and passes a, A, aa.
        a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same guard as on A, here keyed to M, so a repeated first tap on a leaves the
                // partners' listeners in place.
                if (tileFlagM) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdA, 1, 1, 1, 0, 1);
                }
                tileFlagM = true;
                A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdA, 1, 1, 1, 0, 1);
                        }
                        tileFlagL = true;
                        aa.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperP = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(a, A, aa, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // If aa comes second after a, A becomes the finishing tile and receives the last
                // flag, L.
                aa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdA, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperP = true;
                        A.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagL = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(a, aa, A, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping aa first guards on UpperP. The first tap of any tile replaces the listeners of
        // the two others, so only the first tile tapped keeps its original listener; the others
        // keep theirs only until some tile of the group is touched.
        aa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperP) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdA, 1, 1, 1, 0, 1);
                }
                tileFlagUpperP = true;
                A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdA, 1, 1, 1, 0, 1);
                        }
                        tileFlagL = true;
                        a.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagM = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(aa, A, a, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // Second tap when a follows aa: marks M and makes A the finishing tile.
                a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdA, 1, 1, 1, 0, 1);
                        }
                        tileFlagM = true;
                        A.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagL = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(aa, a, A, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group two uses the same three-step chain: B, b and bb play flowerSoundIdB and set N, O
        // and UpperQ, saved in slots 3, 4 and 5. Of the six possible tap orders, the two that
        // start with B, namely B, b, bb and B, bb, b, pass through this listener.
        B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeated first tap on B returns here, so the listeners already put on b and bb
                // stay in place.
                if (tileFlagN) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdB, 1, 1, 1, 0, 1);
                }
                tileFlagN = true;
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdB, 1, 1, 1, 0, 1);
                        }
                        tileFlagO = true;
                        bb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For the order B, b, bb this tap sets UpperQ; N and O were set by
                                // the two earlier taps, so all three flags of the group are true
                                // when checkLevelComplete runs.
                                tileFlagUpperQ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(B, b, bb, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // When bb follows B it becomes the second tap, and b is then left to finish the
                // group with flag O.
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdB, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperQ = true;
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagO = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(B, bb, b, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping b first guards on O. Trace for b, bb, B: this sets O, the listener put on bb
        // sets UpperQ and arms B, and B's finishing tap sets N and passes b, bb, B to the remover.
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagO) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdB, 1, 1, 1, 0, 1);
                }
                tileFlagO = true;
                B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdB, 1, 1, 1, 0, 1);
                        }
                        tileFlagN = true;
                        // After b and then B, bb is the only tile left and its finishing listener
                        // sets UpperQ.
                        bb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperQ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(b, B, bb, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdB, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperQ = true;
                        B.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagN = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(b, bb, B, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping bb first guards on UpperQ and hands the second-tap listeners to B and b.
        bb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperQ) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdB, 1, 1, 1, 0, 1);
                }
                tileFlagUpperQ = true;
                B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdB, 1, 1, 1, 0, 1);
                        }
                        tileFlagN = true;
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagO = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(bb, B, b, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdB, 1, 1, 1, 0, 1);
                        }
                        tileFlagO = true;
                        B.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagN = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(bb, b, B, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group three: C, c and cc play flowerSoundIdC and set P, Q and UpperR, saved in slots 6
        // to 8. After C is tapped, the original listeners of c and cc are gone, so their own
        // guards no longer matter for the rest of this play.
        C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagP) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdC, 1, 1, 1, 0, 1);
                }
                tileFlagP = true;
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdC, 1, 1, 1, 0, 1);
                        }
                        tileFlagQ = true;
                        cc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperR = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(C, c, cc, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                // The display is rewritten on each finishing tap, right after the
                                // score changes.
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // Second tap when cc follows C: marks UpperR, then c finishes the group with Q.
                cc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdC, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperR = true;
                        c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagQ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(C, cc, c, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping c first guards on Q. Trace for c, cc, C: this sets Q, cc's listener sets UpperR
        // and arms C, and C's finishing tap sets P and passes c, cc, C.
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagQ) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdC, 1, 1, 1, 0, 1);
                }
                tileFlagQ = true;
                C.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdC, 1, 1, 1, 0, 1);
                        }
                        tileFlagP = true;
                        // After c and C, the finishing tap on cc sets UpperR, the last flag of
                        // group three.
                        cc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperR = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(c, C, cc, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                cc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdC, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperR = true;
                        C.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagP = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(c, cc, C, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping cc first guards on UpperR and makes C and c the candidates for the second tap.
        cc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperR) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdC, 1, 1, 1, 0, 1);
                }
                tileFlagUpperR = true;
                C.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdC, 1, 1, 1, 0, 1);
                        }
                        tileFlagP = true;
                        c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagQ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(cc, C, c, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // Second tap when c follows cc: marks Q, and C then finishes with P.
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdC, 1, 1, 1, 0, 1);
                        }
                        tileFlagQ = true;
                        C.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagP = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(cc, c, C, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group four: D, d and dd play flowerSoundIdD and set R, S and UpperS, saved in slots 9,
        // 10 and 11 and restored by the block that tests receivedFlags[9] to [11].
        D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagR) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdD, 1, 1, 1, 0, 1);
                }
                tileFlagR = true;
                d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdD, 1, 1, 1, 0, 1);
                        }
                        tileFlagS = true;
                        dd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Order D, d, dd: this finishing tap sets UpperS after R and S
                                // were set by the first two taps.
                                tileFlagUpperS = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(D, d, dd, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // When dd follows D, it marks UpperS and leaves d to finish with S.
                dd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdD, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperS = true;
                        d.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagS = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(D, dd, d, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping d first guards on S; D and dd each receive a second-tap listener, and whichever
        // is tapped next arms the other.
        d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagS) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdD, 1, 1, 1, 0, 1);
                }
                tileFlagS = true;
                D.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdD, 1, 1, 1, 0, 1);
                        }
                        tileFlagR = true;
                        dd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperS = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(d, D, dd, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                dd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdD, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperS = true;
                        // Order d, dd, D ends here: D's finishing tap sets R and passes d, dd, D.
                        D.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagR = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(d, dd, D, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping dd first guards on UpperS. As in every group, the first tile sets its own flag
        // at once, so a later tap on it returns before replaying its sound.
        dd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperS) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdD, 1, 1, 1, 0, 1);
                }
                tileFlagUpperS = true;
                D.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdD, 1, 1, 1, 0, 1);
                        }
                        tileFlagR = true;
                        d.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagS = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(dd, D, d, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // Second tap when d follows dd: marks S, and D finishes with R.
                d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdD, 1, 1, 1, 0, 1);
                        }
                        tileFlagS = true;
                        D.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagR = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(dd, d, D, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group five: e holds the view with id E and E the view with id e. The tile e sets T, E
        // sets U and ee sets UpperT, saved in slots 12, 13 and 14, and all three play
        // flowerSoundIdE. Tapping e first guards on T.
        e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagT) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdE, 1, 1, 1, 0, 1);
                }
                tileFlagT = true;
                E.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdE, 1, 1, 1, 0, 1);
                        }
                        tileFlagU = true;
                        ee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperT = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(e, E, ee, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // Second tap when ee follows e: marks UpperT, and E finishes with U.
                ee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdE, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperT = true;
                        E.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagU = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(e, ee, E, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping E first guards on U. Trace for E, ee, e: this sets U, ee's listener sets UpperT
        // and arms e, and e's finishing tap sets T and passes E, ee, e.
        E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagU) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdE, 1, 1, 1, 0, 1);
                }
                tileFlagU = true;
                e.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdE, 1, 1, 1, 0, 1);
                        }
                        tileFlagT = true;
                        ee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperT = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(E, e, ee, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                ee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdE, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperT = true;
                        e.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagT = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(E, ee, e, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping ee first guards on UpperT; e and E each get a second-tap listener.
        ee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperT) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdE, 1, 1, 1, 0, 1);
                }
                tileFlagUpperT = true;
                e.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdE, 1, 1, 1, 0, 1);
                        }
                        tileFlagT = true;
                        E.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagU = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(ee, e, E, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // Second tap when E follows ee: marks U, and e finishes with T.
                E.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdE, 1, 1, 1, 0, 1);
                        }
                        tileFlagU = true;
                        e.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagT = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(ee, E, e, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group six: f holds the view with id F and F the one with id f. They set V and W, ff sets
        // UpperU, the slots are 15, 16 and 17, and all play flowerSoundIdF. Tapping f first guards
        // on V.
        f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagV) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdF, 1, 1, 1, 0, 1);
                }
                tileFlagV = true;
                F.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdF, 1, 1, 1, 0, 1);
                        }
                        tileFlagW = true;
                        ff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Order f, F, ff: the finishing tap on ff sets UpperU and passes
                                // f, F, ff.
                                tileFlagUpperU = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(f, F, ff, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                ff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdF, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperU = true;
                        F.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagW = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(f, ff, F, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping F first guards on W. After F, tapping f marks V and arms ff, while tapping ff
        // marks UpperU and arms f.
        F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagW) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdF, 1, 1, 1, 0, 1);
                }
                tileFlagW = true;
                f.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdF, 1, 1, 1, 0, 1);
                        }
                        tileFlagV = true;
                        ff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperU = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(F, f, ff, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                ff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdF, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperU = true;
                        f.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagV = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(F, ff, f, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping ff first guards on UpperU. Trace for ff, F, f: this sets UpperU, F's listener
        // sets W and arms f, and f's finishing tap sets V and passes ff, F, f.
        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperU) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdF, 1, 1, 1, 0, 1);
                }
                tileFlagUpperU = true;
                f.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdF, 1, 1, 1, 0, 1);
                        }
                        tileFlagV = true;
                        F.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagW = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(ff, f, F, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                F.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdF, 1, 1, 1, 0, 1);
                        }
                        tileFlagW = true;
                        f.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagV = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(ff, F, f, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0"+score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group seven: g holds the view with id G and G the one with id g. g sets X, G sets Y and
        // gg sets UpperV, saved in slots 18, 20 and 21 around the sound slot 19; all play
        // flowerSoundIdG. Tapping g first guards on X.
        g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagX) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdG, 1, 1, 1, 0, 1);
                }
                tileFlagX = true;
                G.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdG, 1, 1, 1, 0, 1);
                        }
                        tileFlagY = true;
                        gg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Order g, G, gg: UpperV is set last and the remover gets g, G,
                                // gg.
                                tileFlagUpperV = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(g, G, gg, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                gg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdG, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperV = true;
                        G.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagY = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(g, gg, G, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping G first guards on Y; g and gg then wait for the second tap.
        G.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagY) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdG, 1, 1, 1, 0, 1);
                }
                tileFlagY = true;
                g.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdG, 1, 1, 1, 0, 1);
                        }
                        tileFlagX = true;
                        gg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperV = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(G, g, gg, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                gg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdG, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperV = true;
                        g.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagX = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(G, gg, g, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping gg first guards on UpperV. Trace for gg, g, G: this sets UpperV, g's listener
        // sets X and arms G, and G's finishing tap sets Y and passes gg, g, G.
        gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperV) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdG, 1, 1, 1, 0, 1);
                }
                tileFlagUpperV = true;
                g.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdG, 1, 1, 1, 0, 1);
                        }
                        tileFlagX = true;
                        G.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagY = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(gg, g, G, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                G.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdG, 1, 1, 1, 0, 1);
                        }
                        tileFlagY = true;
                        g.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagX = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(gg, G, g, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group eight: h holds the view with id H and H the one with id h. h sets Z, H sets UpperA
        // and hh sets UpperW, saved in slots 22, 23 and 24, all with flowerSoundIdH. Tapping h
        // first guards on Z.
        h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagZ) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdH, 1, 1, 1, 0, 1);
                }
                tileFlagZ = true;
                H.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdH, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperA = true;
                        hh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperW = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(h, H, hh, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // Second tap when hh follows h: marks UpperW, and H finishes with UpperA.
                hh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdH, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperW = true;
                        H.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperA = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(h, hh, H, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping H first guards on UpperA. Trace for H, h, hh: this sets UpperA, h's listener
        // sets Z and arms hh, and hh's finishing tap sets UpperW and passes H, h, hh.
        H.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperA) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdH, 1, 1, 1, 0, 1);
                }
                tileFlagUpperA = true;
                h.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdH, 1, 1, 1, 0, 1);
                        }
                        tileFlagZ = true;
                        hh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperW = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(H, h, hh, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                hh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdH, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperW = true;
                        h.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagZ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(H, hh, h, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping hh first guards on UpperW; the last tile to be tapped always receives the
        // finishing listener from the second.
        hh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperW) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdH, 1, 1, 1, 0, 1);
                }
                tileFlagUpperW = true;
                h.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdH, 1, 1, 1, 0, 1);
                        }
                        tileFlagZ = true;
                        H.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperA = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(hh, h, H, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                H.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdH, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperA = true;
                        h.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagZ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(hh, H, h, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group nine: hkh sets UpperB, i sets UpperC and I, the view with id ii, sets UpperX; they
        // are saved in slots 25, 26 and 27 and play flowerSoundIdI. Tapping hkh first guards on
        // UpperB.
        hkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperB) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdI, 1, 1, 1, 0, 1);
                }
                tileFlagUpperB = true;
                i.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdI, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperC = true;
                        I.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperX = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(hkh, i, I, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                I.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdI, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperX = true;
                        i.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperC = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(hkh, I, i, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperC) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdI, 1, 1, 1, 0, 1);
                }
                tileFlagUpperC = true;
                hkh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdI, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperB = true;
                        I.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperX = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(i, hkh, I, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                I.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdI, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperX = true;
                        hkh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperB = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(i, I, hkh, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperX) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdI, 1, 1, 1, 0, 1);
                }
                tileFlagUpperX = true;
                hkh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdI, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperB = true;
                        i.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperC = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(I, hkh, i, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                i.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdI, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperC = true;
                        hkh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperB = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(I, i, hkh, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group ten: J, j and jj set UpperD, UpperE and UpperY, saved in slots 28, 29 and 30, and
        // play flowerSoundIdJ. Tapping J first guards on UpperD.
        J.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperD) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdJ, 1, 1, 1, 0, 1);
                }
                tileFlagUpperD = true;
                j.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdJ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperE = true;
                        jj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperY = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(J, j, jj, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                // Second tap when jj follows J: marks UpperY, and j finishes with UpperE.
                jj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdJ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperY = true;
                        j.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperE = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(J, jj, j, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping j first guards on UpperE. Trace for j, J, jj: this sets UpperE, J's listener
        // sets UpperD and arms jj, and jj's finishing tap sets UpperY and passes j, J, jj.
        j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperE) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdJ, 1, 1, 1, 0, 1);
                }
                tileFlagUpperE = true;
                J.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdJ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperD = true;
                        jj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperY = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(j, J, jj, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                jj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdJ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperY = true;
                        J.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperD = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(j, jj, J, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping jj first guards on UpperY; J and j each receive a second-tap listener.
        jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperY) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdJ, 1, 1, 1, 0, 1);
                }
                tileFlagUpperY = true;
                J.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdJ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperD = true;
                        j.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperE = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(jj, J, j, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                j.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdJ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperE = true;
                        J.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperD = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(jj, j, J, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group eleven: K, k and kk set UpperF, UpperG and UpperZ, saved in slots 31, 32 and 33,
        // with flowerSoundIdK. Tapping K first guards on UpperF.
        K.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperF) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdK, 1, 1, 1, 0, 1);
                }
                tileFlagUpperF = true;
                k.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdK, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperG = true;
                        kk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperZ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(K, k, kk, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                kk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdK, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperZ = true;
                        k.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperG = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(K, kk, k, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping k first guards on UpperG. Trace for k, kk, K: this sets UpperG, kk's listener
        // sets UpperZ and arms K, and K's finishing tap sets UpperF and passes k, kk, K.
        k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperG) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdK, 1, 1, 1, 0, 1);
                }
                tileFlagUpperG = true;
                K.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdK, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperF = true;
                        kk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperZ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(k, K, kk, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                kk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdK, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperZ = true;
                        K.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperF = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(k, kk, K, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping kk first guards on UpperZ; K and k wait for the second tap.
        kk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperZ) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdK, 1, 1, 1, 0, 1);
                }
                tileFlagUpperZ = true;
                K.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdK, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperF = true;
                        k.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperG = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(kk, K, k, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                k.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdK, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperG = true;
                        K.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperF = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(kk, k, K, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group twelve: L, l and ll, bound to the views N, n and nn, set UpperJ, UpperK and Ab,
        // saved in slots 34, 35 and 36, and play flowerSoundIdN. Tapping L first guards on UpperJ.
        L.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperJ) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdN, 1, 1, 1, 0, 1);
                }
                tileFlagUpperJ = true;
                l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdN, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperK = true;
                        ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Order L, l, ll: Ab is set last, and the group then counts in the
                                // checkLevelComplete triple UpperJ, UpperK, Ab.
                                tileFlagAb = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(L, l, ll, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdN, 1, 1, 1, 0, 1);
                        }
                        tileFlagAb = true;
                        l.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperK = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(L, ll, l, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping l first guards on UpperK. Trace for l, ll, L: this sets UpperK, ll's listener
        // sets Ab and arms L, and L's finishing tap sets UpperJ and passes l, ll, L.
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperK) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdN, 1, 1, 1, 0, 1);
                }
                tileFlagUpperK = true;
                L.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdN, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperJ = true;
                        ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAb = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(l, L, ll, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdN, 1, 1, 1, 0, 1);
                        }
                        tileFlagAb = true;
                        L.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperJ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(l, ll, L, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping ll first guards on Ab; L and l each get a second-tap listener.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagAb) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdN, 1, 1, 1, 0, 1);
                }
                tileFlagAb = true;
                L.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdN, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperJ = true;
                        l.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperK = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(ll, L, l, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                l.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdN, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperK = true;
                        L.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperJ = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(ll, l, L, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group thirteen: m, lkl and M, bound to the views Q, q and qq, set UpperL, UpperM and Ac,
        // saved in slots 37, 38 and 39, and play flowerSoundIdQ. Tapping m first guards on UpperL.
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperL) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdQ, 1, 1, 1, 0, 1);
                }
                tileFlagUpperL = true;
                lkl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdQ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperM = true;
                        M.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAc = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(m, lkl, M, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                M.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdQ, 1, 1, 1, 0, 1);
                        }
                        tileFlagAc = true;
                        lkl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperM = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(m, M, lkl, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping lkl first guards on UpperM. Trace for lkl, M, m: this sets UpperM, M's listener
        // sets Ac and arms m, and m's finishing tap sets UpperL and passes lkl, M, m.
        lkl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperM) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdQ, 1, 1, 1, 0, 1);
                }
                tileFlagUpperM = true;
                m.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdQ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperL = true;
                        M.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAc = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(lkl, m, M, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                M.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdQ, 1, 1, 1, 0, 1);
                        }
                        tileFlagAc = true;
                        m.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperL = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(lkl, M, m, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping M first guards on Ac; m and lkl then wait for the second tap.
        M.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagAc) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdQ, 1, 1, 1, 0, 1);
                }
                tileFlagAc = true;
                m.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdQ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperL = true;
                        lkl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperM = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(M, m, lkl, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                lkl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdQ, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperM = true;
                        m.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperL = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(M, lkl, m, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group fourteen: N, mml and n, bound to the views W, w and ww, set UpperN, UpperO and Ad,
        // saved in slots 40, 41 and 42, and play flowerSoundIdW. Tapping N first guards on UpperN.
        N.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperN) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdW, 1, 1, 1, 0, 1);
                }
                tileFlagUpperN = true;
                mml.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdW, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperO = true;
                        n.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAd = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(N, mml, n, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                n.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdW, 1, 1, 1, 0, 1);
                        }
                        tileFlagAd = true;
                        mml.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperO = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(N, n, mml, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping mml first guards on UpperO. Trace for mml, n, N: this sets UpperO, n's listener
        // sets Ad and arms N, and N's finishing tap sets UpperN and passes mml, n, N.
        mml.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagUpperO) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdW, 1, 1, 1, 0, 1);
                }
                tileFlagUpperO = true;
                N.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdW, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperN = true;
                        n.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAd = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(mml, N, n, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                n.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdW, 1, 1, 1, 0, 1);
                        }
                        tileFlagAd = true;
                        N.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperN = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(mml, n, N, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping n first guards on Ad; N and mml each receive a second-tap listener.
        n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagAd) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdW, 1, 1, 1, 0, 1);
                }
                tileFlagAd = true;
                N.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdW, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperN = true;
                        mml.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperO = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(n, N, mml, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                mml.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdW, 1, 1, 1, 0, 1);
                        }
                        tileFlagUpperO = true;
                        N.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagUpperN = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(n, mml, N, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });



        // Group fifteen: O, nmn and o, bound to the views Y, y and yy, set Ae, Af and Ag, saved in
        // slots 43, 44 and 45, and play flowerSoundIdY. Tapping O first guards on Ae.
        O.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagAe) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdY, 1, 1, 1, 0, 1);
                }
                tileFlagAe = true;
                nmn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdY, 1, 1, 1, 0, 1);
                        }
                        tileFlagAf = true;
                        o.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAg = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(O, nmn, o, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                o.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdY, 1, 1, 1, 0, 1);
                        }
                        tileFlagAg = true;
                        nmn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAf = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(O, o, nmn, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping nmn first guards on Af. Trace for nmn, o, O: this sets Af, o's listener sets Ag
        // and arms O, and O's finishing tap sets Ae and passes nmn, o, O.
        nmn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagAf) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdY, 1, 1, 1, 0, 1);
                }
                tileFlagAf = true;
                O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdY, 1, 1, 1, 0, 1);
                        }
                        tileFlagAe = true;
                        o.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAg = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(nmn, O, o, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                o.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdY, 1, 1, 1, 0, 1);
                        }
                        tileFlagAg = true;
                        O.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAe = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(nmn, o, O, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

        // Tapping o first guards on Ag. With this the fifteen groups each have a listener for
        // every possible first tile, and every path ends in a finishing tap that calls
        // checkLevelComplete.
        o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tileFlagAg) return;
                if (soundEnabled) {
                    soundPool.play(flowerSoundIdY, 1, 1, 1, 0, 1);
                }
                tileFlagAg = true;
                O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdY, 1, 1, 1, 0, 1);
                        }
                        tileFlagAe = true;
                        nmn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAf = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(o, O, nmn, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
                nmn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (soundEnabled) {
                            soundPool.play(flowerSoundIdY, 1, 1, 1, 0, 1);
                        }
                        tileFlagAf = true;
                        O.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tileFlagAe = true;
                                //Remove
                                ViewTripleRemover remover = new ViewTripleRemover(o, nmn, O, cLayout);
                                remover.removeViews();
                                //Update score
                                score = score + 10;
                                scoreTextView.setText("0" + score);

                                if (soundEnabled) {
                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });

    }// end of on create

    /**
     * Frees the audio when the activity ends. levelMusic exists only when sound is on, hence the
     * guard. nextLevelSound was always created, so it always goes to LevelCompleteSound.release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundEnabled) {
            levelMusic.release();
        }
        LevelCompleteSound.release(nextLevelSound);
        // Releasing the pool frees all fifteen group sounds and the match sound together; their
        // ids cannot be played afterwards.
        soundPool.release();
        finish();
    }//end of onDestroy method

    /**
     * Restarts the music paused in onStop. On the first resume after onCreate the player is
     * already playing, and calling start on a started MediaPlayer leaves it playing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (soundEnabled) {
            levelMusic.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //To stop music on HOME BUTTON
        if (soundEnabled && levelMusic.isPlaying()) {
            levelMusic.pause();
        }
    }

    /**
     * Its public void signature with a View argument is the form Android uses for click handlers
     * named in a layout. It saves the total seconds and the flag array for PauseScreen and then
     * finishes. onCreate reads currenttime and state, the same keys written here, so a new level10
     * started with this data comes back with its finished groups; groups tapped only partly start
     * over there, and the score is rebuilt from the groups.
     */
    public void start_pause(View view) {
        //Work out time taken in current level
        Chronometer cmTimer = findViewById(R.id.chronometer2);//timer
        //(elapsedRealtime - base)/1000
        int theTimeTaken = (int) (SystemClock.elapsedRealtime() - cmTimer.getBase()) / 1000;
        //Add time taken to previously saved time if we have one.
        theTimeTaken = theTimeTaken + savedTime;

        //Stop the BG music
        if (soundEnabled) {
            // Music is stopped, not paused, since this activity finishes right after and does not
            // play it again.
            levelMusic.stop();
        }

        //New intent
        boolean[] flagState = {tileFlagL, tileFlagM, tileFlagUpperP, tileFlagN, tileFlagO, tileFlagUpperQ, tileFlagP, tileFlagQ, tileFlagUpperR, tileFlagR, tileFlagS, tileFlagUpperS, tileFlagT, tileFlagU, tileFlagUpperT, tileFlagV, tileFlagW, tileFlagUpperU, tileFlagX, soundEnabled, tileFlagY, tileFlagUpperV, tileFlagZ, tileFlagUpperA, tileFlagUpperW, tileFlagUpperB, tileFlagUpperC, tileFlagUpperX, tileFlagUpperD, tileFlagUpperE, tileFlagUpperY, tileFlagUpperF, tileFlagUpperG, tileFlagUpperZ, tileFlagUpperJ, tileFlagUpperK, tileFlagAb, tileFlagUpperL, tileFlagUpperM, tileFlagAc, tileFlagUpperN, tileFlagUpperO, tileFlagAd, tileFlagAe, tileFlagAf, tileFlagAg};

        Intent nextScene = new Intent(level10.this, PauseScreen.class);

        // Total seconds so far, read back as savedTime when the level is started again with it.
        nextScene.putExtra("currenttime", theTimeTaken);
        nextScene.putExtra("state", flagState);
        // Tells the pause screen which level to return to.
        nextScene.putExtra("c_level", currentLevel);

        startActivity(nextScene);

        // Ends this instance; all in-memory progress not in flagState, such as partly tapped
        // groups and the listeners, is dropped.
        finish();
    }

}
