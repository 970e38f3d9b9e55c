/*
 * Shows the third page of the level picker, for levels nineteen to twenty-four, and has no page
 * after it. onCreate reads the sound flag, starts looping music when it is set, and clears a
 * single 61-entry state array, writing the flag at index 19. It then loads the saved level from
 * ResumeDbHelper and tints the matching button. Each goN handler opens its level on an exact
 * match, shows a toast when currentLevel is lower, and opens prevlevtutor with the level number
 * when it is higher. All six handlers pass the same levelStates array. prvlvl returns to
 * level_select2.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class level_select3 extends AppCompatActivity {
    /**
     * Created only when soundsEnabled is true, so each method checks that flag before touching the
     * player.
     */
    MediaPlayer musicPlayer;
    boolean soundsEnabled;
    /**
     * The one "state" array for every level on this page. onCreate clears all 61 entries and then
     * stores the sound flag at index 19.
     */
    boolean[] levelStates = new boolean[61];

    // highest unlocked level, read from the progress database; earlier levels open through prevlevtutor
    int currentLevel;

    /**
     * With currentLevel 19 this stops the music and opens level19. With 18 it shows the toast, and
     * with 22 it opens prevlevtutor with leveltogo 19.
     */
    public void go19(View v) {
        if (currentLevel == 19) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level19.class);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 19) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 19){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",19);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level twenty. The music is stopped only on the exact-match branch, so on the prevlevtutor
     * path it is paused by onStop instead.
     */
    public void go20(View v) {
        if (currentLevel == 20) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level20.class);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 20) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 20){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",20);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level twenty-one, same test. A saved level of 24 sends this tap to prevlevtutor.
     */
    public void go21(View v) {
        if (currentLevel == 21) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level21.class);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 21) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 21){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",21);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level twenty-two. A refused tap keeps this page open and leaves the music running.
     */
    public void go22(View v) {
        if (currentLevel == 22) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level22.class);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 22) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 22){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",22);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level twenty-three. Like the other handlers, it hands prevlevtutor the level number under
     * "leveltogo" together with levelStates.
     */
    public void go23(View v) {
        if (currentLevel == 23) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level23.class);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 23) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 23){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",23);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level twenty-four is the highest level on any picker page, so no saved value ever sends this
     * tap through prevlevtutor unless it exceeds 24.
     */
    public void go24(View v) {
        if (currentLevel == 24) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level24.class);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 24) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 24){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",24);
            intent.putExtra("state", levelStates);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView adds content, or Android
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_select3);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The launching intent must include extras; without them getExtras returns null and
        // reading "sounds" fails.
        Bundle bundle = getIntent().getExtras();
        soundsEnabled = bundle.getBoolean("sounds");
        if (soundsEnabled){
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            musicPlayer = MediaPlayer.create(this, R.raw.msic);
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }

        for (int k = 0; k < 61; k++) {
            levelStates[k] = false;
        }
        // Index 19 hands the sound setting to the level activity, and every other entry stays
        // false.
        levelStates[19] = soundsEnabled;

        ResumeDbHelper nb = new ResumeDbHelper(this, null, null, 1);
        // The level loaded here decides every handler's branch. The switch below only changes how
        // the page looks.
        currentLevel = nb.loadResume("exell");
        // A value with no matching case leaves all buttons untinted but does not affect which
        // branch a handler takes.
        switch (currentLevel) {
            case 19:
                findViewById(R.id.nineteen).setBackgroundColor(Color.CYAN);
                break;
            case 20:
                findViewById(R.id.twenty).setBackgroundColor(Color.CYAN);
                break;
            case 21:
                findViewById(R.id.twentyone).setBackgroundColor(Color.CYAN);
                break;
            case 22:
                findViewById(R.id.twentytwo).setBackgroundColor(Color.CYAN);
                break;
            case 24:
                findViewById(R.id.twentyfour).setBackgroundColor(Color.CYAN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // release runs only when a player was created, mirroring the guard in onCreate.
        if (soundsEnabled){
            musicPlayer.release();
        }
        finish();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Restarts the music that onStop paused. Right after onCreate the player is already
        // playing, and start() then has no effect.
        if (soundsEnabled){
            musicPlayer.start();
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        // Checking soundsEnabled first keeps isPlaying from running on a null player.
        if (soundsEnabled && musicPlayer.isPlaying()){
            musicPlayer.pause();
        }
    }

    public void prvlvl(View view) {
        if (soundsEnabled) musicPlayer.stop();
        Intent intent = new Intent(this,level_select2.class);
        // Returns to the second page with the flag under "sounds", the key level_select2 reads on
        // creation.
        intent.putExtra("sounds",soundsEnabled);
        startActivity(intent);
        finish();
    }
}
