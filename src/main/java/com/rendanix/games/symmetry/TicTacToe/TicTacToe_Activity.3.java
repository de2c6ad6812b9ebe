package com.rendanix.games.symmetry.TicTacToe;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Activity that handles board clicks itself and holds the move-search helpers that scan the cells
 * for line patterns.
 */
public class TicTacToe_Activity extends AppCompatActivity
                                                implements View.OnClickListener {
    /**
     * Board cells, each carrying its own coordinates (getI, getJ) and its contents (getInside).
     * The search below walks this list in order, so list order decides which cell wins when
     * several qualify.
     */
    private ArrayList<TicTacToe_Cell> m_cells;

    /**
     * When true, each pattern match is written to the log, tagged with the pattern number, so you
     * can trace which rule picked a move.
     */
    private Boolean m_debug_mode = false;

    //
    // find3_cross_diagonal_III: returns the index of an empty cell that matches one of the
    // diagonal-plus-row patterns below, or -1 if there is none.
    // ----------------------------------------------------
    private int find3_cross_diagonal_III(String findValue) {
        // Marker for a free cell. It is used both to pick candidate cells and to demand open ends
        // in the patterns, so it must match whatever the cells store when unoccupied.
        String emptyValue = "E";
        // Stays -1 unless a pattern returns early, so -1 means no empty cell matched any pattern.
        // An empty list also gives -1.
        int cell_index = -1;

        // Cells are tried in list order and the first one that fits any pattern is returned at
        // once. An earlier cell in the list always beats a later one, even when the later one fits
        // a pattern that appears first in the code.
        for (int index = 0; index < m_cells.size(); index++) {
            // Only empty cells are candidates, because the returned index is meant to be played
            // on.
            if (m_cells.get(index).getInside().equals(emptyValue)) {
                // Each pattern looks at two lines that cross at (i, j): a diagonal and the line
                // with the same i and changing j. Both lines are read through the candidate
                // itself.
                int i = m_cells.get(index).getI();
                int j = m_cells.get(index).getJ();

                // ---------  3.1  ------------
                if (getCellIn(i - 1, j - 1, findValue) && getCellIn(i + 1, j + 1, findValue)
                    && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                    && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                    && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // Pattern 3.1, candidate at (5,5): the diagonal has (4,4), (6,6) and (7,7)
                    // holding findValue with (8,8) empty, and (5,4), (5,6) and (5,7) hold
                    // findValue with (5,8) empty. Playing (5,5) then makes four in a row on both
                    // lines at once.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.1  ", String.valueOf(index));
                    // This returns as soon as one pattern fits. Patterns lower down are only tried
                    // for this cell if every earlier one failed, so reordering the blocks changes
                    // which rule is logged but not which cell is returned.
                    return index;
                }

                // ---------  3.2  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // Pattern 3.2 moves the open end of the diagonal to the lower-left side: (i-1,
                    // j-1) must be empty and the three cells beyond (i, j) must hold findValue.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.2  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.3  ------------
                if (getCellIn(i - 1, j - 1, findValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.3  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.4  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.4  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.5  ------------
                if (getCellIn(i + 1, j - 1, findValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // Patterns 3.5 to 3.8 use the other diagonal, where i falls as j rises. Each
                    // one is paired with the same j-direction row checks as 3.1 to 3.4.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.5  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.6  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.6  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.7  ------------
                if (getCellIn(i + 1, j - 1, findValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.7  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.8  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.8  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.9  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // Patterns from 3.9 on read the row toward smaller j: cells (i, j-3) to (i,
                    // j-1) and the single cell (i, j+1). The open end can therefore sit on either
                    // side of the run of three.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.9  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.10  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.10  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.11  ------------
                if (getCellIn(i - 1, j + 1, findValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.11  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.12  ------------
                if (getCellIn(i - 1, j + 1, findValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.12  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.13  ------------
                if (getCellIn(i + 1, j + 1, emptyValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // Patterns 3.13 to 3.16 pair that leftward row with the main diagonal running
                    // toward smaller i and j.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.13  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.14  ------------
                if (getCellIn(i + 1, j + 1, findValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.14  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.15  ------------
                if (getCellIn(i + 1, j + 1, emptyValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.15  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.16  ------------
                if (getCellIn(i + 1, j + 1, findValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.16  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.17  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // Patterns from 3.17 on require both ends of a line to be empty. Those lines
                    // have only two findValue cells beside the candidate, so a match here gives an
                    // open three, not four.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.17  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.18  ------------
                if (getCellIn(i - 1, j - 1, findValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.18  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.19  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.19 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.20  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.20 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.21  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.21 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.22  ------------
                if (getCellIn(i + 1, j - 1, findValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.22 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.23  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.23 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.24  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.24 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.25  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.25 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.26  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.26 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.27  ------------
                if (getCellIn(i - 1, j + 1, findValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.27 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.28  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.28 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.29  ------------
                if (getCellIn(i + 1, j + 1, emptyValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.29 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.30  ------------
                if (getCellIn(i + 1, j + 1, findValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.30 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.31  ------------
                if (getCellIn(i + 1, j + 1, emptyValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.31 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.32  ------------
                if (getCellIn(i + 1, j + 1, findValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    if (m_debug_mode) Log.d("find3_cr_d_III 3.32 ", String.valueOf(index));
                    return index;
                }
            }
        }

        // Reached only after every empty cell failed every pattern. Callers must treat -1 as no
        // move found and not use it as an index into m_cells.
        return cell_index;
    }
}
