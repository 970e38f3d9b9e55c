/*
 * Runs one level of a tile-matching puzzle as an Android activity, in which 45 image tiles form 15
 * triples and tapping all three tiles of a triple, in any of the six orders, plays that triple's
 * sound, hands the three tiles to ViewTripleRemover and adds 10 points. Progress is kept in
 * boolean fields, which onCreate partly rebuilds from a 46-entry "state" array in the launching
 * intent, where index 19 carries the sound setting rather than a tile. First and second taps
 * install the next click handlers on the rest of their triple, so the order of taps is held by
 * which listener sits on which view. Each handler then calls checkLevelComplete, which, once every
 * triple's flags are true, computes a time bonus and opens levelpassed, after an interstitial ad
 * when one has loaded. start_pause writes the same array layout and the elapsed seconds into an
 * intent for PauseScreen.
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
 * Holds the tap flags, score, timing and media for this level; onCreate wires all of it, and the
 * two ways out, checkLevelComplete and start_pause, both start another activity and call finish()
 * so this one leaves the back stack.
 */
public class level11 extends AppCompatActivity {
    /**
     * Created only in onCreate and only when soundEnabled is true; every later use in this class
     * checks soundEnabled first, so when sound is off this stays null and is never touched.
     */
    MediaPlayer bgmPlayer;
    /**
     * Built and asked to load in onCreate; checkLevelComplete shows it only if isLoaded() reports
     * true at the moment the last triple is finished, otherwise the next screen opens without it.
     */
    private InterstitialAd interstitialAd;
    /**
     * One flag per tile, set by that tile's tap handlers and never cleared in this class. Flag and
     * tile numbers do not line up: for the first triple, tile2, tile1 and tile3 set tileRevealed1,
     * tileRevealed2 and tileRevealed31, so trace the handlers before renaming or reordering any of
     * them.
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
    /**
     * The flags from here up hold the third member of most triples: triples 1 to 11 use
     * tileRevealed31 to tileRevealed41 in turn, triples 12 to 14 use 43, 44 and 45, and triple 15
     * keeps all three of its flags in 46, 47 and 48.
     */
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
     * Starts true but onCreate overwrites it from index 19 of the incoming state array before
     * anything reads it; it gates every sound call and also decides whether bgmPlayer is created
     * at all.
     */
    boolean soundEnabled = true;
    /**
     * Sound ids stay -1 until onCreate loads them; ids 1 to 15 belong to triples 1 to 15 and are
     * played on first and second taps, while id 16 is played when a triple's third tile is tapped.
     */
    MediaPlayer nextLevelSound; SoundPool soundPool; int tileSoundId1 = -1; int tileSoundId2 = -1;
    int tileSoundId3 = -1;
    int tileSoundId4 = -1;
    int tileSoundId5 = -1;
    int tileSoundId6 = -1;
    int tileSoundId7 = -1;
    int tileSoundId8 = -1;
    int tileSoundId9 = -1;
    int tileSoundId10 = -1;
    int tileSoundId11 = -1;
    int tileSoundId12 = -1;
    int tileSoundId13 = -1;
    int tileSoundId14 = -1;
    int tileSoundId15 = -1;
    int tileSoundId16 = -1;
    /**
     * Called at the end of every first, second and third tap handler; it does nothing until all
     * triple flags are true, then ends the level by starting levelpassed. It reads score and
     * savedElapsedTime, so it relies on onCreate having set savedElapsedTime and on the
     * chronometer having been started there.
     */
    void checkLevelComplete(){
        // The flags are tested triple by triple, three at a time, in the same order start_pause
        // stores them. A single false flag, meaning any triple is missing even one tap, keeps the
        // level running.
        if (tileRevealed1 && tileRevealed2 && tileRevealed31 && tileRevealed3 && tileRevealed4 && tileRevealed32 && tileRevealed5 && tileRevealed6 && tileRevealed33 && tileRevealed7 && tileRevealed8 && tileRevealed34 && tileRevealed9 && tileRevealed10 && tileRevealed35 && tileRevealed11 && tileRevealed12 && tileRevealed36 && tileRevealed13 && tileRevealed14 && tileRevealed37 && tileRevealed15 && tileRevealed16 && tileRevealed38 && tileRevealed17 && tileRevealed18 && tileRevealed39 && tileRevealed19 && tileRevealed20 && tileRevealed40 && tileRevealed21 && tileRevealed22 && tileRevealed41 && tileRevealed25 && tileRevealed26 && tileRevealed43 && tileRevealed27 && tileRevealed28 && tileRevealed44 && tileRevealed29 && tileRevealed30 && tileRevealed45 && tileRevealed46 && tileRevealed47 && tileRevealed48){
            // The finishing sound is played only when sound is on; nextLevelSound itself is
            // created in onCreate whatever the setting.
            if (soundEnabled){
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                nextLevelSound.start();
            }
            // A new array rather than the current flags is sent on, so the next screen receives
            // every tile as unrevealed and only the sound setting carried over.
            final boolean[] state = new boolean[46];
            for (int i = 0; i < 46; i++)
                state[i] = false;
            // index 19 of the state array carries the sound setting
            state[19]=soundEnabled;
            // Elapsed time comes from the chronometer's base, which onCreate does not reset, so it
            // measures from the moment the chronometer view was set up in this activity.
            Chronometer chronometer=findViewById(R.id.chronometer2);
            // The difference of two elapsedRealtime values is in milliseconds and is cast down to
            // int before the division below.
            int elapsedTime=(int)(SystemClock.elapsedRealtime()-chronometer.getBase());
            // Milliseconds are truncated to whole seconds before the time carried in from earlier
            // sessions is added. Example: 95,700 ms gives 95 s, and with savedElapsedTime of 25
            // the total is 120 s.
            elapsedTime=elapsedTime/1000+savedElapsedTime;
            // Integer arithmetic with truncation. Example: all 15 triples give a score of 150, so
            // 150 * 20 = 3000, and over 120 s the bonus is 3000 / 120 = 25; over 130 s it would be
            // 23, since 23.07 is cut down.
            timeBonus=(score*20)/elapsedTime;

            // Music is stopped before leaving so it does not go on under the next screen; the
            // guard matches bgmPlayer being null when sound is off.
            if (soundEnabled)
                bgmPlayer.stop();
            // The intent is final because the anonymous ad listener below captures it and starts
            // it later, after the ad is closed.
            final Intent intent = new Intent(this, levelpassed.class);
            // Keyed "state" like the array this activity reads in onCreate, so the receiver gets
            // the same 46-entry layout with index 19 as the sound flag.
            intent.putExtra("state", state);
            intent.putExtra("timebonus", timeBonus);
            intent.putExtra("score", score);
            // "togo" is 12, one above this level's currentLevel of 11; keep the two in step if the
            // level number changes.
            intent.putExtra("togo", 12);
            // If isLoaded() is true, the next screen opens only from the listener's onAdClosed() callback, after
            // show(). Otherwise it opens straight away. finish() is called on both paths, so this
            // level does not stay on the back stack.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // The listener is attached after show(); only onAdClosed is overridden, so the
                // level moves on once the ad is dismissed and not when it merely opens.
                interstitialAd.setAdListener(new AdListener() { @Override
                        public void onAdClosed() { startActivity(intent); finish();}});

            }else {startActivity(intent); finish();} } }
        /**
         * Sent to PauseScreen as "c_level" by start_pause; it is not read anywhere else in this
         * class.
         */
        int currentLevel=11;
        /**
         * Grows by 10 for each triple restored in onCreate and for each triple completed by taps,
         * so with 15 triples it reaches 150 at most.
         */
        int score=0;
        /**
         * Only set in checkLevelComplete, right before it is sent as "timebonus".
         */
        int timeBonus=0;
        /**
         * Seconds carried in through the "currenttime" extra; both checkLevelComplete and
         * start_pause add it to the seconds measured here, so time spent across pauses adds up.
         */
        int savedElapsedTime=0;
        /**
         * Sets up the screen, ads, media and the board, restores finished triples from the
         * incoming state array, and installs the first-tap handlers for all 45 tiles. The window
         * feature and fullscreen flags come first because requestWindowFeature must be called
         * before setContentView.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) { requestWindowFeature(Window.FEATURE_NO_TITLE); getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Loads the banner and interstitial ads, shows the value HighScoreDbHelper.loadScore
            // returns for the key "exell" in textView15, and reads the extras. getExtras() is used
            // without a null check, so the launching intent must carry a Bundle; a missing
            // "currenttime" yields 0, since Bundle.getInt defaults to 0.
            super.onCreate(savedInstanceState); setContentView(R.layout.activity_level11); AdView adView = findViewById(R.id.adView); AdRequest adRequest = new AdRequest.Builder().build(); adView.loadAd(adRequest); interstitialAd = new InterstitialAd(this); interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); AdRequest intrRequest = new AdRequest.Builder().build(); interstitialAd.loadAd(intrRequest); TextView highScoreText= findViewById(R.id.textView15); HighScoreDbHelper db2=new HighScoreDbHelper(this,null,null,1); int modeScore= db2.loadScore("exell"); highScoreText.setText(String.valueOf(modeScore)); Bundle extras= getIntent().getExtras(); savedElapsedTime=extras.getInt("currenttime");
            // The array must hold at least 46 entries, as it is indexed up to 45 below; a missing
            // "state" extra would leave this null and fail on the next line.
            boolean[] previousAnswers=extras.getBooleanArray("state");
            // Taken from index 19, the slot start_pause and checkLevelComplete reserve for the
            // sound setting, so the setting survives going to a pause or next screen and coming
            // back.
            soundEnabled=previousAnswers[19];
            // Music is only created when sound is on; this is the reason every later bgmPlayer
            // call is wrapped in a soundEnabled check.
            if (soundEnabled){ setVolumeControlStream(AudioManager.STREAM_MUSIC); bgmPlayer = MediaPlayer.create(this,R.raw.msic);
                // Looping keeps the track running for the whole level; onStop pauses it and
                // onResume starts it again.
                bgmPlayer.setLooping(true); bgmPlayer.start(); }
            // The chronometer starts counting on its display here; the time sums in
            // checkLevelComplete and start_pause read its base, not its text.
            final TextView scoreText2=findViewById(R.id.score_t); Chronometer chronometer=findViewById(R.id.chronometer2); chronometer.start();
            // The shared container passed to every ViewTripleRemover, both for restored triples
            // and for those completed by taps.
            final ConstraintLayout toRemove = findViewById(R.id.toremove);
            // Tiles are numbered in triples of three consecutive fields: tile1 to tile3 form the
            // first triple, tile4 to tile6 the second, and so on up to tile43 to tile45. Resource
            // ids that differ only in case, such as a and A, are separate views.
            final ImageView tile1=findViewById(R.id.a); final ImageView tile2=findViewById(R.id.A);
            final ImageView tile3=findViewById(R.id.aa); final ImageView tile4=findViewById(R.id.b);
            final ImageView tile5=findViewById(R.id.B); final ImageView tile6=findViewById(R.id.bb);
            final ImageView tile7=findViewById(R.id.c); final ImageView tile8=findViewById(R.id.C);
            final ImageView tile9=findViewById(R.id.cc); final ImageView tile10=findViewById(R.id.d);
            final ImageView tile11=findViewById(R.id.D); final ImageView tile12=findViewById(R.id.dd);
            // In this triple the upper-case id comes first, so tile13 is R.id.E and tile14 is
            // R.id.e, the reverse of the lower-then-upper order used for the first four triples.
            final ImageView tile13=findViewById(R.id.E); final ImageView tile14=findViewById(R.id.e);
            final ImageView tile15=findViewById(R.id.ee); final ImageView tile16=findViewById(R.id.F);
            final ImageView tile17=findViewById(R.id.f); final ImageView tile18=findViewById(R.id.ff);
            final ImageView tile19=findViewById(R.id.G); final ImageView tile20=findViewById(R.id.g);
            final ImageView tile21=findViewById(R.id.gg); final ImageView tile22=findViewById(R.id.H);
            final ImageView tile23=findViewById(R.id.h); final ImageView tile24=findViewById(R.id.hh);
            final ImageView tile25=findViewById(R.id.hkh); final ImageView tile26=findViewById(R.id.i);
            final ImageView tile27=findViewById(R.id.ii); final ImageView tile28=findViewById(R.id.j);
            final ImageView tile29=findViewById(R.id.J); final ImageView tile30=findViewById(R.id.jj);
            final ImageView tile31=findViewById(R.id.k); final ImageView tile32=findViewById(R.id.K);
            final ImageView tile33=findViewById(R.id.kk); final ImageView tile34=findViewById(R.id.n);
            final ImageView tile35=findViewById(R.id.N); final ImageView tile36=findViewById(R.id.nn);
            final ImageView tile37=findViewById(R.id.q); final ImageView tile38=findViewById(R.id.Q);
            final ImageView tile39=findViewById(R.id.qq); final ImageView tile40=findViewById(R.id.w);
            final ImageView tile41=findViewById(R.id.W); final ImageView tile42=findViewById(R.id.ww);
            final ImageView tile43=findViewById(R.id.y); final ImageView tile44=findViewById(R.id.Y);
            final ImageView tile45=findViewById(R.id.yy);
            // The score view is ttm; nextLevelSound is created whatever the sound setting because
            // onDestroy releases it without checking soundEnabled.
            final TextView scoreText=findViewById(R.id.ttm); nextLevelSound = MediaPlayer.create(this, R.raw.nextlv);
            // The pool allows up to 20 streams at once on the music stream, the same stream
            // setVolumeControlStream binds to the volume keys; a quality of 0 is the value
            // SoundPool's constructor expects.
            setVolumeControlStream(AudioManager.STREAM_MUSIC); soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
            // SoundPool.load returns an id right away but decodes in the background, so a tap made
            // before loading ends may play nothing; the ids replace the -1 defaults.
            tileSoundId1=soundPool.load(this,R.raw.a,1); tileSoundId2=soundPool.load(this,R.raw.b,1);
            tileSoundId3=soundPool.load(this,R.raw.c,1); tileSoundId4=soundPool.load(this,R.raw.d,1);
            tileSoundId5=soundPool.load(this,R.raw.e,1); tileSoundId6=soundPool.load(this,R.raw.f,1);
            tileSoundId7=soundPool.load(this,R.raw.g,1); tileSoundId8=soundPool.load(this,R.raw.h,1);
            tileSoundId9=soundPool.load(this,R.raw.i,1); tileSoundId10=soundPool.load(this,R.raw.j,1);
            tileSoundId11=soundPool.load(this,R.raw.k,1); tileSoundId12=soundPool.load(this,R.raw.n,1);
            tileSoundId13=soundPool.load(this,R.raw.q,1); tileSoundId14=soundPool.load(this,R.raw.w,1);
            // The sixteenth sound, from R.raw.go, is the one every third-tap handler plays when a
            // triple is finished.
            tileSoundId15=soundPool.load(this,R.raw.y,1); tileSoundId16=soundPool.load(this,R.raw.go,1);
            // A triple is restored only when all three of its saved entries are true; if just one
            // or two are true, its flags stay false and the player must tap the whole triple
            // again. Example: entries 0, 1 and 2 all true restore tiles 1 to 3, but with only 0
            // and 1 true nothing of that triple is restored.
            if (previousAnswers[0] && previousAnswers[1] && previousAnswers[2]){
                // Inside this branch previousAnswers[0] is known to be true, so all three flags of
                // the triple become true.
                tileRevealed1=previousAnswers[0]; tileRevealed2=previousAnswers[0];
                tileRevealed31=previousAnswers[0];
                // The restored triple is handed to ViewTripleRemover and scored like a tapped one.
                // Example: four restored triples give a score of 40 before any tap.
                new ViewTripleRemover(tile1, tile2, tile3, toRemove).removeViews(); score= score +10;
                // The shown score gets a leading "0" by string concatenation: 10 shows as "010"
                // and 150 as "0150"; the same pattern is used by every tap handler.
                scoreText.setText("0"+score); }
            // Entries 3 to 5 map to tileRevealed3, 4 and 32 and restore tiles 4 to 6, matching
            // state[3] to state[5] in start_pause.
            if (previousAnswers[3] && previousAnswers[4] && previousAnswers[5]){
                tileRevealed3=previousAnswers[3]; tileRevealed4=previousAnswers[3];
                tileRevealed32=previousAnswers[3];
                new ViewTripleRemover(tile4, tile5, tile6, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 6 to 8 restore the third triple, tiles 7 to 9, setting tileRevealed5, 6 and
            // 33.
            if (previousAnswers[6] && previousAnswers[7] && previousAnswers[8]){
                tileRevealed5=previousAnswers[6]; tileRevealed6=previousAnswers[6];
                tileRevealed33=previousAnswers[6];
                new ViewTripleRemover(tile7, tile8, tile9, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 9 to 11 restore tiles 10 to 12 and set tileRevealed7, 8 and 34.
            if (previousAnswers[9] && previousAnswers[10] && previousAnswers[11]){
                tileRevealed7=previousAnswers[9]; tileRevealed8=previousAnswers[9];
                tileRevealed34=previousAnswers[9];
                new ViewTripleRemover(tile10, tile11, tile12, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 12 to 14 restore tiles 13 to 15 and set tileRevealed9, 10 and 35.
            if (previousAnswers[12] && previousAnswers[13] && previousAnswers[14]){
                tileRevealed9=previousAnswers[12]; tileRevealed10=previousAnswers[12];
                tileRevealed35=previousAnswers[12];
                new ViewTripleRemover(tile14, tile13, tile15, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 15 to 17 restore tiles 16 to 18 and set tileRevealed11, 12 and 36.
            if (previousAnswers[15] && previousAnswers[16] && previousAnswers[17]){
                tileRevealed11=previousAnswers[15]; tileRevealed12=previousAnswers[15];
                tileRevealed36=previousAnswers[15];
                new ViewTripleRemover(tile17, tile16, tile18, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // This triple skips entry 19, which holds the sound setting, and uses entries 18, 20
            // and 21 instead; the same gap appears in start_pause, so the two must be changed
            // together.
            if (previousAnswers[18] && previousAnswers[20] && previousAnswers[21]){
                tileRevealed13=previousAnswers[18]; tileRevealed14=previousAnswers[18];
                tileRevealed37=previousAnswers[18];
                new ViewTripleRemover(tile20, tile19, tile21, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 22 to 24 restore tiles 22 to 24 and set tileRevealed15, 16 and 38.
            if (previousAnswers[22] && previousAnswers[23] && previousAnswers[24]){
                tileRevealed15=previousAnswers[22]; tileRevealed16=previousAnswers[22];
                tileRevealed38=previousAnswers[22];
                new ViewTripleRemover(tile23, tile22, tile24, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 25 to 27 restore tiles 25 to 27 and set tileRevealed17, 18 and 39.
            if (previousAnswers[25] && previousAnswers[26] && previousAnswers[27]){
                tileRevealed17=previousAnswers[25]; tileRevealed18=previousAnswers[25];
                tileRevealed39=previousAnswers[25];
                new ViewTripleRemover(tile26, tile25, tile27, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 28 to 30 restore tiles 28 to 30 and set tileRevealed19, 20 and 40.
            if (previousAnswers[28] && previousAnswers[29] && previousAnswers[30]){
                tileRevealed19=previousAnswers[28]; tileRevealed20=previousAnswers[28];
                tileRevealed40=previousAnswers[28];
                new ViewTripleRemover(tile28, tile29, tile30, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 31 to 33 restore tiles 31 to 33 and set tileRevealed21, 22 and 41.
            if (previousAnswers[31] && previousAnswers[32] && previousAnswers[33]){
                tileRevealed21=previousAnswers[31]; tileRevealed22=previousAnswers[31];
                tileRevealed41=previousAnswers[31];
                new ViewTripleRemover(tile31, tile32, tile33, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 34 to 36 restore tiles 34 to 36 and set tileRevealed25, 26 and 43.
            if (previousAnswers[34] && previousAnswers[35] && previousAnswers[36]){
                tileRevealed25=previousAnswers[34]; tileRevealed26=previousAnswers[34];
                tileRevealed43=previousAnswers[34];
                new ViewTripleRemover(tile34, tile35, tile36, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 37 to 39 restore tiles 37 to 39 and set tileRevealed27, 28 and 44.
            if (previousAnswers[37] && previousAnswers[38] && previousAnswers[39]){
                tileRevealed27=previousAnswers[37]; tileRevealed28=previousAnswers[37];
                tileRevealed44=previousAnswers[37];
                new ViewTripleRemover(tile37, tile38, tile39, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // Entries 40 to 42 restore tiles 40 to 42 and set tileRevealed29, 30 and 45.
            if (previousAnswers[40] && previousAnswers[41] && previousAnswers[42]){
                tileRevealed29=previousAnswers[40]; tileRevealed30=previousAnswers[40];
                tileRevealed45=previousAnswers[40];
                new ViewTripleRemover(tile40, tile41, tile42, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // The last three entries, 43 to 45, restore tiles 43 to 45 and set tileRevealed46, 47
            // and 48; the array has no slot beyond index 45.
            if (previousAnswers[43] && previousAnswers[44] && previousAnswers[45]){
                tileRevealed46=previousAnswers[43]; tileRevealed47=previousAnswers[43];
                tileRevealed48=previousAnswers[43];
                new ViewTripleRemover(tile43, tile44, tile45, toRemove).removeViews(); score= score +10;
                scoreText.setText("0"+score); }
            // First-tap handler for tile2 in the first triple. Tapping it marks the tile and
            // replaces the handlers on tile1 and tile3 with second-tap handlers; whichever of
            // those is tapped next then gives the remaining tile a third-tap handler. The order of
            // taps is thus kept only by which listener each view holds at that moment.
            tile2.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                    // Once this tile's flag is true, including after a restore in onCreate, a
                    // repeat tap on this starter handler does nothing, since its listener is not
                    // replaced after the first tap.
                    if (tileRevealed1) return;
                    // Arguments after the sound id are left and right volume 1, priority 1, loop 0
                    // for a single play, and rate 1 for normal speed; the same call shape is used
                    // for every tile sound.
                    if (soundEnabled) soundPool.play(tileSoundId1, 1, 1, 1, 0, 1);
                    tileRevealed1=true;
                    // Replaces tile1's own first-tap handler, so from now on a tap on tile1 counts
                    // as the second tap of this triple and not as a fresh start.
                    tile1.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            // Second-tap handlers carry no flag guard; they play the triple's
                            // sound again and set the flag each time they are tapped.
                            if (soundEnabled) soundPool.play(tileSoundId1, 1, 1, 1, 0, 1);
                            tileRevealed2=true;
                            // Only after this second tap does the remaining tile get the third-tap
                            // handler that finishes the triple.
                            tile3.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    // The third tap sets the last flag first, so the
                                    // checkLevelComplete call at the end of this handler can see
                                    // the triple as complete.
                                    tileRevealed31=true;
                                    // The three tiles are passed in tap order, here tile2, then
                                    // tile1, then tile3, together with the shared container.
                                    new ViewTripleRemover(tile2, tile1, tile3, toRemove).removeViews();
                                    // Each finished triple is worth 10 points, so the score
                                    // reflects the number of triples completed in this activity
                                    // plus those restored.
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    // A third tap plays the completion sound instead of the
                                    // triple's own sound.
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            // Checking after a second tap cannot end the level, since this
                            // triple's third flag is still false, but the call is made on every
                            // tap all the same.
                            checkLevelComplete(); } });
                    // The other second-tap option: if tile3 is tapped second instead of tile1,
                    // tile1 becomes the finishing tile.
                    tile3.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId1, 1, 1, 1, 0, 1);
                            tileRevealed31=true;
                            // Overwrites the second-tap handler that tile2's first tap put on
                            // tile1, so tile1 now finishes the triple.
                            tile1.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed2=true;
                                    new ViewTripleRemover(tile2, tile3, tile1, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } }); } });
            // First-tap handler for tile1; it mirrors tile2's handler with the roles of the two
            // tiles swapped and sets tileRevealed2 rather than tileRevealed1.
            tile1.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                    // Guards on tileRevealed2 because that is the flag tile1 owns, not
                    // tileRevealed1.
                    if (tileRevealed2) return;
                    if (soundEnabled) soundPool.play(tileSoundId1, 1, 1, 1, 0, 1);
                    tileRevealed2=true;
                    tile2.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId1, 1, 1, 1, 0, 1);
                            tileRevealed1=true;
                            tile3.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed31=true;
                                    new ViewTripleRemover(tile1, tile2, tile3, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } });
                    // After tile1 starts the triple, tile3 tapped second leaves tile2 as the
                    // finishing tile.
                    tile3.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId1, 1, 1, 1, 0, 1);
                            tileRevealed31=true;
                            tile2.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed1=true;
                                    new ViewTripleRemover(tile1, tile3, tile2, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } }); } });
            // First-tap handler for tile3, the third way to start the first triple; it owns
            // tileRevealed31.
            tile3.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                    // Guard on tileRevealed31, the flag every tile3 handler writes.
                    if (tileRevealed31) return;
                    if (soundEnabled) soundPool.play(tileSoundId1, 1, 1, 1, 0, 1);
                    tileRevealed31=true;
                    tile2.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId1, 1, 1, 1, 0, 1);
                            tileRevealed1=true;
                            tile1.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed2=true;
                                    new ViewTripleRemover(tile3, tile2, tile1, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } });
                    // With tile3 first, tile1 tapped second makes tile2 the last tile; the tap
                    // order passed on becomes tile3, tile1, tile2.
                    tile1.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId1, 1, 1, 1, 0, 1);
                            tileRevealed2=true;
                            tile2.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed1=true;
                                    new ViewTripleRemover(tile3, tile1, tile2, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } }); } });
            // Second triple, tiles 4 to 6, built on the same pattern with tileSoundId2: tile5 owns
            // tileRevealed3, tile4 owns tileRevealed4 and tile6 owns tileRevealed32.
            tile5.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                    // A restore of entries 3 to 5 in onCreate has already set this flag, so the
                    // starter returns at once for a restored triple.
                    if (tileRevealed3) return;
                    if (soundEnabled) soundPool.play(tileSoundId2, 1, 1, 1, 0, 1);
                    tileRevealed3=true;
                    tile4.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId2, 1, 1, 1, 0, 1);
                            tileRevealed4=true;
                            tile6.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed32=true;
                                    new ViewTripleRemover(tile5, tile4, tile6, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } });
                    tile6.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId2, 1, 1, 1, 0, 1);
                            tileRevealed32=true;
                            tile4.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed4=true;
                                    new ViewTripleRemover(tile5, tile6, tile4, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } }); } });
            // First-tap handler for tile4, which owns tileRevealed4; the two branches below finish
            // on tile6 or tile5.
            tile4.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                    if (tileRevealed4) return;
                    if (soundEnabled) soundPool.play(tileSoundId2, 1, 1, 1, 0, 1);
                    tileRevealed4=true;
                    tile5.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId2, 1, 1, 1, 0, 1);
                            tileRevealed3=true;
                            tile6.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed32=true;
                                    new ViewTripleRemover(tile4, tile5, tile6, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } });
                    tile6.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId2, 1, 1, 1, 0, 1);
                            tileRevealed32=true;
                            tile5.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed3=true;
                                    new ViewTripleRemover(tile4, tile6, tile5, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } }); } });
            // First-tap handler for tile6, which owns tileRevealed32; this flag is the third one
            // checked for this triple in checkLevelComplete.
            tile6.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                    if (tileRevealed32) return;
                    if (soundEnabled) soundPool.play(tileSoundId2, 1, 1, 1, 0, 1);
                    tileRevealed32=true;
                    tile5.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId2, 1, 1, 1, 0, 1);
                            tileRevealed3=true;
                            tile4.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed4=true;
                                    new ViewTripleRemover(tile6, tile5, tile4, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } });
                    tile4.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId2, 1, 1, 1, 0, 1);
                            tileRevealed4=true;
                            tile5.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed3=true;
                                    new ViewTripleRemover(tile6, tile4, tile5, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } }); } });
            // Third triple, tiles 7 to 9, with tileSoundId3: tile8 owns tileRevealed5, tile7 owns
            // tileRevealed6 and tile9 owns tileRevealed33.
            tile8.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                    if (tileRevealed5) return;
                    if (soundEnabled) soundPool.play(tileSoundId3, 1, 1, 1, 0, 1);
                    tileRevealed5=true;
                    tile7.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId3, 1, 1, 1, 0, 1);
                            tileRevealed6=true;
                            tile9.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed33=true;
                                    new ViewTripleRemover(tile8, tile7, tile9, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } });
                    tile9.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId3, 1, 1, 1, 0, 1);
                            tileRevealed33=true;
                            tile7.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed6=true;
                                    new ViewTripleRemover(tile8, tile9, tile7, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } }); } });
            // First-tap handler for tile7; tile8 or tile9 tapped next decides which tile gets the
            // finishing handler.
            tile7.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                    if (tileRevealed6) return;
                    if (soundEnabled) soundPool.play(tileSoundId3, 1, 1, 1, 0, 1);
                    tileRevealed6=true;
                    tile8.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId3, 1, 1, 1, 0, 1);
                            tileRevealed5=true;
                            tile9.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed33=true;
                                    new ViewTripleRemover(tile7, tile8, tile9, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } });
                    tile9.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId3, 1, 1, 1, 0, 1);
                            tileRevealed33=true;
                            tile8.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed5=true;
                                    new ViewTripleRemover(tile7, tile9, tile8, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } }); } });
            // First-tap handler for tile9, guarded by tileRevealed33.
            tile9.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                    if (tileRevealed33) return;
                    if (soundEnabled) soundPool.play(tileSoundId3, 1, 1, 1, 0, 1);
                    tileRevealed33=true;
                    tile8.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId3, 1, 1, 1, 0, 1);
                            tileRevealed5=true;
                            tile7.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed6=true;
                                    new ViewTripleRemover(tile9, tile8, tile7, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    checkLevelComplete(); } });
                            checkLevelComplete(); } });
                    tile7.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                            if (soundEnabled) soundPool.play(tileSoundId3, 1, 1, 1, 0, 1);
                            tileRevealed6=true;
                            tile8.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) {
                                    tileRevealed5=true;
                                    new ViewTripleRemover(tile9, tile7, tile8, toRemove).removeViews();
                                    score= score +10;
                                    scoreText.setText("0"+score);
                                    if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);
                                    // Closes tile9's handler and starts the fourth triple, tiles
                                    // 10 to 12, with tileSoundId4: tile11 owns tileRevealed7,
                                    // tile10 owns tileRevealed8 and tile12 owns tileRevealed34.
                                    checkLevelComplete(); } }); checkLevelComplete(); }}); }}); tile11.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed7) return; if (soundEnabled) soundPool.play(tileSoundId4, 1, 1, 1, 0, 1);
                    tileRevealed7=true; tile10.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId4, 1, 1, 1, 0, 1);
                            tileRevealed8=true; tile12.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed34=true; new ViewTripleRemover(tile11, tile10, tile12, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile12.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId4, 1, 1, 1, 0, 1);
                            tileRevealed34=true; tile10.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed8=true; new ViewTripleRemover(tile11, tile12, tile10, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts tile10's first-tap handler; its guard is tileRevealed8, the
                            // flag tile10 sets in every branch.
                            checkLevelComplete(); }}); } }); tile10.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed8) return; if (soundEnabled) soundPool.play(tileSoundId4, 1, 1, 1, 0, 1);
                    tileRevealed8=true; tile11.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId4, 1, 1, 1, 0, 1);
                            tileRevealed7=true; tile12.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed34=true; new ViewTripleRemover(tile10, tile11, tile12, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile12.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId4, 1, 1, 1, 0, 1);
                            tileRevealed34=true; tile11.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed7=true; new ViewTripleRemover(tile10, tile12, tile11, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts tile12's first-tap handler, guarded by tileRevealed34; each
                            // of its branches passes tile12 first to ViewTripleRemover.
                            checkLevelComplete(); } }); } }); tile12.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed34) return; if (soundEnabled) soundPool.play(tileSoundId4, 1, 1, 1, 0, 1);
                    tileRevealed34=true; tile11.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId4, 1, 1, 1, 0, 1);
                            tileRevealed7=true; tile10.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed8=true; new ViewTripleRemover(tile12, tile11, tile10, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile10.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId4, 1, 1, 1, 0, 1);
                            tileRevealed8=true; tile11.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed7=true; new ViewTripleRemover(tile12, tile10, tile11, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts the fifth triple, tiles 13 to 15, with tileSoundId5: tile13
                            // owns tileRevealed9, tile14 owns tileRevealed10 and tile15 owns
                            // tileRevealed35.
                            checkLevelComplete(); } }); } }); tile13.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed9) return; if (soundEnabled) soundPool.play(tileSoundId5, 1, 1, 1, 0, 1);
                    tileRevealed9=true; tile14.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId5, 1, 1, 1, 0, 1);
                            tileRevealed10=true; tile15.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed35=true; new ViewTripleRemover(tile13, tile14, tile15, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile15.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId5, 1, 1, 1, 0, 1);
                            tileRevealed35=true; tile14.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed10=true; new ViewTripleRemover(tile13, tile15, tile14, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts tile14's first-tap handler, guarded by tileRevealed10.
                            checkLevelComplete(); } }); } }); tile14.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed10) return; if (soundEnabled) soundPool.play(tileSoundId5, 1, 1, 1, 0, 1);
                    tileRevealed10=true; tile13.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId5, 1, 1, 1, 0, 1);
                            tileRevealed9=true; tile15.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed35=true; new ViewTripleRemover(tile14, tile13, tile15, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile15.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId5, 1, 1, 1, 0, 1);
                            tileRevealed35=true; tile13.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed9=true; new ViewTripleRemover(tile14, tile15, tile13, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts tile15's first-tap handler, guarded by tileRevealed35.
                            checkLevelComplete(); } }); } }); tile15.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed35) return; if (soundEnabled) soundPool.play(tileSoundId5, 1, 1, 1, 0, 1);
                    tileRevealed35=true; tile13.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId5, 1, 1, 1, 0, 1);
                            tileRevealed9=true; tile14.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed10=true; new ViewTripleRemover(tile15, tile13, tile14, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile14.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId5, 1, 1, 1, 0, 1);
                            tileRevealed10=true; tile13.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed9=true; new ViewTripleRemover(tile15, tile14, tile13, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts the sixth triple, tiles 16 to 18, with tileSoundId6: tile16
                            // owns tileRevealed11, tile17 owns tileRevealed12 and tile18 owns
                            // tileRevealed36.
                            checkLevelComplete(); } }); } }); tile16.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed11) return; if (soundEnabled) soundPool.play(tileSoundId6, 1, 1, 1, 0, 1);
                    tileRevealed11=true; tile17.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId6, 1, 1, 1, 0, 1);
                            tileRevealed12=true; tile18.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed36=true; new ViewTripleRemover(tile16, tile17, tile18, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile18.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId6, 1, 1, 1, 0, 1);
                            tileRevealed36=true; tile17.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed12=true; new ViewTripleRemover(tile16, tile18, tile17, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile17.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed12) return; if (soundEnabled) soundPool.play(tileSoundId6, 1, 1, 1, 0, 1);
                    tileRevealed12=true; tile16.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId6, 1, 1, 1, 0, 1);
                            tileRevealed11=true; tile18.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed36=true; new ViewTripleRemover(tile17, tile16, tile18, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile18.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId6, 1, 1, 1, 0, 1);
                            tileRevealed36=true; tile16.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed11=true; new ViewTripleRemover(tile17, tile18, tile16, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile18.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed36) return; if (soundEnabled) soundPool.play(tileSoundId6, 1, 1, 1, 0, 1);
                    tileRevealed36=true; tile16.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId6, 1, 1, 1, 0, 1);
                            tileRevealed11=true; tile17.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed12=true; new ViewTripleRemover(tile18, tile16, tile17, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile17.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId6, 1, 1, 1, 0, 1);
                            tileRevealed12=true; tile16.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed11=true; new ViewTripleRemover(tile18, tile17, tile16, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts the seventh triple, tiles 19 to 21, with tileSoundId7: tile19
                            // owns tileRevealed13, tile20 owns tileRevealed14 and tile21 owns
                            // tileRevealed37; these flags sit at state indices 18, 20 and 21.
                            checkLevelComplete(); } }); } }); tile19.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed13) return; if (soundEnabled) soundPool.play(tileSoundId7, 1, 1, 1, 0, 1);
                    tileRevealed13=true; tile20.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId7, 1, 1, 1, 0, 1);
                            tileRevealed14=true; tile21.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed37=true; new ViewTripleRemover(tile19, tile20, tile21, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile21.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId7, 1, 1, 1, 0, 1);
                            tileRevealed37=true; tile20.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed14=true; new ViewTripleRemover(tile19, tile21, tile20, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile20.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed14) return; if (soundEnabled) soundPool.play(tileSoundId7, 1, 1, 1, 0, 1);
                    tileRevealed14=true; tile19.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId7, 1, 1, 1, 0, 1);
                            tileRevealed13=true; tile21.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed37=true; new ViewTripleRemover(tile20, tile19, tile21, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile21.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId7, 1, 1, 1, 0, 1);
                            tileRevealed37=true; tile19.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed13=true; new ViewTripleRemover(tile20, tile21, tile19, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile21.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed37) return; if (soundEnabled) soundPool.play(tileSoundId7, 1, 1, 1, 0, 1);
                    tileRevealed37=true; tile19.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId7, 1, 1, 1, 0, 1);
                            tileRevealed13=true; tile20.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed14=true; new ViewTripleRemover(tile21, tile19, tile20, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile20.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId7, 1, 1, 1, 0, 1);
                            tileRevealed14=true; tile19.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed13=true; new ViewTripleRemover(tile21, tile20, tile19, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts the eighth triple, tiles 22 to 24, with tileSoundId8: tile22
                            // owns tileRevealed15, tile23 owns tileRevealed16 and tile24 owns
                            // tileRevealed38.
                            checkLevelComplete(); } }); } }); tile22.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed15) return; if (soundEnabled) soundPool.play(tileSoundId8, 1, 1, 1, 0, 1);
                    tileRevealed15=true; tile23.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId8, 1, 1, 1, 0, 1);
                            tileRevealed16=true; tile24.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed38=true; new ViewTripleRemover(tile22, tile23, tile24, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile24.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId8, 1, 1, 1, 0, 1);
                            tileRevealed38=true; tile23.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed16=true; new ViewTripleRemover(tile22, tile24, tile23, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile23.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed16) return; if (soundEnabled) soundPool.play(tileSoundId8, 1, 1, 1, 0, 1);
                    tileRevealed16=true; tile22.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId8, 1, 1, 1, 0, 1);
                            tileRevealed15=true; tile24.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed38=true; new ViewTripleRemover(tile23, tile22, tile24, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile24.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId8, 1, 1, 1, 0, 1);
                            tileRevealed38=true; tile22.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed15=true; new ViewTripleRemover(tile23, tile24, tile22, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);checkLevelComplete(); } }); checkLevelComplete(); }
                    }); } }); tile24.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed38) return; if (soundEnabled) soundPool.play(tileSoundId8, 1, 1, 1, 0, 1);
                    tileRevealed38=true; tile22.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId8, 1, 1, 1, 0, 1);
                            tileRevealed15=true; tile23.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed16=true; new ViewTripleRemover(tile24, tile22, tile23, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile23.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId8, 1, 1, 1, 0, 1);
                            tileRevealed16=true; tile22.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed15=true; new ViewTripleRemover(tile24, tile23, tile22, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts the ninth triple, tiles 25 to 27, with tileSoundId9: tile25
                            // owns tileRevealed17, tile26 owns tileRevealed18 and tile27 owns
                            // tileRevealed39.
                            checkLevelComplete(); } }); } }); tile25.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed17) return; if (soundEnabled) soundPool.play(tileSoundId9, 1, 1, 1, 0, 1);
                    tileRevealed17=true; tile26.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId9, 1, 1, 1, 0, 1);
                            tileRevealed18=true; tile27.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed39=true; new ViewTripleRemover(tile25, tile26, tile27, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile27.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId9, 1, 1, 1, 0, 1);
                            tileRevealed39=true; tile26.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed18=true; new ViewTripleRemover(tile25, tile27, tile26, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile26.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed18) return; if (soundEnabled) soundPool.play(tileSoundId9, 1, 1, 1, 0, 1);
                    tileRevealed18=true; tile25.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId9, 1, 1, 1, 0, 1);
                            tileRevealed17=true; tile27.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed39=true; new ViewTripleRemover(tile26, tile25, tile27, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile27.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId9, 1, 1, 1, 0, 1);
                            tileRevealed39=true; tile25.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed17=true; new ViewTripleRemover(tile26, tile27, tile25, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);checkLevelComplete(); }});
                            checkLevelComplete(); }}); }}); tile27.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed39) return; if (soundEnabled) soundPool.play(tileSoundId9, 1, 1, 1, 0, 1);
                    tileRevealed39=true; tile25.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId9, 1, 1, 1, 0, 1);
                            tileRevealed17=true; tile26.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed18=true; new ViewTripleRemover(tile27, tile25, tile26, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete();} });
                            checkLevelComplete(); }}); tile26.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId9, 1, 1, 1, 0, 1);
                            tileRevealed18=true; tile25.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed17=true; new ViewTripleRemover(tile27, tile26, tile25, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1);checkLevelComplete(); } });
                            // Starts the tenth triple, tiles 28 to 30, with tileSoundId10: tile29
                            // owns tileRevealed19, tile28 owns tileRevealed20 and tile30 owns
                            // tileRevealed40.
                            checkLevelComplete(); }}); }}); tile29.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed19) return; if (soundEnabled) soundPool.play(tileSoundId10, 1, 1, 1, 0, 1);
                    tileRevealed19=true; tile28.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId10, 1, 1, 1, 0, 1);
                            tileRevealed20=true; tile30.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed40=true; new ViewTripleRemover(tile29, tile28, tile30, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); }
                            }); checkLevelComplete(); } }); tile30.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId10, 1, 1, 1, 0, 1);
                            tileRevealed40=true; tile28.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed20=true; new ViewTripleRemover(tile29, tile30, tile28, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile28.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed20) return; if (soundEnabled) soundPool.play(tileSoundId10, 1, 1, 1, 0, 1);
                    tileRevealed20=true; tile29.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId10, 1, 1, 1, 0, 1);
                            tileRevealed19=true; tile30.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed40=true; new ViewTripleRemover(tile28, tile29, tile30, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile30.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId10, 1, 1, 1, 0, 1);
                            tileRevealed40=true; tile29.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed19=true; new ViewTripleRemover(tile28, tile30, tile29, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile30.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed40) return; if (soundEnabled) soundPool.play(tileSoundId10, 1, 1, 1, 0, 1);
                    tileRevealed40=true; tile29.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId10, 1, 1, 1, 0, 1);
                            tileRevealed19=true; tile28.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed20=true; new ViewTripleRemover(tile30, tile29, tile28, toRemove).removeViews(); score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile28.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId10, 1, 1, 1, 0, 1);
                            tileRevealed20=true; tile29.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed19=true; new ViewTripleRemover(tile30, tile28, tile29, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts the eleventh triple, tiles 31 to 33, with tileSoundId11:
                            // tile32 owns tileRevealed21, tile31 owns tileRevealed22 and tile33
                            // owns tileRevealed41.
                            checkLevelComplete(); } }); } }); tile32.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed21) return; if (soundEnabled) soundPool.play(tileSoundId11, 1, 1, 1, 0, 1);
                    tileRevealed21=true; tile31.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId11, 1, 1, 1, 0, 1);
                            tileRevealed22=true; tile33.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed41=true; new ViewTripleRemover(tile32, tile31, tile33, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile33.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId11, 1, 1, 1, 0, 1);
                            tileRevealed41=true; tile31.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed22=true; new ViewTripleRemover(tile32, tile33, tile31, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile31.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed22) return; if (soundEnabled) soundPool.play(tileSoundId11, 1, 1, 1, 0, 1);
                    tileRevealed22=true; tile32.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId11, 1, 1, 1, 0, 1);
                            tileRevealed21=true; tile33.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed41=true; new ViewTripleRemover(tile31, tile32, tile33, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); }
                            }); checkLevelComplete(); } }); tile33.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId11, 1, 1, 1, 0, 1);
                            tileRevealed41=true; tile32.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed21=true; new ViewTripleRemover(tile31, tile33, tile32, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile33.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed41) return; if (soundEnabled) soundPool.play(tileSoundId11, 1, 1, 1, 0, 1);
                    tileRevealed41=true; tile32.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId11, 1, 1, 1, 0, 1);
                            tileRevealed21=true; tile31.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed22=true; new ViewTripleRemover(tile33, tile32, tile31, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile31.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId11, 1, 1, 1, 0, 1);
                            tileRevealed22=true; tile32.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed21=true; new ViewTripleRemover(tile33, tile31, tile32, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete();} });
                            // Starts the twelfth triple, tiles 34 to 36, with tileSoundId12:
                            // tile35 owns tileRevealed25, tile34 owns tileRevealed26 and tile36
                            // owns tileRevealed43.
                            checkLevelComplete(); } }); } }); tile35.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed25) return; if (soundEnabled) soundPool.play(tileSoundId12, 1, 1, 1, 0, 1);
                    tileRevealed25=true; tile34.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId12, 1, 1, 1, 0, 1);
                            tileRevealed26=true; tile36.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed43=true; new ViewTripleRemover(tile35, tile34, tile36, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile36.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId12, 1, 1, 1, 0, 1);
                            tileRevealed43=true; tile34.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed26=true; new ViewTripleRemover(tile35, tile36, tile34, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile34.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed26) return; if (soundEnabled) soundPool.play(tileSoundId12, 1, 1, 1, 0, 1);
                    tileRevealed26=true; tile35.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId12, 1, 1, 1, 0, 1);
                            tileRevealed25=true; tile36.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed43=true; new ViewTripleRemover(tile34, tile35, tile36, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile36.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId12, 1, 1, 1, 0, 1);
                            tileRevealed43=true; tile35.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed25=true; new ViewTripleRemover(tile34, tile36, tile35, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile36.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed43) return; if (soundEnabled) soundPool.play(tileSoundId12, 1, 1, 1, 0, 1);
                    tileRevealed43=true; tile35.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId12, 1, 1, 1, 0, 1);
                            tileRevealed25=true; tile34.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed26=true; new ViewTripleRemover(tile36, tile35, tile34, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile34.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId12, 1, 1, 1, 0, 1);
                            tileRevealed26=true; tile35.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed25=true; new ViewTripleRemover(tile36, tile34, tile35, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts the thirteenth triple, tiles 37 to 39, with tileSoundId13:
                            // tile38 owns tileRevealed27, tile37 owns tileRevealed28 and tile39
                            // owns tileRevealed44.
                            checkLevelComplete(); } }); } }); tile38.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed27) return; if (soundEnabled) soundPool.play(tileSoundId13, 1, 1, 1, 0, 1);
                    tileRevealed27=true; tile37.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId13, 1, 1, 1, 0, 1);
                            tileRevealed28=true; tile39.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed44=true; new ViewTripleRemover(tile38, tile37, tile39, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile39.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId13, 1, 1, 1, 0, 1);
                            tileRevealed44=true; tile37.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed28=true; new ViewTripleRemover(tile38, tile39, tile37, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile37.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed28) return; if (soundEnabled) soundPool.play(tileSoundId13, 1, 1, 1, 0, 1);
                    tileRevealed28=true; tile38.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId13, 1, 1, 1, 0, 1);
                            tileRevealed27=true; tile39.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed44=true; new ViewTripleRemover(tile37, tile38, tile39, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile39.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId13, 1, 1, 1, 0, 1);
                            tileRevealed44=true; tile38.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed27=true; new ViewTripleRemover(tile37, tile39, tile38, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile39.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed44) return; if (soundEnabled) soundPool.play(tileSoundId13, 1, 1, 1, 0, 1);
                    tileRevealed44=true; tile38.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId13, 1, 1, 1, 0, 1);
                            tileRevealed27=true; tile37.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed28=true; new ViewTripleRemover(tile39, tile38, tile37, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile37.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId13, 1, 1, 1, 0, 1);
                            tileRevealed28=true; tile38.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed27=true; new ViewTripleRemover(tile39, tile37, tile38, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts the fourteenth triple, tiles 40 to 42, with tileSoundId14:
                            // tile41 owns tileRevealed29, tile40 owns tileRevealed30 and tile42
                            // owns tileRevealed45.
                            checkLevelComplete(); } }); } }); tile41.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed29) return; if (soundEnabled) soundPool.play(tileSoundId14, 1, 1, 1, 0, 1);
                    tileRevealed29=true; tile40.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId14, 1, 1, 1, 0, 1);
                            tileRevealed30=true; tile42.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed45=true; new ViewTripleRemover(tile41, tile40, tile42, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile42.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId14, 1, 1, 1, 0, 1);
                            tileRevealed45=true; tile40.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed30=true; new ViewTripleRemover(tile41, tile42, tile40, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile40.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed30) return; if (soundEnabled) soundPool.play(tileSoundId14, 1, 1, 1, 0, 1);
                    tileRevealed30=true; tile41.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId14, 1, 1, 1, 0, 1);
                            tileRevealed29=true; tile42.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed45=true; new ViewTripleRemover(tile40, tile41, tile42, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile42.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId14, 1, 1, 1, 0, 1);
                            tileRevealed45=true; tile41.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed29=true; new ViewTripleRemover(tile40, tile42, tile41, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile42.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed45) return; if (soundEnabled) soundPool.play(tileSoundId14, 1, 1, 1, 0, 1);
                    tileRevealed45=true; tile41.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId14, 1, 1, 1, 0, 1);
                            tileRevealed29=true; tile40.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed30=true; new ViewTripleRemover(tile42, tile41, tile40, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile40.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId14, 1, 1, 1, 0, 1);
                            tileRevealed30=true; tile41.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed29=true; new ViewTripleRemover(tile42, tile40, tile41, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts the fifteenth and last triple, tiles 43 to 45, with
                            // tileSoundId15: tile44 owns tileRevealed46, tile43 owns
                            // tileRevealed47 and tile45 owns tileRevealed48.
                            checkLevelComplete(); } }); } }); tile44.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed46) return; if (soundEnabled) soundPool.play(tileSoundId15, 1, 1, 1, 0, 1);
                    tileRevealed46=true; tile43.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId15, 1, 1, 1, 0, 1);
                            tileRevealed47=true; tile45.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed48=true; new ViewTripleRemover(tile44, tile43, tile45, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile45.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId15, 1, 1, 1, 0, 1);
                            tileRevealed48=true; tile43.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed47=true; new ViewTripleRemover(tile44, tile45, tile43, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); tile43.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed47) return; if (soundEnabled) soundPool.play(tileSoundId15, 1, 1, 1, 0, 1);
                    tileRevealed47=true; tile44.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId15, 1, 1, 1, 0, 1);
                            tileRevealed46=true; tile45.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed48=true; new ViewTripleRemover(tile43, tile44, tile45, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile45.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId15, 1, 1, 1, 0, 1);
                            tileRevealed48=true; tile44.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed46=true; new ViewTripleRemover(tile43, tile45, tile44, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            // Starts tile45's first-tap handler, the last starter installed; after
                            // it, onCreate ends with every tile holding its own first-tap handler.
                            checkLevelComplete(); } }); } }); tile45.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (tileRevealed48) return; if (soundEnabled) soundPool.play(tileSoundId15, 1, 1, 1, 0, 1);
                    tileRevealed48=true; tile44.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId15, 1, 1, 1, 0, 1);
                            tileRevealed46=true; tile43.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed47=true; new ViewTripleRemover(tile45, tile44, tile43, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); tile43.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { if (soundEnabled) soundPool.play(tileSoundId15, 1, 1, 1, 0, 1);
                            tileRevealed47=true; tile44.setOnClickListener(new View.OnClickListener() { public void onClick(final View v) { tileRevealed46=true; new ViewTripleRemover(tile45, tile43, tile44, toRemove).removeViews();  score= score +10; scoreText.setText("0"+score); if (soundEnabled) soundPool.play(tileSoundId16, 1, 1, 1, 0, 1); checkLevelComplete(); } });
                            checkLevelComplete(); } }); } }); }
        /**
         * Releases the music player only when it was created, hands nextLevelSound to
         * LevelCompleteSound.release, and releases the SoundPool, whose sound ids stop being valid
         * after that.
         */
        protected void onDestroy(){ super.onDestroy(); if (soundEnabled) bgmPlayer.release(); LevelCompleteSound.release(nextLevelSound); soundPool.release(); finish(); }
        /**
         * Also runs right after onCreate, when the music has already been started; calling start()
         * on a MediaPlayer that is already playing is a valid transition.
         */
        protected void onResume(){ super.onResume(); if (soundEnabled) bgmPlayer.start(); }
        /**
         * isPlaying() is checked first so pause() is only called on a player that is playing.
         */
        protected void onStop(){ super.onStop(); if (soundEnabled && bgmPlayer.isPlaying()) bgmPlayer.pause(); }
        /**
         * Saves the board and goes to the pause screen. The carried seconds are added after
         * dividing by 1000, as in checkLevelComplete. Example: 30 carried plus 45000 ms gives 75.
         */
        public void start_pause(View view){ Chronometer chronometer=findViewById(R.id.chronometer2); int elapsedTime=(int)(SystemClock.elapsedRealtime()-chronometer.getBase()); elapsedTime=savedElapsedTime+elapsedTime/1000; if (soundEnabled) bgmPlayer.stop();
            // Built fresh from the current flags so the pause screen gets progress in the same
            // 46-entry layout that onCreate reads back from the "state" extra.
            final boolean[] state = new boolean[46];
            // Entries go three per triple in triple order, the same order checkLevelComplete tests
            // them, so index k*3 to k*3+2 belongs to triple k+1 up to index 18.
            state[0]=tileRevealed1; state[1]=tileRevealed2; state[2]=tileRevealed31; state[3]=tileRevealed3;
            state[4]=tileRevealed4; state[5]=tileRevealed32; state[6]=tileRevealed5; state[7]=tileRevealed6;
            state[8]=tileRevealed33; state[9]=tileRevealed7; state[10]=tileRevealed8; state[11]=tileRevealed34;
            state[12]=tileRevealed9; state[13]=tileRevealed10; state[14]=tileRevealed35; state[15]=tileRevealed11;
            // Index 19 is the sound setting, so the seventh triple's three flags sit at 18, 20 and
            // 21 and every later triple is shifted by one slot.
            state[16]=tileRevealed12; state[17]=tileRevealed36; state[18]=tileRevealed13; state[19]=soundEnabled;
            state[20]=tileRevealed14; state[21]=tileRevealed37; state[22]=tileRevealed15; state[23]=tileRevealed16;
            state[24]=tileRevealed38; state[25]=tileRevealed17; state[26]=tileRevealed18; state[27]=tileRevealed39;
            state[28]=tileRevealed19; state[29]=tileRevealed20; state[30]=tileRevealed40; state[31]=tileRevealed21;
            state[32]=tileRevealed22; state[33]=tileRevealed41; state[34]=tileRevealed25; state[35]=tileRevealed26;
            state[36]=tileRevealed43; state[37]=tileRevealed27; state[38]=tileRevealed28; state[39]=tileRevealed44;
            state[40]=tileRevealed29; state[41]=tileRevealed30; state[42]=tileRevealed45; state[43]=tileRevealed46;
            // The last triple fills indices 43 to 45, the final slots of the array.
            state[44]=tileRevealed47; state[45]=tileRevealed48; final Intent intent = new Intent(this, PauseScreen.class);
            // "currenttime" carries the summed seconds, the key onCreate reads into
            // savedElapsedTime, and "c_level" is 11 from currentLevel.
            intent.putExtra("currenttime", elapsedTime); intent.putExtra("state", state); intent.putExtra("c_level", currentLevel);
            // finish() removes this level from the back stack; progress now lives only in the
            // intent sent to PauseScreen.
            startActivity(intent); finish(); } }
