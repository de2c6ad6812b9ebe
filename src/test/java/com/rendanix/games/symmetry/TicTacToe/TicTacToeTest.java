/*
 * Plays the five-in-a-row TicTacToe_Activity on its 12 by 17 board in Robolectric. cell maps a row
 * and column to the board's child index, set writes marks straight into cells to stage a position
 * without triggering replies, and tap clicks a cell and then moves the looper 700 ms so the
 * delayed check and any android reply run. The tests cover the android's replies and blocks, wins,
 * a draw, two-player mode, reloading, and scores travelling through the settings screen, intent
 * extras and two preference files: "math_brain_games" holds the totals the hub screen reads, and
 * "hvnsh_tictactoe5x_1" holds per-mode scores and the game mode.
 */
package com.rendanix.games.symmetry.TicTacToe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendanix.games.symmetry.General.Brain_Games_Activity;
import com.rendanix.games.symmetry.MainActivity;
import com.rendanix.games.symmetry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {

    /**
     * The ten extras carried between the game and settings screens; the first six are the score
     * counters, in the order the settings screen's text views show them.
     */
    private static final String[] KEYS = {"draw_score", "android_score", "men_score", "draw_2pl_score",
            "men1_2pl_score", "men2_2pl_score", "men", "android", "men1_2pl", "men2_2pl"};

    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        // A null intent lets Robolectric build the activity with its default launch intent.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static TicTacToe_Activity game() {
        return start(TicTacToe_Activity.class, null);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static RelativeLayout board(Activity a) {
        // The board holds the cells and, after a win, a TicTacToe_WinLine child.
        return a.findViewById(R.id.tictac_rl_view);
    }

    // The board is 12 columns by 17 rows on the 1080x1920 test screen; cells come first, row by row
    private static TicTacToe_Cell cell(Activity a, int row, int col) {
        // Relies on cells being the board's first children; e.g. the last cell (16, 11) is child
        // 16 * 12 + 11 = 203.
        return (TicTacToe_Cell) board(a).getChildAt(row * 12 + col);
    }

    private static void set(Activity a, String mark, int row, int col, int count) {
        // Fills count cells to the right along the row starting at col; setInside does not click,
        // so no check or reply follows.
        for (int k = 0; k < count; k++) cell(a, row, col + k).setInside(mark);
    }

    // A tap, then the 600 ms delayed check and reply
    private static void tap(Activity a, int row, int col) {
        cell(a, row, col).performClick();
        // 700 ms covers the 600 ms delay before the check and reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static int count(Activity a, String mark) {
        int n = 0;
        for (int i = 0; i < board(a).getChildCount(); i++) {
            View v = board(a).getChildAt(i);
            // Only cells are counted, so a win line among the children is skipped; "E" marks an
            // empty cell.
            if (v instanceof TicTacToe_Cell && ((TicTacToe_Cell) v).getInside().equals(mark)) n++;
        }
        return n;
    }

    private static boolean winLineShown(Activity a) {
        for (int i = 0; i < board(a).getChildCount(); i++)
            if (board(a).getChildAt(i) instanceof TicTacToe_WinLine) return true;
        return false;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent to the settings screen, which carries the scores as int extras.
     */
    private static Intent setup(TicTacToe_Activity a) {
        a.findViewById(R.id.tictac_setup).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(TicTac_Settings_Activity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void personTapIsAnsweredByOneAndroidX() {
        TicTacToe_Activity a = game();
        // 12 * 17 = 204 cells and no win line yet.
        assertEquals(12 * 17, board(a).getChildCount());
        assertEquals(1, count(a, "X")); // the android opens
        cell(a, 0, 0).performClick();
        cell(a, 0, 1).performClick();   // ignored while the reply is pending
        assertEquals("E", cell(a, 0, 1).getInside());
        // Runs the pending check and reply for the first tap only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("O", cell(a, 0, 0).getInside());
        assertEquals(2, count(a, "X"));
        tap(a, 0, 1);
        assertEquals(2, count(a, "O"));
        assertEquals(3, count(a, "X"));
    }

    @Test
    public void androidBlocksOpenFourThenCompletesItsOwn() {
        TicTacToe_Activity a = game();
        // The opening X lies in rows 2..16, columns 3..7, so rows 0 and 1 are free
        set(a, "O", 0, 7, 3);
        // O on (0,7)..(0,9) plus the tap at (0,10) makes an open four from column 7 to 10, which
        // the android must block.
        tap(a, 0, 10);
        assertEquals("X", cell(a, 0, 6).getInside()); // first open end in cell order

        set(a, "X", 1, 0, 4);
        // X on (1,0)..(1,3) gives the android its own four; the tap goes to the far corner so it
        // touches neither line.
        tap(a, 16, 11);
        // Its own five comes before blocking the person's other end at (0,11)
        assertEquals("X", cell(a, 1, 4).getInside());
        assertEquals("E", cell(a, 0, 11).getInside());
        assertTrue(winLineShown(a));
        assertEquals("1", text(a, R.id.ttt_tv_android));
        // The android's win is also added to the total read outside this screen.
        assertEquals("1", prefs("math_brain_games").getString("tictac_android", null));
        tap(a, 0, 11); // the game is over
        assertEquals("E", cell(a, 0, 11).getInside());
    }

    @Test
    public void levelThreeAndroidJoinsItsThreeXAroundAHole() {
        // No saved score gap gives level III. The opening X is cleared so only this shape counts:
        // X left, right and below (8,5), the other lines through them closed by O.
        TicTacToe_Activity a = game();
        // Clears the opening X, leaving only the staged shape for the android to judge.
        for (int i = 0; i < 12 * 17; i++)
            if (cell(a, i / 12, i % 12).getInside().equals("X")) cell(a, i / 12, i % 12).resetCell();
        set(a, "X", 8, 4, 1);
        set(a, "X", 8, 6, 1);
        set(a, "X", 9, 5, 1);
        set(a, "O", 8, 3, 1);
        set(a, "O", 7, 3, 1);
        // The person's tap lands away from the shape so it changes none of its lines.
        tap(a, 7, 7);
        assertEquals("X", cell(a, 8, 5).getInside()); // find2_cross_holl_III; find1_III would take (9,4)
    }

    @Test
    public void levelThreeAndroidJoinsAPairAndASingleXAcrossTheCentredWindow() {
        // Each shape: X offsets, then O offsets that close every other line, from the cell (8,6)
        // that the android must take. The pair's window is centred on the cell.
        int[][][] shapes = {
                {{-1, 0}, {-2, 0}, {0, 1}}, {{-3, 0}, {0, 2}, {-2, -1}, {1, 2}},            // 2.12
                {{-1, 0}, {0, -2}, {0, -1}}, {{1, 0}, {0, -3}, {-2, 1}, {1, -2}},           // 2.28
                {{1, 0}, {0, 1}, {0, 2}}, {{2, 0}, {0, 3}, {2, -1}, {-1, 2}},               // 2.48
                {{1, 0}, {0, -2}, {0, -1}}, {{4, 0}, {-2, 0}, {0, -3}, {-1, -2}, {2, 1}},   // 2.62
        };
        // Entries come in pairs: even indices hold X offsets, odd ones O offsets, all relative to
        // (8, 6); e.g. {-1, 0} is cell (7, 6).
        for (int n = 0; n < shapes.length; n += 2) {
            TicTacToe_Activity a = game();
            // Each shape starts on an empty board, without the opening X.
            for (int i = 0; i < 12 * 17; i++) cell(a, i / 12, i % 12).resetCell();
            for (int[] o : shapes[n]) set(a, "X", 8 + o[0], 6 + o[1], 1);
            for (int[] o : shapes[n + 1]) set(a, "O", 8 + o[0], 6 + o[1], 1);
            // The far corner (16, 0) is the person's move and lies outside every shape.
            tap(a, 16, 0);
            assertEquals("shape " + n / 2, "X", cell(a, 8, 6).getInside());
        }
    }

    @Test
    @Config(qualifiers = "w768dp-h1024dp-mdpi")
    public void wideTabletBoardOfFewerRowsOpensOnItsOwnCells() {
        TicTacToe_Activity a = game();
        // The tablet screen gives a board of fewer cells than the phone's 204.
        assertTrue(board(a).getChildCount() < 12 * 17);
        for (int k = 0; k < 30; k++) {
            // Each new board opens with exactly one X, so the opening move always lands on a cell
            // of the smaller board.
            assertEquals(1, count(a, "X"));
            a.findViewById(R.id.reloadButton).performClick();
        }
    }

    @Test
    public void fiveOWinForThePersonAndReachTheHub() {
        TicTacToe_Activity a = game();
        set(a, "O", 0, 0, 4);
        tap(a, 0, 4);
        assertTrue(winLineShown(a));
        // After the person's win only the opening X is on the board.
        assertEquals(1, count(a, "X")); // no reply after the win
        assertEquals("1", text(a, R.id.ttt_tv_main_men));
        assertEquals("1", prefs("math_brain_games").getString("tictac_men", null));
        // The android total is written as "0" alongside the person's win.
        assertEquals("0", prefs("math_brain_games").getString("tictac_android", null));
        Brain_Games_Activity hub = start(Brain_Games_Activity.class, null);
        // The hub screen shows the person's total read from the same preferences.
        assertEquals("1", text(hub, R.id.tv_bg_men));
    }

    @Test
    public void twoPlayersAlternateAndFiveXCountForPlayerOne() {
        // Mode "II" is stored before the game starts so it opens in two-player mode.
        prefs("hvnsh_tictactoe5x_1").edit().putString("tictac_game_mode", "II").commit();
        TicTacToe_Activity a = game();
        assertEquals(0, count(a, "X"));
        // In two-player mode the android's place shows a TicTacToe_Men.
        assertTrue(((LinearLayout) a.findViewById(R.id.ll_android)).getChildAt(0) instanceof TicTacToe_Men);
        for (int k = 0; k < 4; k++) {
            tap(a, 0, k);
            // Players alternate: the first tap places X, the second O.
            tap(a, 5, k);
            assertEquals("X", cell(a, 0, k).getInside());
            assertEquals("O", cell(a, 5, k).getInside());
        }
        assertEquals(4, count(a, "X")); // no android in this mode
        tap(a, 0, 4);
        assertTrue(winLineShown(a));
        // Player one's score appears in the text view used for the android in one-player mode.
        assertEquals("1", text(a, R.id.ttt_tv_android));
        assertEquals("0", text(a, R.id.ttt_tv_main_men));
        assertEquals(1, setup(a).getIntExtra("men1_2pl_score", -1));
        // Two-player results leave the totals in "math_brain_games" untouched.
        assertNull(prefs("math_brain_games").getString("tictac_android", null));
    }

    @Test
    public void fullBoardCountsADraw() {
        TicTacToe_Activity a = game();
        // Pairs of columns alternate X and O, shifted each row: no five anywhere
        for (int r = 0; r < 17; r++)
            for (int c = 0; c < 12; c++)
                if (r != 16 || c != 11) cell(a, r, c).setInside((c / 2 + r) % 2 == 0 ? "X" : "O");
        // (16, 11) is the last empty cell; filling it fills the board.
        tap(a, 16, 11);
        assertEquals("O", cell(a, 16, 11).getInside());
        assertFalse(winLineShown(a));
        Bundle e = setup(a).getExtras();
        // A full board without a five counts one draw and no win for either side.
        assertEquals(1, e.getInt("draw_score"));
        assertEquals(0, e.getInt("android_score") + e.getInt("men_score"));
    }

    @Test
    public void reloadStartsANewBoard() {
        TicTacToe_Activity a = game();
        set(a, "O", 0, 0, 4);
        tap(a, 0, 4);
        assertTrue(winLineShown(a));
        // Reload removes the win line and builds a fresh board.
        a.findViewById(R.id.reloadButton).performClick();
        assertFalse(winLineShown(a));
        assertEquals(12 * 17, board(a).getChildCount());
        assertEquals(0, count(a, "O"));
        assertEquals(1, count(a, "X"));
        // The session score survives the reload.
        assertEquals("1", text(a, R.id.ttt_tv_main_men)); // the count stays
        tap(a, 0, 0);
        assertEquals("O", cell(a, 0, 0).getInside());
        assertEquals(2, count(a, "X"));
    }

    @Test
    public void settingsShowScoresSwitchModeAndHandAllBack() {
        SharedPreferences.Editor ed = prefs("hvnsh_tictactoe5x_1").edit();
        // The first six keys get 2 to 7: draw 2, android 3, men 4, draw_2pl 5, men1_2pl 6,
        // men2_2pl 7.
        for (int k = 0; k < 6; k++) ed.putString(KEYS[k], String.valueOf(k + 2));
        ed.commit();
        TicTacToe_Activity a = game();
        set(a, "O", 0, 0, 4);
        tap(a, 0, 4); // a session win: men 1, men_score 5
        Intent out = setup(a);
        TicTac_Settings_Activity s = start(TicTac_Settings_Activity.class, out);
        int[] ids = {R.id.tv_ttt_draw, R.id.tv_ttt_andr, R.id.tv_ttt_men,
                R.id.tv_ttt_draw2, R.id.tv_ttt_men1, R.id.tv_ttt_men2};
        // men shows 5 because the session win adds 1 to the stored 4.
        String[] shown = {"2", "3", "5", "5", "6", "7"};
        for (int k = 0; k < 6; k++) assertEquals(shown[k], text(s, ids[k]));
        RadioGroup radios = s.findViewById(R.id.tictac_radios);
        assertEquals(R.id.tictac_1player, radios.getCheckedRadioButtonId());

        s.findViewById(R.id.tictac_2players).performClick();
        s.findViewById(R.id.btn_ttt_close).performClick();
        Intent back = shadowOf(s).getNextStartedActivity();
        assertEquals(TicTacToe_Activity.class.getName(), back.getComponent().getClassName());
        assertTrue(s.isFinishing());
        assertEquals("II", back.getStringExtra("game_mode"));
        // Every one of the ten extras comes back to the game unchanged.
        for (String key : KEYS) assertEquals(key, out.getIntExtra(key, -2), back.getIntExtra(key, -1));

        TicTacToe_Activity two = start(TicTacToe_Activity.class, back);
        assertEquals(0, count(two, "X"));
        // The returned intent's men1_2pl_score of 6 reaches the new game.
        assertEquals(6, setup(two).getIntExtra("men1_2pl_score", -1));
        tap(two, 3, 3);
        tap(two, 4, 4);
        assertEquals("X", cell(two, 3, 3).getInside());
        assertEquals("O", cell(two, 4, 4).getInside());
    }

    @Test
    public void backSavesScoresThatTheNextStartReads() {
        TicTacToe_Activity a = game();
        set(a, "O", 0, 0, 4);
        tap(a, 0, 4);
        // Back saves scores and mode into "hvnsh_tictactoe5x_1", opens the menu and finishes this
        // screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences p = prefs("hvnsh_tictactoe5x_1");
        assertEquals("1", p.getString("men_score", null));
        assertEquals("I", p.getString("tictac_game_mode", null));

        TicTacToe_Activity again = game();
        // The next start reads the saved men_score of 1.
        assertEquals(1, setup(again).getIntExtra("men_score", -1));
        assertEquals(1, count(again, "X"));
    }
}
