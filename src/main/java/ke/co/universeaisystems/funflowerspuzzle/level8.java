/*
 * Runs one game level in which each group of three ImageViews is cleared by tapping all three, in
 * any order. onCreate wires fifteen such groups with nested click listeners. Every tap sets that
 * view's flag, and the first two taps also replace the listeners on the group's untapped views.
 * The third tap passes the group to ViewTripleRemover, adds ten points and calls checkAllRevealed.
 * The flags plus the sound setting form a 46-entry array that start_pause sends to PauseScreen and
 * onCreate reads back. Once all flags are set, checkAllRevealed computes a time bonus and opens
 * levelpassed, after an interstitial ad if one has loaded.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps all board state in fields, so the anonymous listeners built in onCreate, checkAllRevealed
 * and start_pause read and write one shared set of flags, score, sound handles and timer offset.
 */
public class level8 extends AppCompatActivity {
    /**
     * Flags like this one turn true when their view is tapped as part of its group, or when
     * onCreate restores a fully matched group. The 45 group flags are the only input to
     * checkAllRevealed. In a fixed order, they also fill the state array that start_pause builds.
     */
    boolean revealedA = false;
    boolean revealeda = false;
    boolean revealedB = false;
    boolean revealedb = false;
    boolean revealedC = false;
    boolean revealedc = false;
    boolean revealedD = false;
    boolean revealedd = false;
    boolean revealedE = false;
    boolean revealede = false;
    boolean revealedF = false;
    boolean revealedf = false;
    boolean revealedG = false;
    boolean revealedg = false;
    boolean revealedH = false;
    boolean revealedh = false;
    /**
     * Belongs to the group of views hkh, i and ii. That group plays soundTileI and occupies state
     * indices 25 to 27, with this flag first.
     */
    boolean revealedHkh = false;
    boolean revealedi = false;
    boolean revealedJ = false;
    boolean revealedj = false;
    boolean revealedK = false;
    boolean revealedk = false;
    boolean revealedTwoDash = false;
    boolean revealedSpare1 = false;
    /**
     * Stored at state index 35, after revealedN at 34 and before revealedNn at 36. The restore
     * step in onCreate reads the N group at those same indices.
     */
    boolean revealedn = false;
    boolean revealedN = false;
    boolean revealedQ = false;
    boolean revealedq = false;
    boolean revealedW = false;
    boolean revealedw = false;
    boolean revealedAa = false;
    boolean revealedBb = false;
    boolean revealedCc = false;
    boolean revealedDd = false;
    boolean revealedEe = false;
    boolean revealedFf = false;
    boolean revealedGg = false;
    boolean revealedHh = false;
    boolean revealedIi = false;
    boolean revealedJj = false;
    boolean revealedKk = false;
    boolean revealedSpare = false;
    boolean revealedNn = false;
    boolean revealedQq = false;
    boolean revealedWw = false;
    /**
     * Begins the last group: revealedY, revealedy and revealedYy fill state indices 43, 44 and 45,
     * the final entries of the 46-entry array.
     */
    boolean revealedY= false;
    boolean revealedy = false;
    boolean revealedYy = false;

    /**
     * Replaced in onCreate by index 19 of the incoming state array. bgMusicPlayer is created only
     * when this is true, so every use of that player in this class sits behind this flag.
     */
    boolean soundEnabled = true;
    /**
     * Sent unchanged to PauseScreen as the c_level extra in start_pause; nothing in this class
     * modifies it.
     */
    int tilesToGo =8;

    /**
     * Score, time bonus and time in seconds carried over from before the pause
     */

    int score=0;
    /**
     * Written only in checkAllRevealed, as score times 20 divided by the total seconds played, and
     * then passed to levelpassed as the timebonus extra.
     */
    int timeBonus = 0;
    /**
     * Seconds already played before this activity started, read from the currenttime extra;
     * Bundle.getInt yields 0 when that key is absent. It is added to the chronometer's seconds
     * both at level end and in start_pause.
     */
    int elapsedOffset = 0;

    /**
     * Object variables for sound files
     */
    SoundPool soundPool;
    /**
     * bgMusicPlayer loops during play and exists only when sound is enabled. levelCompletePlayer
     * is created in every onCreate, but checkAllRevealed starts it only with sound on.
     */
    MediaPlayer bgMusicPlayer, levelCompletePlayer;
    /**
     * Each ID starts at -1 and is replaced by the value SoundPool.load returns in onCreate.
     * Loading is asynchronous, so a play call made before a sample has finished loading may
     * produce no sound.
     */
    int soundTileA = -1,
            soundTileB = -1,
            soundTileC = -1,
            soundTileD = -1,
            soundTileE = -1,
            soundTileF = -1,
            soundTileG = -1,
            soundTileH = -1,
            soundTileI = -1,
            soundTileJ = -1,
            soundTileK = -1,
            soundTileN = -1,
            soundTileQ = -1,
            soundTileW = -1,
            soundTileY = -1,
            soundMatch = -1;

    /**
     * Ends the level once every group flag is true. It is called after the second and third tap of
     * every group and once more for each restored group's views being skipped, so most calls
     * return without doing anything. On success it optionally plays the completion sound, computes
     * the bonus and moves on to levelpassed.
     */
    void checkAllRevealed() {
        // Requires all 45 flags of the fifteen groups, and && stops at the first false one.
        // Restored groups arrive already true, so only the groups not restored have to be
        // completed by taps in this session.
        if (revealedA&&revealeda&&
                revealedAa&&revealedB&&revealedb&&revealedBb&&
                revealedC&&revealedc&&revealedCc&&revealedD&&
                revealedd&&revealedDd&&revealedE&&revealede&&
                revealedEe&&revealedF&&revealedf&&revealedFf&&
                revealedG&&revealedg&&revealedGg&&revealedH&&
                revealedh&&revealedHh&& revealedHkh&&
                revealedi&&revealedIi&&revealedJ&&revealedj&&
                revealedJj&&revealedK&&revealedk&&
                revealedKk&&revealedn&&revealedN&&
                revealedNn&&revealedQ&&revealedq&&
                revealedQq&&revealedW&&revealedw&&
                revealedWw&&revealedY&&revealedy&&revealedYy)
        {


            // Uses the same gate as the background music. The completion sound plays only with
            // sound enabled, although levelCompletePlayer itself was created either way.
            if(soundEnabled){

                // Makes the hardware volume keys adjust the music stream, the stream the SoundPool
                // was created on.
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                /**
                 * Play Level Complete Music
                 */
                levelCompletePlayer.start();
            }

            // Builds fresh state for the next screen: 46 entries, all false, so no tile there
            // counts as revealed and only the sound setting is carried forward.
            boolean [] state = new boolean[46];
            for (int i = 0; i<46; i++){
                state[i] = false;
            }
            // Index 19 holds the sound setting in every state array this class reads or writes,
            // placed between G's flag at 18 and g's flag at 20.
            state[19] = soundEnabled;

            /**
             * Get Chronometer Value
             * Global Time Bonus
             */
            Chronometer chronometer =  findViewById(R.id.chronometer2);
            // Milliseconds since the chronometer's base, measured on the same elapsedRealtime
            // clock the Chronometer uses. The long difference is cast to int.
            int elapsedMillis = (int)(SystemClock.elapsedRealtime() - chronometer.getBase());
            // Integer division drops the fraction, so 59,999 ms gives 59 seconds.
            int elapsedMillis2 = elapsedMillis/1000;
            // Total time across pauses. For example, 45 seconds carried in plus 30 seconds here
            // gives 75.
            int current_time = elapsedOffset + elapsedMillis2;

            // Each matched group is worth 10 points, so a board of 15 groups gives a score of 150
            // and a product of 3,000 here.
            timeBonus = (score*20);
            // Integer division by the total seconds: 3,000 over 75 seconds gives a bonus of 40,
            // and over 120 seconds gives 25. Finishing faster yields a larger bonus.
            timeBonus /=current_time;

            // Stopped because play is over. The flag check keeps the call away from a player that
            // was never created.
            if(soundEnabled){ bgMusicPlayer.stop(); }

            // Declared final so that the anonymous AdListener below can capture it and launch it
            // later.
            final Intent intent = new Intent(this, ke.co.universeaisystems.funflowerspuzzle.levelpassed.class);
            // This array carries only the sound flag, at index 19, so the next screen starts with
            // nothing revealed.
            intent.putExtra("state",state);
            // The bonus computed just above; it is derived from the final score, including points
            // rebuilt from restored groups.
            intent.putExtra("timebonus",timeBonus);
            // The final score: 10 per group, whether the group was matched by taps here or
            // restored in onCreate.
            intent.putExtra("score",score);
            // The togo extra is the literal 9, while score and timebonus carry the values computed
            // above.
            intent.putExtra("togo", 9);

            //Ad
            if(interstitialAd.isLoaded()){
                // Shows the loaded ad first. The next screen is launched only from onAdClosed, so
                // this level stays in place until the ad is dismissed.
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed() {
                        // Starting the next activity and then finishing removes this level from
                        // the back stack once the ad has closed.
                        startActivity(intent);
                        finish();
                    }
                });
            }else {
                // With no ad loaded, the move to levelpassed happens at once, and this activity
                // ends in the same call.
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Created and asked to load in onCreate; checkAllRevealed checks isLoaded before showing it,
     * so an ad still loading is skipped.
     */
    private InterstitialAd interstitialAd;

    /**
     * Sets up the full-screen window, the ads, the stored high score, restored progress, the
     * timer, the sounds and the click listeners of every tile. It depends on extras supplied by
     * the Intent that started it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, which is why title removal and the
        // fullscreen flag come before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Inflates the layout. Every findViewById call below depends on these IDs existing in it.
        setContentView(R.layout.activity_level8);


        /**
         * Admob
         */

        AdView adView = findViewById(R.id.adView);
        // A single request is built for the banner; loadAd then fetches asynchronously without
        // blocking onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /**
         * Interstitial Ad
         */
        interstitialAd = new InterstitialAd(this);
        // The ad unit ID has to be set before loadAd is called a few lines below.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Loading continues in the background. If it has not finished by the time the board is
        // cleared, checkAllRevealed goes straight to the next screen.
        interstitialAd.loadAd(adRequest2);

        // Shows a stored score in textView15. The value is read once here and is not refreshed
        // while this screen runs.
        TextView hscore = findViewById(R.id.textView15);
        HighScoreDbHelper highdb = new HighScoreDbHelper(this, null,null,1);
        // The string argument is passed to loadScore exactly as written, and the int it returns is
        // shown.
        int h_score = highdb.loadScore("exell");
        // String.valueOf renders the int as plain digits, so 120 shows as "120", unlike the
        // zero-prefixed running score.
        hscore.setText(String.valueOf(h_score));


        /**
         * Get Intent
         * Timer Offset
         * Level Progress State
         */

        Intent myintent = getIntent();
        // getExtras must not be null here: this activity expects to be started with extras holding
        // currenttime and state.
        Bundle extras = myintent.getExtras();
        // Seconds played in earlier sessions of this level; 0 if the key is missing.
        elapsedOffset = extras.getInt("currenttime");
        // Expected to follow the 46-entry layout written by start_pause, because indices 0 to 45
        // are read below. A shorter or missing array breaks onCreate.
        boolean [] prev_state = extras.getBooleanArray("state");


        /**
         * Start Background Music
         * If Sound is Enabled from Previous Level
         */
        soundEnabled = prev_state[19];
        // Music starts only if the previous screen had sound on; otherwise bgMusicPlayer stays
        // null for the whole life of this activity.
        if(soundEnabled){

            // Routes the volume keys to the music stream before the track begins.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            /**
             * Set Background Music
             * Start BG Music
             */
            bgMusicPlayer = MediaPlayer.create(this, R.raw.msic);
            // Looping keeps the track playing until onStop pauses it, or until the level ends or
            // the pause button stops it.
            bgMusicPlayer.setLooping(true);
            bgMusicPlayer.start();
        }

        /**
         * Get Score Textview
         */
        TextView score_t = findViewById(R.id.score_t);

        /**
         * Start Chronometer
         */

        Chronometer chronometer =  findViewById(R.id.chronometer2);
        // Times are read as elapsedRealtime minus getBase, so only this session's time comes from
        // the chronometer; earlier sessions contribute through elapsedOffset.
        chronometer.start();

        /**
         * View Image
         */
        final ConstraintLayout to_remove_con = findViewById((R.id.toremove));

        // All views are final so the anonymous listeners can capture them. Views are grouped in
        // threes, such as A, a and aa, and a group is cleared by tapping its three members.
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
        final ImageView E = findViewById(R.id.E);
        final ImageView e = findViewById(R.id.e);
        final ImageView ee = findViewById(R.id.ee);
        final ImageView F = findViewById(R.id.F);
        final ImageView f = findViewById(R.id.f);
        final ImageView ff = findViewById(R.id.ff);
        final ImageView G = findViewById(R.id.G);
        final ImageView g = findViewById(R.id.g);
        final ImageView gg = findViewById(R.id.gg);
        final ImageView H = findViewById(R.id.H);
        final ImageView h = findViewById(R.id.h);
        final ImageView hh = findViewById(R.id.hh);
        // hkh forms a group with i and ii rather than with the H views.
        final ImageView hkh = findViewById(R.id.hkh);
        final ImageView i = findViewById(R.id.i);
        final ImageView ii = findViewById(R.id.ii);
        final ImageView j = findViewById(R.id.j);
        final ImageView J = findViewById(R.id.J);
        final ImageView jj = findViewById(R.id.jj);
        final ImageView k = findViewById(R.id.k);
        final ImageView K = findViewById(R.id.K);
        final ImageView kk = findViewById(R.id.kk);
        final ImageView n = findViewById(R.id.n);
        final ImageView N = findViewById(R.id.N);
        final ImageView nn = findViewById(R.id.nn);
        final ImageView q = findViewById(R.id.q);
        final ImageView Q = findViewById(R.id.Q);
        final ImageView qq = findViewById(R.id.qq);
        final ImageView w = findViewById(R.id.w);
        final ImageView W = findViewById(R.id.W);
        final ImageView ww = findViewById(R.id.ww);
        final ImageView y = findViewById(R.id.y);
        final ImageView Y = findViewById(R.id.Y);
        final ImageView yy = findViewById(R.id.yy);
        // The running score display. Every score change writes "0" followed by the score, so 30
        // shows as "030" and 150 as "0150".
        final TextView ttm = findViewById(R.id.ttm);



        /**
         * Load level complete music
         * and tile sounds
         */
        levelCompletePlayer = MediaPlayer.create(this, R.raw.nextlv);
        // Set again here so the volume keys control music even when sound is off and the earlier
        // branch was skipped.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Allows up to 20 samples to play at once on the music stream; the third argument is the
        // sample-rate converter quality.
        soundPool = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        // Each group has its own sample, loaded with priority 1; the returned ID is what play uses
        // later.
        soundTileA = soundPool.load(this, R.raw.a, 1);
        soundTileB = soundPool.load(this, R.raw.b, 1);
        soundTileC = soundPool.load(this, R.raw.c, 1);
        soundTileD = soundPool.load(this, R.raw.d, 1);
        soundTileE = soundPool.load(this, R.raw.e, 1);
        soundTileF = soundPool.load(this, R.raw.f, 1);
        soundTileG = soundPool.load(this, R.raw.g, 1);
        soundTileH = soundPool.load(this, R.raw.h, 1);
        // This sample serves the hkh, i, ii group; no other group uses it.
        soundTileI = soundPool.load(this, R.raw.i, 1);
        soundTileJ = soundPool.load(this, R.raw.j, 1);
        soundTileK = soundPool.load(this, R.raw.k, 1);
        soundTileN = soundPool.load(this, R.raw.n, 1);
        soundTileQ = soundPool.load(this, R.raw.q, 1);
        soundTileW = soundPool.load(this, R.raw.w, 1);
        soundTileY = soundPool.load(this, R.raw.y, 1);
        // A single sample shared by every group, played on the completing tap in place of the
        // group's own sample.
        soundMatch = soundPool.load(this, R.raw.go, 1);


        /**
         * Remove triples already matched before the pause
         */
        if(prev_state[0] && prev_state[1] && prev_state[2]){
            // Sets all three flags true. This makes the group's first-tap listeners return at once
            // and lets checkAllRevealed count the group as done.
            revealedA = prev_state[0];
            revealeda = prev_state[0];
            revealedAa = prev_state[0];

            // The same three views and container are handed to ViewTripleRemover as when the group
            // is matched by taps.
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(a, A, aa, to_remove_con);
            viewTripleRemover.removeViews();
            // Adds 10 per restored group, so restoring five groups gives 50 and the text "050".
            score += 10;
            ttm.setText("0"+score);
        }

        // Group B is restored from indices 3 to 5, the second triple in start_pause's array.
        if(prev_state[3] && prev_state[4] && prev_state[5]){
            revealedB = prev_state[3];
            revealedb = prev_state[3];
            revealedBb = prev_state[3];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(b, B, bb, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;
            ttm.setText("0"+score);
        }

        // Group C is restored from indices 6 to 8.
        if(prev_state[6] && prev_state[7] && prev_state[8]){
            revealedC = prev_state[6];
            revealedc = prev_state[6];
            revealedCc = prev_state[6];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(c, C, cc, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // Group D is restored from indices 9 to 11.
        if(prev_state[9] && prev_state[10] && prev_state[11]){
            revealedD = prev_state[9];
            revealedd = prev_state[9];
            revealedDd = prev_state[9];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(d, D, dd, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // Group E is restored from indices 12 to 14, with the views passed in the order e, E, ee.
        if(prev_state[12] && prev_state[13] && prev_state[14]){
            revealedE = prev_state[12];
            revealede = prev_state[12];
            revealedEe = prev_state[12];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(e, E, ee, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // Group F is restored from indices 15 to 17, the last triple before G's split around the
        // sound flag.
        if(prev_state[15] && prev_state[16] && prev_state[17]){
            revealedF = prev_state[15];
            revealedf = prev_state[15];
            revealedFf = prev_state[15];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(f, F, ff, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // G skips index 19, which holds the sound flag, so its flags sit at 18, 20 and 21. Every
        // group after G is shifted up by one index.
        if(prev_state[18] && prev_state[20] && prev_state[21]){
            revealedG = prev_state[18];
            revealedg = prev_state[18];
            revealedGg = prev_state[18];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(g, G, gg, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;
            ttm.setText("0"+score);


        }

        // Group H is restored from indices 22 to 24.
        if(prev_state[22] && prev_state[23] && prev_state[24]){
            revealedH = prev_state[22];
            revealedh = prev_state[22];
            revealedHh = prev_state[22];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(h, H, hh, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;
            ttm.setText("0"+score);


        }

        // The hkh, i, ii group is restored from indices 25 to 27, setting revealedHkh, revealedi
        // and revealedIi.
        if(prev_state[25] && prev_state[26] && prev_state[27]){
            revealedHkh = prev_state[25];
            revealedi = prev_state[25];
            revealedIi = prev_state[25];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(i, hkh, ii, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // Group J is restored from indices 28 to 30.
        if(prev_state[28] && prev_state[29] && prev_state[30]){
            revealedJ = prev_state[28];
            revealedj = prev_state[28];
            revealedJj = prev_state[28];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(j, J, jj, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // Group K is restored from indices 31 to 33.
        if(prev_state[31] && prev_state[32] && prev_state[33]){
            revealedK = prev_state[31];
            revealedk = prev_state[31];
            revealedKk = prev_state[31];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(k, K, kk, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // Group N is restored from indices 34 to 36. revealedN comes from index 34, matching
        // start_pause, which stores revealedN before revealedn.
        if(prev_state[34] && prev_state[35] && prev_state[36]){
            revealedN = prev_state[34];
            revealedn = prev_state[34];
            revealedNn = prev_state[34];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(n, N, nn, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // Group Q is restored from indices 37 to 39.
        if(prev_state[37] && prev_state[38] && prev_state[39]){
            revealedQ = prev_state[37];
            revealedq = prev_state[37];
            revealedQq = prev_state[37];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(q, Q, qq, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // Group W is restored from indices 40 to 42.
        if(prev_state[40] && prev_state[41] && prev_state[42]){
            revealedW = prev_state[40];
            revealedw = prev_state[40];
            revealedWw = prev_state[40];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(w, W, ww, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }

        // Group Y is restored from indices 43 to 45, the last three entries of the array.
        if(prev_state[43] && prev_state[44] && prev_state[45]){
            revealedY = prev_state[43];
            revealedy = prev_state[43];
            revealedYy = prev_state[43];
            ViewTripleRemover viewTripleRemover = new ViewTripleRemover(y, Y, yy, to_remove_con);
            viewTripleRemover.removeViews();
            score += 10;ttm.setText("0"+score);


        }





            // First-tap listener for A. A tap here starts a chain: A keeps this listener, while a
            // and aa get new listeners that continue from this tap. A View holds one
            // OnClickListener, so each setOnClickListener replaces whatever that view had,
            // including its own first-tap listener.
            A.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          // Once A has been tapped, or its group restored, further
                                          // taps on A do nothing, so a tap cannot restart the
                                          // chain.
                                          if (revealedA) return;
                                          if(soundEnabled){
                                              // The play arguments are full left and right volume,
                                              // priority 1, no loop and normal rate.
                                              soundPool.play(soundTileA, 1, 1, 1, 0, 1);}
                                          revealedA = true;
                                          // With A tapped, tapping a becomes the second tap, and
                                          // its listener then arms aa as the third.
                                          a.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // This second-tap listener has no guard, so tapping
                                                  // a again only replays the sound and re-arms aa.
                                                  if(soundEnabled){
                                                      soundPool.play(soundTileA, 1, 1, 1, 0, 1);}
                                                  revealeda = true;
                                                  // aa is now the last view of the group, and tapping
                                                  // it completes A, a and aa.
                                                  aa.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {
                                                          // The completing tap plays no tile sound; the match
                                                          // sound plays further down instead.
                                                          revealedAa = true;
                                                          // The views are passed in the order they were
                                                          // tapped: A, then a, then aa.
                                                          ViewTripleRemover viewTripleRemover = new ViewTripleRemover(A, a, aa, to_remove_con);
                                                          viewTripleRemover.removeViews();
                                                          // Score rises by 10 and the text is redrawn, for
                                                          // example from "020" to "030".
                                                          score += 10;ttm.setText("0"+score);

                                                          if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                                          // Must come after the score increase:
                                                          // checkAllRevealed reads score for the bonus and the
                                                          // score extra, so calling it first would leave out
                                                          // this group's 10 points.
                                                          checkAllRevealed();
                                                      }
                                                  });
                                                  // The board check also runs after the second tap,
                                                  // but it passes only when every other flag is
                                                  // already true.
                                                  checkAllRevealed();
                                              }
                                          });
                                          // The other possible second tap after A: aa before a.
                                          // Its listener then arms a as the final view.
                                          aa.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  if(soundEnabled){ soundPool.play(soundTileA, 1, 1, 1, 0, 1);}
                                                  revealedAa = true;
                                                  a.setOnClickListener(new View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View v) {
                                                          revealeda = true;
                                                          // Passed in the order A, aa, a, recording the path
                                                          // taken.
                                                          ViewTripleRemover viewTripleRemover = new ViewTripleRemover(A, aa, a, to_remove_con);
                                                          viewTripleRemover.removeViews();
                                                          score += 10;ttm.setText("0"+score);

                                                          if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                                          checkAllRevealed();
                                                      }
                                                  });
                                                  // Like every second-tap listener, it ends with the
                                                  // board check.
                                                  checkAllRevealed();
                                              }
                                          });
                                      }
                                  });


            // First-tap listener for a, mirroring A's. After this tap, the listeners on A and aa
            // are replaced.
            a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops a repeat tap on a, and makes a inert when its group was restored.
                    if (revealeda) return;
                    if(soundEnabled){ soundPool.play(soundTileA, 1, 1, 1, 0, 1);}
                    revealeda = true;
                    // A tapped second leaves aa as the final view.
                    A.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(soundEnabled){
                                soundPool.play(soundTileA, 1, 1, 1, 0, 1);}
                            revealedA = true;
                            aa.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Completing tap on the a, A, aa path; all three flags are
                                    // true after this line.
                                    revealedAa = true;
                                    // Passed in the order a, A, aa.
                                    ViewTripleRemover viewTripleRemover = new ViewTripleRemover(a, A, aa, to_remove_con);
                                    viewTripleRemover.removeViews();
                                    score += 10;ttm.setText("0"+score);
                                    if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                    checkAllRevealed();
                                }
                            });
                            checkAllRevealed();
                        }
                    });

                    // aa tapped second leaves A as the final view.
                    aa.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            if(soundEnabled){
                                soundPool.play(soundTileA, 1, 1, 1, 0, 1);}
                            revealedAa = true;
                            A.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    revealedA = true;
                                    // Passed in the order a, aa, A.
                                    ViewTripleRemover viewTripleRemover = new ViewTripleRemover(a, aa, A, to_remove_con);
                                    viewTripleRemover.removeViews();
                                    // Score is updated before checkAllRevealed runs, which uses it
                                    // for the bonus.
                                    score += 10;
                                    ttm.setText("0" + score);
                                    if(soundEnabled){
                                        soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                    checkAllRevealed();
                                }
                            });
                            checkAllRevealed();
                        }
                    });
            }
        });

        // First-tap listener for aa, the third starting point of the A group. Together, the three
        // first-tap listeners cover all six tap orders.
        aa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a restore or an earlier tap on aa, this listener does nothing.
                if (revealedAa) return;
                if(soundEnabled){ soundPool.play(soundTileA, 1, 1, 1, 0, 1);}
                revealedAa = true;
                // A tapped second leaves a as the final view.
                A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileA, 1, 1, 1, 0, 1);}
                        revealedA = true;
                        a.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealeda = true;
                                // Passed in the order aa, A, a.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(aa, A, a, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                // a tapped second leaves A as the final view.
                a.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileA, 1, 1, 1, 0, 1);}
                        revealeda = true;
                        A.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedA = true;
                                // Passed in the order aa, a, A, the last of the six orders.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(aa, a, A, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // Group B uses soundTileB and follows the same chain as group A. Tapping B first replaces
        // the listeners on b and bb.
        B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops repeat taps on B, and makes B inert when group B was restored from indices
                // 3 to 5.
                if (revealedB) return;
                if(soundEnabled){soundPool.play(soundTileB, 1, 1, 1, 0, 1);}
                revealedB = true;
                // b tapped second: its listener plays the tile sound, marks b, and arms bb.
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){soundPool.play(soundTileB, 1, 1, 1, 0, 1); }
                        revealedb = true;
                        bb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedBb = true;
                                // Completing the B, b, bb path passes the views in that order.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(B, b, bb, to_remove_con);
                                viewTripleRemover.removeViews();
                                // Adds 10 per completed group; a cleared B group alone takes an
                                // empty board from "00" to "010".
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                // Only the final completing tap on the whole board lets this check
                                // pass and move to levelpassed.
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                // bb tapped second arms b as the final view.
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileB, 1, 1, 1, 0, 1); }
                        revealedBb = true;
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedb = true;
                                // Passed in the order B, bb, b.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(B, bb, b, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // b tapped first; B and bb then get listeners that continue this chain.
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap on b returns here without sound.
                if (revealedb) return;
                if(soundEnabled){ soundPool.play(soundTileB, 1, 1, 1, 0, 1);}
                revealedb = true;
                // After b, a tap on B sets revealedB and arms bb.
                B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileB, 1, 1, 1, 0, 1); }
                        revealedB = true;
                        bb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedBb = true;
                                // Passed in the order b, B, bb.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(b, B, bb, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                // After b, tapping bb first leaves B as the last view.
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){soundPool.play(soundTileB, 1, 1, 1, 0, 1);}
                        revealedBb = true;
                        B.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedB = true;
                                // Passed in the order b, bb, B.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(b, bb, B, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);

                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // bb tapped first; its chain replaces the listeners on B and b.
        bb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard for bb: no effect once bb is marked.
                if (revealedBb) return;
                if(soundEnabled){ soundPool.play(soundTileB, 1, 1, 1, 0, 1);}
                revealedBb = true;
                B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileB, 1, 1, 1, 0, 1); }
                        revealedB = true;
                        b.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedb = true;
                                // Passed in the order bb, B, b.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(bb, B, b, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileB, 1, 1, 1, 0, 1);}
                        revealedb = true;
                        B.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedB = true;
                                // Passed in the order bb, b, B, completing group B on its sixth
                                // possible path.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(bb, b, B, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });


        // Group C uses soundTileC. Tapping C first replaces the first-tap listeners on c and cc,
        // so they no longer start their own chains.
        C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // C becomes inert after its first tap or a restore from indices 6 to 8.
                if (revealedC) return;
                if(soundEnabled) {soundPool.play(soundTileC, 1, 1, 1, 0, 1); }
                revealedC = true;
                // c tapped second sets revealedc and arms cc.
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){soundPool.play(soundTileC, 1, 1, 1, 0, 1); }
                        revealedc = true;
                        cc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedCc = true;
                                // Passed in the order C, c, cc.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(C, c, cc, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                // cc tapped second arms c as the final view.
                cc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){soundPool.play(soundTileC, 1, 1, 1, 0, 1); }
                        revealedCc = true;
                        c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedc = true;
                                // Passed in the order C, cc, c.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(C, cc, c, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });


        // c tapped first; C and cc are redirected to continue from c.
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early for a c already tapped or restored.
                if (revealedc) return;
                if(soundEnabled){ soundPool.play(soundTileC, 1, 1, 1, 0, 1); }
                revealedc = true;
                C.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileC, 1, 1, 1, 0, 1); }
                        revealedC = true;
                        cc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedCc = true;
                                // Passed in the order c, C, cc.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(c, C, cc, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                cc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileC, 1, 1, 1, 0, 1); }
                        revealedCc = true;
                        C.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedC = true;
                                // Passed in the order c, cc, C.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(c, cc, C, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // cc tapped first; C and c are redirected.
        cc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early for cc already tapped or restored.
                if (revealedCc) return;
                if(soundEnabled){ soundPool.play(soundTileC, 1, 1, 1, 0, 1); }
                revealedCc = true;
                C.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileC, 1, 1, 1, 0, 1); }
                        revealedC = true;
                        c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedc = true;
                                // Passed in the order cc, C, c.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(cc, C, c, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileC, 1, 1, 1, 0, 1); }
                        revealedc = true;
                        C.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedC = true;
                                // Passed in the order cc, c, C. Every path ends with revealedC,
                                // revealedc and revealedCc all true.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(cc, c, C, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });


        // Group D uses soundTileD. Tapping D first hands the next step to d and bb.
        D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // D becomes inert after its first tap or a restore from indices 9 to 11.
                if (revealedD) return;
                if(soundEnabled){ soundPool.play(soundTileD, 1, 1, 1, 0, 1); }
                revealedD = true;
                d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileD, 1, 1, 1, 0, 1); }
                        revealedd = true;
                        dd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedDd = true;
                                // Passed in the order D, d, dd.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(D, d, dd, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                // dd tapped second arms d as the final view.
                dd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileD, 1, 1, 1, 0, 1); }
                        revealedDd = true;
                        d.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedd = true;
                                // Passed in the order D, dd, d.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(D, dd, d, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // d tapped first; D and dd are redirected.
        d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedd) return;
                if(soundEnabled){ soundPool.play(soundTileD, 1, 1, 1, 0, 1); }
                revealedd = true;
                D.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileD, 1, 1, 1, 0, 1); }
                        revealedD = true;
                        dd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedDd = true;
                                // Passed in the order d, D, dd.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(d, D, dd, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                dd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileD, 1, 1, 1, 0, 1); }
                        revealedDd = true;
                        D.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedD = true;
                                // Passed in the order d, dd, D.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(d, dd, D, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // dd tapped first; D and d are redirected.
        dd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedDd) return;
                if(soundEnabled){ soundPool.play(soundTileD, 1, 1, 1, 0, 1); }
                revealedDd = true;
                D.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileD, 1, 1, 1, 0, 1); }
                        revealedD = true;
                        d.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedd = true;
                                // Passed in the order dd, D, d.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(dd, D, d, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileD, 1, 1, 1, 0, 1); }
                        revealedd = true;
                        D.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedD = true;
                                // Passed in the order dd, d, D.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(dd, d, D, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });


        // Group E uses soundTileE. A first tap on E redirects e and ee.
        E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E becomes inert after its first tap or a restore from indices 12 to 14.
                if (revealedE) return;
                if(soundEnabled){soundPool.play(soundTileE, 1, 1, 1, 0, 1); }
                revealedE = true;
                e.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileE, 1, 1, 1, 0, 1); }
                        revealede = true;
                        ee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedEe = true;
                                // Passed in the order E, e, ee.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(E, e, ee, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                ee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileE, 1, 1, 1, 0, 1); }
                        revealedEe = true;
                        e.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealede = true;
                                // Passed in the order E, ee, e.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(E, ee, e, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // e tapped first; E and ee are redirected.
        e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealede) return;
                if(soundEnabled){ soundPool.play(soundTileE, 1, 1, 1, 0, 1); }
                revealede = true;
                E.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileE, 1, 1, 1, 0, 1);}
                        revealedE = true;
                        ee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedEe = true;
                                // Passed in the order e, E, ee.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(e, E, ee, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                ee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileE, 1, 1, 1, 0, 1); }
                        revealedEe = true;
                        E.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedE = true;
                                // Passed in the order e, ee, E.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(e, ee, E, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // ee tapped first; E and e are redirected.
        ee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedEe) return;
                if(soundEnabled){ soundPool.play(soundTileE, 1, 1, 1, 0, 1); }
                revealedEe = true;
                E.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileE, 1, 1, 1, 0, 1); }
                        revealedE = true;
                        e.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealede = true;
                                // Passed in the order ee, E, e.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(ee, E, e, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                e.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileE, 1, 1, 1, 0, 1); }
                        revealede = true;
                        E.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedE = true;
                                // Passed in the order ee, e, E.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(ee, e, E, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // Group F uses soundTileF. A first tap on F redirects f and ff.
        F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedF) return;
                if(soundEnabled){ soundPool.play(soundTileF, 1, 1, 1, 0, 1);}
                revealedF = true;
                f.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileF, 1, 1, 1, 0, 1);}
                        revealedf = true;
                        ff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedFf = true;
                                // Passed in the order F, f, ff.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(F, f, ff, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                ff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileF, 1, 1, 1, 0, 1);}
                        revealedFf = true;
                        f.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedf = true;
                                // Passed in the order F, ff, f.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(F, ff, f, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // f tapped first; F and ff are redirected.
        f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedf) return;
                if(soundEnabled){ soundPool.play(soundTileF, 1, 1, 1, 0, 1);}
                revealedf = true;
                F.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileF, 1, 1, 1, 0, 1);}
                        revealedF = true;
                        ff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedFf = true;
                                // Passed in the order f, F, ff.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(f, F, ff, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                ff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileF, 1, 1, 1, 0, 1);}
                        revealedFf = true;
                        F.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedF = true;
                                // Passed in the order f, ff, F.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(f, ff, F, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // ff tapped first; F and f are redirected.
        ff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedFf) return;
                if(soundEnabled){ soundPool.play(soundTileF, 1, 1, 1, 0, 1);}
                revealedFf = true;
                F.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileF, 1, 1, 1, 0, 1);}
                        revealedF = true;
                        f.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedf = true;
                                // Passed in the order ff, F, f.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(ff, F, f, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                f.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileF, 1, 1, 1, 0, 1);}
                        revealedf = true;
                        F.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedF = true;
                                // Passed in the order ff, f, F.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(ff, f, F, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });


        // Group G uses soundTileG. Its flags are saved at indices 18, 20 and 21 because index 19
        // carries the sound setting.
        G.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedG) return;
                if(soundEnabled){ soundPool.play(soundTileG, 1, 1, 1, 0, 1);}
                revealedG = true;
                g.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileG, 1, 1, 1, 0, 1);}
                        revealedg = true;
                        gg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedGg = true;
                                // Passed in the order G, g, gg.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(G, g, gg, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                gg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileG, 1, 1, 1, 0, 1);}
                        revealedGg = true;
                        g.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedg = true;
                                // Passed in the order G, gg, g.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(G, gg, g, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // g tapped first; G and gg are redirected.
        g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedg) return;
                if(soundEnabled){ soundPool.play(soundTileG, 1, 1, 1, 0, 1);}
                revealedg = true;
                G.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileG, 1, 1, 1, 0, 1);}
                        revealedG = true;
                        gg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedGg = true;
                                // Passed in the order g, G, gg.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(g, G, gg, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                gg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileG, 1, 1, 1, 0, 1);}
                        revealedGg = true;
                        G.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedG = true;
                                // Passed in the order g, gg, G.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(g, gg, G, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // gg tapped first; G and g are redirected.
        gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedGg) return;
                if(soundEnabled){ soundPool.play(soundTileG, 1, 1, 1, 0, 1);}
                revealedGg = true;
                G.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileG, 1, 1, 1, 0, 1);}
                        revealedG = true;
                        g.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedg = true;
                                // Passed in the order gg, G, g.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(gg, G, g, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                g.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileG, 1, 1, 1, 0, 1);}
                        revealedg = true;
                        G.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedG = true;
                                // Passed in the order gg, g, G.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(gg, g, G, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        H.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedH) return;
                if(soundEnabled){soundPool.play(soundTileH, 1, 1, 1, 0, 1); }
                revealedH = true;
                h.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileH, 1, 1, 1, 0, 1); }
                        revealedh = true;
                        hh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedHh = true;
                                // Passed in the order H, h, hh.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(H, h, hh, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                hh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){soundPool.play(soundTileH, 1, 1, 1, 0, 1); }
                        revealedHh = true;
                        h.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedh = true;
                                // Passed in the order H, hh, h.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(H, hh, h, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // h tapped first; H and hh are redirected.
        h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedh) return;
                if(soundEnabled){ soundPool.play(soundTileH, 1, 1, 1, 0, 1);}
                revealedh = true;
                H.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileH, 1, 1, 1, 0, 1); }
                        revealedH = true;
                        hh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedHh = true;
                                // Passed in the order h, H, hh.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(h, H, hh, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                hh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileH, 1, 1, 1, 0, 1); }
                        revealedHh = true;
                        H.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedH = true;
                                // Passed in the order h, hh, H.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(h, hh, H, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // hh tapped first; H and h are redirected.
        hh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedHh) return;
                if(soundEnabled){ soundPool.play(soundTileH, 1, 1, 1, 0, 1); }
                revealedHh = true;
                H.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileH, 1, 1, 1, 0, 1); }
                        revealedH = true;
                        h.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedh = true;
                                // Passed in the order hh, H, h.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(hh, H, h, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                h.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileH, 1, 1, 1, 0, 1);}
                        revealedh = true;
                        H.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedH = true;
                                // Passed in the order hh, h, H.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(hh, h, H, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // The group of hkh, i and ii shares soundTileI. Tapping hkh first redirects i and ii.
        hkh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hkh becomes inert after its first tap or a restore from indices 25 to 27.
                if (revealedHkh) return;
                if(soundEnabled){ soundPool.play(soundTileI, 1, 1, 1, 0, 1); }
                revealedHkh = true;
                i.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileI, 1, 1, 1, 0, 1); }
                        revealedi = true;
                        ii.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedIi = true;
                                // Passed in the order hkh, i, ii.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(hkh, i, ii, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                ii.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileI, 1, 1, 1, 0, 1);}
                        revealedIi = true;
                        i.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedi = true;
                                // Passed in the order hkh, ii, i.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(hkh, ii, i, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // i tapped first; hkh and ii are redirected.
        i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedi) return;
                if(soundEnabled){ soundPool.play(soundTileI, 1, 1, 1, 0, 1);}
                revealedi = true;
                hkh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileI, 1, 1, 1, 0, 1); }
                        revealedHkh = true;
                        ii.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedIi = true;
                                // Passed in the order i, hkh, ii, the same order the restore step
                                // in onCreate uses.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(i, hkh, ii, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                ii.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileI, 1, 1, 1, 0, 1);}
                        revealedIi = true;
                        hkh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedHkh = true;
                                // Passed in the order i, ii, hkh.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(i, ii, hkh, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // ii tapped first; hkh and i are redirected.
        ii.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedIi) return;
                if(soundEnabled){ soundPool.play(soundTileI, 1, 1, 1, 0, 1);}
                revealedIi = true;
                hkh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileI, 1, 1, 1, 0, 1);}
                        revealedHkh = true;
                        i.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedi = true;
                                // Passed in the order ii, hkh, i.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(ii, hkh, i, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                i.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){soundPool.play(soundTileI, 1, 1, 1, 0, 1);}
                        revealedi = true;
                        hkh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedHkh = true;
                                // Passed in the order ii, i, hkh.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(ii, i, hkh, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // Group J uses soundTileJ and flags saved at indices 28 to 30. Tapping J first redirects j
        // and jj.
        J.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedJ) return;
                if(soundEnabled){ soundPool.play(soundTileJ, 1, 1, 1, 0, 1);}
                revealedJ = true;
                j.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileJ, 1, 1, 1, 0, 1); }
                        revealedj = true;
                        jj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedJj = true;
                                // Passed in the order J, j, jj.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(J, j, jj, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                jj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileJ, 1, 1, 1, 0, 1);}
                        revealedJj = true;
                        j.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedj = true;
                                // Passed in the order J, jj, j.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(J, jj, j, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // j tapped first; J and jj are redirected.
        j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedj) return;
                if(soundEnabled){ soundPool.play(soundTileJ, 1, 1, 1, 0, 1);}
                revealedj = true;
                J.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileJ, 1, 1, 1, 0, 1); }
                        revealedJ = true;
                        jj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedJj = true;
                                // Passed in the order j, J, jj.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(j, J, jj, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                jj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileJ, 1, 1, 1, 0, 1);}
                        revealedJj = true;
                        J.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedJ = true;
                                // Passed in the order j, jj, J.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(j, jj,J, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // jj tapped first; J and j are redirected.
        jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedJj) return;
                if(soundEnabled){ soundPool.play(soundTileJ, 1, 1, 1, 0, 1); }
                revealedJj = true;
                J.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileJ, 1, 1, 1, 0, 1); }
                        revealedJ = true;
                        j.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedj = true;
                                // Passed in the order jj, J, j.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(jj, J, j, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                j.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileJ, 1, 1, 1, 0, 1);}
                        revealedj = true;
                        J.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedJ = true;
                                // Passed in the order jj, j, J.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(jj, j, J, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // Group K uses soundTileK and flags saved at indices 31 to 33. Tapping K first redirects k
        // and kk.
        K.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedK) return;
                if(soundEnabled){soundPool.play(soundTileK, 1, 1, 1, 0, 1);   }
                revealedK = true;
                k.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileK, 1, 1, 1, 0, 1);  }
                        revealedk = true;
                        kk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedKk = true;
                                // Passed in the order K, k, kk.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(K, k, kk, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                kk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){soundPool.play(soundTileK, 1, 1, 1, 0, 1);}
                        revealedKk = true;
                        k.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedk = true;
                                // Passed in the order K, kk, k.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(K, kk, k, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // k tapped first; K and kk are redirected.
        k.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedk) return;
                if(soundEnabled){ soundPool.play(soundTileK, 1, 1, 1, 0, 1);  }
                revealedk = true;
                K.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileK, 1, 1, 1, 0, 1);  }
                        revealedK = true;
                        kk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedKk = true;
                                // Passed in the order k, K, kk.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(k, K, kk, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                kk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){soundPool.play(soundTileK, 1, 1, 1, 0, 1);}
                        revealedKk = true;
                        K.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedK = true;
                                // Passed in the order k, kk, K.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(k, kk, K, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){soundPool.play(soundMatch, 1, 1, 1, 0, 1);  }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // kk tapped first; K and k are redirected.
        kk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedKk) return;
                if(soundEnabled){ soundPool.play(soundTileK, 1, 1, 1, 0, 1);}
                revealedKk = true;
                K.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileK, 1, 1, 1, 0, 1); }
                        revealedK = true;
                        k.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedk = true;
                                // Passed in the order kk, K, k.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(kk, K, k, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                k.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileK, 1, 1, 1, 0, 1); }
                        revealedk = true;
                        K.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedK = true;
                                // Passed in the order kk, k, K.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(kk, k, K, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // Group N uses soundTileN and flags saved at indices 34 to 36. Tapping N first redirects n
        // and nn.
        N.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedN) return;
                if(soundEnabled){ soundPool.play(soundTileN, 1, 1, 1, 0, 1);}
                revealedN = true;
                n.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileN, 1, 1, 1, 0, 1); }
                        revealedn = true;
                        nn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedNn = true;
                                // Passed in the order N, n, nn.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(N, n, nn, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                nn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileN, 1, 1, 1, 0, 1); }
                        revealedNn = true;
                        n.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedn = true;
                                // Passed in the order N, nn, n.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(N, nn, n, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // n tapped first; N and nn are redirected.
        n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedn) return;
                if(soundEnabled){ soundPool.play(soundTileN, 1, 1, 1, 0, 1);}
                revealedn = true;
                N.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileN, 1, 1, 1, 0, 1);}
                        revealedN = true;
                        nn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedNn = true;
                                // Passed in the order n, N, nn, the same order the restore step
                                // uses.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(n, N, nn, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                nn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileN, 1, 1, 1, 0, 1); }
                        revealedNn = true;
                        N.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedN = true;
                                // Passed in the order n, nn, N.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(n, nn, N, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }

                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // nn tapped first; N and n are redirected.
        nn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedNn) return;
                if(soundEnabled){ soundPool.play(soundTileN, 1, 1, 1, 0, 1);}
                revealedNn = true;
                N.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileN, 1, 1, 1, 0, 1); }
                        revealedN = true;
                        n.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedn = true;
                                // Passed in the order nn, N, n.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(nn, N, n, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                n.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileN, 1, 1, 1, 0, 1);}
                        revealedn = true;
                        N.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedN = true;
                                // Passed in the order nn, n, N.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(nn, n, N, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // Group Q uses soundTileQ and flags saved at indices 37 to 39. Tapping Q first redirects q
        // and qq.
        Q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedQ) return;
                if(soundEnabled){ soundPool.play(soundTileQ, 1, 1, 1, 0, 1);}
                revealedQ = true;
                q.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileQ, 1, 1, 1, 0, 1); }
                        revealedq = true;
                        qq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedQq = true;
                                // Passed in the order Q, q, qq.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(Q, q, qq, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileQ, 1, 1, 1, 0, 1);}
                        revealedQq = true;
                        q.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedq = true;
                                // Passed in the order Q, qq, q.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(Q, qq, q, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // q tapped first; Q and qq are redirected.
        q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedq) return;
                if(soundEnabled){ soundPool.play(soundTileQ, 1, 1, 1, 0, 1);}
                revealedq = true;
                Q.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileQ, 1, 1, 1, 0, 1); }
                        revealedQ = true;
                        qq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedQq = true;
                                // Passed in the order q, Q, qq.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(q, Q, qq, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileQ, 1, 1, 1, 0, 1); }
                        revealedQq = true;
                        Q.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedQ = true;
                                // Passed in the order q, qq, Q.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(q, qq, Q, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // qq tapped first; Q and q are redirected.
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedQq) return;
                if(soundEnabled){soundPool.play(soundTileQ, 1, 1, 1, 0, 1); }
                revealedQq = true;
                Q.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileQ, 1, 1, 1, 0, 1); }
                        revealedQ = true;
                        q.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedq = true;
                                // Passed in the order qq, Q, q.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(qq, Q, q, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                q.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileQ, 1, 1, 1, 0, 1); }
                        revealedq = true;
                        Q.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedQ = true;
                                // Passed in the order qq, q, Q.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(qq, q, Q, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // Group W uses soundTileW and flags saved at indices 40 to 42. Tapping W first redirects w
        // and ww.
        W.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedW) return;
                if(soundEnabled){ soundPool.play(soundTileW, 1, 1, 1, 0, 1);}
                revealedW = true;
                w.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileW, 1, 1, 1, 0, 1); }
                        revealedw = true;
                        ww.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedWw = true;
                                // Passed in the order W, w, ww.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(W, w, ww, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                ww.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileW, 1, 1, 1, 0, 1); }
                        revealedWw = true;
                        w.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedw = true;
                                // Passed in the order W, ww, w.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(W, ww, w, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // w tapped first; W and ww are redirected.
        w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedw) return;
                if(soundEnabled){ soundPool.play(soundTileW, 1, 1, 1, 0, 1); }
                revealedw = true;
                W.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileW, 1, 1, 1, 0, 1);}
                        revealedW = true;
                        ww.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedWw = true;
                                // Passed in the order w, W, ww.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(w, W, ww, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                ww.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileW, 1, 1, 1, 0, 1);}
                        revealedWw = true;
                        W.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedW = true;
                                // Passed in the order w, ww, W.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(w, ww, W, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // ww tapped first; W and w are redirected.
        ww.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedWw) return;
                if(soundEnabled){ soundPool.play(soundTileW, 1, 1, 1, 0, 1); }
                revealedWw = true;
                W.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileW, 1, 1, 1, 0, 1);}
                        revealedW = true;
                        w.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedw = true;
                                // Passed in the order ww, W, w.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(ww, W, w, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                w.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){soundPool.play(soundTileW, 1, 1, 1, 0, 1); }
                        revealedw = true;
                        W.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedW = true;
                                // Passed in the order ww, w, W.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(ww, w, W, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // Group Y, the last group, uses soundTileY and flags saved at indices 43 to 45. Tapping Y
        // first redirects y and yy.
        Y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedY) return;
                if(soundEnabled){ soundPool.play(soundTileY, 1, 1, 1, 0, 1); }
                revealedY = true;
                y.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileY, 1, 1, 1, 0, 1); }
                        revealedy = true;
                        yy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedYy = true;
                                // Passed in the order Y, y, yy.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(Y, y, yy, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1); }
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                yy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileY, 1, 1, 1, 0, 1); }
                        revealedYy = true;
                        y.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedy = true;
                                // Passed in the order Y, yy, y.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(Y, yy, y, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // y tapped first; Y and yy are redirected.
        y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedy) return;
                if(soundEnabled){ soundPool.play(soundTileY, 1, 1, 1, 0, 1); }
                revealedy = true;
                Y.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileY, 1, 1, 1, 0, 1);}
                        revealedY = true;
                        yy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedYy = true;
                                // Passed in the order y, Y, yy, the same order the restore step
                                // uses.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(y, Y, yy, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                yy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileY, 1, 1, 1, 0, 1);}
                        revealedYy = true;
                        Y.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedY = true;
                                // Passed in the order y, yy, Y.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(y, yy, Y, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });

        // yy tapped first; Y and y are redirected.
        yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (revealedYy) return;
                if(soundEnabled){soundPool.play(soundTileY, 1, 1, 1, 0, 1);  }
                revealedYy = true;
                Y.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileY, 1, 1, 1, 0, 1); }
                        revealedY = true;
                        y.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedy = true;
                                // Passed in the order yy, Y, y.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(yy, Y, y, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
                y.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(soundEnabled){ soundPool.play(soundTileY, 1, 1, 1, 0, 1);  }
                        revealedy = true;
                        Y.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                revealedY = true;
                                // Passed in the order yy, y, Y, the last of the six orders for
                                // this group.
                                ViewTripleRemover viewTripleRemover = new ViewTripleRemover(yy, y, Y, to_remove_con);
                                viewTripleRemover.removeViews();
                                score += 10;ttm.setText("0"+score);
                                if(soundEnabled){ soundPool.play(soundMatch, 1, 1, 1, 0, 1);}
                                // If Y is the final group cleared, this call finds all 45 flags
                                // true and leaves the level.
                                checkAllRevealed();
                            }
                        });
                        checkAllRevealed();
                    }
                });
            }
        });


    }

    /**
     * Background music is only released when it was created, which happens when sound is on.
     */
    @Override
    protected void onDestroy() {
        // Calls the superclass first, then frees the audio resources created in onCreate.
        super.onDestroy();
        if(soundEnabled){ bgMusicPlayer.release(); }
        // The completion player is always created in onCreate, so it is passed to the release
        // helper whether or not sound was on.
        LevelCompleteSound.release(levelCompletePlayer);
        // Frees every sample loaded into the pool; the pool cannot be played from after this.
        soundPool.release();
        finish();
    }

    /**
     * Starts the background music each time the activity comes to the foreground, including the
     * first resume right after onCreate. It is skipped when sound is off, because the player was
     * never created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(soundEnabled){ bgMusicPlayer.start(); }
    }

    /**
     * Pauses background music whenever the screen leaves view.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the player only if it is actually playing. The flag is tested first, so a null
        // bgMusicPlayer is never touched.
        if(soundEnabled && bgMusicPlayer.isPlaying()){ bgMusicPlayer.pause(); }
    }

    /**
     * Saves progress and opens the pause screen. It computes total seconds the same way
     * checkAllRevealed does, stops the music, packs the flags, and finishes this activity.
     * Returning to the level therefore means a new instance, which onCreate builds from these
     * extras.
     */
    public void start_pause(View view){

        Chronometer chronometer =  findViewById(R.id.chronometer2);
        // Milliseconds since the chronometer's base, cast to int; for example, 12,500 ms gives 12
        // seconds after the division below.
        int elapsedMillis = (int)(SystemClock.elapsedRealtime() - chronometer.getBase());
        int elapsedMillis2 = elapsedMillis/1000;
        // For example, 30 seconds carried in plus 12 seconds here gives 42. That value is sent as
        // currenttime and becomes elapsedOffset the next time this level starts.
        int current_time = elapsedOffset + elapsedMillis2;

        // Stops rather than pauses, because this activity finishes a few lines below.
        if(soundEnabled){ bgMusicPlayer.stop(); }

        // The order must match the restore indices in onCreate: triples from A at 0, soundEnabled
        // at 19, and Y at 43 to 45, giving 46 entries. Inserting or moving an entry shifts every
        // later index and misrestores those groups.
        boolean [] state = {
                revealedA,
                revealeda,
                revealedAa,
                revealedB,
                revealedb,
                revealedBb,
                revealedC,
                revealedc,
                revealedCc,
                revealedD,
                revealedd,
                revealedDd,
                revealedE,
                revealede,
                revealedEe,
                revealedF,
                revealedf,
                revealedFf,
                revealedG,

                soundEnabled,

                revealedg,
                revealedGg,
                revealedH,
                revealedh,
                revealedHh,

                revealedHkh,
                revealedi,
                revealedIi,
                revealedJ,
                revealedj,
                revealedJj,

                revealedK,
                revealedk,
                revealedKk,
                revealedN,
                revealedn,
                revealedNn,

                revealedQ,
                revealedq,
                revealedQq,
                revealedW,
                revealedw,
                revealedWw,

                revealedY,
                revealedy,
                revealedYy,
        };

        // Explicit intent to PauseScreen, which receives the saved time, the flags and the
        // tilesToGo value.
        Intent intent = new Intent(this, ke.co.universeaisystems.funflowerspuzzle.PauseScreen.class);
        // Uses the key onCreate reads into elapsedOffset.
        intent.putExtra("currenttime", current_time);
        // Uses the key onCreate reads as prev_state. The score is not sent, because onCreate
        // rebuilds it at 10 per fully saved group.
        intent.putExtra("state", state);
        // Sends tilesToGo, which is 8 since nothing here changes it.
        intent.putExtra("c_level", tilesToGo);
        startActivity(intent);
        // Finishing after startActivity takes this level off the back stack, so its timer and
        // board survive only through the extras just added.
        finish();
    }
}
