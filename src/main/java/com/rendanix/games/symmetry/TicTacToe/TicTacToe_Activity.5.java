package com.rendanix.games.symmetry.TicTacToe;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Holds the board and answers click events. Every move search below scans m_cells in list order
 * and returns an index into it, not a board position.
 */
public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener {
    private ArrayList<TicTacToe_Cell> m_cells;
    /**
     * Only turns on the Log.d tracing in the searches. The returned moves are the same either way.
     */
    private Boolean m_debug_mode = false;


    // Index of an empty cell that joins three of symb into a line of four with both ends empty, or -1
    private int find3_II(String symb)
    {
        // Cells are tried in list order, and the first empty cell with any matching pattern wins.
        // Reordering m_cells or the checks below changes which move is picked when several
        // qualify.
        for (int k=0; k<m_cells.size(); k++)
        {
            // Only an empty cell can be returned, so the caller can place a symbol at the result
            // without checking it again.
            if (m_cells.get(k).getInside().equals("E"))
            {
                // i and j are the cell's own coordinates. Every neighbour check below is an offset
                // from them passed to getCellIn.
                int i = m_cells.get(k).getI();
                int j = m_cells.get(k).getJ();

                // Pattern: the candidate at (i,j) is the right end of the three. Example:
                // candidate (5,5) with symb at (4,5),(3,5),(2,5) and "E" at (1,5) and (6,5)
                // returns this k.
                if ( (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, symb))
                        && (getCellIn(i-3, j, symb))
                        && (getCellIn(i-4, j, "E"))
                        && (getCellIn(i+1, j, "E"))
                        ) {
                    // The log tag names the pattern number, so the trace shows which of the
                    // sixteen shapes matched.
                    if (m_debug_mode) Log.d("find3_II 3.1  ", String.valueOf(k));
                    return k;
                }

                // The candidate sits second from the left in the run of four: one symb at +1 and
                // two at -1,-2. The ends at -3 and +2 must be "E".
                if ( (getCellIn(i+1, j, symb))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, symb))
                        && (getCellIn(i+2, j, "E"))
                        && (getCellIn(i-3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.2  ", String.valueOf(k));
                    return k;
                }

                // Mirror of the previous check: one symb at -1 and two at +1,+2, with ends at -2
                // and +3.
                if ( (getCellIn(i-1, j, symb))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i-2, j, "E"))
                        && (getCellIn(i+3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.3  ", String.valueOf(k));
                    return k;
                }

                // The candidate is the left end: three symb at +1..+3, open at -1 and +4.
                if ( (getCellIn(i-1, j, "E"))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i+3, j, symb))
                        && (getCellIn(i+4, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.4  ", String.valueOf(k));
                    return k;
                }

                // The same four placements along j, in the order left end, inner left, inner
                // right, right end.
                if ( (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        && (getCellIn(i, j+3, symb))
                        && (getCellIn(i, j+4, "E"))
                        && (getCellIn(i, j-1, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.5  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        && (getCellIn(i, j+3, "E"))
                        && (getCellIn(i, j-2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.6  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j+2, "E"))
                        && (getCellIn(i, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.7  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j-3, symb))
                        && (getCellIn(i, j-4, "E"))
                        && (getCellIn(i, j+1, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.8  ", String.valueOf(k));
                    return k;
                }

                // Main diagonal (i and j step together), with the candidate as the low end and
                // ends at -1 and +4.
                if ( (getCellIn(i-1, j-1, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, symb))
                        && (getCellIn(i+4, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.9  ", String.valueOf(k));
                    return k;
                }

                // Anti-diagonal (i rises as j falls), with the candidate as the end nearest
                // smaller i.
                if ( (getCellIn(i-1, j+1, "E"))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i+3, j-3, symb))
                        && (getCellIn(i+4, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.10  ", String.valueOf(k));
                    return k;
                }

                // Anti-diagonal with the candidate as the end nearest larger i.
                if ( (getCellIn(i+1, j-1, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, symb))
                        && (getCellIn(i-4, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.11  ", String.valueOf(k));
                    return k;
                }

                // Main diagonal with the candidate as the high end.
                if ( (getCellIn(i+1, j+1, "E"))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i-3, j-3, symb))
                        && (getCellIn(i-4, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.12  ", String.valueOf(k));
                    return k;
                }

                // Candidate with one symb below and two above on the main diagonal. The open ends
                // are at -2 and +3.
                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.13  ", String.valueOf(k));
                    return k;
                }

                // Candidate with two below and one above on the main diagonal. The open ends are
                // at -3 and +2.
                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, "E"))
                        && (getCellIn(i-3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.14  ", String.valueOf(k));
                    return k;
                }

                // Anti-diagonal, one symb at the +i side and two at the -i side, ends at +2 and -3
                // along i.
                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.15  ", String.valueOf(k));
                    return k;
                }

                // Anti-diagonal, two at the +i side and one at the -i side, ends at -2 and +3
                // along i.
                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, "E"))
                        && (getCellIn(i+3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.16  ", String.valueOf(k));
                    return k;
                }
            }
        }
        // -1 means no empty cell completes an open four for symb. A caller must test for it before
        // indexing m_cells.
        return -1;
    }


    // Index of an empty cell that joins two of symb into a line of three with room left to grow, or -1
    private int find2_I(String symb)
    {

        // Same scan order as find3_II. The first matching cell in list order and check order is
        // returned.
        for (int k=0; k<m_cells.size(); k++)
        {
            if (m_cells.get(k).getInside().equals("E"))
            {
                int i = m_cells.get(k).getI();
                int j = m_cells.get(k).getJ();

                // Candidate is the end of a run of three, with two more "E" beyond the pair.
                // Example: candidate (2,2), symb at (3,2),(4,2), "E" at (5,2),(6,2).
                if ( (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i+3, j, "E"))
                        && (getCellIn(i+4, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.1  ", String.valueOf(k));
                    return k;
                }

                // Mirror: the run grows toward smaller i, needing "E" at -3 and -4.
                if ( (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, symb))
                        && (getCellIn(i-3, j, "E"))
                        && (getCellIn(i-4, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.2  ", String.valueOf(k));
                    return k;
                }

                // The same end-of-run placement along j, with room toward larger j.
                if ( (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        && (getCellIn(i, j+3, "E"))
                        && (getCellIn(i, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.3  ", String.valueOf(k));
                    return k;
                }

                // Along j with room toward smaller j.
                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j-3, "E"))
                        && (getCellIn(i, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.4  ", String.valueOf(k));
                    return k;
                }

                // Candidate at the end, but the two free cells are on the candidate's own side
                // (-1,-2) instead of beyond the pair.
                if ( (getCellIn(i, j-1, "E"))
                        && (getCellIn(i, j-2, "E"))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.5  ", String.valueOf(k));
                    return k;
                }

                // Mirror of the previous check: the pair is at -1,-2 and the free cells at +1,+2.
                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j+1, "E"))
                        && (getCellIn(i, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.6  ", String.valueOf(k));
                    return k;
                }

                // The same free-on-own-side shape along i, with the pair at -1,-2.
                if ( (getCellIn(i+1, j, "E"))
                        && (getCellIn(i+2, j, "E"))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, symb))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.7  ", String.valueOf(k));
                    return k;
                }

                // Along i with the pair at +1,+2 and the free cells at -1,-2.
                if ( (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i-1, j, "E"))
                        && (getCellIn(i-2, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.8  ", String.valueOf(k));
                    return k;
                }

                // Candidate fills the middle of the three. Both free cells lie past the -1
                // neighbour, so the run can only grow toward smaller i.
                if ( (getCellIn(i+1, j, symb))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, "E"))
                        && (getCellIn(i-3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.9  ", String.valueOf(k));
                    return k;
                }

                // Middle fill along i with both free cells past +1.
                if ( (getCellIn(i-1, j, symb))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, "E"))
                        && (getCellIn(i+3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.10  ", String.valueOf(k));
                    return k;
                }

                // Middle fill along j, room toward smaller j.
                if ( (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, "E"))
                        && (getCellIn(i, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.11  ", String.valueOf(k));
                    return k;
                }

                // Middle fill along j, room toward larger j.
                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, "E"))
                        && (getCellIn(i, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.12  ", String.valueOf(k));
                    return k;
                }

                // Main diagonal: candidate at the end, pair at +1,+2, free cells at +3,+4.
                if ( (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, "E"))
                        && (getCellIn(i+4, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.13  ", String.valueOf(k));
                    return k;
                }

                // Anti-diagonal end placements start here. Offsets pair +i with -j.
                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i+3, j-3, "E"))
                        && (getCellIn(i+4, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.14  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, "E"))
                        && (getCellIn(i-4, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.15  ", String.valueOf(k));
                    return k;
                }

                // Main diagonal toward smaller i and j.
                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i-3, j-3, "E"))
                        && (getCellIn(i-4, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.16  ", String.valueOf(k));
                    return k;
                }

                // Main diagonal: free cells on the candidate's side, pair beyond.
                if ( (getCellIn(i-1, j-1, "E"))
                        && (getCellIn(i-2, j-2, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.17  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i+1, j+1, "E"))
                        && (getCellIn(i+2, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.18  ", String.valueOf(k));
                    return k;
                }

                // Anti-diagonal: free cells at the +i side, pair at the -i side.
                if ( (getCellIn(i+1, j-1, "E"))
                        && (getCellIn(i+2, j-2, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.19  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i-1, j+1, "E"))
                        && (getCellIn(i-2, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.20  ", String.valueOf(k));
                    return k;
                }

                // Diagonal middle fills: candidate between the pair, with two free cells on one
                // side only.
                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, "E"))
                        && (getCellIn(i+3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.21  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, "E"))
                        && (getCellIn(i-3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.22  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, "E"))
                        && (getCellIn(i-3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.23  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, "E"))
                        && (getCellIn(i+3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.24  ", String.valueOf(k));
                    return k;
                }

                // Diagonal end placements with one free cell on each side, so the three has one
                // open cell at either end.
                if ( (getCellIn(i-1, j-1, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.25  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i+1, j+1, "E"))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i-3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.26  ", String.valueOf(k));
                    return k;
                }

                // Anti-diagonal form of the one-free-cell-each-side shape.
                if ( (getCellIn(i+1, j-1, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.27  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i-1, j+1, "E"))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i+3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.28  ", String.valueOf(k));
                    return k;
                }
            }
        }
        // -1 when no empty cell extends a pair of symb under any of the 28 shapes.
        return -1;
    }

    // Index of an empty cell that joins two of symb into a line of three with both ends empty, or -1
    private int find2_III(String symb)
    {
        // Scan order matters as above. The twelve checks cover left end, middle and right end for
        // each of the four directions.
        for (int k=0; k<m_cells.size(); k++)
        {
            if (m_cells.get(k).getInside().equals("E"))
            {
                int i = m_cells.get(k).getI();
                int j = m_cells.get(k).getJ();

                // Candidate is the left end of the three along i. One "E" is needed at each outer
                // end (-1 and +3).
                if ( (getCellIn(i-1, j, "E"))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i+3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.1  ", String.valueOf(k));
                    return k;
                }

                // Candidate is the middle. Example: symb at (3,4),(5,4), candidate (4,4), "E" at
                // (2,4),(6,4).
                if ( (getCellIn(i-2, j, "E"))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.2  ", String.valueOf(k));
                    return k;
                }

                // Candidate is the right end, with open cells at -3 and +1.
                if ( (getCellIn(i-3, j, "E"))
                        && (getCellIn(i-2, j, symb))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i+1, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.3  ", String.valueOf(k));
                    return k;
                }

                // The same three placements repeated along j.
                if ( (getCellIn(i, j-1, "E"))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        && (getCellIn(i, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.4  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i, j-2, "E"))
                        && (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.5  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i, j-3, "E"))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j+1, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.6  ", String.valueOf(k));
                    return k;
                }

                // Main diagonal placements: low end, middle, high end.
                if ( (getCellIn(i-1, j-1, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.7  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i-2, j-2, "E"))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.8  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i+1, j+1, "E"))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i-3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.9  ", String.valueOf(k));
                    return k;
                }

                // Anti-diagonal placements, ordered from the end at smaller i through the middle
                // to the end at larger i.
                if ( (getCellIn(i+1, j-1, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.10  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i+2, j-2, "E"))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.11  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i-1, j+1, "E"))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i+3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.12  ", String.valueOf(k));
                    return k;
                }
            }
        }
        // -1 when no empty cell forms an open three for symb.
        return -1;
    }



}
