/*
 * Robolectric tests of Brain_Games_Activity. Saved progress is seeded before each test, then the
 * tests check that the hub shows it, that each game opens from both its button and its row, that
 * back goes to the main menu, and that every info dialog closes only through its own button.
 */
package com.rendanix.games.symmetry;

import static com.rendanix.games.symmetry.MainActivityTest.assertOpens;
import static com.rendanix.games.symmetry.MainActivityTest.clickFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rendanix.games.symmetry.Color_Grid.GameActivity;
import com.rendanix.games.symmetry.General.Brain_Games_Activity;
import com.rendanix.games.symmetry.Symmetry.Symmetry_Activity;
import com.rendanix.games.symmetry.TicTacToe.TicTacToe_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrainGamesActivityTest {
    private Brain_Games_Activity m_hub;

    /**
     * commit writes synchronously, so the values are stored before the hub reads them. Symmetry
     * and tic-tac-toe progress are stored as strings, colour grid counts as ints.
     */
    @Before
    public void openHubWithSavedProgress() {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(Brain_Games_Activity.MATH_BRAIN_GAMES, Context.MODE_PRIVATE).edit()
                .putString(Brain_Games_Activity.SYMMETRY, "7")
                .putString(Brain_Games_Activity.TICTAC_ANDROID, "4")
                .putString(Brain_Games_Activity.TICTAC_MEN, "9")
                .putInt(Brain_Games_Activity.COLOR_GRID_WIN, 5)
                .putInt(Brain_Games_Activity.COLOR_GRID_LOSS, 2).commit();
        // setup takes the activity through create, start and resume, so its views are filled.
        m_hub = Robolectric.buildActivity(Brain_Games_Activity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) m_hub.findViewById(id)).getText().toString();
    }

    @Test
    public void hubShowsSavedProgress() {
        // The saved symmetry level 7 is shown against 20 levels, and the progress bar uses the
        // same maximum.
        assertEquals("7/20", text(R.id.tv_symmetry));
        ProgressBar bar = m_hub.findViewById(R.id.pb_symmetry);
        assertEquals(20, bar.getMax());
        assertEquals(7, bar.getProgress());
        assertEquals("4", text(R.id.tv_bg_android));
        assertEquals("9", text(R.id.tv_bg_men));
        assertEquals("5", text(R.id.tv_color_grid_win));
        assertEquals("2", text(R.id.tv_color_grid_loss));
        // The two tic-tac-toe figures are drawn beside the scores.
        assertEquals(1, ((ViewGroup) m_hub.findViewById(R.id.ll_bg_android)).getChildCount());
        assertEquals(1, ((ViewGroup) m_hub.findViewById(R.id.ll_bg_men)).getChildCount());
        // The loading spinner stays hidden until a game is launched; after the launches below it
        // is visible.
        assertEquals(View.INVISIBLE, m_hub.findViewById(R.id.progress_brain).getVisibility());
    }

    @Test
    public void eachGameOpensFromItsButtonAndItsRow() {
        for (int id : new int[] {R.id.btn_symmetry, R.id.ll_title_symmetry}) {
            Intent symmetry = clickFor(m_hub, id);
            assertOpens(Symmetry_Activity.class, symmetry);
            // The saved level goes along as current_level, and order_level -1 means play on at
            // that level rather than replay an earlier one.
            assertEquals(7, symmetry.getIntExtra("current_level", 0));
            assertEquals(-1, symmetry.getIntExtra("order_level", 0));
        }
        assertEquals(View.VISIBLE, m_hub.findViewById(R.id.progress_brain).getVisibility());
        assertOpens(TicTacToe_Activity.class, clickFor(m_hub, R.id.btn_tictactoe));
        assertOpens(TicTacToe_Activity.class, clickFor(m_hub, R.id.ll_big_tictactoe));
        assertOpens(GameActivity.class, clickFor(m_hub, R.id.btn_color_grid));
        assertOpens(GameActivity.class, clickFor(m_hub, R.id.ll_big_color_grid));

        // Back from the hub opens MainActivity and finishes the hub.
        m_hub.onBackPressed();
        assertOpens(MainActivity.class, shadowOf(m_hub).getNextStartedActivity());
        assertTrue(m_hub.isFinishing());
    }

    @Test
    public void eachInfoDialogOpensAndCloses() {
        // Each pair holds an info button id and the string its dialog must show.
        int[][] infos = {{R.id.info_symmetry, R.string.pairs_info},
                {R.id.info_tictactoe, R.string.tictactoe_info},
                {R.id.info_color_grid, R.string.color_grid_info}};
        for (int[] info : infos) {
            m_hub.findViewById(info[0]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView description = dialog.findViewById(R.id.info_description);
            assertEquals(m_hub.getString(info[1]), description.getText().toString());
            // The dialog ignores back, so it is still showing afterwards; only info_dlg_btn closes
            // it.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.info_dlg_btn).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}
