/*
 * End-of-game screen that can show a rewarded video before returning to main_menu. onCreate loads
 * the ad with this activity as its listener and reads the sound flag from index 19 of the state
 * array. gomenu shows the ad when it has loaded, and otherwise goes straight to main_menu and
 * finishes. When the ad is shown, the reward and closed callbacks start main_menu instead, without
 * finishing this activity.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class freecomplete extends AppCompatActivity  implements RewardedVideoAdListener {
    boolean soundEnabled;
    RewardedVideoAd rewardAd;

    @Override
    public void onRewarded(RewardItem reward) {
        Intent menu = new Intent(freecomplete.this, main_menu.class);
        menu.putExtra("audibility", soundEnabled);
        startActivity(menu);
    }

    /**
     * Nothing happens on a failed load: isLoaded stays false, so gomenu takes the direct route to
     * main_menu.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void c() {}

    @Override
    public void n_() {}

    @Override
    public void o_() {}

    @Override
    public void onRewardedVideoAdClosed() {
        Intent menu = new Intent(freecomplete.this, main_menu.class);
        menu.putExtra("audibility", soundEnabled);
        startActivity(menu);
    }

    @Override
    public void q_() {}

    public void gomenu(View view) {
        Intent menu = new Intent(freecomplete.this, main_menu.class);
        menu.putExtra("audibility", soundEnabled);
        if (rewardAd.isLoaded()) {
            rewardAd.show();
        } else {
            startActivity(menu);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freecomplete);
        rewardAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before loadAd so that load and reward events reach this activity.
        rewardAd.setRewardedVideoAdListener(this);
        rewardAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());

        Bundle data = getIntent().getExtras();
        // The state array must have at least 20 entries, and extras are not null-checked.
        boolean[] state = data.getBooleanArray("state");
        soundEnabled = state[19];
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
