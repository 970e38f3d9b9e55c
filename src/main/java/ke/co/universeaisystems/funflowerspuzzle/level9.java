/*
 * Runs the ninth level of a tile game in which 45 image tiles form fifteen triples, and a triple
 * clears once its three tiles have been tapped in any order. onCreate reads the carried-over
 * seconds and a 46-slot boolean state array from the starting Intent, rebuilds the triples already
 * cleared, and installs click handlers that replace one another as taps arrive. Each second and
 * third tap calls checkLevelComplete, which computes a time bonus and hands off to the
 * level-passed screen, after an interstitial ad when one is loaded. start_pause packs the same
 * array and the seconds for the pause screen.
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

import java.io.IOException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class level9 extends AppCompatActivity {
    /**
     * Tap flags indexed 0 to 45, one per tile. There is no field for index 19, because that slot
     * of the state array carries soundOn. A flag turns true when its tile is tapped within its
     * triple, and no code in this class sets one back to false, so progress inside a triple lasts
     * until the activity ends. The index does not follow the view-variable order: tile3Flipped
     * belongs to tileView5 (R.id.B) and tile4Flipped to tileView4 (R.id.b).
     */
    boolean tile0Flipped = false;
    boolean tile1Flipped = false;
    boolean tile3Flipped = false;
    boolean tile4Flipped = false;
    boolean tile6Flipped = false;
    boolean tile7Flipped = false;
    boolean tile9Flipped = false;
    boolean tile10Flipped = false;
    boolean tile12Flipped = false;
    boolean tile13Flipped = false;


    boolean tile15Flipped = false;
    boolean tile16Flipped = false;
    /**
     * The numbering jumps from tile18Flipped to tile20Flipped. The triple of R.id.G, R.id.g and
     * R.id.gg uses indices 18, 20 and 21, both in the restore step and in checkLevelComplete,
     * while start_pause writes soundOn into position 19.
     */
    boolean tile18Flipped = false;
    boolean tile20Flipped = false;
    boolean tile22Flipped = false;
    boolean tile23Flipped = false;
    boolean tile25Flipped = false;
    boolean tile26Flipped = false;
    boolean tile28Flipped = false;
    boolean tile29Flipped = false;
    boolean tile31Flipped = false;
    boolean tile32Flipped = false;
    boolean spareFlagH = false;
    boolean spareFlagI = false;
    boolean tile34Flipped = false;
    boolean tile35Flipped = false;
    boolean tile37Flipped = false;
    boolean tile38Flipped = false;
    boolean tile40Flipped = false;
    boolean tile41Flipped = false;


    /**
     * Together with the flags above, these cover each index from 0 to 45 except 19. That is the
     * same list checkLevelComplete tests and start_pause writes out in slot order.
     */
    boolean tile2Flipped = false;
    boolean tile5Flipped = false;
    boolean tile8Flipped = false;
    boolean tile11Flipped = false;
    boolean tile14Flipped = false;
    boolean tile17Flipped = false;
    boolean tile21Flipped = false;
    boolean tile24Flipped = false;
    boolean tile27Flipped = false;
    boolean tile30Flipped = false;
    boolean tile33Flipped = false;
    boolean spareFlagAa = false;
    boolean tile36Flipped = false;
    boolean tile39Flipped = false;
    boolean tile42Flipped = false;
    boolean tile43Flipped = false;
    boolean tile44Flipped = false;
    boolean tile45Flipped = false;
    /**
     * Whether sound is on for this level. It is taken from slot 19 of the incoming state array in
     * onCreate and not changed anywhere else in this class. It also tells whether bgMusic exists:
     * the player is created only when this is true, and each use of bgMusic below sits behind a
     * soundOn check. Reading bgMusic without that check would meet null when sound is off.
     */
    boolean soundOn = true;
    /**
     * SoundPool sample ids, one per triple, holding -1 until onCreate stores the value returned by
     * load. A triple's first and second taps play its own sample: soundIdA for R.id.A, a and aa,
     * soundIdB for the b tiles, and so on through soundIdY for the y tiles. soundIdI serves the
     * triple that includes R.id.hkh, i and ii.
     */
    int soundIdA =-1;
    int soundIdB =-1;
    int soundIdC =-1;
    int soundIdD =-1;
    int soundIdE =-1;
    int soundIdF =-1;
    int soundIdG =-1;
    int soundIdH =-1;
    int soundIdI =-1;
    int soundIdJ =-1;
    int soundIdK =-1;
    int soundIdN =-1;
    int soundIdQ =-1;
    int soundIdW =-1;
    int soundIdY =-1;
    /**
     * Sample id of R.raw.go. The third tap of any triple plays it instead of the triple's own
     * sample, right after the score goes up.
     */
    int matchSoundId =-1;
    /**
     * Fixed level number, used in two places. checkLevelComplete sends levelNumber+1, here 10, as
     * "togo" to the level-passed screen, and start_pause sends it unchanged as "c_level" to the
     * pause screen.
     */
    int levelNumber=9;
    /**
     * Points earned in this instance. Ten are added per cleared triple, whether it was cleared by
     * taps or rebuilt in onCreate from the state array, so clearing all fifteen once gives 150. No
     * extra carries the score: it starts at 0 in each new instance and is rebuilt from the
     * restored triples.
     */
    int score=0;
    /**
     * Bonus sent with the level-passed Intent. checkLevelComplete computes it once as score times
     * 20, integer-divided by the total seconds; 150 points over 100 seconds gives 3000 / 100 = 30.
     */
    int timeBonus=0;
    /**
     * Seconds played before this instance started, read from the "currenttime" extra. Both timing
     * sites add it to the seconds measured on this instance's chronometer. Time therefore keeps
     * adding up across a pause, as long as the value is carried back to the level.
     */
    int elapsedOffset =0;
    /**
     * Plays R.raw.nextlv when the level is cleared. onCreate creates it even when sound is off,
     * but checkLevelComplete starts it only when soundOn is true. onDestroy hands it to
     * LevelCompleteSound.release.
     */
    MediaPlayer nextLevelSound;
    /**
     * Looping background music from R.raw.msic, created only when soundOn is true and null
     * otherwise. onStop stops it, so onResume prepares it again before restarting; a stopped
     * MediaPlayer cannot start until it is prepared.
     */
    MediaPlayer bgMusic;
    /**
     * Holds the sixteen short samples loaded in onCreate, fifteen triple samples plus the match
     * sample, and is released in onDestroy.
     */
    SoundPool soundPool;



    /**
     * Full-screen ad, created and loaded in onCreate. checkLevelComplete shows it only if
     * isLoaded() reports true at that moment; otherwise the level moves on without it.
     */
    private InterstitialAd interstitialAd;

    // method to check if a level is completed
    void checkLevelComplete(){
        // Tests the 45 tile flags, every index from 0 to 45 except 19. This runs after each second
        // and third tap, so most calls find some flag still false and return without effect.
        // Because flags only ever turn true, the test first succeeds on the tap that clears the
        // last triple. Triples rebuilt in onCreate count as well, so a level resumed with fourteen
        // triples cleared finishes on the third tap of the remaining one.
        if(tile0Flipped&&tile1Flipped &&tile2Flipped && tile3Flipped && tile4Flipped&&tile5Flipped &&tile6Flipped
                && tile7Flipped && tile8Flipped && tile9Flipped &&tile10Flipped &&tile11Flipped && tile12Flipped
                && tile13Flipped && tile14Flipped && tile15Flipped && tile16Flipped && tile17Flipped && tile18Flipped &&
                tile20Flipped && tile21Flipped && tile22Flipped && tile23Flipped && tile24Flipped
                && tile25Flipped && tile26Flipped && tile27Flipped && tile28Flipped && tile29Flipped && tile30Flipped
                && tile31Flipped && tile32Flipped && tile33Flipped && tile34Flipped && tile35Flipped && tile36Flipped
                && tile37Flipped && tile38Flipped && tile39Flipped && tile40Flipped && tile41Flipped && tile42Flipped
                && tile43Flipped && tile44Flipped && tile45Flipped){
            if(soundOn){
                // Lets the device volume keys adjust the music stream, which is the stream the
                // SoundPool was created on, while the completion sound plays.
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                nextLevelSound.start();
            }
            // State for the next level: 46 slots, all false, so no tile starts marked there. Only
            // slot 19 is then set, which passes the sound setting along in the position onCreate
            // reads it from.
            boolean [] levelComplete={
                    false,false,false,false,false,
                    false,false,false,false,false,
                    false,false,false,false,false,
                    false,false,false,false,false,
                    false,false,false,false,false,
                    false,false,false,false,false,
                    false,false,false,false,false,
                    false,false,false,false,false,
                    false,false,false,false,false,
                    false};
            levelComplete [19] =soundOn;
            // Same chronometer view that onCreate started; its base is where this instance's time
            // is measured from.
            Chronometer chronometer =findViewById(R.id.chronometer2);
            // Whole seconds on this instance's chronometer. The cast applies to the millisecond
            // difference and the division then truncates, so 61,999 ms gives 61.
            int currentTime = (int)(SystemClock.elapsedRealtime() - chronometer.getBase())/1000;
            // Adds the seconds carried in from before a pause: 40 carried plus 61 measured gives
            // 101 seconds in all.
            currentTime = currentTime+elapsedOffset;
            // The bonus is score × 20 divided by the total seconds in integer arithmetic, so a
            // faster finish gives more. With score 150 and 101 seconds: 3000 / 101 = 29, the
            // fraction dropped. With the same score in 60 seconds it would be 50.
            timeBonus = (score * 20);
            timeBonus = timeBonus /currentTime;
            // The music stops before the level is left. The soundOn guard matters here because
            // bgMusic was never created when sound is off.
            if(soundOn){
                bgMusic.stop();
            }
            // Declared final so that the anonymous AdListener below can capture it and start it
            // later.
            final Intent levelPassedIntent = new Intent(this, levelpassed.class);
            // "state" is the key onCreate reads, so the level-passed screen receives the array in
            // the same 46-slot layout. "togo" carries 10, the level after this one, and "score"
            // the points this instance counted, restored triples included.
            levelPassedIntent.putExtra("state",levelComplete);
            levelPassedIntent.putExtra("timebonus",timeBonus);
            levelPassedIntent.putExtra("score",score);
            levelPassedIntent.putExtra("togo",levelNumber+1);

            // When an interstitial is ready, it is shown and the next screen waits for the ad's
            // close callback; otherwise the next screen opens at once. Both paths call finish()
            // after startActivity, so this level does not stay on the back stack behind the next
            // screen.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // On this path nothing else starts levelPassedIntent. The move to the next screen
                // happens only from onAdClosed.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // open next activity when ad is closed
                        startActivity(levelPassedIntent);
                        finish();
                    }
                });
            }else {
                // open next activity immediately if ad hasn't loaded
                startActivity(levelPassedIntent);
                finish();
            }



        }
    }

    /**
     * Builds the level, and the order of its steps matters. Window features come before
     * setContentView, the views are looked up after it, the state array is read before triples are
     * rebuilt, and the SoundPool, sample ids and scoreText all exist before any handler that uses
     * them is installed. Handlers go in last. Taps are delivered on the same thread, so none can
     * reach them before onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        // Requesting no title must happen before any content is placed in the window, which is why
        // it comes ahead of setContentView. The fullscreen flag then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level9);
        // Banner ad in the layout, loaded with a default request. It takes no part in the game
        // flow.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // setting up the interstitial ad
        interstitialAd = new InterstitialAd(this);
        // setting the ad unit id
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The interstitial starts loading now, so that by the time the last triple is cleared
        // isLoaded() may already report true. A load still in progress at that point just means
        // checkLevelComplete skips the ad.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);
        TextView textView=findViewById(R.id.textView15);
        // Shows a stored score in textView15. HighScoreDbHelper is opened with the arguments as
        // they stand, loadScore is asked for the key given, and String.valueOf turns the result
        // into text.
        HighScoreDbHelper dbHelper= new HighScoreDbHelper(this,null,null,1);
        textView.setText(String.valueOf(dbHelper.loadScore("exell")));
        // The Intent that started this level must carry extras, because getExtras() is used
        // without a check. A missing "currenttime" falls back to 0. "state" must be an array of at
        // least 46 booleans, since indices up to 45 are read below.
        Intent receivedIntent=getIntent();
        Bundle extras=receivedIntent.getExtras();
        elapsedOffset = extras.getInt("currenttime");
        boolean []flippedTiles= extras.getBooleanArray("state");
        // index 19 of the state array carries the sound setting
        soundOn= flippedTiles[19];
        // Background music is built only when sound is on, set to loop, and started here. The
        // onResume that follows therefore finds it already playing and does not prepare it again.
        if(soundOn) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            bgMusic = MediaPlayer.create(this, R.raw.msic);
            bgMusic.setLooping(true);
            bgMusic.start();


        }
        TextView scoreLabel=findViewById(R.id.score_t);


        // The shown code never sets the chronometer's base, so it keeps the value it took when the
        // view was created. Both timing sites subtract getBase() from
        // SystemClock.elapsedRealtime(); start() only makes the display tick.
        Chronometer chronometer =findViewById(R.id.chronometer2);
        chronometer.start();
        // Layout passed, together with three tiles, to each ViewTripleRemover created in this
        // method.
        final ConstraintLayout cl=findViewById(R.id.toremove);

        // The 45 tiles, looked up by id in triples that share a letter, such as R.id.a, A and aa,
        // or R.id.hkh, i and ii. The variable order is not the flag order: tileA, the R.id.A view,
        // owns tile0Flipped, tileC (R.id.a) owns tile1Flipped and tileB (R.id.aa) owns
        // tile2Flipped. In each triple that has a capital-letter id, that view holds the triple's
        // lowest index.
        final ImageView tileC=findViewById(R.id.a);
        final ImageView tileA =findViewById(R.id.A);
        final ImageView tileB =findViewById(R.id.aa);
        final ImageView tileView4=findViewById(R.id.b);
        final ImageView tileView5 =findViewById(R.id.B);
        final ImageView tileView6 =findViewById(R.id.bb);
        final ImageView tileView7=findViewById(R.id.c);
        final ImageView tileView8  =findViewById(R.id.C);
        final ImageView tileView9 =findViewById(R.id.cc);
        final ImageView tileView10 =findViewById(R.id.d);
        final ImageView tileView11 =findViewById(R.id.D);
        final ImageView tileView12 =findViewById(R.id.dd);
        final ImageView tileView13 =findViewById(R.id.E);
        final ImageView tileView14 =findViewById(R.id.e);
        final ImageView tileView15 =findViewById(R.id.ee);
        final ImageView tileView16 =findViewById(R.id.F);
        final ImageView tileView17 =findViewById(R.id.f);
        final ImageView tileView18 =findViewById(R.id.ff);
        final ImageView tileView19 =findViewById(R.id.G);
        final ImageView tileView20 =findViewById(R.id.g);
        final ImageView tileView21 =findViewById(R.id.gg);
        final ImageView tileView22 =findViewById(R.id.H);
        final ImageView tileView23 =findViewById(R.id.h);
        final ImageView tileView24 =findViewById(R.id.hh);
        final ImageView tileView25 =findViewById(R.id.hkh);
        final ImageView tileView26 =findViewById(R.id.i);
        final ImageView tileView27 =findViewById(R.id.ii);
        final ImageView tileView28 =findViewById(R.id.j);
        final ImageView tileView29 =findViewById(R.id.J);
        final ImageView tileView30 =findViewById(R.id.jj);
        final ImageView tileView31 =findViewById(R.id.k);
        final ImageView tileView32 =findViewById(R.id.K);
        final ImageView tileView33 =findViewById(R.id.kk);
        final ImageView tileView34 =findViewById(R.id.n);
        final ImageView tileView35 =findViewById(R.id.N);
        final ImageView tileView36 =findViewById(R.id.nn);
        final ImageView tileView37=findViewById(R.id.q);
        final ImageView tileView38 =findViewById(R.id.Q);
        final ImageView tileView39 =findViewById(R.id.qq);
        final ImageView tileView40 =findViewById(R.id.w);
        final ImageView tileView41 =findViewById(R.id.W);
        final ImageView tileView42 =findViewById(R.id.ww);
        final ImageView tileView43 =findViewById(R.id.y);
        final ImageView tileView44 =findViewById(R.id.Y);
        final ImageView tileView45 =findViewById(R.id.yy);

        // Score display. It is written as "0" followed by the score each time a triple clears, so
        // 10 shows as "010" and 150 as "0150".
        final TextView scoreText=findViewById(R.id.ttm);
        // Created whether or not sound is on; checkLevelComplete starts it only when soundOn is
        // true.
        nextLevelSound= MediaPlayer.create(this,R.raw.nextlv);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Up to 20 samples can sound at once on the music stream; the last argument is the
        // sample-rate quality, given as 0. Samples load in the background, so a tap that comes
        // before its sample is ready may play nothing.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        // Fifteen triple samples loaded with priority 1, each from the raw resource named with its
        // triple's letter. R.raw.a serves the a triple, and so on; R.raw.i serves the triple of
        // R.id.hkh, i and ii.
        soundIdA = soundPool.load(this, R.raw.a,1);
        soundIdB = soundPool.load(this, R.raw.b,1);
        soundIdC = soundPool.load(this, R.raw.c,1);
        soundIdD = soundPool.load(this, R.raw.d,1);
        soundIdE = soundPool.load(this, R.raw.e,1);
        soundIdF = soundPool.load(this, R.raw.f,1);
        soundIdG = soundPool.load(this, R.raw.g,1);
        soundIdH = soundPool.load(this, R.raw.h,1);
        soundIdI = soundPool.load(this, R.raw.i,1);
        soundIdJ = soundPool.load(this, R.raw.j,1);
        soundIdK = soundPool.load(this, R.raw.k,1);
        soundIdN = soundPool.load(this, R.raw.n,1);
        soundIdQ = soundPool.load(this, R.raw.q,1);
        soundIdW = soundPool.load(this, R.raw.w,1);
        soundIdY = soundPool.load(this, R.raw.y,1);

        // The shared match sample, played when any triple clears.
        matchSoundId = soundPool.load(this, R.raw.go,1);
        // restore the triples already matched before the pause
        if(flippedTiles[0]&&flippedTiles[1]&&flippedTiles[2]){
            // All three flags receive the value of the first slot, which is true inside this
            // branch, so checkLevelComplete sees the triple as fully tapped.
            tile0Flipped=flippedTiles[0];
            this.tile2Flipped=tile0Flipped;
            tile1Flipped=tile0Flipped;
            // The three tiles are handed over in a fixed order here, whereas the tap handlers pass
            // them in the order they were tapped.
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileC,tileA,tileB,cl);
            tripleRemover.removeViews();
            // Score is rebuilt from the restored triples, not read from the Intent: with four
            // restored triples it reaches 40 and the display reads "040".
            score+=10;
            scoreText.setText("0"+score);
        }
        // Slots 3, 4 and 5 belong to tileView5 (R.id.B), tileView4 (R.id.b) and tileView6
        // (R.id.bb) in that order, so the view order in the call differs from the slot order.
        if(flippedTiles[3]&&flippedTiles[4]&&flippedTiles[5]){
            tile3Flipped=flippedTiles[3];
            tile5Flipped=tile3Flipped;
            tile4Flipped=tile3Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView4,tileView5,tileView6,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }
        // Slots 6, 7 and 8 belong to tileView8 (R.id.C), tileView7 (R.id.c) and tileView9
        // (R.id.cc).
        if(flippedTiles[6]&&flippedTiles[7]&&flippedTiles[8]){
            tile6Flipped=flippedTiles[6];
            tile8Flipped=tile6Flipped;
            tile7Flipped=tile6Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView7,tileView8,tileView9,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 9, 10 and 11 belong to tileView11 (R.id.D), tileView10 (R.id.d) and tileView12
        // (R.id.dd).
        if(flippedTiles[9]&&flippedTiles[10]&&flippedTiles[11]){
            tile9Flipped=flippedTiles[9];
            tile11Flipped=tile9Flipped;
            tile10Flipped=tile9Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView10,tileView11,tileView12,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 12, 13 and 14 belong to tileView13 (R.id.E), tileView14 (R.id.e) and tileView15
        // (R.id.ee).
        if(flippedTiles[12]&&flippedTiles[13]&&flippedTiles[14]){
            tile12Flipped=flippedTiles[12];
            tile14Flipped=tile12Flipped;
            tile13Flipped=tile12Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView14,tileView13,tileView15,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 15, 16 and 17 belong to tileView16 (R.id.F), tileView17 (R.id.f) and tileView18
        // (R.id.ff).
        if(flippedTiles[15]&&flippedTiles[16]&&flippedTiles[17]){
            tile15Flipped=flippedTiles[15];
            tile17Flipped=tile15Flipped;
            tile16Flipped=tile15Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView17,tileView16,tileView18,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // This triple skips slot 19, which holds soundOn. Slots 18, 20 and 21 belong to tileView19
        // (R.id.G), tileView20 (R.id.g) and tileView21 (R.id.gg). Reading slot 19 here would tie
        // the triple to the sound setting.
        if(flippedTiles[18]&&flippedTiles[20]&&flippedTiles[21]){
            tile18Flipped=flippedTiles[18];
            tile21Flipped=tile18Flipped;
            tile20Flipped=tile18Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView20,tileView19,tileView21,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 22, 23 and 24 belong to tileView22 (R.id.H), tileView23 (R.id.h) and tileView24
        // (R.id.hh).
        if(flippedTiles[22]&&flippedTiles[23]&&flippedTiles[24]){
            tile22Flipped=flippedTiles[22];
            tile24Flipped=tile22Flipped;
            tile23Flipped=tile22Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView23,tileView22,tileView24,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 25, 26 and 27 belong to tileView25 (R.id.hkh), tileView26 (R.id.i) and tileView27
        // (R.id.ii).
        if(flippedTiles[25]&&flippedTiles[26]&&flippedTiles[27]){
            tile25Flipped=flippedTiles[25];
            tile27Flipped=tile25Flipped;
            tile26Flipped=tile25Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView26,tileView25,tileView27,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 28, 29 and 30 belong to tileView29 (R.id.J), tileView28 (R.id.j) and tileView30
        // (R.id.jj); the first two are swapped against the variable numbers.
        if(flippedTiles[28]&&flippedTiles[29]&&flippedTiles[30]){
            tile28Flipped=flippedTiles[28];
            tile30Flipped=tile28Flipped;
            tile29Flipped=tile28Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView28,tileView29,tileView30,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 31, 32 and 33 belong to tileView32 (R.id.K), tileView31 (R.id.k) and tileView33
        // (R.id.kk).
        if(flippedTiles[31]&&flippedTiles[32]&&flippedTiles[33]){
            tile31Flipped=flippedTiles[31];
            tile33Flipped=tile31Flipped;
            tile32Flipped=tile31Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView31,tileView32,tileView33,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 34, 35 and 36 belong to tileView35 (R.id.N), tileView34 (R.id.n) and tileView36
        // (R.id.nn).
        if(flippedTiles[34]&&flippedTiles[35]&&flippedTiles[36]){
            tile34Flipped=flippedTiles[34];
            tile36Flipped=tile34Flipped;
            tile35Flipped=tile34Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView34,tileView35,tileView36,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 37, 38 and 39 belong to tileView38 (R.id.Q), tileView37 (R.id.q) and tileView39
        // (R.id.qq).
        if(flippedTiles[37]&&flippedTiles[38]&&flippedTiles[39]){
            tile37Flipped=flippedTiles[37];
            tile39Flipped=tile37Flipped;
            tile38Flipped=tile37Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView37,tileView38,tileView39,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Slots 40, 41 and 42 belong to tileView41 (R.id.W), tileView40 (R.id.w) and tileView42
        // (R.id.ww).
        if(flippedTiles[40]&&flippedTiles[41]&&flippedTiles[42]){
            tile40Flipped=flippedTiles[40];
            tile42Flipped=tile40Flipped;
            tile41Flipped=tile40Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView40,tileView41,tileView42,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        // Last triple: slots 43, 44 and 45 belong to tileView44 (R.id.Y), tileView43 (R.id.y) and
        // tileView45 (R.id.yy). With all fifteen restored the score would be 150, but
        // checkLevelComplete is not called here, so the level waits for a tap.
        if(flippedTiles[43]&&flippedTiles[44]&&flippedTiles[45]){
            tile43Flipped=flippedTiles[43];
            tile45Flipped=tile43Flipped;
            tile44Flipped=tile43Flipped;
            ViewTripleRemover tripleRemover= new ViewTripleRemover(
                    tileView43,tileView44,tileView45,cl);
            tripleRemover.removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }







        // First-stage handler for tileA, which owns slot 0. Each tile starts with a handler of
        // this shape: ignore the tap if the tile is already marked, play the triple's sample, mark
        // the tile, then replace the handlers of the triple's other two tiles with second-stage
        // ones. The tile tapped first therefore decides which handlers follow, and the triple
        // clears after its three tiles are tapped in any of the six orders.
        tileA.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guard for repeat taps. Once tile0Flipped is true, this handler does
                        // nothing, and that also covers a triple rebuilt in onCreate.
                        if (tile0Flipped) return;
                        if(soundOn) {
                            // Arguments are sample, left and right volume 1, priority 1, loop 0
                            // and rate 1f: full volume on both channels, played once at normal
                            // speed.
                            soundPool.play(soundIdA, 1, 1, 1, 0, 1f);
                        }
                        // tileA's own listener is not replaced. Tapping tileA again returns at the
                        // top of this handler, so the listeners set on tileC and tileB stay.
                        tile0Flipped=true;
                        // Second-stage handler for tileC. It plays the sample, marks slot 1 and
                        // then arms tileB with the finishing handler. It has no guard of its own,
                        // so tapping tileC again repeats those steps and arms tileB once more.
                        tileC.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdA, 1, 1, 1, 0, 1f);
                                }
                                tile1Flipped = true;
                                // Arming tileB here also replaces the second-stage handler tileB
                                // received from tileA's tap, so tileB's next tap finishes the
                                // triple rather than opening another stage.
                                tileB.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Finishing handler, reached after tileA and then tileC
                                        // were tapped. It plays the match sample instead of the
                                        // triple's own, adds 10 points and passes the tiles to
                                        // ViewTripleRemover in tap order: tileA, tileC, tileB.
                                        tile2Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileA,tileC,tileB,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn){
                                            soundPool.play(matchSoundId,1,1,1,0,1f);
                                        }
                                        // Runs after the flag is set, so this tile counts. If the
                                        // other fourteen triples are already clear, this tap ends
                                        // the level.
                                        checkLevelComplete();
                                    }

                                });
                                checkLevelComplete();

                            }
                        });
                        // Second-stage handler for tileB, covering the other order: tapping tileB
                        // after tileA marks slot 2 and arms tileC with the finishing handler.
                        // Whichever of tileC and tileB is tapped second replaces the other's
                        // second-stage handler, so the third tap always finishes the triple.
                        tileB.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdA, 1, 1, 1, 0, 1f);
                                }
                                // Slot 2 is marked before tileC is armed; the finishing handler
                                // then needs only slot 1.
                                tile2Flipped=true;
                                tileC.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile1Flipped=true;
                                        // Tap order tileA, tileB, tileC, which is the order handed
                                        // to ViewTripleRemover.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileA,tileB,tileC,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // First-stage handler for tileC, slot 1. If tileC is tapped before tileA or tileB, this
        // handler runs and rewires both of them, so their first-stage handlers play no further
        // part in this triple.
        tileC.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns for a tile already marked, whether by an earlier tap or by the restore step.
if (tile1Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdA, 1, 1, 1, 0, 1f);
                        }
                        tile1Flipped=true;
                        // tileA's replacement marks slot 0 without a guard and arms tileB to
                        // finish, mirroring the tileA-first path with the first two tiles swapped.
                        tileA.setOnClickListener(
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdA, 1, 1, 1, 0, 1f);
                                        }
                                        tile0Flipped=true;
                                        tileB.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile2Flipped=true;
                                                // Tap order here: tileC, tileA, tileB.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileC,tileA,tileB,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // If tileB comes second instead, it marks slot 2 and arms tileA as the
                        // finishing tile.
                        tileB.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdA, 1, 1, 1, 0, 1f);
                                }
                                tile2Flipped=true;
                                tileA.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile0Flipped=true;
                                        // Tap order tileC, tileB, tileA. The final flag set is
                                        // slot 0, and checkLevelComplete sees it because the
                                        // assignment comes first.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileC,tileB,tileA,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // First-stage handler for tileB, slot 2, the last of the three entry points to this
        // triple. Each of tileA, tileC and tileB can open it, and each opener's two second-stage
        // handlers cover the two remaining orders, giving six paths in all.
        tileB.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Same guard as the other two entry points, here on slot 2.
if (tile2Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdA, 1, 1, 1, 0, 1f);
                        }
                        tile2Flipped=true;
                        // tileC is armed to mark slot 1 and then hand the finish to tileA.
                        tileC.setOnClickListener(
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdA, 1, 1, 1, 0, 1f);
                                        }
                                        tile1Flipped=true;
                                        tileA.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                tile0Flipped=true;
                                                // Tap order tileB, tileC, tileA. Score rises by 10
                                                // and the display shows the new total with a leading
                                                // "0".
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileB,tileC,tileA,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }

                                        });
                                        checkLevelComplete();

                                    }
                                });
                        // tileA armed as the alternative second tap: slot 0, then tileC finishes.
                        tileA.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdA, 1, 1, 1, 0, 1f);
                                }
                                tile0Flipped=true;
                                tileC.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile1Flipped=true;
                                        // Tap order tileB, tileA, tileC.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileB,tileA,tileC,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // Triple of R.id.B, b and bb, using soundIdB. tileView5 owns slot 3, so its guard reads
        // tile3Flipped even though the variable number is 5. Its handlers follow the same
        // three-stage scheme as the first triple and touch only this triple's tiles and flags, so
        // the two triples progress independently.
        tileView5.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Ignores taps once slot 3 is marked.
if (tile3Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdB, 1, 1, 1, 0, 1f);
                        }
                        tile3Flipped=true;
                        // Tapped second after tileView5, tileView4 marks slot 4 and arms
                        // tileView6, whose tap marks slot 5 and clears the triple.
                        tileView4.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdB, 1, 1, 1, 0, 1f);
                                        }
                                        tile4Flipped=true;
                                        tileView6.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile5Flipped=true;
                                                // Tap order tileView5, tileView4, tileView6. If this
                                                // is the second triple cleared, the score becomes 20
                                                // and the display reads "020".
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView5,tileView4,tileView6,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // Alternative second tap: tileView6 marks slot 5, then tileView4 finishes
                        // by marking slot 4.
                        tileView6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdB, 1, 1, 1, 0, 1f);
                                }
                                tile5Flipped=true;
                                tileView4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile4Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView5,tileView6,tileView4,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // First-stage handler for tileView4, slot 4. Tapped first, it rewires tileView5 and
        // tileView6, so their own first-stage handlers no longer run for this triple.
        tileView4.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guard on slot 4, which onCreate may already have set when restoring this
                        // triple.
                        if (tile4Flipped) return;
                        if(soundOn) {
                            soundPool.play(soundIdB, 1, 1, 1, 0, 1f);
                        }
                        tile4Flipped=true;
                        tileView5.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdB, 1, 1, 1, 0, 1f);
                                        }
                                        tile3Flipped=true;
                                        tileView6.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile5Flipped=true;
                                                // Tap order tileView4, tileView5, tileView6: slot 3
                                                // was set by the tileView5 tap just before.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView4,tileView5,tileView6,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView6.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdB, 1, 1, 1, 0, 1f);
                                }
                                tile5Flipped=true;
                                tileView5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile3Flipped=true;
                                        // Tap order tileView4, tileView6, tileView5.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView4,tileView6,tileView5,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // First-stage handler for tileView6, slot 5, the third entry point of the b triple.
        tileView6.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// A marked slot 5 ends the handler before any sound plays.
if (tile5Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdB, 1, 1, 1, 0, 1f);
                        }
                        tile5Flipped=true;
                        tileView5.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdB, 1, 1, 1, 0, 1f);
                                        }
                                        tile3Flipped=true;
                                        tileView4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile4Flipped=true;
                                                // Tap order tileView6, tileView5, tileView4.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView6,tileView5,tileView4,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdB, 1, 1, 1, 0, 1f);
                                }
                                tile4Flipped=true;
                                tileView5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile3Flipped=true;
                                        // Tap order tileView6, tileView4, tileView5. The tiles go
                                        // to the remover in the order they were tapped, as in
                                        // every finishing handler here.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView6,tileView4,tileView5,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.C, c and cc, using soundIdC. tileView8, the R.id.C view, owns slot 6 and
        // opens the triple when tapped first.
        tileView8.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 6 is marked.
if (tile6Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdC, 1, 1, 1, 0, 1f);
                        }
                        tile6Flipped=true;
                        // tileView7 becomes a second-stage tile for slot 7 and, when tapped, arms
                        // tileView9 to finish.
                        tileView7.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdC, 1, 1, 1, 0, 1f);
                                        }
                                        tile7Flipped=true;
                                        tileView9.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile8Flipped=true;
                                                // Tap order tileView8, tileView7, tileView9. The
                                                // third tap plays only the match sample, not
                                                // soundIdC.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView8,tileView7,tileView9,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // If tileView9 is tapped second, it marks slot 8 and leaves tileView7 as
                        // the finishing tile.
                        tileView9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdC, 1, 1, 1, 0, 1f);
                                }
                                tile8Flipped=true;
                                tileView7.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile7Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView8,tileView9,tileView7,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // First-stage handler for tileView7, slot 7.
        tileView7.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 7.
if (tile7Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdC, 1, 1, 1, 0, 1f);
                        }
                        tile7Flipped=true;
                        tileView8.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdC, 1, 1, 1, 0, 1f);
                                        }
                                        tile6Flipped=true;
                                        tileView9.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile8Flipped=true;
                                                // Tap order tileView7, tileView8, tileView9.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView7,tileView8,tileView9,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView9.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdC, 1, 1, 1, 0, 1f);
                                }
                                tile8Flipped=true;
                                tileView8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile6Flipped=true;
                                        // Tap order tileView7, tileView9, tileView8.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView7,tileView9,tileView8,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // First-stage handler for tileView9, slot 8, closing the set of entry points for the c
        // triple.
        tileView9.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 8.
if (tile8Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdC, 1, 1, 1, 0, 1f);
                        }
                        tile8Flipped=true;
                        tileView8.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdC, 1, 1, 1, 0, 1f);
                                        }
                                        tile6Flipped=true;
                                        tileView7.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile7Flipped=true;
                                                // Tap order tileView9, tileView8, tileView7.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView9,tileView8,tileView7,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView7.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdC, 1, 1, 1, 0, 1f);
                                }
                                tile7Flipped=true;
                                tileView8.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile6Flipped=true;
                                        // Tap order tileView9, tileView7, tileView8.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView9,tileView7,tileView8,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.D, d and dd, using soundIdD. tileView11 owns slot 9, tileView10 slot 10
        // and tileView12 slot 11, as in the restore step.
        tileView11.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 9 is marked.
if (tile9Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdD, 1, 1, 1, 0, 1f);
                        }
                        tile9Flipped=true;
                        // Second-stage tile for slot 10; its tap arms tileView12 with the
                        // finishing handler.
                        tileView10.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdD, 1, 1, 1, 0, 1f);
                                        }
                                        tile10Flipped=true;
                                        tileView12.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile11Flipped=true;
                                                // Tap order tileView11, tileView10, tileView12.
                                                // checkLevelComplete below runs after the score has
                                                // already gone up, so a finishing tap sends the new
                                                // total.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView11,tileView10,tileView12,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // Second-stage tile for slot 11; its tap arms tileView10 to finish.
                        tileView12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdD, 1, 1, 1, 0, 1f);
                                }
                                tile11Flipped=true;
                                tileView10.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile10Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView11,tileView12,tileView10,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // First-stage handler for tileView10, slot 10.
        tileView10.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 10.
if (tile10Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdD, 1, 1, 1, 0, 1f);
                        }
                        tile10Flipped=true;
                        tileView11.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdD, 1, 1, 1, 0, 1f);
                                        }
                                        tile9Flipped=true;
                                        tileView12.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile11Flipped=true;
                                                // Tap order tileView10, tileView11, tileView12.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView10,tileView11,tileView12,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdD, 1, 1, 1, 0, 1f);
                                }
                                tile11Flipped=true;
                                tileView11.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile9Flipped=true;
                                        // Tap order tileView10, tileView12, tileView11.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView10,tileView12,tileView11,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // First-stage handler for tileView12, slot 11.
        tileView12.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 11.
if (tile11Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdD, 1, 1, 1, 0, 1f);
                        }
                        tile11Flipped=true;
                        tileView11.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdD, 1, 1, 1, 0, 1f);
                                        }
                                        tile9Flipped=true;
                                        tileView10.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile10Flipped=true;
                                                // Tap order tileView12, tileView11, tileView10.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView12,tileView11,tileView10,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView10.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdD, 1, 1, 1, 0, 1f);
                                }
                                tile10Flipped=true;
                                tileView11.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile9Flipped=true;
                                        // Tap order tileView12, tileView10, tileView11.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView12,tileView10,tileView11,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.E, e and ee, using soundIdE. tileView13, the R.id.E view, owns slot 12,
        // tileView14 slot 13 and tileView15 slot 14; in this triple the variable numbers rise with
        // the slots.
        tileView13.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 12 is marked.
if (tile12Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdE, 1, 1, 1, 0, 1f);
                        }
                        tile12Flipped=true;
                        // tileView14 is armed to mark slot 13 and pass the finish to tileView15.
                        tileView14.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdE, 1, 1, 1, 0, 1f);
                                        }
                                        tile13Flipped=true;
                                        tileView15.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile14Flipped=true;
                                                // Tap order tileView13, tileView14, tileView15.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView13,tileView14,tileView15,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // tileView15 as the second tap marks slot 14 and arms tileView14 to
                        // finish.
                        tileView15.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdE, 1, 1, 1, 0, 1f);
                                }
                                tile14Flipped=true;
                                tileView14.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile13Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView13,tileView15,tileView14,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // First-stage handler for tileView14, slot 13.
        tileView14.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 13.
if (tile13Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdE, 1, 1, 1, 0, 1f);
                        }
                        tile13Flipped=true;
                        tileView13.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdE, 1, 1, 1, 0, 1f);
                                        }
                                        tile12Flipped=true;
                                        tileView15.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile14Flipped=true;
                                                // Tap order tileView14, tileView13, tileView15.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView14,tileView13,tileView15,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView15.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdE, 1, 1, 1, 0, 1f);
                                }
                                tile14Flipped=true;
                                tileView13.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile12Flipped=true;
                                        // Tap order tileView14, tileView15, tileView13.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView14,tileView15,tileView13,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView15, slot 14.
        tileView15.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 14.
if (tile14Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdE, 1, 1, 1, 0, 1f);
                        }
                        tile14Flipped=true;
                        tileView13.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdE, 1, 1, 1, 0, 1f);
                                        }
                                        tile12Flipped=true;
                                        tileView14.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile13Flipped=true;
                                                // Tap order tileView15, tileView13, tileView14.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView15,tileView13,tileView14,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();
                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView14.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdE, 1, 1, 1, 0, 1f);
                                }
                                tile13Flipped=true;
                                tileView13.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile12Flipped=true;
                                        // Tap order tileView15, tileView14, tileView13.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView15,tileView14,tileView13,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();
                                    }
                                });
                                checkLevelComplete();

                            }
                        });

                    }
                });
        // Triple of R.id.F, f and ff, using soundIdF. tileView16 owns slot 15, tileView17 slot 16
        // and tileView18 slot 17.
        tileView16.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 15 is marked.
if (tile15Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdF, 1, 1, 1, 0, 1f);
                        }
                        tile15Flipped=true;
                        // Second-stage tile for slot 16; its tap leaves tileView18 as the
                        // finishing tile.
                        tileView17.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdF, 1, 1, 1, 0, 1f);
                                        }
                                        tile16Flipped=true;
                                        tileView18.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile17Flipped=true;
                                                // Tap order tileView16, tileView17, tileView18. If
                                                // the other fourteen triples are done,
                                                // checkLevelComplete below passes and the activity
                                                // moves on.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView16,tileView17,tileView18,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // Second-stage tile for slot 17; its tap leaves tileView17 to finish.
                        tileView18.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdF, 1, 1, 1, 0, 1f);
                                }
                                tile17Flipped=true;
                                tileView17.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile16Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView16,tileView18,tileView17,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView17, slot 16.
        tileView17.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 16.
if (tile16Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdF, 1, 1, 1, 0, 1f);
                        }
                        tile16Flipped=true;
                        tileView16.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdF, 1, 1, 1, 0, 1f);
                                        }
                                        tile15Flipped=true;

                                        tileView18.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile17Flipped=true;
                                                // Tap order tileView17, tileView16, tileView18.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView17,tileView16,tileView18,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView18.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdF, 1, 1, 1, 0, 1f);
                                }
                                tile17Flipped=true;
                                tileView16.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile15Flipped=true;
                                        // Tap order tileView17, tileView18, tileView16.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView17,tileView18,tileView16,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView18, slot 17.
        tileView18.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 17.
if (tile17Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdF, 1, 1, 1, 0, 1f);
                        }
                        tile17Flipped=true;
                        tileView16.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdF, 1, 1, 1, 0, 1f);
                                        }
                                        tile15Flipped=true;
                                        tileView17.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile16Flipped=true;
                                                // Tap order tileView18, tileView16, tileView17.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView18,tileView16,tileView17,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView17.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdF, 1, 1, 1, 0, 1f);
                                }
                                tile16Flipped=true;
                                tileView16.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile15Flipped=true;
                                        // Tap order tileView18, tileView17, tileView16.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView18,tileView17,tileView16,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.G, g and gg, using soundIdG. Its slots are 18, 20 and 21, because slot 19
        // holds soundOn. tileView19 owns slot 18.
        tileView19.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 18 is marked.
if (tile18Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdG, 1, 1, 1, 0, 1f);
                        }
                        tile18Flipped=true;
                        // tileView20 is armed to mark slot 20, not 19, and to hand the finish to
                        // tileView21.
                        tileView20.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdG, 1, 1, 1, 0, 1f);
                                        }
                                        tile20Flipped=true;
                                        tileView21.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile21Flipped=true;
                                                // Tap order tileView19, tileView20, tileView21.
                                                // Slots 18, 20 and 21 are now set, matching the
                                                // three this triple contributes to
                                                // checkLevelComplete.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView19,tileView20,tileView21,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // tileView21 as the second tap marks slot 21 and arms tileView20 to
                        // finish.
                        tileView21.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdG, 1, 1, 1, 0, 1f);
                                }
                                tile21Flipped=true;
                                tileView20.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile20Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView19,tileView21,tileView20,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView20, which owns slot 20.
        tileView20.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 20.
if (tile20Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdG, 1, 1, 1, 0, 1f);
                        }
                        tile20Flipped=true;
                        tileView19.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdG, 1, 1, 1, 0, 1f);
                                        }
                                        tile18Flipped=true;
                                        tileView21.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile21Flipped=true;
                                                // Tap order tileView20, tileView19, tileView21.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView20,tileView19,tileView21,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView21.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdG, 1, 1, 1, 0, 1f);
                                }
                                tile21Flipped=true;
                                tileView19.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile18Flipped=true;
                                        // Tap order tileView20, tileView21, tileView19.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView20,tileView21,tileView19,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView21, slot 21.
        tileView21.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 21.
if (tile21Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdG, 1, 1, 1, 0, 1f);
                        }
                        tile21Flipped=true;
                        tileView19.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdG, 1, 1, 1, 0, 1f);
                                        }
                                        tile18Flipped=true;
                                        tileView20.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile20Flipped=true;
                                                // Tap order tileView21, tileView19, tileView20.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView21,tileView19,tileView20,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView20.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdG, 1, 1, 1, 0, 1f);
                                }
                                tile20Flipped=true;
                                tileView19.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile18Flipped=true;
                                        // Tap order tileView21, tileView20, tileView19.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView21,tileView20,tileView19,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.H, h and hh, using soundIdH. tileView22 owns slot 22, tileView23 slot 23
        // and tileView24 slot 24, so here variable and slot numbers coincide.
        tileView22.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 22 is marked.
if (tile22Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdH, 1, 1, 1, 0, 1f);
                        }
                        tile22Flipped=true;
                        // Second-stage tile for slot 23; its tap arms tileView24 to finish.
                        tileView23.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdH, 1, 1, 1, 0, 1f);
                                        }
                                        tile23Flipped=true;
                                        tileView24.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile24Flipped=true;
                                                // Tap order tileView22, tileView23, tileView24.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView22,tileView23,tileView24,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // Second-stage tile for slot 24; its tap arms tileView23 to finish.
                        tileView24.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdH, 1, 1, 1, 0, 1f);
                                }
                                tile24Flipped=true;
                                tileView23.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile23Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView22,tileView24,tileView23,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView23, slot 23.
        tileView23.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 23.
if (tile23Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdH, 1, 1, 1, 0, 1f);
                        }
                        tile23Flipped=true;
                        tileView22.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdH, 1, 1, 1, 0, 1f);
                                        }
                                        tile22Flipped=true;
                                        tileView24.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile24Flipped=true;
                                                // Tap order tileView23, tileView22, tileView24.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView23,tileView22,tileView24,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView24.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdH, 1, 1, 1, 0, 1f);
                                }
                                tile24Flipped=true;
                                tileView22.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile22Flipped=true;
                                        // Tap order tileView23, tileView24, tileView22.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView23,tileView24,tileView22,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView24, slot 24.
        tileView24.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 24.
if (tile24Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdH, 1, 1, 1, 0, 1f);
                        }
                        tile24Flipped=true;
                        tileView22.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdH, 1, 1, 1, 0, 1f);
                                        }
                                        tile22Flipped=true;
                                        tileView23.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile23Flipped=true;
                                                // Tap order tileView24, tileView22, tileView23.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView24,tileView22,tileView23,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView23.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdH, 1, 1, 1, 0, 1f);
                                }
                                tile23Flipped=true;
                                tileView22.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile22Flipped=true;
                                        // Tap order tileView24, tileView23, tileView22.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView24,tileView23,tileView22,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.hkh, i and ii, using soundIdI. tileView25, the R.id.hkh view, owns slot
        // 25, tileView26 slot 26 and tileView27 slot 27.
        tileView25.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 25 is marked.
if (tile25Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdI, 1, 1, 1, 0, 1f);
                        }
                        tile25Flipped=true;
                        // tileView26 is armed to mark slot 26 and pass the finish to tileView27.
                        tileView26.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdI, 1, 1, 1, 0, 1f);
                                        }
                                        tile26Flipped=true;
                                        tileView27.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile27Flipped=true;
                                                // Tap order tileView25, tileView26, tileView27.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView25,tileView26,tileView27,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // tileView27 as the second tap marks slot 27 and arms tileView26 to
                        // finish.
                        tileView27.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdI, 1, 1, 1, 0, 1f);
                                }
                                tile27Flipped=true;
                                tileView26.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile26Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView25,tileView27,tileView26,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView26, slot 26.
        tileView26.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 26.
if (tile26Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdI, 1, 1, 1, 0, 1f);
                        }
                        tile26Flipped=true;
                        tileView25.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdI, 1, 1, 1, 0, 1f);
                                        }
                                        tile25Flipped=true;
                                        tileView27.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile27Flipped=true;
                                                // Tap order tileView26, tileView25, tileView27.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView26,tileView25,tileView27,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView27.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdI, 1, 1, 1, 0, 1f);
                                }
                                tile27Flipped=true;
                                tileView25.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile25Flipped=true;
                                        // Tap order tileView26, tileView27, tileView25.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView26,tileView27,tileView25,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView27, slot 27.
        tileView27.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 27.
if (tile27Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdI, 1, 1, 1, 0, 1f);
                        }
                        tile27Flipped=true;
                        tileView25.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdI, 1, 1, 1, 0, 1f);
                                        }
                                        tile25Flipped=true;
                                        tileView26.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile26Flipped=true;
                                                // Tap order tileView27, tileView25, tileView26.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView27,tileView25,tileView26,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView26.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdI, 1, 1, 1, 0, 1f);
                                }
                                tile26Flipped=true;
                                tileView25.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile25Flipped=true;
                                        // Tap order tileView27, tileView26, tileView25.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView27,tileView26,tileView25,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.J, j and jj, using soundIdJ. tileView29, the R.id.J view, owns slot 28
        // and tileView28 owns slot 29, the reverse of their variable numbers; tileView30 owns slot
        // 30.
        tileView29.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 28 is marked.
if (tile28Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdJ, 1, 1, 1, 0, 1f);
                        }
                        tile28Flipped=true;
                        // tileView28 becomes the second-stage tile for slot 29, not 28, and arms
                        // tileView30 to finish.
                        tileView28.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdJ, 1, 1, 1, 0, 1f);
                                        }
                                        tile29Flipped=true;
                                        tileView30.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile30Flipped=true;
                                                // Tap order tileView29, tileView28, tileView30.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView29,tileView28,tileView30,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // tileView30 as the second tap marks slot 30 and leaves tileView28 to
                        // finish by marking slot 29.
                        tileView30.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdJ, 1, 1, 1, 0, 1f);
                                }
                                tile30Flipped=true;
                                tileView28.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile29Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView29,tileView30,tileView28,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView28, which owns slot 29.
        tileView28.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 29.
if (tile29Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdJ, 1, 1, 1, 0, 1f);
                        }
                        tile29Flipped=true;
                        tileView29.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdJ, 1, 1, 1, 0, 1f);
                                        }
                                        tile28Flipped=true;
                                        tileView30.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile30Flipped=true;
                                                // Tap order tileView28, tileView29, tileView30.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView28,tileView29,tileView30,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView30.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdJ, 1, 1, 1, 0, 1f);
                                }
                                tile30Flipped=true;
                                tileView29.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile28Flipped=true;
                                        // Tap order tileView28, tileView30, tileView29.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView28,tileView30,tileView29,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView30, slot 30.
        tileView30.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 30.
if (tile30Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdJ, 1, 1, 1, 0, 1f);
                        }
                        tile30Flipped=true;
                        tileView29.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdJ, 1, 1, 1, 0, 1f);
                                        }
                                        tile28Flipped=true;
                                        tileView28.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile29Flipped=true;
                                                // Tap order tileView30, tileView29, tileView28.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView30,tileView29,tileView28,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView28.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdJ, 1, 1, 1, 0, 1f);
                                }
                                tile29Flipped=true;
                                tileView29.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile28Flipped=true;
                                        // Tap order tileView30, tileView28, tileView29.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView30,tileView28,tileView29,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.K, k and kk, using soundIdK. tileView32 owns slot 31, tileView31 slot 32
        // and tileView33 slot 33.
        tileView32.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 31 is marked.
if (tile31Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdK, 1, 1, 1, 0, 1f);
                        }
                        tile31Flipped=true;
                        // tileView31 becomes the second-stage tile for slot 32 and arms tileView33
                        // to finish.
                        tileView31.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdK, 1, 1, 1, 0, 1f);
                                        }
                                        tile32Flipped=true;
                                        tileView33.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile33Flipped=true;
                                                // Tap order tileView32, tileView31, tileView33.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView32,tileView31,tileView33,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // tileView33 as the second tap marks slot 33 and arms tileView31 to
                        // finish.
                        tileView33.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdK, 1, 1, 1, 0, 1f);
                                }
                                tile33Flipped=true;
                                tileView31.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile32Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView32,tileView33,tileView31,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView31, which owns slot 32.
        tileView31.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 32.
if (tile32Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdK, 1, 1, 1, 0, 1f);
                        }
                        tile32Flipped=true;
                        tileView32.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdK, 1, 1, 1, 0, 1f);
                                        }
                                        tile31Flipped=true;
                                        tileView33.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile33Flipped=true;
                                                // Tap order tileView31, tileView32, tileView33.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView31,tileView32,tileView33,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView33.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdK, 1, 1, 1, 0, 1f);
                                }
                                tile33Flipped=true;
                                tileView32.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile31Flipped=true;
                                        // Tap order tileView31, tileView33, tileView32.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView31,tileView33,tileView32,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView33, slot 33.
        tileView33.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 33.
if (tile33Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdK, 1, 1, 1, 0, 1f);
                        }
                        tile33Flipped=true;
                        tileView32.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdK, 1, 1, 1, 0, 1f);
                                        }
                                        tile31Flipped=true;
                                        tileView31.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile32Flipped=true;
                                                // Tap order tileView33, tileView32, tileView31.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView33,tileView32,tileView31,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView31.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdK, 1, 1, 1, 0, 1f);
                                }
                                tile32Flipped=true;
                                tileView32.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile31Flipped=true;
                                        // Tap order tileView33, tileView31, tileView32.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView33,tileView31,tileView32,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.N, n and nn, using soundIdN. tileView35 owns slot 34, tileView34 slot 35
        // and tileView36 slot 36.
        tileView35.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 34 is marked.
if (tile34Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdN, 1, 1, 1, 0, 1f);
                        }
                        tile34Flipped=true;
                        // tileView34 becomes the second-stage tile for slot 35 and arms tileView36
                        // to finish.
                        tileView34.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdN, 1, 1, 1, 0, 1f);
                                        }
                                        tile35Flipped=true;
                                        tileView36.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile36Flipped=true;
                                                // Tap order tileView35, tileView34, tileView36.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView35,tileView34,tileView36,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // tileView36 as the second tap marks slot 36 and arms tileView34 to
                        // finish.
                        tileView36.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdN, 1, 1, 1, 0, 1f);
                                }
                                tile36Flipped=true;
                                tileView34.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile35Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView35,tileView36,tileView34,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView34, which owns slot 35.
        tileView34.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 35.
if (tile35Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdN, 1, 1, 1, 0, 1f);
                        }
                        tile35Flipped=true;
                        tileView35.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdN, 1, 1, 1, 0, 1f);
                                        }
                                        tile34Flipped=true;
                                        tileView36.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile36Flipped=true;
                                                // Tap order tileView34, tileView35, tileView36.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView34,tileView35,tileView36,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView36.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdN, 1, 1, 1, 0, 1f);
                                }
                                tile36Flipped=true;
                                tileView35.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile34Flipped=true;
                                        // Tap order tileView34, tileView36, tileView35.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView34,tileView36,tileView35,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView36, slot 36.
        tileView36.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 36.
if (tile36Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdN, 1, 1, 1, 0, 1f);
                        }
                        tile36Flipped=true;
                        tileView35.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdN, 1, 1, 1, 0, 1f);
                                        }
                                        tile34Flipped=true;
                                        tileView34.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile35Flipped=true;
                                                // Tap order tileView36, tileView35, tileView34.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView36,tileView35,tileView34,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView34.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdN, 1, 1, 1, 0, 1f);
                                }
                                tile35Flipped=true;
                                tileView35.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile34Flipped=true;
                                        // Tap order tileView36, tileView34, tileView35.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView36,tileView34,tileView35,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.Q, q and qq, using soundIdQ. tileView38 owns slot 37, tileView37 slot 38
        // and tileView39 slot 39.
        tileView38.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 37 is marked.
if (tile37Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdQ, 1, 1, 1, 0, 1f);
                        }
                        tile37Flipped=true;
                        // tileView37 becomes the second-stage tile for slot 38 and arms tileView39
                        // to finish.
                        tileView37.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdQ, 1, 1, 1, 0, 1f);
                                        }
                                        tile38Flipped=true;
                                        tileView39.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile39Flipped=true;
                                                // Tap order tileView38, tileView37, tileView39.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView38,tileView37,tileView39,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // tileView39 as the second tap marks slot 39 and arms tileView37 to
                        // finish.
                        tileView39.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdQ, 1, 1, 1, 0, 1f);
                                }
                                tile39Flipped=true;
                                tileView37.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile38Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView38,tileView39,tileView37,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView37, which owns slot 38.
        tileView37.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 38.
if (tile38Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdQ, 1, 1, 1, 0, 1f);
                        }
                        tile38Flipped=true;
                        tileView38.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdQ, 1, 1, 1, 0, 1f);
                                        }
                                        tile37Flipped=true;
                                        tileView39.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile39Flipped=true;
                                                // Tap order tileView37, tileView38, tileView39.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView37,tileView38,tileView39,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView39.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdQ, 1, 1, 1, 0, 1f);
                                }
                                tile39Flipped=true;
                                tileView38.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile37Flipped=true;
                                        // Tap order tileView37, tileView39, tileView38.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView37,tileView39,tileView38,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView39, slot 39.
        tileView39.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 39.
if (tile39Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdQ, 1, 1, 1, 0, 1f);
                        }
                        tile39Flipped=true;
                        tileView38.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdQ, 1, 1, 1, 0, 1f);
                                        }
                                        tile37Flipped=true;
                                        tileView37.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile38Flipped=true;
                                                // Tap order tileView39, tileView38, tileView37.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView39,tileView38,tileView37,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView37.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdQ, 1, 1, 1, 0, 1f);
                                }
                                tile38Flipped=true;
                                tileView38.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile37Flipped=true;
                                        // Tap order tileView39, tileView37, tileView38.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView39,tileView37,tileView38,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.W, w and ww, using soundIdW. tileView41 owns slot 40, tileView40 slot 41
        // and tileView42 slot 42.
        tileView41.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 40 is marked.
if (tile40Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdW, 1, 1, 1, 0, 1f);
                        }
                        tile40Flipped=true;
                        // tileView40 becomes the second-stage tile for slot 41 and arms tileView42
                        // to finish.
                        tileView40.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdW, 1, 1, 1, 0, 1f);
                                        }
                                        tile41Flipped=true;
                                        tileView42.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile42Flipped=true;
                                                // Tap order tileView41, tileView40, tileView42.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView41,tileView40,tileView42,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // tileView42 as the second tap marks slot 42 and arms tileView40 to
                        // finish.
                        tileView42.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdW, 1, 1, 1, 0, 1f);
                                }
                                tile42Flipped=true;
                                tileView40.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile41Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView41,tileView42,tileView40,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView40, which owns slot 41.
        tileView40.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 41.
if (tile41Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdW, 1, 1, 1, 0, 1f);
                        }
                        tile41Flipped=true;
                        tileView41.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdW, 1, 1, 1, 0, 1f);
                                        }
                                        tile40Flipped=true;
                                        tileView42.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile42Flipped=true;
                                                // Tap order tileView40, tileView41, tileView42.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView40,tileView41,tileView42,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView42.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdW, 1, 1, 1, 0, 1f);
                                }
                                tile42Flipped=true;
                                tileView41.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile40Flipped=true;
                                        // Tap order tileView40, tileView42, tileView41.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView40,tileView42,tileView41,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView42, slot 42.
        tileView42.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 42.
if (tile42Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdW, 1, 1, 1, 0, 1f);
                        }
                        tile42Flipped=true;
                        tileView41.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdW, 1, 1, 1, 0, 1f);
                                        }
                                        tile40Flipped=true;
                                        tileView40.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile41Flipped=true;
                                                // Tap order tileView42, tileView41, tileView40.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView42,tileView41,tileView40,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView40.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdW, 1, 1, 1, 0, 1f);
                                }
                                tile41Flipped=true;
                                tileView41.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile40Flipped=true;
                                        // Tap order tileView42, tileView40, tileView41.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView42,tileView40,tileView41,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // Triple of R.id.Y, y and yy, using soundIdY. tileView44 owns slot 43, tileView43 slot 44
        // and tileView45 slot 45, the highest index in the state array.
        tileView44.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Returns once slot 43 is marked.
if (tile43Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdY, 1, 1, 1, 0, 1f);
                        }
                        tile43Flipped=true;
                        // tileView43 becomes the second-stage tile for slot 44 and arms tileView45
                        // to finish.
                        tileView43.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdY, 1, 1, 1, 0, 1f);
                                        }
                                        tile44Flipped=true;
                                        tileView45.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile45Flipped=true;
                                                // Tap order tileView44, tileView43, tileView45.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView44,tileView43,tileView45,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        // tileView45 as the second tap marks slot 45 and arms tileView43 to
                        // finish.
                        tileView45.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdY, 1, 1, 1, 0, 1f);
                                }
                                tile45Flipped=true;
                                tileView43.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile44Flipped=true;
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView44,tileView45,tileView43,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView43, which owns slot 44.
        tileView43.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 44.
if (tile44Flipped) return;

                        if(soundOn) {
                            soundPool.play(soundIdY, 1, 1, 1, 0, 1f);
                        }
                        tile44Flipped=true;
                        tileView44.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdY, 1, 1, 1, 0, 1f);
                                        }
                                        tile43Flipped=true;
                                        tileView45.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile45Flipped=true;
                                                // Tap order tileView43, tileView44, tileView45.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView43,tileView44,tileView45,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView45.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdY, 1, 1, 1, 0, 1f);
                                }
                                tile45Flipped=true;
                                tileView44.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile43Flipped=true;
                                        // Tap order tileView43, tileView45, tileView44.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView43,tileView45,tileView44,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });
        // First-stage handler for tileView45, slot 45, the last entry point installed. After
        // onCreate returns, taps on any of the 45 tiles reach the handlers set up above.
        tileView45.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
// Guard on slot 45.
if (tile45Flipped) return;


                        if(soundOn) {
                            soundPool.play(soundIdY, 1, 1, 1, 0, 1f);
                        }
                        tile45Flipped=true;
                        tileView44.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(soundOn) {
                                            soundPool.play(soundIdY, 1, 1, 1, 0, 1f);
                                        }
                                        tile43Flipped=true;
                                        tileView43.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                tile44Flipped=true;
                                                // Tap order tileView45, tileView44, tileView43.
                                                ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView45,tileView44,tileView43,cl);
                                                tripleRemover.removeViews();
                                                score+=10;
                                                scoreText.setText("0"+score);
                                                if(soundOn) {
                                                    soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                                }
                                                checkLevelComplete();

                                            }
                                        });
                                        checkLevelComplete();
                                    }
                                });
                        tileView43.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(soundOn) {
                                    soundPool.play(soundIdY, 1, 1, 1, 0, 1f);
                                }
                                tile44Flipped=true;
                                tileView44.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tile43Flipped=true;
                                        // Tap order tileView45, tileView43, tileView44.
                                        ViewTripleRemover tripleRemover= new ViewTripleRemover(tileView45,tileView43,tileView44,cl);
                                        tripleRemover.removeViews();
                                        score+=10;
                                        scoreText.setText("0"+score);
                                        if(soundOn) {
                                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1f);
                                        }
                                        checkLevelComplete();

                                    }
                                });
                                checkLevelComplete();
                            }
                        });

                    }
                });

    }

    /**
     * Releases the audio objects. bgMusic is released only under soundOn, since it exists only
     * then. nextLevelSound goes to LevelCompleteSound.release, and the SoundPool, created
     * unconditionally in onCreate, is released unconditionally.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        if (soundOn) {
            bgMusic.release();
        }
        // nextLevelSound is created regardless of the sound setting, so it is handed over without
        // a soundOn check.
        LevelCompleteSound.release(nextLevelSound);
        soundPool.release();
        finish();
    }

    /**
     * Restarts the music when the activity returns to the foreground. Only the soundOn case does
     * anything, because bgMusic exists only then.
     */
    @Override
    protected void onResume(){
        super.onResume();
        if(soundOn){
            // onResume also runs straight after onCreate, while bgMusic is already playing.
            // Calling start() on a playing MediaPlayer leaves it playing. After onStop the player
            // is stopped and has to be prepared again before it can start.
            if (!bgMusic.isPlaying()) {
                // If prepare fails, the music stays off for this resume: the method returns before
                // start(), which needs a prepared player.
                try {
                    bgMusic.prepare();
                } catch (IOException e) {
                    return;
                }
            }
            // Reached when the player was already playing or has just been prepared above.
            bgMusic.start();
        }
    }
    /**
     * Stops the music whenever the activity leaves the screen. A stopped MediaPlayer reports
     * isPlaying() as false and stays stopped until prepared again, which is the state onResume
     * checks for.
     */
    @Override
    protected void onStop(){
        super.onStop();
        if (soundOn) {
            bgMusic.stop();
        }
    }

    /**
     * Pause button handler; its public void (View) signature is the form android:onClick uses. It
     * hands the elapsed seconds and the full tap state to PauseScreen and finishes, so the level
     * continues only through those extras.
     */
    public void start_pause(View view) {
        // Same chronometer view as in onCreate; its base marks the start of this instance's time.
        Chronometer chronometer =findViewById(R.id.chronometer2);
        int currentTime = (int)(SystemClock.elapsedRealtime() - chronometer.getBase());
        // This is whole seconds, truncated after the division: 95,400 ms since the base with
        // elapsedOffset 0 gives 95. The carried elapsedOffset is in seconds, so it is added after.
        currentTime = currentTime/1000;
        currentTime = currentTime+ elapsedOffset;
        // Music stops before leaving; bgMusic exists only when soundOn is true.
        if(soundOn){
            bgMusic.stop();
        }
        // Packs the state by slot: slot i holds tile i's flag for each i except 19, which holds
        // soundOn, 46 entries in all. This is the layout onCreate reads back. Partly tapped
        // triples are stored as they are, but onCreate rebuilds only triples whose three slots are
        // true, so a triple with two taps comes back with none.
        boolean [] levelComplete={
                tile0Flipped,tile1Flipped ,tile2Flipped , tile3Flipped , tile4Flipped ,
                tile5Flipped ,tile6Flipped ,tile7Flipped , tile8Flipped , tile9Flipped ,
                tile10Flipped ,tile11Flipped , tile12Flipped , tile13Flipped , tile14Flipped ,
                tile15Flipped , tile16Flipped , tile17Flipped , tile18Flipped ,
                soundOn , tile20Flipped, tile21Flipped,tile22Flipped,tile23Flipped,
                tile24Flipped,tile25Flipped,tile26Flipped,tile27Flipped,tile28Flipped,
                tile29Flipped,tile30Flipped,tile31Flipped,tile32Flipped,tile33Flipped,
                tile34Flipped,tile35Flipped,tile36Flipped,tile37Flipped,tile38Flipped,
                tile39Flipped,tile40Flipped,tile41Flipped,tile42Flipped,tile43Flipped,
                tile44Flipped,tile45Flipped

        };
        // "currenttime" and "state" are the keys onCreate reads, and "c_level" carries 9.
        Intent intent = new Intent(this, PauseScreen.class);
        // Seconds so far, including those from before earlier pauses. A new instance started with
        // this value adds it to its own chronometer time, so with 95 seconds here and 30 more
        // after resuming, the total would be 125.
        intent.putExtra("currenttime", currentTime);
        intent.putExtra("state", levelComplete);
        intent.putExtra("c_level",levelNumber);
        startActivity(intent);
        // This instance ends here. Returning to the level means a fresh onCreate that rebuilds
        // from the extras, with the score recomputed from the restored triples.
        finish();
    }


}
