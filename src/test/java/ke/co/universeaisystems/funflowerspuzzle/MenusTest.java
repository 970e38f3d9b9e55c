/*
 * Robolectric tests that drive the menu screens by tapping labelled controls through Host, then
 * check which screen each tap starts, what extras it carries, and how sound, the saved level and
 * the stored high score shape each screen. Each test builds its first screen directly and moves on
 * with next, which reads the intent the current screen started, asserts its target class and
 * builds that screen from it. Saved progress and scores are written through the two database
 * helpers before or between screens, so a screen built afterwards sees them.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * Called before each test, so it is in place before any screen below is built.
     */
    @Before
    public void host() {
        Host.media();
    }

    /** The main menu as the splash opens it, with sound on. */
    static main_menu menu() {
        // Setup runs the full create, start and resume cycle, so the menu is already showing, and
        // with "audibility" true the mute test expects its music to be playing.
        return Robolectric.buildActivity(main_menu.class, new Intent().putExtra("audibility", true)).setup().get();
    }

    /** Opens the screen that this one started, checking which it is. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a second call on the same
        // screen reads that screen's next start; if nothing was started it returns null and the
        // next line fails with a NullPointerException rather than an assertion.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // The cast throws ClassCastException if what Host.follow returns is not of the expected
        // class.
        return expected.cast(Host.follow(started));
    }

    static void saveLevel(int level) {
        // Saves under the key "exell"; tests call this before building the menu or picker that
        // must see the level.
        new ResumeDbHelper(RuntimeEnvironment.getApplication(), null, null, 1).saveResume("exell", level);
    }

    static int icon(Activity screen, int id) {
        // Gives the resource id the ImageView's drawable was created from, so it can be compared
        // with R.drawable constants.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void muteStopsAndRestartsTheMusicWithItsIcon() {
        main_menu menu = menu();
        assertEquals(R.drawable.p5, icon(menu, R.id.mute));
        // Tapping Music twice is a full round: the first tap stops playback and swaps the icon,
        // and the second restarts it and puts the first icon back.
        Host.tap(menu, "Music");
        assertFalse(menu.music.isPlaying());
        assertEquals(R.drawable.p4, icon(menu, R.id.mute));
        Host.tap(menu, "Music");
        assertTrue(menu.music.isPlaying());
        assertEquals(R.drawable.p5, icon(menu, R.id.mute));
    }

    @Test
    public void musicPlaysAgainAfterLeavingAMenu() {
        // The test empties this list and reads it again; after leaving and returning, its last
        // entry must be playing.
        List<MediaPlayer> players = Host.players();
        // One intent serves all six screens, so it carries every extra any of them is given in
        // these tests: both sound flags, a state and a togo count of 2.
        Intent intent = new Intent().putExtra("audibility", true).putExtra("sounds", true)
                .putExtra("state", Host.fresh(20)).putExtra("togo", 2);
        for (Class<? extends Activity> screen : List.of(main_menu.class, highscores.class, level_select.class,
                level_select2.class, level_select3.class, levelpassed.class)) {
            // Cleared for each screen so the last entry comes from this screen; if none is added,
            // get(size - 1) throws IndexOutOfBoundsException.
            players.clear();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            Host.leaveAndReturn(controller, players);
            // The screen's simple name is the failure message, telling which of the six lost its
            // music.
            assertTrue(screen.getSimpleName(), players.get(players.size() - 1).isPlaying());
        }
    }

    @Test
    public void highScoresShowTheStoredBestAndGoBack() throws Exception {
        main_menu menu = menu();
        Host.tap(menu, "High scores");
        highscores scores = next(menu, highscores.class);
        // With no score saved yet, the best shows as "0".
        assertEquals("0", ((TextView) scores.findViewById(R.id.thscore)).getText().toString());
        // Saved while the scores screen is already open, so the new best can only appear on a
        // screen opened afterwards, as the last line checks.
        new HighScoreDbHelper(RuntimeEnvironment.getApplication(), null, null, 1).saveScore("exell", 470);
        Host.tap(scores, "Back");
        main_menu back = next(scores, main_menu.class);
        // Going back must keep sound on for the menu.
        assertTrue(back.soundOn);
        Host.tap(back, "High scores");
        assertEquals("470", ((TextView) next(back, highscores.class).findViewById(R.id.thscore)).getText().toString());
    }

    @Test
    public void pickerHighlightsTheSavedLevelAndGuardsTheOthers() throws Exception {
        // With level 5 saved, its tile is cyan, level 6 is refused, level 3 goes through
        // prevlevtutor and level 5 opens directly.
        saveLevel(5);
        main_menu menu = menu();
        Host.tap(menu, "Levels");
        level_select picker = next(menu, level_select.class);
        assertEquals(Color.CYAN, ((ColorDrawable) picker.findViewById(R.id.five).getBackground()).getColor());
        Host.tap(picker, "Level 6");
        assertEquals("please complete previous levels to proceed", ShadowToast.getTextOfLatestToast());
        // A refused level neither starts a screen nor closes the picker.
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertFalse(picker.isFinishing());
        Host.tap(picker, "Level 3");
        prevlevtutor ask = next(picker, prevlevtutor.class);
        Host.tap(ask, "Cancel");
        // Cancel returns to a new picker; the second tap on Level 3 followed by Play confirms that
        // the replay path starts level3 with sound.
        picker = next(ask, level_select.class);
        Host.tap(picker, "Level 3");
        ask = next(picker, prevlevtutor.class);
        Host.tap(ask, "Play");
        level3 replay = next(ask, level3.class);
        assertTrue(replay.soundEnabled);
        // This taps the earlier picker again; its previous start was already consumed by next, so
        // this next reads the level5 start, whose state has 32 entries.
        Host.tap(picker, "Level 5");
        assertEquals(32, next(picker, level5.class).getIntent().getBooleanArrayExtra("state").length);
    }

    @Test
    public void earlierLevelsGoThroughPrevlevtutorAndCancelToTheirPage() throws Exception {
        // Level 22 is saved, so on the third page its tile is cyan, level 20 asks first and Cancel
        // returns to the third page.
        saveLevel(22);
        level_select3 page3 = Robolectric.buildActivity(level_select3.class, new Intent().putExtra("sounds", true)).setup().get();
        assertEquals(Color.CYAN, ((ColorDrawable) page3.findViewById(R.id.twentytwo).getBackground()).getColor());
        Host.tap(page3, "Level 20");
        prevlevtutor ask = next(page3, prevlevtutor.class);
        Host.tap(ask, "Cancel");
        // Tapping the saved level on the returned page must not fail; the screen it starts is not
        // checked.
        Host.tap(next(ask, level_select3.class), "Level 22");
        // A first page built directly shows that replaying level 8 goes to the prompt, then Play,
        // then tutor2, then level8 with a 46-entry state.
        level_select page1 = Robolectric.buildActivity(level_select.class, new Intent().putExtra("sounds", true)).setup().get();
        Host.tap(page1, "Level 8");
        ask = next(page1, prevlevtutor.class);
        Host.tap(ask, "Play");
        tutor2 tutor = next(ask, tutor2.class);
        Host.tap(tutor, "Play level 8");
        level8 level = next(tutor, level8.class);
        assertEquals(46, level.getIntent().getBooleanArrayExtra("state").length);
    }

    @Test
    public void pickerPagesPageThroughAndBackToTheMenu() throws Exception {
        // Next twice and then Back three times walks from page 1 to page 3 and back to the menu,
        // which must still have sound on.
        main_menu menu = menu();
        Host.tap(menu, "Levels");
        level_select page1 = next(menu, level_select.class);
        Host.tap(page1, "Next");
        level_select2 page2 = next(page1, level_select2.class);
        Host.tap(page2, "Next");
        level_select3 page3 = next(page2, level_select3.class);
        Host.tap(page3, "Back");
        page2 = next(page3, level_select2.class);
        Host.tap(page2, "Back");
        page1 = next(page2, level_select.class);
        Host.tap(page1, "Back");
        assertTrue(next(page1, main_menu.class).soundOn);
    }

    @Test
    public void newGameGoesThroughTutor1OrAsksFirst() throws Exception {
        // With nothing saved, New game goes straight to tutor1 and on to level1 with sound.
        main_menu menu = menu();
        Host.tap(menu, "New game");
        tutor1 tutor = next(menu, tutor1.class);
        Host.tap(tutor, "Play level 1");
        assertTrue(next(tutor, level1.class).soundOn);

        // Once level 3 is saved, New game asks first: No returns to the menu, and Yes starts
        // level1 with sound.
        saveLevel(3);
        menu = menu();
        Host.tap(menu, "New game");
        asknew ask = next(menu, asknew.class);
        Host.tap(ask, "No");
        menu = next(ask, main_menu.class);
        Host.tap(menu, "New game");
        ask = next(menu, asknew.class);
        Host.tap(ask, "Yes");
        assertTrue(next(ask, level1.class).soundOn);
    }

    @Test
    public void resumeOpensTheSavedLevelWithAFreshStateOfItsSize() throws Exception {
        // With nothing saved, Resume opens level1 with a 20-entry state.
        main_menu menu = menu();
        Host.tap(menu, "Resume");
        assertEquals(20, next(menu, level1.class).getIntent().getBooleanArrayExtra("state").length);

        // A saved level 8 goes through tutor2 before level8, whose state has 46 entries.
        saveLevel(8);
        menu = menu();
        Host.tap(menu, "Resume");
        tutor2 tutor2 = next(menu, tutor2.class);
        Host.tap(tutor2, "Play level 8");
        assertEquals(46, next(tutor2, level8.class).getIntent().getBooleanArrayExtra("state").length);

        // A saved level 15 goes through tutor3; the level15 start is checked on its intent alone,
        // which has 61 entries with entry 19 set.
        saveLevel(15);
        menu = menu();
        Host.tap(menu, "Resume");
        tutor3 tutor3 = next(menu, tutor3.class);
        Host.tap(tutor3, "Play level 15");
        Intent level15 = shadowOf(tutor3).getNextStartedActivity();
        assertEquals(level15.class.getName(), level15.getComponent().getClassName());
        assertEquals(61, level15.getBooleanArrayExtra("state").length);
        assertTrue(level15.getBooleanArrayExtra("state")[19]);

        // A saved level 12 opens directly with no tutor in between, again with 46 entries.
        saveLevel(12);
        menu = menu();
        Host.tap(menu, "Resume");
        assertEquals(46, next(menu, level12.class).getIntent().getBooleanArrayExtra("state").length);
    }

    @Test
    public void premiumOpensTheStorePageAndLevel14OpensDirectly() throws Exception {
        main_menu menu = menu();
        Host.tap(menu, "Premium");
        // Premium starts a VIEW intent on a Play Store details link; reading it here also removes
        // it, so the following next sees the level14 start.
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/details?id="));
        Host.tap(menu, "Level 14");
        // With nothing saved, Level 14 opens from the menu itself; its state has 46 entries with
        // entry 19 set.
        boolean[] state = next(menu, level14.class).getIntent().getBooleanArrayExtra("state");
        assertEquals(46, state.length);
        assertTrue(state[19]);
    }

    @Test
    public void endScreenReturnsToTheMenu() throws Exception {
        // The end screen is opened through Host.open with Host.fresh(20) and 0; Main menu must
        // return to the menu with sound on.
        freecomplete end = Host.open(freecomplete.class, Host.fresh(20), 0);
        Host.tap(end, "Main menu");
        assertTrue(next(end, main_menu.class).soundOn);
    }
}
