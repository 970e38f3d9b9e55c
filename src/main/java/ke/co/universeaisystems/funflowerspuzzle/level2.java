/*
 * Runs one level of a tile-matching game: eighteen tiles form nine pairs, and two boolean flags
 * track each pair. onCreate reads the seconds already played and a twenty-entry boolean state
 * array from the launching Intent. It then removes pairs already matched, sets up every tile's
 * click handling and starts the music and the on-screen chronometer. A tap on one tile of a pair
 * arms its partner; tapping that partner removes both tiles, adds ten points and calls
 * checkLevelComplete, which moves on to the level-passed screen once all eighteen flags are set.
 * start_pause writes the same flags and time into an array of the same layout and hands it to the
 * pause screen, so the index layout of that array must agree in both directions.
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
 * Its state lives in fields shared by the lifecycle callbacks, the nested click listeners and the
 * two exit paths; the pair flags at the end of the class are what onCreate restores,
 * checkLevelComplete tests and start_pause saves.
 */
public class level2 extends AppCompatActivity {


    /**
     * Music is released only if it was created. finish() is called even though the screen is
     * already being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundOn)
        musicPlayer.release();
        LevelCompleteSound.release(nextLevelSound);
        // Releasing the pool frees every sample loaded in onCreate, so no tile sound ID can be
        // played after this point.
        soundPool.release();
        finish();
    }

    /**
     * musicPaused is set only by onStop, so the first onResume after onCreate does not restart the
     * player that onCreate already started; music restarts only after a stop that actually paused
     * it.
     */
    @Override
    protected void onResume() {

        super.onResume();
        if (soundOn && musicPaused) {
            musicPaused = false;
            musicPlayer.start();
        }
    }

    /**
     * Pauses the music whenever the screen is no longer visible, so onResume can continue it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The isPlaying check means music already stopped by start_pause or checkLevelComplete is
        // not marked as paused, so a later onResume will not call start on a stopped player.
        if (soundOn && musicPlayer.isPlaying()) {
          musicPlayer.pause();
          musicPaused = true;
        }
    }

    int stateVersion = 1;

    /**
     * Sample IDs returned by SoundPool.load in onCreate, one per pair: tileSound1 for the first
     * pair through tileSound9 for the ninth, plus matchSound for a completed match. They stay -1
     * until onCreate loads them.
     */
    int tileSound1 = -1;
    int tileSound2 = -1;
    int tileSound3 = -1;
    int tileSound4 = -1;
    int tileSound5 =-1;
    int tileSound6 = -1;
    int tileSound7 = -1;
    int tileSound8 = -1;
    int tileSound9 =-1;
    int matchSound =-1;

    /**
     * Grows by ten for every pair matched, including pairs restored from the incoming state array.
     * A board with all nine pairs counted once reaches 90.
     */
    int score = 0;
    /**
     * Set only in checkLevelComplete, from the score and the total elapsed seconds.
     */
    int timeBonus =0;
    /**
     * Sent to the pause screen under "c_level" so it knows which level is paused.
     */
    int levelNumber = 2;
    SoundPool soundPool;
    /**
     * Seconds already played before this activity instance, read from the "currenttime" extra and
     * added to the chronometer's own count to give total play time.
     */
    int startTimeSeconds = 0;

    /**
     * nextLevelSound is always created in onCreate; musicPlayer is created only when sound is on,
     * so every use of musicPlayer is guarded by soundOn.
     */
    MediaPlayer nextLevelSound,musicPlayer;
    /**
     * Copied from index 19 of the incoming state array and written unchanged into both outgoing
     * arrays.
     */
    boolean soundOn;
    /**
     * True only between onStop pausing the music and onResume starting it again.
     */
    boolean musicPaused;

    /**
     * Called after every completed match. It always computes the total seconds, but does nothing
     * more unless all eighteen pair flags are true; on completion it builds the result Intent and
     * leaves this activity.
     */
    void checkLevelComplete()
    {
        Chronometer elapsed = findViewById(R.id.chronometer2);
        // The millisecond difference from the chronometer's base is cast to int and then
        // integer-divided, so fractions are dropped: 12,700 ms gives 12 seconds.
        int tickTime = (int) (SystemClock.elapsedRealtime() - elapsed.getBase())/1000;
        // Seconds carried in from earlier play plus this instance's count, e.g. 30 carried in and
        // 12 counted gives 42.
        int elapsedTime = startTimeSeconds + tickTime;
        // Within each pair, the two flags are set by taps on different tiles, so all eighteen are
        // true only when every pair has been matched here or restored from the incoming state.
        if (pair1First == true && pair1Second == true && pair2First == true
                && pair2Second == true&&
                pair3First == true && pair3Second == true && pair4First == true
                && pair4Second == true&&
                pair5First == true && pair5Second == true && pair6First == true
                && pair6Second == true&&
                pair7First == true && pair7Second == true && pair8First == true
                && pair8Second == true &&
                pair9First == true && pair9Second == true)
        {
            //play next lv sound

            if (soundOn) {
                // Routes the hardware volume keys to the music stream while the level-complete
                // sound plays.
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                nextLevelSound.start();
            }


            // A fresh array is sent instead of the current flags, so the next level starts with
            // every pair unmatched and only the sound setting carried over.
            boolean  [] levelState = new boolean[20]; //pass this array to next level whenever asked

            //save all the states of the game as false here b4 passing to next level
            int localCount = 0;
            while(localCount<19)
            {
                levelState[localCount] = false;
                localCount++;
            }

            levelState[19] = soundOn; //this one holds the sound state. whether it is on or off.

            // Integer arithmetic: a score of 90 finished in 45 seconds gives 90*20 = 1800, then
            // 1800/45 = 40; the same score in 100 seconds gives 18. Faster play gives a larger
            // bonus, and any remainder is dropped.
            timeBonus = score * 20;
            timeBonus =timeBonus / elapsedTime;

            // The music is stopped before leaving so it does not carry over into the next screen;
            // onStop then finds it not playing and leaves musicPaused false.
            if (soundOn)
            musicPlayer.stop();
            // Declared final so the anonymous ad listener below can use it after the ad closes.
            final Intent myIntent = new Intent(this,  levelpassed.class);
            myIntent.putExtra("state",levelState);
            myIntent.putExtra("timebonus",timeBonus);
            myIntent.putExtra("score",score);
            myIntent.putExtra("togo",3); // we need to pass 3 bcuz level3 is the next level
            // When the interstitial has finished loading, moving on waits until the user closes
            // the ad; otherwise it happens at once. Both branches call finish, so this level is
            // gone from the back stack once the next screen opens.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // In this branch, startActivity and finish run only from onAdClosed, so the level
                // screen stays up behind the ad until it is dismissed.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(myIntent);
                        finish();
                    }
                });
            }else{
                startActivity(myIntent);
                finish();
            }



        }
    }
    /**
     * Created and loaded in onCreate; checkLevelComplete shows it only if isLoaded reports it
     * ready.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window feature is requested before setContentView, where Android requires it;
        // together with the fullscreen flag this hides the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level2);

        // The banner ad loads on its own request, separate from the interstitial shown at level
        // completion.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd = new InterstitialAd(this);
        // insert the ad id in the string below
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The interstitial loads in the background and may not be ready when the level ends, which
        // is why checkLevelComplete tests isLoaded first.
        final AdRequest fullscreenRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(fullscreenRequest);
        final TextView highScore = findViewById(R.id.textView15);
        //retrieve highscore
        HighScoreDbHelper mDbHelper = new HighScoreDbHelper(this,null,null,1);
        // The best stored score is read through HighScoreDbHelper under the key "exell" and shown
        // as plain text.
        int best = mDbHelper.loadScore("exell");
        highScore.setText(String.valueOf(best));

        Intent resultParams = getIntent();
        // Precondition: the launching Intent must carry extras, and getExtras returns null when it
        // has none. getInt yields 0 when "currenttime" is absent, so a start without it counts
        // time from zero.
        Bundle sentData = resultParams.getExtras();

        startTimeSeconds = sentData.getInt("currenttime");

        // Must hold at least twenty entries: indices 0 to 17 are the pair flags in the order
        // pair1First, pair1Second through pair9Second, and index 19 is the sound setting; index 18
        // is not read.
        final boolean  [] levelState = sentData.getBooleanArray("state");

        soundOn = levelState[19];
        // This is the only place musicPlayer is created, so it exists only while soundOn is true.
        if (soundOn){
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            musicPlayer = MediaPlayer.create(this, R.raw.msic);
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }


        // Elapsed time is later taken from the chronometer's base rather than from its displayed
        // text.
        Chronometer chro = findViewById(R.id.chronometer2);
        chro.start();

        // The parent layout is handed to each ViewPairRemover together with the two tiles of a
        // matched pair.
        final ConstraintLayout layout = findViewById(R.id.toremove);


        // Tiles go in pairs: tile1 and tile2 are pair one, tile3 and tile4 pair two, and so on up
        // to tile17 and tile18 as pair nine. Both tiles of a pair play the same tile sound.
        final ImageView tile1 = findViewById(R.id.a);
        final ImageView tile2 = findViewById(R.id.A);
        final ImageView tile3 = findViewById(R.id.b);
        final ImageView tile4 = findViewById(R.id.B);
        final ImageView tile5 = findViewById(R.id.c);
        final ImageView tile6 = findViewById(R.id.C);
        final ImageView tile7 = findViewById(R.id.d);
        final ImageView tile8 = findViewById(R.id.D);
        final ImageView tile9 = findViewById(R.id.E);
        final ImageView tile10 = findViewById(R.id.e);
        final ImageView tile11 = findViewById(R.id.F);
        final ImageView tile12 = findViewById(R.id.f);
        final ImageView tile13 = findViewById(R.id.G);
        final ImageView tile14 = findViewById(R.id.g);
        final ImageView tile15 = findViewById(R.id.H);
        final ImageView tile16 = findViewById(R.id.h);
        final ImageView tile17 = findViewById(R.id.hkh);
        final ImageView tile18 = findViewById(R.id.i);

        final TextView scoreText = findViewById(R.id.ttm);

        // Created whether or not sound is on, which lets onDestroy hand it to LevelCompleteSound
        // without a soundOn check.
        nextLevelSound = MediaPlayer.create(this,R.raw.nextlv);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to 20 streams may play at once on the music stream, so overlapping tile and match
        // sounds do not cut each other off.
        soundPool = new SoundPool(20,AudioManager.STREAM_MUSIC,0);

        // SoundPool.load returns an ID at once while the sample is decoded in the background, so a
        // tap made right after the screen opens may play nothing.
        tileSound1 = soundPool.load(this,R.raw.a,1);
        tileSound2 = soundPool.load(this,R.raw.b,1);
        tileSound3 = soundPool.load(this,R.raw.c,1);
        tileSound4 = soundPool.load(this,R.raw.d,1);
        tileSound5 = soundPool.load(this,R.raw.e,1);
        tileSound6 = soundPool.load(this,R.raw.f,1);
        tileSound7 = soundPool.load(this,R.raw.g,1);
        tileSound8 = soundPool.load(this,R.raw.h,1);
        tileSound9 = soundPool.load(this,R.raw.i,1);
        matchSound = soundPool.load(this,R.raw.go,1);




        //remove the pairs already matched in the passed state
        if(levelState[0] ==true && levelState[1] == true)
        {
            pair1First = levelState[0];
            pair1Second = levelState[1];
            new ViewPairRemover(tile1,tile2,layout).removeViews();
            score+=10;
            // String concatenation puts a literal zero before the number: 10 shows as 010 and 90
            // as 090.
            scoreText.setText("0"+score);
        }
        if(levelState[2] ==true && levelState[3] == true)
        {
            pair2First = levelState[2];
            pair2Second = levelState[3];
            new ViewPairRemover(tile3,tile4,layout).removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        if(levelState[4] ==true && levelState[5] == true)
        {
            pair3First = levelState[4];
            pair3Second = levelState[5];
            new ViewPairRemover(tile5,tile6,layout).removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }
        if(levelState[6] ==true && levelState[7] == true)
        {
            pair4First = levelState[6];
            pair4Second = levelState[7];
            new ViewPairRemover(tile7,tile8,layout).removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }
        // For pairs five to nine, the state indices still run 8 to 17 in order, but here each
        // pair's tiles are passed with the even-numbered tile first.
        if(levelState[8] ==true && levelState[9] == true)
        {
            pair5First = levelState[8];
            pair5Second = levelState[9];
            new ViewPairRemover(tile10,tile9,layout).removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }
        if(levelState[10] ==true && levelState[11] == true)
        {
            pair6First = levelState[10];
            pair6Second = levelState[11];
            new ViewPairRemover(tile12,tile11,layout).removeViews();
            score+=10;
            scoreText.setText("0"+score);

        }
        if(levelState[12] ==true && levelState[13] == true)
        {
            pair7First = levelState[12];
            pair7Second = levelState[13];
            new ViewPairRemover(tile14,tile13,layout).removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }
        if(levelState[14] ==true && levelState[15] == true)
        {
            pair8First = levelState[14];
            pair8Second = levelState[15];
            new ViewPairRemover(tile16,tile15,layout).removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }
        if(levelState[16] ==true && levelState[17] == true)
        {
            pair9First = levelState[16];
            pair9Second = levelState[17];
            new ViewPairRemover(tile18,tile17,layout).removeViews();
            score+=10;
            scoreText.setText("0"+score);
        }




        // Pattern used for every tile: a tap plays the pair's sound, sets the flag that this tile
        // owns and replaces the partner's click listener with one that completes the match. Tile1
        // owns pair1Second and tile2 owns pair1First. Once armed, the partner keeps the completing
        // listener even if other tiles are tapped in between; nothing clears the first flag.
        tile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound1,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair1Second = true;

                // This replaces the listener installed on tile2 further down, so after tile1 is
                // tapped, a tap on tile2 finishes the match instead of arming tile1.
                tile2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        pair1First = true; //has tapped the other tile too
                        // Both flags of pair one are true from here on, which is what
                        // checkLevelComplete and a later start_pause rely on.
                        new ViewPairRemover(tile1,tile2,layout).removeViews();
                        // add to score
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        //check if the level is complete //adverts,level won
                        checkLevelComplete();
                    }
                });

            }
        });



        // Mirror of tile1's handler: tapping tile2 first sets its own flag and makes tile1 the
        // completing tap.
        tile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound1,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair1First = true;
                tile1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                       pair1Second = true; //has tapped the other tile too
                        new ViewPairRemover(tile2,tile1,layout).removeViews();
                        // add to score
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score

                        checkLevelComplete();
                    }
                });

            }
        });




        // Pair two: tile4 owns pair2First and tile3 owns pair2Second; whichever is tapped first
        // arms the other.
        tile4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound2,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair2First = true; //has clicked once
                tile3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair2Second = true; //has tapped the other tile too
                        // R.id.B and R.id.b look up the same views already held as tile4 and
                        // tile3.
                        ImageView tileA = findViewById(R.id.B);
                        ImageView tileB = findViewById(R.id.b);
                        new ViewPairRemover(tileA,tileB,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete(); //adverts,level won
                    }
                });

            }
        });

        // Mirror of the handler above, with tile3 tapped first and tile4 completing the pair.
        tile3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pair2Second = true;
                if (soundOn)
                    soundPool.play(tileSound2,1.0f,1.0f,1,0,1.0f);// play the pair's sound

                tile4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair2First = true; //has tapped the other tile too
                        ImageView tileA = findViewById(R.id.B);
                        ImageView tileB = findViewById(R.id.b);

                        new ViewPairRemover(tileB,tileA,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });



        // Pair three: tile6 owns pair3First and tile5 owns pair3Second.
        tile6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound3,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair3First = true; //has clicked once
                tile5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair3Second = true; //has tapped the other tile too

                        // R.id.C and R.id.c resolve to tile6 and tile5.
                        ImageView tileA = findViewById(R.id.C);
                        ImageView tileB = findViewById(R.id.c);

                        new ViewPairRemover(tileA,tileB,layout).removeViews();
                                score+=10;
                                scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score

                                checkLevelComplete();
                    }
                });

            }
        });

        // Mirror for pair three, with tile5 tapped first and tile6 completing.
        tile5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound3,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair3Second = true;
                tile6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair3First = true; //has tapped the other tile too

                        ImageView tileA = findViewById(R.id.C);
                        ImageView tileB = findViewById(R.id.c);
                        new ViewPairRemover(tileB,tileA,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });




        // Pair four: tile8 owns pair4First and tile7 owns pair4Second; the lookups by R.id.D and
        // R.id.d resolve to those same two tiles.
        tile8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound4,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair4First = true; //has clicked once
                tile7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair4Second = true; //has tapped the other tile too
                        ImageView tileA = findViewById(R.id.D);
                        ImageView tileB = findViewById(R.id.d);

                        new ViewPairRemover(tileA,tileB,layout).removeViews();
                        score += 10;
                        scoreText.setText("0" + score);
                        if (soundOn)
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });

        // Mirror for pair four, with tile7 tapped first and tile8 completing.
        tile7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound4,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair4Second = true;
                tile8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair4First = true; //has tapped the other tile too
                        ImageView tileA = findViewById(R.id.D);
                        ImageView tileB = findViewById(R.id.d);
                        new ViewPairRemover(tileB,tileA,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });



        // Pair five: tile9 owns pair5First and tile10 owns pair5Second.
        tile9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound5,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair5First = true; //has clicked once
                tile10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair5Second = true; //has tapped the other tile too
                        new ViewPairRemover(tile9,tile10,layout).removeViews();

                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });

        // Mirror for pair five, with tile10 tapped first and tile9 completing.
        tile10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound5,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair5Second = true;
                tile9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair5First = true; //has tapped the other tile too
                        new ViewPairRemover(tile10,tile9,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });





        // Pair six: tile11 owns pair6First and tile12 owns pair6Second.
        tile11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound6,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair6First = true; //has clicked once
                tile12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair6Second = true; //has tapped the other tile too

                        new ViewPairRemover(tile11,tile12,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });

        // Mirror for pair six, with tile12 tapped first and tile11 completing.
        tile12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound6,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair6Second = true;
                tile11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair6First = true; //has tapped the other tile too

                        new ViewPairRemover(tile12,tile11,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });



        // Pair seven: tile13 owns pair7First and tile14 owns pair7Second.
        tile13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound7,1.0f,1.0f,1,0,1.0f);// play the pair's sound

                pair7First = true; //has clicked once
                tile14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair7Second = true; //has tapped the other tile too

                        new ViewPairRemover(tile13,tile14,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete(); //adverts,level won
                    }
                });

            }
        });

        // Mirror for pair seven, with tile14 tapped first and tile13 completing.
        tile14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound7,1.0f,1.0f,1,0,1.0f);// play the pair's sound

                pair7Second = true;
                tile13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair7First = true; //has tapped the other tile too

                        new ViewPairRemover(tile14,tile13,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });

        // Pair eight: tile15 owns pair8First and tile16 owns pair8Second.
        tile15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound8,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair8First = true; //has clicked once
                tile16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair8Second = true; //has tapped the other tile too
                        new ViewPairRemover(tile15,tile16,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete(); //adverts,level won
                    }
                });

            }
        });

        // Mirror for pair eight, with tile16 tapped first and tile15 completing.
        tile16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound8,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair8Second = true;
                tile15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair8First = true; //has tapped the other tile too
                        new ViewPairRemover(tile16,tile15,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });



        // Pair nine: tile17 owns pair9First and tile18 owns pair9Second. This is the last pair
        // that checkLevelComplete tests.
        tile17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound9,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair9First = true; //has clicked once
                tile18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair9Second = true; //has tapped the other tile too
                        new ViewPairRemover(tile17,tile18,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete(); //adverts,level won
                    }
                });

            }
        });

        // Mirror for pair nine, with tile18 tapped first and tile17 completing.
        tile18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (soundOn)
                    soundPool.play(tileSound9,1.0f,1.0f,1,0,1.0f);// play the pair's sound
                pair9Second = true;
                tile17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pair9First = true; //has tapped the other tile too
                        new ViewPairRemover(tile18,tile17,layout).removeViews();
                        score+=10;
                        scoreText.setText("0"+score);
                        if (soundOn)
                            soundPool.play(matchSound,1.0f,1.0f,1,0,1.0f); //get score
                        checkLevelComplete();
                    }
                });

            }
        });


    }

    /**
     * Saves progress and leaves for the pause screen. It passes the total seconds, the eighteen
     * pair flags with the sound setting in the same array layout onCreate reads, and the level
     * number.
     */
    public void start_pause(View v)
    {
        int elapsedTime;
        Chronometer elapsed = findViewById(R.id.chronometer2);
        // The same time computation as in checkLevelComplete. The result is sent as "currenttime",
        // so time keeps adding up across pauses instead of restarting from zero.
        int tickTime = (int) (SystemClock.elapsedRealtime() - elapsed.getBase())/1000;
        elapsedTime = startTimeSeconds + tickTime;

        // The music is stopped rather than paused; onStop then sees it is not playing and leaves
        // musicPaused false.
        if (soundOn)
            musicPlayer.stop();
        boolean  [] levelState = new boolean[20]; //pass this array to the pause screen



        //save the current states of the game before passing to the pause screen
        levelState[0] = pair1First;
        // Flags are copied pairwise in fixed order, pair k going to indices 2(k-1) and 2(k-1)+1,
        // so onCreate's restore checks see the same positions.
        levelState[1] = pair1Second;
        levelState[2] = pair2First;
        levelState[3] = pair2Second;
        levelState[4] = pair3First;
        levelState[5] = pair3Second;
        levelState[6] = pair4First;
        levelState[7] = pair4Second;
        levelState[8] = pair5First;
        levelState[9] = pair5Second;
        levelState[10] = pair6First;
        levelState[11] = pair6Second;
        levelState[12] = pair7First;
        levelState[13] = pair7Second;
        levelState[14] = pair8First;
        levelState[15] = pair8Second;
        levelState[16] = pair9First;
        levelState[17] = pair9Second;
        // Index 18 keeps its default false; only indices 0 to 17 and 19 carry meaning.
        levelState[19] = soundOn;

        final Intent myIntent = new Intent(this,  PauseScreen.class);
        myIntent.putExtra("currenttime",elapsedTime);
        myIntent.putExtra("state",levelState);
        // Sends 2 so the pause screen knows which level was paused.
        myIntent.putExtra("c_level",levelNumber);
        startActivity(myIntent);
        // This instance is finished, so a return from the pause screen must rebuild the level
        // entirely from the extras it is given.
        finish();
    }
    /**
     * Pair flags: each tile of a pair owns one of the two flags and sets it when tapped, and both
     * being true means the pair is matched. They start false and are set either by taps or by
     * restoring from the incoming state array.
     */
    boolean pair1First = false;
    boolean pair1Second = false;
    boolean pair2First = false;
    boolean pair2Second = false;


    boolean pair3First = false;
    boolean pair3Second = false;
    boolean pair4First = false;
    boolean pair4Second = false;



    boolean pair5First = false;
    boolean pair5Second = false;
    boolean pair6First = false;
    boolean pair6Second = false;


    boolean pair7First = false;
    boolean pair7Second = false;
    boolean pair8First = false;
    boolean pair8Second = false;

    boolean pair9First = false;
    boolean pair9Second = false;

}
