/*
 * Serves as the hub screen that lists three games with their saved progress. That progress is the
 * Symmetry level out of 20, two TicTacToe scores, and the Color Grid wins and losses, all read
 * from the private "math_brain_games" preferences by loadLevels. The activity is its own click
 * listener: onClick matches the clicked view against stored fields to launch a game with a fade
 * transition, or to open an info dialog built on the shared dialog_info layout. onCreate must look
 * up every view before loadLevels writes into them. Back opens MainActivity and finishes this
 * screen.
 */
package com.rendanix.games.symmetry.General;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.Color_Grid.GameActivity;
import com.rendanix.games.symmetry.MainActivity;
import com.rendanix.games.symmetry.R;
import com.rendanix.games.symmetry.Symmetry.Symmetry_Activity;
import com.rendanix.games.symmetry.TicTacToe.TicTacToe_Activity;
import com.rendanix.games.symmetry.TicTacToe.TicTacToe_Android;
import com.rendanix.games.symmetry.TicTacToe.TicTacToe_Men;

public class Brain_Games_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Symmetry and both TicTacToe scores are read here as strings and the Color Grid counters as
     * ints, so a value saved under one of these keys with the other type would make its getter
     * throw.
     */
    public static final String SYMMETRY = "symmetry";
    public static final String TICTAC_ANDROID = "tictac_android";
    public static final String TICTAC_MEN = "tictac_men";
    public static final String FIFTEEN = "fifteen";
    public static final String MATH_BRAIN_GAMES = "math_brain_games";
    public static final String COLOR_GRID_WIN = "color_grid_win";
    public static final String COLOR_GRID_LOSS = "color_grid_loss";

    ImageButton m_btn_symmetry;
    ImageButton m_btn_tictactoe;
    ImageButton m_btn_color_grid;
    TextView m_tv_symmetry;
    TextView m_tv_bg_android;
    TextView m_tv_bg_men;
    TextView m_tv_color_grid_win;
    TextView m_tv_color_grid_loss;
    LinearLayout m_ll_tictactoe;
    LinearLayout m_ll_color_grid;
    LinearLayout m_ll_title_symmetry;
    ProgressBar m_pb_symmetry;
    ProgressBar m_progress;
    private int m_screenWidth;
    TextView m_tv_info_symmetry;
    TextView m_tv_info_tictactoe;
    TextView m_tv_info_color_grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brain_games);
        // The display size in pixels is used to size the two TicTacToe views added below.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;


        m_progress = findViewById( R.id.progress_brain);
        // The spinner stays hidden until a game is launched from onClick.
        m_progress.setVisibility(View.INVISIBLE);
        // change the color of progress bar
        int dark_color = getResources().getColor(R.color.A_700,null);
        // SRC_ATOP tints the spinner's indeterminate drawable with A_700 while keeping its shape.
        m_progress.getIndeterminateDrawable().setColorFilter(dark_color, PorterDuff.Mode.SRC_ATOP);

        // Each game has an icon button and a larger layout that both launch it, plus an info
        // label; all of them use this activity as listener and are told apart in onClick.
        m_btn_symmetry = findViewById(R.id.btn_symmetry);
        m_btn_symmetry.setEnabled(true);
        m_btn_symmetry.setOnClickListener(this);
        m_ll_title_symmetry = findViewById( R.id.ll_title_symmetry);
        m_ll_title_symmetry.setOnClickListener(this);
        m_tv_symmetry =  findViewById(R.id.tv_symmetry);
        m_pb_symmetry = findViewById(R.id.pb_symmetry);
        m_tv_info_symmetry = findViewById(R.id.info_symmetry);
        m_tv_info_symmetry.setOnClickListener(this);

        m_btn_tictactoe = findViewById(R.id.btn_tictactoe);
        m_btn_tictactoe.setEnabled(true);
        m_btn_tictactoe.setOnClickListener(this);
        m_ll_tictactoe = findViewById( R.id.ll_big_tictactoe);
        m_ll_tictactoe.setOnClickListener(this);
        m_tv_bg_android = findViewById(R.id.tv_bg_android);
        m_tv_bg_men = findViewById(R.id.tv_bg_men);
        m_tv_info_tictactoe = findViewById(R.id.info_tictactoe);
        m_tv_info_tictactoe.setOnClickListener(this);

        m_btn_color_grid = findViewById(R.id.btn_color_grid);
        m_btn_color_grid.setEnabled(true);
        m_btn_color_grid.setOnClickListener(this);
        m_ll_color_grid = findViewById( R.id.ll_big_color_grid);
        m_ll_color_grid.setOnClickListener(this);
        m_tv_info_color_grid = findViewById(R.id.info_color_grid);
        m_tv_info_color_grid.setOnClickListener(this);
        m_tv_color_grid_win = findViewById(R.id.tv_color_grid_win);
        m_tv_color_grid_loss = findViewById(R.id.tv_color_grid_loss);

        int bgAndroid = getResources().getColor(R.color.Light_green_900,null);
        int bgMen = getResources().getColor(R.color.Red_700,null);
        LinearLayout BGMen = findViewById(R.id.ll_bg_men);
        // The view gets width/15 and height/27, so on a 1080x1920 screen it gets 72 and 71 (1920 /
        // 27 = 71.1 truncated).
        TicTacToe_Men men = new TicTacToe_Men( this, width/15, height/27,
                bgMen);
        // The view is placed at the top-left of its container.
        men.setX(0);
        men.setY(0);
        BGMen.addView(men);
        LinearLayout BGAndroid = findViewById(R.id.ll_bg_android);
        TicTacToe_Android android = new TicTacToe_Android( this,
                width/15, height/27, bgAndroid, Color.WHITE);
        android.setX(0);
        android.setY(0);
        BGAndroid.addView(android);
        // This must run after every findViewById above, since it fills those views.
        loadLevels();
    }

    private void loadLevels(){
        SharedPreferences sp = getSharedPreferences(MATH_BRAIN_GAMES, Context.MODE_PRIVATE);
        // The level is stored as a string; the default "0" shows 0/20, and non-numeric text would
        // make parseInt throw.
        String str = sp.getString(Brain_Games_Activity.SYMMETRY, "0");
        int cur_level = Integer.parseInt(str);
        // The "level/20" text is parsed again in onClick, so it must keep the slash: "7/20" yields
        // level 7.
        m_tv_symmetry.setText(str + "/20");
        // The bar's maximum matches the fixed total of 20 shown in the label.
        m_pb_symmetry.setMax(20);
        m_pb_symmetry.setProgress(cur_level);
        m_tv_symmetry.setContentDescription( "symmetry" + str + "in 20");

        str = sp.getString(Brain_Games_Activity.TICTAC_ANDROID, "0");
        m_tv_bg_android.setText( str );
        m_tv_bg_android.setContentDescription( "android" + str);

        str = sp.getString(Brain_Games_Activity.TICTAC_MEN, "0");
        m_tv_bg_men.setText( str );
        m_tv_bg_men.setContentDescription("men" +  str);

        // These are read with the same keys that SettingsActivity uses for its win and loss
        // display.
        int win = sp.getInt(COLOR_GRID_WIN, 0);
        m_tv_color_grid_win.setText( String.valueOf(win) );
        m_tv_color_grid_win.setContentDescription("win" +  win);

        int loss = sp.getInt(COLOR_GRID_LOSS, 0);
        m_tv_color_grid_loss.setText( String.valueOf(loss) );
        m_tv_color_grid_loss.setContentDescription("loss" +  loss);
    }

    @Override
    public void onClick(View view) {
        // Views are compared by equals against the stored fields; the first branch that matches
        // handles the click.
        if(m_btn_symmetry.equals(view) || m_ll_title_symmetry.equals(view)) {
            Intent intent = new Intent(this, Symmetry_Activity.class);
            String str = (String) m_tv_symmetry.getText();
            m_progress.setVisibility(View.VISIBLE);
            // The level is taken from the label rather than from preferences: the text before "/"
            // is trimmed and parsed, so "12/20" sends 12.
            int cur = Integer.parseInt( str.substring( 0, str.indexOf("/")).trim());
            intent.putExtra("current_level", cur);
            intent.putExtra("order_level", -1);
            startActivity(intent);
            // Called right after startActivity so the fade animations replace the default
            // transition for this launch.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
         }
        else if(m_btn_tictactoe.equals(view) || m_ll_tictactoe.equals(view)){
            startActivity(new Intent( this, TicTacToe_Activity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            m_progress.setVisibility(View.VISIBLE);
        }
        else if(m_btn_color_grid.equals(view) || m_ll_color_grid.equals(view)){
            startActivity(new Intent( this, GameActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            m_progress.setVisibility(View.VISIBLE);
        }
        else if(m_tv_info_symmetry.equals(view)){
            // The three info branches differ only in the border drawable, the two pictures and the
            // description string, all set on the shared dialog_info layout.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_info);
            LinearLayout ll = dialog.findViewById(R.id.info_dlg_border);
            ll.setBackground(getResources().getDrawable(R.drawable.style_info_pairs, null ));

            ImageButton _im_btn1 = dialog.findViewById(R.id.info_picture_1);
            _im_btn1.setImageDrawable(getResources().getDrawable(R.drawable.symmetry_info_1, null));
            ImageButton _im_btn2 = dialog.findViewById(R.id.info_picture_2);
            _im_btn2.setImageDrawable(getResources().getDrawable(R.drawable.symmetry_info_2, null));

            TextView tv_info_descr = dialog.findViewById(R.id.info_description);
            tv_info_descr.setText( getResources().getString( R.string.pairs_info));
            // The back key and outside touches cannot close the dialog, so its button is the only
            // way to dismiss it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Button btn = dialog.findViewById(R.id.info_dlg_btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener can use dialog because it is effectively final.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        else if(m_tv_info_color_grid.equals(view)){
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_info);
            LinearLayout ll = dialog.findViewById(R.id.info_dlg_border);
            ll.setBackground(getResources().getDrawable(R.drawable.style_info_color_grid, null ));

            ImageButton _im_btn1 = dialog.findViewById(R.id.info_picture_1);
            _im_btn1.setImageDrawable(getResources().getDrawable(R.drawable.color_grid_info_1, null));
            ImageButton _im_btn2 = dialog.findViewById(R.id.info_picture_2);
            _im_btn2.setImageDrawable(getResources().getDrawable(R.drawable.color_grid, null));

            TextView tv_info_descr = dialog.findViewById(R.id.info_description);
            tv_info_descr.setText( getResources().getString( R.string.color_grid_info));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Button btn = dialog.findViewById(R.id.info_dlg_btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        else if(m_tv_info_tictactoe.equals(view)){
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_info);
            LinearLayout ll = dialog.findViewById(R.id.info_dlg_border);
            ll.setBackground(getResources().getDrawable(R.drawable.style_info_tictac, null ));

            ImageButton _im_btn1 = dialog.findViewById(R.id.info_picture_1);
            _im_btn1.setImageDrawable(getResources().getDrawable(R.drawable.tictac_info_1, null));
            ImageButton _im_btn2 = dialog.findViewById(R.id.info_picture_2);
            _im_btn2.setImageDrawable(getResources().getDrawable(R.drawable.tictac_info_2, null));

            TextView tv_info_descr = dialog.findViewById(R.id.info_description);
            tv_info_descr.setText( getResources().getString( R.string.tictactoe_info));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Button btn = dialog.findViewById(R.id.info_dlg_btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onBackPressed(){
        // super.onBackPressed() normally finishes this screen; MainActivity is then started
        // explicitly, so the main page opens even when it is not below this screen in the task.
        super.onBackPressed();
        startActivity(new Intent( this, MainActivity.class));
        finish();
    }

}
