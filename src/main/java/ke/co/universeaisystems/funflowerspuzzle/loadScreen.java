/*
 * Runs a timed splash screen that hides three flower images and reveals them one at a time at one,
 * two and three seconds, then opens the main menu at four seconds. Each step is a separate delayed
 * Runnable on a new Handler. The order therefore comes from the delays rather than the posting
 * order, so the third image is posted first but appears last.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

public class loadScreen extends AppCompatActivity {

    int openMenuDelay = 4000;
    int firstFlowerDelay = 1000;
    int secondFlowerDelay =2000;
    int thirdFlowerDelay = 3000;

    void launchMainMenu(){
        Intent into = new Intent(this,main_menu.class);
        // main_menu reads this extra as its starting sound state, so the menu always opens with
        // music on.
        into.putExtra("audibility",true);
        startActivity(into); finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_load_screen);
        // The ad SDK is initialised here, before any later screen loads a banner.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        final ImageView Fl1, Fl2,Fl3;
        Fl1 = findViewById(R.id.fl1);
        Fl2 = findViewById(R.id.fl2);
        Fl3 = findViewById(R.id.fl3);
        // Hidden at first so the timed callbacks below can reveal them in turn.
        Fl1.setVisibility(View.INVISIBLE);
        Fl2.setVisibility(View.INVISIBLE);
        Fl3.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Fl3.setVisibility(View.VISIBLE);
            }
        }, thirdFlowerDelay);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Fl2.setVisibility(View.VISIBLE);
            }
        }, secondFlowerDelay);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Fl1.setVisibility(View.VISIBLE);
            }
        }, firstFlowerDelay);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
        launchMainMenu(); finish();
    }
        }, openMenuDelay);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy(); finish(); }
    @Override
    protected void onStop() {
        super.onStop();
    }
}
