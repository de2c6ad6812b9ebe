package com.rendanix.games.symmetry.TicTacToe;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Activity hosting the board; the cell list and the move search below work on the cells' "E" and
 * player marks.
 */
public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Flat list of all board cells; callers get back a position in this list, not board
     * coordinates, and read the coordinates through getI() and getJ().
     */
    private ArrayList<TicTacToe_Cell> m_cells;

    /**
     * Returns the list index of an empty cell where placing "who" helps most, or -1 if no pattern
     * matches. The first loop is tried before the second, and inside each loop the first matching
     * pattern wins, so the order of the branches is the priority order. Reordering them changes
     * which move is chosen when several cells qualify.
     */
    private int find1_cross_II(String who)
    {
        // Empty cell where a move opens a vertical and a horizontal line of "who" at once
        for(int index = 0; index< m_cells.size(); index++)
        {
            // Literal-first equals gives false rather than an exception if getInside() returns
            // null.
            if ("E".equals(m_cells.get(index).getInside()))
            {
                int i = m_cells.get(index).getI();
                int j = m_cells.get(index).getJ();
                // The coordinates are copied into win_x and win_y, so every offset in the patterns
                // below is relative to the candidate cell.
                int win_x = i;
                int win_y = j;
                // Each pattern needs one "who" next to the cell along x and one along y, with
                // three empty cells on each of those lines. The new mark plus the neighbour plus
                // three empties make a five-cell window. For example, with the cell at (5,5), a
                // "who" at (4,5) and empties at (3,5), (2,5) and (1,5) leave room for five in a
                // row along x. Offsets reach four cells out, so a pattern can only match where
                // getCellIn reports the expected content for those coordinates.
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x-4, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y+4, "E")
                )
                {
                    // This branch and the ones down to the one returning at 148 use the x-1 and
                    // y+1 neighbours. They step the three required empties through every split
                    // around the pair: all beyond the neighbour, or one, two or three on the far
                    // side of the candidate cell.
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x+1, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y+4, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y+4, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y+4, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x-4, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x+1, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x-4, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x+1, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x-4, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x+1, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y+4, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y+4, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x-1, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y+4, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x+4, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y+4, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x-1, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x+4, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x-1, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x+4, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x-1, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x+4, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-1, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x+2, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x+4, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x+2, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x+4, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x+2, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x+4, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y-4, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x+2, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y-4, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y-4, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") && getCellIn(win_x+4, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y-4, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-2, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x-4, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-2, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x-4, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-2, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x-4, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x+3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y-4, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-2, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y-4, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x+1, win_y, "E") && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y-4, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x-4, win_y, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y-4, "E") && getCellIn(win_x, win_y-3, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y-1, "E") && getCellIn(win_x-2, win_y-2, "E") && getCellIn(win_x+2, win_y+2, "E") &&
                                getCellIn(win_x+1, win_y+1, who) && getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-1, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-2, win_y-2, "E") && getCellIn(win_x+1, win_y+1, "E") && getCellIn(win_x+2, win_y+2, "E") &&
                                getCellIn(win_x, win_y-1, who) && getCellIn(win_x-1, win_y-1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y+1, "E") && getCellIn(win_x-2, win_y+2, "E") && getCellIn(win_x+2, win_y-2, "E") &&
                                getCellIn(win_x+1, win_y-1, who) && getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y+1, who) && getCellIn(win_x-2, win_y+2, "E") && getCellIn(win_x+2, win_y-2, "E") &&
                                getCellIn(win_x+1, win_y-1, "E") && getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y-1, "E") && getCellIn(win_x, win_y-2, "E")
                )
                {
                    // This return is reached only if the candidate cell itself was "E", so the
                    // returned index always refers to an empty cell.
                    return index;
                }
            }
        }

        // Empty cell next to a single "who" with enough free room on the same line
        for(int index = 0; index< m_cells.size(); index++)
        {
            // Unlike the first loop, this calls equals on getInside(), so a null content here
            // throws instead of being skipped.
            if (m_cells.get(index).getInside().equals("E"))
            {
                int i = m_cells.get(index).getI();
                int j = m_cells.get(index).getJ();
                int win_x = i;
                int win_y = j;
                // Each pattern needs one "who" within two steps of the cell on a single line, and
                // the other cells it checks on that line must be empty. Together that gives four
                // or five free or owned cells around the move.
                if (
                        getCellIn(win_x, win_y-1, "E") && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x, win_y-1, "E") && getCellIn(win_x, win_y-2, who) && getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y+2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, "E") && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y, who) && getCellIn(win_x+2, win_y, "E") && getCellIn(win_x-1, win_y, "E") && getCellIn(win_x-2, win_y, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x, win_y+1, "E") && getCellIn(win_x, win_y-1, who) && getCellIn(win_x, win_y-2, "E") && getCellIn(win_x, win_y-3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x, win_y-1, "E") && getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y-1, "E") && getCellIn(win_x-2, win_y-2, "E") && getCellIn(win_x+1, win_y+1, who) && getCellIn(win_x+2, win_y+2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y-1, "E") && getCellIn(win_x-2, win_y-2, who) && getCellIn(win_x+1, win_y+1, "E") && getCellIn(win_x+2, win_y+2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y-1, "E") && getCellIn(win_x+2, win_y-2, "E") && getCellIn(win_x-1, win_y+1, who) && getCellIn(win_x-2, win_y+2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y-1, who) && getCellIn(win_x+2, win_y-2, "E") && getCellIn(win_x-1, win_y+1, "E") && getCellIn(win_x-2, win_y+2, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y-1, "E") && getCellIn(win_x+1, win_y+1, who) && getCellIn(win_x+2, win_y+2, "E") && getCellIn(win_x+3, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y+1, "E") && getCellIn(win_x-1, win_y-1, "E") && getCellIn(win_x-2, win_y-2, who) && getCellIn(win_x-3, win_y-3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x+1, win_y-1, "E") && getCellIn(win_x-1, win_y+1, who) && getCellIn(win_x-2, win_y+2, "E") && getCellIn(win_x-3, win_y+3, "E")
                )
                {
                    return index;
                }
                else
                if (
                        getCellIn(win_x-1, win_y+1, "E") && getCellIn(win_x+1, win_y-1, who) && getCellIn(win_x+2, win_y-2, "E") && getCellIn(win_x+3, win_y-3, "E")
                )
                {
                    return index;
                }
            }
        }

        // -1 is outside the valid index range of m_cells, so callers must check for it before
        // using the result as a list index.
        return -1; // not found
    };
}
