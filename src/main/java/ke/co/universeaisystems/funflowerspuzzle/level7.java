/*
 * Runs one level of a pair-matching puzzle with fifteen pairs of image views. Tapping one image of
 * a pair plays its sound and arms the partner, and tapping the partner hands both views to
 * ViewPairRemover, adds 10 points and calls checkPuzzleSolved. Progress is kept in thirty boolean
 * flags, two per pair. onCreate rebuilds those flags from the intent's "state" array, and
 * start_pause writes them back out with the elapsed seconds. When every flag is set,
 * checkPuzzleSolved computes a time bonus and opens levelpassed, after an interstitial ad if one
 * has loaded.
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

public class level7 extends AppCompatActivity {
    /**
     * Loaded in onCreate but checked with isLoaded only when the puzzle is finished, so it has the
     * whole level to load.
     */
    private InterstitialAd interstitialAd;
    int currentLevel = 7;
    /**
     * Flags fc0 to fc31 share their numbers with the entries of the state array. Each pair owns an
     * even index and the odd one after it, and a pair counts as matched only when both are true.
     * There is no fc18 or fc19, because entry 19 carries the sound setting.
     */
    boolean fc0 = false;
    boolean fc1 = false;
    boolean fc2 = false;
    boolean fc3 = false;
    boolean fc4 = false;
    boolean fc5 = false;
    boolean fc6 = false;
    boolean fc7 = false;
    boolean fc8 = false;
    boolean fc9 = false;
    boolean fc10 = false;
    boolean fc11 = false;
    boolean fc12 = false;
    boolean fc13 = false;
    boolean fc14 = false;
    boolean fc15 = false;
    boolean fc16 = false;
    boolean fc17 = false;
    boolean fc20 = false;
    boolean fc21 = false;
    boolean fc22 = false;
    boolean fc23 = false;
    boolean fc24 = false;
    boolean fc25 = false;
    boolean fc26 = false;
    boolean fc27 = false;
    boolean fc28 = false;
    boolean fc29 = false;
    boolean fc30 = false;
    boolean fc31 = false;
    /**
     * Read once from state entry 19, it decides whether musicPlayer exists at all and whether any
     * tap or match sound is played.
     */
    boolean soundOn;
    int stage = 1;
    /**
     * Created in onCreate whatever the sound setting, but started only on completion and only when
     * soundOn is true.
     */
    MediaPlayer nextLevelPlayer;
    /**
     * Holds the short tap and match samples; the int fields below keep the ids that load returned
     * for them.
     */
    SoundPool soundPool;

    /**
     * Each id starts at -1 and is overwritten in onCreate with the sample id returned by
     * soundPool.load.
     */
    int soundA = -1;
    int soundB = -1;
    int soundC = -1;
    int soundD = -1;
    int soundE = -1;
    int soundF = -1;
    /**
     * Played after every completed pair, instead of the pair's own tap sound.
     */
    int matchSoundId = -1;
    int soundG = -1;
    int soundH = -1;
    int soundI = -1;
    int soundJ = -1;
    int soundK = -1;
    int soundN = -1;
    int soundQ = -1;
    int soundW = -1;
    int soundY = -1;
    /**
     * Loads the same raw resource as soundY under a second id, and the ee pair plays this one.
     */
    int soundY2 = -1;
    /**
     * Seconds already spent on this level before the current start, read from the currenttime
     * extra and added to the chronometer reading.
     */
    int counter;
    int seconds = 0;

    /**
     * Created only when soundOn is true, which is why every use of it in this class sits behind a
     * soundOn check.
     */
    MediaPlayer musicPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes come before setContentView, which Android requires for
        // requestWindowFeature; the fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level7);

        // The banner placed in the layout starts loading at once with a default request.
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is requested here, long before it can be shown, so it has time to load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // Shows the value loadScore returns for the key "exell" as text in textView15.
        HighScoreDbHelper dbHelper=new HighScoreDbHelper(this,null,null,1);
        TextView highscore = findViewById(R.id.textView15);
        highscore.setText(String.valueOf(dbHelper.loadScore("exell")));

        // The launching intent must supply extras holding an int currenttime and a boolean array
        // state with at least 32 entries, since indices up to 31 are read below.
        Bundle extras=getIntent().getExtras();
        counter = extras.getInt("currenttime");
        boolean[] pasState=extras.getBooleanArray("state");


        // Entry 19 of the same array carries the sound setting rather than a pair flag.
        soundOn=(boolean)pasState[19];
        if(soundOn){
            // Makes the hardware volume keys adjust the music stream while this screen is in
            // front.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // The looping track starts here, is paused in onStop and is started again in onResume.
            musicPlayer=MediaPlayer.create(level7.this,R.raw.msic);
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }

        // checkPuzzleSolved and start_pause both measure elapsed time as the current
        // elapsedRealtime minus this chronometer's base.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        chronometer.start();
        // The parent container given to every ViewPairRemover, for restored pairs and live matches
        // alike.
        final ConstraintLayout toRemove = findViewById(R.id.toremove);

        // Up to d, each lowercase view pairs with its uppercase twin: a with a1 (R.id.A), b with
        // b1, c with c1 and d with d1.
        final ImageView a = findViewById(R.id.a);
        final ImageView a1 = findViewById(R.id.A);
        final ImageView b = findViewById(R.id.b);
        final ImageView b1 = findViewById(R.id.B);
        final ImageView c = findViewById(R.id.c);
        final ImageView c1 = findViewById(R.id.C);
        final ImageView d = findViewById(R.id.d);
        final ImageView d1 = findViewById(R.id.D);

        // From here the variable letters lag the ids: d2 holds R.id.E, e1 R.id.F, f1 R.id.G and g1
        // R.id.H. Each of them is matched with the next lowercase view, so the pairs are d2 with
        // e, e1 with f, f1 with g and g1 with h.
        final ImageView d2 = findViewById(R.id.E);
        final ImageView e = findViewById(R.id.e);
        final ImageView e1 = findViewById(R.id.F);
        final ImageView f = findViewById(R.id.f);
        final ImageView f1 = findViewById(R.id.G);
        final ImageView g = findViewById(R.id.g);
        final ImageView g1 = findViewById(R.id.H);
        final ImageView h = findViewById(R.id.h);

        // aa holds R.id.HKH and bb holds R.id.hkh, and the two form one pair.
        final ImageView aa = findViewById(R.id.HKH);
        final ImageView bb = findViewById(R.id.hkh);
        // From cc onward the pairs are cc/cc1 through hh/hh1, each a lowercase id with its
        // uppercase id.
        final ImageView cc = findViewById(R.id.j);
        final ImageView cc1 = findViewById(R.id.J);
        final ImageView dd = findViewById(R.id.k);
        final ImageView dd1 = findViewById(R.id.K);

        final ImageView ee = findViewById(R.id.l);
        final ImageView ee1 = findViewById(R.id.L);
        final ImageView ff = findViewById(R.id.n);
        final ImageView ff1 = findViewById(R.id.N);

        final ImageView gg = findViewById(R.id.q);
        final ImageView gg1 = findViewById(R.id.Q);
        final ImageView hh = findViewById(R.id.w);
        final ImageView hh1 = findViewById(R.id.W);



        // Score display; every score change, restored or live, rewrites this view.
        final TextView tcp = findViewById(R.id.ttm);
        // Created whether or not sound is on, so onDestroy releases it unconditionally.
        nextLevelPlayer=MediaPlayer.create(level7.this,R.raw.nextlv);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Allows up to 20 samples to play at once on the music stream, with 0 passed as the
        // quality argument.
        soundPool= new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        // load returns an id straight away while the sample is decoded in the background.
        soundA=soundPool.load(this,R.raw.a, 1);
        soundB=soundPool.load(this, R.raw.b, 1);
        soundC=soundPool.load(this, R.raw.c, 1);
        soundD=soundPool.load(this, R.raw.d, 1);
        soundE=soundPool.load(this, R.raw.e, 1);
        soundF=soundPool.load(this, R.raw.f, 1);
        soundG=soundPool.load(this, R.raw.g, 1);
        soundH=soundPool.load(this, R.raw.h, 1);
        soundI=soundPool.load(this, R.raw.i, 1);
        soundJ=soundPool.load(this, R.raw.j, 1);
        soundK=soundPool.load(this, R.raw.k, 1);
        soundN=soundPool.load(this, R.raw.n, 1);
        soundQ=soundPool.load(this, R.raw.q, 1);
        soundW=soundPool.load(this, R.raw.w, 1);
        soundY=soundPool.load(this, R.raw.y, 1);
        soundY2=soundPool.load(this, R.raw.y, 1);
        matchSoundId =soundPool.load(this, R.raw.go, 1);


        // Pairs already matched before the pause are removed again and scored
        if (pasState[0] && pasState[1]==true) {
            // Inside this branch pasState[0] is true, so both fields become true. A pair saved
            // with only one of its two entries set (one side tapped, partner not yet) fails the
            // test, leaves both fields false and comes back unarmed.
            fc0 = (boolean)pasState[0];
            fc1 = (boolean)pasState[0];
            ViewPairRemover remover = new ViewPairRemover(a, a1, toRemove);
            remover.removeViews();
            // A literal zero is put in front of the number, so a score of 30 shows as 030 and a
            // score of 100 shows as 0100.
            score+=10;
            tcp.setText("0" + score);
        }
        // Every other restored pair adds 10 points to the rebuilt score, like a live match.
        if(pasState[2] && pasState[3]==true ) {
            fc2 = (boolean)pasState[2];
            fc3 = (boolean)pasState[2];
            ViewPairRemover remover = new ViewPairRemover(b, b1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[4]&& pasState[5]==true) {
            // Each later block repeats the same steps for its own even/odd index pair and its own
            // two views.
            fc4=(boolean)pasState[4];
            fc5=(boolean)pasState[4];
            ViewPairRemover remover = new ViewPairRemover(c, c1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[6]&& pasState[7]==true) {
            fc6=(boolean)pasState[6];
            fc7=(boolean)pasState[6];
            ViewPairRemover remover = new ViewPairRemover(d, d1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[8]&& pasState[9]==true) {
            fc8=(boolean)pasState[8];
            fc9=(boolean)pasState[8];
            // Entries 8 and 9 belong to the e/d2 pair, in keeping with the shifted naming of these
            // views.
            ViewPairRemover remover = new ViewPairRemover(e, d2, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[10]&& pasState[11]==true) {
            fc10=(boolean)pasState[10];
            fc11=(boolean)pasState[10];
            ViewPairRemover remover = new ViewPairRemover(f, e1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[12]&& pasState[13]==true) {
            fc12=(boolean)pasState[12];
            fc13=(boolean)pasState[12];
            ViewPairRemover remover = new ViewPairRemover(g, f1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[14]&& pasState[15]==true) {
            fc14=(boolean)pasState[14];
            fc15=(boolean)pasState[14];
            ViewPairRemover remover = new ViewPairRemover(h, g1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[16]&& pasState[17]==true) {
            fc16=(boolean)pasState[16];
            fc17=(boolean)pasState[16];
            // For this pair, bb (R.id.hkh) is passed first and aa second.
            ViewPairRemover remover = new ViewPairRemover(bb, aa, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        // Indices 18 and 19 hold no pair, and 19 was already read as the sound setting, so the
        // next pair starts at 20.
        if(pasState[20]&& pasState[21]==true) {
            fc20=(boolean)pasState[20];
            fc21=(boolean)pasState[20];
            ViewPairRemover remover = new ViewPairRemover(cc, cc1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[22]&& pasState[23]==true) {
            fc22=(boolean)pasState[22];
            fc23=(boolean)pasState[22];
            ViewPairRemover remover = new ViewPairRemover(dd, dd1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[24]&& pasState[25]==true) {
            fc24=(boolean)pasState[24];
            fc25=(boolean)pasState[24];
            ViewPairRemover remover = new ViewPairRemover(ee, ee1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[26]&& pasState[27]==true) {
            fc26=(boolean)pasState[26];
            fc27=(boolean)pasState[26];
            ViewPairRemover remover = new ViewPairRemover(ff, ff1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[28]&& pasState[29]==true) {
            fc28=(boolean)pasState[28];
            fc29=(boolean)pasState[28];
            ViewPairRemover remover = new ViewPairRemover(gg, gg1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }
        if(pasState[30]&& pasState[31]==true) {
            fc30=(boolean)pasState[30];
            fc31=(boolean)pasState[30];
            ViewPairRemover remover = new ViewPairRemover(hh, hh1, toRemove);
            remover.removeViews();
            score+=10;
            tcp.setText("0" + score);
        }



        // Clicking one flower of a pair arms its partner; clicking the partner removes the pair
        a.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tap sounds play only when sound is on; the matching logic below runs either way.
                if(soundOn){
                    soundPool.play(soundA, 1, 1, 1, 0, 1);
                }
                // The flag is set at arming time. If the player pauses after this single tap, one
                // true entry is saved for the pair, which onCreate will not restore because it
                // needs both.
                fc1=true;
                // a1's listener is replaced, not added to, so from now on a tap on a1 completes
                // the match instead of arming a. No record is kept of which image was tapped last,
                // so a1 still matches even if other images were tapped in between.
                a1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Setting the second flag of the pair is what lets the all-flags test in
                        // checkPuzzleSolved succeed once every other pair is done.
                        fc0=true;
                        ViewPairRemover remover = new ViewPairRemover(a, a1, toRemove);
                        remover.removeViews();
                        // Each completed pair is worth 10 points, the same amount a restored pair
                        // adds in onCreate.
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        // Called after every live match, so the level ends on whichever pair is
                        // matched last.
                        checkPuzzleSolved();
                    }
                });

            }
        });
        // Mirror of the listener above: tapping a1 first arms a, and fc0 and fc1 are set in the
        // opposite order.
        a1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(soundOn){
                    soundPool.play(soundA, 1, 1, 1, 0, 1);
                }
                fc0=true;
                a.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc1=true;
                        ViewPairRemover remover = new ViewPairRemover(a1, a, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // For b and the later pairs, the uppercase or shifted view's listener is set up first; the
        // arming works the same way in both directions.
        b1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundB, 1, 1, 1, 0, 1);
                }
                fc2=true;
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc3=true;
                        // These lookups return the same R.id.B and R.id.b views that are captured
                        // above, and they shadow those variables inside this listener.
                        final ImageView b1 = findViewById(R.id.B);
                        final ImageView b = findViewById(R.id.b);
                        ViewPairRemover remover = new ViewPairRemover(b1, b, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        b.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Here the flag is set before the sound plays; the order makes no difference
                // because neither step depends on the other.
                fc3=true;
                if(soundOn){
                    soundPool.play(soundB, 1, 1, 1, 0, 1);
                }
                b1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc2=true;
                        // Same re-lookup as in the b1-first listener; the views are passed in the
                        // opposite order.
                        final ImageView b1 = findViewById(R.id.B);
                        final ImageView b = findViewById(R.id.b);
                        ViewPairRemover remover = new ViewPairRemover(b, b1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // The c pair follows the b pattern exactly, with soundC and flags fc4 and fc5.
        c1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundC, 1, 1, 1, 0, 1);
                }
                fc4=true;
                c.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc5=true;
                        // Re-fetches the C and c views by id, shadowing the captured c1 and c.
                        final ImageView c1 = findViewById(R.id.C);
                        final ImageView c = findViewById(R.id.c);
                        ViewPairRemover remover = new ViewPairRemover(c1, c, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        c.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundC, 1, 1, 1, 0, 1);
                }
                fc5=true;
                c1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc4=true;
                        final ImageView c1 = findViewById(R.id.C);
                        final ImageView c = findViewById(R.id.c);
                        ViewPairRemover remover = new ViewPairRemover(c, c1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // The d pair uses soundD and flags fc6 and fc7.
        d1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundD, 1, 1, 1, 0, 1);
                }
                fc6=true;
                d.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc7=true;
                        // Despite the names c1 and c, these locals hold the D and d views, so the
                        // removed pair is the d pair.
                        final ImageView c1 = findViewById(R.id.D);
                        final ImageView c = findViewById(R.id.d);
                        ViewPairRemover remover = new ViewPairRemover(c1, c, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        d.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundD, 1, 1, 1, 0, 1);
                }
                fc7=true;
                d1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc6=true;
                        final ImageView c1 = findViewById(R.id.D);
                        final ImageView c = findViewById(R.id.d);
                        ViewPairRemover remover = new ViewPairRemover(c, c1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // d2 (R.id.E) and e form the pair stored at entries 8 and 9, and both play soundE.
        d2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundE, 1, 1, 1, 0, 1);
                }
                fc8=true;
                // e's listener is replaced while d2 is armed, just as in the a pair.
                e.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc9=true;
                        ViewPairRemover remover = new ViewPairRemover(d2, e, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        e.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundE, 1, 1, 1, 0, 1);
                }
                fc9=true;
                d2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc8=true;
                        ViewPairRemover remover = new ViewPairRemover(e, d2, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // e1 (R.id.F) pairs with f under soundF and flags fc10 and fc11.
        e1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundF, 1, 1, 1, 0, 1);
                }
                fc10=true;
                f.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc11=true;
                        ViewPairRemover remover = new ViewPairRemover(e1, f, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        f.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundF, 1, 1, 1, 0, 1);
                }
                fc11=true;
                e1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc10=true;
                        ViewPairRemover remover = new ViewPairRemover(f, e1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // f1 (R.id.G) pairs with g under soundG and flags fc12 and fc13.
        f1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundG, 1, 1, 1, 0, 1);
                }
                fc12=true;
                g.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc13=true;
                        ViewPairRemover remover = new ViewPairRemover(f1, g, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        g.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundG, 1, 1, 1, 0, 1);
                }
                fc13=true;
                f1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc12=true;
                        ViewPairRemover remover = new ViewPairRemover(g, f1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // g1 (R.id.H) pairs with h under soundH and flags fc14 and fc15.
        g1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundH, 1, 1, 1, 0, 1);
                }
                fc14=true;
                h.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc15=true;
                        ViewPairRemover remover = new ViewPairRemover(g1, h, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        h.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundH, 1, 1, 1, 0, 1);
                }
                fc15=true;
                g1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc14=true;
                        ViewPairRemover remover = new ViewPairRemover(h, g1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // aa pairs with bb under soundI and flags fc16 and fc17, the last pair before the gap at
        // entries 18 and 19.
        aa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundI, 1, 1, 1, 0, 1);
                }
                fc16=true;
                bb.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc17=true;
                        // aa is passed first and bb second.
                        ViewPairRemover remover = new ViewPairRemover(aa, bb, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        bb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundI, 1, 1, 1, 0, 1);
                }
                fc17=true;
                aa.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc16=true;
                        // Unlike the other mirrored listeners, this one passes the views in the
                        // same order, aa then bb, as the aa-first listener does.
                        ViewPairRemover remover = new ViewPairRemover(aa, bb, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // cc1 pairs with cc under soundJ and flags fc20 and fc21.
        cc1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundJ, 1, 1, 1, 0, 1);
                }
                fc20=true;
                cc.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc21=true;
                        ViewPairRemover remover = new ViewPairRemover(cc1, cc, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        cc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundJ, 1, 1, 1, 0, 1);
                }
                fc21=true;
                cc1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc20=true;
                        ViewPairRemover remover = new ViewPairRemover(cc, cc1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // dd1 pairs with dd under soundK and flags fc22 and fc23.
        dd1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundK, 1, 1, 1, 0, 1);
                }
                fc22=true;
                dd.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc23=true;
                        ViewPairRemover remover = new ViewPairRemover(dd1, dd, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        dd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundK, 1, 1, 1, 0, 1);
                }
                fc23=true;
                dd1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc22=true;
                        ViewPairRemover remover = new ViewPairRemover(dd, dd1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // ee1 pairs with ee under flags fc24 and fc25 and plays soundY2.
        ee1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    // soundY2 is the second id loaded from the same raw file as soundY.
                    soundPool.play(soundY2, 1, 1, 1, 0, 1);
                }
                fc24=true;
                ee.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc25=true;
                        ViewPairRemover remover = new ViewPairRemover(ee1, ee, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        ee.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundY2, 1, 1, 1, 0, 1);
                }
                fc25=true;
                ee1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc24=true;
                        ViewPairRemover remover = new ViewPairRemover(ee, ee1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // ff1 pairs with ff under soundN and flags fc26 and fc27.
        ff1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundN, 1, 1, 1, 0, 1);
                }
                fc26=true;
                ff.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc27=true;
                        ViewPairRemover remover = new ViewPairRemover(ff1, ff, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        ff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundN, 1, 1, 1, 0, 1);
                }
                fc27=true;
                ff1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc26=true;
                        ViewPairRemover remover = new ViewPairRemover(ff, ff1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // gg1 pairs with gg under soundQ and flags fc28 and fc29.
        gg1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundQ, 1, 1, 1, 0, 1);
                }
                fc28=true;
                gg.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc29=true;
                        ViewPairRemover remover = new ViewPairRemover(gg1, gg, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        gg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundQ, 1, 1, 1, 0, 1);
                }
                fc29=true;
                gg1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc28=true;
                        ViewPairRemover remover = new ViewPairRemover(gg, gg1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        // hh1 pairs with hh under soundW and flags fc30 and fc31, the highest indices that
        // onCreate and start_pause use.
        hh1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundW, 1, 1, 1, 0, 1);
                }
                fc30=true;
                hh.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc31=true;
                        ViewPairRemover remover = new ViewPairRemover(hh1, hh, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

        hh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(soundOn){
                    soundPool.play(soundW, 1, 1, 1, 0, 1);
                }
                // Arming hh replaces hh1's listener so that the next tap on hh1 finishes the pair.
                fc31=true;
                hh1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        fc30=true;
                        ViewPairRemover remover = new ViewPairRemover(hh, hh1, toRemove);
                        remover.removeViews();
                        score+=10;
                        tcp.setText("0" + score);
                        if(soundOn){
                            soundPool.play(matchSoundId, 1, 1, 1, 0, 1);
                        }
                        checkPuzzleSolved();
                    }
                });

            }
        });

    }

    /**
     * Music is stopped and released only when sound was on, because musicPlayer exists only in
     * that case.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(soundOn){
            musicPlayer.stop();
            musicPlayer.release();
        }
        // nextLevelPlayer exists whatever the sound setting, so it is released through
        // LevelCompleteSound without a soundOn check, and the sound pool is released with it.
        LevelCompleteSound.release(nextLevelPlayer);
        soundPool.release();
        finish();
    }

    @Override
    protected void onResume() {
        // This also runs right after onCreate, while the music is already playing; calling start
        // on a playing MediaPlayer keeps it playing.
        super.onResume();
        if(soundOn){
            musicPlayer.start();
        }
    }

    /**
     * The player is paused when the screen is no longer visible, and onResume starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The soundOn test comes first, so a null musicPlayer is never touched when sound is off.
        // isPlaying skips players that are not playing at that moment.
        if(soundOn && musicPlayer.isPlaying()){
            musicPlayer.pause();
        }
    }

    /**
     * Set only on completion, from the score and the total seconds.
     */
    int timeBonus = 0;
    /**
     * Counts 10 per matched pair, including pairs restored in onCreate, so the total covers both
     * sessions.
     */
    int score = 0;
    /**
     * Recomputes the elapsed time on every call but acts only when all 30 pair flags are true;
     * earlier calls return without effect.
     */
    void checkPuzzleSolved()
    {
        // Looked up again by id because onCreate keeps the chronometer only in a local variable.
        Chronometer chronometer = findViewById(R.id.chronometer2);
        long elapsedMillis = (SystemClock.elapsedRealtime() - chronometer.getBase());

        // The cast applies to elapsedMillis before the division, so the long is narrowed to int
        // first and then divided: 95,400 ms gives 95 seconds.
        int totalSeconds = (int) elapsedMillis / 1000;
        // Adds the seconds carried in through currenttime, so time spent before a pause counts
        // too: 95 seconds now plus 40 carried gives 135.
        totalSeconds+=counter;

        // All pairs matched: go to the level-passed screen, after the interstitial if one is ready
        if(fc0 && fc1 && fc2 && fc3 && fc4 && fc5 && fc6 && fc7 && fc8 && fc9 && fc10 && fc11 && fc12 && fc13 && fc14 && fc15 && fc16 && fc17
                && fc20 && fc21 && fc22 && fc23 && fc24 && fc25 && fc26 && fc27 && fc28 && fc29 && fc30 && fc31){
            // The completion jingle plays only when sound is on, even though its player was
            // created either way.
            if(soundOn){
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                nextLevelPlayer.start();
            }
            // A fresh 46-entry array with every pair flag false is passed on, so the next screen
            // receives no matched pairs; only entry 19 carries over, as the sound setting.
            final boolean[] fcState=new boolean[46];

            for(int i=0; i<46;i++){
                fcState[i]=false;
            }
            fcState[19]=soundOn;
            // With all 15 pairs scored once, the score is 150, so the bonus is 150 × 20 = 3000
            // divided by the total seconds. At 135 seconds that gives 22 after integer division.
            timeBonus=score*20;
            timeBonus=timeBonus/totalSeconds;
            // The music is stopped because this activity finishes below; onStop then finds it not
            // playing.
            if(soundOn){
                musicPlayer.stop();
            }
            // Declared final so that the anonymous AdListener below can capture it.
            final Intent intent= new Intent(this, levelpassed.class);
            intent.putExtra("state", fcState);
            intent.putExtra("timebonus",timeBonus);
            intent.putExtra("score",score);
            // togo carries 8, one more than currentLevel.
            intent.putExtra("togo", 8);
            // If no interstitial has loaded, the next screen opens at once. Otherwise the ad is
            // shown and navigation waits until it is closed.
            if(interstitialAd.isLoaded()){
                interstitialAd.show();
                // The listener is attached right after show, and startActivity and finish run only
                // from onAdClosed, so this level stays open behind the ad.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                        finish();
                    }
                });
            }else{
                // Same navigation as after the ad, taken directly when nothing has loaded.
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * Its public void signature taking a View matches what a layout onClick attribute expects. It
     * snapshots progress and time, then hands them to PauseScreen under the same extra keys
     * onCreate reads.
     */
    public void start_pause(View vc)
    {
        Chronometer chronometer2 = findViewById(R.id.chronometer2);
        long elapsedMillis = (SystemClock.elapsedRealtime() - chronometer2.getBase());

        // Same cast-then-divide order as in checkPuzzleSolved, so the seconds are truncated.
        int totalSeconds = (int) elapsedMillis / 1000;

        // Adding the carried seconds makes the total grow across several pauses: 40 carried plus
        // 30 now is saved as 70.
        totalSeconds+=(counter);
        // Stopped rather than paused, because finish below ends this instance; onCreate creates a
        // new player when the level is opened again.
        if(soundOn){
            musicPlayer.stop();
        }

        // 32 entries cover indices 0 to 31, which onCreate reads; entry 18 has no flag and stays
        // false.
        boolean[] fcState=new boolean[32];
        fcState[0]=fc0;
        fcState[1]=fc1;
        fcState[2]=fc2;
        fcState[3]=fc3;
        fcState[4]=fc4;
        fcState[5]=fc5;
        fcState[6]=fc6;
        fcState[7]=fc7;
        fcState[8]=fc8;
        fcState[9]=fc9;
        fcState[10]=fc10;
        fcState[11]=fc11;
        fcState[12]=fc12;
        fcState[13]=fc13;
        fcState[14]=fc14;
        fcState[15]=fc15;
        fcState[16]=fc16;
        fcState[17]=fc17;
        // Slot 19 holds soundOn, the entry onCreate reads the sound setting from.
        fcState[19]=soundOn;
        fcState[20]=fc20;
        fcState[21]=fc21;
        fcState[22]=fc22;
        fcState[23]=fc23;
        fcState[24]=fc24;
        fcState[25]=fc25;
        fcState[26]=fc26;
        fcState[27]=fc27;
        fcState[28]=fc28;
        fcState[29]=fc29;
        fcState[30]=fc30;
        fcState[31]=fc31;
        // The elapsed seconds, the flag array and the level number all travel as extras of this
        // intent.
        Intent intent= new Intent(this,PauseScreen.class);
        intent.putExtra("currenttime",totalSeconds);
        intent.putExtra("state", fcState);
        // currentLevel (7) is sent as c_level alongside the saved state.
        intent.putExtra("c_level", currentLevel);
        startActivity(intent);
        // finish discards this instance, so any later restore depends entirely on the extras just
        // sent.
        finish();
    }
}
