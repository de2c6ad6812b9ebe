/*
 * Robolectric tests of the colour grid game. They cover flooding and move counting, the win and
 * loss counts with the end dialog, the replay and new-game choices, and a settings round trip that
 * changes the next board. The tests share the package with the game, so they read and replace
 * a.m_board.m_cells directly to set up known boards.
 */
package com.rendanix.games.symmetry.Color_Grid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rendanix.games.symmetry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorGridTest {

    /**
     * A null intent builds the game with its saved or default settings: 14x14, 6 colours, 25
     * moves.
     */
    private static GameActivity game(Intent intent) {
        return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    /**
     * Colour buttons are added in colour order, so child index equals colour index. Idling the
     * main looper runs pending work such as showing the end dialog fragment.
     */
    private static void choose(GameActivity a, int color) {
        ((LinearLayout) a.findViewById(R.id.col_grid_colors)).getChildAt(color).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object parent, int id) {
        View v = parent instanceof Dialog ? ((Dialog) parent).findViewById(id)
                : ((GameActivity) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Deep copy, so later floods in the board do not change the snapshot.
     */
    private static int[][] copy(int[][] cells) {
        int[][] c = new int[cells.length][];
        for (int i = 0; i < cells.length; i++) c[i] = cells[i].clone();
        return c;
    }

    /**
     * The same preferences file that endGame writes the win and loss counts to.
     */
    private static SharedPreferences stats() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(SettingsActivity.MATH_BRAIN_GAMES, Context.MODE_PRIVATE);
    }

    @Test
    public void colourChoiceFloodsTopLeftRegionAndCountsMove() {
        GameActivity a = game(null);
        LinearLayout colors = a.findViewById(R.id.col_grid_colors);
        assertEquals(6, colors.getChildCount());
        for (int i = 0; i < 6; i++)
            assertEquals(BoardView.COLORS[i], ((ColorDrawable) colors.getChildAt(i).getBackground()).getColor());
        assertEquals(14, a.m_board.m_cells.length);
        assertEquals("0/25", text(a, R.id.col_grid_moves));

        // Region of 0 joined to the top-left: (0,0), (0,1), (1,0); (5,5) is 0 but not joined.
        int[][] cells = new int[14][14];
        for (int[] row : cells) java.util.Arrays.fill(row, 2);
        cells[0][0] = cells[0][1] = cells[1][0] = cells[5][5] = 0;
        cells[1][1] = 1;
        // Replaces the random board with a known layout; setCells copies it, so cells stays as the
        // before-picture.
        a.m_board.setCells(cells);

        // The flood spreads from (0,0) through (0,1) and (1,0). It stops at (1,1), which is 1, and
        // at the 2s, so (5,5) keeps its 0.
        choose(a, 1);
        int[][] expected = copy(cells);
        expected[0][0] = expected[0][1] = expected[1][0] = 1;
        assertArrayEquals(expected, a.m_board.m_cells);
        assertEquals("1/25", text(a, R.id.col_grid_moves));

        // The top-left cell's own colour is no move.
        choose(a, 1);
        assertEquals("1/25", text(a, R.id.col_grid_moves));
    }

    @Test
    public void wonGameCountsWinAndNewGameGivesFreshBoard() {
        // Seeded counts of 2 wins and 1 loss show that endGame adds to stored values rather than
        // starting from zero.
        stats().edit().putInt(SettingsActivity.COLOR_GRID_WIN, 2).putInt(SettingsActivity.COLOR_GRID_LOSS, 1).apply();
        GameActivity a = game(null);
        int[][] start = copy(a.m_board.m_cells);
        int[][] cells = new int[14][14];
        // Every cell is 0 except the top-left 3, so choosing 0 fills the board in one move.
        cells[0][0] = 3;
        a.m_board.setCells(cells);

        choose(a, 0);
        // Wins go from 2 to 3; losses stay at 1.
        assertEquals(3, stats().getInt(SettingsActivity.COLOR_GRID_WIN, 0));
        assertEquals(1, stats().getInt(SettingsActivity.COLOR_GRID_LOSS, 0));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Excellent!", text(d, R.id.endGameTitle));
        assertEquals("3", text(d, R.id.col_grid_win));
        assertEquals("1", text(d, R.id.col_grid_loss));
        // The test expects the replay button to be hidden after a win.
        assertEquals(View.GONE, d.findViewById(R.id.replayButton).getVisibility());

        d.findViewById(R.id.newGameButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertEquals("0/25", text(a, R.id.col_grid_moves));
        assertFalse(a.m_board.isFilled());
        // newGame draws a new random board, which the test expects to differ from the first one.
        assertFalse(java.util.Arrays.deepEquals(start, a.m_board.m_cells));
    }

    @Test
    public void lostGameCountsLossAndReplayRestoresStartingBoard() {
        GameActivity a = game(null);
        int[][] start = copy(a.m_board.m_cells);

        // Only colours 0 and 1 are chosen, so cells of 2..5 are never taken and the board never
        // fills.
        for (int i = 0; i < 25; i++)
            choose(a, a.m_board.getTopLeftColor() == 0 ? 1 : 0);
        // The 25th move reaches the limit on an unfilled board, so it counts as a loss; with no
        // counts stored before, the totals are 0 wins and 1 loss.
        assertEquals("25/25", text(a, R.id.col_grid_moves));
        assertEquals(1, stats().getInt(SettingsActivity.COLOR_GRID_LOSS, 0));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Out of moves", text(d, R.id.endGameTitle));
        assertEquals("0", text(d, R.id.col_grid_win));
        assertEquals("1", text(d, R.id.col_grid_loss));

        d.findViewById(R.id.replayButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        // Replay restores exactly the board saved before the 25 floods.
        assertArrayEquals(start, a.m_board.m_cells);
        assertEquals("0/25", text(a, R.id.col_grid_moves));
    }

    @Test
    public void settingsSaveBoardSizeAndColoursForNextGame() {
        // A stored win count of 4 lets the settings screen show the same statistics.
        stats().edit().putInt(SettingsActivity.COLOR_GRID_WIN, 4).apply();
        GameActivity a = game(null);
        // The settings button starts SettingsActivity and finishes the game.
        a.findViewById(R.id.btn_color_grid_settings).performClick();
        Intent toSettings = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), toSettings.getComponent().getClassName());
        assertTrue(a.isFinishing());

        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        assertEquals("4", ((TextView) s.findViewById(R.id.col_grid_sett_win)).getText().toString());
        // First choices: 10x10 and 4 colours.
        ((RadioGroup) s.findViewById(R.id.boardSizeRadioGroup)).getChildAt(0).performClick();
        ((RadioGroup) s.findViewById(R.id.numColorsRadioGroup)).getChildAt(0).performClick();
        // Closing the settings saves the choices and starts a fresh GameActivity.
        s.findViewById(R.id.btn_color_grid_close).performClick();
        Intent toGame = shadowOf(s).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), toGame.getComponent().getClassName());
        // The choices land in the default preferences, where GameActivity.onCreate reads them.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(s);
        assertEquals(10, prefs.getInt("board_size", 0));
        assertEquals(4, prefs.getInt("num_colors", 0));

        GameActivity next = game(toGame);
        assertEquals(10, next.m_board.m_cells.length);
        for (int[] row : next.m_board.m_cells)
            for (int c : row) assertTrue(c < 4);
        assertEquals(4, ((LinearLayout) next.findViewById(R.id.col_grid_colors)).getChildCount());
        // 12 is the move limit scaled for a 10x10 board with 4 colours.
        assertEquals("0/12", text(next, R.id.col_grid_moves));
    }
}
