package com.rendanix.games.symmetry.TicTacToe;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;

public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener {

    private TicTacToe_WinLine m_win_line; // line drawn on winning
    Point m_start, m_stop;
    private int m_grid_row; // number of rows
    private ArrayList<TicTacToe_Cell> m_cells;
    private boolean m_sound_on;
    private boolean m_vibration_on;

    private Boolean m_debug_mode = false; // enables debug logging

    private SoundPool mSoundPool;
    private AssetManager mAssetManager;

    /**
     * Each search runs only while the previous one returned -1, so the earlier searches take
     * priority.
     */
    private int find3_III_gen(final String str)
    {
        int res = find3_II(str);
        if (res==-1) res = find3_cross_II(str);
        if (res == -1 ) res = find3_cross_diagonal_III(str);

        return res;
    }


    //////////////
    public boolean checkWin(final String pSign) {
        int i, j;
        boolean win = false;
        // Every cell is tried as the end of a run, and later matches overwrite m_start/m_stop, so
        // the line drawn is the last run found.
        for (int x=0; x< m_cells.size(); x++){ // x cell number 
            i = m_cells.get(x).getI();
            j =m_cells.get(x).getJ();
            // Vertical run of five going up from cell (i,j); getCellIn is called out of range for
            // edge cells, so it must return false there rather than fail.
            if (( getCellIn(i, j, pSign) && getCellIn(i-1, j, pSign) && getCellIn(i-2, j, pSign) && getCellIn(i-3, j, pSign) && getCellIn(i-4, j, pSign) )) {
                // Win cells are found by index m_grid_row*i+j, so cells must be stored row by row
                // in a square grid; the same formula is used for the end cell.
                m_start.set(m_cells.get(m_grid_row*i+j).getCenterX(), m_cells.get(m_grid_row*i+j).getCenterY());
                m_stop.set (m_cells.get(m_grid_row*(i-4)+j).getCenterX(), m_cells.get(m_grid_row*(i-4)+j).getCenterY());
                if (m_debug_mode) Log.d("win 1  ", pSign);
                win=true;
            }
                /*
                [00]->[01]->[02]->[03]->[04]
                */
            if (( getCellIn(i, j, pSign) && getCellIn(i, j+1, pSign) && getCellIn(i, j+2, pSign) && getCellIn(i, j+3, pSign) && getCellIn(i, j+4, pSign) )) { // horizontal
                m_start.set(m_cells.get(m_grid_row*i+j).getCenterX(), m_cells.get(m_grid_row*i+j).getCenterY());
                m_stop.set (m_cells.get(m_grid_row*i+j+4).getCenterX(), m_cells.get(m_grid_row*i+j+4).getCenterY());
                if (m_debug_mode) Log.d("win 2  ", pSign);
                win=true;
            }

            // Down-right diagonal: (2,1) pairs with (6,5), index m_grid_row*6+5.
            if (( getCellIn(i, j, pSign) && getCellIn(i+1, j+1, pSign) && getCellIn(i+2, j+2, pSign) && getCellIn(i+3, j+3, pSign) && getCellIn(i+4, j+4, pSign) )) { // diagonal
                m_start.set(m_cells.get(m_grid_row*i+j).getCenterX(), m_cells.get(m_grid_row*i+j).getCenterY());
                m_stop.set(m_cells.get(m_grid_row*(i+4)+j+4).getCenterX(), m_cells.get(m_grid_row*(i+4)+j+4).getCenterY());
                if (m_debug_mode) Log.d("win 3  ", pSign);
                win=true;
            }
            // Up-right diagonal: (6,1) pairs with (2,5).
            if (( getCellIn(i, j, pSign) && getCellIn(i-1, j+1, pSign) && getCellIn(i-2, j+2, pSign) && getCellIn(i-3, j+3, pSign) && getCellIn(i-4, j+4, pSign) )) { // diagonal
                m_start.set( m_cells.get(m_grid_row*i+j).getCenterX(), m_cells.get(m_grid_row*i+j).getCenterY());
                m_stop.set( m_cells.get(m_grid_row*(i-4)+j+4).getCenterX(), m_cells.get(m_grid_row*(i-4)+j+4).getCenterY());
                if (m_debug_mode) Log.d("win 4  ", pSign);
                win=true;
            }

        }
        // The line geometry is set once after the scan, so m_start and m_stop must already be
        // allocated.
        if (win) { // draw the winning line
            m_win_line.setGeom(m_start, m_stop);
            if (m_vibration_on) {
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));

                // Ads are loaded only when vibration is on, as this call sits inside that branch.
                loadInterstitialAds();
            }

        }
        return win;
    }

    private void createNewSoundPool(){
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();

    }

    /**
     * Returns -1 when the asset cannot be opened; the descriptor is passed to SoundPool.load and
     * not closed here.
     */
    private int loadSound(String soundName){
        int id = -1;
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(soundName);
        }
        catch  (IOException e) {
            e.printStackTrace();
            return id;
        }
        id = mSoundPool.load(afd, 1);
        return id;
    }

    private void playSound(int soundID){
        // Sound ids from SoundPool are positive, so 0 and -1 from a failed load play nothing.
        if ((m_sound_on)&&(soundID>0))
            mSoundPool.play(soundID, 1, 1, 1, 0, 1);
    }

}
