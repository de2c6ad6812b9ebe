package com.rendanix.games.symmetry.TicTacToe;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener
{
    private Boolean m_debug_mode = false;

    private ArrayList<TicTacToe_Cell> m_cells;

    // Scans the free cells for one where a row run and a column run of cellValue cross;
    // returns the index of the first such cell in m_cells, or -1.
    private int find3_cross_II(String cellValue)
    {
        // The first coordinate (i) moves along the column and the second (j) along the row, so
        // every test varying j is the row run and every test varying i is the column run.
        int index, i, i_pp, i_mm, j;

        for ( index = 0; index < m_cells.size(); index++ ){

          // Only an "E" cell is a candidate, because the patterns assume a mark will be placed at
          // (i, j) to join the two runs.
          if (m_cells.get(index).getInside().equals("E")) { //Free space to intervene

            // i_pp and i_mm are only shorthands for the cells directly after and before (i, j)
            // along the column. The further offsets are added to them, so i_pp+2 is i+3 and i_mm-2
            // is i-3.
            i = m_cells.get(index).getI(); j = m_cells.get(index).getJ();
            i_pp = i + 1;
            i_mm = i - 1;

            // Blocks 3.1 to 3.4 share one column pattern: cellValue at i+1, i+2 and i+3, with i+4
            // required "E". With (i, j) filled, that makes four in the column from i to i+3 with
            // an open cell below. The four row variants each give four in the row with one open
            // end. 3.1 uses j-3..j-1 with j-4 open, 3.2 uses j-2..j+1 with j-3 open, 3.3 uses
            // j-1..j+2 with j-2 open, and 3.4 uses j-1..j+2 with j+3 open.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , cellValue)) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.1  ",String.valueOf(index)); return index;}


            // Same column run as 3.1, paired with the row run j-2..j+1 that is open at j-3. Only
            // the j-3 end is checked; j+2 is not examined.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.2  ",String.valueOf(index)); return index;}


            // Row run j-1..j+2, open on the left at j-2. 3.4 tests the same run open on the right
            // instead.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.3  ",String.valueOf(index)); return index;}


            // Row run j-1..j+2, open on the right at j+3.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.4  ",String.valueOf(index)); return index;}


            // Blocks 3.5 to 3.8 shift the column run up by one: cellValue at i-1, i+1 and i+2,
            // with i+3 "E". Filling (i, j) gives four from i-1 to i+2. The row variants repeat the
            // order of 3.1 to 3.4.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , cellValue)) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.5  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.6  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.7  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.8  ",String.valueOf(index)); return index;}


            // Blocks 3.9 to 3.12 use cellValue at i-2, i-1 and i+1, with i+2 "E". Filling (i, j)
            // gives the column run i-2..i+1, open below.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , cellValue)) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.9  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.10  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.11  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.12  ",String.valueOf(index)); return index;}


            // Blocks 3.13 to 3.16 use cellValue at i-3, i-2 and i-1, with i+1 "E". Filling (i, j)
            // gives the column run i-3..i, open below.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , cellValue)) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.13  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.14  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.15  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.16  ",String.valueOf(index)); return index;}


            // Blocks 3.17 to 3.20 use the same column run i-3..i-1 as 3.13, but require the far
            // end i-4 to be "E" instead of i+1.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , cellValue)) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_mm-3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.17  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_mm-3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.18  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_mm-3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.19  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_mm-3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.20  ",String.valueOf(index)); return index;}


            // From 3.21 on, the row side needs only two cellValue marks plus two "E" cells, so
            // filling (i, j) gives three in the row with room on one side. The column side still
            // needs three marks and one open end. 3.21 uses the row run j-2..j with j-3 and j-4
            // free.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.21  ",String.valueOf(index)); return index;}


            // Row run j-1..j+1 with the two cells on the left, j-2 and j-3, free.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.22  ",String.valueOf(index)); return index;}


            // Row run j-1..j+1 with one free cell on each side, at j-2 and j+2.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.23  ",String.valueOf(index)); return index;}


            // Row run j-1..j+1 with the two cells on the right, j+2 and j+3, free.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.24  ",String.valueOf(index)); return index;}


            // Blocks 3.25 to 3.28 pair the column pattern of 3.5 (i-1, i+1, i+2, open at i+3) with
            // the four two-mark row variants of 3.21 to 3.24, in the same order.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.25  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.26  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.27  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.28  ",String.valueOf(index)); return index;}


            // Blocks 3.29 to 3.32 pair the column pattern of 3.9 (i-2, i-1, i+1, open at i+2) with
            // the two-mark row variants.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.29  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.30  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.31  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.32  ",String.valueOf(index)); return index;}


            // Blocks 3.33 to 3.36 pair the column pattern of 3.13 (i-3..i-1, open at i+1) with the
            // two-mark row variants.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.33  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.34  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.35  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.36  ",String.valueOf(index)); return index;}


            // Blocks 3.37 to 3.40 pair the column pattern of 3.17 (i-3..i-1, open at i-4) with the
            // two-mark row variants.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_mm-3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.37  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_mm-3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.38  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_mm-3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.39  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_mm-2, j          , cellValue)) &&
                   (getCellIn(i_mm-3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.40  ",String.valueOf(index)); return index;}


            // From 3.41 on, the row side needs only cellValue at j-1 plus three "E" cells, so
            // filling (i, j) gives two in the row with room to grow to four. The variants are:
            // j-4..j-2 free (3.41), j-3, j-2 and j+1 free (3.42), j-2, j+1 and j+2 free (3.43),
            // and j+1..j+3 free (3.44). The column side is again one of the five four-run
            // patterns.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , cellValue)) &&
                   (getCellIn(i_pp+3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.41  ",String.valueOf(index)); return index;}


            // The free cells j-3, j-2 and j+1 together with j-1 and j give a span of five along
            // the row.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , cellValue)) &&
                   (getCellIn(i_pp+3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.42  ",String.valueOf(index)); return index;}


            // The free cells j-2, j+1 and j+2 give a span of five, from j-2 to j+2, centred on the
            // candidate.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , cellValue)) &&
                   (getCellIn(i_pp+3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.43  ",String.valueOf(index)); return index;}


            // Here the whole open span lies to the right, from j to j+3, with j-1 as the only
            // mark.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , cellValue)) &&
                   (getCellIn(i_pp+3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.44  ",String.valueOf(index)); return index;}


            // Blocks 3.45 to 3.48 pair the column pattern of 3.5 with the one-mark row variants of
            // 3.41 to 3.44.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.45  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.46  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.47  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.48  ",String.valueOf(index)); return index;}


            // Blocks 3.49 to 3.52 pair the column pattern of 3.9 with the one-mark row variants.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.49  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.50  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.51  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.52  ",String.valueOf(index)); return index;}


            // Blocks 3.53 to 3.56 pair the column pattern of 3.13 with the one-mark row variants.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_mm-2, j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.53  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_mm-2, j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.54  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_mm-2, j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.55  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_mm-2, j     , cellValue)) &&
                   (getCellIn(i_pp  , j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.56  ",String.valueOf(index)); return index;}


            // Blocks 3.57 to 3.60 pair the column pattern of 3.17 with the one-mark row variants.
            // Every row pattern in this method includes j-1 as cellValue, so a cell whose only
            // neighbouring row mark is at j+1 never matches.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_mm-2, j     , cellValue)) &&
                   (getCellIn(i_mm-3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.57  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_mm-2, j     , cellValue)) &&
                   (getCellIn(i_mm-3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.58  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_mm-2, j     , cellValue)) &&
                   (getCellIn(i_mm-3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.59  ",String.valueOf(index)); return index;}


            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_mm  , j     , cellValue)) &&
                   (getCellIn(i_mm-1, j     , cellValue)) &&
                   (getCellIn(i_mm-2, j     , cellValue)) &&
                   (getCellIn(i_mm-3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.60  ",String.valueOf(index)); return index;}
          }
        }

      // -1 signals that no free cell matched any pattern. This is also the result when m_cells is
      // empty.
      int indexX = -1;
      return indexX;
    }

}
