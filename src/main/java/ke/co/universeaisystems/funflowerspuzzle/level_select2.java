/*
 * Shows the second page of the level picker, for levels ten to eighteen, following the same flow
 * as the first page. onCreate reads the sound flag, starts looping music when it is set, prepares
 * two state arrays with the flag at index 19, and loads the saved level to tint its button. Each
 * goN handler opens the level itself when it equals currentLevel, shows a toast when currentLevel
 * is lower, and opens prevlevtutor with the number when it is higher. In these handlers the music
 * is stopped only on the direct launch path; on the other paths it is left to onStop and
 * onDestroy. nxtlvl1 and prvlvl move to the neighbouring pages, carrying the sound flag.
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

public class level_select2 extends AppCompatActivity {
    boolean[] earlyLevelStates = new boolean[20];
    /**
     * Sent as "state" to levels ten to fourteen. All 46 entries are cleared in onCreate, and then
     * index 19 takes the sound flag.
     */
    boolean[] lateLevelStates = new boolean[46];
    /**
     * Sent as "state" to levels fifteen to eighteen. It is sized 61 here, and onCreate clears
     * every entry before writing the flag into index 19.
     */
    boolean[] midLevelStates = new boolean[61];
    /**
     * Exists only when soundsEnabled is true. Every access, including the isPlaying test in
     * onStop, is guarded so a null player is never touched.
     */
    MediaPlayer musicPlayer;
    boolean soundsEnabled;
    boolean unusedFlag = false;

    // highest unlocked level, read from the progress database; earlier levels open through prevlevtutor
    int currentLevel = 2;

    /**
     * With currentLevel 10 this stops the music and opens level10. With 8 it shows the toast, and
     * with 13 it opens prevlevtutor with leveltogo 10. Levels ten to fourteen all receive
     * lateLevelStates.
     */
    public void go10(View view) {
        if (currentLevel == 10) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level10.class);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 10) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 10){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",10);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level eleven: the stop call sits inside the equal branch, so a refused tap leaves the music
     * playing.
     */
    public void go11(View view) {
        if (currentLevel == 11) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level11.class);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 11) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 11){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",11);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level twelve, with lateLevelStates. When currentLevel is 20 the tap goes to prevlevtutor
     * with leveltogo 12.
     */
    public void go12(View view) {
        if (currentLevel == 12) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level12.class);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 12) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 12){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",12);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level thirteen. The toast branch leaves this activity running; only the other two branches
     * call finish.
     */
    public void go13(View view) {
        if (currentLevel == 13) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level13.class);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 13) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 13){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",13);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level fourteen is the last level that receives lateLevelStates on this page.
     */
    public void go14(View view) {
        if (currentLevel == 14) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level14.class);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 14) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 14){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",14);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * From level fifteen on, the handlers pass midLevelStates, the 61-entry array, instead of
     * lateLevelStates.
     */
    public void go15(View v) {
        if (currentLevel == 15) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level15.class);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 15) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 15){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",15);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level sixteen, with midLevelStates. With currentLevel 16 it opens level16; with 15 it
     * refuses with a toast.
     */
    public void go16(View v) {
        if (currentLevel == 16) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level16.class);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 16) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 16){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",16);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level seventeen, with midLevelStates. The same three-way split on currentLevel applies.
     */
    public void go17(View v) {
        if (currentLevel == 17) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level17.class);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 17) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 17){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",17);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level eighteen is the highest on this page. A saved level of 19 or more always sends this
     * tap through prevlevtutor.
     */
    public void go18(View v) {
        if (currentLevel == 18) {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level18.class);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 18) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 18){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",18);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Stops the music before leaving, because finish triggers onDestroy only later. level_select3
     * then starts its own player from the "sounds" extra.
     */
    public void nxtlvl1(View view) {
        if (soundsEnabled) musicPlayer.stop();
        Intent intent = new Intent(this,level_select3.class);
        intent.putExtra("sounds",soundsEnabled);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title request must come before setContentView, or Android rejects it once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_select2);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The starting intent must carry extras, since getExtras returns null without them and
        // getBoolean would then throw.
        Bundle bundle = getIntent().getExtras();
        soundsEnabled = bundle.getBoolean("sounds");
        if (soundsEnabled){
            // Routes the volume keys to the music stream for as long as this page is shown.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            musicPlayer = MediaPlayer.create(this, R.raw.msic);
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }

        for (int k = 0; k < 46; k++) {
            lateLevelStates[k] = false;
        }
        // Index 19 holds the sound setting for the receiving level, and every other entry of the
        // array is false.
        lateLevelStates[19] = soundsEnabled;

        for (int k = 0; k < 61; k++) {
            midLevelStates[k] = false;
        }
        midLevelStates[19] = soundsEnabled;

        // The saved level comes from ResumeDbHelper under the key "exell". It replaces the field's
        // starting value of 2 before any handler can run.
        ResumeDbHelper nb = new ResumeDbHelper(this, null, null, 1);
        currentLevel = nb.loadResume("exell");
        // Only levels ten to eighteen have buttons on this page. A saved level of 5 leaves every
        // button untinted, and every handler here then shows the toast.
        switch (currentLevel) {
            case 10:
                findViewById(R.id.ten).setBackgroundColor(Color.CYAN);
                break;
            case 11:
                findViewById(R.id.eleven).setBackgroundColor(Color.CYAN);
                break;
            case 12:
                findViewById(R.id.twelve).setBackgroundColor(Color.CYAN);
                break;
            case 13:
                findViewById(R.id.thirteen).setBackgroundColor(Color.CYAN);
                break;
            case 14:
                findViewById(R.id.fourteen).setBackgroundColor(Color.CYAN);
                break;
            case 15:
                findViewById(R.id.fifteen).setBackgroundColor(Color.CYAN);
                break;
            case 16:
                findViewById(R.id.sixteen).setBackgroundColor(Color.CYAN);
                break;
            case 17:
                findViewById(R.id.seventeen).setBackgroundColor(Color.CYAN);
                break;
            case 18:
                findViewById(R.id.eighteen).setBackgroundColor(Color.CYAN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy(){
        // The player is released only if onCreate created it, matching the guard used everywhere
        // else in this class.
        super.onDestroy();
        if (soundsEnabled){
            musicPlayer.release();
        }
        finish();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // A player paused in onStop starts again here.
        if (soundsEnabled){
            // A player that is already playing ignores start(), so the call after onCreate changes
            // nothing.
            musicPlayer.start();
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        // The && short-circuit skips isPlaying when sounds are off, because the player is then
        // null.
        if (soundsEnabled && musicPlayer.isPlaying()){
            musicPlayer.pause();
        }
    }

    public void prvlvl(View view) {
        if (soundsEnabled) musicPlayer.stop();
        Intent intent = new Intent(this,level_select.class);
        // Returns to the first picker page with the flag under "sounds", the key that level_select
        // reads in its onCreate.
        intent.putExtra("sounds",soundsEnabled);
        startActivity(intent);
        finish();
    }
}
