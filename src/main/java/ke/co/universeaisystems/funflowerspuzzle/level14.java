/*
 * Runs one level of a tile-matching puzzle: 45 tile views form 15 triples, and a triple is scored
 * and handed to ViewTripleRemover once its three tiles have been tapped in any order. onCreate
 * sets up the ads, reads the incoming boolean state array and carried seconds, restores triples
 * already finished, and loads the sounds. It then attaches chains of click listeners in which each
 * tap installs new listeners on the remaining tiles of its triple. The tileSolved flags, score and
 * soundOn are shared by those listeners and by checkLevelComplete. When every flag is true the
 * level computes a time bonus and opens levelpassed, after an interstitial ad if one has loaded;
 * start_pause instead packs the flags and elapsed seconds into an array for PauseScreen, with the
 * sound setting at index 19.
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
 * All level state sits in instance fields because the anonymous click listeners built in onCreate
 * run long after that method returns, and they must read and change the same flags, score and
 * sound handles; a local variable captured by them would have to be final and could not be
 * updated.
 */
public class level14 extends AppCompatActivity{
    /**
     * bgMusic is created only when soundOn was true in onCreate, so each later use of it is
     * wrapped in a soundOn check; nextLevelSound is created on every launch but started only with
     * sound on.
     */
    MediaPlayer bgMusic, nextLevelSound;
    /**
     * One pool with room for 20 simultaneous streams holds all sixteen short effects; its sound
     * IDs are kept in the tapSound and matchSound fields, and the pool is released in onDestroy.
     */
    SoundPool soundPool;
    /**
     * Created and loaded in onCreate, so the ad has the whole level to load before
     * checkLevelComplete calls isLoaded() on it.
     */
    private InterstitialAd interstitialAd;
/**
 * One flag per tile, set when that tile is tapped and never cleared afterwards. Each triple owns
 * three consecutive numbers (a2, A and a3 own 01, 02 and 03), and checkLevelComplete needs all 45
 * to be true.
 */
boolean tileSolved01 = false, tileSolved02 = false, tileSolved03 = false, tileSolved04 = false,tileSolved05 = false,tileSolved06 = false;
    boolean tileSolved07 = false, tileSolved08 = false, tileSolved09 = false, tileSolved10 = false, tileSolved11 = false, tileSolved12 = false;
    boolean tileSolved13 = false, tileSolved14 = false, tileSolved15 = false,tileSolved16 = false,tileSolved17 = false,tileSolved18 = false;
    boolean tileSolved19 = false, tileSolved20 = false, tileSolved21 = false, tileSolved22 = false, tileSolved23 = false, tileSolved24 = false;
    boolean tileSolved25 = false, tileSolved26 = false, tileSolved27 = false,tileSolved28 = false,tileSolved29 = false,tileSolved30 = false;
    boolean tileSolved31 = false, tileSolved32 = false, spareFlagH = false, spareFlagI = false, tileSolved34 = false, tileSolved35 = false;
    boolean tileSolved37 = false, tileSolved38 = false, tileSolved40 = false, tileSolved41 = false;
    boolean tileSolved33 = false;
    boolean spareFlagAa = false, tileSolved36 = false,tileSolved39 = false,tileSolved42 = false,tileSolved43 = false,tileSolved44= false;
    /**
     * soundOn starts true but onCreate overwrites it from index 19 of the incoming state array,
     * and nothing changes it after that, which keeps every soundOn check in step with whether
     * bgMusic was created.
     */
    boolean tileSolved45 = false, soundOn = true;

   //Sounds memory
    int tapSound01 = -1, tapSound02 = -1, tapSound03 = -1, tapSound04 = -1, tapSound05 = -1, tapSound06 = -1, tapSound07 = -1, tapSound08 = -1;
    /**
     * IDs returned by soundPool.load in onCreate, -1 until then. Each triple plays its own tap
     * sound, from tapSound01 for the a triple through tapSound15 for the y triple, and matchSound
     * plays when any triple completes.
     */
    int tapSound09 = -1, tapSound10 = -1, tapSound11 = -1, tapSound12 = -1, tapSound13 = -1, tapSound14 = -1, tapSound15 = -1, matchSound = -1;

    /**
     * Sent to PauseScreen as c_level, and sent to levelpassed plus one as togo, giving 15.
     */
    int levelNumber = 14;
    /**
     * score rises by 10 for each finished triple, whether restored or tapped, so finishing all 15
     * triples gives 150; savedTime holds whole seconds carried in through the currenttime extra
     * and is added to this session's seconds whenever time is measured.
     */
    int score = 0, timeBonus = 0, savedTime = 0;

    //This function checks if all tile are removed to finish the lavel
    void checkLevelComplete() {
         // Returns without doing anything until all 45 flags are true. Finishing taps set their
         // triple's last flag before calling here, so the tap that completes the last open triple
         // is the one that ends the level.
         if(tileSolved01 && tileSolved02 && tileSolved03 && tileSolved04 && tileSolved05 && tileSolved06 && tileSolved07 && tileSolved08 && tileSolved09
               && tileSolved10 && tileSolved11 && tileSolved12 && tileSolved13 && tileSolved14 && tileSolved15 && tileSolved16 && tileSolved17
               && tileSolved18 && tileSolved19 && tileSolved20 && tileSolved21 && tileSolved22 && tileSolved23 && tileSolved24
               && tileSolved25 && tileSolved26 && tileSolved27 && tileSolved28 && tileSolved29 && tileSolved30 && tileSolved31 && tileSolved32
               && tileSolved33 && tileSolved34 && tileSolved35 && tileSolved36 && tileSolved37 && tileSolved38 && tileSolved39 && tileSolved40
                 && tileSolved41 && tileSolved42 && tileSolved43&& tileSolved44 && tileSolved45){

             //The level passed sound
             if (soundOn) {
                 // Routes the device volume keys to the music stream while this screen is in
                 // front, the same stream the effects and music use.
                 setVolumeControlStream(AudioManager.STREAM_MUSIC);
                 // nextLevelSound was created in onCreate whatever soundOn held, so it exists
                 // here; it is only played when sound is on.
                 nextLevelSound.start();
             }
             // A fresh 61-entry array is sent to levelpassed instead of the tile flags, so no tile
             // in it is marked as solved.
             boolean lockToMove [] = new boolean[61];

             // After this loop every entry is false; only the sound slot is written below.
             for (int c = 0; c < 61; c++){
                 lockToMove[c] = false;
             }

             // index 19 carries the sound setting
             lockToMove[19] = soundOn;

             // The same chronometer that the pause button reads; elapsed time since its base is
             // this session's play time in milliseconds.
             Chronometer chronometer = findViewById(R.id.chronometer2);
             // This local savedTime shadows the field; this.savedTime on the next line is the
             // field holding seconds carried over from before a pause.
             int savedTime = (int) (SystemClock.elapsedRealtime() - chronometer.getBase());
             // Total seconds played: 95,400 ms on the clock with 30 carried seconds gives 95 + 30
             // = 125. The next line divides by this total, so at least one whole second has to be
             // counted here.
             timeBonus = (savedTime/1000) + this.savedTime;
             // The bonus falls as time grows: a score of 150 over 125 seconds gives 150 * 20 / 125
             // = 3000 / 125 = 24, and integer division drops any fraction.
             timeBonus = (score * 20)/ timeBonus ;

             if (soundOn) {
                 // Playback is stopped rather than paused before leaving the level; the soundOn
                 // check is needed because bgMusic exists only with sound on.
                 bgMusic.stop();
             }

             // Declared final so that the AdListener below can capture it and start it later.
             final Intent nextLevel = new Intent(this, levelpassed.class);
             // Sent under the same "state" key that onCreate here reads its own tile state from,
             // with the sound setting at index 19 as that reader expects.
             nextLevel.putExtra("state", lockToMove);
             //store the scors
             nextLevel.putExtra("timebonus", timeBonus);
             nextLevel.putExtra("score", score);
             // togo is the level to open next, 15 for this screen.
             nextLevel.putExtra("togo", levelNumber + 1);

             //Show advert before next level
             if(interstitialAd.isLoaded()) {
                 // With an ad ready, navigation waits: the level stays open behind the ad, and
                 // levelpassed starts only from onAdClosed.
                 interstitialAd.show();
                 // The listener is attached after the show() call.
                 interstitialAd.setAdListener(new AdListener(){
                     @Override
                     public void onAdClosed(){
                         // Runs when the player dismisses the ad; the finish() that follows
                         // removes this level, so Back does not return to a completed board.
                         startActivity(nextLevel);
                         finish();
                     }
                 });
             } else {
                 // No ad has loaded, so the next screen opens at once with no wait.
                 startActivity(nextLevel);
                 finish();
             }
         }
    }

    /**
     * Builds the level in a fixed order: window flags before content, then ads, the score label,
     * restored state, music, view lookups, sounds, restored triples, and last the tap listeners,
     * which need every tile view and sound ID to exist first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Setting fullscreen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar; this flag and requestWindowFeature have to come before
        // setContentView, because Android rejects window feature requests once content has been
        // added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Inflates the layout that every later findViewById depends on; a lookup made before this
        // line would return null.
        setContentView(R.layout.activity_level14);
        //Initializing ads
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Banner ad request; loading runs asynchronously and does not hold up the level.
        adView.loadAd(adRequest);

        //Initializing the second ad
        interstitialAd = new InterstitialAd(this);
        // An InterstitialAd needs its ad unit id set before loadAd is called on it.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequestS = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestS);

        //Initializing score display
        final TextView ttlScore = findViewById(R.id.textView15);
        HighScoreDbHelper scoreDb = new HighScoreDbHelper(this, null, null, 1);
        // Shows whatever HighScoreDbHelper.loadScore returns for the key "exell", converted to
        // text with String.valueOf for textView15.
        ttlScore.setText(String.valueOf(scoreDb.loadScore("exell")));

        //Collecting tile states and the time passed
        Bundle extra = getIntent().getExtras();
        // Whole seconds already played before a pause; getInt returns 0 when the extra is absent,
        // so a fresh start counts from zero. The intent must still carry extras, because extra is
        // used without a null check.
        savedTime = extra.getInt("currenttime");
        // Must hold at least 46 entries, since indices up to 45 are read below. An index i below
        // 19 belongs to tileSolved(i+1), and an index i from 20 up belongs to tileSolved(i),
        // matching the layout start_pause writes.
        boolean[] savedstate = extra.getBooleanArray("state");
        // The sound setting travels inside the tile array at index 19, and every later soundOn
        // check depends on this value.
        soundOn = savedstate[19];

        //Start background music if sound is on
        if (soundOn) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // The background player is created only here, so it stays null whenever soundOn is
            // false.
            bgMusic = MediaPlayer.create(level14.this, R.raw.msic);
            //Music looping it
            bgMusic.setLooping(true);
            // Looping is set before start so that the track repeats for as long as the level runs.
            bgMusic.start();
        }

        final TextView score_t = findViewById(R.id.score_t);
        final Chronometer timer = findViewById(R.id.chronometer2);
        // Starts the on-screen clock; checkLevelComplete and start_pause both measure elapsed time
        // from its base.
        timer.start();


        // The container passed to ViewTripleRemover with every triple, restored or tapped.
        final ConstraintLayout toremove = findViewById(R.id.toremove);


        // create variables for each tile on this level.
        final ImageView A = findViewById(R.id.a);
        // a2, A and a3 make up the first triple; the listeners below tie a2 to tileSolved01, A to
        // 02 and a3 to 03.
        final ImageView a2 = findViewById(R.id.A);
        final ImageView a3 = findViewById(R.id.aa);

        // Second triple: b2 owns tileSolved04, B owns 05 and b3 owns 06.
        final ImageView B = findViewById(R.id.b);
        final ImageView b2 = findViewById(R.id.B);
        final ImageView b3 = findViewById(R.id.bb);

        // Third triple: c2 owns tileSolved07, C owns 08 and c3 owns 09.
        final ImageView C = findViewById(R.id.c);
        final ImageView c2 = findViewById(R.id.C);
        final ImageView c3 = findViewById(R.id.cc);

        // Fourth triple: d2 owns tileSolved10, D owns 11 and d3 owns 12.
        final ImageView D = findViewById(R.id.d);
        final ImageView d2 = findViewById(R.id.D);
        final ImageView d3 = findViewById(R.id.dd);

        // From here on the Java names and the layout ids differ in case: E holds R.id.E but e2
        // holds R.id.e. Layout changes have to follow the ids, not the variable names.
        final ImageView E =  findViewById(R.id.E);
        final ImageView e2 =  findViewById(R.id.e);
        final ImageView e3 =  findViewById(R.id.ee);

        // f1 holds R.id.F and F holds R.id.f; in the listeners f1 owns tileSolved16, F owns 17 and
        // f3 owns 18.
        final ImageView f1 =  findViewById(R.id.F);
        final ImageView F =  findViewById(R.id.f);
        final ImageView f3 =  findViewById(R.id.ff);

        // g2 (R.id.G) owns tileSolved19, G (R.id.g) owns 20 and g3 owns 21. This is the triple
        // whose saved indices step over the sound slot at 19.
        final ImageView g2 =  findViewById(R.id.G);
        final ImageView G =  findViewById(R.id.g);
        final ImageView g3 =  findViewById(R.id.gg);

        final ImageView H =  findViewById(R.id.H);
        final ImageView h2 =  findViewById(R.id.h);
        final ImageView h3 =  findViewById(R.id.hh);
        final ImageView h4 =  findViewById(R.id.hkh);

        // Ninth triple: h4 owns tileSolved25, i1 (R.id.i) owns 26 and I (R.id.ii) owns 27.
        final ImageView i1 =  findViewById(R.id.i);
        final ImageView I =  findViewById(R.id.ii);

        // Tenth triple: J owns tileSolved28, j1 owns 29 and j3 owns 30.
        final ImageView j1 =  findViewById(R.id.j);
        final ImageView J =  findViewById(R.id.J);
        final ImageView j3 =  findViewById(R.id.jj);

        // Eleventh triple: K owns tileSolved31, k1 owns 32 and k3 owns 33.
        final ImageView k1 =  findViewById(R.id.k);
        final ImageView K =  findViewById(R.id.K);
        final ImageView k3 =  findViewById(R.id.kk);

        // Twelfth triple: n2 owns tileSolved34, n1 owns 35 and n3 owns 36.
        final ImageView n1 =  findViewById(R.id.n);
        final ImageView n2 =  findViewById(R.id.N);
        final ImageView n3 =  findViewById(R.id.nn);

        final ImageView Q =  findViewById(R.id.q);
        final ImageView q2 =  findViewById(R.id.Q);
        // q3 is the third tile of the Q triple. q2 sets 37, Q sets 38, q3 sets 39.
        final ImageView q3 =  findViewById(R.id.qq);

        // Fourteenth triple: w2 owns tileSolved40, W owns 41 and w3 owns 42.
        final ImageView W =  findViewById(R.id.w);
        final ImageView w2 =  findViewById(R.id.W);
        final ImageView w3 =  findViewById(R.id.ww);

        // Last triple: y2 owns tileSolved43, Y owns 44 and y3 owns 45, the last flags
        // checkLevelComplete tests.
        final ImageView Y =  findViewById(R.id.y);
        final ImageView y2 =  findViewById(R.id.Y);
        final ImageView y3 =  findViewById(R.id.yy);

        // The score label is written as "0" followed by the score, so 30 reads 030 and 150 reads
        // 0150.
        final TextView scoreDisplay = findViewById(R.id.ttm);


        //load  sounds to memory
        nextLevelSound = MediaPlayer.create(level14.this, R.raw.nextlv);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to 20 streams at once on the music stream; the last argument is the sample-rate
        // conversion quality.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

       //loading our tile sounds to memory
        tapSound01 = soundPool.load(this, R.raw.a, 1);
        // load returns an ID at once while decoding continues in the background. Each triple's
        // listeners play only their own ID, so tapSound02 belongs to the b triple.
        tapSound02 = soundPool.load(this, R.raw.b, 1);
        tapSound03 = soundPool.load(this, R.raw.c, 1);
        tapSound04 = soundPool.load(this, R.raw.d, 1);
        tapSound05 = soundPool.load(this, R.raw.e, 1);
        tapSound06 = soundPool.load(this, R.raw.f, 1);
        tapSound07 = soundPool.load(this, R.raw.g, 1);
        tapSound08 = soundPool.load(this, R.raw.h, 1);
        tapSound09 = soundPool.load(this, R.raw.i, 1);
        tapSound10 = soundPool.load(this, R.raw.j, 1);
        tapSound11 = soundPool.load(this, R.raw.k, 1);
        tapSound12 = soundPool.load(this, R.raw.n, 1);
        tapSound13 = soundPool.load(this, R.raw.q, 1);
        tapSound14 = soundPool.load(this, R.raw.w, 1);
        tapSound15 = soundPool.load(this, R.raw.y, 1);
        // Shared by all fifteen triples as the sound of a completed match.
        matchSound = soundPool.load(this, R.raw.go, 1);



        //Triple Removal displays
        //Triple one
        if(savedstate[0] && savedstate[1] && savedstate[2]){ //check if the three tiles of this triple were already removed.
            // The condition already requires savedstate[0] to be true, so all three flags become
            // true. A triple with only one or two saved taps sets none of them and has to be
            // tapped in full again.
            tileSolved01 = savedstate[0];
            tileSolved02 = savedstate[0];
            tileSolved03 = savedstate[0];
             new ViewTripleRemover(A, a2, a3, toremove).removeViews(); //remove the cards.
            // A restored triple counts toward the score as if it had just been matched, so four
            // restored triples show 040 before any tap.
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        //Triple two
        if(savedstate[3] && savedstate[4] && savedstate[5]){
            // Indices 3 to 5 map to tileSolved04 to 06, because an index below 19 sits one below
            // its flag number.
            tileSolved04 = savedstate[3];
            tileSolved05 = savedstate[3];
            tileSolved06 = savedstate[3];
            new ViewTripleRemover(B, b2, b3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        //Triple three
        if(savedstate[6] && savedstate[7] && savedstate[8]){
            // Indices 6 to 8 restore tileSolved07 to 09 for c2, C and c3.
            tileSolved07 = savedstate[6];
         tileSolved08 = savedstate[6];
            tileSolved09 = savedstate[6];
            new ViewTripleRemover(C, c2, c3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        //Triple four
        if(savedstate[9] && savedstate[10] && savedstate[11] ){
            // Indices 9 to 11 restore flags 10 to 12 for the d triple.
            tileSolved10 = savedstate[9];
            tileSolved11 = savedstate[9];
            tileSolved12 = savedstate[9];
            new ViewTripleRemover(D, d2, d3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        //Triple five
        if(savedstate[12] && savedstate[13] && savedstate[14] ){
            // Indices 12 to 14 restore flags 13 to 15 for E, e2 and e3.
            tileSolved13 = savedstate[12];
            tileSolved14 = savedstate[12];
            tileSolved15 = savedstate[12];
            new ViewTripleRemover(e2, E, e3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // Indices 15 to 17 restore tileSolved16 to 18 for f1, F and f3.
        if(savedstate[15] && savedstate[16] && savedstate[17] ){
            tileSolved16 = savedstate[15];
            tileSolved17 = savedstate[15];
            tileSolved18 = savedstate[15];
            new ViewTripleRemover(F, f1, f3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // index 19 holds the sound setting, so this triple uses 18, 20 and 21
        if(savedstate[18] && savedstate[20] && savedstate[21] ){
            // Each flag copies savedstate[18], which the condition has already required to be
            // true.
            tileSolved19 = savedstate[18];
            tileSolved20 = savedstate[18];
            tileSolved21 = savedstate[18];
            new ViewTripleRemover(G, g2, g3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // From index 22 onward the index equals the flag number, so 22 to 24 restore tileSolved22
        // to 24.
        if(savedstate[22] && savedstate[23] && savedstate[24] ){
            tileSolved22 = savedstate[22];
            tileSolved23 = savedstate[22];
            tileSolved24 = savedstate[22];
            new ViewTripleRemover(h2, H, h3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // Ninth triple: indices 25 to 27 restore h4, i1 and I, whose flags carry the same numbers.
        if(savedstate[25] && savedstate[26] && savedstate[27] ){
            tileSolved25 = savedstate[25];
            tileSolved26 = savedstate[25];
            tileSolved27 = savedstate[25];
            new ViewTripleRemover(i1, h4, I, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // Indices 28 to 30 restore the j triple.
        if(savedstate[28] && savedstate[29] && savedstate[30] ){
            tileSolved28 = savedstate[28];
            tileSolved29 = savedstate[28];
            tileSolved30 = savedstate[28];
            new ViewTripleRemover(j1, J, j3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // Indices 31 to 33 restore the k triple.
        if(savedstate[31] && savedstate[32] && savedstate[33] ){
            tileSolved31 = savedstate[31];
            tileSolved32 = savedstate[31];
            tileSolved33 = savedstate[31];
            new ViewTripleRemover(k1, K, k3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // Indices 34 to 36 restore the n triple.
        if(savedstate[34] && savedstate[35] && savedstate[36] ){
            tileSolved34 = savedstate[34];
            tileSolved35 = savedstate[34];
            tileSolved36 = savedstate[34];
            new ViewTripleRemover(n1, n2, n3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // Indices 37 to 39 restore the q triple.
        if(savedstate[37] && savedstate[38] && savedstate[39] ){
            tileSolved37 = savedstate[37];
            tileSolved38 = savedstate[37];
            tileSolved39 = savedstate[37];
            new ViewTripleRemover(Q, q2, q3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // Indices 40 to 42 restore the w triple.
        if(savedstate[40] && savedstate[41] && savedstate[42] ){
            tileSolved40 = savedstate[40];
            tileSolved41 = savedstate[40];
            tileSolved42 = savedstate[40];
            new ViewTripleRemover(W, w2, w3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }
        // Indices 43 to 45 are the highest read anywhere, which is why the incoming array needs at
        // least 46 entries.
        if(savedstate[43] && savedstate[44] && savedstate[45] ){
            tileSolved43 = savedstate[43];
            tileSolved44 = savedstate[43];
            tileSolved45 = savedstate[43];
            new ViewTripleRemover(Y, y2, y3, toremove).removeViews();
            score += 10;
            scoreDisplay.setText("0" + score);
        }

        //Triple Removal tiles onClickListener
        //Triple one
        //Listener for tile a2
        a2.setOnClickListener(new View.OnClickListener() {
            // First-tap listener for a2; each tile of each triple gets one, so any tile can start
            // its triple. It records a2 and installs second-tap listeners on both A and a3,
            // overwriting their own first-tap listeners, so whichever of the two is tapped next
            // continues this sequence.
            @Override
            public void onClick(View view) {
// a2 keeps this listener after its first tap, since only A and a3 are rewired. Without the guard a
// repeat tap on a2 would reinstall the second-tap listeners and replay the sound.
if (tileSolved01) return;

                if(soundOn) {
                    soundPool.play(tapSound01, 1, 1, 1, 0, 1);
                }
                // In every listener here flags only go from false to true, so progress on this
                // triple survives taps on other triples in between.
                tileSolved01 = true;
                // Order a2, A, a3: A takes the second tap, sets tileSolved02 and makes a3 the
                // finisher. This listener has no guard, so a repeat tap on A replays the tap sound
                // and installs the same finisher again, with no other effect.
                A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound01, 1, 1, 1, 0, 1);
                        }
                        tileSolved02 = true;
                        // Replaces the second-tap listener that a2's tap put on a3, so a3 now
                        // completes the triple instead of acting as a second tap.
                        a3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Set before checkLevelComplete runs at the end of this listener,
                                // so when this is the last open triple the same tap finishes the
                                // level.
                                tileSolved03 = true;
                                // The views are passed in tap order, here a2, A, a3; every path of
                                // this triple passes the same three tiles and the same toremove
                                // container.
                                new ViewTripleRemover(a2, A, a3, toremove).removeViews();
                                // Ten points per triple: the first match in a fresh session takes
                                // score from 0 to 10, and the label reads 010.
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                // The finisher plays only the match sound, not the tap sound for
                                // the third tile.
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                //Check if all tile are removed
                                checkLevelComplete();
                            }
                        });
                        // The check also runs after a second tap, but it passes only when all 45
                        // flags are true, this triple's third flag included.
                        checkLevelComplete();
                    }
                });

                // Order a2, a3, A: a3 takes the second tap instead. Both second-tap listeners are
                // installed together, so the player can pick either remaining tile next.
                a3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound01, 1, 1, 1, 0, 1);
                        }
                        tileSolved03 = true;
                        // Overwrites the second-tap listener that a2's tap put on A; A now sets
                        // tileSolved02 and completes the triple.
                        A.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved02 = true;
                                new ViewTripleRemover(a2, a3, A, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });



            }
        });
        //end Listener for tile a2
//listener for tile A
        A.setOnClickListener(new View.OnClickListener() {
            // First-tap listener for A. Starting with A gives the orders A, a2, a3 and A, a3, a2;
            // together with the a2 and a3 listeners, all six tap orders of the triple are covered.
            @Override
            public void onClick(View view) {
                // A keeps this listener after being tapped first, so the guard is what makes later
                // taps on A return at once.
                if (tileSolved02) return;
                if(soundOn) {
                    soundPool.play(tapSound01, 1, 1, 1, 0, 1);
                }
                tileSolved02 = true;
                // Order A, a2, a3: a2 records tileSolved01 and gives a3 the finishing listener.
                a2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound01, 1, 1, 1, 0, 1);
                        }
                        tileSolved01 = true;
                        a3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved03 = true;
                                // Tap order A, a2, a3 is passed as given; score and label update
                                // the same way as on the other five paths.
                                new ViewTripleRemover(A, a2, a3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                //check level complete
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order A, a3, a2: a3 records tileSolved03 first, then a2 becomes the finisher and
                // sets tileSolved01.
                a3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound01, 1, 1, 1, 0, 1);
                        }
                        tileSolved03 = true;
                        a2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved01 = true;
                                new ViewTripleRemover(A, a3, a2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        //end listener for tile A

        // listener for tile a3
        a3.setOnClickListener(new View.OnClickListener() {
            // First-tap listener for a3, which completes the set with the orders a3, a2, A and a3,
            // A, a2.
            @Override
            public void onClick(View view) {
                // Returns when a3 is already recorded, including when onCreate restored this
                // triple and set all three flags before these listeners were attached.
                if (tileSolved03) return;
                if(soundOn) {
                    soundPool.play(tapSound01, 1, 1, 1, 0, 1);
                }
                tileSolved03 = true;
                // Order a3, a2, A: a2 sets tileSolved01, and A is armed to finish.
                a2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound01, 1, 1, 1, 0, 1);
                        }
                        tileSolved01 = true;
                        A.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved02 = true;
                                new ViewTripleRemover(a3, a2, A, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order a3, A, a2: A sets tileSolved02, then a2 finishes with tileSolved01.
                A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound01, 1, 1, 1, 0, 1);
                        }
                        tileSolved02 = true;
                        a2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved01 = true;
                                // Last of the six paths; like the others it scores 10 and calls
                                // checkLevelComplete after the triple's three flags are all true.
                                new ViewTripleRemover(a3, A, a2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        // end listener for tile a3

//Triple Two
//listener for tile b2
        b2.setOnClickListener(new View.OnClickListener() {
            // The second triple repeats the scheme with b2, B and b3 and flags 04, 05 and 06,
            // using tapSound02 for every tap before the match; its listeners set no flag outside
            // those three.
            @Override
            public void onClick(View view) {
                // b2 is never rewired by its own tap, so this guard alone blocks a repeat first
                // tap; a restored triple also stops here, because onCreate already set
                // tileSolved04.
                if (tileSolved04) return;
                if(soundOn) {
                    soundPool.play(tapSound02, 1, 1, 1, 0, 1);
                }
                // Recorded before B and b3 are rewired, on the same tap that played tapSound02
                // above when sound is on.
                tileSolved04 = true;
                // Order b2, B, b3: B sets tileSolved05 and turns b3 into the finisher.
                B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound02, 1, 1, 1, 0, 1);
                        }
                        tileSolved05 = true;
                        // Finisher for b2, B, b3; it replaces the second-tap listener that b3 got
                        // from b2's tap.
                        b3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved06 = true;
                                new ViewTripleRemover(b2, B, b3, toremove).removeViews();
                                // Score grows by 10 here; with one triple restored earlier it goes
                                // from 10 to 20 and the label shows 020.
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        // Check after the second tap; it passes only once every triple, this one
                        // included, has all three flags.
                        checkLevelComplete();
                    }
                });

                // Order b2, b3, B: b3 takes the second tap, and B becomes the finisher with
                // tileSolved05.
                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound02, 1, 1, 1, 0, 1);
                        }
                        tileSolved06 = true;
                        B.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved05 = true;
                                new ViewTripleRemover(b2, b3, B, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

 }
        });
        //end listener for tile b2

        //listener for tile B
        B.setOnClickListener(new View.OnClickListener() {
            // B first: its two second-tap listeners go on b2 and b3, which covers the orders B,
            // b2, b3 and B, b3, b2.
            @Override
            public void onClick(View view) {
                // Stops a repeat tap on B from rebuilding the b2 and b3 listeners in the middle of
                // a sequence.
                if (tileSolved05) return;
                if(soundOn) {
                    soundPool.play(tapSound02, 1, 1, 1, 0, 1);
                }
                tileSolved05 = true;
                // Order B, b2, b3: b2 sets tileSolved04 and leaves b3 as the finisher.
                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound02, 1, 1, 1, 0, 1);
                        }
                        tileSolved04 = true;
                        b3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved06 = true;
                                new ViewTripleRemover(B, b2, b3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order B, b3, b2: b3 sets tileSolved06, and b2 finishes with tileSolved04.
                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound02, 1, 1, 1, 0, 1);
                        }
                        tileSolved06 = true;
                        b2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved04 = true;
                                new ViewTripleRemover(B, b3, b2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        //end listener for tile B

        //listener for tile b3
        b3.setOnClickListener(new View.OnClickListener() {
            // b3 first: second-tap listeners go on b2 and B for the orders b3, b2, B and b3, B,
            // b2.
            @Override
            public void onClick(View view) {
                if (tileSolved06) return;
                if(soundOn) {
                    soundPool.play(tapSound02, 1, 1, 1, 0, 1);
                }
                tileSolved06 = true;
                // Order b3, b2, B: b2 sets tileSolved04, then B finishes with tileSolved05.
                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound02, 1, 1, 1, 0, 1);
                        }
                        tileSolved04 = true;
                        B.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved05 = true;
                                new ViewTripleRemover(b3, b2, B, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order b3, B, b2: B sets tileSolved05, then b2 finishes with tileSolved04.
                B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound02, 1, 1, 1, 0, 1);
                        }
                        tileSolved05 = true;
                        b2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved04 = true;
                                new ViewTripleRemover(b3, B, b2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        //end listener for tile b3

        // tileTriple Three
        //listener for tile c2
        c2.setOnClickListener(new View.OnClickListener() {
            // Third triple: c2, C and c3 with flags 07, 08 and 09 and tapSound03, wired tap for
            // tap like the first triple.
            @Override
            public void onClick(View view) {
                // A restored c triple returns here, since tileSolved07 was set from savedstate[6]
                // in onCreate.
                if (tileSolved07) return;
                if(soundOn) {
                    soundPool.play(tapSound03, 1, 1, 1, 0, 1);
                }
                tileSolved07 = true;
                // Order c2, C, c3: C takes the second tap and sets tileSolved08. A repeat tap on
                // c2 in the meantime stops at the guard and leaves C and c3 unchanged.
                C.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound03, 1, 1, 1, 0, 1);
                        }
                        tileSolved08 = true;
                        // c3 becomes the finisher; it skips the tap sound and plays matchSound
                        // after the triple goes to ViewTripleRemover.
                        c3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The triple's last flag is set first in the finisher, before
                                // score or sound, so checkLevelComplete at the end sees the triple
                                // as done.
                                tileSolved09 = true;
                                new ViewTripleRemover(c2, C, c3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order c2, c3, C: c3 sets tileSolved09, and C finishes with tileSolved08.
                c3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound03, 1, 1, 1, 0, 1);
                        }
                        tileSolved09 = true;
                        C.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved08 = true;
                                new ViewTripleRemover(c2, c3, C, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        //end listener for tile c2

        //listener for tile C
        C.setOnClickListener(new View.OnClickListener() {
            // C first: c2 and c3 are rewired for the orders C, c2, c3 and C, c3, c2.
            @Override
            public void onClick(View view) {
                if (tileSolved08) return;
                if(soundOn) {
                    soundPool.play(tapSound03, 1, 1, 1, 0, 1);
                }
                tileSolved08 = true;
                // Order C, c2, c3: c2 sets tileSolved07, and c3 finishes.
                c2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound03, 1, 1, 1, 0, 1);
                        }
                        tileSolved07 = true;
                        c3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved09 = true;
                                new ViewTripleRemover(C, c2, c3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order C, c3, c2: c3 sets tileSolved09, and c2 finishes with tileSolved07.
                c3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound03, 1, 1, 1, 0, 1);
                        }
                        tileSolved09 = true;
                        c2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved07 = true;
                                new ViewTripleRemover(C, c3, c2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
   }
                });
            }
        });
        //end listener for tile C

        // create listener for tile c3
        c3.setOnClickListener(new View.OnClickListener() {
            // c3 first: c2 and C are rewired for the orders c3, c2, C and c3, C, c2.
            @Override
            public void onClick(View view) {
                if (tileSolved09) return;
                if(soundOn) {
                    soundPool.play(tapSound03, 1, 1, 1, 0, 1);
                }
                tileSolved09 = true;
                // Order c3, c2, C: c2 sets tileSolved07, and C finishes with tileSolved08.
                c2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound03, 1, 1, 1, 0, 1);
                        }
                        tileSolved07 = true;
                        C.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved08 = true;
                                new ViewTripleRemover(c3, c2, C, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order c3, C, c2: the finisher on c2 passes c3, C, c2 to ViewTripleRemover.
                C.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound03, 1, 1, 1, 0, 1);
                        }
                        tileSolved08 = true;
                        c2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved07 = true;
                                new ViewTripleRemover(c3, C, c2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        //end listener for tile c3

        // tile Triple four
        // listener for tile d2
        d2.setOnClickListener(new View.OnClickListener() {
            // Fourth triple: d2, D and d3 own flags 10, 11 and 12 and tap with tapSound04.
            @Override
            public void onClick(View view) {
                // Later taps on d2 return here, because d2's own tap never replaces this listener.
                if (tileSolved10) return;
                if(soundOn) {
                    soundPool.play(tapSound04, 1, 1, 1, 0, 1);
                }
                tileSolved10 = true;
                // Order d2, D, d3: D records tileSolved11 and arms d3.
                D.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound04, 1, 1, 1, 0, 1);
                        }
                        tileSolved11 = true;
                        d3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Finishing tap for d2, D, d3: tileSolved12 is set, then the
                                // triple is removed and scored.
                                tileSolved12 = true;
                                new ViewTripleRemover(d2, D, d3, toremove).removeViews();
                                // Each finisher adds 10; with four triples finished the label
                                // shows 040.
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order d2, d3, D: d3 records tileSolved12, and D finishes with tileSolved11.
                d3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound04, 1, 1, 1, 0, 1);
                        }
                        tileSolved12 = true;
                        D.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved11 = true;
                                new ViewTripleRemover(d2, d3, D, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        //end listener for tile d2

        // listener for tile D
        D.setOnClickListener(new View.OnClickListener() {
            // D first: d2 and d3 get second-tap listeners for the orders D, d2, d3 and D, d3, d2.
            @Override
            public void onClick(View view) {
                // Only the first tap on D gets past this guard.
                if (tileSolved11) return;
                if(soundOn) {
                    soundPool.play(tapSound04, 1, 1, 1, 0, 1);
                }
                tileSolved11 = true;
                // Order D, d2, d3: d2 sets tileSolved10, and d3 becomes the finisher.
                d2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound04, 1, 1, 1, 0, 1);
                        }
                        tileSolved10 = true;
                        d3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved12 = true;
                                new ViewTripleRemover(D, d2, d3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order D, d3, d2: d3 sets tileSolved12, and d2 finishes with tileSolved10.
                d3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound04, 1, 1, 1, 0, 1);
                        }
                        tileSolved12 = true;
                        d2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved10 = true;
                                new ViewTripleRemover(D, d3, d2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        // end listener for tile D

        // listener for tile d3
        d3.setOnClickListener(new View.OnClickListener() {
            // d3 first: d2 and D get second-tap listeners for the orders d3, d2, D and d3, D, d2.
            @Override
            public void onClick(View view) {
                if (tileSolved12) return;
                if(soundOn) {
                    soundPool.play(tapSound04, 1, 1, 1, 0, 1);
                }
                tileSolved12 = true;
                // Order d3, d2, D: d2 sets tileSolved10, and D finishes with tileSolved11.
                d2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound04, 1, 1, 1, 0, 1);
                        }
                        tileSolved10 = true;
                        D.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved11 = true;
                                new ViewTripleRemover(d3, d2, D, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order d3, D, d2: D sets tileSolved11, and d2 finishes with tileSolved10.
                D.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound04, 1, 1, 1, 0, 1);
                        }
                        tileSolved11 = true;
                        d2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved10 = true;
                                new ViewTripleRemover(d3, D, d2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        // end listener for tile d3

        // tile Triple Five
        // listener for tile E
        E.setOnClickListener(new View.OnClickListener() {
            // Fifth triple: E owns tileSolved13, e2 owns 14 and e3 owns 15, all tapping with
            // tapSound05.
            @Override
            public void onClick(View view) {
                // A repeat tap on E returns here, leaving e2 and e3 wired as the first tap left
                // them.
                if (tileSolved13) return;
                if(soundOn) {
                    soundPool.play(tapSound05, 1, 1, 1, 0, 1);
                }
                tileSolved13 = true;
                // Order E, e2, e3: e2 records tileSolved14, and e3 becomes the finisher.
                e2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound05, 1, 1, 1, 0, 1);
                        }
                        tileSolved14 = true;
                        e3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // tileSolved15 completes the triple's flags before the removal,
                                // score and check that follow.
                                tileSolved15 = true;
                                new ViewTripleRemover(E, e2, e3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order E, e3, e2: e3 records tileSolved15, and e2 finishes with tileSolved14.
                e3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound05, 1, 1, 1, 0, 1);
                        }
                        tileSolved15 = true;
                        e2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved14 = true;
                                new ViewTripleRemover(E, e3, e2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

            }
        });
        //end listener for tile E

        // create listener for tile e2
        e2.setOnClickListener(new View.OnClickListener() {
            // e2 first: E and e3 are rewired for the orders e2, E, e3 and e2, e3, E.
            @Override
            public void onClick(View view) {
                if (tileSolved14) return;
                if(soundOn) {
                    soundPool.play(tapSound05, 1, 1, 1, 0, 1);
                }
                tileSolved14 = true;
                // Order e2, E, e3: E sets tileSolved13, and e3 finishes.
                E.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound05, 1, 1, 1, 0, 1);
                        }
                        tileSolved13 = true;
                        e3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved15 = true;
                                new ViewTripleRemover(e2, E, e3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order e2, e3, E: e3 sets tileSolved15, and E finishes with tileSolved13.
                e3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound05, 1, 1, 1, 0, 1);
                        }
                        tileSolved15 = true;
                        E.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved13 = true;
                                new ViewTripleRemover(e2, e3, E, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end listner for tile e2
        //Listener for tile e3
        e3.setOnClickListener(new View.OnClickListener() {
            // e3 first: E and e2 are rewired for the orders e3, E, e2 and e3, e2, E.
            @Override
            public void onClick(View view) {
                if (tileSolved15) return;
                if(soundOn) {
                    soundPool.play(tapSound05, 1, 1, 1, 0, 1);
                }
                tileSolved15 = true;
                // Order e3, E, e2: E sets tileSolved13, and e2 finishes with tileSolved14.
                E.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound05, 1, 1, 1, 0, 1);
                        }
                        tileSolved13 = true;
                        e2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved14 = true;
                                new ViewTripleRemover(e3, E, e2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order e3, e2, E: e2 sets tileSolved14, and E finishes with tileSolved13.
                e2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound05, 1, 1, 1, 0, 1);
                        }
                        tileSolved14 = true;
                        E.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved13 = true;
                                new ViewTripleRemover(e3, e2, E, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile e3

        //Triple number six
        //Listener for tile f1
        f1.setOnClickListener(new View.OnClickListener() {
            // Sixth triple: f1 (R.id.F) owns tileSolved16, F (R.id.f) owns 17 and f3 owns 18;
            // every tap uses tapSound06.
            @Override
            public void onClick(View view) {
                // f1 keeps this listener after its own first tap, so the guard blocks a restart.
                if (tileSolved16) return;
                if(soundOn) {
                    soundPool.play(tapSound06, 1, 1, 1, 0, 1);
                }
                tileSolved16 = true;
                // Order f1, F, f3: F sets tileSolved17 and arms f3.
                F.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound06, 1, 1, 1, 0, 1);
                        }
                        tileSolved17 = true;
                        f3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved18 = true;
                                new ViewTripleRemover(f1, F, f3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order f1, f3, F: f3 sets tileSolved18, and F finishes with tileSolved17.
                f3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound06, 1, 1, 1, 0, 1);
                        }
                        tileSolved18 = true;
                        F.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved17 = true;
                                new ViewTripleRemover(f1, f3, F, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile f1

        //Listener for tile F
        F.setOnClickListener(new View.OnClickListener() {
            // F first: f1 and f3 get second-tap listeners for the orders F, f1, f3 and F, f3, f1.
            @Override
            public void onClick(View view) {
                if (tileSolved17) return;
                if(soundOn) {
                    soundPool.play(tapSound06, 1, 1, 1, 0, 1);
                }
                tileSolved17 = true;
                // Order F, f1, f3: f1 sets tileSolved16, and f3 finishes.
                f1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound06, 1, 1, 1, 0, 1);
                        }
                        tileSolved16 = true;
                        f3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved18 = true;
                                new ViewTripleRemover(F, f1, f3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order F, f3, f1: f3 sets tileSolved18, and f1 finishes with tileSolved16.
                f3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound06, 1, 1, 1, 0, 1);
                        }
                        tileSolved18 = true;
                        f1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved16 = true;
                                new ViewTripleRemover(F, f3, f1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile F

        //Listener for tile f3
        f3.setOnClickListener(new View.OnClickListener() {
            // f3 first: f1 and F get second-tap listeners for the orders f3, f1, F and f3, F, f1.
            @Override
            public void onClick(View view) {
                if (tileSolved18) return;
                if(soundOn) {
                    soundPool.play(tapSound06, 1, 1, 1, 0, 1);
                }
                tileSolved18 = true;
                // Order f3, f1, F: f1 sets tileSolved16, and F finishes with tileSolved17.
                f1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound06, 1, 1, 1, 0, 1);
                        }
                        tileSolved16 = true;
                        F.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved17 = true;
                                new ViewTripleRemover(f3, f1, F, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order f3, F, f1: F sets tileSolved17, and f1 finishes with tileSolved16.
                F.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound06, 1, 1, 1, 0, 1);
                        }
                        tileSolved17 = true;
                        f1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved16 = true;
                                new ViewTripleRemover(f3, F, f1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile f3

        //Triple number seven
        //Listener for tile g2
        g2.setOnClickListener(new View.OnClickListener() {
            // Seventh triple: g2 owns tileSolved19, G owns 20 and g3 owns 21, with tapSound07.
            // start_pause stores these at indices 18, 20 and 21, around the sound slot at 19.
            @Override
            public void onClick(View view) {
                // Also true when the triple was restored from savedstate[18], [20] and [21] in
                // onCreate.
                if (tileSolved19) return;
                if(soundOn) {
                    soundPool.play(tapSound07, 1, 1, 1, 0, 1);
                }
                tileSolved19 = true;
                // Order g2, G, g3: G sets tileSolved20, and g3 becomes the finisher.
                G.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound07, 1, 1, 1, 0, 1);
                        }
                        tileSolved20 = true;
                        g3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved21 = true;
                                new ViewTripleRemover(g2, G, g3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order g2, g3, G: g3 sets tileSolved21, and G finishes with tileSolved20.
                g3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound07, 1, 1, 1, 0, 1);
                        }
                        tileSolved21 = true;
                        G.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved20 = true;
                                new ViewTripleRemover(g2, g3, G, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile g2

        //Listener for tile G
        G.setOnClickListener(new View.OnClickListener() {
            // G first: g2 and g3 are rewired for the orders G, g2, g3 and G, g3, g2.
            @Override
            public void onClick(View view) {
                if (tileSolved20) return;
                if(soundOn) {
                    soundPool.play(tapSound07, 1, 1, 1, 0, 1);
                }
                tileSolved20 = true;
                // Order G, g2, g3: g2 sets tileSolved19, and g3 finishes.
                g2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound07, 1, 1, 1, 0, 1);
                        }
                        tileSolved19 = true;
                        g3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved21 = true;
                                new ViewTripleRemover(G, g2, g3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order G, g3, g2: g3 sets tileSolved21, and g2 finishes with tileSolved19.
                g3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound07, 1, 1, 1, 0, 1);
                        }
                        tileSolved21 = true;
                        g2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved19 = true;
                                new ViewTripleRemover(G, g3, g2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile G

        //Listener for tile g3
        g3.setOnClickListener(new View.OnClickListener() {
            // g3 first: g2 and G are rewired for the orders g3, g2, G and g3, G, g2.
            @Override
            public void onClick(View view) {
                if (tileSolved21) return;
                if(soundOn) {
                    soundPool.play(tapSound07, 1, 1, 1, 0, 1);
                }
                tileSolved21 = true;
                // Order g3, g2, G: g2 sets tileSolved19, and G finishes with tileSolved20.
                g2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound07, 1, 1, 1, 0, 1);
                        }
                        tileSolved19 = true;
                        G.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved20 = true;
                                new ViewTripleRemover(g3, g2, G, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order g3, G, g2: G sets tileSolved20, and g2 finishes with tileSolved19.
                G.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound07, 1, 1, 1, 0, 1);
                        }
                        tileSolved20 = true;
                        g2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved19 = true;
                                new ViewTripleRemover(g3, G, g2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile g3

//Triple number eight

        //Listener for tile H
        H.setOnClickListener(new View.OnClickListener() {
            // Eighth triple: H, h2 and h3 with flags 22, 23 and 24 and tapSound08; from here on
            // the saved state index equals the flag number.
            @Override
            public void onClick(View view) {
                // A repeat tap on H returns here, as H's own tap never replaces this listener.
                if (tileSolved22) return;
                if(soundOn) {
                    soundPool.play(tapSound08, 1, 1, 1, 0, 1);
                }
                tileSolved22 = true;
                // Order H, h2, h3: h2 sets tileSolved23 and arms h3.
                h2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound08, 1, 1, 1, 0, 1);
                        }
                        tileSolved23 = true;
                        h3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved24 = true;
                                new ViewTripleRemover(H, h2, h3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order H, h3, h2: h3 sets tileSolved24, and h2 finishes with tileSolved23.
                h3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound08, 1, 1, 1, 0, 1);
                        }
                        tileSolved24 = true;
                        h2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved23 = true;
                                new ViewTripleRemover(H, h3, h2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile H

        //Listener for tile h2
        h2.setOnClickListener(new View.OnClickListener() {
            // h2 first: H and h3 get second-tap listeners for the orders h2, H, h3 and h2, h3, H.
            @Override
            public void onClick(View view) {
                if (tileSolved23) return;
                if(soundOn) {
                    soundPool.play(tapSound08, 1, 1, 1, 0, 1);
                }
                tileSolved23 = true;
                // Order h2, H, h3: H sets tileSolved22, and h3 finishes.
                H.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound08, 1, 1, 1, 0, 1);
                        }
                        tileSolved22 = true;
                        h3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved24 = true;
                                new ViewTripleRemover(h2, H, h3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order h2, h3, H: h3 sets tileSolved24, and H finishes with tileSolved22.
                h3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound08, 1, 1, 1, 0, 1);
                        }
                        tileSolved24 = true;
                        H.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved22 = true;
                                new ViewTripleRemover(h2, h3, H, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile h2

        //Listener for tile h3
        h3.setOnClickListener(new View.OnClickListener() {
            // h3 first: H and h2 get second-tap listeners for the orders h3, H, h2 and h3, h2, H.
            @Override
            public void onClick(View view) {
                if (tileSolved24) return;
                if(soundOn) {
                    soundPool.play(tapSound08, 1, 1, 1, 0, 1);
                }
                tileSolved24 = true;
                // Order h3, H, h2: H sets tileSolved22, and h2 finishes with tileSolved23.
                H.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound08, 1, 1, 1, 0, 1);
                        }
                        tileSolved22 = true;
                        h2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved23 = true;
                                new ViewTripleRemover(h3, H, h2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order h3, h2, H: h2 sets tileSolved23, and H finishes with tileSolved22.
                h2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound08, 1, 1, 1, 0, 1);
                        }
                        tileSolved23 = true;
                        H.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved22 = true;
                                new ViewTripleRemover(h3, h2, H, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile h3

//Triple number nine

        //Listener for tile h4
        h4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guard on h4's own flag; the eighth triple's flags play no part here.
                if (tileSolved25) return;
                if(soundOn) {
                    soundPool.play(tapSound09, 1, 1, 1, 0, 1);
                }
                tileSolved25 = true;
                i1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound09, 1, 1, 1, 0, 1);
                        }
                        tileSolved26 = true;
                        I.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved27 = true;
                                new ViewTripleRemover(h4, i1, I, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                I.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound09, 1, 1, 1, 0, 1);
                        }
                        tileSolved27 = true;
                        i1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved26 = true;
                                new ViewTripleRemover(h4, I, i1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile h4

        //Listener for tile i1
        i1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tileSolved26) return;
                if(soundOn) {
                    soundPool.play(tapSound09, 1, 1, 1, 0, 1);
                }
                tileSolved26 = true;
                h4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound09, 1, 1, 1, 0, 1);
                        }
                        tileSolved25 = true;
                        I.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved27 = true;
                                new ViewTripleRemover(i1, h4, I, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                I.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound09, 1, 1, 1, 0, 1);
                        }
                        tileSolved27 = true;
                        h4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved25 = true;
                                new ViewTripleRemover(i1, I, h4, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile i1

        //Listener for tile I
        I.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tileSolved27) return;
                if(soundOn) {
                    soundPool.play(tapSound09, 1, 1, 1, 0, 1);
                }
                tileSolved27 = true;
                // Order I, h4, i1: h4 sets tileSolved25, and i1 finishes with tileSolved26.
                h4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound09, 1, 1, 1, 0, 1);
                        }
                        tileSolved25 = true;
                        i1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved26 = true;
                                new ViewTripleRemover(I, h4, i1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order I, i1, h4: i1 sets tileSolved26, and h4 finishes with tileSolved25.
                i1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound09, 1, 1, 1, 0, 1);
                        }
                        tileSolved26 = true;
                        h4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved25 = true;
                                new ViewTripleRemover(I, i1, h4, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile I

        //Triple number ten

        //Listener for tile J
        J.setOnClickListener(new View.OnClickListener() {
            // Tenth triple: J owns tileSolved28, j1 owns 29 and j3 owns 30, with tapSound10.
            @Override
            public void onClick(View view) {
                // Repeat taps on J stop here; only the other two tiles are rewired by J's tap.
                if (tileSolved28) return;
                if(soundOn) {
                    soundPool.play(tapSound10, 1, 1, 1, 0, 1);
                }
                tileSolved28 = true;
                // Order J, j1, j3: j1 sets tileSolved29, and j3 becomes the finisher.
                j1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound10, 1, 1, 1, 0, 1);
                        }
                        tileSolved29 = true;
                        j3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved30 = true;
                                new ViewTripleRemover(J, j1, j3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order J, j3, j1: j3 sets tileSolved30, and j1 finishes with tileSolved29.
                j3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound10, 1, 1, 1, 0, 1);
                        }
                        tileSolved30 = true;
                        j1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved29 = true;
                                new ViewTripleRemover(J, j3, j1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile J

        //Listener for tile j1
        j1.setOnClickListener(new View.OnClickListener() {
            // j1 first: J and j3 get second-tap listeners for the orders j1, J, j3 and j1, j3, J.
            @Override
            public void onClick(View view) {
                if (tileSolved29) return;
                if(soundOn) {
                    soundPool.play(tapSound10, 1, 1, 1, 0, 1);
                }
                tileSolved29 = true;
                // Order j1, J, j3: J sets tileSolved28, and j3 finishes.
                J.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound10, 1, 1, 1, 0, 1);
                        }
                        tileSolved28 = true;
                        j3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved30 = true;
                                new ViewTripleRemover(j1, J, j3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order j1, j3, J: j3 sets tileSolved30, and J finishes with tileSolved28.
                j3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound10, 1, 1, 1, 0, 1);
                        }
                        tileSolved30 = true;
                        J.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved28 = true;
                                new ViewTripleRemover(j1, j3, J, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile j1

        //Listener for tile j3
        j3.setOnClickListener(new View.OnClickListener() {
            // j3 first: J and j1 get second-tap listeners for the orders j3, J, j1 and j3, j1, J.
            @Override
            public void onClick(View view) {
                if (tileSolved30) return;
                if(soundOn) {
                    soundPool.play(tapSound10, 1, 1, 1, 0, 1);
                }
                tileSolved30 = true;
                // Order j3, J, j1: J sets tileSolved28, and j1 finishes with tileSolved29.
                J.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound10, 1, 1, 1, 0, 1);
                        }
                        tileSolved28 = true;
                        j1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved29 = true;
                                new ViewTripleRemover(j3, J, j1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order j3, j1, J: j1 sets tileSolved29, and J finishes with tileSolved28.
                j1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound10, 1, 1, 1, 0, 1);
                        }
                        tileSolved29 = true;
                        J.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved28 = true;
                                new ViewTripleRemover(j3, j1, J, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile j3
//Triple number eleven

        //Listener for tile K
        K.setOnClickListener(new View.OnClickListener() {
            // Eleventh triple: K owns tileSolved31, k1 owns 32 and k3 owns 33, with tapSound11.
            @Override
            public void onClick(View view) {
                // Returns at once when the triple was restored, as all three k flags were set in
                // onCreate.
                if (tileSolved31) return;
                if(soundOn) {
                    soundPool.play(tapSound11, 1, 1, 1, 0, 1);
                }
                tileSolved31 = true;
                // Order K, k1, k3: k1 sets tileSolved32 and arms k3.
                k1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound11, 1, 1, 1, 0, 1);
                        }
                        tileSolved32 = true;
                        k3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved33 = true;
                                new ViewTripleRemover(K, k1, k3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order K, k3, k1: k3 sets tileSolved33, and k1 finishes with tileSolved32.
                k3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound11, 1, 1, 1, 0, 1);
                        }
                        tileSolved33 = true;
                        k1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved32 = true;
                                new ViewTripleRemover(K, k3, k1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile K

        //Listener for tile k1
        k1.setOnClickListener(new View.OnClickListener() {
            // k1 first: K and k3 are rewired for the orders k1, K, k3 and k1, k3, K.
            @Override
            public void onClick(View view) {
                if (tileSolved32) return;
                if(soundOn) {
                    soundPool.play(tapSound11, 1, 1, 1, 0, 1);
                }
                tileSolved32 = true;
                // Order k1, K, k3: K sets tileSolved31, and k3 finishes.
                K.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound11, 1, 1, 1, 0, 1);
                        }
                        tileSolved31 = true;
                        k3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved33 = true;
                                new ViewTripleRemover(k1, K, k3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order k1, k3, K: k3 sets tileSolved33, and K finishes with tileSolved31.
                k3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound11, 1, 1, 1, 0, 1);
                        }
                        tileSolved33 = true;
                        K.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved31 = true;
                                new ViewTripleRemover(k1, k3, K, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile k1

        //Listener for tile k3
        k3.setOnClickListener(new View.OnClickListener() {
            // k3 first: K and k1 are rewired for the orders k3, K, k1 and k3, k1, K.
            @Override
            public void onClick(View view) {
                if (tileSolved33) return;
                if(soundOn) {
                    soundPool.play(tapSound11, 1, 1, 1, 0, 1);
                }
                tileSolved33 = true;
                // Order k3, K, k1: K sets tileSolved31, and k1 finishes with tileSolved32.
                K.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound11, 1, 1, 1, 0, 1);
                        }
                        tileSolved31 = true;
                        k1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved32 = true;
                                new ViewTripleRemover(k3, K, k1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order k3, k1, K: k1 sets tileSolved32, and K finishes with tileSolved31.
                k1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound11, 1, 1, 1, 0, 1);
                        }
                        tileSolved32 = true;
                        K.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved31 = true;
                                new ViewTripleRemover(k3, k1, K, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile k3

//Triple number twelve

        //Listener for tile n2
        n2.setOnClickListener(new View.OnClickListener() {
            // Twelfth triple: n2 owns tileSolved34, n1 owns 35 and n3 owns 36, with tapSound12.
            @Override
            public void onClick(View view) {
                // n2 keeps this listener after its first tap, so the guard is what blocks a
                // restart from n2.
                if (tileSolved34) return;
                if(soundOn) {
                    soundPool.play(tapSound12, 1, 1, 1, 0, 1);
                }
                tileSolved34 = true;
                // Order n2, n1, n3: n1 sets tileSolved35, and n3 becomes the finisher.
                n1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound12, 1, 1, 1, 0, 1);
                        }
                        tileSolved35 = true;
                        n3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved36 = true;
                                // After this removal the score has grown by 10; twelve triples
                                // finished would show 0120.
                                new ViewTripleRemover(n2, n1, n3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order n2, n3, n1: n3 sets tileSolved36, and n1 finishes with tileSolved35.
                n3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound12, 1, 1, 1, 0, 1);
                        }
                        tileSolved36 = true;
                        n1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved35 = true;
                                new ViewTripleRemover(n2, n3, n1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile n2

        //Listener for tile n1
        n1.setOnClickListener(new View.OnClickListener() {
            // n1 first: n2 and n3 get second-tap listeners for the orders n1, n2, n3 and n1, n3,
            // n2.
            @Override
            public void onClick(View view) {
                if (tileSolved35) return;
                if(soundOn) {
                    soundPool.play(tapSound12, 1, 1, 1, 0, 1);
                }
                tileSolved35 = true;
                // Order n1, n2, n3: n2 sets tileSolved34, and n3 finishes.
                n2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound12, 1, 1, 1, 0, 1);
                        }
                        tileSolved34 = true;
                        n3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved36 = true;
                                new ViewTripleRemover(n1, n2, n3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order n1, n3, n2: n3 sets tileSolved36, and n2 finishes with tileSolved34.
                n3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound12, 1, 1, 1, 0, 1);
                        }
                        tileSolved36 = true;
                        n2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved34 = true;
                                new ViewTripleRemover(n1, n3, n2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
   }
                });
            }
        });
//end Listener for tile n1

        //Listener for tile n3
        n3.setOnClickListener(new View.OnClickListener() {
            // n3 first: n2 and n1 get second-tap listeners for the orders n3, n2, n1 and n3, n1,
            // n2.
            @Override
            public void onClick(View view) {
                if (tileSolved36) return;
                if(soundOn) {
                    soundPool.play(tapSound12, 1, 1, 1, 0, 1);
                }
                tileSolved36 = true;
                // Order n3, n2, n1: n2 sets tileSolved34, and n1 finishes with tileSolved35.
                n2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound12, 1, 1, 1, 0, 1);
                        }
                        tileSolved34 = true;
                        n1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved35 = true;
                                new ViewTripleRemover(n3, n2, n1, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order n3, n1, n2: n1 sets tileSolved35, and n2 finishes with tileSolved34.
                n1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound12, 1, 1, 1, 0, 1);
                        }
                        tileSolved35 = true;
                        n2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved34 = true;
                                new ViewTripleRemover(n3, n1, n2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile n3

//Triple number thirteen

        //Listener for tile q2
        q2.setOnClickListener(new View.OnClickListener() {
            // Thirteenth triple, with tapSound13 for each tap; q2 first rewires Q and q3, whose
            // replaced listeners are what let either of them come second.
            @Override
            public void onClick(View view) {
                // A repeat tap on q2 stops here, because q2's own tap leaves this listener in
                // place.
                if (tileSolved37) return;
                if(soundOn) {
                    soundPool.play(tapSound13, 1, 1, 1, 0, 1);
                }
                // Recorded before Q and q3 are rewired; nothing later in the triple clears it.
                tileSolved37 = true;
                // Q second sets tileSolved38, with q3 finishing.
                Q.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound13, 1, 1, 1, 0, 1);
                        }
                        tileSolved38 = true;
                        // Finishing tap for the order q2, Q, q3. It sets tileSolved39.
                        q3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The triple's last flag is set before removal and scoring, so the
                                // check at the end of this listener can see the q triple as done.
                                tileSolved39 = true;
                                new ViewTripleRemover(q2, Q, q3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // q3 second, with Q finishing.
                q3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound13, 1, 1, 1, 0, 1);
                        }
                        tileSolved39 = true;
                        // Finishing tap for the order q2, q3, Q.
                        Q.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved38 = true;
                                // Passes q2, q3, Q in tap order; the same three views and
                                // container reach ViewTripleRemover on every path.
                                new ViewTripleRemover(q2, q3, Q, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile q2

        //Listener for tile Q
        Q.setOnClickListener(new View.OnClickListener() {
            // Q first: q2 and q3 get second-tap listeners, replacing their own first-tap
            // listeners.
            @Override
            public void onClick(View view) {
                // Returns for a restored triple too, since onCreate set tileSolved38 from
                // savedstate[37].
                if (tileSolved38) return;
                if(soundOn) {
                    soundPool.play(tapSound13, 1, 1, 1, 0, 1);
                }
                tileSolved38 = true;
                // q2 second, with q3 finishing.
                q2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound13, 1, 1, 1, 0, 1);
                        }
                        tileSolved37 = true;
                        // Finishing tap for the order Q, q2, q3.
                        q3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved39 = true;
                                // Scores 10 and calls checkLevelComplete, in the same order as
                                // every other finishing tap.
                                new ViewTripleRemover(Q, q2, q3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // q3 second, with q2 finishing.
                q3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound13, 1, 1, 1, 0, 1);
                        }
                        tileSolved39 = true;
                        // Finishing tap for the order Q, q3, q2.
                        q2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved37 = true;
                                new ViewTripleRemover(Q, q3, q2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile Q

        //Listener for tile q3
        q3.setOnClickListener(new View.OnClickListener() {
            // q3 first: q2 and Q get second-tap listeners for the last two of the six tap orders.
            @Override
            public void onClick(View view) {
                // A repeat tap on q3 returns here, as q3's own tap never replaces this listener.
                if (tileSolved39) return;
                if(soundOn) {
                    soundPool.play(tapSound13, 1, 1, 1, 0, 1);
                }
                tileSolved39 = true;
                // q2 takes the second tap and sets tileSolved37, leaving Q to finish.
                q2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound13, 1, 1, 1, 0, 1);
                        }
                        tileSolved37 = true;
                        // Finishing tap for the order q3, q2, Q.
                        Q.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved38 = true;
                                new ViewTripleRemover(q3, q2, Q, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Q takes the second tap and sets tileSolved38, leaving q2 to finish.
                Q.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound13, 1, 1, 1, 0, 1);
                        }
                        tileSolved38 = true;
                        // Finishing tap for the order q3, Q, q2.
                        q2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved37 = true;
                                new ViewTripleRemover(q3, Q, q2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile q3

 //Triple number fourteen

        //Listener for tile w2
        w2.setOnClickListener(new View.OnClickListener() {
            // Fourteenth triple: w2 owns tileSolved40, W owns 41 and w3 owns 42, with tapSound14.
            @Override
            public void onClick(View view) {
                // Stops a repeat first tap on w2 from rebuilding W's and w3's listeners.
                if (tileSolved40) return;
                if(soundOn) {
                    soundPool.play(tapSound14, 1, 1, 1, 0, 1);
                }
                tileSolved40 = true;
                // Order w2, W, w3: W sets tileSolved41 and arms w3.
                W.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound14, 1, 1, 1, 0, 1);
                        }
                        tileSolved41 = true;
                        w3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved42 = true;
                                new ViewTripleRemover(w2, W, w3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order w2, w3, W: w3 sets tileSolved42, and W finishes with tileSolved41.
                w3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound14, 1, 1, 1, 0, 1);
                        }
                        tileSolved42 = true;
                        W.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved41 = true;
                                new ViewTripleRemover(w2, w3, W, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile w2

        //Listener for tile W
        W.setOnClickListener(new View.OnClickListener() {
            // W first: w2 and w3 are rewired for the orders W, w2, w3 and W, w3, w2.
            @Override
            public void onClick(View view) {
                if (tileSolved41) return;
                if(soundOn) {
                    soundPool.play(tapSound14, 1, 1, 1, 0, 1);
                }
                tileSolved41 = true;
                // Order W, w2, w3: w2 sets tileSolved40, and w3 finishes.
                w2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound14, 1, 1, 1, 0, 1);
                        }
                        tileSolved40 = true;
                        w3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved42 = true;
                                new ViewTripleRemover(W, w2, w3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order W, w3, w2: w3 sets tileSolved42, and w2 finishes with tileSolved40.
                w3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound14, 1, 1, 1, 0, 1);
                        }
                        tileSolved42 = true;
                        w2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved40 = true;
                                new ViewTripleRemover(W, w3, w2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
//end Listener for tile W

        //Listener for tile w3
        w3.setOnClickListener(new View.OnClickListener() {
            // w3 first: w2 and W are rewired for the orders w3, w2, W and w3, W, w2.
            @Override
            public void onClick(View view) {
                if (tileSolved42) return;
                if(soundOn) {
                    soundPool.play(tapSound14, 1, 1, 1, 0, 1);
                }
                tileSolved42 = true;
                // Order w3, w2, W: w2 sets tileSolved40, and W finishes with tileSolved41.
                w2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound14, 1, 1, 1, 0, 1);
                        }
                        tileSolved40 = true;
                        W.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved41 = true;
                                new ViewTripleRemover(w3, w2, W, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order w3, W, w2: W sets tileSolved41, and w2 finishes with tileSolved40.
                W.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound14, 1, 1, 1, 0, 1);
                        }
                        tileSolved41 = true;
                        w2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved40 = true;
                                new ViewTripleRemover(w3, W, w2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile w3

 //Triple Last
        //Listener for tile y2
        y2.setOnClickListener(new View.OnClickListener() {
            // Last triple: y2 owns tileSolved43, Y owns 44 and y3 owns 45, with tapSound15. Its
            // flags are the last ones checkLevelComplete tests and the highest indices start_pause
            // writes.
            @Override
            public void onClick(View view) {
                // A restored y triple returns here at once, since onCreate set tileSolved43 from
                // savedstate[43].
                if (tileSolved43) return;
                if(soundOn) {
                    soundPool.play(tapSound15, 1, 1, 1, 0, 1);
                }
                tileSolved43 = true;
                // Order y2, Y, y3: Y sets tileSolved44, and y3 becomes the finisher.
                Y.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound15, 1, 1, 1, 0, 1);
                        }
                        tileSolved44 = true;
                        y3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Set before checkLevelComplete runs below; if the other fourteen
                                // triples are done, this tap starts the level-complete path.
                                tileSolved45 = true;
                                new ViewTripleRemover(y2, Y, y3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order y2, y3, Y: y3 sets tileSolved45, and Y finishes with tileSolved44.
                y3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound15, 1, 1, 1, 0, 1);
                        }
                        tileSolved45 = true;
                        Y.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved44 = true;
                                new ViewTripleRemover(y2, y3, Y, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile y2

        //Listener for tile Y
        Y.setOnClickListener(new View.OnClickListener() {
            // Y first: y2 and y3 get second-tap listeners for the orders Y, y2, y3 and Y, y3, y2.
            @Override
            public void onClick(View view) {
                if (tileSolved44) return;
                if(soundOn) {
                    soundPool.play(tapSound15, 1, 1, 1, 0, 1);
                }
                tileSolved44 = true;
                // Order Y, y2, y3: y2 sets tileSolved43, and y3 finishes.
                y2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound15, 1, 1, 1, 0, 1);
                        }
                        tileSolved43 = true;
                        y3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved45 = true;
                                new ViewTripleRemover(Y, y2, y3, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order Y, y3, y2: y3 sets tileSolved45, and y2 finishes with tileSolved43.
                y3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound15, 1, 1, 1, 0, 1);
                        }
                        tileSolved45 = true;
                        y2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved43 = true;
                                new ViewTripleRemover(Y, y3, y2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);
                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile Y

        //Listener for tile y3
        y3.setOnClickListener(new View.OnClickListener() {
            // y3 first: y2 and Y get second-tap listeners for the orders y3, y2, Y and y3, Y, y2.
            @Override
            public void onClick(View view) {
                if (tileSolved45) return;
                if(soundOn) {
                    soundPool.play(tapSound15, 1, 1, 1, 0, 1);
                }
                tileSolved45 = true;
                // Order y3, y2, Y: y2 sets tileSolved43, and Y finishes with tileSolved44.
                y2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound15, 1, 1, 1, 0, 1);
                        }
                        tileSolved43 = true;
                        Y.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved44 = true;
                                new ViewTripleRemover(y3, y2, Y, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });

                // Order y3, Y, y2: Y sets tileSolved44, and y2 finishes with tileSolved43.
                Y.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(soundOn) {
                            soundPool.play(tapSound15, 1, 1, 1, 0, 1);
                        }
                        tileSolved44 = true;
                        y2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tileSolved43 = true;
                                new ViewTripleRemover(y3, Y, y2, toremove).removeViews();
                                score += 10;
                                scoreDisplay.setText("0" + score);

                                if(soundOn) {
                                    soundPool.play(matchSound, 1, 1, 1, 0, 1);
                                }
                                checkLevelComplete();
                            }
                        });
                        checkLevelComplete();
                    }
                });
            }
        });
        //end Listener for tile y3


    }

    /**
     * Runs after this level is finished, including through the finish() calls in
     * checkLevelComplete and start_pause, and frees the audio players and pool.
     */
    @Override
    protected void onDestroy() {
        // The superclass call runs first, and the players are released afterwards.
        super.onDestroy();
        // Release music when the activity is destroyed
        if (soundOn) {
            // bgMusic exists only when soundOn was true in onCreate, so its release is guarded the
            // same way.
            bgMusic.release();
        }
        // nextLevelSound was created on every launch, so it is handed to
        // LevelCompleteSound.release without a soundOn check.
        LevelCompleteSound.release(nextLevelSound);
        // Frees every loaded tap and match sound; the pool cannot be played from after this.
        soundPool.release();
        finish();
    }

    //Handling application resume by the user
    @Override
    protected void onResume() {
        // On first launch onResume follows onCreate, whose start() has already begun the music;
        // after onStop has paused it, this start() resumes from the paused position. The soundOn
        // check is there because bgMusic exists only with sound on.
        super.onResume();
        // Start music when app is re-opened
        if (soundOn) {
            bgMusic.start();
        }
    }

    /**
     * Pauses rather than stops the music once the screen is no longer visible, so onResume can
     * start it again from the same spot.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // isPlaying is checked only with sound on, because bgMusic is null otherwise, and it keeps
        // a pause from being requested when nothing is playing.
        if (soundOn && bgMusic.isPlaying()) {
            bgMusic.pause();
        }
    }

    //Use to handle the pause button on this level
    public void start_pause(View view) {
        // start_pause is public with a single View parameter, the form Android needs for a method
        // named in a layout onClick attribute; it reads the same chronometer that
        // checkLevelComplete reads.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        // Milliseconds since the chronometer base: 65,400 here with 30 carried seconds becomes 65
        // + 30 = 95 seconds on the next statement.
        int savedTime = (int) (SystemClock.elapsedRealtime() - chronometer.getBase());
        // Integer division by 1000 drops any remainder under a second before the value is sent as
        // "currenttime".
        // The carried seconds are added after the division.
        savedTime = savedTime / 1000 + this.savedTime;

        // Stopped before this screen finishes; onDestroy releases the player afterwards.
        if (soundOn) {
            bgMusic.stop();
        }

        //Store the state of the tile to be used in next level to determine them as done
        boolean[] saveTilestate = new boolean[]{
                tileSolved01, tileSolved02, tileSolved03, tileSolved04, tileSolved05,
                tileSolved06, tileSolved07, tileSolved08, tileSolved09, tileSolved10,
                tileSolved11, tileSolved12, tileSolved13, tileSolved14, tileSolved15,
                tileSolved16, tileSolved17, tileSolved18, tileSolved19, soundOn, // this is for sound
                tileSolved20, tileSolved21, tileSolved22, tileSolved23, tileSolved24,
                tileSolved25, tileSolved26, tileSolved27, tileSolved28, tileSolved29,
                tileSolved30, tileSolved31, tileSolved32, tileSolved33, tileSolved34,
                tileSolved35, tileSolved36, tileSolved37, tileSolved38, tileSolved39, tileSolved40, tileSolved41, tileSolved42, tileSolved43,
                tileSolved44, tileSolved45
        };
        // The 46-entry array above follows the layout onCreate reads: tileSolved01 to 19 at
        // indices 0 to 18, soundOn at 19, and tileSolved20 to 45 at indices 20 to 45, so a triple
        // restored from it lines up with its own flags.
        final Intent pauseLevel = new Intent(this, PauseScreen.class);
        // Whole seconds, carried ones included, under the same key onCreate reads back with
        // getInt.
        pauseLevel.putExtra("currenttime", savedTime);
        pauseLevel.putExtra("state", saveTilestate);
        // c_level is 14 for this screen.
        pauseLevel.putExtra("c_level", levelNumber);

        startActivity(pauseLevel);
        // finish() ends this instance and its fields are lost, so the extras above are the only
        // record of progress passed on.
        finish();
    }
}
