/*
 * Shows the first page of the level picker, for levels one to nine, and sends each tap to a level
 * according to saved progress. onCreate reads the sound flag from the launching intent and starts
 * looping music if the flag is set. It then fills three boolean arrays whose index 19 carries that
 * flag, loads the current level from ResumeDbHelper and tints that level's button cyan. Each go_
 * handler stops the music and compares its level with currentLevel: equal opens the level
 * activity, lower shows a toast, and higher opens prevlevtutor with the level number. onStop,
 * onResume and onDestroy pause, restart and release the shared player.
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

public class level_select extends AppCompatActivity {
    /**
     * Sent as the "state" extra to levels one to four. onCreate sets entries 0 to 18 to false and
     * index 19 to the sound flag, so every entry is defined before any handler runs.
     */
    boolean[] earlyLevelStates = new boolean[20];
    /**
     * Sent as "state" to levels eight and nine. onCreate clears all 46 entries and then writes the
     * sound flag into index 19.
     */
    boolean[] lateLevelStates = new boolean[46];
    /**
     * Sent as "state" to levels five to seven. Index 19 carries the sound flag, and every other
     * entry is false.
     */
    boolean[] midLevelStates = new boolean[32];
    /**
     * Created in onCreate only when soundsEnabled is true and left null otherwise, which is why
     * every call on it sits behind that flag.
     */
    MediaPlayer musicPlayer;
    /**
     * Read from the "sounds" extra in onCreate and passed on to the next picker page. It decides
     * whether the player exists at all.
     */
    boolean soundsEnabled;
    boolean unusedFlag = false;

    // highest unlocked level, read from the progress database; earlier levels open through prevlevtutor
    int currentLevel = 2;

    /**
     * Three-way test against the saved level, traced: with currentLevel 8 it opens level8, with 6
     * it only shows the toast, and with 10 it opens prevlevtutor with leveltogo 8. Every path
     * passes lateLevelStates.
     */
    public void go_eight(View v) {
        if (soundsEnabled) musicPlayer.stop();
        if (currentLevel == 8) {
            Intent intent = new Intent(this, level8.class);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 8) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 8){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",8);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Same test for level five, passing midLevelStates. Which array a level receives is fixed per
     * handler, so moving a level to another array changes what that level reads from "state".
     */
    public void go_five(View v) {
        if (soundsEnabled) musicPlayer.stop();
        if (currentLevel == 5) {
            Intent intent = new Intent(this, level5.class);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 5) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 5){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",5);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level four gets earlyLevelStates. With currentLevel 3 the tap is refused with a toast; with
     * 9 it goes through prevlevtutor.
     */
    public void go_four(View v) {
        if (soundsEnabled) musicPlayer.stop();
        if (currentLevel == 4) {
            Intent intent = new Intent(this, level4.class);
            intent.putExtra("state", earlyLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 4) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 4){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",4);
            intent.putExtra("state", earlyLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level nine is the last on this page. When the saved level is 10 or higher, this handler
     * always takes the prevlevtutor path.
     */
    public void go_nine(View v) {
        if (soundsEnabled) musicPlayer.stop();
        if (currentLevel == 9) {
            Intent intent = new Intent(this, level9.class);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 9) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 9){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",9);
            intent.putExtra("state", lateLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level one has no locked case: any currentLevel of 1 or less opens level1 directly, so this
     * handler never shows the toast.
     */
    public void go_one(View v) {
        if (soundsEnabled) musicPlayer.stop();
        if (currentLevel > 1) {
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",1);
            intent.putExtra("state", earlyLevelStates);
            startActivity(intent);
            finish();
        }else {
            if (soundsEnabled) musicPlayer.stop();
            Intent intent = new Intent(this, level1.class);
            intent.putExtra("state", earlyLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level seven, with midLevelStates. With currentLevel 7 it opens level7; with 12 it opens
     * prevlevtutor carrying leveltogo 7.
     */
    public void go_seven(View v) {
        if (soundsEnabled) musicPlayer.stop();
        if (currentLevel == 7) {
            Intent intent = new Intent(this, level7.class);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 7) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 7){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",7);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level six, with midLevelStates. Same equal, lower and higher split as the other handlers.
     */
    public void go_six(View v) {
        if (soundsEnabled) musicPlayer.stop();
        if(currentLevel == 6) {
            Intent intent = new Intent(this, level6.class);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 6) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 6){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",6);
            intent.putExtra("state", midLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Level three, with earlyLevelStates. With currentLevel 2 a tap shows the toast and leaves
     * this page open.
     */
    public void go_three(View v) {
        if (soundsEnabled) musicPlayer.stop();
        if (currentLevel == 3) {
            Intent intent = new Intent(this, level3.class);
            intent.putExtra("state", earlyLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 3) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 3){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",3);
            intent.putExtra("state", earlyLevelStates);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The field's starting value of 2 is replaced in onCreate before any tap can arrive, so this
     * test always uses the stored level.
     */
    public void go_two(View v) {
        if (soundsEnabled) musicPlayer.stop();
        if (currentLevel == 2) {
            Intent intent = new Intent(this, level2.class);
            intent.putExtra("state", earlyLevelStates);
            startActivity(intent);
            finish();
        }else if (currentLevel < 2) { Toast.makeText(this,"please complete previous levels to proceed",Toast.LENGTH_SHORT).show(); }
        else if (currentLevel > 2){
            Intent intent = new Intent(this, prevlevtutor.class);
            intent.putExtra("leveltogo",2);
            intent.putExtra("state", earlyLevelStates);
            startActivity(intent);
            finish();
        }
    }

    public void nxtlvl1(View view) { // opens the next page of levels
        if (soundsEnabled) musicPlayer.stop();
        Intent intent = new Intent(this,level_select2.class);
        // Only the sound flag travels to the next page. level_select2 reads the saved level again
        // from the database itself.
        intent.putExtra("sounds",soundsEnabled);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_select);

        // A fresh ad request is built and loaded every time the page is created.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The launching intent must carry extras. getExtras returns null when there are none, and
        // the next line would then throw.
        Bundle bundle = getIntent().getExtras();
        soundsEnabled = bundle.getBoolean("sounds");
        if (soundsEnabled){
            // Lets the hardware volume keys adjust the music stream while this page is in front.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            musicPlayer = MediaPlayer.create(this, R.raw.msic);
            musicPlayer.setLooping(true);
            musicPlayer.start();
        }

        for (int k = 0; k < 31; k++) {
            midLevelStates[k] = false;
        }
        // Index 19 of each array carries the sound setting to whichever level activity receives
        // it.
        midLevelStates[19] = soundsEnabled;

        for (int k = 0; k < 19; k++) {
            earlyLevelStates[k] = false;
        }
        earlyLevelStates[19] = soundsEnabled;

        for (int k = 0; k < 46; k++) {
            lateLevelStates[k] = false;
        }
        lateLevelStates[19] = soundsEnabled;

        // The helper is built with null name and factory arguments and version 1, and loadResume
        // under the key "exell" supplies the level that all handlers compare against.
        ResumeDbHelper nb = new ResumeDbHelper(this, null, null, 1);
        currentLevel = nb.loadResume("exell");
        // Only levels one to nine have buttons here. A value such as 12 tints nothing, and every
        // handler on this page then routes through prevlevtutor.
        switch (currentLevel) {
            case 1:
                findViewById(R.id.one).setBackgroundColor(Color.CYAN);
                break;
            case 2:
                findViewById(R.id.two).setBackgroundColor(Color.CYAN);
                break;
            case 3:
                findViewById(R.id.three).setBackgroundColor(Color.CYAN);
                break;
            case 4:
                findViewById(R.id.four).setBackgroundColor(Color.CYAN);
                break;
            case 5:
                findViewById(R.id.five).setBackgroundColor(Color.CYAN);
                break;
            case 6:
                findViewById(R.id.six).setBackgroundColor(Color.CYAN);
                break;
            case 7:
                findViewById(R.id.seven).setBackgroundColor(Color.CYAN);
                break;
            case 8:
                findViewById(R.id.eight).setBackgroundColor(Color.CYAN);
                break;
            case 9:
                findViewById(R.id.nine).setBackgroundColor(Color.CYAN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy(){
        // release frees the player's native resources, and the soundsEnabled check skips it when
        // no player was created.
        super.onDestroy();
        // onStop has normally already paused the player by this point.
        if (soundsEnabled){
            musicPlayer.release();
        }
        finish();
    }

    @Override
    protected void onResume(){
        // onResume also runs right after onCreate, when the player is already playing. In that
        // state start() has no effect.
        super.onResume();
        // This restarts the music after onStop paused it. A paused MediaPlayer plays again on
        // start() without prepare().
        if (soundsEnabled){
            musicPlayer.start();
        }
    }

    @Override
    protected void onStop(){
        super.onStop();
        if (soundsEnabled){
            // The isPlaying check avoids calling pause on a player that a go_ handler has already
            // stopped.
            if (musicPlayer.isPlaying()) musicPlayer.pause();
        }
    }

    public void prvlvl(View view) { // back to the main menu
        if (soundsEnabled) musicPlayer.stop();
        Intent intent = new Intent(this,main_menu.class);
        // The flag goes out under the key "audibility", not "sounds" as it does between the picker
        // pages.
        intent.putExtra("audibility",soundsEnabled);
        startActivity(intent);
        finish();
    }
}
