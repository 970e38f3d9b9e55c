package ke.co.universeaisystems.funflowerspuzzle;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The host's part, and the ways the tests open screens as the app does. */
final class Host {
    /** Robolectric's MediaPlayer is told that every sound exists. */
    static void media() {
        // Every source gets a 600000 ms duration and no preparation delay, so prepare never fails
        // for an unknown source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    /** Every player that the screens create from now on, in the order they create them. */
    static List<MediaPlayer> players() {
        List<MediaPlayer> players = new ArrayList<>();
        // A new create listener replaces the earlier one, so only the latest list collects
        // players. Call this before opening the screen.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    /**
     * Leaves the screen and comes back, as Home and the launcher do. From here on the players
     * fail on each call that a real MediaPlayer refuses in its state.
     */
    static void leaveAndReturn(ActivityController<? extends Activity> screen, List<MediaPlayer> players) {
        // Only the players already in the list are made strict, and only from this point on, so
        // their creation is not held to the stricter check.
        for (MediaPlayer player : players) shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // This is the callback order a real return runs, including restart and start.
        screen.pause().stop().restart().start().resume();
    }

    /** Opens a screen with the extras a level gets: its state array and the seconds carried. */
    static <T extends Activity> T open(Class<T> screen, boolean[] state, int seconds) {
        Intent intent = new Intent().putExtra("state", state).putExtra("currenttime", seconds);
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that another one started, with the intent it was given. */
    static Activity follow(Intent started) throws ClassNotFoundException {
        // This works only for an explicit intent, because getComponent() is null otherwise.
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
    }

    /** A fresh state array of the given size with sound on. */
    static boolean[] fresh(int size) {
        boolean[] state = new boolean[size];
        // Index 19 is the sound flag in every state size the tests use.
        state[19] = true;
        return state;
    }

    /** Taps the control that shows this word, as a player would. */
    static void tap(Activity screen, String label) {
        View control = find(screen.getWindow().getDecorView(), label);
        if (control == null) throw new AssertionError("no control \"" + label + "\" on " + screen.getClass().getSimpleName());
        // A word laid over an image is not clickable itself: the image under it takes the tap.
        if (!control.isClickable()) control = ((ViewGroup) control.getParent()).getChildAt(0);
        control.performClick();
    }

    private static View find(View view, String label) {
        // contentEquals compares against any CharSequence, since getText need not return a String.
        // The search is depth-first and the first match wins.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the four tiles of four k (1-15) on a board of levels 15-24. */
    static void tapFour(Activity level, int k) {
        // Tiles are tapped in the four's index order, so the fourth tap completes it.
        for (int index : QuadBoard.four(k)) level.findViewById(QuadBoard.TILE_IDS[index]).performClick();
    }
}
