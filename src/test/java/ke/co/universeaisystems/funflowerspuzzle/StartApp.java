package ke.co.universeaisystems.funflowerspuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (README): Robolectric launches the manifest's launcher activity, lets the
 * splash run its four seconds, opens the screen it hands on to and prints what that screen shows.
 * Left out of the test suite; run it alone with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = StartTest.launch();
        System.out.println("started " + splash.getClass().getSimpleName());
        // Advancing the main looper runs the splash's delayed steps. StartTest shows the menu
        // starts after the fourth second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // This is null if the splash started nothing within those four seconds.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Host.follow(next);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // Hidden views are skipped along with everything under them.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Containers with no id are not printed, but their children still are.
        if (view instanceof TextView || !id.isEmpty()) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
