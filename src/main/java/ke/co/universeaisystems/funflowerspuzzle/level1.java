/*
 * Runs one level of a pair-matching puzzle with nine pairs of image tiles. Tapping one tile plays
 * its flip sound and rewires its partner, so the next tap on the partner removes both tiles, adds
 * 10 points and checks for a finished board. Progress moves between screens as a 20-slot boolean
 * array in intent extras: slots 0 to 17 hold the left and right flags of pairs one to nine, and
 * onCreate replays them to remove pairs already solved. Time is whole chronometer seconds plus a
 * carried count, so a level split by the pause screen keeps one running total. A full board yields
 * a time bonus and a move to levelpassed, while start_pause snapshots flags and time for
 * PauseScreen.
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
 * All game state lives in plain fields; the click handlers are anonymous classes built in onCreate
 * that write back through level1.this, because locals there with the same names shadow these
 * fields.
 */
@SuppressWarnings("WeakerAccess")
public class level1 extends AppCompatActivity {

    /**
     * A flag turns true as soon as its tile is tapped, not only when its pair is matched, and
     * nothing sets it back to false; openResultsIfSolved needs all eighteen true, and start_pause
     * copies them into slots 0 to 17 with each pair's left flag first.
     */
    boolean pair1Left = false;
    boolean pair1Right= false;
    boolean pair2Left = false;
    boolean pair2Right= false;
    boolean pair3Left = false;
    boolean pair3Right= false;
    boolean pair4Left = false;
    boolean pair4Right= false;
    boolean pair5Left = false;
    boolean pair5Right= false;
    boolean pair6Left = false;
    boolean pair6Right= false;
    boolean pair7Left = false;
    boolean pair7Right= false;
    boolean pair8Left = false;
    boolean pair8Right= false;
    boolean pair9Left = false;
    boolean pair9Right= false;

    int stage = 1;

    SoundPool soundPool;
    int flipSoundA = -1;
    int flipSoundB = -1;
    int flipSoundC = -1;
    int flipSoundD = -1;
    int flipSoundE = -1;
    int flipSoundF = -1;
    int flipSoundG = -1;
    int flipSoundH = -1;
    int flipSoundI = -1;

    /**
     * Played when a pair is completed, in place of a flip sound, by the partner's rewired
     * listener.
     */
    int matchSound = -1;

    /**
     * bgMusic is created only when soundOn is true, and soundOn is set once in onCreate, so each
     * later use of bgMusic sits behind a soundOn check to avoid a null player.
     */
    MediaPlayer bgMusic;
    /**
     * Created whether or not sound is on, but started only when soundOn is true.
     */
    MediaPlayer nextLevelSound;
    boolean soundOn = false;

    /**
     * Ten points per completed pair, so nine pairs give at most 90; it is shown with a leading
     * zero, so 30 displays as "030".
     */
    int score = 0;
    int timeBonus = 0;
    /**
     * currentLevel goes to PauseScreen as "c_level"; carriedTime holds seconds from earlier
     * sessions, read from the "currenttime" extra.
     */
    int currentLevel = 1;
    int carriedTime = 0;

    /**
     * Loaded in onCreate so it has time to become ready before the board is cleared;
     * openResultsIfSolved shows it only when isLoaded() reports true.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds the screen, restores solved pairs, loads sounds and wires the tap handlers; the
     * launching intent must carry an int "currenttime" and a boolean array "state" with at least
     * 20 entries.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title and fullscreen flags are requested before setContentView, since window
        // features must be requested before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);



        setContentView(R.layout.activity_level1);

        final AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialAdRequest);

        // Shows the stored high score read under the key "exell" in the textView15 label.
        TextView highScoreView = findViewById(R.id.textView15);
        HighScoreDbHelper highScoreDbHelper = new HighScoreDbHelper(this, null, null, 1);
        int highscore = highScoreDbHelper.loadScore("exell");
        highScoreView.setText(String.valueOf(highscore));




        // Slots 0 to 17 of states are read below to restore solved pairs.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        carriedTime = bundle.getInt("currenttime");
        boolean[] states = bundle.getBooleanArray("state");

        // index 19 carries the sound setting
        soundOn = states[19];

        // Music is created and looped only when sound is on; it runs until the level ends or the
        // pause screen is opened.
        if(soundOn) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            bgMusic = MediaPlayer.create(this, R.raw.msic);
            bgMusic.setLooping(true);
            bgMusic.start();
        }


        // The chronometer's base is never set here; both time calculations measure from that base
        // and add carriedTime on top.
        Chronometer chronometer = findViewById(R.id.chronometer2);

        chronometer.start();

        // Each tile is looked up once and kept in a final local so the nested listeners can
        // capture it; these locals shadow the boolean fields of the same names.
        final ConstraintLayout layout = findViewById(R.id.toremove);
        final ImageView pair1Right = findViewById(R.id.a);
        final ImageView pair1Left = findViewById(R.id.A);

        final ImageView pair2Right = findViewById(R.id.b);
        final ImageView pair2Left = findViewById(R.id.B);

        final ImageView pair3Right = findViewById(R.id.c);
        final ImageView pair3Left = findViewById(R.id.C);

        final ImageView pair4Right = findViewById(R.id.d);
        final ImageView pair4Left = findViewById(R.id.D);

        final ImageView pair5Left = findViewById(R.id.E);
        final ImageView pair5Right = findViewById(R.id.e);

        final ImageView pair6Left = findViewById(R.id.F);
        final ImageView pair6Right = findViewById(R.id.f);

        final ImageView pair7Left = findViewById(R.id.G);
        final ImageView pair7Right = findViewById(R.id.g);

        final ImageView pair8Left = findViewById(R.id.H);
        final ImageView pair8Right = findViewById(R.id.h);

        final ImageView pair9Left = findViewById(R.id.hkh);
        final ImageView pair9Right = findViewById(R.id.i);


        // Score label, rewritten after every completed or restored pair.
        final TextView scoreText = findViewById(R.id.ttm);

        nextLevelSound = MediaPlayer.create(this, R.raw.nextlv);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Up to 20 streams may play at once on the music stream; the last argument is the
        // sample-rate quality, 0 here.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC,0);

        // Each load returns the sample id that play needs later; loading is asynchronous, so a tap
        // before a sample finishes loading can stay silent.
        flipSoundA = soundPool.load(this, R.raw.a, 1);
        flipSoundB = soundPool.load(this, R.raw.b, 1);
        flipSoundC = soundPool.load(this, R.raw.c, 1);
        flipSoundD = soundPool.load(this, R.raw.d, 1);
        flipSoundE = soundPool.load(this, R.raw.e, 1);
        flipSoundF = soundPool.load(this, R.raw.f, 1);
        flipSoundG = soundPool.load(this, R.raw.g, 1);
        flipSoundH = soundPool.load(this, R.raw.h, 1);
        flipSoundI = soundPool.load(this, R.raw.i, 1);



        matchSound = soundPool.load(this, R.raw.go, 1);


        // A saved pair counts as solved only when both of its slots are true, such as states[0]
        // and states[1] for pair one; both fields become true, both tiles go and 10 points are
        // added, so three restored pairs show "030". A pair with one slot true stays in play with
        // both fields false.
        if(states[0] && states[1]){
            // Within this branch states[0] is true, so the chained assignment sets both pair
            // fields to true.
            level1.this.pair1Right = level1.this.pair1Left = states[0];
            new ViewPairRemover(pair1Right, pair1Left, layout).removeViews();
            score += 10;
            scoreText.setText("0"+score);
        }
        if(states[2] && states[3]){
            level1.this.pair2Right = level1.this.pair2Left = states[2];
            new ViewPairRemover(pair2Right, pair2Left, layout).removeViews();
            score += 10;
            scoreText.setText("0"+score);
        }
        if(states[4] && states[5]){
            level1.this.pair3Right = level1.this.pair3Left = states[4];
            new ViewPairRemover(pair3Right, pair3Left, layout).removeViews();
            score += 10;
            scoreText.setText("0"+score);
        }
        if(states[6] && states[7]){
            level1.this.pair4Right = level1.this.pair4Left = states[6];
            new ViewPairRemover(pair4Right, pair4Left, layout).removeViews();
            score += 10;
            scoreText.setText("0"+score);
        }
        if(states[8] && states[9]){
            level1.this.pair5Right = level1.this.pair5Left = states[8];
            new ViewPairRemover(pair5Right, pair5Left, layout).removeViews();
            score += 10;
            scoreText.setText("0"+score);
        }
        if(states[10] && states[11]){
            level1.this.pair6Right = level1.this.pair6Left = states[10];
            new ViewPairRemover(pair6Right, pair6Left, layout).removeViews();
            score += 10;
            scoreText.setText("0"+score);
        }
        if(states[12] && states[13]){
            level1.this.pair7Right = level1.this.pair7Left = states[12];
            new ViewPairRemover(pair7Right, pair7Left, layout).removeViews();
            score += 10;
            scoreText.setText("0"+score);
        }
        if(states[14] && states[15]){
            level1.this.pair8Right = level1.this.pair8Left = states[14];
            new ViewPairRemover(pair8Right, pair8Left, layout).removeViews();
            score += 10;
            scoreText.setText("0"+score);
        }
        if(states[16] && states[17]){
            level1.this.pair9Right = level1.this.pair9Left = states[16];
            new ViewPairRemover(pair9Right, pair9Left, layout).removeViews();
            score += 10;
            scoreText.setText("0"+score);
        }



        // Same pattern for all nine pairs: a tap plays the flip sound, marks the tile and replaces
        // the partner's click listener with a completing one. The partner's own arming listener is
        // overwritten, so once either tile of a pair is tapped, any tap on its partner completes
        // the match. Taps on other pairs cancel nothing, so several pairs can be armed at once and
        // wrong guesses cost nothing.
        pair1Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundA, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair1Right = true;
                // The completing handler sets the partner's flag, removes both tiles through
                // ViewPairRemover, scores 10, plays the match sound and then checks for a finished
                // board; this second tap plays no flip sound.
                pair1Left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        level1.this.pair1Left = true;
                        new ViewPairRemover(pair1Right, pair1Left, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();


                    }
                });
            }
        });

        // Mirror of the pair1Right handler, so whichever tile of pair one is tapped first arms the
        // other.
        pair1Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundA, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair1Left = true;
                pair1Right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair1Right = true;
                        new ViewPairRemover(pair1Left, pair1Right, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();


                    }
                });

            }
        });

        pair2Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundB, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair2Left = true;
                pair2Right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair2Right = true;
                         // Pairs two to four fetch their tiles again by id instead of using the
                         // captured locals; R.id.B and R.id.b are the same views as pair2Left and
                         // pair2Right.
                         ImageView b2 = findViewById(R.id.B);
                        ImageView a2 = findViewById(R.id.b);
                        new ViewPairRemover(b2, a2, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();


                    }
                });
            }
        });

        // This handler sets the flag before playing the flip sound, the reverse of the others,
        // with the same outcome.
        pair2Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                level1.this.pair2Right = true;
                if(soundOn) {
                    soundPool.play(flipSoundB, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                pair2Left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair2Left = true;
                         ImageView b2 = findViewById(R.id.B);
                        ImageView a2 = findViewById(R.id.b);
                        new ViewPairRemover(a2, b2, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();


                    }
                });
            }
        });



        // Pair three follows the pair-two form, looking its tiles up again by R.id.C and R.id.c.
        pair3Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundC, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair3Left = true;
                pair3Right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair3Right = true;
                         ImageView b2 = findViewById(R.id.C);
                        ImageView a2 = findViewById(R.id.c);
                        new ViewPairRemover(b2, a2, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });
            }
        });

        pair3Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundC, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair3Right = true;
                pair3Left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair3Left = true;
                         ImageView b2 = findViewById(R.id.C);
                        ImageView a2 = findViewById(R.id.c);
                        new ViewPairRemover(a2, b2, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();


                    }
                });
            }
        });


        // Pair four also re-fetches its tiles, by R.id.D and R.id.d.
        pair4Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundD, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair4Left = true;
                pair4Right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair4Right = true;
                         ImageView b2 = findViewById(R.id.D);
                        ImageView a2 = findViewById(R.id.d);
                        new ViewPairRemover(b2, a2, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();


                    }
                });
            }
        });

        pair4Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundD, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair4Right = true;
                pair4Left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair4Left = true;
                         ImageView b2 = findViewById(R.id.D);
                        ImageView a2 = findViewById(R.id.d);
                        new ViewPairRemover(a2, b2, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();


                    }
                });
            }
        });


        // From pair five onward the captured locals are passed to ViewPairRemover directly.
        pair5Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundE, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair5Left = true;
                pair5Right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair5Right = true;
                        new ViewPairRemover(pair5Left, pair5Right, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });
            }
        });

        pair5Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundE, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair5Right = true;
                pair5Left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair5Left = true;
                        new ViewPairRemover(pair5Right, pair5Left, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });
            }
        });

        // Pair six uses flip sound F.
        pair6Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundF, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair6Left = true;
                pair6Right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair6Right = true;
                        new ViewPairRemover(pair6Left, pair6Right, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });

            }
        });

        pair6Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundF, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair6Right = true;
                pair6Left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair6Left = true;
                        new ViewPairRemover(pair6Right, pair6Left, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });

            }
        });

        // Pair seven uses flip sound G.
        pair7Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundG, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair7Left = true;
                pair7Right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair7Right = true;
                        new ViewPairRemover(pair7Left, pair7Right, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });
            }
        });

        pair7Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundG, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair7Right = true;
                pair7Left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair7Left = true;
                        new ViewPairRemover(pair7Right, pair7Left, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });
            }
        });

        // Pair eight uses flip sound H.
        pair8Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundH, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair8Left = true;
                pair8Right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair8Right = true;
                        new ViewPairRemover(pair8Left, pair8Right, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });
            }
        });

        pair8Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundH, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair8Right = true;
                pair8Left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair8Left = true;
                        new ViewPairRemover(pair8Right, pair8Left, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });
            }
        });


        // Pair nine's left tile is the view with id hkh, and it uses flip sound I.
        pair9Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundI, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair9Left = true;
                pair9Right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair9Right = true;
                        new ViewPairRemover(pair9Left, pair9Right, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });
            }
        });

        pair9Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(soundOn) {
                    soundPool.play(flipSoundI, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                level1.this.pair9Right = true;
                pair9Left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level1.this.pair9Left = true;
                        new ViewPairRemover(pair9Right, pair9Left, layout).removeViews();
                        score += 10;
                        scoreText.setText("0"+score);
                        if(soundOn) {
                            soundPool.play(matchSound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                        openResultsIfSolved();

                    }
                });
            }
        });



    }

    /**
     * Called after each completed pair; it works out total elapsed seconds first, then does
     * nothing unless all eighteen flags are true.
     */
    void openResultsIfSolved(){
        Chronometer chronometer = findViewById(R.id.chronometer2);
        // Base and elapsedRealtime are both in milliseconds; 125400 ms becomes 125 s after the
        // division, and with carriedTime 40 the total is 165.
        int elapsedTime = (int)(SystemClock.elapsedRealtime() - chronometer.getBase());
        elapsedTime = elapsedTime/1000;
        elapsedTime = carriedTime + elapsedTime;
        if(pair1Left && pair1Right && pair2Left &&pair2Right && pair3Left && pair3Right
                && pair4Left && pair4Right && pair5Left && pair5Right && pair6Left && pair6Right&& pair7Left
                && pair7Right && pair8Left && pair8Right
                && pair9Left && pair9Right){
            // The level-complete sound plays only with sound on.
            if(soundOn) {
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                nextLevelSound.start();
            }

            // The next level starts with no solved pairs: slots 0 to 18 false and only the sound
            // setting kept in slot 19. New boolean arrays already start false, so the explicit
            // assignments change nothing.
            boolean[] state = new boolean[20];
            state[0] = false;
            state[1] = false;
            state[2] = false;
            state[3] = false;
            state[4] = false;
            state[5] = false;
            state[6] = false;
            state[7] = false;
            state[8] = false;
            state[9] = false;
            state[10] = false;
            state[11] = false;
            state[12] = false;
            state[13] = false;
            state[14] = false;
            state[15] = false;
            state[16] = false;
            state[17] = false;
            state[18] = false;
            state[19] = soundOn;


            // Integer bonus of score times 20 divided by total seconds: a full board of 90 points
            // in 165 seconds gives 1800 / 165 = 10 after truncation.
            timeBonus = score * 20;
            timeBonus = timeBonus/elapsedTime;
            if(soundOn) {
                // Music stops before the screen changes so it does not keep playing behind
                // levelpassed.
                bgMusic.stop();
            }
            // next is final so the ad listener can capture it; its extras carry the reset state,
            // the bonus, the score and 2 under "togo".
            final Intent next = new Intent(this, levelpassed.class);
            next.putExtra("state", state);
            next.putExtra("timebonus", timeBonus);
            next.putExtra("score", score);
            next.putExtra("togo", 2);
            // With an ad ready, levelpassed starts only from onAdClosed; without one it starts at
            // once, and in both cases this activity finishes right after.
            if(interstitialAd.isLoaded()) {
                interstitialAd.show();
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(next);
                        finish();
                    }
                });
            }else {
                startActivity(next);
                finish();
            }
        }
    }

    /**
     * Releases the audio players; bgMusic is released only when sound is on because only then was
     * it created, and releasing the pool frees all its loaded samples.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(soundOn) {
            bgMusic.release();
        }
        LevelCompleteSound.release(nextLevelSound);
        soundPool.release();
        finish();
    }

    /**
     * Restarts the music that onStop paused, guarded by soundOn because bgMusic exists only then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(soundOn) {
            bgMusic.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen pauses the music, even when another activity covers this one.
        if(soundOn && bgMusic.isPlaying()) {
            bgMusic.pause();
        }
    }

    /**
     * Public, void and taking a View, which is the form an android:onClick layout attribute calls.
     * It packs flags and time into extras and finishes, so the level must be rebuilt from those
     * extras, as onCreate does.
     */
    public void start_pause(View view) {
        Chronometer chronometer = findViewById(R.id.chronometer2);
        // Same seconds calculation as openResultsIfSolved; adding carriedTime lets repeated pauses
        // accumulate, so 40 carried plus 25 now sends 65.
        int elapsedSeconds = (int)(SystemClock.elapsedRealtime() - chronometer.getBase());
        elapsedSeconds = elapsedSeconds/1000;
        elapsedSeconds = elapsedSeconds + carriedTime;
        boolean[] states = new boolean[20];

        if(soundOn) {
            bgMusic.stop();
        }

        // Slots match what onCreate restores: even slots hold left flags, odd slots right flags.
        // Flags of single-tapped tiles are saved too, but onCreate restores only pairs with both
        // slots true; slot 18 stays false.
        states[0] = pair1Left;
        states[1] = pair1Right;
        states[2] = pair2Left;
        states[3] = pair2Right;
        states[4] = pair3Left;
        states[5] = pair3Right;
        states[6] = pair4Left;
        states[7] = pair4Right;
        states[8] = pair5Left;
        states[9] = pair5Right;
        states[10] = pair6Left;
        states[11] = pair6Right;
        states[12] = pair7Left;
        states[13] = pair7Right;
        states[14] = pair8Left;
        states[15] = pair8Right;
        states[16] = pair9Left;
        states[17] = pair9Right;

        states[19] = soundOn;

        // PauseScreen gets the total seconds under "currenttime", the same key onCreate reads,
        // with the state array and the level number.
        Intent intent = new Intent(this, PauseScreen.class);
        intent.putExtra("currenttime", elapsedSeconds);
        intent.putExtra("state", states);
        intent.putExtra("c_level", currentLevel);
        startActivity(intent);
        finish();
    }
}
