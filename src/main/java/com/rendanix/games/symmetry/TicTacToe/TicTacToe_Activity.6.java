package com.rendanix.games.symmetry.TicTacToe;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Activity whose shown logic scans the board for a free cell that sits at the junction of three
 * a_pattern cells. In every case the line through the free cell must also have empty room to grow
 * on the far side.
 */
public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener {

    // Variables
    private Boolean m_debug_mode = false;
    private ArrayList<TicTacToe_Cell> m_cells;

    // Две крестики со строны шеренги рядом, оставляя с третьей стороны дырки
    private int find2_cross_holl_III(String a_pattern) {
        for (int xi = 0; xi < m_cells.size(); xi++) {
            // Only cells marked "E" are candidates, so an occupied cell is never returned.
            if (m_cells.get(xi).getInside() == "E") {
                int i = m_cells.get(xi).getI();
                int j = m_cells.get(xi).getJ();
                // Cases 2.1 to 2.12 need a_pattern at (i+1, j), (i, j+1) and (i, j-1), so the arm
                // on the i side points up. For example, at cell (3,3), case 2.1 needs a_pattern at
                // (4,3), (3,4) and (3,2), and "E" at (5,3), (6,3), (7,3), (3,5) and (3,6).
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 4, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    // The logging only happens when m_debug_mode is set. The tag's sub-number
                    // names which of the 48 cases matched.
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.1 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i-line space is split as one free cell below and two above, instead of three
                // above. The j-line needs stay as in 2.1.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.2 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i-line space is split evenly around the junction, at -2, -1 and +2.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i - 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.3 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // All three free i-line cells lie below the junction, at -1, -2 and -3, opposite
                // the a_pattern arm at +1.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.4 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // Cases 2.5 to 2.8 repeat the four i-line layouts of 2.1 to 2.4. The j line now
                // needs free cells at +2 and -2, one beyond each a_pattern neighbour.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 4, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.5 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // Same j-line need as 2.5, with the i-line split of 2.2.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.6 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // Same j-line need as 2.5, with the i-line split of 2.3.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i - 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.7 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // Same j-line need as 2.5, with the i-line split of 2.4.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.8 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // Cases 2.9 to 2.12 repeat the four i-line layouts. The j line now needs free
                // cells at -2 and -3, both past the (i, j-1) neighbour.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 4, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.9 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // Same j-line need as 2.9, with the i-line split of 2.2.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.10 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // Same j-line need as 2.9, with the i-line split of 2.3.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i - 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.11 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // Same j-line need as 2.9, with the i-line split of 2.4.
                if (getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.12  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // Cases 2.13 to 2.24 mirror 2.1 to 2.12 along i. The a_pattern arm is at (i-1, j)
                // instead of (i+1, j), and the j-side pair at (i, j+1) and (i, j-1) is kept. The
                // free i-line cells here are +1, +2 and +3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.13  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i line needs free cells at -2, +1 and +2, with the j-line needs of 2.13.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.14  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i line needs free cells at -2, -3 and +1.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.15  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // All three free i-line cells are below the arm, at -2, -3 and -4.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i - 4, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.16  ", String.valueOf(xi));
                    }
                    return xi;
                }


                // Cases 2.17 to 2.20 repeat the four i-line layouts of 2.13 to 2.16, with the j
                // line needing free cells at +2 and -2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.17  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i-line split of 2.14, with the j line open at +2 and -2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.18 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i-line split of 2.15, with the j line open at +2 and -2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.19 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i-line split of 2.16, with the j line open at +2 and -2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i - 4, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.20 ", String.valueOf(xi));
                    }
                    return xi;
                }


                // Cases 2.21 to 2.24 repeat the same four i-line layouts, with the j line needing
                // free cells at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.21 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i-line split of 2.14, with the j line open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.22 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i-line split of 2.15, with the j line open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.23 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i-line split of 2.16, with the j line open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i - 4, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, a_pattern)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.24 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // From 2.25 on, the three a_pattern cells change shape. They are (i-1, j), (i+1,
                // j) and (i, j-1), so the i line is complete through the junction and only one arm
                // is on j. Cases 2.25 to 2.27 need the j line open at +1, +2 and +3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j + 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.25 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i line is open at -2 and +2, one cell beyond each arm.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j + 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.26 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i line is open at -2 and -3, both below the arm at i-1.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j + 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.27 ", String.valueOf(xi));
                    }
                    return xi;
                }


                // Cases 2.28 to 2.30 keep the arms of 2.25. The j line needs free cells at +1 and
                // +2 and at -2, just past the (i, j-1) arm.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j - 2, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.28 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // The i line is open at -2 and +2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j - 2, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.29 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // The i line is open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j - 2, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.30 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // Cases 2.31 to 2.33 keep the arms of 2.25. The j line needs free cells at +1, -2
                // and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.31  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // The i line is open at -2 and +2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.32  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // The i line is open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.33  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // Cases 2.34 to 2.36 keep the arms of 2.25. All free j-line cells are past the
                // arm, at -2, -3 and -4, and nothing is needed at j+1.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 3, "E") &&

                        getCellIn(i, j - 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.34  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // The i line is open at -2 and +2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 3, "E") &&

                        getCellIn(i, j - 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.35  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // The i line is open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j - 1, a_pattern) &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 3, "E") &&

                        getCellIn(i, j - 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.36  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // From 2.37 on, the single j arm switches to (i, j+1), mirroring 2.25 to 2.36.
                // Cases 2.37 to 2.39 need the j line open at +2, +3 and +4.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j + 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.37  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i line is open at -2 and +2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j + 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.38  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // The i line is open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j + 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.39  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // Cases 2.40 to 2.42 need the j line open at -1, +2 and +3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.40  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i line is open at -2 and +2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.41  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // The i line is open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.42  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // Cases 2.43 to 2.45 need the j line open at -1, -2 and +2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.43  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i line is open at -2 and +2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.44  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // The i line is open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.45  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // Cases 2.46 to 2.48 need the j line open at -1, -2 and -3, all on the side away
                // from the arm.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.46  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i line is open at -2 and +2.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.47  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // The i line is open at -2 and -3.
                if (getCellIn(i - 1, j, a_pattern) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, a_pattern) &&

                        getCellIn(i, j + 1, a_pattern) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.48  ", String.valueOf(xi));
                    }
                    return xi;
                }
            }
        }
        // -1 is the "no match" value, because every real result is a valid list index of 0 or
        // more.
        return -1;
    }
}
