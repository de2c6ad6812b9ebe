/*
 * Plays five in a row on a twelve-column grid, a person against the device or two people taking
 * turns. onCreate loads mode, scores and sounds; startNewGame rebuilds m_cells row by row and,
 * with one player, places the device's first X and picks a search level from the score gap.
 * onClick marks a tapped cell and posts nextStep 600 ms later, which checks O for five, in
 * one-player mode asks run() for the device's X, then checks X and a full board. run() calls the
 * find* scanners in a fixed order, all reading cells through getCellIn, where off-board positions
 * match nothing.
 */
package com.rendanix.games.symmetry.TicTacToe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Activity hosting a tic-tac-toe-style board of 12 columns, in one-player mode ("I", android
 * against a person) or two-player mode ("II"). Win counts for the current mode sit in m_android,
 * m_men, m_men1_2pl and m_men2_2pl. The *_score fields are the ones saved to preferences.
 *
 * Activity for a five-in-a-row game on a grid of TicTacToe_Cell objects, with separate win
 * counters for the device and the player.
 *
 * Activity that handles board clicks itself and holds the move-search helpers that scan the cells
 * for line patterns.
 *
 * Holds the board and answers click events. Every move search below scans m_cells in list order
 * and returns an index into it, not a board position.
 *
 * Activity whose shown logic scans the board for a free cell that sits at the junction of three
 * cellValue cells. In every case the line through the free cell must also have empty room to grow
 * on the far side.
 *
 * Computer-move search over m_cells. Each finder returns the index of the first empty cell, in
 * list order, that matches one of its shape patterns, or -1. The order of the patterns and of the
 * list therefore decides which move wins a tie.
 *
 * Activity hosting the board; the cell list and the move search below work on the cells' "E" and
 * player marks.
 */
public class TicTacToe_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Name of the preference file that holds the sound and vibration switches read in onCreate and
     * the two one-player scores written by saveCurrentLevel. The full score set lives in a second
     * file, named in saveCurrentState and loadLevels, so the two files are kept apart and neither
     * is read in place of the other.
     */
    public static final String MATH_BRAIN_GAMES = "math_brain_games";
    /**
     * Keys inside that file. Both are read with a default of false, so sound and vibration stay
     * off until some other screen stores true under these names.
     */
    public static final String SOUND_ON = "sound_on";
    public static final String VIBRATION_ON = "vibration_on";

    // Variables
    // Debug-режим: выводит в лог номер сработавшего шаблона
    /**
     * Only gates the Log.d calls below. With false, the search runs the same but logs nothing.
     *
     * When true, each pattern match is written to the log, tagged with the pattern number, so you
     * can trace which rule picked a move.
     *
     * Only turns on the Log.d tracing in the searches. The returned moves are the same either way.
     */
    private Boolean m_debug_mode = false; // enables debug logging

    /**
     * Side-panel figure for the device, added only in one-player mode. In two-player mode
     * m_men2_view takes its place in the same ll_android container, and this field stays null.
     */
    TicTacToe_Android m_android_view;
    /**
     * m_men_view fills ll_man in every mode and is drawn with the red colour; m_men2_view is the
     * second person's figure in two-player mode, drawn with the dark colour.
     */
    TicTacToe_Men m_men_view, m_men2_view;
    /**
     * m_tv_I_player shows the count for the X side (the device, or the first player in two-player
     * mode) and m_tv_II_player the count for the person who plays O.
     */
    TextView m_tv_I_player, m_tv_II_player;

    /**
     * These keys name both intent extras (setupTictac writes them, onCreate reads them) and
     * entries in the score preference file, so renaming one changes both the hand-off to the
     * settings screen and the stored data.
     */
    public static final String TICTAC_GAME_MODE = "tictac_game_mode";
    public static final String ANDROID_SCORE = "android_score";
    public static final String MEN_SCORE = "men_score";
    public static final String MEN1_2PL_SCORE = "men1_2pl_score";
    public static final String MEN2_2PL_SCORE = "men2_2pl_score";
    public static final String DRAW_SCORE = "draw_score";
    public static final String DRAW_2PL_SCORE = "draw_2pl_score";

    /**
     * Per-session win counters shown in the two text views. They are read only from intent extras
     * and start at 0 otherwise, because saveCurrentState does not write them; setupTictac hands
     * them on so they survive a trip through the settings screen.
     */
    private int m_android = 0;
    private int m_men = 0;
    private int m_men1_2pl = 0;
    private int m_men2_2pl = 0;

    /**
     * Read in onCreate from the extras or preferences and saved by saveCurrentState;
     * saveCurrentLevel also saves the android and person wins.
     */
    private int m_draw_score, m_android_score, m_men_score;
    /**
     * Two-player draws and wins for each side. saveCurrentState stores them with the one-player
     * set, and setupTictac sends them with the rest.
     */
    private int m_draw_2pl_score, m_men1_2pl_score, m_men2_2pl_score;

    /**
     * Boxed Booleans: onClick unboxes them with ||, so both must hold a value before the first
     * tap. onCreate sets them after startNewGame for the case where the game start waits for an
     * ad.
     */
    private Boolean m_is_finished;
    /**
     * m_stopGame blocks taps while the device's reply is pending in one-player mode and after a
     * win or draw; m_is_finished is set only on a win and also makes nextStep return at once.
     */
    private Boolean m_stopGame;
    /**
     * Holds "I" (one player) or "II" (two players). Any other value leaves both mode branches in
     * onCreate, onClick and nextStep unused.
     */
    private String m_players_mode;
    /**
     * Filled by createGrid. getCellIn uses them both for its bounds test and for index = row *
     * m_grid_columns + col, so they must match how m_cells was filled.
     */
    private int m_grid_rows, m_grid_columns; // numbers of rows and columns
    /**
     * Whole display size in pixels from onCreate; the cell size and row count in createGrid, and
     * the size of the side figures, all come from these two numbers.
     */
    private int m_screenWidth, m_screenHeight;
    /**
     * Index in m_cells of the device's last X. nextStep rewrites that cell through the
     * one-argument setInside before recording the new move here.
     */
    private int m_prev_cell;
    /**
     * Parent of every cell view and of the win line; resetGame and startNewGame remove children
     * from it, createGrid and nextStep add them.
     */
    private RelativeLayout m_tictac_layout;
    /**
     * find4 and find3_I return an index into this list, not grid coordinates, so the list order
     * decides which cell is picked when several qualify.
     *
     * Board cells, each carrying its own coordinates (getI, getJ) and its contents (getInside).
     * The search below walks this list in order, so list order decides which cell wins when
     * several qualify.
     *
     * Each cell knows its own coordinates (getI, getJ), and "E" marks an empty cell. The finders
     * use the list index, not the coordinates, as their result.
     *
     * Flat list of all board cells; callers get back a position in this list, not board
     * coordinates, and read the coordinates through getI() and getJ().
     */
    private ArrayList<TicTacToe_Cell> m_cells;
    /**
     * Pattern set for run(): "I", "II" or "III", chosen in startNewGame from m_android_score minus
     * m_men_score. It is set only in one-player mode, where run() is the only reader.
     */
    private String m_levels_mode;
    /**
     * Tap counter reset to 1 for each game. In two-player mode odd values place X and even values
     * place O, so X opens; onClick raises it after every mark.
     */
    private int m_count_steps;
    private AdMob_Ads m_admob;
    /**
     * Given a value only by onAdLoaded and cleared after the ad closes or fails to show. While it
     * is non-null the reload button shows the ad instead of starting a game directly.
     */
    private InterstitialAd interstitialAd;

    /**
     * Read once in onCreate; playSound consults m_sound_on and checkWin consults m_vibration_on.
     */
    private boolean m_sound_on, m_vibration_on;
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Sound ids returned by loadSound, or -1 when the asset could not be opened; playSound skips
     * any id that is not positive.
     */
    private int m_s_button, m_s_butt_2, m_s_reload;

    private TicTacToe_WinLine m_win_line; // line drawn on winning
    private final Handler m_handler = new Handler(); // runs the delayed reply to a tap
    /**
     * Reused end points for the win line: checkWin writes the centres of the first and last cell
     * of a winning run here and then passes both to m_win_line.setGeom.
     */
    Point m_start, m_stop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tictactoe);

        AdView mAdView = findViewById(R.id.adView);
        m_admob = new AdMob_Ads(this, mAdView);

        // Sound and vibration switches come from the settings file, not from the score file that
        // loadLevels reads.
        SharedPreferences spref = getSharedPreferences(MATH_BRAIN_GAMES, MODE_PRIVATE);
        m_sound_on = spref.getBoolean(SOUND_ON, false);
        m_vibration_on = spref.getBoolean(VIBRATION_ON, false);

        // The pool must exist and mAssetManager must be set before loadSound runs, because
        // loadSound opens the asset through the manager and loads it into the pool.
        createNewSoundPool();
        mAssetManager = getAssets();
        m_s_button = loadSound("ball.mp3");
        m_s_butt_2 = loadSound("click9.mp3");
        m_s_reload = loadSound("reload.mp3");

        // Default when neither extras nor preferences supply a mode.
        m_players_mode = "I";

        // Any extras bundle at all takes this branch and skips loadLevels, so a start with extras
        // but without score keys gives zero scores, because Bundle.getInt returns 0 for a missing
        // key.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Session counters use short keys ("android", "men", "men1_2pl", "men2_2pl") while
            // saved scores use the constants; setupTictac writes both sets under the same names
            // that are read here.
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
            // Without extras, scores and mode come from the score preference file.
            loadLevels();
        }

        // The request finishes later through onAdLoaded, which stores the ad in interstitialAd;
        // until then the field keeps its earlier value, null on a fresh start.
        loadInterstitialAds();

        // getDefaultDisplay and getSize give the display size in pixels; every size below derives
        // from these two numbers.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        m_screenWidth = size.x;
        m_screenHeight = size.y;

        m_tictac_layout = findViewById(R.id.tictac_rl_view);
        // The "dark" colour draws the X-side figure (device or second person) and the "light"
        // colour draws the O-side figure in m_men_view.
        int dark_color = getResources().getColor(R.color.Light_green_900);
        int light_color = getResources().getColor(R.color.Red_700);

        LinearLayout ll_android = findViewById(R.id.ll_android);
        m_tv_I_player = findViewById(R.id.ttt_tv_android);
        m_tv_II_player = findViewById(R.id.ttt_tv_main_men);

        if (m_players_mode.equals("I")) {
            // Figures are a twelfth of the width by a twenty-first of the height, for example 90
            // by 91 pixels on a 1080 by 1920 screen, since 1080/12 = 90 and 1920/21 rounds down to
            // 91.
            m_android_view = new TicTacToe_Android(this, m_screenWidth / 12, m_screenHeight / 21, dark_color, Color.WHITE);
            m_android_view.setX(0);
            m_android_view.setY(0);
            m_android_view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ll_android.addView(m_android_view);

            // One-player counts: device wins on the X-side text, person wins on the O-side text.
            m_tv_I_player.setText(String.valueOf(m_android));
            m_tv_II_player.setText(String.valueOf(m_men));
        }
        else if (m_players_mode.equals("II")) {
            // Mode "II" puts a second person figure where the device figure would go, in the same
            // container and at the same size.
            m_men2_view = new TicTacToe_Men(this, m_screenWidth / 12, m_screenHeight / 21, dark_color);
            m_men2_view.setX(0);
            m_men2_view.setY(0);
            m_men2_view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            ll_android.addView(m_men2_view);

            // Two-player counts: first player (X) on the left text, second player (O) on the
            // right.
            m_tv_I_player.setText(String.valueOf(m_men1_2pl));
            m_tv_II_player.setText(String.valueOf(m_men2_2pl));
        }

        LinearLayout ll_man = findViewById(R.id.ll_man);
        // The O-side figure is added in every mode, after either branch above.
        m_men_view = new TicTacToe_Men(this, m_screenWidth / 12, m_screenHeight / 21, light_color);
        m_men_view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        m_men_view.setX(0);
        m_men_view.setY(0);
        ll_man.addView(m_men_view);

        ImageButton setup_button = findViewById(R.id.tictac_setup);
        // Opens the settings screen; this activity is not finished there, so it stays below that
        // screen.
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
                // If an interstitial is loaded, the new game starts from the ad's callback rather
                // than here.
                if (interstitialAd != null) {
                    interstitialAd.show(TicTacToe_Activity.this);
                }
                else {
                    // The reload sound plays only on this direct path; when an ad is shown the
                    // game starts silently from the ad callback.
                    playSound(m_s_reload);
                    startNewGame();
                }
            }
        });

        // Both points must exist before any checkWin call, which only calls set() on them.
        m_start = new Point();
        m_stop = new Point();

        // m_win_line and m_cells are created before the first startNewGame below, because
        // startNewGame removes the line from the layout and resetGame walks the list.
        m_win_line = new TicTacToe_WinLine(this);
        m_cells = new ArrayList<>();

        // Same choice as the reload button: an ad, if one is loaded, delays the game until its
        // callback calls startNewGame.
        if (interstitialAd != null) {
            interstitialAd.show(TicTacToe_Activity.this);
        }
        else {
            playSound(m_s_reload);
            startNewGame();
        }

        // Set after the game start so the Booleans hold a value even when startNewGame has not run
        // yet; when it has run, they already hold false.
        m_is_finished = false;
        m_stopGame = false;
    }

    protected void loadInterstitialAds() {
        // Both outcomes clear the field first, so the reload button falls back to starting a game
        // directly, and then start the next game; a shown ad therefore always leads to a new game.
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                startNewGame();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd = null;
                startNewGame();
            }
        };

        // Only onAdLoaded is overridden, so a failed load leaves interstitialAd as it was.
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

        // Fixed at 12. firstStep's index ranges and the side figures' width of screenWidth / 12
        // also assume twelve columns.
        m_grid_columns = 12;

        // The line-width dimension in pixels serves as a margin: two offsets on each side, four in
        // all, come off the width before it is divided among the columns.
        int offset = (int)getResources().getDimension(R.dimen.paint_line_width);
        int column_width = (m_screenWidth - offset * 4) / m_grid_columns;

        // Rows fill 80% of the screen height. Example: width 1080 and offset 4 give
        // (1080 - 16) / 12 = 88 px cells, and height 1920 gives 1536 / 88 = 17 rows.
        m_grid_rows = (int)(m_screenHeight * 0.8) / column_width;

        // Rows outer and columns inner, so the cell at (row, col) lands at index row*12+col, the
        // layout getCellIn and checkWin rely on; for example (2,2) is index 26.
        for (int row = 0; row < m_grid_rows; row++) {
            for (int col = 0; col < m_grid_columns; col++) {
                // Each cell keeps its own row and column, read back through getI and getJ, and its
                // side length.
                TicTacToe_Cell c = new TicTacToe_Cell(this, row, col, column_width);
                // x follows the column and y the row, both after a 2*offset margin. With offset 4
                // and width 88, cell (1,3) sits at x = 8 + 264 = 272 and y = 8 + 88 = 96.
                c.setX(offset * 2 + col * column_width);
                c.setY(offset * 2 + row * column_width);
                // The activity is every cell's click listener, so all taps arrive in onClick.
                c.setOnClickListener(this);
                m_tictac_layout.addView(c);

                // List order equals creation order, which is row by row; all index arithmetic in
                // the searches depends on this.
                m_cells.add(c);
            }
        }
    }

    public void resetGame() {
        // Marked cells are reset before removal; empty cells are only removed. The list is cleared
        // afterwards so createGrid can append a fresh set.
        for (int i = 0; i < m_cells.size(); i++) {
            if (m_cells.get(i).getInside().equals("O") ||
                m_cells.get(i).getInside().equals("X")) {
                m_cells.get(i).resetCell();
            }
            // Every cell leaves the layout, so the new grid does not draw over the old one.
            m_tictac_layout.removeView(m_cells.get(i));
        }
        m_cells.clear();
    }

    @Override
    public void onBackPressed() {
        // Scores are saved and MainActivity started after the parent handling; finish() then
        // closes this screen in any case.
        super.onBackPressed();
        saveCurrentState();
        Intent intent = new Intent(TicTacToe_Activity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    // Index of the first empty cell, or -1 when the board is full
    private int firstEmptyCell() {
        for (int i = 0; i < m_cells.size(); i++) {
            if (m_cells.get(i).getInside().equals("E")) {
                return i;
            }
        }
        return -1;
    }


    public void startNewGame() {
        // Drops a pending nextStep from the previous game's last tap, so a delayed reply cannot
        // act on the new board.
        m_handler.removeCallbacksAndMessages(null);
        // Old cells go first, then createGrid builds the new list; the order matters because
        // createGrid only appends to m_cells.
        resetGame();
        createGrid();
        // Detaches the line from a won game; nextStep adds it again on the next win.
        m_tictac_layout.removeView(m_win_line);

        m_stopGame = false;
        // Starting at 1 makes the first two-player tap an X, since 1 is odd.
        m_count_steps = 1;

        m_is_finished = false;
        if (m_players_mode.equals("I")) {
            // The device opens each one-player game with an X on a random cell chosen by
            // firstStep; the person then answers with O.
            int first_step = firstStep();

            // The first X gets the two-argument setInside with true, like every later device move,
            // and m_prev_cell records it so nextStep can rewrite it once the next X arrives.
            m_cells.get(first_step).setInside("X", true);
            m_prev_cell = first_step;
            // Level follows how far the device leads: 8 wins to 2 gives 6 and level "I", 4 to 1
            // gives 3 and "II", 2 to 3 gives -1 and "III". Level "I" runs four searches in run(),
            // "II" and "III" eight each.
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

        // A new interstitial is requested for every game. When one is dismissed or fails to show,
        // its callback starts the next game.
        loadInterstitialAds();
    }

    public void setupTictac() {
        // Sends both the saved scores and the session counts, under the same keys that onCreate
        // reads when this activity is started with extras, so the values can travel out and back.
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
        // Scores are stored as strings, not ints, and loadLevels parses them back; a value written
        // here is always String.valueOf of an int, so parseInt accepts it.
        SharedPreferences sPref = getSharedPreferences("hvnsh_tictactoe5x_1", MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();

        ed.putString(DRAW_SCORE, String.valueOf(m_draw_score));
        ed.putString(ANDROID_SCORE, String.valueOf(m_android_score));
        ed.putString(MEN_SCORE, String.valueOf(m_men_score));
        ed.putString(DRAW_2PL_SCORE, String.valueOf(m_draw_2pl_score));
        ed.putString(MEN1_2PL_SCORE, String.valueOf(m_men1_2pl_score));
        ed.putString(MEN2_2PL_SCORE, String.valueOf(m_men2_2pl_score));

        // The mode is saved too, so a start without extras reopens the last mode.
        ed.putString(TICTAC_GAME_MODE, m_players_mode);
        // apply() writes in the background and returns at once.
        ed.apply();
    }

    private void loadLevels() {
        SharedPreferences sPref = getSharedPreferences("hvnsh_tictactoe5x_1", MODE_PRIVATE);
        // Defaults of "0" give zero scores on first run; trim() strips spaces around a stored
        // number, and a non-numeric string would make parseInt throw NumberFormatException.
        m_draw_score = Integer.parseInt(sPref.getString(DRAW_SCORE, "0").trim());
        m_android_score = Integer.parseInt(sPref.getString(ANDROID_SCORE, "0").trim());
        m_men_score = Integer.parseInt(sPref.getString(MEN_SCORE, "0").trim());
        m_draw_2pl_score = Integer.parseInt(sPref.getString(DRAW_2PL_SCORE, "0").trim());
        m_men1_2pl_score = Integer.parseInt(sPref.getString(MEN1_2PL_SCORE, "0").trim());
        m_men2_2pl_score = Integer.parseInt(sPref.getString(MEN2_2PL_SCORE, "0").trim());
        // Mode defaults to one player when nothing was saved.
        m_players_mode = sPref.getString(TICTAC_GAME_MODE, "I");
    }


    public int rnd(int min, int max) {
        // Inclusive on both ends: rnd(27, 192) draws nextInt(166) and adds 27, giving 27 to 192. A
        // new Random is built on every call; max below min gives a non-positive bound, which
        // nextInt rejects with IllegalArgumentException.
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    // Random starting cell, retried until it falls in the allowed columns of a row
    private int firstStep() {

        // The lower end 27 is row 2, column 3, the first cell the loop below can accept.
        int x = rnd(27, Math.min(192, m_cells.size() - 1));

        // i runs 26, 38, up to 182, the index of column 2 in rows 2 to 15. A draw is kept when it
        // lies one to five past such an i, which is columns 3 to 7 of that row. Example: 100 is
        // row 8, column 4, and 98 < 100 < 104 accepts it; 35 is row 2, column 11, and no i fits,
        // so another draw follows.
        for (int i = 26; i < 193; i+=12) {
            if ((i < x) && (x < i + 6)) {
                return x;
            }
        }

        // Retries by recursion. About 5 of every 12 draws are accepted, so the depth stays small.
        // Draws stop at the last cell, so a board of fewer than 17 rows keeps its index valid.
        return firstStep();
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored after a win or draw and, in one-player mode, while the device's reply
        // is pending.
        if (m_is_finished || m_stopGame) {
            return;
        }

        // The click sound plays for any tap that gets this far, even on an occupied cell.
        playSound(m_s_button);
        // The cast holds because createGrid sets this listener only on TicTacToe_Cell views.
        TicTacToe_Cell c = (TicTacToe_Cell)view;
        // Occupied cells are left alone; only a cell holding "E" is marked.
        if (c.getInside().equals("E")) {
            if (m_players_mode.equals("I")) {
                // The person plays O here; m_stopGame stays true until nextStep has placed the
                // device's X.
                c.setInside("O");
                m_stopGame = true;
            }
            else if (m_players_mode.equals("II")) {
                // Taps 1, 3, 5 place X and taps 2, 4, 6 place O, since m_count_steps starts at 1
                // and rises after each mark.
                if ((m_count_steps % 2) == 0) {
                    c.setInside("O");
                }
                else {
                    c.setInside("X");
                }
            }
            m_count_steps++;

            // nextStep runs 600 ms later on the main thread; startNewGame cancels it if a new game
            // begins first. In two-player mode each tap posts its own call, and nextStep returns
            // at once once the game is won.
            m_handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextStep();
                }
            }, 600);
        }
    }

    private int run() {
        // The move sound plays before the search starts.
        playSound(m_s_butt_2);
        int next_move = -1;

        if (m_debug_mode) Log.d("--------LEVEL----- ", String.valueOf(m_levels_mode));

        // Winning comes first: a cell that gives X five in a row is taken before any block.
        next_move = find4("X");
        if (m_debug_mode) Log.d("find4 <X> ", String.valueOf(next_move));
        if (next_move != -1) return next_move;

        // Then any cell that would give O five is blocked.
        next_move = find4("O");
        if (m_debug_mode) Log.d("find4 <O> ", String.valueOf(next_move));
        if (next_move != -1) return next_move;


        // Level "III" first looks for X cells that make an open four or a four joined with a
        // second line, then blocks the same shapes for O, then builds from pairs and single X
        // marks.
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

            next_move = find2_cross_holl_III("X");
            if (m_debug_mode) Log.d("find2_cross_holl_III <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find2_cross_diagonal_III("X");
            if (m_debug_mode) Log.d("find2_cross_diagonal_III <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find1_III("X");
            if (m_debug_mode) Log.d("find1_III <X>  ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

            next_move = find1_I("X");
            if (m_debug_mode) Log.d("find1_I <X> ", String.valueOf(next_move));
            if (next_move != -1) return next_move;

        } else if (m_levels_mode.equals("II")) {

            // Level "II" starts with a row-and-column shape for X, then open and half-open fours
            // for X, then blocks an open four of O, then builds from pairs and single X marks.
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

            // Level "I" makes or blocks a four with one free end, then grows lines of two and one
            // X.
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

        // No pattern matched: the first empty cell in list order, from row 0 column 0 onward, or
        // -1 when the board is full.
        next_move = firstEmptyCell();
        if (m_debug_mode) Log.d("Just Set <X> ", String.valueOf(next_move));
        return next_move;
    }


    private Boolean getCellIn(int row, int col, String what) {

        // Off-board positions answer false for every value, "E" included, so a pattern that needs
        // free room beyond an edge fails there. Example: getCellIn(-1, 4, "E") is false.
        if ((row < 0) || (row >= m_grid_rows) || (col < 0) || (col >= m_grid_columns)) return false;

        // Relies on m_cells being filled row by row; (3, 5) maps to 3*12+5 = 41.
        int c = row * m_grid_columns + col;
        if (m_cells.get(c).getInside().equals(what)) { return true; }
        else { return false; }
    }


    private Boolean checkEmptyCell() {
        TicTacToe_Cell c;

        // Stops at the first "E"; returns false only for a full board, which nextStep counts as a
        // draw.
        for (int i = 0; i < m_cells.size(); i++) {
            c = m_cells.get(i);
            if (c.getInside().equals("E")) {
                return true;
            }
        }
        return false;
    }


    public void nextStep() {
        // A win already recorded, for instance by a second queued call in two-player mode, ends
        // the call before any scoring.
        if (m_is_finished) return;

        // O is checked before the device moves, so a winning tap is scored and the device does not
        // reply.
        if (checkWin("O")) {
            m_tictac_layout.addView(m_win_line);
            m_stopGame = true;

            // One-player: the person's session count and saved score both rise, and
            // saveCurrentLevel stores the one-player pair at once.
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

            // run() only reads the board; the chosen move is applied below.
            int next_move = run();
            // A full board leaves no move for the android player
            if (next_move != -1) {
                m_cells.get(next_move).setInside("X", true);

                // The previous device X is rewritten through the one-argument setInside and
                // m_prev_cell moves to the new move, so the newest X is the one last set with the
                // true flag.
                m_cells.get(m_prev_cell).setInside("X");
                m_prev_cell = next_move;

                // Taps resume only after a move was placed; with a full board m_stopGame stays
                // true.
                m_stopGame = false;
            }
        }


        // X is checked after the device's move in one-player mode and after every tap in
        // two-player mode, where the tap may have placed X.
        if (checkWin("X")) {
            m_tictac_layout.addView(m_win_line);

            m_stopGame = true;

            // Device wins raise both its session count and its saved score; saveCurrentLevel
            // writes the saved pair.
            if (m_players_mode.equals("I")) {
                m_android++;
                m_android_score++;
                m_tv_I_player.setText(String.valueOf(m_android));
                saveCurrentLevel();
            }
            else if (m_players_mode.equals("II")) {
                // First player's win in two-player mode, shown on the X-side text.
                m_men1_2pl++;
                m_men1_2pl_score++;
                m_tv_I_player.setText(String.valueOf(m_men1_2pl));
            }

            m_is_finished = true;

            if (m_debug_mode) Log.d("WIN X ", "");
            return;
        }

        // A full board is counted as a draw only here, after both win checks, so a move that fills
        // the last cell and wins is scored once, and so is a last cell filled by the android.
        if (!checkEmptyCell()) {
            // A draw blocks taps but leaves m_is_finished false; the draw score rises, and no text
            // view shows it here.
            m_stopGame = true;
            if (m_players_mode.equals("I")) {
                m_draw_score++;
            }
            else if (m_players_mode.equals("II")) {
                m_draw_2pl_score++;
            }
        }
    }

  private void saveCurrentLevel(){
    // Writes only the one-player device and person scores, as strings, into the settings file
    // under their own keys; the full set is written by saveCurrentState into the score file.
    SharedPreferences.Editor editor = getSharedPreferences(MATH_BRAIN_GAMES, MODE_PRIVATE).edit();
    editor.putString("tictac_android", Integer.toString(m_android_score));
    editor.putString("tictac_men", Integer.toString(m_men_score));
    editor.apply();
  }

  /**
   * Scans empty cells in list order and, for each, tries the shapes below in written order; the
   * first hit sets rez and leaves the loop. Example: with X at (5,1) to (5,4) and both (5,0) and
   * (5,5) empty, index 60 is checked before 65 and is returned through shape 4.3.
   */
  private int find4(String inside){
      int rez = -1;
      for(int k  = 0; k < m_cells.size(); k++){
          if(m_cells.get(k).getInside().equals("E")){
              int i_ = m_cells.get(k).getI();
              int j_ = m_cells.get(k).getJ();
              // Each pattern fixes the candidate's place among the five. Eight runs put it at an
              // end, and the others put it inside the line with the four split 2+2 or 1+3 around
              // it.
              if((getCellIn(i_+1,j_,inside))&&
                      (getCellIn(i_+2,j_,inside))&&
                      (getCellIn(i_+3,j_,inside))&&
                      (getCellIn(i_+4,j_,inside))
              ) // это помещает фишку в 4 подряд на вертикали сверху
              {
                  // break leaves the for loop, not just the if, so rez keeps this first k and the
                  // remaining shapes and cells are skipped.
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.1  ", String.valueOf(k));
                  break;
              }
              // Mirror of the shape above: the four lie at rows i-1 to i-4. For k at (9,3) that
              // means (8,3), (7,3), (6,3) and (5,3).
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
              // Row run to the right: (i, j+1) to (i, j+4). k in column 8 or higher never matches,
              // since j+4 would pass column 11 and getCellIn answers false there.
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
              // Row run to the left, which needs k in column 4 or higher.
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


              // k fills the middle of five: two marks on each side along the row. For k at (4,6)
              // it needs (4,4), (4,5), (4,7) and (4,8).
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
              // Column version of the middle fill: rows i-2, i-1, i+1 and i+2.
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
              // One mark at row i+1 and three at i-1, i-2, i-3, so k is second in the run i-3 to
              // i+1.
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
              // Reverse split: one mark at i-1 and three at i+1 to i+3, so the run is i-1 to i+3.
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
              // Row split: j+1 and j-1 to j-3, run j-3 to j+1; k in columns 0 to 2 cannot match
              // because j-3 leaves the board.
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
              // Row split the other way: j-1 and j+1 to j+3, run j-1 to j+3.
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



              // Main-diagonal end: (i+1, j+1) to (i+4, j+4); from k at (2,3) that is (3,4), (4,5),
              // (5,6), (6,7).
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
              // Anti-diagonal end with rows rising and columns falling: (i+1, j-1) to (i+4, j-4).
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
              // Same anti-diagonal read from the other end: rows falling and columns rising.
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
              // Main diagonal towards smaller row and column; k needs row and column of at least
              // 4.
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
              // As for the straight lines, the diagonals have one 2+2 check per direction and
              // two 1+3 checks each. No 3+1 ordering is tried separately, because 1+3 on the
              // mirrored side covers it.
              if((getCellIn(i_-1,j_-1,inside))&&
                      (getCellIn(i_-2,j_-2,inside))&&
                      (getCellIn(i_+1,j_+1,inside))&&
                      (getCellIn(i_+2,j_+2,inside))
              ) // это помещает фишку в 4 подряд на диагонали центр
              {
                  // Main-diagonal middle fill: two marks before k and two after; from k at (5,5)
                  // that is (3,3), (4,4), (6,6), (7,7).
                  rez =  k;
                  if(m_debug_mode) Log.d("find 4.15  ", String.valueOf(k));
                  break;
              }
              // Anti-diagonal middle fill: (i+1, j-1), (i+2, j-2) and (i-1, j+1), (i-2, j+2).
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
              // Main diagonal 1+3: (i-1, j-1) on one side and (i+1, j+1) to (i+3, j+3) on the
              // other.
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
              // Mirror: (i+1, j+1) on one side and (i-1, j-1) to (i-3, j-3) on the other.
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
              // Anti-diagonal 1+3 with the three towards smaller rows.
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
              // Anti-diagonal 1+3 with the three towards larger rows.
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


      // -1 when no empty cell completes five for this mark; run() then moves on to the blocking
      // call or to the level patterns.
      return rez;


  }

  /**
   * Each shape asks for three of inside plus one "E", so k and those cells make four inside a
   * five-cell window whose "E" is where the fifth mark could go. Only one free end is required,
   * unlike find3_II, which requires both. Example for 3.1 with k at (3,5): marks at (4,5), (5,5),
   * (6,5) and "E" at (7,5).
   */
  private int find3_I(String inside){
    int rez = -1;
    for(int k  = 0; k < m_cells.size(); k++){
      if(m_cells.get(k).getInside().equals("E")){
        int i_ = m_cells.get(k).getI();
        int j_ = m_cells.get(k).getJ();

        if((getCellIn(i_+1,j_,inside))&&
                (getCellIn(i_+2,j_,inside))&&
                (getCellIn(i_+3,j_,inside))&&
                (getCellIn(i_+4,j_,"E"))
        ) // это помещает фишку в 3 подряд на вертикали сверху
        {
          // The first hit in list order wins; break ends the scan with rez set.
          rez =  k;
          if(m_debug_mode) Log.d("find 3.1  ", String.valueOf(k));
          break;
        }
        // Mirror of 3.1 towards smaller rows, with the free cell at i-4.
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
        // k inside the run: marks at i-2, i-1 and i+1, with i+2 free, so the window is i-2 to i+2.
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
        // Marks at i-1, i+1, i+2 and i-2 free; the window is again i-2 to i+2, with the gap on the
        // other side.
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
        // Same marks as 3.7 (i-2, i-1, i+1) but the free cell is i-3, giving the window i-3 to
        // i+1.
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
        // Same marks as 3.8 (i-1, i+1, i+2) but the free cell is i+3, giving the window i-1 to
        // i+3.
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

        // Marks i+1 to i+3 as in 3.1, but the free cell is on k's own side at i-1; window i-1 to
        // i+3.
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

        // Row shapes 3.3 to 3.12.2 repeat the column set along j. 3.3 needs j+1 to j+3 marked and
        // j+4 free, so k must be in column 7 or less.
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
        // Row run to the left with j-4 free; k needs column 4 or more.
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
        // Marks j-1, j+1, j+2 with j-2 free; window j-2 to j+2.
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
        // Marks j-2, j-1, j+1 with j+2 free; window j-2 to j+2.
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

        // Marks j-2, j-1, j+1 with j-3 free; window j-3 to j+1.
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
        // Marks j-1, j+1, j+2 with j+3 free; window j-1 to j+3.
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

        // Marks j-3 to j-1 with the free cell next to k at j+1; window j-3 to j+1.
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
        // Marks j+1 to j+3 with the free cell next to k at j-1; window j-1 to j+3.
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

        // Diagonal shapes 3.13 to 3.28 follow the same idea. 3.13: marks (i+1, j+1) to (i+3, j+3),
        // free (i+4, j+4); from k at (1,2) the free cell is (5,6).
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
        // Anti-diagonal run towards larger rows: marks (i+1, j-1) to (i+3, j-3), free (i+4, j-4).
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
        // Anti-diagonal run towards smaller rows: marks (i-1, j+1) to (i-3, j+3), free (i-4, j+4).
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
        // Main-diagonal run towards smaller rows: marks (i-1, j-1) to (i-3, j-3), free (i-4, j-4).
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
        // Marks (i-1, j-1), (i+1, j+1), (i+2, j+2) with (i-2, j-2) free; window from (i-2, j-2) to
        // (i+2, j+2).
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

        // Marks (i-2, j-2), (i-1, j-1), (i+1, j+1) with (i+2, j+2) free; same window.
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

        // Anti-diagonal: marks (i+1, j-1), (i-1, j+1), (i-2, j+2) with (i+2, j-2) free.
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

        // Anti-diagonal: marks (i+2, j-2), (i+1, j-1), (i-1, j+1) with (i-2, j+2) free.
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

        // Main diagonal: marks (i-1, j-1), (i+1, j+1), (i+2, j+2) with (i+3, j+3) free.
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

        // Main diagonal: marks (i+1, j+1), (i-1, j-1), (i-2, j-2) with (i-3, j-3) free.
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

        // Anti-diagonal: marks (i+1, j-1), (i-1, j+1), (i-2, j+2) with (i-3, j+3) free.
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

        // Anti-diagonal: marks (i-1, j+1), (i+1, j-1), (i+2, j-2) with (i+3, j-3) free.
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

        // Free cell beside k at (i-1, j-1) and marks (i+1, j+1) to (i+3, j+3).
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

        // Free cell beside k at (i+1, j+1) and marks (i-1, j-1) to (i-3, j-3).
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

        // Free cell beside k at (i+1, j-1) and marks (i-1, j+1) to (i-3, j+3).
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

        // Free cell beside k at (i-1, j+1) and marks (i+1, j-1) to (i+3, j-3).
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
    // -1 when no shape fits; in level "I" run() then tries the same search for O, and in level
    // "II" this call follows find3_II.
    return rez;
  }

    //
    // find3_cross_diagonal_III: returns the index of an empty cell that matches one of the
    // diagonal-plus-row patterns below, or -1 if there is none.
    // ----------------------------------------------------
    private int find3_cross_diagonal_III(String findValue) {
        // Every shape reads eight cells: four on a diagonal through the candidate and four on its
        // row. Patterns 3.1 to 3.16 put three findValue cells on each line, so one mark at the
        // candidate makes four on both lines at once.
        String emptyValue = "E";

        // Returns the first empty cell in list order that fits any shape; the order of shapes only
        // matters within one cell.
        for (int index = 0; index < m_cells.size(); index++) {
            if (m_cells.get(index).getInside().equals(emptyValue)) {
                int i = m_cells.get(index).getI();
                int j = m_cells.get(index).getJ();

                // ---------  3.1  ------------
                if (getCellIn(i - 1, j - 1, findValue) && getCellIn(i + 1, j + 1, findValue)
                    && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                    && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                    && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // Example for 3.1 with the candidate at (6,4): findValue at (5,3), (7,5),
                    // (8,6) and at (6,3), (6,5), (6,6), free at (9,7) and (6,7). A mark at (6,4)
                    // gives four on the diagonal from (5,3) and four on row 6 from column 3.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.1  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.2  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // 3.2: the diagonal's free end moves to (i-1, j-1) and its marks to (i+1, j+1)
                    // through (i+3, j+3); the row keeps j-1, j+1, j+2 with j+3 free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.2  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.3  ------------
                if (getCellIn(i - 1, j - 1, findValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    // 3.3: diagonal as in 3.1, row with j-1 free and j+1 to j+3 marked.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.3  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.4  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    // 3.4: both lines free on the candidate's smaller side, at (i-1, j-1) and (i,
                    // j-1), with three marks beyond the candidate on each.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.4  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.5  ------------
                if (getCellIn(i + 1, j - 1, findValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // 3.5 to 3.8 repeat 3.1 to 3.4 with the anti-diagonal: here one mark at (i+1,
                    // j-1), two at (i-1, j+1) and (i-2, j+2), and (i-3, j+3) free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.5  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.6  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // 3.6: anti-diagonal free at (i+1, j-1) with marks (i-1, j+1) to (i-3, j+3);
                    // row as in 3.1.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.6  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.7  ------------
                if (getCellIn(i + 1, j - 1, findValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    // 3.7: anti-diagonal as in 3.5; row free at j-1 with marks j+1 to j+3.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.7  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.8  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    // 3.8: both lines free beside the candidate, at (i+1, j-1) and (i, j-1), with
                    // three marks beyond it on each.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.8  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.9  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // Patterns 3.9 to 3.16 and 3.25 to 3.32 read the row toward smaller j: cells
                    // (i, j-3) to (i, j-1) and the single cell (i, j+1). The open end can therefore sit on either
                    // side of the run of three.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.9  ", String.valueOf(index));
                    // In 3.9 the diagonal part is the anti-diagonal towards larger rows: marks
                    // (i+1, j-1) to (i+3, j-3), free (i-1, j+1).
                    return index;
                }

                // ---------  3.10  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    // 3.10: same anti-diagonal; row free at j-3 with marks j-2, j-1, j+1.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.10  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.11  ------------
                if (getCellIn(i - 1, j + 1, findValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // 3.11: anti-diagonal marks (i-1, j+1), (i+1, j-1), (i+2, j-2) with (i+3, j-3)
                    // free; row marks j-3 to j-1 with j+1 free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.11  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.12  ------------
                if (getCellIn(i - 1, j + 1, findValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    // 3.12: anti-diagonal as in 3.11; row free at j-3 with marks j-2, j-1, j+1.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.12  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.13  ------------
                if (getCellIn(i + 1, j + 1, emptyValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // 3.13 to 3.16 use the main diagonal towards smaller rows. 3.13: free (i+1,
                    // j+1), marks (i-1, j-1) to (i-3, j-3); row marks j-3 to j-1, free j+1.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.13  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.14  ------------
                if (getCellIn(i + 1, j + 1, findValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // 3.14: main-diagonal marks (i+1, j+1), (i-1, j-1), (i-2, j-2) with (i-3, j-3)
                    // free; row as in 3.13.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.14  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.15  ------------
                if (getCellIn(i + 1, j + 1, emptyValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    // 3.15: diagonal as in 3.13; row free j-3 with marks j-2, j-1, j+1.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.15  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.16  ------------
                if (getCellIn(i + 1, j + 1, findValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    // 3.16: diagonal as in 3.14; row free j-3 with marks j-2, j-1, j+1.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.16  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.17  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // Patterns from 3.17 on require both ends of a line to be empty. Those lines
                    // have only two findValue cells beside the candidate, so a match here gives an
                    // open three on that line and a four on the other.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.17  ", String.valueOf(index));
                    // Example for 3.17 with the candidate at (6,4): diagonal (5,3) free, (7,5) and
                    // (8,6) marked, (9,7) free; row (6,3), (6,5), (6,6) marked and (6,7) free. The
                    // diagonal becomes an open three, the row a four.
                    return index;
                }

                // ---------  3.18  ------------
                if (getCellIn(i - 1, j - 1, findValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // 3.18 swaps the roles: diagonal marks (i-1, j-1), (i+1, j+1), (i+2, j+2) with
                    // (i+3, j+3) free make the four, and the row with j-1 free, j+1, j+2 marked,
                    // j+3 free makes the open three.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.18  ", String.valueOf(index));
                    return index;
                }

                // ---------  3.19  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    // 3.19: diagonal open three from (i-1, j-1) free, (i+1, j+1), (i+2, j+2)
                    // marked, (i+3, j+3) free; row four from j-1 free and j+1 to j+3 marked.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.19 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.20  ------------
                if (getCellIn(i - 1, j - 1, emptyValue) && getCellIn(i + 1, j + 1, findValue)
                        && getCellIn(i + 2, j + 2, findValue) && getCellIn(i + 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // 3.20: diagonal four from (i-1, j-1) free and (i+1, j+1) to (i+3, j+3)
                    // marked; row open three from j-1 free, j+1, j+2 marked, j+3 free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.20 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.21  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // 3.21: anti-diagonal open three, (i+1, j-1) free, (i-1, j+1) and (i-2, j+2)
                    // marked, (i-3, j+3) free; row four from j-1, j+1, j+2 with j+3 free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.21 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.22  ------------
                if (getCellIn(i + 1, j - 1, findValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // 3.22: anti-diagonal four from (i+1, j-1), (i-1, j+1), (i-2, j+2) with (i-3,
                    // j+3) free; row open three from j-1 free, j+1, j+2, j+3 free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.22 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.23  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, emptyValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, findValue)) {

                    // 3.23: anti-diagonal open three as in 3.21; row four from j-1 free and j+1 to
                    // j+3 marked.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.23 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.24  ------------
                if (getCellIn(i + 1, j - 1, emptyValue) && getCellIn(i - 1, j + 1, findValue)
                        && getCellIn(i - 2, j + 2, findValue) && getCellIn(i - 3, j + 3, findValue)
                        && getCellIn(i    , j - 1, emptyValue) && getCellIn(i    , j + 1, findValue)
                        && getCellIn(i    , j + 2, findValue) && getCellIn(i    , j + 3, emptyValue)) {

                    // 3.24: anti-diagonal four from (i+1, j-1) free and (i-1, j+1) to (i-3, j+3)
                    // marked; row open three as in 3.22.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.24 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.25  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // 3.25: anti-diagonal towards larger rows, (i-1, j+1) free, (i+1, j-1) and
                    // (i+2, j-2) marked, (i+3, j-3) free; row four from j-3 to j-1 with j+1 free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.25 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.26  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // 3.26: anti-diagonal four from (i-1, j+1) free and (i+1, j-1) to (i+3, j-3)
                    // marked; row open three from j-3 free, j-2, j-1 marked, j+1 free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.26 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.27  ------------
                if (getCellIn(i - 1, j + 1, findValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // 3.27: anti-diagonal four from (i-1, j+1), (i+1, j-1), (i+2, j-2) with (i+3,
                    // j-3) free; row open three as in 3.26.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.27 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.28  ------------
                if (getCellIn(i - 1, j + 1, emptyValue) && getCellIn(i + 1, j - 1, findValue)
                        && getCellIn(i + 2, j - 2, findValue) && getCellIn(i + 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    // 3.28: anti-diagonal open three as in 3.25; row four from j-3 free and j-2,
                    // j-1, j+1 marked.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.28 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.29  ------------
                if (getCellIn(i + 1, j + 1, emptyValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, findValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // 3.29: main diagonal towards smaller rows, (i+1, j+1) free, (i-1, j-1), (i-2,
                    // j-2) marked, (i-3, j-3) free; row four from j-3 to j-1 with j+1 free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.29 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.30  ------------
                if (getCellIn(i + 1, j + 1, findValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // 3.30: main-diagonal four from (i+1, j+1), (i-1, j-1), (i-2, j-2) with (i-3,
                    // j-3) free; row open three from j-3 free, j-2, j-1 marked, j+1 free.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.30 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.31  ------------
                if (getCellIn(i + 1, j + 1, emptyValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, emptyValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, findValue)) {

                    // 3.31: main-diagonal open three as in 3.29; row four from j-3 free and j-2,
                    // j-1, j+1 marked.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.31 ", String.valueOf(index));
                    return index;
                }

                // ---------  3.32  ------------
                if (getCellIn(i + 1, j + 1, emptyValue) && getCellIn(i - 1, j - 1, findValue)
                        && getCellIn(i - 2, j - 2, findValue) && getCellIn(i - 3, j - 3, findValue)
                        && getCellIn(i    , j - 3, emptyValue) && getCellIn(i    , j - 2, findValue)
                        && getCellIn(i    , j - 1, findValue) && getCellIn(i    , j + 1, emptyValue)) {

                    // 3.32: main-diagonal four from (i+1, j+1) free and (i-1, j-1) to (i-3, j-3)
                    // marked; row open three as in 3.30.
                    if (m_debug_mode) Log.d("find3_cr_d_III 3.32 ", String.valueOf(index));
                    return index;
                }
            }
        }

        // -1 ends find3_III_gen with no move, and run() goes on to the pair searches.
        return -1;
    }

    // Scans the free cells for one where a row run and a column run of cellValue cross;
    // returns the index of the first such cell in m_cells, or -1.
    private int find3_cross_II(String cellValue)
    {
        // i_pp and i_mm stand for i+1 and i-1, so offsets such as i_pp+2 mean i+3 and i_mm-1 means
        // i-2.
        int index, i, i_pp, i_mm, j;

        // Every shape pairs a row group with a column group. 3.1 to 3.20 put three marks on each,
        // so the candidate makes four twice; 3.21 to 3.40 give the row two marks and 3.41 to 3.60
        // one, while the column keeps three.
        for ( index = 0; index < m_cells.size(); index++ ){

          if (m_cells.get(index).getInside().equals("E")) { //Free space to intervene

            i = m_cells.get(index).getI(); j = m_cells.get(index).getJ();
            i_pp = i + 1;
            i_mm = i - 1;

            // Column part of 3.1 to 3.4: marks at i+1 to i+3, free at i+4. The four row groups
            // cycle in this order: j-3 to j-1 with j-4 free; j-2, j-1, j+1 with j-3 free; j-1,
            // j+1, j+2 with j-2 free; the same with j+3 free.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , cellValue)) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.1  ",String.valueOf(index)); return index;}


            // 3.2 example with the candidate at (5,6): (5,4), (5,5), (5,7) marked and (5,3) free
            // on the row; (6,6), (7,6), (8,6) marked and (9,6) free on the column.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.2  ",String.valueOf(index)); return index;}


            // 3.3: row marks j-1, j+1, j+2 with j-2 free, so the row window is j-2 to j+2.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.3  ",String.valueOf(index)); return index;}


            // 3.4: same row marks with j+3 free, so the row window is j-1 to j+3.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.4  ",String.valueOf(index)); return index;}


            // 3.5 to 3.8: column marks i-1, i+1, i+2 with i+3 free; the four row groups repeat in
            // the same order.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , cellValue)) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.5  ",String.valueOf(index)); return index;}


            // 3.6: row marks j-2, j-1, j+1 with j-3 free, paired with the i-1, i+1, i+2 column.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.6  ",String.valueOf(index)); return index;}


            // 3.7: row marks j-1, j+1, j+2 with j-2 free.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.7  ",String.valueOf(index)); return index;}


            // 3.8: row marks j-1, j+1, j+2 with j+3 free.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.8  ",String.valueOf(index)); return index;}


            // 3.9 to 3.12: column marks i-2, i-1, i+1 (i_mm-1 is i-2) with i+2 free, window i-2 to
            // i+2.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , cellValue)) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_mm  , j          , cellValue)) &&
                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_mm-1, j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.9  ",String.valueOf(index)); return index;}


            // 3.10: that column with row marks j-2, j-1, j+1 and j-3 free.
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


            // 3.13 to 3.16: column marks i-1 to i-3 with the free cell at i+1, beside the
            // candidate.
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


            // 3.17 to 3.20: column marks i-1 to i-3 with i-4 free, so the candidate needs row 4 or
            // higher.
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


            // From 3.21 the row holds only two marks, so the candidate turns it into three with
            // two free cells, while the column still reaches four. 3.21: (i, j-2) and (i, j-1)
            // marked, j-3 and j-4 free.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.21  ",String.valueOf(index)); return index;}


            // 3.22: row marks j-1, j+1 with j-3 and j-2 free, window j-3 to j+1.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -2 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.22  ",String.valueOf(index)); return index;}


            // 3.23: row marks j-1, j+1 with j-2 and j+2 free, an open three around the candidate.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.23  ",String.valueOf(index)); return index;}


            // 3.24: row marks j-1, j+1 with j+2 and j+3 free, window j-1 to j+3.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&

                   (getCellIn(i_pp  , j          , cellValue)) &&
                   (getCellIn(i_pp+1, j          , cellValue)) &&
                   (getCellIn(i_pp+2, j          , cellValue)) &&
                   (getCellIn(i_pp+3, j          , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.24  ",String.valueOf(index)); return index;}


            // 3.25 to 3.28 pair those four row groups with the column i-1, i+1, i+2 and i+3 free.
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


            // 3.29 to 3.32 use the column i-2, i-1, i+1 with i+2 free.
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


            // 3.33 to 3.36 use the column i-1 to i-3 with i+1 free.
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


            // 3.37 to 3.40 use the column i-1 to i-3 with i-4 free.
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


            // From 3.41 the row has one mark at j-1 and three free cells, so the candidate only
            // makes a two there. Row groups: j-4 to j-2 free; j-3, j-2, j+1 free; j-2, j+1, j+2
            // free; j+1 to j+3 free.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     -4 , "E")) &&

                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , cellValue)) &&
                   (getCellIn(i_pp+3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.41  ",String.valueOf(index)); return index;}


            // 3.42 example with the candidate at (7,5): (7,4) marked, (7,2), (7,3), (7,6) free;
            // (8,5), (9,5), (10,5) marked and (11,5) free.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     -3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , cellValue)) &&
                   (getCellIn(i_pp+3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.42  ",String.valueOf(index)); return index;}


            // 3.43: row free at j-2, j+1, j+2, window j-2 to j+2 with the single mark at j-1.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     -2 , "E")) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , cellValue)) &&
                   (getCellIn(i_pp+3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.43  ",String.valueOf(index)); return index;}


            // 3.44: row free at j+1 to j+3, window j-1 to j+3.
            if (   (getCellIn(i     , j     -1 , cellValue)) &&
                   (getCellIn(i     , j     +2 , "E")) &&
                   (getCellIn(i     , j     +3 , "E")) &&
                   (getCellIn(i     , j     +1 , "E")) &&

                   (getCellIn(i_pp  , j     , cellValue)) &&
                   (getCellIn(i_pp+1, j     , cellValue)) &&
                   (getCellIn(i_pp+2, j     , cellValue)) &&
                   (getCellIn(i_pp+3, j     , "E")) ) { if (m_debug_mode) Log.d("find3_cross_II 3.44  ",String.valueOf(index)); return index;}


            // 3.45 to 3.48 pair the one-mark rows with the column i-1, i+1, i+2 and i+3 free.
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


            // 3.49 to 3.52 use the column i-2, i-1, i+1 with i+2 free.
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


            // 3.53 to 3.56 use the column i-1 to i-3 with i+1 free.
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


            // 3.57 to 3.60 use the column i-1 to i-3 with i-4 free.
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

      // -1 after all 60 shapes fail for every empty cell.
      return -1;
    }

    // Index of an empty cell that joins three of symb into a line of four with both ends empty, or -1
    private int find3_II(String symb)
    {
        // Sixteen shapes: four lines (column, row, main diagonal, anti-diagonal), each with the
        // candidate in any of four places of a run of four whose two outer neighbours must be "E".
        // Filling it leaves an open four. Example for 3.1 at (6,2): marks (5,2), (4,2), (3,2),
        // free (2,2) and (7,2).
        for (int k=0; k<m_cells.size(); k++)
        {
            if (m_cells.get(k).getInside().equals("E"))
            {
                int i = m_cells.get(k).getI();
                int j = m_cells.get(k).getJ();

                // 3.1: the candidate is at the larger-row end of the column run.
                if ( (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, symb))
                        && (getCellIn(i-3, j, symb))
                        && (getCellIn(i-4, j, "E"))
                        && (getCellIn(i+1, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.1  ", String.valueOf(k));
                    return k;
                }

                // The candidate sits second from the right in the run of four: one symb at +1 and
                // two at -1,-2. The ends at -3 and +2 must be "E".
                if ( (getCellIn(i+1, j, symb))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, symb))
                        && (getCellIn(i+2, j, "E"))
                        && (getCellIn(i-3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.2  ", String.valueOf(k));
                    return k;
                }

                // 3.3: the candidate is second from the smaller-row end: marks i-1, i+1, i+2, free
                // i-2 and i+3.
                if ( (getCellIn(i-1, j, symb))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i-2, j, "E"))
                        && (getCellIn(i+3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.3  ", String.valueOf(k));
                    return k;
                }

                // 3.4: the candidate is at the smaller-row end: free i-1, marks i+1 to i+3, free
                // i+4.
                if ( (getCellIn(i-1, j, "E"))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i+3, j, symb))
                        && (getCellIn(i+4, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.4  ", String.valueOf(k));
                    return k;
                }

                // Row shapes 3.5 to 3.8 cover the same four places along j. 3.5: candidate at the
                // left end, free j-1 and j+4, which needs it in columns 1 to 7.
                if ( (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        && (getCellIn(i, j+3, symb))
                        && (getCellIn(i, j+4, "E"))
                        && (getCellIn(i, j-1, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.5  ", String.valueOf(k));
                    return k;
                }

                // 3.6: marks j-1, j+1, j+2 with j-2 and j+3 free; columns 2 to 8.
                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        && (getCellIn(i, j+3, "E"))
                        && (getCellIn(i, j-2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.6  ", String.valueOf(k));
                    return k;
                }

                // 3.7: marks j-2, j-1, j+1 with j-3 and j+2 free; columns 3 to 9.
                if ( (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j+2, "E"))
                        && (getCellIn(i, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.7  ", String.valueOf(k));
                    return k;
                }

                // 3.8: candidate at the right end, marks j-3 to j-1, free j-4 and j+1; columns 4
                // to 10.
                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j-3, symb))
                        && (getCellIn(i, j-4, "E"))
                        && (getCellIn(i, j+1, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.8  ", String.valueOf(k));
                    return k;
                }

                // Main-diagonal shapes are 3.9, 3.12, 3.13 and 3.14, anti-diagonal ones 3.10,
                // 3.11, 3.15 and 3.16. 3.9: candidate at the smaller end, marks (i+1, j+1) to
                // (i+3, j+3).
                if ( (getCellIn(i-1, j-1, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, symb))
                        && (getCellIn(i+4, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.9  ", String.valueOf(k));
                    return k;
                }

                // 3.10: free (i-1, j+1), marks (i+1, j-1) to (i+3, j-3), free (i+4, j-4).
                if ( (getCellIn(i-1, j+1, "E"))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i+3, j-3, symb))
                        && (getCellIn(i+4, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.10  ", String.valueOf(k));
                    return k;
                }

                // 3.11: free (i+1, j-1), marks (i-1, j+1) to (i-3, j+3), free (i-4, j+4).
                if ( (getCellIn(i+1, j-1, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, symb))
                        && (getCellIn(i-4, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.11  ", String.valueOf(k));
                    return k;
                }

                // 3.12: free (i+1, j+1), marks (i-1, j-1) to (i-3, j-3), free (i-4, j-4).
                if ( (getCellIn(i+1, j+1, "E"))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i-3, j-3, symb))
                        && (getCellIn(i-4, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.12  ", String.valueOf(k));
                    return k;
                }

                // 3.13: marks (i-1, j-1), (i+1, j+1), (i+2, j+2); free (i-2, j-2) and (i+3, j+3).
                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.13  ", String.valueOf(k));
                    return k;
                }

                // 3.14: marks (i-2, j-2), (i-1, j-1), (i+1, j+1); free (i+2, j+2) and (i-3, j-3).
                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, "E"))
                        && (getCellIn(i-3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.14  ", String.valueOf(k));
                    return k;
                }

                // 3.15: marks (i+1, j-1), (i-1, j+1), (i-2, j+2); free (i+2, j-2) and (i-3, j+3).
                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.15  ", String.valueOf(k));
                    return k;
                }

                // 3.16: marks (i+1, j-1), (i+2, j-2), (i-1, j+1); free (i-2, j+2) and (i+3, j-3).
                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, "E"))
                        && (getCellIn(i+3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find3_II 3.16  ", String.valueOf(k));
                    return k;
                }
            }
        }
        // -1 when no open four can be made; find3_III_gen then tries find3_cross_II.
        return -1;
    }


    // Index of an empty cell that joins two of symb into a line of three with room left to grow, or -1
    private int find2_I(String symb)
    {

        // Every shape fixes a five-cell window on one line holding the candidate, two symb and two
        // "E", so the line could still reach five. There are 28 shapes: column 2.1, 2.2, 2.7 to
        // 2.10; row 2.3 to 2.6, 2.11, 2.12; diagonals 2.13 to 2.28.
        for (int k=0; k<m_cells.size(); k++)
        {
            if (m_cells.get(k).getInside().equals("E"))
            {
                int i = m_cells.get(k).getI();
                int j = m_cells.get(k).getJ();

                // 2.1: window i to i+4 with marks next to the candidate. Example at (3,7): (4,7)
                // and (5,7) marked, (6,7) and (7,7) free.
                if ( (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i+3, j, "E"))
                        && (getCellIn(i+4, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.1  ", String.valueOf(k));
                    return k;
                }

                // 2.2: mirror towards smaller rows, window i-4 to i.
                if ( (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, symb))
                        && (getCellIn(i-3, j, "E"))
                        && (getCellIn(i-4, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.2  ", String.valueOf(k));
                    return k;
                }

                // 2.3: row to the right, window j to j+4, so the candidate must be in column 7 or
                // less.
                if ( (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        && (getCellIn(i, j+3, "E"))
                        && (getCellIn(i, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.3  ", String.valueOf(k));
                    return k;
                }

                // 2.4: row to the left, window j-4 to j, column 4 or more.
                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j-3, "E"))
                        && (getCellIn(i, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.4  ", String.valueOf(k));
                    return k;
                }

                // 2.5: window j-2 to j+2 with j-2, j-1 free and j+1, j+2 marked.
                if ( (getCellIn(i, j-1, "E"))
                        && (getCellIn(i, j-2, "E"))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.5  ", String.valueOf(k));
                    return k;
                }

                // 2.6: the same window with marks at j-2, j-1 and j+1, j+2 free.
                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j+1, "E"))
                        && (getCellIn(i, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.6  ", String.valueOf(k));
                    return k;
                }

                // 2.7: column window i-2 to i+2 with marks at i-2, i-1.
                if ( (getCellIn(i+1, j, "E"))
                        && (getCellIn(i+2, j, "E"))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, symb))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.7  ", String.valueOf(k));
                    return k;
                }

                // 2.8: column window i-2 to i+2 with marks at i+1, i+2.
                if ( (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i-1, j, "E"))
                        && (getCellIn(i-2, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.8  ", String.valueOf(k));
                    return k;
                }

                // 2.9: marks on both sides at i-1 and i+1, free i-2 and i-3, window i-3 to i+1.
                if ( (getCellIn(i+1, j, symb))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i-2, j, "E"))
                        && (getCellIn(i-3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.9  ", String.valueOf(k));
                    return k;
                }

                // 2.10: marks at i-1 and i+1, free i+2 and i+3, window i-1 to i+3.
                if ( (getCellIn(i-1, j, symb))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, "E"))
                        && (getCellIn(i+3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.10  ", String.valueOf(k));
                    return k;
                }

                // 2.11: row marks j-1 and j+1, free j-2 and j-3, window j-3 to j+1.
                if ( (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j-2, "E"))
                        && (getCellIn(i, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.11  ", String.valueOf(k));
                    return k;
                }

                // 2.12: row marks j-1 and j+1, free j+2 and j+3, window j-1 to j+3.
                if ( (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, "E"))
                        && (getCellIn(i, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.12  ", String.valueOf(k));
                    return k;
                }

                // 2.13: main-diagonal run from the candidate, marks (i+1, j+1), (i+2, j+2), free
                // (i+3, j+3), (i+4, j+4).
                if ( (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, "E"))
                        && (getCellIn(i+4, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.13  ", String.valueOf(k));
                    return k;
                }

                // 2.14: anti-diagonal towards larger rows, marks (i+1, j-1), (i+2, j-2).
                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i+3, j-3, "E"))
                        && (getCellIn(i+4, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.14  ", String.valueOf(k));
                    return k;
                }

                // 2.15: anti-diagonal towards smaller rows, marks (i-1, j+1), (i-2, j+2).
                if ( (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, "E"))
                        && (getCellIn(i-4, j+4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.15  ", String.valueOf(k));
                    return k;
                }

                // 2.16: main diagonal towards smaller rows, marks (i-1, j-1), (i-2, j-2).
                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i-3, j-3, "E"))
                        && (getCellIn(i-4, j-4, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.16  ", String.valueOf(k));
                    return k;
                }

                // 2.17: main-diagonal window from (i-2, j-2) to (i+2, j+2), marks on the larger
                // side.
                if ( (getCellIn(i-1, j-1, "E"))
                        && (getCellIn(i-2, j-2, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.17  ", String.valueOf(k));
                    return k;
                }

                // 2.18: the same window with marks on the smaller side.
                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i+1, j+1, "E"))
                        && (getCellIn(i+2, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.18  ", String.valueOf(k));
                    return k;
                }

                // 2.19: anti-diagonal window centred on the candidate, marks (i-1, j+1), (i-2,
                // j+2).
                if ( (getCellIn(i+1, j-1, "E"))
                        && (getCellIn(i+2, j-2, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.19  ", String.valueOf(k));
                    return k;
                }

                // 2.20: the same window with marks (i+1, j-1), (i+2, j-2).
                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i-1, j+1, "E"))
                        && (getCellIn(i-2, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.20  ", String.valueOf(k));
                    return k;
                }

                // 2.21: main-diagonal marks on both sides at -1 and +1, free +2 and +3.
                if ( (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, "E"))
                        && (getCellIn(i+3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.21  ", String.valueOf(k));
                    return k;
                }

                // 2.22: main-diagonal marks at -1 and +1, free -2 and -3.
                if ( (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, "E"))
                        && (getCellIn(i-3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.22  ", String.valueOf(k));
                    return k;
                }

                // 2.23: anti-diagonal marks (i+1, j-1), (i-1, j+1), free (i-2, j+2), (i-3, j+3).
                if ( (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, "E"))
                        && (getCellIn(i-3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.23  ", String.valueOf(k));
                    return k;
                }

                // 2.24: anti-diagonal marks (i-1, j+1), (i+1, j-1), free (i+2, j-2), (i+3, j-3).
                if ( (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, "E"))
                        && (getCellIn(i+3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.24  ", String.valueOf(k));
                    return k;
                }

                // 2.25: main diagonal free at -1, marks +1, +2, free +3: an open three with the
                // candidate at one end.
                if ( (getCellIn(i-1, j-1, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.25  ", String.valueOf(k));
                    return k;
                }

                // 2.26: main diagonal free at +1, marks -1, -2, free -3.
                if ( (getCellIn(i+1, j+1, "E"))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i-3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.26  ", String.valueOf(k));
                    return k;
                }

                // 2.27: anti-diagonal free at (i+1, j-1), marks (i-1, j+1), (i-2, j+2), free (i-3,
                // j+3).
                if ( (getCellIn(i+1, j-1, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.27  ", String.valueOf(k));
                    return k;
                }

                // 2.28: anti-diagonal free at (i-1, j+1), marks (i+1, j-1), (i+2, j-2), free (i+3,
                // j-3).
                if ( (getCellIn(i-1, j+1, "E"))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i+3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_I 2.28  ", String.valueOf(k));
                    return k;
                }
            }
        }
        // -1 here sends run() on to find1_cross_II in level "II" or to find1_I in level "I".
        return -1;
    }

    // Index of an empty cell that joins two of symb into a line of three with both ends empty, or -1
    private int find2_III(String symb)
    {
        // Twelve shapes, three per line: the candidate at either end or in the middle of a run of
        // three whose outer neighbours are "E". Example 2.2 at (5,5): marks (4,5) and (6,5), free
        // (3,5) and (7,5).
        for (int k=0; k<m_cells.size(); k++)
        {
            if (m_cells.get(k).getInside().equals("E"))
            {
                int i = m_cells.get(k).getI();
                int j = m_cells.get(k).getJ();

                // 2.1: candidate at the smaller-row end of the column run.
                if ( (getCellIn(i-1, j, "E"))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, symb))
                        && (getCellIn(i+3, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.1  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i-2, j, "E"))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i+1, j, symb))
                        && (getCellIn(i+2, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.2  ", String.valueOf(k));
                    return k;
                }

                // 2.3: candidate at the larger-row end, marks i-2, i-1, free i-3 and i+1.
                if ( (getCellIn(i-3, j, "E"))
                        && (getCellIn(i-2, j, symb))
                        && (getCellIn(i-1, j, symb))
                        && (getCellIn(i+1, j, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.3  ", String.valueOf(k));
                    return k;
                }

                // Row shapes 2.4 to 2.6 follow the same three places along j; 2.4 puts the
                // candidate at the left end.
                if ( (getCellIn(i, j-1, "E"))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, symb))
                        && (getCellIn(i, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.4  ", String.valueOf(k));
                    return k;
                }

                // 2.5: candidate in the middle of the row run.
                if ( (getCellIn(i, j-2, "E"))
                        && (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j+1, symb))
                        && (getCellIn(i, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.5  ", String.valueOf(k));
                    return k;
                }

                // 2.6: candidate at the right end of the row run.
                if ( (getCellIn(i, j-3, "E"))
                        && (getCellIn(i, j-2, symb))
                        && (getCellIn(i, j-1, symb))
                        && (getCellIn(i, j+1, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.6  ", String.valueOf(k));
                    return k;
                }

                // Main-diagonal shapes 2.7 to 2.9: 2.7 puts the candidate at the smaller end.
                if ( (getCellIn(i-1, j-1, "E"))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, symb))
                        && (getCellIn(i+3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.7  ", String.valueOf(k));
                    return k;
                }

                // 2.8: candidate in the middle of the main-diagonal run.
                if ( (getCellIn(i-2, j-2, "E"))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i+1, j+1, symb))
                        && (getCellIn(i+2, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.8  ", String.valueOf(k));
                    return k;
                }

                // 2.9: candidate at the larger end of the main-diagonal run.
                if ( (getCellIn(i+1, j+1, "E"))
                        && (getCellIn(i-1, j-1, symb))
                        && (getCellIn(i-2, j-2, symb))
                        && (getCellIn(i-3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.9  ", String.valueOf(k));
                    return k;
                }

                // Anti-diagonal placements, ordered from the end at larger i through the middle
                // to the end at smaller i.
                if ( (getCellIn(i+1, j-1, "E"))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, symb))
                        && (getCellIn(i-3, j+3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.10  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i+2, j-2, "E"))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i-1, j+1, symb))
                        && (getCellIn(i-2, j+2, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.11  ", String.valueOf(k));
                    return k;
                }

                if ( (getCellIn(i-1, j+1, "E"))
                        && (getCellIn(i+1, j-1, symb))
                        && (getCellIn(i+2, j-2, symb))
                        && (getCellIn(i+3, j-3, "E"))
                        ) {
                    if (m_debug_mode) Log.d("find2_III 2.12  ", String.valueOf(k));
                    return k;
                }
            }
        }
        // -1 here sends run() on to find2_cross_III.
        return -1;
    }

    // Две крестики со строны шеренги рядом, оставляя с третьей стороны дырки
    private int find2_cross_holl_III(String cellValue) {
        // Candidates are visited in list order and the first fitting shape returns at once. Every
        // one of the 48 shapes needs exactly three cellValue marks right next to the candidate,
        // two on one line and one on the other.
        for (int xi = 0; xi < m_cells.size(); xi++) {
            if (m_cells.get(xi).getInside() == "E") {
                int i = m_cells.get(xi).getI();
                int j = m_cells.get(xi).getJ();
                // Cases 2.1 to 2.12 need cellValue at (i+1, j), (i, j+1) and (i, j-1), so the arm
                // on the i side points up. For example, at cell (3,3), case 2.1 needs cellValue at
                // (4,3), (3,4) and (3,2), and "E" at (5,3), (6,3), (7,3), (3,5) and (3,6).
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 4, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.1 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.2: same marks as 2.1; the column room becomes i-1, i+2, i+3, so the column
                // window is i-1 to i+3, while the row keeps j+2, j+3 free.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.2 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.3: column room i-2, i-1, i+2, window i-2 to i+2, with the single column mark
                // at i+1.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i - 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.3 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // All three free i-line cells lie below the junction, at -1, -2 and -3, opposite
                // the cellValue arm at +1.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.4 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // Cases 2.5 to 2.8 repeat the four i-line layouts of 2.1 to 2.4. The j line now
                // needs free cells at +2 and -2, one beyond each cellValue neighbour.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 4, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.5 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.6: column window i-1 to i+3, row room j-2 and j+2 around the three row cells.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.6 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.7: column window i-2 to i+2 with row room j-2 and j+2.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i - 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.7 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.8: column window i-3 to i+1 with row room j-2 and j+2.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.8 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.9 to 2.12: row room j-3, j-2 instead, window j-3 to j+1. 2.9 pairs it with
                // column room i+2 to i+4. Example at (3,5): (4,5), (3,6), (3,4) marked; (5,5),
                // (6,5), (7,5), (3,2), (3,3) free.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 4, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.9 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.10: row window j-3 to j+1, column window i-1 to i+3.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.10 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.11: row window j-3 to j+1, column window i-2 to i+2.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i - 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.11 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.12: row window j-3 to j+1, column window i-3 to i+1.
                if (getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i - 1, j, "E") &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.12  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // Cases 2.13 to 2.24 mirror 2.1 to 2.12 along i. The cellValue arm is at (i-1, j)
                // instead of (i+1, j), and the j-side pair at (i, j+1) and (i, j-1) is kept. The
                // free i-line cells here are +1, +2 and +3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.13  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.14: column mark at i-1 with room i-2, i+1, i+2, window i-2 to i+2; row room
                // j+2, j+3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.14  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.15: column room i-3, i-2, i+1, window i-3 to i+1.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.15  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.16: column room i-4 to i-2, window i-4 to i; the candidate needs row 4 or
                // higher.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i - 4, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.16  ", String.valueOf(xi));
                    }
                    return xi;
                }


                // 2.17 to 2.20 use row room j-2 and j+2; 2.17 has column room i+1 to i+3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.17  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.18: row room j-2, j+2 with column window i-2 to i+2.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.18 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.19: row room j-2, j+2 with column window i-3 to i+1.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.19 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.20: row room j-2, j+2 with column window i-4 to i.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i - 4, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.20 ", String.valueOf(xi));
                    }
                    return xi;
                }


                // 2.21 to 2.24 use row room j-3, j-2; 2.21 has column room i+1 to i+3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.21 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.22: row room j-3, j-2 with column window i-2 to i+2.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, "E") &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.22 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.23: row room j-3, j-2 with column window i-3 to i+1.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.23 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.24: row room j-3, j-2 with column window i-4 to i.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i - 4, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 1, cellValue)) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.24 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // From 2.25 on, the three cellValue cells change shape. They are (i-1, j), (i+1,
                // j) and (i, j-1), so the i line is complete through the junction and only one arm
                // is on j. Cases 2.25 to 2.27 need the j line open at +1, +2 and +3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j + 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.25 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.26: column marks i-1, i+1 with i-2, i+2 free gives an open three through the
                // candidate; the row mark at j-1 has j+1 to j+3 free.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j + 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.26 ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.27: column room i-3, i-2, window i-3 to i+1, with the same row.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j + 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.27 ", String.valueOf(xi));
                    }
                    return xi;
                }


                // 2.28 to 2.30: row room j-2, j+1, j+2, window j-2 to j+2; 2.28 has column room
                // i+2, i+3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j - 2, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.28 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.29: column room i-2, i+2 with that row.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j - 2, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.29 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.30: column room i-3, i-2 with that row.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j + 2, "E") &&

                        getCellIn(i, j - 2, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_holl_III 2.30 ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.31 to 2.33: row room j-3, j-2, j+1, window j-3 to j+1; 2.31 has column room
                // i+2, i+3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.31  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.32: column room i-2, i+2 with that row.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.32  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.33: column room i-3, i-2 with that row.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") &&

                        getCellIn(i, j - 3, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.33  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.34 to 2.36: row room j-4 to j-2, window j-4 to j, which needs the candidate in
                // column 4 or more.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 3, "E") &&

                        getCellIn(i, j - 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.34  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.35: column room i-2, i+2 with the j-4 to j row.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 3, "E") &&

                        getCellIn(i, j - 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.35  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.36: column room i-3, i-2 with the j-4 to j row.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 3, "E") &&

                        getCellIn(i, j - 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.36  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.37 to 2.48 keep the column marks i-1, i+1 and move the row mark to j+1. 2.37:
                // row room j+2 to j+4, window j to j+4; column room i+2, i+3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j + 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.37  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.38: column room i-2, i+2 with row room j+2 to j+4.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j + 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.38  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.39: column room i-3, i-2 with row room j+2 to j+4.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j + 4, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.39  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.40 to 2.42: row room j-1, j+2, j+3, window j-1 to j+3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.40  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.41: column room i-2, i+2 with row window j-1 to j+3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.41  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.42: column room i-3, i-2 with row window j-1 to j+3.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 3, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.42  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.43 to 2.45: row room j-2, j-1, j+2, window j-2 to j+2.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.43  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.44: column room i-2, i+2 with row window j-2 to j+2.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.44  ", String.valueOf(xi));
                    }
                    return xi;
                }

                // 2.45: column room i-3, i-2 with row window j-2 to j+2.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.45  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.46 to 2.48: row room j-3 to j-1, window j-3 to j+1.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&
                        getCellIn(i + 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.46  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.47: column room i-2, i+2 with row window j-3 to j+1.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&
                        getCellIn(i + 2, j, "E") &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.47  ", String.valueOf(xi));
                    }
                    return xi;
                }
                // 2.48: column room i-3, i-2 with row window j-3 to j+1.
                if (getCellIn(i - 1, j, cellValue) &&
                        getCellIn(i - 2, j, "E") &&
                        getCellIn(i - 3, j, "E") &&
                        getCellIn(i + 1, j, cellValue) &&

                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 3, "E") &&
                        getCellIn(i, j - 2, "E") &&
                        getCellIn(i, j - 1, "E")) {
                    if (m_debug_mode) {
                        Log.d("find2_cr_h_III 2.48  ", String.valueOf(xi));
                    }
                    return xi;
                }
            }
        }
        // -1 here lets run() try find2_cross_diagonal_III.
        return -1;
    }

    // Looks for an empty cell where a pair of cellValue on one axis and a single one on the other
    // meet with enough empty room around them; returns the index of that cell or -1 when there is
    // none.
    private int find2_cross_III(String cellValue) {
        // Ninety-six shapes in eight groups of twelve. Each group fixes where the pair and the
        // single cellValue sit, then pairs three windows on the pair's line with four on the
        // single's line, or four with three.
        for (int ind = 0; ind < m_cells.size(); ind++) {
            // Only a cell holding "E" can be a candidate; every check below treats "E" as an open
            // cell and cellValue as the piece being counted.
            if (!m_cells.get(ind).getInside().equals("E")) continue;
            int i = m_cells.get(ind).getI();
            int j = m_cells.get(ind).getJ();
            // Each block needs cellValue at three exact offsets and "E" at five others, and && stops
            // at the first miss. Example for this block, with the candidate at (5,5): cellValue at
            // (4,5), (3,5) and (5,6), and "E" at (2,5), (6,5), (5,7), (5,8) and (5,9). That spans
            // i from 2 to 6 and j from 5 to 9, five cells on each axis, with the candidate where
            // they cross.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III 2.1  ", String.valueOf(ind));
                return ind;
            }
            // This and the blocks up to 2.12 keep the same three cellValue cells, at i-1, i-2 and j+1.
            // They differ only in which neighbouring cells must be "E", which moves the five-cell
            // windows along each axis.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III 2.2  ", String.valueOf(ind));
                return ind;
            }
            // The i side uses one of three windows: i-3 to i+1 (2.1), i-4 to i (2.2) or i-2 to i+2
            // (2.3); each j window below is paired with all three in that order.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III 2.3  ", String.valueOf(ind));
                return ind;
            }
            // 2.4 to 2.6: j window j-1 to j+3, with j-1 free beside the candidate.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.4  ", String.valueOf(ind));
                return ind;
            }
            // 2.5: i window i-4 to i with j window j-1 to j+3. Example at (6,5): (5,5), (4,5) and
            // (6,6) marked; (3,5), (2,5), (6,7), (6,8), (6,4) free.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.5  ", String.valueOf(ind));
                return ind;
            }
            // 2.6: i window i-2 to i+2 with j window j-1 to j+3.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.6  ", String.valueOf(ind));
                return ind;
            }
            // 2.7 to 2.9: j window j-2 to j+2.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.7  ", String.valueOf(ind));
                return ind;
            }
            // 2.8: i window i-4 to i with j window j-2 to j+2.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.8  ", String.valueOf(ind));
                return ind;
            }
            // 2.9: i window i-2 to i+2 with j window j-2 to j+2.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.9  ", String.valueOf(ind));
                return ind;
            }
            // 2.10 to 2.12: j window j-3 to j+1, which needs the candidate in columns 3 to 10.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j - 3, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.10  ", String.valueOf(ind));
                return ind;
            }
            // 2.11: i window i-4 to i with j window j-3 to j+1.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j - 3, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.11  ", String.valueOf(ind));
                return ind;
            }
            // 2.12: i window i-2 to i+2 with j window j-3 to j+1.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j - 3, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.12  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.24 the pair lies on the i side at i+1 and i+2, and the single
            // cellValue cell is at j-1. The empty cells required on the j axis shift from the j+ side
            // toward the j- side.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                // i windows in this group: i to i+4 (2.13), i-2 to i+2 (2.14), i-1 to i+3 (2.15).
                // j windows: j-1 to j+3, then j-2 to j+2 from 2.16, j-3 to j+1 from 2.19 and j-4
                // to j from 2.22.
                if (m_debug_mode) Log.d("find2_cross_III_2.13  ", String.valueOf(ind));
                return ind;
            }
            // 2.14 example at (4,6): (5,6), (6,6), (4,5) marked; (2,6), (3,6), (4,7), (4,8), (4,9)
            // free.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.14  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.15  ", String.valueOf(ind));
                return ind;
            }
            // 2.16: i window i to i+4 with j window j-2 to j+2.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.16  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.17  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.18  ", String.valueOf(ind));
                return ind;
            }
            // 2.19: i window i to i+4 with j window j-3 to j+1.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.19  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.20  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.21  ", String.valueOf(ind));
                return ind;
            }
            // 2.22: i window i to i+4 with j window j-4 to j.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.22  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.23  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 3, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.24  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.36 the single cellValue cell lies on the i axis and the pair is at
            // j-1 and j-2. The pattern ends on the i axis are all "E".
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i + 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                // Here four i windows meet three j windows: i-1 to i+3 (2.25), i-2 to i+2 (2.26),
                // i-3 to i+1 (2.27), i-4 to i (2.28); j windows j-2 to j+2, then j-3 to j+1 from
                // 2.29 and j-4 to j from 2.33.
                if (m_debug_mode) Log.d("find2_cross_III_2.25  ", String.valueOf(ind));
                return ind;
            }
            // 2.26 example at (5,7): (4,7), (5,5), (5,6) marked; (3,7), (6,7), (7,7), (5,8), (5,9)
            // free.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.26  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.27  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.28  ", String.valueOf(ind));
                return ind;
            }
            // 2.29: i window i-1 to i+3 with j window j-3 to j+1.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i + 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.29  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.30  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.31  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.32  ", String.valueOf(ind));
                return ind;
            }
            // 2.33: i window i-1 to i+3 with j window j-4 to j.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i + 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.33  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.34  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.35  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.36  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.48 the cellValue cells are i+1 on one axis and the pair j+1 and j+2
            // on the other.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                // i windows for the single at i+1: i to i+4 (2.37), i-1 to i+3 (2.38), i-2 to i+2
                // (2.39), i-3 to i+1 (2.40); j windows j to j+4, then j-1 to j+3 from 2.41 and j-2
                // to j+2 from 2.45.
                if (m_debug_mode) Log.d("find2_cross_III_2.37  ", String.valueOf(ind));
                return ind;
            }
            // 2.38 example at (5,2): (6,2), (5,3), (5,4) marked; (4,2), (7,2), (8,2), (5,5), (5,6)
            // free.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i - 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.38  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.39  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i - 1, j, "E") && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.40  ", String.valueOf(ind));
                return ind;
            }
            // 2.41: i window i to i+4 with j window j-1 to j+3.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.41  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i - 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.42  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.43  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i - 1, j, "E") && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.44  ", String.valueOf(ind));
                return ind;
            }
            // 2.45: i window i to i+4 with j window j-2 to j+2.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.45  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i - 1, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.46  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.47  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i - 1, j, "E") && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.48  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.60 the single cellValue cell is at i-1, and the pair is again at j+1
            // and j+2.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                // i windows for the single at i-1: i-3 to i+1 (2.49), i-4 to i (2.50), i-2 to i+2
                // (2.51), i-1 to i+3 (2.52); j windows j to j+4, then j-1 to j+3 from 2.53 and j-2
                // to j+2 from 2.57.
                if (m_debug_mode) Log.d("find2_cross_III_2.49  ", String.valueOf(ind));
                return ind;
            }
            // 2.50 example at (6,3): (5,3), (6,4), (6,5) marked; (4,3), (3,3), (2,3), (6,6), (6,7)
            // free.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.50  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.51  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i + 3, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.52  ", String.valueOf(ind));
                return ind;
            }
            // 2.53: i window i-3 to i+1 with j window j-1 to j+3.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.53  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.54  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.55  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i + 3, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.56  ", String.valueOf(ind));
                return ind;
            }
            // 2.57: i window i-3 to i+1 with j window j-2 to j+2.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.57  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.58  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.59  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i + 3, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i + 1, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, cellValue)
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.60  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.72 the single cellValue cell is at i+1, and the pair is at j-1 and
            // j-2.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                // i windows for the single at i+1: i to i+4 (2.61), i-1 to i+3 (2.62), i-2 to i+2
                // (2.63), i-3 to i+1 (2.64); j windows j-2 to j+2, then j-3 to j+1 from 2.65 and
                // j-4 to j from 2.69.
                if (m_debug_mode) Log.d("find2_cross_III_2.61  ", String.valueOf(ind));
                return ind;
            }
            // 2.62 example at (4,6): (5,6), (4,4), (4,5) marked; (3,6), (6,6), (7,6), (4,7), (4,8)
            // free.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 3, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.62  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.63  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j + 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.64  ", String.valueOf(ind));
                return ind;
            }
            // 2.65: i window i to i+4 with j window j-3 to j+1.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.65  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 3, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.66  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.67  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j + 1, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.68  ", String.valueOf(ind));
                return ind;
            }
            // 2.69: i window i to i+4 with j window j-4 to j.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.69  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 3, j, "E") && getCellIn(i + 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.70  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, "E") && getCellIn(i - 2, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.71  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i - 2, j, "E") && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 1, j, "E") && getCellIn(i, j - 2, cellValue) && getCellIn(i, j - 1, cellValue)
                    && getCellIn(i, j - 4, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.72  ", String.valueOf(ind));
                return ind;
            }
            // From here through 2.84 the pair is at i-1 and i-2, and the single cellValue cell is at
            // j-1.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                // i windows for the pair at i-2, i-1: i-2 to i+2 (2.73), i-3 to i+1 (2.74), i-4 to
                // i (2.75); j windows j-1 to j+3, then j-2 to j+2 from 2.76, j-3 to j+1 from 2.79,
                // j-4 to j from 2.82.
                if (m_debug_mode) Log.d("find2_cross_III_2.73  ", String.valueOf(ind));
                return ind;
            }
            // 2.74 example at (6,6): (5,6), (4,6), (6,5) marked; (7,6), (3,6), (6,7), (6,8), (6,9)
            // free.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 1, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.74  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j + 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.75  ", String.valueOf(ind));
                return ind;
            }
            // 2.76: i window i-2 to i+2 with j window j-2 to j+2.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.76  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 1, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.77  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j + 2, "E") && getCellIn(i, j - 2, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.78  ", String.valueOf(ind));
                return ind;
            }
            // 2.79: i window i-2 to i+2 with j window j-3 to j+1.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.79  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 1, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.80  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j + 1, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.81  ", String.valueOf(ind));
                return ind;
            }
            // 2.82: i window i-2 to i+2 with j window j-4 to j.
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 1, j, "E")
                    && getCellIn(i + 2, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.82  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i + 1, j, "E")
                    && getCellIn(i - 3, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.83  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i - 1, j, cellValue) && getCellIn(i - 2, j, cellValue) && getCellIn(i - 3, j, "E")
                    && getCellIn(i - 4, j, "E") && getCellIn(i, j - 1, cellValue) && getCellIn(i, j - 4, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 3, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.84  ", String.valueOf(ind));
                return ind;
            }
            // From here to the end the pair is at i+1 and i+2, and the single cellValue cell is at
            // j+1.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j - 3, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                // i windows for the pair at i+1, i+2: i-2 to i+2 (2.85), i-1 to i+3 (2.86), i to
                // i+4 (2.87); j windows j-3 to j+1, then j-2 to j+2 from 2.88, j-1 to j+3 from
                // 2.91, j to j+4 from 2.94.
                if (m_debug_mode) Log.d("find2_cross_III_2.85  ", String.valueOf(ind));
                return ind;
            }
            // 2.86 example at (3,5): (4,5), (5,5), (3,6) marked; (2,5), (6,5), (3,2), (3,3), (3,4)
            // free.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 1, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j - 3, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.86  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j - 3, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.87  ", String.valueOf(ind));
                return ind;
            }
            // 2.88: i window i-2 to i+2 with j window j-2 to j+2.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.88  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 1, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.89  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j - 2, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.90  ", String.valueOf(ind));
                return ind;
            }
            // 2.91: i window i-2 to i+2 with j window j-1 to j+3.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.91  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 1, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.92  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j - 1, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.93  ", String.valueOf(ind));
                return ind;
            }
            // 2.94: i window i-2 to i+2 with j window j to j+4.
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 1, j, "E")
                    && getCellIn(i - 2, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.94  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i - 1, j, "E")
                    && getCellIn(i + 3, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.95  ", String.valueOf(ind));
                return ind;
            }
            if (getCellIn(i + 1, j, cellValue) && getCellIn(i + 2, j, cellValue) && getCellIn(i + 3, j, "E")
                    && getCellIn(i + 4, j, "E") && getCellIn(i, j + 1, cellValue) && getCellIn(i, j + 2, "E")
                    && getCellIn(i, j + 3, "E") && getCellIn(i, j + 4, "E")) {
                if (m_debug_mode) Log.d("find2_cross_III_2.96  ", String.valueOf(ind));
                return ind;
            }
        }
        // -1 here lets run() try find2_cross_holl_III.
        return -1;
    }

    // Возвращает индекс пустой клетки, подходящей под один из шаблонов с двумя знаками cellValue, иначе -1
    private int find2_cross_diagonal_III(String cellValue) {
        // p_result stays -1 unless a shape matches; break then ends the scan, so the first empty
        // cell in list order wins.
        int p_result = -1, i, j;
        for (int n = 0; n < m_cells.size(); n++) {
            if (m_cells.get(n).getInside().equals("E")) {
                i = m_cells.get(n).getI();
                j = m_cells.get(n).getJ();
                // Pattern 2.1: cellValue on both anti-diagonal neighbours and both row neighbours, with
                // the cells two steps out empty. A mark at n then lines up three in two directions
                // at once.
                if (getCellIn(i - 1, j + 1, cellValue) &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, cellValue) &&
                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.1  ", String.valueOf(n));
                    break;
                }
                // 2.2 is the main-diagonal version of 2.1. Example at (5,5): cellValue at (4,4),
                // (6,6), (5,4), (5,6); free (3,3), (7,7), (5,3), (5,7).
                if (getCellIn(i - 1, j - 1, cellValue) &&
                        getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i + 1, j + 1, cellValue) &&
                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.2  ", String.valueOf(n));
                    break;
                }
                // Patterns 2.3 to 2.6 use the main diagonal with exactly one of the four
                // neighbours left empty. Three of the four neighbours hold cellValue, so n still joins
                // two lines.
                if (getCellIn(i - 1, j - 1, "E") &&
                        getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i + 1, j + 1, cellValue) &&
                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.3  ", String.valueOf(n));
                    break;
                }
                // In 2.4 the row neighbour (i, j-1) is the empty one, while both diagonal
                // neighbours hold cellValue.
                if (getCellIn(i - 1, j - 1, cellValue) &&
                        getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i + 1, j + 1, cellValue) &&
                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 1, "E") &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.4  ", String.valueOf(n));
                    break;
                }
                // 2.5: row neighbour (i, j+1) free instead; both diagonal neighbours hold
                // cellValue, so a mark here gives an open three on the diagonal and a two on the
                // row.
                if (getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 1, j + 1, cellValue) &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i - 1, j - 1, cellValue) &&
                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.5  ", String.valueOf(n));
                    break;
                }
                // 2.6: diagonal neighbour (i+1, j+1) free while both row neighbours hold
                // cellValue.
                if (getCellIn(i - 2, j - 2, "E") &&
                        getCellIn(i + 1, j + 1, "E") &&
                        getCellIn(i + 2, j + 2, "E") &&
                        getCellIn(i - 1, j - 1, cellValue) &&
                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.6  ", String.valueOf(n));
                    break;
                }
                // 2.7 to 2.10 repeat the one-empty-neighbour idea on the anti-diagonal; here (i-1,
                // j+1) is the free one.
                if (getCellIn(i - 1, j + 1, "E") &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, cellValue) &&
                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.7  ", String.valueOf(n));
                    break;
                }
                // 2.8: row neighbour (i, j+1) free, both anti-diagonal neighbours marked.
                if (getCellIn(i - 1, j + 1, cellValue) &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, cellValue) &&
                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j + 1, "E") &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.8  ", String.valueOf(n));
                    break;
                }
                // 2.9: row neighbour (i, j-1) free, both anti-diagonal neighbours marked.
                if (getCellIn(i - 1, j + 1, cellValue) &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, cellValue) &&
                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 1, "E") &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.9  ", String.valueOf(n));
                    break;
                }
                // 2.10: anti-diagonal neighbour (i+1, j-1) free, both row neighbours marked.
                if (getCellIn(i - 1, j + 1, cellValue) &&
                        getCellIn(i - 2, j + 2, "E") &&
                        getCellIn(i + 2, j - 2, "E") &&
                        getCellIn(i + 1, j - 1, "E") &&
                        getCellIn(i, j + 1, cellValue) &&
                        getCellIn(i, j + 2, "E") &&
                        getCellIn(i, j - 1, cellValue) &&
                        getCellIn(i, j - 2, "E") ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2_cr_d_III_2.10  ", String.valueOf(n));
                    break;
                }
            }
        }
        // -1 here lets run() try find1_III.
        return p_result;
    }

    // Возвращает индекс пустой клетки, которая продолжает линию из двух знаков cellValue, иначе -1
    private int find2_II (String  cellValue) {
        // p_result stays -1 until a shape matches; the else-if chain tests one shape at a time and
        // break stops the scan at the first fitting cell.
        int p_result = -1;
        for (int n=0; n < m_cells.size(); n++) {
            int i, j;
            if ( (m_cells.get(n).getInside().equals("E"))) {
                i = m_cells.get(n).getI();
                j = m_cells.get(n).getJ();

                // Patterns 2.1 to 2.4 fill the gap between two cellValue on either side of n, on the main
                // diagonal, anti-diagonal, column and row in that order. The cells two steps out
                // must be empty, giving the open shape E cellValue n cellValue E.
                if ((getCellIn(i - 1,j - 1, cellValue)) && (getCellIn(i + 1, j + 1, cellValue))
                        && (getCellIn(i + 2,j + 2, "E")) && (getCellIn(i - 2,j - 2, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.1 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i + 1,j - 1, cellValue)) && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i - 1,j + 1, cellValue)) && (getCellIn(i - 2,j + 2, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.2 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i + 2,j, "E")) && (getCellIn(i + 1,j, cellValue))
                        && (getCellIn(i - 1,j, cellValue)) && (getCellIn(i - 2,j, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.3 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i,j + 2, "E")) && (getCellIn(i, j + 1, cellValue))
                        && (getCellIn(i, j - 1, cellValue)) && (getCellIn(i, j - 2, "E"))) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.4 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i + 1, j - 1, "E"))
                        && ((getCellIn(i - 1, j + 1, cellValue)) && (getCellIn(i - 2,j + 2, cellValue))
                        &&  (getCellIn(i - 3, j + 3, "E")))) {
                    // 2.5: the candidate at the end of an anti-diagonal run, marks (i-1, j+1),
                    // (i-2, j+2), free (i+1, j-1) and (i-3, j+3). Example at (6,2): marks (5,3),
                    // (4,4), free (7,1), (3,5).
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.5 ", String.valueOf(n));
                    break;

                }

                else if ((getCellIn(i - 1, j + 1, "E"))
                        && ((getCellIn(i + 1, j - 1, cellValue)) && (getCellIn(i + 2,j - 2, cellValue))
                        &&  (getCellIn(i + 3, j - 3, "E")))) {
                    // 2.6: the mirror run, marks (i+1, j-1), (i+2, j-2), free (i-1, j+1) and (i+3,
                    // j-3).
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.6 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i - 1, j - 1, cellValue))
                        && ((getCellIn(i - 2, j - 2, cellValue)) && (getCellIn(i + 1, j + 1, "E"))
                        &&  (getCellIn(i - 3, j - 3, "E")))) {
                    // 2.7: main diagonal, marks (i-1, j-1), (i-2, j-2), free (i+1, j+1), (i-3,
                    // j-3). Row and column end placements have no shape here.
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.7 ", String.valueOf(n));
                    break;

                }
                else if ((getCellIn(i + 2, j + 2, cellValue))
                        && ((getCellIn(i + 1, j + 1, cellValue)) && (getCellIn(i + 3, j + 3, "E"))
                        &&  (getCellIn(i - 1, j - 1, "E")))) {
                    // 2.8: marks (i+1, j+1), (i+2, j+2), free (i-1, j-1) and (i+3, j+3).
                    p_result = n;
                    if (m_debug_mode) Log.d("find2 II_2.8 ", String.valueOf(n));
                    break;

                }
            }
        }
        // In level "II" run() falls back to find2_I when this returns -1.
        return p_result;
    }


    // Возвращает индекс пустой клетки рядом с одиночным знаком cellValue, у которой в линии есть свободное место, иначе -1
    private int find1_I (String  cellValue) {
        // p_result keeps -1 unless some shape breaks the loop; each shape covers a five-cell
        // window holding the candidate, one cellValue and three "E".
        int p_result = -1;
        for (int n=0; n < m_cells.size(); n++) {
            int i, j;
            if ( (m_cells.get(n).getInside().equals("E"))) {
                i = m_cells.get(n).getI();
                j = m_cells.get(n).getJ();
                // Patterns 1.1 to 1.4 put cellValue right next to n, with three empty cells beyond it.
                // Example for 1.1: n at (i, j), cellValue at (i+1, j), empty at (i+2..i+4, j), which is
                // five cells.
                if (( getCellIn(i + 1,j, cellValue)) && (getCellIn(i + 2,j, "E"))
                        && (getCellIn(i + 3,j, "E"))
                        && (getCellIn(i + 4,j, "E"))   ) {
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.1 ", String.valueOf(n));
                    break;

                }
                else if (( getCellIn(i - 1,j, cellValue))
                        && (getCellIn(i - 2,j, "E"))
                        && (getCellIn(i - 3,j, "E"))
                        && (getCellIn(i - 4,j, "E"))) {
                    // 1.2: mark at i-1, free i-2 to i-4, window i-4 to i.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.2 ", String.valueOf(n));
                    break;

                }
                else if (( getCellIn(i,j + 1, cellValue))
                        && (getCellIn(i ,j + 2, "E"))
                        && (getCellIn(i ,j + 3, "E"))
                        && (getCellIn(i ,j + 4, "E"))
                ) {
                    // 1.3: row mark at j+1, free j+2 to j+4, window j to j+4.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.3 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j - 1, cellValue))
                        && (getCellIn(i ,j - 2, "E"))
                        && (getCellIn(i ,j - 3, "E"))
                        && (getCellIn(i ,j - 4, "E"))   ) {
                    // 1.4: row mark at j-1, free j-2 to j-4, window j-4 to j.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.4 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j - 1, "E"))
                        && (getCellIn(i ,j - 2, "E"))
                        &&  (getCellIn(i ,j + 1, cellValue)) && (getCellIn(i, j + 2, "E"))  ) {
                    // 1.5: row window j-2 to j+2 with the mark at j+1.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.5 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j - 1, "E"))
                        && (getCellIn(i ,j - 2, cellValue))
                        && (getCellIn(i ,j + 1, "E")) && (getCellIn(i, j + 2, "E")) ) {
                    // 1.6: the mark sits two steps away at j-2, with j-1, j+1, j+2 free, so the
                    // candidate lands between it and open room.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.6 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j, "E"))
                        && (getCellIn(i + 2,j, "E"))
                        &&  (getCellIn(i - 1,j, cellValue)) && (getCellIn(i - 2, j, "E"))  ) {
                    // 1.7: column window i-2 to i+2 with the mark at i-1.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.7 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j, cellValue))
                        && (getCellIn(i + 2,j, "E"))
                        && (getCellIn(i - 1,j, "E"))
                        && (getCellIn(i - 2, j, "E"))  ) {
                    // 1.8: column window i-2 to i+2 with the mark at i+1.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.8 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j, cellValue))
                        && (getCellIn(i - 1,j, "E"))
                        && (getCellIn(i - 2, j, "E"))
                        && (getCellIn(i - 3, j, "E"))  ) {
                    // 1.9: column window i-3 to i+1 with the mark at i+1.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.9 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j, cellValue))
                        && (getCellIn(i + 1,j, "E"))
                        && (getCellIn(i + 2, j, "E"))
                        && (getCellIn(i + 3, j, "E"))  ) {
                    // 1.10: column window i-1 to i+3 with the mark at i-1.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.10 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j + 1, "E"))
                        && (  getCellIn(i,j - 1, cellValue))
                        && (getCellIn(i, j - 2, "E"))
                        && (getCellIn(i, j - 3, "E"))  ) {
                    // 1.11: row window j-3 to j+1 with the mark at j-1.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.11", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i,j - 1, "E"))
                        && (  getCellIn(i,j + 1, cellValue))
                        && (getCellIn(i, j + 2, "E"))
                        && (getCellIn(i, j + 3, "E"))  ) {
                    // 1.12: row window j-1 to j+3 with the mark at j+1.
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.12 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j + 1, cellValue))
                        && (getCellIn(i + 2, j + 2, "E"))
                        && (getCellIn(i + 3, j + 3, "E"))
                        && (getCellIn(i + 4, j + 4, "E"))
                ) {
                    // 1.13: main diagonal outwards from the candidate, mark (i+1, j+1), free up to
                    // (i+4, j+4).
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.13 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, cellValue))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i + 3, j - 3, "E"))
                        && (getCellIn(i + 4, j - 4, "E")) ) {
                    // 1.14: anti-diagonal towards larger rows, mark (i+1, j-1), free up to (i+4,
                    // j-4).
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.14 ", String.valueOf(n));
                    break;
                }
                else if ((getCellIn(i - 1,j + 1, cellValue))
                        && (getCellIn(i - 2, j + 2, "E"))
                        && (getCellIn(i - 3, j + 3, "E"))
                        && (getCellIn(i - 4, j + 4, "E"))) {
                    // 1.15: anti-diagonal towards smaller rows, mark (i-1, j+1), free up to (i-4,
                    // j+4).
                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.15 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, cellValue))
                        && (getCellIn(i - 2, j - 2, "E"))
                        && (getCellIn(i - 3, j - 3, "E"))
                        && (getCellIn(i - 4, j - 4, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.16 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i - 2, j - 2, "E"))
                        && (getCellIn(i + 1, j + 1, cellValue))
                        && (getCellIn(i + 2, j + 2, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.17 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i - 2, j - 2, cellValue))
                        && (getCellIn(i + 1, j + 1, "E"))
                        && (getCellIn(i + 2, j + 2, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.18 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, "E"))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i - 1, j + 1, cellValue))
                        && (getCellIn(i - 2, j + 2, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.19 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, cellValue))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i - 1, j + 1, "E"))
                        && (getCellIn(i - 2, j + 2, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.20 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, cellValue))
                        && (getCellIn(i + 1, j + 1, "E"))
                        && (getCellIn(i + 2, j + 2, "E"))
                        && (getCellIn(i + 3, j + 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.21 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j + 1, cellValue))
                        && (getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i - 2, j - 2, "E"))
                        && (getCellIn(i - 3, j - 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.22 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, cellValue))
                        && (getCellIn(i - 1,j + 1, "E"))
                        && (getCellIn(i - 2, j + 2, "E"))
                        && (getCellIn(i - 3, j + 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.23 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j + 1, cellValue))
                        && (getCellIn(i + 1,j - 1, "E"))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i + 3, j - 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.24 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i + 1,j + 1, cellValue))
                        && (getCellIn(i + 2, j + 2, "E"))
                        && (getCellIn(i + 3,j + 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.25 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j + 1, "E"))
                        && (getCellIn(i - 1,j - 1, "E"))
                        && (getCellIn(i - 2, j - 2, cellValue))
                        && (getCellIn(i - 3,j - 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.26 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i + 1,j - 1, "E"))
                        && (getCellIn(i - 1,j + 1, cellValue))
                        && (getCellIn(i - 2, j + 2, "E"))
                        && (getCellIn(i - 3,j + 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.27 ", String.valueOf(n));
                    break;
                }
                else if (( getCellIn(i - 1,j + 1, "E"))
                        && (getCellIn(i + 1,j - 1, cellValue))
                        && (getCellIn(i + 2, j - 2, "E"))
                        && (getCellIn(i + 3,j - 3, "E"))){

                    p_result = n;
                    if (m_debug_mode) Log.d("find1_I 1.28 ", String.valueOf(n));
                    break;
                }

            }
        }
        return p_result;
    }

    private int find1_III(String type) {
        // Empty cell that would join two open lines of the given mark at once
        for (int i = 0; i < m_cells.size(); i++) {
            if (m_cells.get(i).getInside().equals("E")) {
                int m_i = m_cells.get(i).getI();
                int m_j = m_cells.get(i).getJ();

                if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.1 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.2 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.3 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.4 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.5 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.6 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.7 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.8 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.9", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.10 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 3, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.11 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 3, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.12 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.13 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.14 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 3, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.15 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 3, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.16 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j - 1, "E")
                        && getCellIn(m_i - 2, m_j - 2, "E")
                        && getCellIn(m_i + 2, m_j + 2, "E")
                        && getCellIn(m_i + 1, m_j + 1, type)
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.17 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 2, m_j - 2, "E")
                        && getCellIn(m_i + 1, m_j + 1, "E")
                        && getCellIn(m_i + 2, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i - 1, m_j - 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.18 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j + 1, "E")
                        && getCellIn(m_i - 2, m_j + 2, "E")
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i + 1, m_j - 1, type)
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.19 ", String.valueOf(i));
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j + 1, type)
                        && getCellIn(m_i - 2, m_j + 2, "E")
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i + 1, m_j - 1, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j - 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")) {

                    if (m_debug_mode)
                        Log.d("find1_III 1.20 ", String.valueOf(i));
                    return i;
                }
            }

        }

        // Otherwise: empty cell next to a single mark of the given type with room to grow a line
        for (int i = 0; i < m_cells.size(); i++) {
            if (m_cells.get(i).getInside().equals("E")) {
                int m_i = m_cells.get(i).getI();
                int m_j = m_cells.get(i).getJ();

                if (getCellIn(m_i, m_j - 1, "E")
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")) {
                    return i;
                }
                if (getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j + 2, "E")) {
                    return i;
                }
                if (getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i - 2, m_j, "E")) {
                    return i;
                }
                if (getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")
                        && getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")) {
                    return i;
                }
                if (getCellIn(m_i - 1, m_j, "E")
                        && getCellIn(m_i + 3, m_j, "E")
                        && getCellIn(m_i + 1, m_j, type)
                        && getCellIn(m_i + 2, m_j, "E")) {
                    return i;
                }
                if (getCellIn(m_i - 1, m_j, type)
                        && getCellIn(m_i + 1, m_j, "E")
                        && getCellIn(m_i - 3, m_j, "E")
                        && getCellIn(m_i - 2, m_j, "E")) {
                    return i;
                }
                else if (getCellIn(m_i, m_j + 1, "E")
                        && getCellIn(m_i, m_j - 1, type)
                        && getCellIn(m_i, m_j - 2, "E")
                        && getCellIn(m_i, m_j - 3, "E")) {
                    return i;
                }
                else if (getCellIn(m_i, m_j - 1, "E")
                        && getCellIn(m_i, m_j + 1, type)
                        && getCellIn(m_i, m_j + 2, "E")
                        && getCellIn(m_i, m_j + 3, "E")) {
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j - 1, "E")
                        && getCellIn(m_i - 2, m_j - 2, "E")
                        && getCellIn(m_i + 1, m_j + 1, type)
                        && getCellIn(m_i + 2, m_j + 2, "E")) {
                    return i;
                }
                else if (getCellIn(m_i - 2, m_j - 2, "E")
                        && getCellIn(m_i - 1, m_j - 1, type)
                        && getCellIn(m_i + 1, m_j + 1, "E")
                        && getCellIn(m_i + 2, m_j + 2, "E")) {
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j - 1, "E")
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i - 1, m_j + 1, type)
                        && getCellIn(m_i - 2, m_j + 2, "E")) {
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j - 1, type)
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i - 1, m_j + 1, "E")
                        && getCellIn(m_i - 2, m_j + 2, "E")
                ) {
                    return i;
                }
                if (getCellIn(m_i - 1, m_j - 1, "E")
                        && getCellIn(m_i + 1, m_j + 1, type)
                        && getCellIn(m_i + 2, m_j + 2, "E")
                        && getCellIn(m_i + 3, m_j + 3, "E")) {
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j + 1, "E")
                        && getCellIn(m_i - 1, m_j - 1, type)
                        && getCellIn(m_i - 2, m_j - 2, "E")
                        && getCellIn(m_i - 3, m_j - 3, "E")
                ) {
                    return i;
                }
                else if (getCellIn(m_i + 1, m_j - 1, "E")
                        && getCellIn(m_i - 1, m_j + 1, type)
                        && getCellIn(m_i - 2, m_j + 2, "E")
                        && getCellIn(m_i - 3, m_j + 3, "E")) {
                    return i;
                }
                else if (getCellIn(m_i - 1, m_j + 1, "E")
                        && getCellIn(m_i + 1, m_j - 1, type)
                        && getCellIn(m_i + 2, m_j - 2, "E")
                        && getCellIn(m_i + 3, m_j - 3, "E")) {
                    return i;
                }
            }

        }
        return -1;
    }

    private int find1_cross_II(String who)
    {
        // Empty cell where a move opens a vertical and a horizontal line of "who" at once
        for(int index = 0; index< m_cells.size(); index++)
        {
            if ("E".equals(m_cells.get(index).getInside()))
            {
                // Every offset in the patterns below is relative to the candidate cell.
                int win_x = m_cells.get(index).getI();
                int win_y = m_cells.get(index).getJ();
                if (
                        getCellIn(win_x-1, win_y, who) && getCellIn(win_x-2, win_y, "E") && getCellIn(win_x-3, win_y, "E") && getCellIn(win_x-4, win_y, "E") &&
                                getCellIn(win_x, win_y+1, who) && getCellIn(win_x, win_y+2, "E") && getCellIn(win_x, win_y+3, "E") && getCellIn(win_x, win_y+4, "E")
                )
                {
                    // This branch and the 15 after it use the x-1 and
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
                    return index;
                }
            }
        }

        // Empty cell next to a single "who" with enough free room on the same line
        for(int index = 0; index< m_cells.size(); index++)
        {
            if (m_cells.get(index).getInside().equals("E"))
            {
                int win_x = m_cells.get(index).getI();
                int win_y = m_cells.get(index).getJ();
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

        return -1; // not found
    };

    private int find3_III_gen(final String cellValue)
    {
        int res = find3_II(cellValue);
        if (res==-1) res = find3_cross_II(cellValue);
        if (res == -1 ) res = find3_cross_diagonal_III(cellValue);

        return res;
    }


    //////////////
    public boolean checkWin(final String pSign) {
        int i, j;
        boolean win = false;
        for (int x=0; x< m_cells.size(); x++){ // x cell number 
            i = m_cells.get(x).getI();
            j =m_cells.get(x).getJ();
            if (( getCellIn(i, j, pSign) && getCellIn(i-1, j, pSign) && getCellIn(i-2, j, pSign) && getCellIn(i-3, j, pSign) && getCellIn(i-4, j, pSign) )) {
                // Win cells are found by index m_grid_columns*i+j, so cells must be stored row by row
                // m_grid_columns to a row; the same formula is used for the end cell.
                m_start.set(m_cells.get(m_grid_columns*i+j).getCenterX(), m_cells.get(m_grid_columns*i+j).getCenterY());
                m_stop.set (m_cells.get(m_grid_columns*(i-4)+j).getCenterX(), m_cells.get(m_grid_columns*(i-4)+j).getCenterY());
                if (m_debug_mode) Log.d("win 1  ", pSign);
                win=true;
            }
                /*
                [00]->[01]->[02]->[03]->[04]
                */
            if (( getCellIn(i, j, pSign) && getCellIn(i, j+1, pSign) && getCellIn(i, j+2, pSign) && getCellIn(i, j+3, pSign) && getCellIn(i, j+4, pSign) )) { // horizontal
                m_start.set(m_cells.get(m_grid_columns*i+j).getCenterX(), m_cells.get(m_grid_columns*i+j).getCenterY());
                m_stop.set (m_cells.get(m_grid_columns*i+j+4).getCenterX(), m_cells.get(m_grid_columns*i+j+4).getCenterY());
                if (m_debug_mode) Log.d("win 2  ", pSign);
                win=true;
            }

            // Down-right diagonal: (2,1) pairs with (6,5), index m_grid_columns*6+5.
            if (( getCellIn(i, j, pSign) && getCellIn(i+1, j+1, pSign) && getCellIn(i+2, j+2, pSign) && getCellIn(i+3, j+3, pSign) && getCellIn(i+4, j+4, pSign) )) { // diagonal
                m_start.set(m_cells.get(m_grid_columns*i+j).getCenterX(), m_cells.get(m_grid_columns*i+j).getCenterY());
                m_stop.set(m_cells.get(m_grid_columns*(i+4)+j+4).getCenterX(), m_cells.get(m_grid_columns*(i+4)+j+4).getCenterY());
                if (m_debug_mode) Log.d("win 3  ", pSign);
                win=true;
            }
            if (( getCellIn(i, j, pSign) && getCellIn(i-1, j+1, pSign) && getCellIn(i-2, j+2, pSign) && getCellIn(i-3, j+3, pSign) && getCellIn(i-4, j+4, pSign) )) { // diagonal
                m_start.set( m_cells.get(m_grid_columns*i+j).getCenterX(), m_cells.get(m_grid_columns*i+j).getCenterY());
                m_stop.set( m_cells.get(m_grid_columns*(i-4)+j+4).getCenterX(), m_cells.get(m_grid_columns*(i-4)+j+4).getCenterY());
                if (m_debug_mode) Log.d("win 4  ", pSign);
                win=true;
            }

        }
        if (win) { // draw the winning line
            m_win_line.setGeom(m_start, m_stop);
            if (m_vibration_on) {
                Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));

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
     * Returns -1 when the asset cannot be opened; the descriptor is closed once SoundPool.load has
     * taken it.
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
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return id;
    }

    private void playSound(int soundID){
        if ((m_sound_on)&&(soundID>0))
            mSoundPool.play(soundID, 1, 1, 1, 0, 1);
    }

    @Override
    protected void onDestroy() {
        mSoundPool.release();
        super.onDestroy();
    }
}
