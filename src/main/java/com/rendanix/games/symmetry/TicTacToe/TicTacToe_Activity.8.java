package com.rendanix.games.symmetry.TicTacToe;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Computer-move search over m_cells. Each finder returns the index of the first empty cell, in
 * list order, that matches one of its shape patterns, or -1. The order of the patterns and of the
 * list therefore decides which move wins a tie.
 */
public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener {

    // Debug-режим: выводит в лог номер сработавшего шаблона
    private Boolean m_debug_mode = false;

    /**
     * Each cell knows its own coordinates (getI, getJ), and "E" marks an empty cell. The finders
     * use the list index, not the coordinates, as their result.
     */
    private ArrayList<TicTacToe_Cell> m_cells;

    // Возвращает индекс пустой клетки, подходящей под один из шаблонов с двумя знаками m1, иначе -1
    private int find2_cross_diagonal_III(String m1) {
        // p_result stays -1 when no empty cell matches. That includes an empty list, where the
        // loop never runs.
        int p_result = -1, i, j;
        for (int n = 0; n < m_cells.size(); n++) {
            // Only empty cells are tested, so a returned index always points to a cell holding "E"
            // at the time of the scan.
            if (m_cells.get(n).getInside().equals("E")) {
                i = m_cells.get(n).getI();
                j = m_cells.get(n).getJ();
                // Pattern 2.1: m1 on both anti-diagonal neighbours and both row neighbours, with
                // the cells two steps out empty. A mark at n then lines up three in two directions
                // at once.
                if (getCellIn(i - 1, j + 1, m1) &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, m1) &&
                        getCellIn(i, j - 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, m1) &&
                        getCellIn(i, j - 2, "E") ) {
                    // The break stops at the first match, so later patterns and later cells are
                    // never checked once one fits.
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.1  ", String.valueOf(n));
                    break;
                }
                // Pattern 2.2 is the same as 2.1, but on the main diagonal (i-1, j-1)/(i+1, j+1).
                if (getCellIn(i - 1, j - 1, m1) &&
                        getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i + 1, j + 1, m1) &&
                        getCellIn(i, j - 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, m1) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.2  ", String.valueOf(n));
                    break;
                }
                // Patterns 2.3 to 2.6 use the main diagonal with exactly one of the four
                // neighbours left empty. Three of the four neighbours hold m1, so n still joins
                // two lines.
                if (getCellIn(i - 1, j - 1, "E") &&
                        getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i + 1, j + 1, m1) &&
                        getCellIn(i, j - 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, m1) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.3  ", String.valueOf(n));
                    break;
                }
                // In 2.4 the row neighbour (i, j-1) is the empty one, while both diagonal
                // neighbours hold m1.
                if (getCellIn(i - 1, j - 1, m1) &&
                        getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i + 1, j + 1, m1) &&
                        getCellIn(i, j + 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 1, "E") &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.4  ", String.valueOf(n));
                    break;
                }
                if (getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 1, j + 1, m1) &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i - 1, j - 1, m1) &&
                        getCellIn(i, j - 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.5  ", String.valueOf(n));
                    break;
                }
                if (getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 1, j + 1, "E") &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i - 1, j - 1, m1) &&
                        getCellIn(i, j - 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, m1) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.6  ", String.valueOf(n));
                    break;
                }
                // Patterns 2.7 to 2.10 repeat the one-empty-neighbour cases on the anti-diagonal
                // (i-1, j+1)/(i+1, j-1).
                if (getCellIn(i - 1, j + 1, "E") &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, m1) &&
                        getCellIn(i, j - 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, m1) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.7  ", String.valueOf(n));
                    break;
                }
                if (getCellIn(i - 1, j + 1, m1) &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, m1) &&
                        getCellIn(i, j - 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.8  ", String.valueOf(n));
                    break;
                }
                if (getCellIn(i - 1, j + 1, m1) &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, m1) &&
                        getCellIn(i, j + 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 1, "E") &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.9  ", String.valueOf(n));
                    break;
                }
                if (getCellIn(i - 1, j + 1, m1) &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, "E") &&
                        getCellIn(i, j + 1, m1) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 1, m1) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.10  ", String.valueOf(n));
                    break;
                }
            }
        }
        return p_result;
    }

    // Возвращает индекс пустой клетки, которая продолжает линию из двух знаков m1, иначе -1
    private int find2_II (String  m1) {
        // -1 means no cell fits, including when m_cells is empty.
        int p_result = -1;
        for (int n=0; n < m_cells.size(); n++) {
            int i, j;
            if ( (m_cells.get(n).getInside().equals("E"))) {
                i = m_cells.get(n).getI();
                j = m_cells.get(n).getJ();

                // Patterns 2.1 to 2.4 fill the gap between two m1 on either side of n, on the main
                // diagonal, anti-diagonal, column and row in that order. The cells two steps out
                // must be empty, giving the open shape E m1 n m1 E.
                if ((getCellIn(i - 1,j - 1, m1)) && (getCellIn(i + 1, j + 1, m1))
                        && (getCellIn(i + 2,j + 2, "E")) && (getCellIn(i - 2,j - 2, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.1 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i + 1,j - 1, m1)) && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i - 1,j + 1, m1)) && (getCellIn(i - 2,j + 2, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.2 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i + 2,j, "E")) && (getCellIn(i + 1,j, m1))
                        && (getCellIn(i - 1,j, m1)) && (getCellIn(i - 2,j, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.3 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i,j + 2, "E")) && (getCellIn(i, j + 1, m1))
                        && (getCellIn(i, j - 1, m1)) && (getCellIn(i, j - 2, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.4 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i + 1, j - 1, "E"))
                        && ((getCellIn(i - 1, j + 1, m1)) && (getCellIn(i - 2,j + 2, m1))
                        &&  (getCellIn(i - 3, j + 3, "E")))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.5 ", String.valueOf(n));
                    break;

                }

                else if ((getCellIn(i - 1, j + 1, "E"))
                        && ((getCellIn(i + 1, j - 1, m1)) && (getCellIn(i + 2,j - 2, m1))
                        &&  (getCellIn(i + 3, j - 3, "E")))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.6 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i - 1, j - 1, m1))
                        && ((getCellIn(i - 2, j - 2, m1)) && (getCellIn(i + 1, j + 1, "E"))
                        &&  (getCellIn(i - 3, j - 3, "E")))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.7 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i + 2, j + 2, m1))
                        && ((getCellIn(i + 1, j + 1, m1)) && (getCellIn(i + 3, j + 3, "E"))
                        &&  (getCellIn(i - 1, j - 1, "E")))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.8 ", String.valueOf(n));
                    break;

                }
            }
        }
        return p_result;
    }


    // Возвращает индекс пустой клетки рядом с одиночным знаком m1, у которой в линии есть свободное место, иначе -1
    private int find1_I (String  m1) {
        // Stays -1 if no empty cell matches or the list is empty.
        int p_result = -1;
        for (int n=0; n < m_cells.size(); n++) {
            int i, j;
            if ( (m_cells.get(n).getInside().equals("E"))) {
                i = m_cells.get(n).getI();
                j = m_cells.get(n).getJ();
                // Patterns 1.1 to 1.4 put m1 right next to n, with three empty cells beyond it.
                // Example for 1.1: n at (i, j), m1 at (i+1, j), empty at (i+2..i+4, j), which is
                // five cells.
                if (( getCellIn(i + 1,j, m1)) && (getCellIn(i + 2,j, "E"))
                        && (getCellIn(i + 3,j, "E"))
                        && (getCellIn(i + 4,j, "E"))   ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.1 ", String.valueOf(n));
                    break;

                }
                else if (( getCellIn(i - 1,j, m1))
                        && (getCellIn(i - 2,j, "E"))
                        && (getCellIn(i - 3,j, "E"))
                        && (getCellIn(i - 4,j, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.2 ", String.valueOf(n));
                    break;

                }
                else if (( getCellIn(i,j + 1, m1))
                        && (getCellIn(i ,j + 2, "E"))
                        && (getCellIn(i ,j + 3, "E"))
                        && (getCellIn(i ,j + 4, "E"))
                ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.3 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j - 1, m1))
                        && (getCellIn(i ,j - 2, "E"))
                        && (getCellIn(i ,j - 3, "E"))
                        && (getCellIn(i ,j - 4, "E"))   ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.4 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j - 1, "E"))
                        && (getCellIn(i ,j - 2, "E"))
                        &&  (getCellIn(i ,j + 1, m1)) && (getCellIn(i, j + 2, "E"))  ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.5 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j - 1, "E"))
                        && (getCellIn(i ,j - 2, m1))
                        && (getCellIn(i ,j + 1, "E")) && (getCellIn(i, j + 2, "E")) ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.6 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j, "E"))
                        && (getCellIn(i + 2,j, "E"))
                        &&  (getCellIn(i - 1,j, m1)) && (getCellIn(i - 2, j, "E"))  ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.7 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j, m1))
                        && (getCellIn(i + 2,j, "E"))
                        && (getCellIn(i - 1,j, "E"))
                        && (getCellIn(i - 2, j, "E"))  ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.8 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j, m1))
                        && (getCellIn(i - 1,j, "E"))
                        && (getCellIn(i - 2, j, "E"))
                        && (getCellIn(i - 3, j, "E"))  ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.9 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j, m1))
                        && (getCellIn(i + 1,j, "E"))
                        && (getCellIn(i + 2, j, "E"))
                        && (getCellIn(i + 3, j, "E"))  ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.10 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j + 1, "E"))
                        && (  getCellIn(i,j - 1, m1))
                        && (getCellIn(i, j - 2, "E"))
                        && (getCellIn(i, j - 3, "E"))  ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.11", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j - 1, "E"))
                        && (  getCellIn(i,j + 1, m1))
                        && (getCellIn(i, j + 2, "E"))
                        && (getCellIn(i, j + 3, "E"))  ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.12 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j + 1, m1))
                        && (getCellIn(i + 2, j + 2, "E"))
                        && (getCellIn(i + 3, j + 3, "E"))
                        && (getCellIn(i + 4, j + 4, "E"))
                ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.13 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, m1))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i + 3, j - 3, "E"))
                        && (getCellIn(i + 4, j - 4, "E")) ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.14 ", String.valueOf(n));
                    break;
                }
                else if ((getCellIn(i - 1,j + 1, m1))
                        && (getCellIn(i - 2, j + 2, "E"))
                        && (getCellIn(i - 3, j + 3, "E"))
                        && (getCellIn(i - 4, j + 4, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.15 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, m1))
                        && (getCellIn(i - 2, j - 2, "E"))
                        && (getCellIn(i - 3, j - 3, "E"))
                        && (getCellIn(i - 4, j - 4, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.16 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i - 2, j - 2, "E"))
                        && (getCellIn(i + 1, j + 1, m1))
                        && (getCellIn(i + 2, j + 2, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.17 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i - 2, j - 2, m1))
                        && (getCellIn(i + 1, j + 1, "E"))
                        && (getCellIn(i + 2, j + 2, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.18 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, "E"))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i - 1, j + 1, m1))
                        && (getCellIn(i - 2, j + 2, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.19 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, m1))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i - 1, j + 1, "E"))
                        && (getCellIn(i - 2, j + 2, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.20 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, m1))
                        && (getCellIn(i + 1, j + 1, "E"))
                        && (getCellIn(i + 2, j + 2, "E"))
                        && (getCellIn(i + 3, j + 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.21 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j + 1, m1))
                        && (getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i - 2, j - 2, "E"))
                        && (getCellIn(i - 3, j - 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.22 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, m1))
                        && (getCellIn(i - 1,j + 1, "E"))
                        && (getCellIn(i - 2, j + 2, "E"))
                        && (getCellIn(i - 3, j + 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.23 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j + 1, m1))
                        && (getCellIn(i + 1,j - 1, "E"))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i + 3, j - 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.24 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i + 1,j + 1, m1))
                        && (getCellIn(i + 2, j + 2, "E"))
                        && (getCellIn(i + 3,j + 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.25 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j + 1, "E"))
                        && (getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i - 2, j - 2, m1))
                        && (getCellIn(i - 3,j - 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.26 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, "E"))
                        && (getCellIn(i - 1,j + 1, m1))
                        && (getCellIn(i - 2, j + 2, "E"))
                        && (getCellIn(i - 3,j + 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.27 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j + 1, "E"))
                        && (getCellIn(i + 1,j - 1, m1))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i + 3,j - 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.28 ", String.valueOf(n));
                    break;
                }

            }
        }
        // The result indexes m_cells, not a board coordinate. Callers must look up getI and getJ
        // on that cell.
        return p_result;
    }


}
