/*
 * Asks whether to start a new game. onCreate takes the sound setting from the "sounds" extra.
 * goback returns to main_menu with that setting under "audibility", while goforward starts level1
 * with a new 20-entry state array that carries the setting at index 19.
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

public class asknew extends AppCompatActivity {
    boolean soundEnabled = false;

    public void goback(View view) {
        Intent next = new Intent(asknew.this, main_menu.class);
        next.putExtra("audibility", soundEnabled);
        startActivity(next);
        finish();
    }

    public void goforward(View view) {
        // Java starts the array all false, so the loop only restates that for indices 0 to 18 and
        // stops short of 19, the sound slot.
        boolean mystate[] = new boolean[20];
        for (int i = 0; i < 19; ++i) {
            mystate[i] = false;
        }
        mystate[19] = soundEnabled;
        Intent newGame = new Intent(asknew.this, level1.class);
        newGame.putExtra("state", mystate);
        startActivity(newGame);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asknew);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        // getExtras is used without a null check, and a missing "sounds" value reads as false.
        boolean sound = data.getBoolean("sounds");
        soundEnabled = sound;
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
