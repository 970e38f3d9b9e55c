/*
 * Shows the results screen after a level. It reads the level's points, time bonus, next level
 * number and shared boolean state array from the launching intent. It displays the points, the
 * bonus and their sum, and stores the sum as the high score when it beats the stored one. While
 * slot 19 of the state array is true, it plays a looping track that pauses in onStop, resumes in
 * onResume and is released in onDestroy. The next-level button passes the same state array,
 * unchanged, to the screen for the next level and closes this one.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class levelpassed extends AppCompatActivity {

    /**
     * Received from the previous screen and forwarded as is; only slot 19 is read here.
     */
    boolean [] levelState;
    /**
     * nextLevel comes from the "togo" extra and picks the target in nextlvl; totalScore is the
     * level points plus the time bonus.
     */
    int nextLevel,totalScore;
    boolean soundOn;
    /**
     * Created in onCreate only when soundOn is true, so it stays null otherwise and every use is
     * guarded by soundOn.
     */
    MediaPlayer music;

    /**
     * Maps nextLevel to a screen: most values open the levelN class of the same number, while 1
     * opens freecomplete, 8 opens tutor2 and 15 opens tutor3. Any other value, including 0 when
     * the "togo" extra was absent, falls to the default, so nothing happens and the user stays
     * here.
     */
    public void nextlvl(View view){
        switch (nextLevel){
            case 1:
                Intent into1 = new Intent(this,freecomplete.class);
                into1.putExtra("state",levelState);
                // Stopping here, before the next screen starts, keeps this loop from playing over
                // it; the later onStop then finds the player not playing and skips its pause.
                if(soundOn){music.stop();}
                startActivity(into1);
                // Finishing removes the results screen from the back stack, so Back from the next
                // level does not return here.
                finish();
                break;
            case 2:
                Intent into2 = new Intent(this,level2.class);
                into2.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into2);
                finish();
                break;
            case 3:
                Intent into3 = new Intent(this,level3.class);
                into3.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into3);
                finish();
                break;
            case 4:
                Intent into4 = new Intent(this,level4.class);
                into4.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into4);
                finish();
                break;
            case 5:
                Intent into5 = new Intent(this,level5.class);
                into5.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into5);
                finish();
                break;
            case 6:
                Intent into6 = new Intent(this,level6.class);
                into6.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into6);
                finish();
                break;
            case 7:
                Intent into7 = new Intent(this,level7.class);
                into7.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into7);
                finish();
                break;
            case 8:
                Intent into8 = new Intent(this,tutor2.class);
                into8.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into8);
                finish();
                break;
            case 9:
                Intent into9 = new Intent(this,level9.class);
                into9.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into9);
                finish();
                break;
            case 10:
                Intent into10 = new Intent(this,level10.class);
                into10.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into10);
                finish();
                break;
            case 11:
                Intent into11 = new Intent(this,level11.class);
                into11.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into11);
                finish();
                break;
            case 12:
                Intent into12 = new Intent(this,level12.class);
                into12.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into12);
                finish();
                break;
            case 13:
                Intent into13 = new Intent(this,level13.class);
                into13.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into13);
                finish();
                break;
            case 14:
                Intent into14 = new Intent(this,level14.class);
                into14.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into14);
                finish();
                break;
            case 15:
                Intent into15 = new Intent(this,tutor3.class);
                into15.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into15);
                finish();
                break;
            case 16:
                Intent into16 = new Intent(this,level16.class);
                into16.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into16);
                finish();
                break;
            case 17:
                Intent into17 = new Intent(this,level17.class);
                into17.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into17);
                finish();
                break;
            case 18:
                Intent into18 = new Intent(this,level18.class);
                into18.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into18);
                finish();
                break;
            case 19:
                Intent into19 = new Intent(this,level19.class);
                into19.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into19);
                finish();
                break;
            case 20:
                Intent into20 = new Intent(this,level20.class);
                into20.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into20);
                finish();
                break;
            case 21:
                Intent into21 = new Intent(this,level21.class);
                into21.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into21);
                finish();
                break;
            case 22:
                Intent into22 = new Intent(this,level22.class);
                into22.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into22);
                finish();
                break;
            case 23:
                Intent into23 = new Intent(this,level23.class);
                into23.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into23);
                finish();
                break;
            case 24:
                Intent into24 = new Intent(this,level24.class);
                into24.putExtra("state",levelState);
                if(soundOn){music.stop();}
                startActivity(into24);
                finish();
                break;

            default:break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why this comes
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levelpassed);
        AdView adView = findViewById(R.id.adView);
        AdRequest requests = new AdRequest.Builder().build();
        adView.loadAd(requests);
        // Bundle.getInt returns 0 for a missing key, so absent "timebonus", "score" or "togo"
        // extras count as zero.
        Bundle xtras = getIntent().getExtras();
        levelState = xtras.getBooleanArray("state");
        int Tbonus = xtras.getInt("timebonus");
        int levelpoints = xtras.getInt("score");
        nextLevel = xtras.getInt("togo");
        // Example: 120 level points and a bonus of 30 give a total of 150.
        totalScore = levelpoints + Tbonus;
        // slot 19 of the state array carries the sound setting
        soundOn = levelState[19];
        // setVolumeControlStream makes the hardware volume keys adjust the music stream while this
        // screen is shown.
        if(soundOn) {setVolumeControlStream(AudioManager.STREAM_MUSIC);
            music = MediaPlayer.create(this, R.raw.msic);
            music.setLooping(true);
            music.start(); }
        HighScoreDbHelper highScoreDbHelper = new HighScoreDbHelper(this,null,null,1);
        // The stored best is read and written under the same "exell" key.
        int currenthighscore = highScoreDbHelper.loadScore("exell");
        // The comparison is strict: with a stored best of 150, a total of 150 is not written
        // again, while 151 replaces it.
        if(totalScore > currenthighscore){
            highScoreDbHelper.saveScore("exell",totalScore);
        }
        // The three labels show the level points, the bonus and their sum, each as a decimal
        // string.
        TextView lpoints = findViewById(R.id.scoredisp);
        String s = Integer.toString(levelpoints); lpoints.setText(s);

        TextView tb = findViewById(R.id.tbonus);
        String s1 = Integer.toString(Tbonus); tb.setText(s1);

        TextView ts = findViewById(R.id.tscore);
        String s2 = Integer.toString(totalScore); ts.setText(s2);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only when sound is on, since the player was never created otherwise.
        if(soundOn){music.release();}
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, when the player is already playing. After
        // onStop has paused it, start() continues it.
        if(soundOn){music.start();}
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The isPlaying check skips pause when nextlvl has already stopped the player, since
        // MediaPlayer allows pause only from the started or paused state.
        if(soundOn && music.isPlaying()){music.pause();}

    }
}
