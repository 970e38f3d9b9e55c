/*
 * Robolectric tests of levels 20 to 24 on the QuadBoard layout. They cover a full run of level 24
 * through levelpassed to the final screens, and a pause and resume of level 22 with partial taps.
 * For each level they also restore a board with one four missing, which must pass only on that
 * four's fourth tile. The helpers idle the main looper to move the level clock and check which
 * screen was started next.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Levels20To24Test {
    @Before
    public void host() {
        Host.media();
    }

    private static void idle(int seconds) {
        // Advancing the main looper by this many seconds is what moves a level's clock, as the
        // currenttime checks show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Intent started(Activity screen, Class<?> expected) {
        // Takes the next started intent, so each call uses up one. The test fails if none was
        // started or if the intent names another class.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A state array with sound on and the given fours' indices set. */
    private static boolean[] withFours(int... fours) {
        boolean[] state = Host.fresh(61);
        // Slot 19 stays true from Host.fresh, and four 5 covers 16, 17, 18 and 20 around it.
        for (int k : fours) for (int index : QuadBoard.four(k)) state[index] = true;
        return state;
    }

    @Test
    public void level24PlaysThroughToTheEndOfTheGame() throws Exception {
        level24 level = Host.open(level24.class, Host.fresh(61), 0);
        idle(15);
        for (int k = 1; k <= 15; k++) Host.tapFour(level, k);
        Intent passed = started(level, levelpassed.class);
        // After the last level, togo wraps to 1. levelpassed then opens freecomplete rather than a
        // level, and freecomplete's menu button leads to main_menu.
        assertEquals(1, passed.getIntExtra("togo", 0));
        assertEquals(150, passed.getIntExtra("score", 0));

        levelpassed screen = (levelpassed) Host.follow(passed);
        screen.nextlvl(null);
        freecomplete end = (freecomplete) Host.follow(started(screen, freecomplete.class));
        end.gomenu(null);
        Host.follow(started(end, main_menu.class));
    }

    @Test
    public void pauseKeepsClearedFoursAndCarriesTheSeconds() throws Exception {
        level22 level = Host.open(level22.class, Host.fresh(61), 0);
        Host.tapFour(level, 2);
        // Four 2 is indices 4 to 7, and four 7 is 25 to 28.
        Host.tapFour(level, 7);
        // three tiles of four 13: saved as tapped, but the four comes back whole
        for (int index = 49; index <= 51; index++) level.findViewById(QuadBoard.TILE_IDS[index]).performClick();
        idle(7);
        level.start_pause(null);

        Intent pause = started(level, PauseScreen.class);
        assertEquals(22, pause.getIntExtra("c_level", 0));
        assertEquals(7, pause.getIntExtra("currenttime", -1));
        boolean[] saved = withFours(2, 7);
        saved[49] = saved[50] = saved[51] = true;
        assertArrayEquals(saved, pause.getBooleanArrayExtra("state"));

        PauseScreen screen = (PauseScreen) Host.follow(pause);
        screen.resume_game(null);
        level = (level22) Host.follow(started(screen, level22.class));
        for (int k : new int[]{2, 7}) {
            for (int index : QuadBoard.four(k)) assertNull(level.findViewById(QuadBoard.TILE_IDS[index]));
        }
        for (int index : QuadBoard.four(13)) assertNotNull(level.findViewById(QuadBoard.TILE_IDS[index]));
        // 020 counts only the two restored fours.
        assertEquals("020", ((TextView) level.findViewById(R.id.ttm)).getText().toString());

        Host.tapFour(level, 13);
        // A single tile of four 5, which the next save keeps true on its own.
        level.findViewById(QuadBoard.TILE_IDS[16]).performClick();
        idle(5);
        level.start_pause(null);
        Intent again = started(level, PauseScreen.class);
        // 7 carried through PauseScreen plus the 5 idled.
        assertEquals(12, again.getIntExtra("currenttime", -1));
        saved = withFours(2, 7, 13);
        saved[16] = true;
        assertArrayEquals(saved, again.getBooleanArrayExtra("state"));
    }

    @Test
    public void eachLevelCompletesOnTheLastFourAndNotBefore() {
        Class<?>[] levels = {level20.class, level21.class, level22.class, level23.class, level24.class};
        // The last four for each level covers four 1 at the start of the array, four 5 across slot
        // 19 and four 15 at the end.
        int[] lastFour = {15, 13, 5, 12, 1};
        // The level each one passes to; level24's is 1.
        int[] togo = {21, 22, 23, 24, 1};
        for (int n = 0; n < levels.length; n++) {
            boolean[] state = Host.fresh(61);
            for (int k = 1; k <= 15; k++) {
                if (k == lastFour[n]) continue;
                for (int index : QuadBoard.four(k)) state[index] = true;
            }
            Activity level = Host.open(levels[n].asSubclass(Activity.class), state, 10);
            int[] four = QuadBoard.four(lastFour[n]);
            // Three tiles of the last four must not finish the level.
            for (int i = 0; i < 3; i++) level.findViewById(QuadBoard.TILE_IDS[four[i]]).performClick();
            assertNull(levels[n].getSimpleName(), shadowOf(level).getNextStartedActivity());
            level.findViewById(QuadBoard.TILE_IDS[four[3]]).performClick();
            Intent passed = started(level, levelpassed.class);
            assertEquals(levels[n].getSimpleName(), togo[n], passed.getIntExtra("togo", 0));
            // The score is 150 though only one four is tapped, because the fourteen restored fours
            // count 10 each.
            assertEquals(150, passed.getIntExtra("score", 0));
        }
    }
}
