/*
 * Confirms a restart requested from PauseScreen. onCreate keeps the incoming state array and level
 * number. cancelrestart sends both back to PauseScreen untouched, while prestart discards them and
 * opens level1 with a blank state that keeps only the sound setting at index 19. Either button
 * finishes this activity.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class confirm_restart extends AppCompatActivity {
    int level;
    boolean[] levelState;
    boolean soundEnabled;
    public void cancelrestart(View view){
     // No currenttime extra is sent, so the reopened PauseScreen reads a time of 0.
     Intent pause =new Intent(confirm_restart.this,PauseScreen.class);
     pause.putExtra("state", levelState);
     pause.putExtra("c_level", level);
     startActivity(pause);
     finish();
    }

   public void prestart(View view){
        // A confirmed restart always opens level 1, whatever level was paused, on a fresh board
        // that keeps only the sound setting.
        Intent newGame = new Intent(confirm_restart.this, level1.class);
        // A new boolean array starts all false, so of its 20 slots only index 19 needs setting.
        boolean[] fresh = new boolean[20];
        fresh[19] = soundEnabled;
        newGame.putExtra("state", fresh);
        startActivity(newGame);
        finish();

    }
    boolean muted = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_restart);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        Bundle data   = intent.getExtras();
        // The state array must hold at least 20 entries because index 19 is read; extras are not
        // null-checked.
        boolean[] state = data.getBooleanArray("state") ;

        level = data.getInt("c_level");levelState = state;
        soundEnabled = levelState[19];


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
}
