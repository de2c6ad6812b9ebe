package com.rendanix.games.symmetry.TicTacToe;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener {
    private ArrayList<TicTacToe_Cell> m_cells;
    private Boolean m_debug_mode = false;

    // Looks for an empty cell where a horizontal and a vertical pair of zFind meet with enough
    // empty room around them; returns the index of that cell or -1 when there is none.
    private int find2_cross_III(String zFind) {
        // Cells are scanned in list order and the first pattern that fits wins, so the order of
        // m_cells decides which cell is chosen when several qualify.
        for (int ind = 0; ind < m_cells.size(); ind++) {
            // Only a cell holding "E" can be a candidate; every check below treats "E" as an open
            // cell and zFind as the piece being counted.
            if (!m_cells.get(ind).getInside().equals("E")) continue;
            // i and j are the candidate's coordinates; every pattern below is written as offsets
            // from them along the i axis and the j axis.
            int i = m_cells.get(ind).getI();
            int j = m_cells.get(ind).getJ();
            // Each block needs zFind at three exact offsets and "E" at five others, and && stops
            // at the first miss. Example for this block, with the candidate at (5,5): zFind at
            // (4,5), (3,5) and (5,6), and "E" at (2,5), (6,5), (5,7), (5,8) and (5,9). That spans
            // i from 2 to 6 and j from 5 to 9, five cells on each axis, with the candidate where
            // they cross.
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                // The label names the pattern that matched; nothing is logged unless m_debug_mode
                // is set.
                if (m_debug_mode) Log.d("find2_cross_III 2.1  ", String.valueOf(ind));
                return ind;
            }
            // This and the blocks up to 2.12 keep the same three zFind cells, at i-1, i-2 and j+1.
            // They differ only in which neighbouring cells must be "E", which moves the five-cell
            // windows along each axis.
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III 2.2  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III 2.3  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.4  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.5  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.6  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.7  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.8  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.9  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.10  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.11  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.12  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.24 the pair lies on the i side at i+1 and i+2, and the single
            // zFind cell is at j-1. The empty cells required on the j axis shift from the j+ side
            // toward the j- side.
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.13  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.14  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.15  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.16  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.17  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.18  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.19  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.20  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.21  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.22  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.23  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.24  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.36 the single zFind cell lies on the i axis and the pair is at
            // j-1 and j-2. The pattern ends on the i axis are all "E".
            if (getCellIn(i - 1, j, zFind) && getCellIn(i + 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.25  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.26  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.27  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j - 2, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.28  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i + 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.29  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.30  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.31  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.32  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i + 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.33  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.34  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.35  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.36  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.48 the zFind cells are i+1 on one axis and the pair j+1 and j+2
            // on the other.
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.37  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i - 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.38  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.39  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.40  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.41  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i - 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.42  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.43  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.44  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.45  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i - 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.46  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.47  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.48  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.60 the single zFind cell is at i-1, and the pair is again at j+1
            // and j+2.
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.49  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.50  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.51  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i + 3, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.52  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.53  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.54  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.55  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i + 3, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.56  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.57  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.58  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.59  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i + 3, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, zFind)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.60  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.72 the single zFind cell is at i+1, and the pair is at j-1 and
            // j-2.
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.61  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.62  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.63  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.64  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.65  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.66  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.67  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.68  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.69  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.70  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, "E") && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.71  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, zFind) && getCellIn(i, j - 1, zFind)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.72  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.84 the pair is at i-1 and i-2, and the single zFind cell is at
            // j-1.
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.73  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 1, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.74  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.75  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.76  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 1, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.77  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.78  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.79  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 1, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.80  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.81  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.82  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 4, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.83  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, zFind) && getCellIn(i - 2, j, zFind) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 1, zFind) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.84  ", String.valueOf(ind));
                return ind;
            }
            // From here to the end the pair is at i+1 and i+2, and the single zFind cell is at
            // j+1.
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j - 3, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.85  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 1, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j - 3, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.86  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j - 3, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.87  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.88  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 1, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.89  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.90  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.91  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 1, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.92  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.93  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.94  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i - 1, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.95  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, zFind) && getCellIn(i + 2, j, zFind) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, zFind) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.96  ", String.valueOf(ind));
                return ind;
            }
        }
        // Reached when no empty cell fits any pattern, including when m_cells is empty, so callers
        // must check for -1 before using the result as an index.
        return -1;
    }

}
