/*
 * Shows a confirmation screen with a banner ad before entering a chosen level. onCreate reads the
 * shared boolean state array and the target level number from the launching intent, taking the
 * sound flag from slot 19. The proceed handler opens the screen for that level with the same
 * array. The cancel handler returns to the level picker page covering that number and passes the
 * sound flag as the "sounds" extra. Each handler finishes this screen when it opens another, so
 * Back from the next screen skips it.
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

public class prevlevtutor extends AppCompatActivity {

    /**
     * Kept only to forward on cancel; this screen plays no music.
     */
    boolean soundOn;
    /**
     * Passed through unchanged to the level on proceed.
     */
    boolean [] levelState;
    /**
     * Read from the "leveltogo" extra; it is 0 when the extra is absent, since Bundle.getInt
     * defaults to 0.
     */
    int levelToGo;

    /**
     * Returns to the picker page of the level: level_select below 10, level_select2 for 10 to 18
     * and level_select3 for 19 to 24. For a value of 25 or more no branch matches, so the user
     * stays on this screen.
     */
    public void cancelproceed(View view){
        // Zero and negative values also take this first branch.
        if(levelToGo < 10) {
            Intent into = new Intent(this,level_select.class);
            into.putExtra("sounds",soundOn);
            startActivity(into);
            finish();
        }
        else if(levelToGo < 19){

            Intent into = new Intent(this,level_select2.class);
            into.putExtra("sounds",soundOn);
            startActivity(into);
            finish();
        }
        else if(levelToGo < 25){
            Intent into = new Intent(this,level_select3.class);
            into.putExtra("sounds",soundOn);
            startActivity(into);
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested ahead of setContentView, because window features must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevlevtutor);
        // The banner loads a default AdRequest built with no extra options.
        AdView adView = findViewById(R.id.adView);
        AdRequest requests = new AdRequest.Builder().build();
        adView.loadAd(requests);
        Bundle xtras = getIntent().getExtras();
        levelState = xtras.getBooleanArray("state");
        levelToGo = xtras.getInt("leveltogo");
        // slot 19 of the state array carries the sound setting
        soundOn = levelState[19];
    }
    @Override
    protected void onDestroy() {
        super.onDestroy(); finish();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Maps levelToGo to a screen: each value from 1 to 24 opens the levelN class of the same
     * number, except 8, which opens tutor2. For example, 15 opens level15 and 8 opens tutor2.
     */
    public void proceedtolevel(View view){
        switch (levelToGo) {
            case 1:
                Intent into1 = new Intent(this, level1.class);
                into1.putExtra("state", levelState);
                // Finishing after startActivity removes the confirmation from the back stack.
                startActivity(into1);
                finish();
                break;
            case 2:
                Intent into2 = new Intent(this, level2.class);
                into2.putExtra("state", levelState);
                startActivity(into2);
                finish();
                break;
            case 3:
                Intent into3 = new Intent(this, level3.class);
                into3.putExtra("state", levelState);
                startActivity(into3);
                finish();
                break;
            case 4:
                Intent into4 = new Intent(this, level4.class);
                into4.putExtra("state", levelState);
                startActivity(into4);
                finish();
                break;
            case 5:
                Intent into5 = new Intent(this, level5.class);
                into5.putExtra("state", levelState);
                startActivity(into5);
                finish();
                break;
            case 6:
                Intent into6 = new Intent(this, level6.class);
                into6.putExtra("state", levelState);
                startActivity(into6);
                finish();
                break;
            case 7:
                Intent into7 = new Intent(this, level7.class);
                into7.putExtra("state", levelState);
                startActivity(into7);
                finish();
                break;
            case 8:
                Intent into8 = new Intent(this, tutor2.class);
                into8.putExtra("state", levelState);
                startActivity(into8);
                finish();
                break;
            case 9:
                Intent into9 = new Intent(this, level9.class);
                into9.putExtra("state", levelState);
                startActivity(into9);
                finish();
                break;
            case 10:
                Intent into10 = new Intent(this, level10.class);
                into10.putExtra("state", levelState);
                startActivity(into10);
                finish();
                break;
            case 11:
                Intent into11 = new Intent(this, level11.class);
                into11.putExtra("state", levelState);
                startActivity(into11);
                finish();
                break;
            case 12:
                Intent into12 = new Intent(this, level12.class);
                into12.putExtra("state", levelState);
                startActivity(into12);
                finish();
                break;
            case 13:
                Intent into13 = new Intent(this, level13.class);
                into13.putExtra("state", levelState);
                startActivity(into13);
                finish();
                break;
            case 14:
                Intent into14 = new Intent(this, level14.class);
                into14.putExtra("state", levelState);
                startActivity(into14);
                finish();
                break;
            case 15:
                Intent into15 = new Intent(this, level15.class);
                into15.putExtra("state", levelState);
                startActivity(into15);
                finish();
                break;
            case 16:
                Intent into16 = new Intent(this, level16.class);
                into16.putExtra("state", levelState);
                startActivity(into16);
                finish();
                break;
            case 17:
                Intent into17 = new Intent(this, level17.class);
                into17.putExtra("state", levelState);
                startActivity(into17);
                finish();
                break;
            case 18:
                Intent into18 = new Intent(this, level18.class);
                into18.putExtra("state", levelState);
                startActivity(into18);
                finish();
                break;
            case 19:
                Intent into19 = new Intent(this, level19.class);
                into19.putExtra("state", levelState);
                startActivity(into19);
                finish();
                break;
            case 20:
                Intent into20 = new Intent(this, level20.class);
                into20.putExtra("state", levelState);
                startActivity(into20);
                finish();
                break;
            case 21:
                Intent into21 = new Intent(this, level21.class);
                into21.putExtra("state", levelState);
                startActivity(into21);
                finish();
                break;
            case 22:
                Intent into22 = new Intent(this, level22.class);
                into22.putExtra("state", levelState);
                startActivity(into22);
                finish();
                break;
            case 23:
                Intent into23 = new Intent(this, level23.class);
                into23.putExtra("state", levelState);
                startActivity(into23);
                finish();
                break;
            case 24:
                Intent into24 = new Intent(this, level24.class);
                into24.putExtra("state", levelState);
                startActivity(into24);
                finish();
                break;
            // Unlike cancelproceed, out-of-range numbers still lead somewhere: 0 from a missing
            // extra, or 30, opens level1 with the same array.
            default:
            Intent into = new Intent(this, level1.class);
            into.putExtra("state", levelState);
            startActivity(into);
            finish();
            break;
        }
    }
}
