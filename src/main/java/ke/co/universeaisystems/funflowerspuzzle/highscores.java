/*
 * Shows the stored high score and, when sound is on, plays looping music while visible. The sound
 * flag comes from the "sounds" extra and decides in onCreate whether a MediaPlayer exists at all,
 * so every later use of player is guarded by soundEnabled. onStop pauses the player, onResume
 * starts it again, and onDestroy stops and releases it. takeMeBack returns to main_menu with the
 * flag under "audibility".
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

public class highscores extends AppCompatActivity {
boolean soundEnabled;
 MediaPlayer player;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highscores);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        soundEnabled = data.getBoolean("sounds");

        if(soundEnabled) {
            this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            player = MediaPlayer.create(this, R.raw.msic);
            player.setLooping(true); // Set looping
            player.start();
        }
        TextView sscore = findViewById(R.id.thscore);
        // loadScore reads the row saved under "exell"; with no saved score it returns 0, so the
        // screen shows "0".
        HighScoreDbHelper highScoreDbHelper = new HighScoreDbHelper(highscores.this, null,null,1);
        int myscores = highScoreDbHelper.loadScore("exell");
        String movescores = String.valueOf(myscores);
        sscore.setText(movescores);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(soundEnabled) { player.stop(); player.release(); }
        finish();
    }

    @Override
    protected void onResume() {
       super.onResume();
       // Also runs right after onCreate, and again after each onStop pause, when it resumes the
       // music from where it paused.
       if(soundEnabled)player.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing rather than stopping keeps the player ready for onResume to start it again.
        if(soundEnabled && player.isPlaying())player.pause();
    }

    public void takeMeBack(View view){
        // Stopping here leaves the player for onDestroy to release once finish takes effect.
        if(soundEnabled)player.stop();
        Intent next = new Intent(highscores.this, main_menu.class);
        next.putExtra("audibility", soundEnabled);
        next.putExtra("lang", 1);
        startActivity(next);
        finish();
    }

}
