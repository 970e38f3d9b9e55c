package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.widget.Chronometer;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.g;

public class level19 extends AppCompatActivity {
    MediaPlayer effectPlayer, backgroundMusic;
    SoundPool soundPool;
    boolean puzzleStep1 = false;
    boolean puzzleStep2 = false;
    boolean puzzleStep3 = false;
    boolean puzzleStep4 = false;
    boolean puzzleStep5 = false;
    boolean puzzleStep6 = false;
    boolean puzzleStep7 = false;
    boolean puzzleStep8 = false;
    boolean puzzleStep9 = false;
    boolean puzzleStep10 = false;
    boolean puzzleStep11 = false;
    boolean puzzleStep12 = false;
    boolean puzzleStep13 = false;
    boolean puzzleStep14 = false;
    boolean puzzleStep15 = false;
    boolean puzzleStep16 = false;
    boolean puzzleStep17 = false;
    boolean puzzleStep18 = false;
    boolean puzzleStep19 = false;
    boolean puzzleStep20 = false;
    boolean puzzleStep21 = false;
    boolean puzzleStep22 = false;
    boolean puzzleStep23 = false;
    boolean puzzleStep24 = false;
    boolean puzzleStep25 = false;
    boolean puzzleStep26 = false;
    boolean puzzleStep27 = false;
    boolean puzzleStep28 = false;
    boolean puzzleStep29 = false;
    boolean puzzleStep30 = false;
    boolean puzzleStep31 = false;
    boolean puzzleStep32 = false;
    boolean puzzleStep33 = false;
    boolean puzzleStep34 = false;
    boolean puzzleStep35 = false;
    boolean puzzleStep36 = false;
    boolean puzzleStep37 = false;
    boolean puzzleStep38 = false;
    boolean puzzleStep39 = false;
    boolean puzzleStep40 = false;
    boolean puzzleStep41 = false;
    boolean puzzleStep42 = false;
    boolean puzzleStep43 = false;
    boolean puzzleStep44 = false;
    boolean puzzleStep45 = false;
    boolean puzzleStep46 = false;
    boolean puzzleStep47 = false;
    boolean puzzleStep48 = false;
    boolean puzzleStep49 = false;
    boolean puzzleStep50 = false;
    boolean puzzleStep51 = false;
    boolean puzzleStep52 = false;
    boolean puzzleStep53 = false;
    boolean puzzleStep54 = false;
    boolean puzzleStep55 = false;
    boolean puzzleStep56 = false;
    boolean puzzleStep57 = false;
    boolean puzzleStep58 = false;
    boolean puzzleStep59 = false;
    boolean puzzleStep60 = false;
    boolean puzzleStep61 = false;
    boolean puzzleStep62 = false;
    boolean puzzleStep63 = false;
    boolean puzzleStep64 = false;

    boolean musicEnabled = true;

    
    int slotIndex1 = -1;
    int slotIndex2 = -1;
    int slotIndex3 = -1;
    int slotIndex4 = -1;
    int slotIndex5 = -1;
    int slotIndex6 = -1;
    int slotIndex7 = -1;
    int slotIndex8 = -1;
    int slotIndex9 = -1;
    int slotIndex10 = -1;
    int slotIndex11 = -1;
    int slotIndex12 = -1;
    int slotIndex13 = -1;
    int slotIndex14 = -1;
    int slotIndex15 = -1;
    int slotIndex16 = -1;
    int levelNumber = 19;

    private g interstitialAd;

    int extraSeconds = 0;
    int score = 0;
    int timeBonus = 0;

    void onPuzzleSolved(){
        // Fires the level-passed flow only when every flag named in these nested checks is true;
        // each level tests four more flags, and the order of the checks does not matter. If any
        // one is false, the method returns without doing anything.
        if (puzzleStep1 && puzzleStep2 && puzzleStep31 && puzzleStep49){
            if (puzzleStep3 && puzzleStep4 && puzzleStep32 && puzzleStep50){
                if (puzzleStep5 && puzzleStep6 && puzzleStep33 && puzzleStep51){
                    if (puzzleStep7 && puzzleStep8 && puzzleStep34 && puzzleStep52){
                        if (puzzleStep9 && puzzleStep10 && puzzleStep35 && puzzleStep53){
                            if (puzzleStep11 && puzzleStep12 && puzzleStep36 && puzzleStep54){
                                if (puzzleStep13 && puzzleStep14 && puzzleStep37 && puzzleStep55){
                                    if (puzzleStep15 && puzzleStep16 && puzzleStep38 && puzzleStep56){
                                        if (puzzleStep17 && puzzleStep18 && puzzleStep39 && puzzleStep57){
                                            if (puzzleStep19 && puzzleStep20 && puzzleStep40 && puzzleStep58){
                                                if (puzzleStep21 && puzzleStep22 && puzzleStep41 && puzzleStep59){
                                                    if (puzzleStep25 && puzzleStep26 && puzzleStep43 && puzzleStep60){
                                                        if (puzzleStep27 && puzzleStep28 && puzzleStep44 && puzzleStep61){
                                                            if (puzzleStep29 && puzzleStep30 && puzzleStep45 && puzzleStep62){
                                                                if (puzzleStep46 && puzzleStep47 && puzzleStep48 && puzzleStep63){



                                                                    // Solved the puzzle
                                                                    boolean[] state = new boolean[61];
                                                                    for (int i = 0; i < 61; i++){
                                                                        state[i] = false;
                                                                    }

                                                                    state[19] = musicEnabled;
                                                                    final Chronometer levelTimer = (Chronometer) findViewById(R.id.chronometer2);
                                                                    // Milliseconds since the chronometer base are cast
                                                                    // to int and then divided by 1000, so partial
                                                                    // seconds are dropped before extraSeconds is added.
                                                                    // For example, 61,900 ms with extraSeconds 5 gives
                                                                    // 61 + 5 = 66.
                                                                    final int timeElapsed = ((int)(SystemClock.elapsedRealtime() - levelTimer.getBase())/1000 + extraSeconds);
                                                                    int timeFactor = 20;
                                                                    // Multiplying before dividing keeps precision in
                                                                    // integer math. For example, score 150 over 60
                                                                    // seconds gives 150 * 20 = 3000, and 3000 / 60 = 50;
                                                                    // dividing first would give 150 / 60 = 2, then 2 *
                                                                    // 20 = 40. timeElapsed must be at least 1 here, or
                                                                    // the division throws.
                                                                    timeBonus = score * timeFactor;
                                                                    timeBonus = timeBonus/timeElapsed;

                                                                    // backgroundMusic is stopped only when music is on,
                                                                    // so it must be non-null whenever musicEnabled is
                                                                    // true.
                                                                    if (musicEnabled)
                                                                    backgroundMusic.stop();

                                                                    // The intent is built before the branch below
                                                                    // because both paths, immediate and deferred, start
                                                                    // the same one.
                                                                    final Intent intent = new Intent(level19.this, levelpassed.class);
                                                                    intent.putExtra("state", state);
                                                                    intent.putExtra("timebonus", timeBonus);
                                                                    intent.putExtra("score", score);
                                                                    // This is one more than levelNumber, written as a
                                                                    // literal, so it has to be kept in step if
                                                                    // levelNumber changes.
                                                                    intent.putExtra("togo", 20);

                                                                    // When interstitialAd.a() returns true, navigation
                                                                    // is deferred to the callback passed to
                                                                    // interstitialAd.a(...). In that case this activity
                                                                    // stays open until the callback's c() runs. If c()
                                                                    // is never called, the level-passed screen never
                                                                    // opens.
                                                                    if (interstitialAd.a()){
                                                                        interstitialAd.b();
                                                                        interstitialAd.a(new a_2(){
                                                                            @Override
                                                                            public void c() {
                                                                                startActivity(intent);
                                                                                // finish() comes after startActivity so the solved
                                                                                // level is removed from the back stack and cannot be
                                                                                // returned to.
                                                                                finish();
                                                                            }
                                                                        });
                                                                    }else{
                                                                        startActivity(intent);
                                                                        finish();
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

}
