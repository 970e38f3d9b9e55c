/*
 * Runs the main menu: it plays a looping track when sound is on, lets the player toggle sound, and
 * routes to high scores, level select, a direct level, a saved game or a new game. The starting
 * sound state comes from the "audibility" extra. It is handed on as a "sounds" boolean to menu
 * screens and as slot 19 of a freshly cleared boolean state array to game screens. Resume and new
 * game both read the saved level from ResumeDbHelper under the "exell" key and pick the target
 * screen from it. The player exists only while sound is on, so each use checks soundOn first.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class main_menu extends AppCompatActivity {
 boolean unusedFlag = false;

    /**
     * One reusable state array per size; the level number decides which size a game screen
     * receives (see resumegame).
     */
    boolean [] state20 = new boolean[20];
    boolean [] state46 = new boolean[46];
    boolean [] state32 = new boolean[32];
    boolean [] state61 = new boolean[61];
    MediaPlayer music;


    /**
     * Only soundsAtStart gets the initial true; soundOn starts false until onCreate reads the
     * extra.
     */
    boolean soundOn,soundsAtStart = true;
    /**
     * Opens level14 directly with a cleared 46-slot array. Unlike the other handlers it does not
     * finish, so this menu stays on the back stack and its onResume rebuilds the stopped player
     * when the user comes back.
     */
    public void elev(View view){
        for(int i = 0; i<46;i++){
            state46[i] = false;
        }
        state46[19]= soundOn;
        if(soundOn){music.stop();}
        Intent into = new Intent(this,level14.class);
        into.putExtra("state",state46);
        startActivity(into);
    }
    /**
     * Opens a fixed store web address with a view intent; the menu stays open, and onStop stops
     * the music while it is away.
     */
    public void getprem(View view){
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.funflowerspuzzlepremium")));
    }
    public void highscores(View view){
        if(soundOn){music.stop();}
        Intent into3 = new Intent(this,highscores.class);
        into3.putExtra("sounds",soundOn);
        startActivity(into3);
        finish();
    }
    public void lvlselect(View view){
        if(soundOn){music.stop();}
        Intent into2 = new Intent(this,level_select.class);
        into2.putExtra("sounds",soundOn);
        startActivity(into2);
        finish();
    }
    /**
     * Toggles sound and swaps the icon (p5 for on, p4 for off, matching onCreate). Turning sound
     * on builds a new player instead of restarting the old one, because a stopped MediaPlayer
     * cannot start again without being prepared, and because the player is null when the menu
     * opened muted.
     */
    public void mutesounds(View view){
        ImageView sounds = findViewById(R.id.mute);
        if(soundOn){
            sounds.setImageResource(R.drawable.p4); soundOn = false;
            music.stop();
        }else{
            soundOn = true; sounds.setImageResource(R.drawable.p5);
            music = MediaPlayer.create(this,R.raw.msic);
            music.setLooping(true); music.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        // "audibility" is set by loadScreen, which always passes true.
        Bundle xtras = getIntent().getExtras();
        soundOn = xtras.getBoolean("audibility");
        ImageView sounds = findViewById(R.id.mute);
        if(soundOn) {sounds.setImageResource(R.drawable.p5);}
        else{sounds.setImageResource(R.drawable.p4);}

        // Volume keys then control the music stream while the menu is shown.
        if(soundOn) {setVolumeControlStream(AudioManager.STREAM_MUSIC);
        music = MediaPlayer.create(this,R.raw.msic);
        music.setLooping(true);
        music.start();}
    }


    @Override
    protected void onDestroy() {
        super.onDestroy(); if(soundOn){music.release();} finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onStop stops the player rather than pausing it, and a stopped MediaPlayer cannot be
        // restarted directly, so the old one is released and replaced. Right after onCreate the
        // player is already playing, so this branch is skipped.
        if(soundOn && !music.isPlaying()){
            music.release();
            music = MediaPlayer.create(this,R.raw.msic);
            music.setLooping(true); music.start();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if(soundOn){music.stop();}
    }
    /**
     * Restores the saved level. The level number decides the array size: 20 slots for levels 1 to
     * 4, 32 for 5 to 7, 46 for 8 to 14 and 61 for 15 to 24, each cleared with slot 19 set to the
     * sound flag. For example, a saved level of 9 opens level9 with 46 slots, all false except
     * slot 19.
     */
    public void resumegame(View view){
        if(soundOn){music.stop();}
        //20 elements.

        for(int i = 0; i <19; i++){
            state20[i] = false;
        }
        // Set after the clearing loop, which stops at index 18.
        state20[19]= soundOn;
        //46 elements.

        for(int i = 0; i < 46; i++){
            state46[i] = false;
        }
        state46[19]= soundOn;
        //32 elements.
        for(int i = 0; i < 32; i++){
            state32[i] = false;
        }
        state32[19]= soundOn;
        //61 elements.
        for(int i = 0; i < 61; i++){
            state61[i] = false;
        }
        state61[19]= soundOn;
        ResumeDbHelper resumeDbHelper = new ResumeDbHelper(this,null,null,1);
        int savedLevel = resumeDbHelper.loadResume("exell");
        // Most values open the levelN class of the same number; 8 opens tutor2 and 15 opens
        // tutor3.
        switch(savedLevel){
            case 1:

                Intent into1 = new Intent(this,level1.class);
                into1.putExtra("state",state20);
                startActivity(into1); finish();
                break;
            case 2:

                Intent into2 = new Intent(this,level2.class);
                into2.putExtra("state",state20);
                startActivity(into2); finish();
                break;
            case 3:

                Intent into3 = new Intent(this,level3.class);
                into3.putExtra("state",state20);
                startActivity(into3); finish();
                break;
            case 4:

                Intent into4 = new Intent(this,level4.class);
                into4.putExtra("state",state20);
                startActivity(into4); finish();
                break;
            case 5:

                Intent into5 = new Intent(this,level5.class);
                into5.putExtra("state",state32);
                startActivity(into5); finish();
                break;
            case 6:
                Intent into6 = new Intent(this,level6.class);
                into6.putExtra("state",state32);
                startActivity(into6); finish();
                break;
            case 7:
                Intent into7 = new Intent(this,level7.class);
                into7.putExtra("state",state32);
                startActivity(into7); finish();
                break;
            case 8:
                Intent into8 = new Intent(this,tutor2.class);
                into8.putExtra("state",state46);
                startActivity(into8); finish();
                break;
            case 9:
                Intent into9 = new Intent(this,level9.class);
                into9.putExtra("state",state46);
                startActivity(into9); finish();
                break;
            case 10:
                Intent into10 = new Intent(this,level10.class);
                into10.putExtra("state",state46);
                startActivity(into10); finish();
                break;
            case 11:
                Intent into11 = new Intent(this,level11.class);
                into11.putExtra("state",state46);
                startActivity(into11); finish();
                break;
            case 12:
                Intent into12 = new Intent(this,level12.class);
                into12.putExtra("state",state46);
                startActivity(into12); finish();
                break;
            case 13:
                Intent into13 = new Intent(this,level13.class);
                into13.putExtra("state",state46);
                startActivity(into13); finish();
                break;
            case 14:
                Intent into14 = new Intent(this,level14.class);
                into14.putExtra("state",state46);
                startActivity(into14); finish();
                break;
            case 15:
                Intent into15 = new Intent(this,tutor3.class);
                into15.putExtra("state",state61);
                startActivity(into15); finish();
                break;
            case 16:
                Intent into16 = new Intent(this,level16.class);
                into16.putExtra("state",state61);
                startActivity(into16); finish();
                break;
            case 17:
                Intent into17 = new Intent(this,level17.class);
                into17.putExtra("state",state61);
                startActivity(into17); finish();
                break;
            case 18:
                Intent into18 = new Intent(this,level18.class);
                into18.putExtra("state",state61);
                startActivity(into18); finish();
                break;
            case 19:
                Intent into19 = new Intent(this,level19.class);
                into19.putExtra("state",state61);
                startActivity(into19); finish();
                break;
            case 20:
                Intent into20 = new Intent(this,level20.class);
                into20.putExtra("state",state61);
                startActivity(into20); finish();
                break;
            case 21:
                Intent into21 = new Intent(this,level21.class);
                into21.putExtra("state",state61);
                startActivity(into21); finish();
                break;
            case 22:
                Intent into22= new Intent(this,level22.class);
                into22.putExtra("state",state61);
                startActivity(into22); finish();
                break;
            case 23:
                Intent into23 = new Intent(this,level23.class);
                into23.putExtra("state",state61);
                startActivity(into23); finish();
                break;
            case 24:
                Intent into24 = new Intent(this,level24.class);
                into24.putExtra("state",state61);
                startActivity(into24); finish();
                break;
            // Any value outside 1 to 24 starts at level1 with the 20-slot array.
            default:

                Intent into = new Intent(this,level1.class);
                into.putExtra("state",state20);
                startActivity(into); finish();
                break;
        }

    }
    /**
     * A saved level above 1, such as 3, sends the player to asknew with the sound flag. A saved
     * level of 1 or less skips that step and starts tutor1 with a fresh 20-slot state array.
     */
    public void start_new_game(View view){
        ResumeDbHelper resumeDbHelper = new ResumeDbHelper(this,null,null,1);
        int savedLevel = resumeDbHelper.loadResume("exell");
        if(savedLevel > 1){
            if(soundOn){music.stop();}
            Intent into = new Intent(this,asknew.class);
            into.putExtra("sounds",soundOn);
            startActivity(into);
            finish();
        }else{
            // soundsAtStart takes the current toggle, so slot 19 carries the choice made on this
            // menu.
            soundsAtStart = soundOn;
            boolean [] bool = new boolean[20];
            for(int i = 0; i <19; i++){
                bool[i] = false; }
            bool[19]=soundsAtStart;

            if(soundOn){music.stop();}
            Intent into = new Intent(this,tutor1.class);
            into.putExtra("state",bool);
            startActivity(into); finish();
        }

    }
}
