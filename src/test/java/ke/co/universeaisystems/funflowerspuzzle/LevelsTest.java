/*
 * Robolectric tests that play levels 1 to 14 by the names of their tile ids. They drive
 * levelpassed, PauseScreen, confirm_restart, main_menu and level_select2 through the labels
 * Host.tap finds. The group and state-size tables below describe each level range, and the level
 * class is found by name. A best score saved in HighScoreDbHelper is checked on the level and on
 * the passed screen. The pause tests go from a level to PauseScreen and back, checking that
 * cleared groups, the score text and the carried seconds survive.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Levels 1-14, levelpassed and the pause screen. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    @Before
    public void host() {
        Host.media();
    }

    /** The tile ids of each group, as the level's layout names them. */
    static List<String[]> groups(int level) {
        // Levels 1-4 get eight pairs such as A and a, plus hkh and i: 9 groups. Levels 5-7 get
        // fourteen pairs plus HKH and hkh: 15 groups. Levels 8-14 get fourteen threes such as A, a
        // and aa, plus hkh, i and ii: 15 groups. A full level therefore scores 90 or 150.
        List<String[]> groups = new ArrayList<>();
        String letters = level <= 4 ? "ABCDEFGH" : level <= 7 ? "ABCDEFGHJKLNQW" : "ABCDEFGHJKNQWY";
        for (char upper : letters.toCharArray()) {
            String lower = String.valueOf(upper).toLowerCase();
            groups.add(level <= 7 ? new String[]{String.valueOf(upper), lower} : new String[]{String.valueOf(upper), lower, lower + lower});
        }
        groups.add(level <= 4 ? new String[]{"hkh", "i"} : level <= 7 ? new String[]{"HKH", "hkh"} : new String[]{"hkh", "i", "ii"});
        return groups;
    }

    static int stateSize(int level) {
        // Length of the level's state array per level range. Each size reaches slot 19, which
        // Host.fresh sets for sound.
        return level <= 4 ? 20 : level <= 7 ? 32 : level <= 14 ? 46 : 61;
    }

    static Class<? extends Activity> levelClass(int level) throws ClassNotFoundException {
        // Builds the class name from this test's own package, so 9 resolves to the class level9.
        return Class.forName(LevelsTest.class.getPackage().getName() + ".level" + level).asSubclass(Activity.class);
    }

    static View tile(Activity level, String id) {
        // Looks the view up by its resource name. A tile already removed from the layout gives
        // null, which the tests use to see a cleared group.
        return level.findViewById(level.getResources().getIdentifier(id, "id", level.getPackageName()));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void saveBest(int best) {
        // Stores a best score under the same key that best() reads.
        new HighScoreDbHelper(RuntimeEnvironment.getApplication(), null, null, 1).saveScore("exell", best);
    }

    /**
     * Plays each level from a fresh board: every group is tapped in another order (the
     * rotation given), each removes the group and adds 10, and the last opens levelpassed.
     */
    static void playToLevelPassed(int first, int last) throws Exception {
        saveBest(470);
        for (int n = first; n <= last; n++) {
            Activity level = Host.open(levelClass(n), Host.fresh(stateSize(n)), 0);
            // textView15 on the level shows the stored best.
            assertEquals("470", text(level, R.id.textView15));
            // Twenty idle seconds make the bonus equal the score: score * 20 / 20.
            idle(20);
            List<String[]> groups = groups(n);
            for (int g = 0; g < groups.size(); g++) {
                String[] group = groups.get(g);
                assertNull(shadowOf(level).getNextStartedActivity());
                for (int t = 0; t < group.length; t++) {
                    // Rotated and, on odd groups, reversed: every order of a pair or a three.
                    int k = (g + t) % group.length;
                    // For a three, groups 0 to 5 get the orders 0 1 2, 1 0 2, 2 0 1, 2 1 0, 1 2 0
                    // and 0 2 1.
                    tile(level, group[g % 2 == 0 ? k : group.length - 1 - k]).performClick();
                }
                for (String id : group) assertNull(n + " " + id, tile(level, id));
                // Score text after group g + 1, e.g. 010 after the first group and 090 after the
                // ninth.
                assertEquals("0" + 10 * (g + 1), text(level, R.id.ttm));
            }
            Intent passed = shadowOf(level).getNextStartedActivity();
            assertEquals(levelpassed.class.getName(), passed.getComponent().getClassName());
            int score = 10 * groups.size();
            assertEquals(score, passed.getIntExtra("score", 0));
            assertEquals(score * 20 / 20, passed.getIntExtra("timebonus", 0));
            assertEquals(n + 1, passed.getIntExtra("togo", 0));
            // The state array grows to the next level's size, e.g. 32 entries leaving level 4 and
            // 61 leaving level 14.
            assertEquals(stateSize(n + 1), passed.getBooleanArrayExtra("state").length);
        }
    }

    @Test
    public void pairLevelsPlayToLevelPassed() throws Exception {
        playToLevelPassed(1, 4);
    }

    @Test
    public void thirtyTwoEntryPairLevelsPlayToLevelPassed() throws Exception {
        playToLevelPassed(5, 7);
    }

    @Test
    public void threeLevelsPlayToLevelPassed() throws Exception {
        playToLevelPassed(8, 14);
    }

    @Test
    public void aThreeTappedFirstSecondFirstAgainAndLastIsCleared() throws Exception {
        for (int n = 8; n <= 14; n++) {
            Activity level = Host.open(levelClass(n), Host.fresh(stateSize(n)), 0);
            // Level 8 uses group A, level 9 group B, and so on.
            String[] group = groups(n).get(n - 8);
            // Taps the first tile twice before the last; the group must still clear and add only
            // 10.
            for (int t : new int[]{0, 1, 0, 2}) tile(level, group[t]).performClick();
            for (String id : group) assertNull(n + " " + id, tile(level, id));
            assertEquals("level " + n, "010", text(level, R.id.ttm));
        }
    }

    @Test
    public void musicPlaysAgainAfterLeavingAndThePauseButtonLeavesCleanly() throws Exception {
        List<MediaPlayer> players = Host.players();
        for (int n = 1; n <= 24; n++) {
            // Keeps only the players of the current level, so get(0) is the first one that level
            // created.
            players.clear();
            // Unlike Host.open, this passes no currenttime extra.
            Intent intent = new Intent().putExtra("state", Host.fresh(stateSize(n)));
            ActivityController<? extends Activity> level = Robolectric.buildActivity(levelClass(n), intent).setup();
            // With ASSERT set, any later call a real MediaPlayer would refuse fails the test. This
            // holds through the return, the Pause tap and the teardown.
            Host.leaveAndReturn(level, players);
            assertTrue("level " + n, players.get(0).isPlaying());
            Host.tap(level.get(), "Pause");
            level.pause().stop().destroy();
        }
    }

    static int best() {
        return new HighScoreDbHelper(RuntimeEnvironment.getApplication(), null, null, 1).loadScore("exell");
    }

    static levelpassed passed(int score, int bonus, int togo, int size) {
        // Opens levelpassed directly with a score, a time bonus and the level it leads to.
        Intent intent = new Intent().putExtra("state", Host.fresh(size)).putExtra("score", score)
                .putExtra("timebonus", bonus).putExtra("togo", togo);
        return org.robolectric.Robolectric.buildActivity(levelpassed.class, intent).setup().get();
    }

    @Test
    public void levelPassedShowsTheTotalKeepsTheBestAndOpensTheNextLevel() throws Exception {
        saveBest(100);
        levelpassed screen = passed(150, 30, 9, 46);
        assertEquals("150", text(screen, R.id.scoredisp));
        assertEquals("30", text(screen, R.id.tbonus));
        // The total is score plus bonus, 150 + 30, and it replaces the stored best of 100.
        assertEquals("180", text(screen, R.id.tscore));
        assertEquals(180, best());
        Host.tap(screen, "Next level");
        assertEquals("180", text(MenusTest.next(screen, level9.class), R.id.textView15));

        passed(90, 10, 3, 20);
        // A total of 90 + 10 = 100 does not lower the best of 180.
        assertEquals(180, best());
        Host.tap(screen = passed(150, 30, 8, 46), "Next level");
        // togo 8 and togo 15 go to tutor2 and tutor3 rather than straight to the level.
        MenusTest.next(screen, tutor2.class);
        Host.tap(screen = passed(150, 30, 15, 61), "Next level");
        MenusTest.next(screen, tutor3.class);
    }

    /** Clears the first group and one tile of the last, then pauses after ten seconds. */
    static Intent pauseWithFirstGroupCleared(int n) throws Exception {
        Activity level = Host.open(levelClass(n), Host.fresh(stateSize(n)), 0);
        List<String[]> groups = groups(n);
        for (String id : groups.get(0)) tile(level, id).performClick();
        // One tile of the last group is tapped, so the resumed board must show that group whole
        // again.
        tile(level, groups.get(groups.size() - 1)[0]).performClick();
        idle(10);
        Host.tap(level, "Pause");
        return shadowOf(level).getNextStartedActivity();
    }

    @Test
    public void pauseAndResumeKeepTheClearedGroupsTheScoreAndTheTime() throws Exception {
        for (int n = 1; n <= 14; n++) {
            Intent pause = pauseWithFirstGroupCleared(n);
            assertEquals(PauseScreen.class.getName(), pause.getComponent().getClassName());
            assertEquals(n, pause.getIntExtra("c_level", 0));
            // The ten idled seconds are carried to PauseScreen.
            assertEquals(10, pause.getIntExtra("currenttime", 0));
            PauseScreen screen = (PauseScreen) Host.follow(pause);
            Host.tap(screen, "Resume");
            Activity level = MenusTest.next(screen, levelClass(n));
            List<String[]> groups = groups(n);
            for (String id : groups.get(0)) assertNull(n + " " + id, tile(level, id));
            // The last group comes back whole, its single tapped tile included.
            for (String id : groups.get(groups.size() - 1)) assertNotNull(n + " " + id, tile(level, id));
            assertEquals("level " + n, "010", text(level, R.id.ttm));
            idle(5);
            Host.tap(level, "Pause");
            // 10 carried plus 5 idled.
            assertEquals("level " + n, 15, shadowOf(level).getNextStartedActivity().getIntExtra("currenttime", 0));
        }
    }

    @Test
    public void restartLevelStartsTheSameLevelOnAClearBoard() throws Exception {
        PauseScreen screen = (PauseScreen) Host.follow(pauseWithFirstGroupCleared(5));
        Host.tap(screen, "Restart level");
        Activity level = MenusTest.next(screen, level5.class);
        for (String[] group : groups(5)) for (String id : group) assertNotNull(id, tile(level, id));
        // 00 is the score text of an empty board.
        assertEquals("00", text(level, R.id.ttm));
    }

    @Test
    public void muteOnThePauseScreenSetsTheLevelsSound() throws Exception {
        PauseScreen screen = (PauseScreen) Host.follow(pauseWithFirstGroupCleared(1));
        assertEquals(R.drawable.lg5, MenusTest.icon(screen, R.id.pausemute));
        Host.tap(screen, "Sound");
        // Tapping Sound swaps the pause button's icon, and the resumed level1 then has soundOn
        // false.
        assertEquals(R.drawable.lg6, MenusTest.icon(screen, R.id.pausemute));
        Host.tap(screen, "Resume");
        assertFalse(MenusTest.next(screen, level1.class).soundOn);
    }

    @Test
    public void mainMenuFromPauseSavesTheLevelForResume() throws Exception {
        PauseScreen screen = (PauseScreen) Host.follow(pauseWithFirstGroupCleared(12));
        Host.tap(screen, "Main menu");
        main_menu menu = MenusTest.next(screen, main_menu.class);
        Host.tap(menu, "Resume");
        MenusTest.next(menu, level12.class);
        level_select2 page = Host.open(level_select2.class, Host.fresh(20), 0);
        // After Main menu, the level-select page colours the view twelve cyan.
        assertEquals(android.graphics.Color.CYAN,
                ((android.graphics.drawable.ColorDrawable) page.findViewById(R.id.twelve).getBackground()).getColor());
    }

    @Test
    public void newGameFromPauseAsksThenStartsAFreshLevel1() throws Exception {
        PauseScreen screen = (PauseScreen) Host.follow(pauseWithFirstGroupCleared(9));
        Host.tap(screen, "New game");
        confirm_restart ask = MenusTest.next(screen, confirm_restart.class);
        Host.tap(ask, "No");
        screen = MenusTest.next(ask, PauseScreen.class);
        // Answering No returns to a PauseScreen that still holds level 9.
        assertEquals(9, screen.level);
        Host.tap(screen, "New game");
        ask = MenusTest.next(screen, confirm_restart.class);
        Host.tap(ask, "Yes");
        level1 level = MenusTest.next(ask, level1.class);
        // Yes starts level1 with every group in place and a score text of 00.
        for (String[] group : groups(1)) for (String id : group) assertNotNull(id, tile(level, id));
        assertEquals("00", text(level, R.id.ttm));
    }
}
