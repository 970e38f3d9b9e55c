/*
 * Pause menu for a running level. onCreate reads the level number, a boolean state array and a
 * time value from the launching intent; index 19 of the array holds the sound setting. Each button
 * leaves this screen for another activity: restart asks for confirmation in confirm_restart, the
 * main-menu button first saves the level number through ResumeDbHelper, restart_level clears the
 * level's flags and relaunches it, and resume_game relaunches it with state and time unchanged.
 * mutesounds only changes the local sound flag, which is copied into index 19 when a level is
 * relaunched.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PauseScreen extends AppCompatActivity {
     /**
      * The paused level's number from the c_level extra; it also selects which flags restart_level
      * clears and which activity the level buttons open.
      */
     int level;
    boolean[] levelState;
    boolean soundEnabled;
    /**
     * Value of the currenttime extra; Bundle.getInt gives 0 when the extra is absent, as when this
     * screen is reopened from confirm_restart, which sends only state and c_level.
     */
    int currentTime;
    public void gamerestart(View view){
        // confirm_restart reads both extras in its onCreate and sends them back on cancel, so the
        // paused level survives a declined restart.
        Intent i = new Intent(PauseScreen.this,confirm_restart.class);
        i.putExtra("state", levelState);
        i.putExtra("c_level", level);
        startActivity(i);
        finish();
    }

    public void go_main_menu(View view){
        ResumeDbHelper resumeDbHelper= new ResumeDbHelper(PauseScreen.this,null,null,1);
        // saveResume drops the old row first, so only the most recently paused level stays stored
        // under this key.
        resumeDbHelper.saveResume("exell",level);
        Intent i = new Intent(PauseScreen.this,main_menu.class);
        // main_menu receives the sound flag under the key audibility, not inside a state array.
        i.putExtra("audibility", soundEnabled);
        startActivity(i);
        finish();
    }

   public void mutesounds(View view){
       this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
       ImageView mute = findViewById(R.id.pausemute);
       // lg5 is the sound-on icon and lg6 the sound-off icon, matching onCreate; the change
       // reaches levelState only when restart_level or resume_game runs.
       if(soundEnabled){
           mute.setImageResource(R.drawable.lg6);
           soundEnabled = false;

       }else{

           soundEnabled = true;
           mute.setImageResource(R.drawable.lg5);
       }
   }

    boolean muted =false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pause_screen);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        // getExtras is not null-checked, so this screen must be started with extras, and the state
        // array needs at least 20 entries because index 19 is read.
        Bundle data   = intent.getExtras();
        boolean[] state = data.getBooleanArray("state") ;

        level = data.getInt("c_level");currentTime =data.getInt("currenttime");
        levelState = state;
        soundEnabled = levelState[19];
        ImageView mute = findViewById(R.id.pausemute);
        if(soundEnabled){
            mute.setImageResource(R.drawable.lg5);
        }else{
            mute.setImageResource(R.drawable.lg6);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    public void restart_level(View view){
       // Clears the level's flags; index 19 holds the sound setting
       switch (level){
           // This group clears indices 0 to 18; index 19 is still rewritten so a mute toggled on
           // this screen is kept.
           case 1: case 2: case 3:  case 4: case 451:  case 452:  case 453:
               for(int u =0; u<19;u++){
                   levelState[u] = false;
               }
               levelState[19]= soundEnabled ;
               break;
           case 5: case 6: case 7:
               // Levels 5 to 7 clear 31 flags, which runs past index 19, so the sound setting is
               // written back after the loop.
               for(int u =0; u<31;u++) {
                   levelState[u] = false;
               }
               levelState[19]= soundEnabled;
               break;
           case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 141: case 142: case 143:
               // Levels 8 to 14 and 141 to 143 clear indices 0 to 45, so their state array needs
               // at least 46 entries or the loop throws ArrayIndexOutOfBoundsException.
               for(int u =0; u<46;u++){
                   levelState[u] = false;
               }
               levelState[19]= soundEnabled;
               break;
           case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24:
               // Levels 15 to 24 clear 61 flags and need at least 61 entries; any level number not
               // listed in the switch keeps all its flags.
               for(int u =0; u<61;u++){
                   levelState[u] = false;
               }
               levelState[19]= soundEnabled;
               break;
       }

        // Starts as level1 and is replaced by the chain below. Level numbers with no branch end in
        // the final else: level 452, for example, clears 19 flags and then opens level1.
        Intent num1 =new Intent(PauseScreen.this, level1.class);
        if(level == 1){
            num1 = new Intent(PauseScreen.this, level1.class);
        }
        else if(level == 2){
            num1 = new Intent(PauseScreen.this, level2.class);
        }else if(level == 3){
            num1 = new Intent(PauseScreen.this, level3.class);
        }else if(level == 4){
            num1 = new Intent(PauseScreen.this, level4.class);
        }else if(level == 5){
            num1 = new Intent(PauseScreen.this, level5.class);
        }else if(level == 6){
            num1 = new Intent(PauseScreen.this, level6.class);
        }else if(level == 7){
            num1 = new Intent(PauseScreen.this, level7.class);
        }else if(level == 8){
            num1 = new Intent(PauseScreen.this, level8.class);
        }
        else if(level == 9){
            num1 = new Intent(PauseScreen.this, level9.class);
        }
        else if(level == 10){
            num1 = new Intent(PauseScreen.this, level10.class);
        }
        else if(level == 11){
            num1 = new Intent(PauseScreen.this, level11.class);
        }
        else if(level == 12){
            num1 = new Intent(PauseScreen.this, level12.class);
        }
        else if(level == 13){
            num1 = new Intent(PauseScreen.this, level13.class);
        }else if(level == 14){
            num1 = new Intent(PauseScreen.this, level14.class);
        }
        else if(level == 15){
            num1= new Intent(PauseScreen.this,level15.class);
        }
        else if(level == 16){
            num1= new Intent(PauseScreen.this,level16.class);
        }
        else if(level == 17){
            num1= new Intent(PauseScreen.this,level17.class);
        }else if(level == 18){
            num1= new Intent(PauseScreen.this,level18.class);
        }
        else if(level == 19){
            num1= new Intent(PauseScreen.this,level19.class);
        }
        else if(level == 20){
            num1= new Intent(PauseScreen.this,level20.class);
        }
        else if(level == 21){
            num1= new Intent(PauseScreen.this,level21.class);
        }
        else if(level == 22){
            num1= new Intent(PauseScreen.this,level22.class);
        }
        else if(level == 23){
            num1= new Intent(PauseScreen.this,level23.class);
        }
        else if(level == 24){
            num1= new Intent(PauseScreen.this,level24.class);
        }else{
            num1 = new Intent(PauseScreen.this, level1.class);
        }
        // Also covers level numbers the switch skipped, so index 19 always carries the current
        // sound setting into the next level.
        levelState[19]= soundEnabled;
        // Only the state array is sent; the relaunched level gets no c_level or currenttime extra.
        num1.putExtra("state", levelState);
        startActivity(num1);
        finish();
    }

    public void resume_game(View view){
        // Uses the same level-to-activity mapping as restart_level, with unmatched levels opening
        // level1, but leaves the level's flags as they were.
        Intent num1 =new Intent(PauseScreen.this, level1.class);
        if(level == 1){
            num1 = new Intent(PauseScreen.this, level1.class);
        }
        else if(level == 2){
            num1 = new Intent(PauseScreen.this, level2.class);
        }else if(level == 3){
            num1 = new Intent(PauseScreen.this, level3.class);
        }else if(level == 4){
            num1 = new Intent(PauseScreen.this, level4.class);
        }else if(level == 5){
            num1 = new Intent(PauseScreen.this, level5.class);
        }else if(level == 6){
            num1 = new Intent(PauseScreen.this, level6.class);
        }else if(level == 7){
            num1 = new Intent(PauseScreen.this, level7.class);
        }else if(level == 8){
            num1 = new Intent(PauseScreen.this, level8.class);
        }
        else if(level == 9){
            num1 = new Intent(PauseScreen.this, level9.class);
        }
        else if(level == 10){
            num1 = new Intent(PauseScreen.this, level10.class);
        }
        else if(level == 11){
            num1 = new Intent(PauseScreen.this, level11.class);
        }
        else if(level == 12){
            num1 = new Intent(PauseScreen.this, level12.class);
        }
        else if(level == 13){
            num1 = new Intent(PauseScreen.this, level13.class);
        }else if(level == 14){
            num1 = new Intent(PauseScreen.this, level14.class);
        }
        else if(level == 15){
            num1= new Intent(PauseScreen.this,level15.class);
        }
        else if(level == 16){
            num1= new Intent(PauseScreen.this,level16.class);
        }
        else if(level == 17){
            num1= new Intent(PauseScreen.this,level17.class);
        }else if(level == 18){
            num1= new Intent(PauseScreen.this,level18.class);
        }
        else if(level == 19){
            num1= new Intent(PauseScreen.this,level19.class);
        }
        else if(level == 20){
            num1= new Intent(PauseScreen.this,level20.class);
        }
        else if(level == 21){
            num1= new Intent(PauseScreen.this,level21.class);
        }
        else if(level == 22){
            num1= new Intent(PauseScreen.this,level22.class);
        }
        else if(level == 23){
            num1= new Intent(PauseScreen.this,level23.class);
        }
        else if(level == 24){
            num1= new Intent(PauseScreen.this,level24.class);
        }else{
            num1 = new Intent(PauseScreen.this, level1.class);
        }
        levelState[19]= soundEnabled;
        // Hands back the time value read in onCreate without change, which is 0 if none was
        // received.
        num1.putExtra("currenttime", currentTime);
        num1.putExtra("state", levelState);
        startActivity(num1);
        finish();
    }
}
