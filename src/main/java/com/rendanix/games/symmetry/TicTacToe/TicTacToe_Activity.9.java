package com.rendanix.games.symmetry.TicTacToe;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener {
    private ArrayList<TicTacToe_Cell> m_cells;
    private Boolean m_debug_mode = false;

    /**
     * Returns the list index of an empty cell to play for the given mark, or -1 if no pattern
     * matches. Every candidate must itself hold "E". Indices refer to m_cells, not to board
     * coordinates: getI() and getJ() give the coordinates that the getCellIn offsets are taken
     * from.
     */
    private int find1_III(String type) {
        // Empty cell that would join two open lines of the given mark at once
        for (int i = 0; i < m_cells.size(); i++) {
            // Cells are scanned in list order, and the first index whose pattern matches is
            // returned. When several cells qualify, the one earliest in m_cells is chosen.
            if (m_cells.get(i).getInside().equals("E")) {
                int m_i = m_cells.get(i).getI();
                int m_j = m_cells.get(i).getJ();

                // Each branch needs the mark at one offset along i and one along j, with empty
                // cells around each run. With this mark, cell (i, j) joins a run along both axes.
                // The branches differ only in which side of each run gets one or two extra empty
                // cells. For example, this one needs (i-1, j) and (i, j+1) marked, (i-2, j), (i-3,
                // j) and (i+1, j) empty, and (i, j+2), (i, j+3) and (i, j-1) empty.
                if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    // Logging depends on m_debug_mode, and the tag names the branch that fired, so
                    // a chosen move can be traced to its pattern.
                    if (m_debug_mode)
                        Log.d("find1_III 1.1 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.2 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.3 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.4 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.5 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.6 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.7 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.8 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.9", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.10 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 3, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.11 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 3, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.12 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.13 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.14 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 3, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.15 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 3, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.16 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j - 1, "E")
                        && getCellIn(m_i - 2, m_j - 2, "E")
                        && getCellIn(m_i + 2, m_j + 2, "E")
                        && getCellIn(m_i + 1, m_j + 1, type)
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.17 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 2, m_j - 2, "E")
                        && getCellIn(m_i + 1, m_j + 1, "E")
                        && getCellIn(m_i + 2, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i - 1, m_j - 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.18 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j + 1, "E")
                        && getCellIn(m_i - 2, m_j + 2, "E")
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i + 1, m_j - 1, type)
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.19 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j + 1, type)
                        && getCellIn(m_i - 2, m_j + 2, "E")
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i + 1, m_j - 1, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.20 ", String.valueOf(i));
                    return i;
                }
            }

        }

        // Otherwise: empty cell next to a single mark of the given type with room to grow a line
        for (int i = 0; i < m_cells.size(); i++) {
            if (m_cells.get(i).getInside().equals("E")) {
                int m_i = m_cells.get(i).getI();
                int m_j = m_cells.get(i).getJ();

                // Each test needs one adjacent mark and at least three empty cells on the same
                // line, counting both sides. Placing here then gives two in a row that can still
                // grow. This one wants (i, j+1) marked and (i, j-2), (i, j-1) and (i, j+2) empty.
                if (getCellIn(m_i, m_j - 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")) {
                    return i;
                }
                if (getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")) {
                    return i;
                }
                // Same shape along i, with the mark at (i-1, j).
                if (getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")) {
                    return i;
                }
                if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")) {
                    return i;
                }
                // This one has more room on the far side: the mark is at (i+1, j), with (i+2, j)
                // and (i+3, j) empty and only (i-1, j) empty behind the cell.
                if (getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")) {
                    return i;
                }
                if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")) {
                    return i;
                }
                else if (getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 3, "E")) {
                    return i;
                }
                else if (getCellIn(m_i, m_j - 1, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")) {
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j - 1, "E")
                        && getCellIn(m_i - 2, m_j - 2, "E")
                        && getCellIn(m_i + 1, m_j + 1, type)
                        && getCellIn(m_i + 2, m_j + 2, "E")) {
                    return i;
                }
                else if (getCellIn(m_i - 2, m_j - 2, "E")
                        && getCellIn(m_i - 1, m_j - 1, type)
                        && getCellIn(m_i + 1, m_j + 1, "E")
                        && getCellIn(m_i + 2, m_j + 2, "E")) {
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j - 1, "E")
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i - 1, m_j + 1, type)
                        && getCellIn(m_i - 2, m_j + 2, "E")) {
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j - 1, type)
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i - 1, m_j + 1, "E")
                        && getCellIn(m_i - 2, m_j + 2, "E")
                ) {
                    return i;
                }
                // These are lopsided diagonal variants: one empty cell on the near side and two
                // past the mark.
                if (getCellIn(m_i - 1, m_j - 1, "E")
                        && getCellIn(m_i + 1, m_j + 1, type)
                        && getCellIn(m_i + 2, m_j + 2, "E")
                        && getCellIn(m_i + 3, m_j + 3, "E")) {
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j + 1, "E")
                        && getCellIn(m_i - 1, m_j - 1, "E")
                        && getCellIn(m_i - 2, m_j - 2, type)
                        && getCellIn(m_i - 3, m_j - 3, "E")
                ) {
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j - 1, "E")
                        && getCellIn(m_i - 1, m_j + 1, type)
                        && getCellIn(m_i - 2, m_j + 2, "E")
                        && getCellIn(m_i - 3, m_j + 3, "E")) {
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j + 1, "E")
                        && getCellIn(m_i + 1, m_j - 1, type)
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i + 3, m_j - 3, "E")) {
                    return i;
                }
            }

        }
        // No empty cell matched any pattern, or the list holds no cell marked "E". Callers must
        // handle -1 before using it as an index.
        return -1;
    }

}
