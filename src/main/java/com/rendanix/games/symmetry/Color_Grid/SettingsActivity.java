/*
 * Shows the saved Color Grid win and loss counts and lets the player pick a board size and a
 * number of colors from radio buttons built at runtime from resource arrays. The counts come from
 * the private "math_brain_games" preferences, while the two choices live in the default shared
 * preferences under "board_size" and "num_colors". A click only updates a field. Nothing is
 * written until back or the close button calls saveSettings, which stores only the changed values,
 * then a new GameActivity is started and this screen finishes.
 */
package com.rendanix.games.symmetry.Color_Grid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.R;

public class SettingsActivity extends AppCompatActivity {
    /**
     * The file name and the two counter keys match the constants of the same names in
     * Brain_Games_Activity, so both screens read the same win and loss totals.
     */
    public static final String MATH_BRAIN_GAMES = "math_brain_games";
    public static final String COLOR_GRID_WIN = "color_grid_win";
    public static final String COLOR_GRID_LOSS = "color_grid_loss";

    Button m_btn_close;
    int [] boardSizeChoices;
    int [] numColorsChoices;
    private int selectedBoardSize;
    private int selectedNumColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_grid_settings);

        // Dividing by the user's font scale offsets the sp scaling that setTextSize applies, so
        // the labels stay near 20 on screen; at scale 1.15 the cast gives 17 (20 / 1.15 = 17.39).
        int text_size = (int) (20 / getResources().getConfiguration().fontScale);
        SharedPreferences sp_stat = getSharedPreferences(MATH_BRAIN_GAMES, Context.MODE_PRIVATE);
        int win = sp_stat.getInt(COLOR_GRID_WIN, 0);
        ((TextView)findViewById(R.id.col_grid_sett_win)).setText(String.valueOf(win));
        int loss = sp_stat.getInt(COLOR_GRID_LOSS, 0);
        ((TextView)findViewById(R.id.col_grid_sett_loss)).setText(String.valueOf(loss));

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        RadioGroup boardSizeRadioGroup = findViewById(R.id.boardSizeRadioGroup);
        boardSizeChoices = getResources().getIntArray(R.array.boardSizeChoices);
        // If nothing is stored, the resource default is used; if the stored size is not in
        // boardSizeChoices, no button is checked but selectedBoardSize keeps that value, so saving
        // leaves it unchanged.
        selectedBoardSize = prefs.getInt("board_size", getResources().getInteger(R.integer.default_board_size));
        for (final int bs : boardSizeChoices) {
            RadioButton button = new RadioButton(SettingsActivity.this);
            button.setTextSize(text_size);
            button.setText(String.format(" %dx%d   ", bs, bs));
            boardSizeRadioGroup.addView(button);
            // The button is added before check() because the group gives an id to a child that has
            // none when it is added; a check made earlier would pass no id.
            if (bs == selectedBoardSize) boardSizeRadioGroup.check(button.getId());
            // bs is final for each loop pass, so each listener records its own size; for bs = 6
            // the label above reads " 6x6   ".
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectedBoardSize(bs);
                }
            });
        }

        RadioGroup numColorsRadioGroup = findViewById(R.id.numColorsRadioGroup);
        numColorsChoices = getResources().getIntArray(R.array.numColorsChoices);
        // Same pattern as the board size: the stored "num_colors" value, or the resource default
        // when none is stored.
        selectedNumColors = prefs.getInt("num_colors", getResources().getInteger(R.integer.default_num_colors));
        for (final int nc : numColorsChoices) {
            RadioButton button = new RadioButton(SettingsActivity.this);
            button.setTextSize(text_size);
            button.setText(" " + nc + "      ");
            numColorsRadioGroup.addView(button);
            if (nc == selectedNumColors) numColorsRadioGroup.check(button.getId());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectedNumColors(nc);
                }
            });
        }

        m_btn_close = findViewById(R.id.btn_color_grid_close);
        m_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through onBackPressed, so the choices are saved the same way as
                // with the system back key.
                onBackPressed();
            }
        });
    }

    private void setSelectedBoardSize(int boardSize) {
        selectedBoardSize = boardSize;
    }

    private void setSelectedNumColors(int numColors) {
        selectedNumColors = numColors;
    }

    /**
     * Builds the result intent and writes only changed values, comparing each with what is stored
     * under the same defaults as onCreate. A size left at its default is therefore never written.
     * For example, stored 8 and selected 10 writes 10 and sets gameSettingsChanged to true.
     * apply() runs once, after both checks.
     */
    private Intent saveSettings() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();

        Intent intent = new Intent();
        intent.putExtra("gameSettingsChanged", false);
        intent.putExtra("colorSettingsChanged", false);

        if(selectedBoardSize != prefs.getInt("board_size", getResources().getInteger(R.integer.default_board_size))) {
            intent.putExtra("gameSettingsChanged", true);
            editor.putInt("board_size", selectedBoardSize);
        }

        int def_num_colors = getResources().getInteger(R.integer.default_num_colors);

        if(selectedNumColors != prefs.getInt("num_colors", def_num_colors)) {
            intent.putExtra("gameSettingsChanged", true);
            editor.putInt("num_colors", selectedNumColors);
        }
        editor.apply();

        return intent;
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish() so it goes to the caller along with this screen's
        // exit.
        setResult(Activity.RESULT_OK, saveSettings());
        startActivity(new Intent( this, GameActivity.class));
        finish();
    }
}
