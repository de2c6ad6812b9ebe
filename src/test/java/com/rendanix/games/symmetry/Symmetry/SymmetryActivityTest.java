/*
 * Plays Symmetry_Activity in Robolectric using the levels from the shipped R.xml.symmetry file.
 * start builds the screen from level extras, click taps the Symmetry_Cell with a given cell id,
 * and idle moves the main looper clock forward so delayed steps and the timer run; play combines
 * these to get through a level's five tasks. After a level, next takes the activity the screen
 * started and checks its class, and savedLevel reads the "symmetry" progress string from the
 * "math_brain_games" preferences. The last test checks the level data itself by mirroring every
 * input cell across its level's line.
 */
package com.rendanix.games.symmetry.Symmetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rendanix.games.symmetry.General.Excellent_Activity;
import com.rendanix.games.symmetry.General.Incorrect_Activity;
import com.rendanix.games.symmetry.General.LevelsActivity;
import com.rendanix.games.symmetry.General.TimeOver_Activity;
import com.rendanix.games.symmetry.MainActivity;
import com.rendanix.games.symmetry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** Symmetry game (job 5): played through the real screens with the shipped level file's answers. */
@RunWith(RobolectricTestRunner.class)
public class SymmetryActivityTest {

    /**
     * Parses the level file again on every call; assertTrue fails the test if parse reports
     * failure.
     */
    static Symmetry_Parser levels() {
        Context ctx = RuntimeEnvironment.getApplication();
        Symmetry_Parser parser = new Symmetry_Parser();
        assertTrue(parser.parse(ctx.getResources().getXml(R.xml.symmetry)));
        return parser;
    }

    /**
     * With orderLevel -1 the tests expect current_level to pick the level played, with 20 (all
     * passed) playing the last index 19; a non-negative orderLevel picks the played level instead,
     * as in start(2, 0) showing " 1/20 ".
     */
    static Symmetry_Activity start(int currentLevel, int orderLevel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Symmetry_Activity.class)
                .putExtra("current_level", currentLevel).putExtra("order_level", orderLevel);
        return Robolectric.buildActivity(Symmetry_Activity.class, intent).setup().get();
    }

    /**
     * Cells are matched by getCellId, not by view id, so every child of game_rl_view is scanned;
     * an unknown id throws, so a bad id fails the test rather than being skipped.
     */
    static void click(Activity a, int cellId) {
        ViewGroup game = a.findViewById(R.id.game_rl_view);
        for (int i = 0; i < game.getChildCount(); i++)
            if (game.getChildAt(i) instanceof Symmetry_Cell
                    && ((Symmetry_Cell) game.getChildAt(i)).getCellId() == cellId) {
                game.getChildAt(i).performClick();
                return;
            }
        throw new AssertionError("no cell " + cellId);
    }

    /**
     * idleFor moves the paused main looper clock forward and runs every runnable that falls due
     * within ms.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Plays the level's five tasks; task wrongTask gets as many cells that are neither input nor answer. */
    static void play(Activity a, Symmetry_Level lvl, int wrongTask) {
        for (int t = 0; t < 5; t++) {
            int[] answer = lvl.getOutputCurrTask(t);
            if (t == wrongTask) {
                int[] in = lvl.getInputCurrTask(t);
                int clicked = 0;
                // Walks ids upward from 0 and clicks the first answer.length ids that are neither
                // input nor answer; e.g. input {0,1} and answer {2,3} give clicks on 4 and 5. The
                // loop has no upper bound, so if the grid runs out of cells, click throws.
                for (int id = 0; clicked < answer.length; id++) {
                    // The lambdas need an effectively final copy of the loop id.
                    final int cell = id;
                    if (Arrays.stream(in).noneMatch(x -> x == cell) && Arrays.stream(answer).noneMatch(x -> x == cell)) {
                        click(a, id);
                        clicked++;
                    }
                }
            } else {
                for (int id : answer) click(a, id);
            }
            // Waits 600 ms after each task so whatever the screen schedules after a finished task
            // has run before the next task's clicks.
            idle(600);
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call takes one started
     * activity; a null intent fails with an exception.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * null means no progress has been saved for this game.
     */
    static String savedLevel() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("math_brain_games", Context.MODE_PRIVATE).getString("symmetry", null);
    }

    @Test
    public void levelPlayedRightOpensExcellentSavesNextLevelAndGoesOnToLevels() {
        Symmetry_Activity a = start(0, -1);
        assertEquals(" 1/20 ", ((TextView) a.findViewById(R.id.cur_level)).getText().toString());
        play(a, levels().getLevel(0), -1);

        Intent excellent = next(a, Excellent_Activity.class);
        // Winning level index 0 stores "1" as the progress string.
        assertEquals("1", savedLevel());
        Activity e = Robolectric.buildActivity(Excellent_Activity.class, excellent).setup().get();
        e.findViewById(R.id.ib_next_level).performClick();
        Intent lv = next(e, LevelsActivity.class);
        // The levels screen is told the next level (1), the level count (20) and which game screen
        // to return to.
        assertEquals(1, lv.getIntExtra("current_level", -1));
        assertEquals(20, lv.getIntExtra("all_levels", -1));
        assertEquals("Symmetry_Activity", lv.getStringExtra("class"));
    }

    /** With all levels passed the menu opens the last level again; winning it keeps "20" saved. */
    @Test
    public void lastLevelPlayedRightKeepsTheSavedLevelAtTheLevelCount() {
        // commit writes at once, so the activity built next already sees "20".
        RuntimeEnvironment.getApplication().getSharedPreferences("math_brain_games", Context.MODE_PRIVATE)
                .edit().putString("symmetry", "20").commit();
        Symmetry_Activity a = start(20, -1);
        assertEquals(" 20/20 ", ((TextView) a.findViewById(R.id.cur_level)).getText().toString());
        play(a, levels().getLevel(19), -1);

        next(a, Excellent_Activity.class);
        assertEquals("20", savedLevel());
    }

    @Test
    public void oneWrongTaskOpensIncorrectWhichGoesOnToLevels() {
        Symmetry_Activity a = start(3, -1);
        // wrongTask 2 makes the third task fail while the others are answered right.
        play(a, levels().getLevel(3), 2);

        Intent incorrect = next(a, Incorrect_Activity.class);
        // A failed level saves no progress at all.
        assertNull(savedLevel());
        Activity i = Robolectric.buildActivity(Incorrect_Activity.class, incorrect).setup().get();
        i.findViewById(R.id.close_time_over).performClick();
        assertEquals(3, next(i, LevelsActivity.class).getIntExtra("current_level", -1));
    }

    @Test
    public void timerRunningOutOpensTimeOverWhichGoesOnToLevels() {
        Symmetry_Activity a = start(5, -1);
        Symmetry_Level lvl = levels().getLevel(5);
        click(a, lvl.getOutputCurrTask(0)[0]); // the first click starts the timer
        // The timer value is in seconds; this stops 2 s short of its end, e.g. a 30 s timer idles
        // 28000 ms, and the extra 3000 ms below passes the end by 1 s.
        idle(lvl.getTimer() * 1000L - 2000);
        // Nothing has been started yet, so the timer has not run out early.
        assertNull(shadowOf(a).getNextStartedActivity());
        idle(3000);

        Intent over = next(a, TimeOver_Activity.class);
        Activity o = Robolectric.buildActivity(TimeOver_Activity.class, over).setup().get();
        o.findViewById(R.id.close_time_over).performClick();
        assertEquals(5, next(o, LevelsActivity.class).getIntExtra("current_level", -1));
    }

    @Test
    public void pauseShowsContinueDialogAndContinueRestartsTheTimer() {
        Symmetry_Activity a = start(0, -1);
        TextView timer = a.findViewById(R.id.timer);
        click(a, levels().getLevel(0).getOutputCurrTask(0)[0]);
        // Lets the timer run 2.5 s so its text has moved before the snapshot.
        idle(2500);
        String paused = timer.getText().toString();

        a.findViewById(R.id.pause).performClick();
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        idle(5000);
        // While the dialog is shown the timer text stays frozen for 5 s.
        assertEquals(paused, timer.getText().toString());

        dlg.findViewById(R.id.cont_button).performClick();
        assertFalse(dlg.isShowing());
        idle(2000);
        // After continue the timer runs again, so 2 s later its text differs.
        assertNotEquals(paused, timer.getText().toString());

        a.findViewById(R.id.pause).performClick();
        // paused before the first click: continue starts the one timer, which the finished level stops
        Symmetry_Activity b = start(0, -1);
        b.findViewById(R.id.pause).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cont_button).performClick();
        play(b, levels().getLevel(0), -1);
        next(b, Excellent_Activity.class);
        // Idles far past any level timer: no TimeOver screen must start once the won level has
        // stopped the timer.
        idle(200000);
        assertNull(shadowOf(b).getNextStartedActivity());
    }

    @Test
    public void homeOpensTheMenuAndLevelsButtonTheLevelsScreen() {
        Symmetry_Activity a = start(4, -1);
        a.findViewById(R.id.homeButton).performClick();
        next(a, MainActivity.class);
        // The home button both opens the menu and finishes the game screen.
        assertTrue(a.isFinishing());

        Symmetry_Activity b = start(4, -1);
        b.findViewById(R.id.levels_dlg).performClick();
        Intent lv = next(b, LevelsActivity.class);
        assertEquals(4, lv.getIntExtra("current_level", -1));
        // The levels screen gets the current level and this game's class name to come back to.
        assertEquals("Symmetry_Activity", lv.getStringExtra("class"));
    }

    /** A passed level picked on the levels screen replays that level and does not move the saved level. */
    @Test
    public void replayedPassedLevelPlaysThatLevelAndSavesNothing() {
        Symmetry_Activity a = start(2, 0);
        // orderLevel 0 plays level index 0, shown as " 1/20 ", while current_level stays 2.
        assertEquals(" 1/20 ", ((TextView) a.findViewById(R.id.cur_level)).getText().toString());
        play(a, levels().getLevel(0), -1);

        Intent excellent = next(a, Excellent_Activity.class);
        // Excellent still receives current_level 2, not the replayed level.
        assertEquals(2, excellent.getIntExtra("current_level", -1));
        assertNull(savedLevel());
    }

    /** The shipped levels: 20, each answer the input's mirror across the line, none on the line. */
    @Test
    public void shippedLevelsAreTwentyAndEachAnswerMirrorsItsInput() {
        Symmetry_Parser parser = levels();
        // The file holds exactly 20 levels.
        assertEquals(20, parser.getSymmetryLevelsSize());
        for (int l = 0; l < 20; l++) {
            Symmetry_Level lvl = parser.getLevel(l);
            int n = lvl.getGridSize();
            String line = lvl.getLineType();
            if (l > 0) {
                // Grids never shrink from one level to the next and timers strictly shorten.
                assertTrue(n >= parser.getLevel(l - 1).getGridSize());
                assertTrue(lvl.getTimer() < parser.getLevel(l - 1).getTimer());
            }
            for (int t = 0; t < 5; t++) {
                int[] in = lvl.getInputCurrTask(t);
                assertEquals(lvl.getInputCount(t), lvl.getOutputCount(t));
                int[] mirrored = new int[in.length];
                for (int k = 0; k < in.length; k++) {
                    // Ids are row-major: row = id / n, column = id % n. E.g. n = 4, id 6 is row 1,
                    // column 2; horizontal gives id 10, vertical 5, diagonal_1 9 and diagonal_2 6.
                    int r = in[k] / n, c = in[k] % n, mr, mc;
                    switch (line) {
                        case "horizontal": mr = n - 1 - r; mc = c; break;
                        case "vertical":   mr = r; mc = n - 1 - c; break;
                        case "diagonal_1": mr = c; mc = r; break;
                        case "diagonal_2": mr = n - 1 - c; mc = n - 1 - r; break;
                        default: throw new AssertionError("level " + l + " line " + line);
                    }
                    mirrored[k] = mr * n + mc;
                    // A cell equal to its own mirror lies on the line; the id 6 example above
                    // fails this for diagonal_2.
                    assertNotEquals("level " + l + " task " + t + " on the line", in[k], mirrored[k]);
                    assertTrue(in[k] < n * n);
                }
                // Cloned so the sort below cannot reorder the array the level handed out.
                int[] out = lvl.getOutputCurrTask(t).clone();
                // Sorting both sides makes the comparison ignore answer order.
                Arrays.sort(mirrored);
                Arrays.sort(out);
                assertEquals("level " + l + " task " + t, Arrays.toString(mirrored), Arrays.toString(out));
                // No answer cell may also be an input cell.
                for (int id : out)
                    assertTrue(Arrays.stream(in).noneMatch(x -> x == id));
            }
        }
    }
}
