/*
 * Robolectric tests of levels 15 to 19, which build their boards on QuadBoard. Each test opens a
 * level with a 61-entry state array and a carried second count, taps whole or partial fours
 * through the tile ids QuadBoard exposes, and reads the score text, the started intent and the
 * rebuilt board. Clearing all fifteen fours must open levelpassed. Pausing must hand PauseScreen a
 * state array from which resuming removes only the fours that were fully tapped.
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
public class Levels15To19Test {
    @Before
    public void host() {
        // Runs before each test, so every sound a level loads is reported as existing.
        Host.media();
    }

    @Test
    public void level15PlaysToLevelPassed() {
        level15 level = Host.open(level15.class, Host.fresh(61), 0);
        // Fifteen idle seconds set the time bonus checked below: 150 * 20 / 15 gives 200.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        for (int k = 1; k <= 15; k++) {
            // No screen may start before the last four. After each four, ttm shows the score with
            // a leading zero, from 010 after four 1 to 0150 after four 15.
            assertNull(shadowOf(level).getNextStartedActivity());
            Host.tapFour(level, k);
            assertEquals("0" + 10 * k, ((TextView) level.findViewById(R.id.ttm)).getText().toString());
        }
        Intent passed = shadowOf(level).getNextStartedActivity();
        assertEquals(levelpassed.class.getName(), passed.getComponent().getClassName());
        // togo is the next level number, one past this level.
        assertEquals(16, passed.getIntExtra("togo", 0));
        assertEquals(150, passed.getIntExtra("score", 0));
        assertEquals(150 * 20 / 15, passed.getIntExtra("timebonus", 0));
    }

    /**
     * Level 19 (which had the index-52 and column slips) paused, resumed and paused again. Four 13
     * is left with three tiles tapped at the first pause: index 52 must be saved false, so that
     * four comes back whole.
     */
    @Test
    public void level19PausesAndResumesItsClearedFours() throws Exception {
        level19 level = Host.open(level19.class, Host.fresh(61), 0);
        Host.tapFour(level, 3);
        Host.tapFour(level, 14);
        // Three of four 13's indices, 49 to 52, are tapped and 52 is left untapped.
        for (int index : new int[]{49, 50, 51}) level.findViewById(QuadBoard.TILE_IDS[index]).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        level.start_pause(null);

        Intent paused = shadowOf(level).getNextStartedActivity();
        assertEquals(PauseScreen.class.getName(), paused.getComponent().getClassName());
        assertEquals(19, paused.getIntExtra("c_level", 0));
        assertEquals(7, paused.getIntExtra("currenttime", -1));
        // The expected save holds four 3 (indices 8 to 11), four 14 (53 to 56), the three loose
        // taps, and slot 19 set for sound.
        boolean[] expected = Host.fresh(61);
        for (int index : new int[]{8, 9, 10, 11, 53, 54, 55, 56, 49, 50, 51}) expected[index] = true;
        assertArrayEquals(expected, paused.getBooleanArrayExtra("state"));

        PauseScreen pause = (PauseScreen) Host.follow(paused);
        pause.resume_game(null);
        level19 resumed = (level19) Host.follow(shadowOf(pause).getNextStartedActivity());
        for (int k = 1; k <= 15; k++) {
            boolean cleared = k == 3 || k == 14;
            // A removed tile is no longer in the layout, so it is not found.
            for (int index : QuadBoard.four(k)) {
                // Only fours 3 and 14 are gone, and four 13's three tapped tiles are back in the
                // layout.
                assertEquals("four " + k, !cleared, resumed.findViewById(QuadBoard.TILE_IDS[index]) != null);
            }
        }
        // 020 is the two restored fours at 10 each; the three loose taps add nothing.
        assertEquals("020", ((TextView) resumed.findViewById(R.id.ttm)).getText().toString());

        Host.tapFour(resumed, 13);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        resumed.start_pause(null);
        Intent again = shadowOf(resumed).getNextStartedActivity();
        // The 7 seconds carried through PauseScreen plus the 5 idled here.
        assertEquals(7 + 5, again.getIntExtra("currenttime", -1));
        expected[52] = true;
        assertArrayEquals(expected, again.getBooleanArrayExtra("state"));
    }

    /**
     * Each level 15-19 opens with all fours but two restored; clearing one of the two must not
     * pass the level, clearing the other must. Every four is the last one missing once per level.
     */
    @Test
    public void eachLevelNeedsEveryFour() {
        Class<?>[] levels = {level15.class, level16.class, level17.class, level18.class, level19.class};
        for (int n = 0; n < levels.length; n++) {
            for (int missing = 1; missing <= 15; missing++) {
                // The companion four, wrapping from 15 to 1, so it always differs from the missing
                // one, e.g. missing 3 gives other 4.
                int other = missing % 15 + 1;
                boolean[] state = Host.fresh(61);
                for (int k = 1; k <= 15; k++) {
                    if (k == missing || k == other) continue;
                    for (int index : QuadBoard.four(k)) state[index] = true;
                }
                // The score reaches 150 with only two fours tapped, because the thirteen restored
                // fours count 10 each.
                Activity level = Host.open(levels[n].asSubclass(Activity.class), state, 30);
                String at = levels[n].getSimpleName() + " missing four " + missing;
                Host.tapFour(level, other);
                assertNull(at, shadowOf(level).getNextStartedActivity());
                Host.tapFour(level, missing);
                Intent passed = shadowOf(level).getNextStartedActivity();
                assertNotNull(at, passed);
                assertEquals(at, levelpassed.class.getName(), passed.getComponent().getClassName());
                // togo runs from 16 for level15 to 20 for level19.
                assertEquals(at, 16 + n, passed.getIntExtra("togo", 0));
                assertEquals(at, 150, passed.getIntExtra("score", 0));
            }
        }
    }
}
