/*
 * Shows the tic-tac-toe scoreboard and lets the player switch between the one-player ("I") and
 * two-player ("II") modes. Scores and counters arrive as intent extras from TicTacToe_Activity and
 * are shown in text views next to icon views drawn at sizes taken from the screen. Only the game
 * mode can change here. Leaving through the close button or Back sends every value back to
 * TicTacToe_Activity under the same keys it was read from.
 */
package com.rendanix.games.symmetry.TicTacToe;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.R;

public class TicTac_Settings_Activity extends AppCompatActivity {
    Button m_btn_close;
    /**
     * These four counters are read from the extras and passed back unchanged; nothing in this
     * screen modifies them.
     */
    private int m_android = 0;
    private int m_men = 0;
    private int m_men1_2pl = 0;
    private int m_men2_2pl = 0;
    /**
     * The six scores are only displayed and then echoed back, so the game keeps its tallies across
     * a visit to this screen.
     */
    private int m_draw_score = 0;
    private int m_android_score = 0;
    private int m_men_score = 0;
    private int m_draw_2pl_score=0;
    private int m_men1_2pl_score=0;
    private int m_men2_2pl_score=0;
    /**
     * "I" means one player and "II" two players; this is the only state the user can change here.
     */
    private String m_game_mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tictac_settings);
        // getSize fills in the display size in pixels, which scales the icons below.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        int green = getResources().getColor(R.color.Light_green_900, null);
        int red = getResources().getColor(R.color.Red_700, null);


        // Example: a 1080-pixel-wide screen gives an x offset of 108, and each icon is 90 wide
        // (1080 / 12); a 1920-pixel height gives 91 (1920 / 21, integer division).
        int i_size = width / 10;
        LinearLayout ll_android = findViewById(R.id.ll_android);
        TicTacToe_Android android = new TicTacToe_Android(this, width / 12, height / 21, green, Color.WHITE);
        android.setX(i_size);
        android.setY(0f);
        ll_android.addView(android);

        LinearLayout ll_man = findViewById(R.id.ll_man);
        TicTacToe_Men men = new TicTacToe_Men(this, width / 12, height / 21, red);
        men.setX(i_size);
        men.setY(0f);
        ll_man.addView(men);

        LinearLayout ll_man1 = findViewById(R.id.ll_man_1);
        TicTacToe_Men men1 = new TicTacToe_Men(this, width / 12, height / 21, green);
        men1.setX(i_size);
        men1.setY(0f);
        ll_man1.addView(men1);

        LinearLayout ll_man2 = findViewById(R.id.ll_man_2);
        TicTacToe_Men men2 = new TicTacToe_Men(this, width / 12, height / 21, red);
        men2.setX(i_size);
        men2.setY(0f);
        ll_man2.addView(men2);

        // With no extras, every field keeps its zero default and the mode stays "I"; getInt
        // without a default also yields 0 for any missing key.
        Bundle extras = getIntent().getExtras();
        m_game_mode = "I";
        if (extras != null) {
            m_draw_score = extras.getInt("draw_score");
            m_android_score = extras.getInt("android_score");
            m_men_score = extras.getInt("men_score");
            m_draw_2pl_score = extras.getInt("draw_2pl_score");
            m_men1_2pl_score = extras.getInt("men1_2pl_score");
            m_men2_2pl_score = extras.getInt("men2_2pl_score");
            m_android = extras.getInt("android", 0);
            m_men = extras.getInt("men", 0);
            m_men1_2pl = extras.getInt("men1_2pl", 0);
            m_men2_2pl = extras.getInt("men2_2pl", 0);
            m_game_mode = extras.getString("game_mode", "I");
        }

        TextView tv = findViewById(R.id.tv_ttt_andr);
        tv.setText(String.valueOf(m_android_score));
        tv = findViewById(R.id.tv_ttt_men);
        tv.setText(String.valueOf(m_men_score));
        tv = findViewById(R.id.tv_ttt_draw);
        tv.setText(String.valueOf(m_draw_score));

        tv = findViewById(R.id.tv_ttt_men1);
        tv.setText(String.valueOf(m_men1_2pl_score));
        tv = findViewById(R.id.tv_ttt_men2);
        tv.setText(String.valueOf(m_men2_2pl_score));
        tv = findViewById(R.id.tv_ttt_draw2);
        tv.setText(String.valueOf(m_draw_2pl_score));

        RadioGroup radioGroup = findViewById(R.id.tictac_radios);

        // Any other mode string leaves no radio button checked, but that string is still sent back
        // unchanged.
        if (m_game_mode.equals("I"))
            radioGroup.check(R.id.tictac_1player);
        else if (m_game_mode.equals("II"))
            radioGroup.check(R.id.tictac_2players);


        m_btn_close = findViewById(R.id.btn_ttt_close);
        // The close button goes through onBackPressed so both ways out return the same data.
        m_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * The mode changes only when the button is checked, so events from a button being unchecked
     * leave it as it is.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch(view.getId()) {
            case R.id.tictac_1player:
                if (checked)
                    m_game_mode = "I";
                break;
            case R.id.tictac_2players:
                if (checked)
                    m_game_mode = "II";
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so this intent is the only route back to the game.
        Intent i = new Intent(TicTac_Settings_Activity.this, TicTacToe_Activity.class );
        i.putExtra("game_mode", m_game_mode );
        i.putExtra("men", m_men);
        i.putExtra("android", m_android);
        i.putExtra("men1_2pl", m_men1_2pl);
        i.putExtra("men2_2pl", m_men2_2pl);
        i.putExtra("draw_score", m_draw_score);
        i.putExtra("android_score", m_android_score);
        i.putExtra("men_score", m_men_score);
        i.putExtra("draw_2pl_score", m_draw_2pl_score);
        i.putExtra("men1_2pl_score", m_men1_2pl_score);
        i.putExtra("men2_2pl_score",m_men2_2pl_score);
        // If TicTacToe_Activity is already in the task, the activities above it are cleared rather
        // than another copy being stacked on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // Finishing removes this screen, so Back from the game does not return here.
        finish();
    }
}
