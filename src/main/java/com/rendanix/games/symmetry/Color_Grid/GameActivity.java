/*
 * Runs one colour grid game on a BoardView. onCreate reads the board size and colour count from
 * the default shared preferences, scales the move limit to them, adds one button per colour and
 * starts a random board. Each button click goes through chooseColor, which floods the board,
 * counts the move and ends the game on a filled board or on the last allowed move. endGame adds to
 * the win or loss count in the MATH_BRAIN_GAMES preferences and shows EndGameDialogFragment. That
 * dialog's replay and new-game callbacks either restore the kept starting board or draw a new one.
 */
package com.rendanix.games.symmetry.Color_Grid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.R;

import java.util.Random;

/**
 * Colour grid game: the player floods the region joined to the top-left cell with a chosen colour
 * until the whole board is one colour, within a maximum number of moves.
 */
public class GameActivity extends AppCompatActivity implements EndGameDialogFragment.EndGameDialogFragmentListener {
    // 25 moves on the default 14x14 board with 6 colours; other boards scale it by size x colours.
    private static final int MAX_MOVES = 25;

    BoardView m_board;
    TextView m_tv_moves;
    /**
     * Board side and colour count are fixed for this activity's life; changing them goes through
     * SettingsActivity and a new GameActivity.
     */
    private int m_board_size;
    private int m_num_colors;
    private int m_max_moves;
    /**
     * Moves made on the current board; startBoard resets it to zero.
     */
    private int m_moves;
    /**
     * Starting board, kept so replay can restore it; setCells copies it, so floods never change
     * it.
     */
    private int [][] m_start_cells;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_grid);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // board_size and num_colors live in the default preferences, which the settings screen
        // writes; win and loss counts live in a separate preferences file.
        m_board_size = prefs.getInt("board_size", getResources().getInteger(R.integer.default_board_size));
        m_num_colors = prefs.getInt("num_colors", getResources().getInteger(R.integer.default_num_colors));
        // e.g. 10x10 with 4 colours gives 25 * 10 * 4 / 84 = 11.9, rounded to 12.
        m_max_moves = Math.round((float) MAX_MOVES * m_board_size * m_num_colors
                / (getResources().getInteger(R.integer.default_board_size)
                * getResources().getInteger(R.integer.default_num_colors)));

        m_board = findViewById(R.id.col_grid_board);
        m_tv_moves = findViewById(R.id.col_grid_moves);

        LinearLayout ll_colors = findViewById(R.id.col_grid_colors);
        // num_colors must not exceed COLORS.length (eight), since each button takes its colour
        // from COLORS[i].
        for (int i = 0; i < m_num_colors; i++) {
            // Copied to a final local so each listener keeps its own index; button index equals
            // colour index.
            final int color = i;
            Button button = new Button(this);
            button.setBackgroundColor(BoardView.COLORS[i]);
            // A width of 0 with weight 1 shares the row equally among the buttons.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(4, 4, 4, 4);
            ll_colors.addView(button, params);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseColor(color);
                }
            });
        }

        findViewById(R.id.btn_color_grid_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SettingsActivity starts a fresh GameActivity when it closes.
                startActivity(new Intent(GameActivity.this, SettingsActivity.class));
                finish();
            }
        });

        newGame();
    }

    private void newGame() {
        Random rand = new Random();
        // Each cell gets a uniformly random colour from 0 to m_num_colors - 1.
        m_start_cells = new int[m_board_size][m_board_size];
        for (int row = 0; row < m_board_size; row++)
            for (int col = 0; col < m_board_size; col++)
                m_start_cells[row][col] = rand.nextInt(m_num_colors);
        startBoard();
    }

    private void startBoard() {
        m_board.setCells(m_start_cells);
        m_moves = 0;
        showMoves();
    }

    private void showMoves() {
        m_tv_moves.setText(m_moves + "/" + m_max_moves);
    }

    /**
     * The top-left cell's own colour is no move, and nothing moves once the game has ended.
     */
    private void chooseColor(int color) {
        // The isFilled and move-limit checks stop any click made after the game has ended from
        // changing the board or the counts.
        if (color == m_board.getTopLeftColor() || m_board.isFilled() || m_moves >= m_max_moves)
            return;

        m_board.flood(color);
        m_moves++;
        showMoves();

        // A board filled on the last move is a win.
        if (m_board.isFilled())
            endGame(true);
        else if (m_moves >= m_max_moves)
            endGame(false);
    }

    private void endGame(boolean won) {
        // The counts are read, bumped and written back with apply, which saves asynchronously. The
        // new totals also go into the dialog's arguments, so the dialog need not read them.
        SharedPreferences sp = getSharedPreferences(SettingsActivity.MATH_BRAIN_GAMES, Context.MODE_PRIVATE);
        int win = sp.getInt(SettingsActivity.COLOR_GRID_WIN, 0);
        int loss = sp.getInt(SettingsActivity.COLOR_GRID_LOSS, 0);
        if (won) win++;
        else loss++;
        sp.edit().putInt(SettingsActivity.COLOR_GRID_WIN, win)
                .putInt(SettingsActivity.COLOR_GRID_LOSS, loss).apply();

        Bundle args = new Bundle();
        args.putBoolean("game_won", won);
        args.putInt("count_win", win);
        args.putInt("count_loss", loss);
        EndGameDialogFragment dialog = new EndGameDialogFragment();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "endgame");
    }

    @Override
    public void onReplayClick() {
        // Replay puts back the same starting board and resets the move count to zero.
        startBoard();
    }

    @Override
    public void onNewGameClick() {
        // New game draws a fresh random board with the same size and number of colours.
        newGame();
    }
}
