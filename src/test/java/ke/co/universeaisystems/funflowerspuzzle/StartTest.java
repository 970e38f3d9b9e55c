/*
 * Starts the app the way a launcher would and checks the splash it opens: its three flowers appear
 * one per second, nothing else starts during the first four seconds, and then the main menu is
 * started with sound on and its music playing. launch is shared with the standalone start command,
 * so it calls Host.media() itself instead of relying on a @Before method.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The activity that the manifest names for MAIN/LAUNCHER, started as the launcher would. */
    static Activity launch() throws Exception {
        Host.media();
        // setPackage limits the lookup to this app, so resolveActivity returns the launcher
        // activity that its manifest declares.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // asSubclass throws ClassCastException if the resolved name is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    @Test
    public void splashShowsFlowersInTurnThenOpensMenuWithSound() throws Exception {
        Activity splash = launch();
        assertEquals(loadScreen.class, splash.getClass());
        int[] flowers = {R.id.fl1, R.id.fl2, R.id.fl3};
        // At 0, 1, 2 and 3 seconds, flower k is visible only when k is below the number of seconds
        // passed, and peek, which leaves the queue untouched, finds no start; after the fourth
        // idle the menu start is there.
        for (int shown = 0; shown <= 3; shown++) {
            for (int k = 0; k < 3; k++) {
                assertEquals(k < shown ? View.VISIBLE : View.INVISIBLE, splash.findViewById(flowers[k]).getVisibility());
            }
            assertEquals(null, shadowOf(splash).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(main_menu.class.getName(), menu.getComponent().getClassName());
        main_menu screen = Robolectric.buildActivity(main_menu.class, menu).setup().get();
        assertTrue(screen.soundOn);
        assertTrue(screen.music.isPlaying());
    }
}
