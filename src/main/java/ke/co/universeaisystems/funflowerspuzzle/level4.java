/*
 * Runs one level of a pair-matching tile game with eighteen tiles in nine pairs. onCreate reads
 * the pause-time seconds and a boolean state array from the launching Intent, removes pairs
 * already recorded as matched, and wires each tile so that tapping it plays its pair's flip sound
 * and arms its partner. Tapping the armed partner removes both tiles, adds 10 points and calls
 * checkLevelComplete. That method waits for all eighteen pair flags, computes the time bonus and
 * hands off to levelpassed, showing an interstitial first when one is loaded. start_pause packs
 * the same flags into an array and opens PauseScreen.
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
 * Activity for level 4; the game state lives in the pair flags, score and savedTime fields, shared
 * by the tile listeners, checkLevelComplete and start_pause.
 */
public class level4 extends AppCompatActivity {
    /**
     * Each pair has two flags; one is set when a tile is tapped first, the other only by the
     * partner's completing listener, so both are true only once the pair has been matched and
     * removed.
     */
    boolean pairOneFirstOpen=false;
    boolean pairOneSecondOpen=false;

    boolean pairTwoFirstOpen=false;
    boolean pairTwoSecondOpen=false;

    boolean pairThreeFirstOpen=false;
    boolean pairThreeSecondOpen=false;

    boolean pairFourFirstOpen=false;
    boolean pairFourSecondOpen=false;

    boolean pairFiveFirstOpen=false;
    boolean pairFiveSecondOpen=false;

    boolean pairSixFirstOpen=false;
    boolean pairSixSecondOpen=false;

    boolean pairSevenFirstOpen=false;
    boolean pairSevenSecondOpen=false;

    boolean pairEightFirstOpen=false;
    boolean pairEightSecondOpen=false;

    boolean pairNineFirstOpen=false;
    boolean pairNineSecondOpen=false;

    int startingStage=1;
    /**
     * Holds the short flip and match effects, loaded once in onCreate and released in onDestroy.
     */
    SoundPool soundPool;
    /**
     * Sound ids returned by SoundPool.load; -1 until loading is requested, and each pair plays its
     * own flip id.
     */
    int soundFlip1=-1;
    int soundFlip2=-1;
    int soundFlip3=-1;
    int soundFlip4=-1;
    int soundFlip5=-1;
    int soundFlip6=-1;
    int soundFlip7=-1;
    int soundFlip8=-1;
    int soundFlip9=-1;

    /**
     * Effect played on every successful match, shared by all nine pairs.
     */
    int soundMatch=-1;

    /**
     * Looping music, created only when soundEnabled is true, so every use of it is guarded by that
     * flag.
     */
    MediaPlayer backgroundMusic;
    /**
     * Played once when the level is complete; created regardless of the sound setting.
     */
    MediaPlayer nextLevelSound;
    /**
     * Copied from index 19 of the incoming state array and passed on at the same index to the next
     * screen.
     */
    boolean soundEnabled;

    /**
     * Grows by 10 per matched pair, whether matched live or restored, so a finished board always
     * holds 90.
     */
    int score=0;
    int timeBonus=0;

    /**
     * Sent to PauseScreen as "c_level" so the pause screen knows which level it came from.
     */
    int currentLevel=4;
    /**
     * Seconds played before the last pause; added to the chronometer reading so the time bonus
     * covers the whole level.
     */
    int savedTime=0;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so the no-title and fullscreen
        // requests come ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level4);

        // The banner ad is loaded straight away, while the interstitial is only loaded here and
        // shown later in checkLevelComplete if it is ready by then.
        AdView mAdView = findViewById(R.id.adView);

        AdRequest adRequest=new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        interstitialAd=new InterstitialAd(this);
        // The interstitial needs its unit id set before loadAd is called.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest newerAdRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(newerAdRequest);

        TextView hiscore=findViewById(R.id.textView15);
        // Shows the value HighScoreDbHelper.loadScore returns for the key "exell" in the
        // high-score label.
        HighScoreDbHelper dbHelper=new HighScoreDbHelper(this,null,null,1);
        hiscore.setText(String.valueOf(dbHelper.loadScore("exell")));

        // The launching Intent must carry an int "currenttime" and a boolean array "state" of at
        // least 20 entries; without the extras or the array, the reads below fail.
        Intent lastIntent=getIntent();
        Bundle extras=lastIntent.getExtras();
        savedTime=extras.getInt("currenttime");
        boolean[] boolArray=extras.getBooleanArray("state");


        //saved state extraction
        soundEnabled=boolArray[19];

        // The music player exists only on this branch, which is why onResume, onStop, onDestroy
        // and the completion path all check soundEnabled before touching it.
        if(soundEnabled)
        {
            // Lets the hardware volume keys control the music stream while this screen is shown.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            backgroundMusic=MediaPlayer.create(this,R.raw.msic);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();
        }

        // The chronometer base is set when the view is created, so elapsed time is measured from
        // roughly this point; earlier play time comes from savedTime.
        Chronometer timer=findViewById(R.id.chronometer2);
        timer.start();

        // Parent layout that ViewPairRemover is given along with each matched pair.
        final ConstraintLayout layout=findViewById(R.id.toremove);

        // Tiles are paired in twos: 1 and 2, 3 and 4, and so on up to 17 and 18, each pair sharing
        // one flip sound and one pair of flags.
        final ImageView tile1=findViewById(R.id.a);
        final ImageView tile2=findViewById(R.id.A);
        final ImageView tile3=findViewById(R.id.b);
        final ImageView tile4=findViewById(R.id.B);
        final ImageView tile5=findViewById(R.id.c);
        final ImageView tile6=findViewById(R.id.C);
        final ImageView tile7=findViewById(R.id.d);
        final ImageView tile8=findViewById(R.id.D);
        final ImageView tile9=findViewById(R.id.E);
        final ImageView tile10=findViewById(R.id.e);
        final ImageView tile11=findViewById(R.id.F);
        final ImageView tile12=findViewById(R.id.f);
        final ImageView tile13=findViewById(R.id.G);
        final ImageView tile14=findViewById(R.id.g);
        final ImageView tile15=findViewById(R.id.H);
        final ImageView tile16=findViewById(R.id.h);
        final ImageView tile17=findViewById(R.id.hkh);
        final ImageView tile18=findViewById(R.id.i);

        final TextView scoreText=findViewById(R.id.ttm);

        nextLevelSound=MediaPlayer.create(this,R.raw.nextlv);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to 20 streams may play at once; load only queues decoding, so an effect played before
        // its load finishes may be silent.
        soundPool=new SoundPool(20, AudioManager.STREAM_MUSIC,0);
        soundFlip1=soundPool.load(this,R.raw.a,1);
        soundFlip2=soundPool.load(this,R.raw.b,1);
        soundFlip3=soundPool.load(this,R.raw.c,1);
        soundFlip4=soundPool.load(this,R.raw.d,1);
        soundFlip5=soundPool.load(this,R.raw.e,1);
        soundFlip6=soundPool.load(this,R.raw.f,1);
        soundFlip7=soundPool.load(this,R.raw.g,1);
        soundFlip8=soundPool.load(this,R.raw.h,1);
        soundFlip9=soundPool.load(this,R.raw.i,1);

        soundMatch=soundPool.load(this,R.raw.go,1);

        //restoring state if not first generation

        if(boolArray[0]==true&&boolArray[1]==true)//first pair selected and already matched
        {
            // Restoring both flags here keeps checkLevelComplete's test consistent with the tiles
            // that are already gone.
            pairOneFirstOpen=boolArray[0];
            pairOneSecondOpen=boolArray[1];

            // Already-matched tiles are cleared before their listeners are attached below, so a
            // restored pair cannot be matched again.
            ViewPairRemover pairRemover=new ViewPairRemover(tile1,tile2,layout);
            pairRemover.removeViews();
            // Restored pairs count toward the score; with three pairs restored the label shows
            // "030".
            score+=10;
            // The score label is prefixed with a literal zero, so 10 is shown as "010" and 90 as
            // "090".
            scoreText.setText("0"+String.valueOf(score));
        }

        if(boolArray[2]==true&&boolArray[3]==true)//second pair selected and already matched
        {
            pairTwoFirstOpen=boolArray[2];
            pairTwoSecondOpen=boolArray[3];

            ViewPairRemover pairRemover=new ViewPairRemover(tile3,tile4,layout);
            pairRemover.removeViews();
            score+=10;
            scoreText.setText("0"+String.valueOf(score));
        }

        if(boolArray[4]==true&&boolArray[5]==true)//third pair selected and already matched
        {
            pairThreeFirstOpen=boolArray[4];
            pairThreeSecondOpen=boolArray[5];

            ViewPairRemover pairRemover=new ViewPairRemover(tile5,tile6,layout);
            pairRemover.removeViews();
            score+=10;
            scoreText.setText("0"+String.valueOf(score));
        }

        if(boolArray[6]==true&&boolArray[7]==true)//fourth pair selected and already matched
        {
            pairFourFirstOpen=boolArray[6];
            pairFourSecondOpen=boolArray[7];

            ViewPairRemover pairRemover=new ViewPairRemover(tile7,tile8,layout);
            pairRemover.removeViews();
            score+=10;
            scoreText.setText("0"+String.valueOf(score));
        }

        if(boolArray[8]==true&&boolArray[9]==true)//fifth pair selected and already matched
        {
            pairFiveFirstOpen=boolArray[8];
            pairFiveSecondOpen=boolArray[9];

            // From pair five on, the restore passes the tiles to ViewPairRemover in reverse order
            // compared with pairs one to four.
            ViewPairRemover pairRemover=new ViewPairRemover(tile10,tile9,layout);
            pairRemover.removeViews();
            score+=10;
            scoreText.setText("0"+String.valueOf(score));
        }

        if(boolArray[10]==true&&boolArray[11]==true)//sixth pair selected and already matched
        {
            pairSixFirstOpen=boolArray[10];
            pairSixSecondOpen=boolArray[11];

            ViewPairRemover pairRemover=new ViewPairRemover(tile12,tile11,layout);
            pairRemover.removeViews();
            score+=10;
            scoreText.setText("0"+String.valueOf(score));
        }

        if(boolArray[12]==true&&boolArray[13]==true)//seventh pair selected and already matched
        {
            pairSevenFirstOpen=boolArray[12];
            pairSevenSecondOpen=boolArray[13];

            ViewPairRemover pairRemover=new ViewPairRemover(tile14,tile13,layout);
            pairRemover.removeViews();
            score+=10;
            scoreText.setText("0"+String.valueOf(score));
        }

        if(boolArray[14]==true&&boolArray[15]==true)//eight pair selected and already matched
        {
            pairEightFirstOpen=boolArray[14];
            pairEightSecondOpen=boolArray[15];

            ViewPairRemover pairRemover=new ViewPairRemover(tile16,tile15,layout);
            pairRemover.removeViews();
            score+=10;
            scoreText.setText("0"+String.valueOf(score));
        }

        if(boolArray[16]==true&&boolArray[17]==true)//ninth pair selected and already matched
        {
            pairNineFirstOpen=boolArray[16];
            pairNineSecondOpen=boolArray[17];

            ViewPairRemover pairRemover=new ViewPairRemover(tile18,tile17,layout);
            pairRemover.removeViews();
            score+=10;
            scoreText.setText("0"+String.valueOf(score));
        }

        // First tap on tile1: plays the pair's flip sound, sets one flag and replaces tile2's
        // listener with a completing one. Because tile2's own listener is overwritten, its later
        // tap finishes the match instead of starting a new one.
        tile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip1,1.0f,1.0f,1,0,1.0f);
                }
                // tile1's tap sets the second flag and tile2's completing tap sets the first, the
                // reverse of the tile2-first path below; either order ends with both set.
                pairOneSecondOpen=true;

                // This listener stays on tile2 until tapped, so any later tap on tile2, even after
                // other tiles have been touched, completes pair one.
                tile2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairOneFirstOpen=true;

                        ViewPairRemover remover=new ViewPairRemover(tile1,tile2,layout);
                        remover.removeViews();
                        // Score and label update together; e.g. the fourth match takes score from
                        // 30 to 40 and shows "040".
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        // Called after every match, but it only acts once all eighteen flags are
                        // true.
                        checkLevelComplete();
                    }
                });
            }
        });

        // Mirror of tile1's handler: tile2 tapped first sets the first flag and arms tile1 to
        // complete the pair.
        tile2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(soundEnabled) {
                    soundPool.play(soundFlip1, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                pairOneFirstOpen=true;

                tile1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairOneSecondOpen=true;

                        // The same two tiles are removed whichever one was tapped first; only the
                        // argument order differs.
                        ViewPairRemover remover=new ViewPairRemover(tile2,tile1,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        //second pair in

        tile4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip2,1.0f,1.0f,1,0,1.0f);
                }
                pairTwoFirstOpen=true;

                tile3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairTwoSecondOpen=true;

                        // Looks the tiles up again by id; R.id.B and R.id.b are the same views as
                        // tile4 and tile3.
                        ImageView capitalTile=findViewById(R.id.B);
                        ImageView smallTile=findViewById(R.id.b);
                        ViewPairRemover remover=new ViewPairRemover(capitalTile,smallTile,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        // tile3 sets its flag before playing the sound, unlike the other first-tap handlers; the
        // end state is the same.
        tile3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pairTwoSecondOpen=true;
                if(soundEnabled)
                {
                    soundPool.play(soundFlip2,1.0f,1.0f,1,0,1.0f);
                }

                tile4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairTwoFirstOpen=true;

                        ImageView capitalTile=findViewById(R.id.B);
                        ImageView smallTile=findViewById(R.id.b);
                        ViewPairRemover remover=new ViewPairRemover(smallTile,capitalTile,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        // Pair three: tile6 first arms tile5, and tile5 first arms tile6.
        tile6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip3,1.0f,1.0f,1,0,1.0f);
                }
                pairThreeFirstOpen=true;

                tile5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairThreeSecondOpen=true;

                        // R.id.C and R.id.c are the views held in tile6 and tile5.
                        ImageView capitalTile=findViewById(R.id.C);
                        ImageView smallTile=findViewById(R.id.c);
                        ViewPairRemover remover=new ViewPairRemover(capitalTile,smallTile,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        tile5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip3,1.0f,1.0f,1,0,1.0f);
                }
                pairThreeSecondOpen=true;

                tile6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairThreeFirstOpen=true;

                        ImageView capitalTile=findViewById(R.id.C);
                        ImageView smallTile=findViewById(R.id.c);
                        ViewPairRemover remover=new ViewPairRemover(smallTile,capitalTile,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        //now pair four

        tile8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip4,1.0f,1.0f,1,0,1.0f);
                }
                pairFourFirstOpen=true;
                tile7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairFourSecondOpen=true;


                        ImageView capitalTile=findViewById(R.id.D);
                        ImageView smallTile=findViewById(R.id.d);
                        ViewPairRemover remover=new ViewPairRemover(capitalTile,smallTile,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        tile7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip4,1.0f,1.0f,1,0,1.0f);
                }
                pairFourSecondOpen=true;

                tile8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairFourFirstOpen=true;

                        ImageView capitalTile=findViewById(R.id.D);
                        ImageView smallTile=findViewById(R.id.d);
                        ViewPairRemover remover=new ViewPairRemover(smallTile,capitalTile,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        //pair five

        tile9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip5,1.0f,1.0f,1,0,1.0f);
                }
                pairFiveFirstOpen=true;
                tile10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairFiveSecondOpen=true;

                        ViewPairRemover remover=new ViewPairRemover(tile9,tile10,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        tile10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip5,1.0f,1.0f,1,0,1.0f);
                }
                pairFiveSecondOpen=true;

                tile9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairFiveFirstOpen=true;

                        ViewPairRemover remover=new ViewPairRemover(tile10,tile9,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        //six in

        tile11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip6,1.0f,1.0f,1,0,1.0f);
                }
                pairSixFirstOpen=true;
                tile12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairSixSecondOpen=true;

                        ViewPairRemover remover=new ViewPairRemover(tile11,tile12,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        tile12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip6,1.0f,1.0f,1,0,1.0f);
                }
                pairSixSecondOpen=true;

                tile11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairSixFirstOpen=true;

                        ViewPairRemover remover=new ViewPairRemover(tile12,tile11,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        //seven in

        tile13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip7,1.0f,1.0f,1,0,1.0f);
                }
                pairSevenFirstOpen=true;

                tile14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairSevenSecondOpen=true;
                        ViewPairRemover remover=new ViewPairRemover(tile13,tile14,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        tile14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip7,1.0f,1.0f,1,0,1.0f);
                }
                pairSevenSecondOpen=true;

                tile13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairSevenFirstOpen=true;
                        ViewPairRemover remover=new ViewPairRemover(tile14,tile13,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        //eight in

        tile15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip8,1.0f,1.0f,1,0,1.0f);
                }
                pairEightFirstOpen=true;
                tile16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairEightSecondOpen=true;
                        ViewPairRemover remover=new ViewPairRemover(tile15,tile16,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        tile16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip8,1.0f,1.0f,1,0,1.0f);
                }
                pairEightSecondOpen=true;
                tile15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairEightFirstOpen=true;
                        ViewPairRemover remover=new ViewPairRemover(tile16,tile15,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        //nine in

        tile17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip9,1.0f,1.0f,1,0,1.0f);
                }
                pairNineFirstOpen=true;
                tile18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairNineSecondOpen=true;

                        ViewPairRemover remover=new ViewPairRemover(tile17,tile18,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });

        tile18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundEnabled)
                {
                    soundPool.play(soundFlip9,1.0f,1.0f,1,0,1.0f);
                }
                pairNineSecondOpen=true;

                tile17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pairNineFirstOpen=true;

                        ViewPairRemover remover=new ViewPairRemover(tile18,tile17,layout);
                        remover.removeViews();
                        score+=10;
                        scoreText.setText("0"+String.valueOf(score));

                        if(soundEnabled)
                        {
                            soundPool.play(soundMatch,1.0f,1.0f,1,0,1.0f);
                        }
                        checkLevelComplete();
                    }
                });
            }
        });
    }

    /**
     * Checks whether every pair is matched and, if so, ends the level: it plays the next-level
     * sound, stops the music, computes the bonus and starts levelpassed with the results. When an
     * interstitial is loaded, the hand-off waits until the ad is closed.
     */
    void checkLevelComplete()
    {
        Chronometer timer=findViewById(R.id.chronometer2);
        // Elapsed milliseconds since the chronometer base are cast to int, then divided down to
        // whole seconds.
        int time=(int)(SystemClock.elapsedRealtime()-timer.getBase())/1000;//time in seconds

        // Adds the seconds carried in from before a pause, so the total covers all play on this
        // level.
        time+=savedTime;
        if(pairOneFirstOpen&&pairOneSecondOpen&&pairTwoFirstOpen&&pairTwoSecondOpen&&pairThreeFirstOpen&&pairThreeSecondOpen&&
                pairFourFirstOpen&&pairFourSecondOpen&&pairFiveFirstOpen&&pairFiveSecondOpen
                &&pairSixFirstOpen&&pairSixSecondOpen&&pairSevenFirstOpen&&pairSevenSecondOpen&&
                pairEightFirstOpen&&pairEightSecondOpen&&pairNineFirstOpen&&pairNineSecondOpen)

            /*if returns true, the game is complete*/
        {
            if(soundEnabled)
            {
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                nextLevelSound.start();
            }

            // Outgoing state array with every pair flag false; only index 19 carries anything
            // forward, the sound setting.
            boolean[] boolValues=new boolean[32];

            for(int i=0;i<32;i++)
            {
                boolValues[i]=false;
            }

            boolValues[19]=soundEnabled;

            // Fixed value passed to levelpassed as "togo".
            int to_go=5;
            // The bonus is score times 20 divided by total seconds, in integer arithmetic; for 90
            // points in 45 seconds, 1800 / 45 = 40, and in 50 seconds, 1800 / 50 = 36.
            timeBonus=score*20;
            timeBonus=timeBonus/time;


            // The music must be stopped here because this activity finishes right after handing
            // off.
            if(soundEnabled)
            {
                backgroundMusic.stop();
            }

            final Intent newIntent=new Intent(this,levelpassed.class);
            newIntent.putExtra("state",boolValues);
            newIntent.putExtra("timebonus",timeBonus);
            newIntent.putExtra("score",score);
            newIntent.putExtra("togo",to_go);

            // The ad is only shown if it finished loading; otherwise the next screen opens at
            // once.
            if(interstitialAd.isLoaded())
            {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // Starting levelpassed from onAdClosed means the player sees the ad before
                        // the results screen.
                        startActivity(newIntent);
                        finish();

                    }
                });
            }
            else
            {
                startActivity(newIntent);
            finish();
            }
        }
    }

    /**
     * Releases the audio resources created in onCreate; the music player is only released when
     * sound is enabled because it only exists then.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(soundEnabled)
        {
            backgroundMusic.release();
        }
        // The next-level player is passed to LevelCompleteSound.release rather than released
        // directly.
        LevelCompleteSound.release(nextLevelSound);
        soundPool.release();
        finish();
    }

    @Override
    protected void onResume() {
        // Restarts the music each time the screen comes back. onStop pauses it when the screen is
        // no longer visible.
        super.onResume();
        if(soundEnabled)
        {
            backgroundMusic.start();
        }
    }

    /**
     * Pauses the music only if it is playing, so onResume can start it again from the same
     * position.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(soundEnabled&&backgroundMusic.isPlaying())
        {
            backgroundMusic.pause();
        }
    }

    /**
     * Click handler for the pause control. It records total elapsed seconds, stops the music and
     * packs the pair flags into the same indices onCreate reads. It then opens PauseScreen and
     * finishes this activity, so any return to the board goes through onCreate with those extras.
     */
    public void start_pause(View v)
    {
        Chronometer timer=findViewById(R.id.chronometer2);
        // Same seconds calculation as checkLevelComplete, including the time from earlier pauses.
        int time=(int)(SystemClock.elapsedRealtime()-timer.getBase())/1000;//time in seconds
        time+=savedTime;

        // stop is used rather than pause; when the level is recreated, onCreate makes a fresh
        // player anyway.
        if(soundEnabled)
        {
            backgroundMusic.stop();
        }

        //matched state of every tile, index 19 holds the sound setting
        boolean[] currentState=new boolean[20];

        currentState[0]=pairOneFirstOpen;
        currentState[1]=pairOneSecondOpen;

        currentState[2]=pairTwoFirstOpen;
        currentState[3]=pairTwoSecondOpen;

        currentState[4]=pairThreeFirstOpen;
        currentState[5]=pairThreeSecondOpen;

        currentState[6]=pairFourFirstOpen;
        currentState[7]=pairFourSecondOpen;

        currentState[8]=pairFiveFirstOpen;
        currentState[9]=pairFiveSecondOpen;

        currentState[10]=pairSixFirstOpen;
        currentState[11]=pairSixSecondOpen;

        currentState[12]=pairSevenFirstOpen;
        currentState[13]=pairSevenSecondOpen;

        currentState[14]=pairEightFirstOpen;
        currentState[15]=pairEightSecondOpen;

        currentState[16]=pairNineFirstOpen;
        currentState[17]=pairNineSecondOpen;
        // Index 18 is never set and stays false; pairs use 0 to 17 and the sound setting uses 19,
        // matching the indices onCreate reads.
        currentState[19]=soundEnabled;

        Intent i=new Intent(this,PauseScreen.class);
        // "currenttime" and "state" are the keys onCreate reads, so whatever relaunches this level
        // with them restores the clock offset and the removed pairs.
        i.putExtra("currenttime",time);
        i.putExtra("state",currentState);
        i.putExtra("c_level",currentLevel);

        startActivity(i);
        // Finishing here means the board is rebuilt from the saved state rather than resumed.
        finish();
    }
}
