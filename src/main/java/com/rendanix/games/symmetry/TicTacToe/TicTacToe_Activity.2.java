package com.rendanix.games.symmetry.TicTacToe;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

/**
 * Activity for a five-in-a-row game on a grid of TicTacToe_Cell objects, with separate win
 * counters for the device and the player.
 */
public class TicTacToe_Activity extends AppCompatActivity  implements View.OnClickListener{

  /**
   * Counters start at 0 on each new instance and are written out only by saveCurrentLevel.
   */
  private int m_android_score = 0;
  private int m_men_score = 0;

  /**
   * find4 and find3_I return an index into this list, not grid coordinates, so the list order
   * decides which cell is picked when several qualify.
   */
  private ArrayList<TicTacToe_Cell> m_cells;

  /**
   * Writes both scores as decimal strings, not ints, so any reader of "tictac_android" and
   * "tictac_men" must parse them back, e.g. 7 is stored as "7". Each call overwrites the previous
   * values. apply() writes to disk in the background, so the method returns before the write
   * finishes.
   */
  private void saveCurrentLevel(){
    SharedPreferences.Editor editor = getSharedPreferences("math_brain_games", MODE_PRIVATE).edit();
    String m_android_score_string = Integer.toString(m_android_score);
    String m_men_score_string = Integer.toString(m_men_score);
    editor.putString("tictac_android", m_android_score_string);
    editor.putString("tictac_men", m_men_score_string);
    editor.apply();
  }



  /**
   * Only gates the Log.d calls below. With false, the search runs the same but logs nothing.
   */
  private Boolean m_debug_mode = false;
  /**
   * Looks for a cell holding "E" that would complete five in a line if filled, with four cells
   * holding `inside` around it. It returns the index of the first such cell in m_cells, or -1 if
   * there is none or the list is empty. The scan is cell by cell, and for each cell the 20
   * patterns are tried in order. So a lower-index cell matching any pattern wins over a
   * higher-index cell, and the first matching pattern ends the whole search through break.
   */
  private int find4(String inside){
      int rez = -1;
      // Only cells whose content equals "E" are tried. A cell already holding a piece is never
      // returned.
      for(int k  = 0; k < m_cells.size(); k++){
          if(m_cells.get(k).getInside().equals("E")){
              int i_ = m_cells.get(k).getI();
              int j_ = m_cells.get(k).getJ();
              // Each pattern fixes the candidate's place among the five. Four runs put it at an
              // end, and the others put it inside the line with the four split 2+2 or 1+3 around
              // it.
              if((getCellIn(i_+1,j_,inside))&&
                      (getCellIn(i_+2,j_,inside))&&
                      (getCellIn(i_+3,j_,inside))&&
                      (getCellIn(i_+4,j_,inside))
              ) // это помещает фишку в 4 подряд на вертикали сверху
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.1  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_-1,j_,inside))&&
                      (getCellIn(i_-2,j_,inside))&&
                      (getCellIn(i_-3,j_,inside))&&
                      (getCellIn(i_-4,j_,inside))
              ) // это помещает фишку в 4 подряд на вертикали снизу
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.2  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_,j_+1,inside))&&
                      (getCellIn(i_,j_+2,inside))&&
                      (getCellIn(i_,j_+3,inside))&&
                      (getCellIn(i_,j_+4,inside))
              ) // это помещает фишку в 4 подряд на горизонтали
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.3  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_,j_-1,inside))&&
                      (getCellIn(i_,j_-2,inside))&&
                      (getCellIn(i_,j_-3,inside))&&
                      (getCellIn(i_,j_-4,inside))
              ) // это помещает фишку в 4 подряд на обратной горизонтали
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.4  ", String.valueOf(k));
                  break;
              }


              // Split patterns start here. Without them a gap in the middle of a line, such as X X
              // _ X X, would never be found.
              if((getCellIn(i_,j_-1,inside))&&
                      (getCellIn(i_,j_-2,inside))&&
                      (getCellIn(i_,j_+1,inside))&&
                      (getCellIn(i_,j_+2,inside))
              ) // это помещает фишку в 4 подряд на горизонтали 2 слева + 2 справа
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.5  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_+1,j_,inside))&&
                      (getCellIn(i_+2,j_,inside))&&
                      (getCellIn(i_-1,j_,inside))&&
                      (getCellIn(i_-2,j_,inside))
              ) // это помещает фишку в 4 подряд на вертикали 2 верху и 2 снизу
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.6  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_+1,j_,inside))&&
                      (getCellIn(i_-1,j_,inside))&&
                      (getCellIn(i_-2,j_,inside))&&
                      (getCellIn(i_-3,j_,inside))
              ) // это помещает фишку в 4 подряд на вертикали 1 сверху + 3 снизу
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.7  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_-1,j_,inside))&&
                      (getCellIn(i_+1,j_,inside))&&
                      (getCellIn(i_+2,j_,inside))&&
                      (getCellIn(i_+3,j_,inside))
              ) // это помещает фишку в 4 подряд на вертикали 1 снизу + 3 сверху
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.8  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_,j_+1,inside))&&
                      (getCellIn(i_,j_-1,inside))&&
                      (getCellIn(i_,j_-2,inside))&&
                      (getCellIn(i_,j_-3,inside))
              ) // это помещает фишку в 4 подряд на горизонтали 1 справа + 3 слева
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.9  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_,j_-1,inside))&&
                      (getCellIn(i_,j_+1,inside))&&
                      (getCellIn(i_,j_+2,inside))&&
                      (getCellIn(i_,j_+3,inside))
              ) // это помещает фишку в 4 подряд на горизонтали 1 слева + 3 справа
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.10  ", String.valueOf(k));
                  break;
              }



              // Diagonals use equal steps on i and j, e.g. from (3,3) the cells (4,4), (5,5),
              // (6,6) and (7,7). Mixed signs give the other diagonal.
              if((getCellIn(i_+1,j_+1,inside))&&
                      (getCellIn(i_+2,j_+2,inside))&&
                      (getCellIn(i_+3,j_+3,inside))&&
                      (getCellIn(i_+4,j_+4,inside))
              ) // это помещает фишку в 4 подряд по диагонали
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.11  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_+1,j_-1,inside))&&
                      (getCellIn(i_+2,j_-2,inside))&&
                      (getCellIn(i_+3,j_-3,inside))&&
                      (getCellIn(i_+4,j_-4,inside))
              ) // это помещает фишку в 4 подряд по диагонали вниз вправо
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.12  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_-1,j_+1,inside))&&
                      (getCellIn(i_-2,j_+2,inside))&&
                      (getCellIn(i_-3,j_+3,inside))&&
                      (getCellIn(i_-4,j_+4,inside))
              ) // это помещает фишку в 4 подряд по диагонали влево вверх
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.13  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_-1,j_-1,inside))&&
                      (getCellIn(i_-2,j_-2,inside))&&
                      (getCellIn(i_-3,j_-3,inside))&&
                      (getCellIn(i_-4,j_-4,inside))
              ) // это помещает фишку в 4 подряд по диагонали влево вниз
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.14  ", String.valueOf(k));
                  break;
              }
              // Unlike the straight lines, the diagonals have only one 2+2 check per direction and
              // two 1+3 checks each. No 3+1 ordering is tried separately, because 1+3 on the
              // mirrored side covers it.
              if((getCellIn(i_-1,j_-1,inside))&&
                      (getCellIn(i_-2,j_-2,inside))&&
                      (getCellIn(i_+1,j_+1,inside))&&
                      (getCellIn(i_+2,j_+2,inside))
              ) // это помещает фишку в 4 подряд на диагонали центр
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.15  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_+1,j_-1,inside))&&
                      (getCellIn(i_+2,j_-2,inside))&&
                      (getCellIn(i_-1,j_+1,inside))&&
                      (getCellIn(i_-2,j_+2,inside))
              ) // это помещает фишку в 4 подряд на диагонали центр
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.16  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_-1,j_-1,inside))&&
                      (getCellIn(i_+1,j_+1,inside))&&
                      (getCellIn(i_+2,j_+2,inside))&&
                      (getCellIn(i_+3,j_+3,inside))
              ) // это помещает фишку в 4 подряд на диагонали центр
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.17  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_+1,j_+1,inside))&&
                      (getCellIn(i_-1,j_-1,inside))&&
                      (getCellIn(i_-2,j_-2,inside))&&
                      (getCellIn(i_-3,j_-3,inside))
              ) // это помещает фишку в 4 подряд на диагонали центр
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.18  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_+1,j_-1,inside))&&
                      (getCellIn(i_-1,j_+1,inside))&&
                      (getCellIn(i_-2,j_+2,inside))&&
                      (getCellIn(i_-3,j_+3,inside))
              ) // это помещает фишку в 4 подряд на диагонали центр
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.19  ", String.valueOf(k));
                  break;
              }
              if((getCellIn(i_-1,j_+1,inside))&&
                      (getCellIn(i_+1,j_-1,inside))&&
                      (getCellIn(i_+2,j_-2,inside))&&
                      (getCellIn(i_+3,j_-3,inside))
              ) // это помещает фишку в 4 подряд на центр 3
              {
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.20  ", String.valueOf(k));
                  break;
              }



          }




      }


      // -1 means no winning or blocking move of length five was found. Callers must check for it
      // before using the value as a list index.
      return rez;


  }

  /**
   * Same scan as find4, but one step weaker. It looks for a cell holding "E" that, filled, gives
   * four `inside` pieces in a line with a further cell holding "E" at one end, so the line can
   * still grow to five. Example: candidate (5,5), `inside` at (5,6), (5,7), (5,8) and "E" at (5,9)
   * matches the horizontal check. It returns the first match in m_cells order, or -1.
   */
  private int find3_I(String inside){
    int rez = -1;
    for(int k  = 0; k < m_cells.size(); k++){
      // As in find4, only cells holding "E" are candidates, and the required open cell must also
      // hold "E".
      if(m_cells.get(k).getInside().equals("E")){
        int i_ = m_cells.get(k).getI();
        int j_ = m_cells.get(k).getJ();

        // In every pattern exactly one of the four probed cells must be "E" and three must be
        // `inside`. Moving which offset is "E" changes which end is left open.
        if((getCellIn(i_+1,j_,inside))&&
                (getCellIn(i_+2,j_,inside))&&
                (getCellIn(i_+3,j_,inside))&&
                (getCellIn(i_+4,j_,"E"))
        ) // это помещает фишку в 3 подряд на вертикали сверху
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.1  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_-1,j_,inside))&&
                (getCellIn(i_-2,j_,inside))&&
                (getCellIn(i_-3,j_,inside))&&
                (getCellIn(i_-4,j_,"E"))
        ) // это помещает фишку в 3 подряд на вертикали снизу
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.2  ", String.valueOf(k));
          break;
        }
        // The debug tags are not in check order, e.g. 3.7 runs before 3.3. Match a log line to its
        // pattern by the tag, not by position.
        if((getCellIn(i_+1,j_,inside))&&
                (getCellIn(i_+2,j_,"E"))&&
                (getCellIn(i_-1,j_,inside))&&
                (getCellIn(i_-2,j_,inside))
        ) // это помещает фишку в 3 по вертикали 2 верху и 2 снизу
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.7  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_+1,j_,inside))&&
                (getCellIn(i_+2,j_,inside))&&
                (getCellIn(i_-1,j_,inside))&&
                (getCellIn(i_-2,j_,"E"))
        ) // это помещает фишку в 3 по вертикали 2 верху и 2 снизу
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.8  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_+1,j_,inside))&&
                (getCellIn(i_-1,j_,inside))&&
                (getCellIn(i_-2,j_,inside))&&
                (getCellIn(i_-3,j_,"E"))
        ) // это помещает фишку в 3 подряд на вертикали 1 сверху + 2 снизу
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.9  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_-1,j_,inside))&&
                (getCellIn(i_+1,j_,inside))&&
                (getCellIn(i_+2,j_,inside))&&
                (getCellIn(i_+3,j_,"E"))
        ) // это помещает фишку в 3 подряд на вертикали 1 снизу + 2 сверху
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.10  ", String.valueOf(k));
          break;
        }

        // This check is the mirror of the one above. The open cell is below the candidate rather
        // than beyond the three pieces, so both open-end sides of a vertical three are covered.
        if((getCellIn(i_-1,j_,"E"))&&
                (getCellIn(i_+1,j_,inside))&&
                (getCellIn(i_+2,j_,inside))&&
                (getCellIn(i_+3,j_,inside))
        ) // это помещает фишку к 3 сверху на вертикали, снизу пустая клетка
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.10.1  ", String.valueOf(k));
          break;
        }

        // Horizontal checks start here. The earlier vertical checks take priority for the same
        // candidate, since the first match breaks out of the loop.
        if((getCellIn(i_,j_+1,inside))&&
                (getCellIn(i_,j_+2,inside))&&
                (getCellIn(i_,j_+3,inside))&&
                (getCellIn(i_,j_+4,"E"))
        ) // это помещает фишку в 3 подряд на горизонтали
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.3  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_,j_-1,inside))&&
                (getCellIn(i_,j_-2,inside))&&
                (getCellIn(i_,j_-3,inside))&&
                (getCellIn(i_,j_-4,"E"))
        ) // это помещает фишку в 3 подряд на обратной горизонтали
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.4  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_,j_-1,inside))&&
                (getCellIn(i_,j_-2,"E"))&&
                (getCellIn(i_,j_+1,inside))&&
                (getCellIn(i_,j_+2,inside))
        ) // это помещает фишку в 3 на горизонтали с 1 пустой клеткой на краю
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.5  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_,j_-1,inside))&&
                (getCellIn(i_,j_-2,inside))&&
                (getCellIn(i_,j_+1,inside))&&
                (getCellIn(i_,j_+2,"E"))
        ) // это помещает фишку в 3 на горизонтали с 1 пустой клеткой на краю
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.6  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_,j_+1,inside))&&
                (getCellIn(i_,j_-1,inside))&&
                (getCellIn(i_,j_-2,inside))&&
                (getCellIn(i_,j_-3,"E"))
        ) // это помещает фишку в 3 на горизонтали с 1 пустой клеткой на краю
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.11  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_,j_-1,inside))&&
                (getCellIn(i_,j_+1,inside))&&
                (getCellIn(i_,j_+2,inside))&&
                (getCellIn(i_,j_+3,"E"))
        ) // это помещает фишку в 3 на горизонтали с 1 пустой клеткой на краю
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.12  ", String.valueOf(k));
          break;
        }

        // Three pieces on one side with the open cell on the other side of the candidate. This
        // catches a three that the edge-open checks above miss.
        if((getCellIn(i_,j_-1,inside))&&
                (getCellIn(i_,j_-2,inside))&&
                (getCellIn(i_,j_-3,inside))&&
                (getCellIn(i_,j_+1,"E"))
        ) // это помещает фишку в 3 на горизонтали с 1 пустой клеткой на краю
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.12.1  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_,j_+1,inside))&&
                (getCellIn(i_,j_+2,inside))&&
                (getCellIn(i_,j_+3,inside))&&
                (getCellIn(i_,j_-1,"E"))
        ) // это помещает фишку в 3 на горизонтали с 1 пустой клеткой на краю
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.12.2  ", String.valueOf(k));
          break;
        }

        // Diagonal checks follow the same order of offsets as find4: four straight runs first,
        // then split and edge-open forms.
        if((getCellIn(i_+1,j_+1,inside))&&
                (getCellIn(i_+2,j_+2,inside))&&
                (getCellIn(i_+3,j_+3,inside))&&
                (getCellIn(i_+4,j_+4,"E"))
        ) // это помещает фишку в 3 подряд по диагонали наверх вправо
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.13  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_+1,j_-1,inside))&&
                (getCellIn(i_+2,j_-2,inside))&&
                (getCellIn(i_+3,j_-3,inside))&&
                (getCellIn(i_+4,j_-4,"E"))
        ) // это помещает фишку в 3 подряд по диагонали вправо вниз
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.14  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_-1,j_+1,inside))&&
                (getCellIn(i_-2,j_+2,inside))&&
                (getCellIn(i_-3,j_+3,inside))&&
                (getCellIn(i_-4,j_+4,"E"))
        ) // это помещает фишку в 3 подряд по диагонали влево вверх
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.15  ", String.valueOf(k));
          break;
        }
        if((getCellIn(i_-1,j_-1,inside))&&
                (getCellIn(i_-2,j_-2,inside))&&
                (getCellIn(i_-3,j_-3,inside))&&
                (getCellIn(i_-4,j_-4,"E"))
        ) // это помещает фишку в 3 подряд по диагонали влево вниз
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.16  ", String.valueOf(k));
          break;
        }
        // For split diagonals the "E" may sit at either outer end, e.g. candidate (4,4) with
        // `inside` at (3,3), (5,5), (6,6) and "E" at (2,2).
        if((getCellIn(i_-1,j_-1,inside))&&
                (getCellIn(i_-2,j_-2,"E"))&&
                (getCellIn(i_+1,j_+1,inside))&&
                (getCellIn(i_+2,j_+2,inside))
        ) // это помещает фишку в 3 подряд на диагонали центр - влево вниз
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.17  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_-1,j_-1,inside))&&
                (getCellIn(i_-2,j_-2,inside))&&
                (getCellIn(i_+1,j_+1,inside))&&
                (getCellIn(i_+2,j_+2,"E"))
        ) // это помещает фишку в 3 подряд на диагонали центр - влево вниз
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.18  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_+1,j_-1,inside))&&
                (getCellIn(i_+2,j_-2,"E"))&&
                (getCellIn(i_-1,j_+1,inside))&&
                (getCellIn(i_-2,j_+2,inside))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.19  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_+1,j_-1,inside))&&
                (getCellIn(i_+2,j_-2,inside))&&
                (getCellIn(i_-1,j_+1,inside))&&
                (getCellIn(i_-2,j_+2,"E"))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.20  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_-1,j_-1,inside))&&
                (getCellIn(i_+1,j_+1,inside))&&
                (getCellIn(i_+2,j_+2,inside))&&
                (getCellIn(i_+3,j_+3,"E"))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.21  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_+1,j_+1,inside))&&
                (getCellIn(i_-1,j_-1,inside))&&
                (getCellIn(i_-2,j_-2,inside))&&
                (getCellIn(i_-3,j_-3,"E"))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.22  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_+1,j_-1,inside))&&
                (getCellIn(i_-1,j_+1,inside))&&
                (getCellIn(i_-2,j_+2,inside))&&
                (getCellIn(i_-3,j_+3,"E"))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.23  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_-1,j_+1,inside))&&
                (getCellIn(i_+1,j_-1,inside))&&
                (getCellIn(i_+2,j_-2,inside))&&
                (getCellIn(i_+3,j_-3,"E"))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.24  ", String.valueOf(k));
          break;
        }

        // The last four checks put the open cell right next to the candidate, opposite the three
        // pieces, one per diagonal direction.
        if((getCellIn(i_-1,j_-1,"E"))&&
                (getCellIn(i_+1,j_+1,inside))&&
                (getCellIn(i_+2,j_+2,inside))&&
                (getCellIn(i_+3,j_+3,inside))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.25  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_+1,j_+1,"E"))&&
                (getCellIn(i_-1,j_-1,inside))&&
                (getCellIn(i_-2,j_-2,inside))&&
                (getCellIn(i_-3,j_-3,inside))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.26  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_+1,j_-1,"E"))&&
                (getCellIn(i_-1,j_+1,inside))&&
                (getCellIn(i_-2,j_+2,inside))&&
                (getCellIn(i_-3,j_+3,inside))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.27  ", String.valueOf(k));
          break;
        }

        if((getCellIn(i_-1,j_+1,"E"))&&
                (getCellIn(i_+1,j_-1,inside))&&
                (getCellIn(i_+2,j_-2,inside))&&
                (getCellIn(i_+3,j_-3,inside))
        ) // это помещает фишку в 3 подряд на диагонали центр
        {
          rez =  k;
          if(m_debug_mode) Log.d("find 3.28  ", String.valueOf(k));
          break;
        }



      }




    }
    // The returned index refers to m_cells as it is now. If the list is rebuilt or reordered
    // before use, the index may point at a different cell.
    return rez;
  }



}
