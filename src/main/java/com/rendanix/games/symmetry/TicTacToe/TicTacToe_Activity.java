package com.rendanix.games.symmetry.TicTacToe;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Point;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.General.AdMob_Ads;
import com.rendanix.games.symmetry.MainActivity;
import com.rendanix.games.symmetry.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import java.util.ArrayList;
import java.util.Random;

/**
 * Activity hosting a tic-tac-toe-style board of 12 columns, in one-player mode ("I", android
 * against a person) or two-player mode ("II"). Win counts for the current mode sit in m_android,
 * m_men, m_men1_2pl and m_men2_2pl. The *_score fields are the ones saved to preferences.
 */
public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener {

    public static final String MATH_BRAIN_GAMES = "math_brain_games";
    public static final String SOUND_ON = "sound_on";
    public static final String VIBRATION_ON = "vibration_on";

    private Boolean m_debug_mode = false;

    TicTacToe_Android m_android_view;
    TicTacToe_Men m_men_view, m_men2_view;
    TextView m_tv_I_player, m_tv_II_player;

    public static final String TICTAC_GAME_SCORE = "tictac_game_mode";
    public static final String ANDROID_SCORE = "android_score";
    public static final String MEN_SCORE = "men_score";
    public static final String MEN1_2PL_SCORE = "men1_2pl_score";
    public static final String MEN2_2PL_SCORE = "men2_2pl_score";
    public static final String DRAW_SCORE = "draw_score";
    public static final String DRAW_2PL_SCORE = "draw_2pl_score";

    private int m_android = 0;
    private int m_men = 0;
    private int m_men1_2pl = 0;
    private int m_men2_2pl = 0;

    private int m_draw_score, m_android_score, m_men_score;
    private int m_draw_2pl_score, m_men1_2pl_score, m_men2_2pl_score;

    private Boolean m_is_finished;
    private Boolean m_stopGame;
    private String m_players_mode;
    private int m_grid_column, m_grid_row;
    private int m_screenWidth, m_screenHeight;
    private int m_prev_cell;
    private RelativeLayout m_tictac_layout;
    private ArrayList<TicTacToe_Cell> m_cells;
    private String m_levels_mode;
    private int m_count_steps;
    private AdMob_Ads m_admob;
    private InterstitialAd interstitialAd;

    private boolean m_sound_on, m_vibration_on;
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    private int m_s_button, m_s_butt_2, m_s_reload;

    private TicTacToe_WinLine m_win_line;
    Point m_start, m_stop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tictactoe);

        AdView mAdView = findViewById(R.id.adView);
        m_admob = new AdMob_Ads(this, mAdView);

        SharedPreferences spref = getSharedPreferences(MATH_BRAIN_GAMES, MODE_PRIVATE);
        m_sound_on = spref.getBoolean(SOUND_ON, false);
        m_vibration_on = spref.getBoolean(VIBRATION_ON, false);

        createNewSoundPool();
        mAssetManager = getAssets();
        m_s_button = loadSound("ball.mp3");
        m_s_butt_2 = loadSound("click9.mp3");
        m_s_reload = loadSound("reload.mp3");

        m_players_mode = "I";

        // Extras come from the settings screen and take priority. Otherwise the scores and mode
        // are read back from preferences.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            m_players_mode = extras.getString("game_mode", "I");
            m_android = extras.getInt("android", 0);
            m_men = extras.getInt("men", 0);
            m_men1_2pl = extras.getInt("men1_2pl", 0);
            m_men2_2pl = extras.getInt("men2_2pl", 0);

            m_draw_score = extras.getInt(DRAW_SCORE);
            m_android_score = extras.getInt(ANDROID_SCORE);
            m_men_score = extras.getInt(MEN_SCORE);
            m_draw_2pl_score = extras.getInt(DRAW_2PL_SCORE);
            m_men1_2pl_score = extras.getInt(MEN1_2PL_SCORE);
            m_men2_2pl_score = extras.getInt(MEN2_2PL_SCORE);

        } else {
            loadLevels();
        }

        loadInterstitialAds();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        m_screenWidth = size.x;
        m_screenHeight = size.y;

        m_tictac_layout = findViewById(R.id.tictac_rl_view);
        int dark_color = getResources().getColor(R.color.Light_green_900);
        int light_color = getResources().getColor(R.color.Red_700);

        LinearLayout ll_android = findViewById(R.id.ll_android);
        m_tv_I_player = findViewById(R.id.ttt_tv_android);
        m_tv_II_player = findViewById(R.id.ttt_tv_main_men);

        if (m_players_mode.equals("I")) {
            m_android_view = new TicTacToe_Android(this, m_screenWidth / 12, m_screenHeight / 21, dark_color, Color.WHITE);
            m_android_view.setX(0);
            m_android_view.setY(0);
            m_android_view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ll_android.addView(m_android_view);

            m_tv_I_player.setText(String.valueOf(m_android));
            m_tv_II_player.setText(String.valueOf(m_men));
        }
        else if (m_players_mode.equals("II")) {
            m_men2_view = new TicTacToe_Men(this, m_screenWidth / 12, m_screenHeight / 21, dark_color);
            m_men2_view.setX(0);
            m_men2_view.setY(0);
            m_men2_view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ll_android.addView(m_men2_view);

            m_tv_I_player.setText(String.valueOf(m_men1_2pl));
            m_tv_II_player.setText(String.valueOf(m_men2_2pl));
        }

        LinearLayout ll_man = findViewById(R.id.ll_man);
        m_men_view = new TicTacToe_Men(this, m_screenWidth / 12, m_screenHeight / 21, light_color);
        m_men_view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        m_men_view.setX(0);
        m_men_view.setY(0);
        ll_man.addView(m_men_view);

        ImageButton setup_button = findViewById(R.id.tictac_setup);
        setup_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupTictac();
            }
        });

        ImageButton reload_button = findViewById(R.id.reloadButton);
        reload_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If an interstitial is loaded, the new game starts from the ad's dismiss callback
                // rather than here.
                if (interstitialAd != null) {
                    interstitialAd.show(TicTacToe_Activity.this);
                }
                else {
                    playSound(m_s_reload);
                    startNewGame();
                }
            }
        });

        m_start = new Point();
        m_stop = new Point();

        m_win_line = new TicTacToe_WinLine(this);
        // m_cells must exist before startNewGame runs below, because resetGame iterates it.
        m_cells = new ArrayList<>();

        if (interstitialAd != null) {
            interstitialAd.show(TicTacToe_Activity.this);
        }
        else {
            playSound(m_s_reload);
            startNewGame();
        }

        m_is_finished = false;
        m_stopGame = false;
    }

    protected void loadInterstitialAds() {
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                startNewGame();
            }
        };

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }
                });
    }

    protected void createGrid() {

        m_grid_row = 12;

        int offset = (int)getResources().getDimension(R.dimen.paint_line_width);
        int column_width = (m_screenWidth - offset * 4) / m_grid_row;

        // m_grid_row holds the column count and m_grid_column the row count. Rows fill 80% of the
        // screen height. Example: width 1080 and offset 4 give (1080 - 16) / 12 = 88 px cells, and
        // height 1920 gives 1536 / 88 = 17 rows.
        m_grid_column = (int)(m_screenHeight * 0.8) / column_width;

        // Cells are appended row by row, so a cell's index is row * 12 + col. getCellIn and
        // firstStep depend on this order.
        for (int row = 0; row < m_grid_column; row++) {
            for (int col = 0; col < m_grid_row; col++) {
                TicTacToe_Cell c = new TicTacToe_Cell(this, row, col, column_width);
                c.setX(offset * 2 + col * column_width);
                c.setY(offset * 2 + row * column_width);
                c.setOnClickListener(this);
                m_tictac_layout.addView(c);

                m_cells.add(c);
            }
        }
    }

    public void resetGame() {
        for (int i = 0; i < m_cells.size(); i++) {
            if (m_cells.get(i).getInside().equals("O") ||
                m_cells.get(i).getInside().equals("X")) {
                m_cells.get(i).resetCell();
            }
            // Every cell view is removed, not only filled ones, because createGrid builds a fresh
            // set.
            m_tictac_layout.removeView(m_cells.get(i));
        }
        m_cells.clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Saves after super.onBackPressed(). The state is written before MainActivity is started
        // and this activity finishes.
        saveCurrentState();
        Intent intent = new Intent(TicTacToe_Activity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    // Index of the first empty cell, or -1 when the board is full
    private int setX() {
        for (int i = 0; i < m_cells.size(); i++) {
            if (m_cells.get(i).getInside().equals("E")) {
                return i;
            }
        }
        return -1;
    }


    public void startNewGame() {
        // resetGame must run first: createGrid appends to m_cells, and stale cells would shift
        // every index.
        resetGame();
        createGrid();
        m_tictac_layout.removeView(m_win_line);

        m_stopGame = false;
        m_count_steps = 1;

        m_is_finished = false;
        if (m_players_mode.equals("I")) {
            int first_step = firstStep();

            // The android always opens in one-player mode. The two-argument setInside is kept for
            // its latest move, and m_prev_cell remembers that cell so it can be redrawn with the
            // one-argument form on the next move.
            m_cells.get(first_step).setInside("X", true);
            m_prev_cell = first_step;
            // Difficulty follows the saved android-minus-person score gap. A gap of 5 or more
            // gives "I", 2 to 4 gives "II", and anything lower (including negative) gives "III".
            int android_level = m_android_score - m_men_score;

            if (android_level >= 5) {
                m_levels_mode = "I";
            }
            else if ((android_level >= 2) && (android_level < 5)) {
                m_levels_mode = "II";
            }
            else {
                m_levels_mode = "III";
            }
        }

        // A new interstitial is requested for every game. When one is dismissed, its callback
        // starts the next game.
        loadInterstitialAds();
    }

    public void setupTictac() {
        Intent intent = new Intent(TicTacToe_Activity.this, TicTac_Settings_Activity.class);

        intent.putExtra(DRAW_SCORE, m_draw_score);
        intent.putExtra(ANDROID_SCORE, m_android_score);
        intent.putExtra(MEN_SCORE, m_men_score);
        intent.putExtra(DRAW_2PL_SCORE, m_draw_2pl_score);
        intent.putExtra(MEN1_2PL_SCORE, m_men1_2pl_score);
        intent.putExtra(MEN2_2PL_SCORE, m_men2_2pl_score);

        intent.putExtra("game_mode", m_players_mode);
        intent.putExtra("men", m_men);
        intent.putExtra("android", m_android);
        intent.putExtra("men1_2pl", m_men1_2pl);
        intent.putExtra("men2_2pl", m_men2_2pl);
        startActivity(intent);
    }

    private void saveCurrentState() {
        SharedPreferences sPref = getSharedPreferences("hvnsh_tictactoe5x_1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();

        // Only the *_score fields and the mode are persisted. The per-session counters (m_android,
        // m_men, ...) travel only through intent extras.
        ed.putString(DRAW_SCORE, String.valueOf(m_draw_score));
        ed.putString(ANDROID_SCORE, String.valueOf(m_android_score));
        ed.putString(MEN_SCORE, String.valueOf(m_men_score));
        ed.putString(DRAW_2PL_SCORE, String.valueOf(m_draw_2pl_score));
        ed.putString(MEN1_2PL_SCORE, String.valueOf(m_men1_2pl_score));
        ed.putString(MEN2_2PL_SCORE, String.valueOf(m_men2_2pl_score));

        ed.putString(TICTAC_GAME_SCORE, m_players_mode);
        ed.apply();
    }

    private void loadLevels() {
        // The preference file name must match the one in saveCurrentState.
        SharedPreferences sPref = getSharedPreferences("hvnsh_tictactoe5x_1", MODE_PRIVATE);
        // Scores are stored as strings. A stored value that is not a number would make parseInt
        // throw here.
        m_draw_score = Integer.parseInt(sPref.getString(DRAW_SCORE, "0").trim());
        m_android_score = Integer.parseInt(sPref.getString(ANDROID_SCORE, "0").trim());
        m_men_score = Integer.parseInt(sPref.getString(MEN_SCORE, "0").trim());
        m_draw_2pl_score = Integer.parseInt(sPref.getString(DRAW_2PL_SCORE, "0").trim());
        m_men1_2pl_score = Integer.parseInt(sPref.getString(MEN1_2PL_SCORE, "0").trim());
        m_men2_2pl_score = Integer.parseInt(sPref.getString(MEN2_2PL_SCORE, "0").trim());
        m_players_mode = sPref.getString(TICTAC_GAME_SCORE, "I");
    }


    public int rnd(int min, int max) {
        Random rand = new Random();
        // Both bounds are inclusive. For example, rnd(27, 192) returns one of 166 values.
        return rand.nextInt((max - min) + 1) + min;
    }

    // Random starting cell, retried until it falls in the allowed columns of a row
    private int firstStep() {

        int x = rnd(27, 192);

        for (int i = 26; i < 193; i+=12) {
            if ((i < x) && (x < i + 6)) {
                return x;
            }
        }

        // Retries by recursion. About 5 of every 12 draws are accepted, so the depth stays small.
        // The caller indexes m_cells directly, so the board needs at least 193 cells (17 rows).
        return firstStep();
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored after a win or while the android's reply is pending.
        if (m_is_finished || m_stopGame) {
            return;
        }

        playSound(m_s_button);
        TicTacToe_Cell c = (TicTacToe_Cell)view;
        if (c.getInside().equals("E")) {
            if (m_players_mode.equals("I")) {
                c.setInside("O");
                // One-player mode blocks further taps until nextStep has placed the android's X
                // and clears m_stopGame.
                m_stopGame = true;
            }
            else if (m_players_mode.equals("II")) {
                // m_count_steps starts at 1, so in two-player mode odd steps place X and even
                // steps place O. The first player is therefore X.
                if ((m_count_steps % 2) == 0) {
                    c.setInside("O");
                }
                else {
                    c.setInside("X");
                }
            }
            m_count_steps++;

            // The 600 ms delay runs the result check and the android reply after the tap is shown.
            // Only taps on empty cells get this far.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextStep();
                }
            }, 600);
        }
    }

    private int run() {
        playSound(m_s_butt_2);
        int next_move = -1;

        if (m_debug_mode) Log.d("--------LEVEL----- ", String.valueOf(m_levels_mode));

        // Strategies run in priority order: complete an X line first, then block an O line, then
        // follow the level-specific heuristics. The first result other than -1 wins.
        next_move = find4("X");
        if (m_debug_mode) Log.d("find4 <X> ", String.valueOf(next_move));
        if (next_move != -1) return next_move;

        next_move = find4("O");
        if (m_debug_mode) Log.d("find4 <O> ", String.valueOf(next_move));
        if (next_move != -1) return next_move;


        if (m_levels_mode.equals("III")) {

            next_move = find3_III_gen("X");
            if (m_debug_mode) Log.d("find3_III_gen <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find3_III_gen("O");
            if (m_debug_mode) Log.d("find3_III_gen <O>", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find2_III("X");
            if (m_debug_mode) Log.d("find2_III <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find2_cross_III("X");
            if (m_debug_mode) Log.d("find2_cross_III <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find1_III("X");
            if (m_debug_mode) Log.d("find1_III <X>  ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find1_I("X");
            if (m_debug_mode) Log.d("find1_I <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

        } else if (m_levels_mode.equals("II")) {

            next_move = find3_cross_II("X");
            if (m_debug_mode) Log.d("find3_cross_II <X>  ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find3_II("X");
            if (m_debug_mode) Log.d("find3_II <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find3_I("X");
            if (m_debug_mode) Log.d("find3_I <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find3_II("O");
            if (m_debug_mode) Log.d("find3_II <O> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find2_II("X");
            if (m_debug_mode) Log.d("find2_II <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find2_I("X");
            if (m_debug_mode) Log.d("find2_I <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find1_cross_II("X");
            if (m_debug_mode) Log.d("find1_cross_II <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find1_I("X");
            if (m_debug_mode) Log.d("find1_I <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

        } else if (m_levels_mode.equals("I")) {

            next_move = find3_I("X");
            if (m_debug_mode) Log.d("find3_I <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find3_I("O");
            if (m_debug_mode) Log.d("find3_I <O> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find2_I("X");
            if (m_debug_mode) Log.d("find2_I <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find1_I("X");
            if (m_debug_mode) Log.d("find1_I <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;
        }

        // Fallback is the first empty cell, or -1 on a full board.
        next_move = setX();
        if (m_debug_mode) Log.d("Just Set <X> ", String.valueOf(next_move));
        return next_move;
    }


    private Boolean getCellIn(int row, int col, String what) {

        // Coordinates off the board count as not matching, so callers can probe neighbours without
        // bounds checks.
        if ((row < 0) || (row >= m_grid_column) || (col < 0) || (col >= m_grid_row)) return false;

        int c = row * m_grid_row + col;
        if (m_cells.get(c).getInside().equals(what)) { return true; }
        else { return false; }
    }


    private Boolean checkEmptyCell() {
        Boolean check = false;
        TicTacToe_Cell c;

        for (int i = 0; i < m_cells.size(); i++) {
            c = m_cells.get(i);
            if (c.getInside().equals("E")) {
                return true;
            }
        }
        return check;
    }


    public void nextStep() {
        if (m_is_finished) return;

        // A full board is counted as a draw, but execution continues. A move that fills the last
        // cell and also wins is therefore scored as both a draw and a win.
        if (!checkEmptyCell()) {
            m_stopGame = true;
            if (m_players_mode.equals("I")) {
                m_draw_score++;
            }
            else if (m_players_mode.equals("II")) {
                m_draw_2pl_score++;
            }
        }

        // O is checked before the android replies, so a winning person move ends the game without
        // an android move.
        if (checkWin("O")) {
            m_tictac_layout.addView(m_win_line);
            m_stopGame = true;

            if (m_players_mode.equals("I")) {
                m_men++;
                m_men_score++;
                m_tv_II_player.setText(String.valueOf(m_men));
                saveCurrentLevel();
            }
            else if (m_players_mode.equals("II")) {
                m_men2_2pl++;
                m_men2_2pl_score++;
                m_tv_II_player.setText(String.valueOf(m_men2_2pl));
            }
            m_is_finished = true;

            if (m_debug_mode) Log.d("WIN O ", "");
            return;
        }

        if (m_players_mode.equals("I")) {

            int m_next_move = run();
            // A full board leaves no move for the android player
            if (m_next_move != -1) {
                m_cells.get(m_next_move).setInside("X", true);

                // Redraws the previous android cell with the one-argument form, so only the newest
                // X keeps the two-argument form.
                m_cells.get(m_prev_cell).setInside("X");
                m_prev_cell = m_next_move;

                // Allows the person to tap again after the android has moved.
                m_stopGame = false;
            }
        }


        // In two-player mode this reports an X win from the tap just made. In one-player mode it
        // reports the android's reply.
        if (checkWin("X")) {
            m_tictac_layout.addView(m_win_line);

            m_stopGame = true;

            if (m_players_mode.equals("I")) {
                m_android++;
                m_android_score++;
                m_tv_I_player.setText(String.valueOf(m_android));
                saveCurrentLevel();
            }
            else if (m_players_mode.equals("II")) {
                m_men1_2pl++;
                m_men1_2pl_score++;
                m_tv_I_player.setText(String.valueOf(m_men1_2pl));
            }

            m_is_finished = true;

            if (m_debug_mode) Log.d("WIN X ", "");
            return;
        }
    }
}
