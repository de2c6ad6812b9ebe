/*
 * Runs one symmetry level. A square grid of cells is built for the parsed level and a mirror line
 * is drawn across it. Each of five tasks marks input cells, and the player clicks the cells that
 * mirror them. onClick collects the clicked cells, and once their count reaches the task's output
 * count it judges the task, marks the result on the Task_Panel and moves to the next task. After
 * the fifth task the panel decides whether the Excellent or Incorrect screen opens. m_num_task,
 * m_cells and m_curr_symmetry are shared by these steps; the action-bar timer starts on the first
 * click, and when it runs out the time-over screen opens.
 */
package com.rendanix.games.symmetry.Symmetry;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.General.Action_Bar;
import com.rendanix.games.symmetry.General.AdMob_Ads;
import com.rendanix.games.symmetry.General.Excellent_Activity;
import com.rendanix.games.symmetry.General.Incorrect_Activity;
import com.rendanix.games.symmetry.General.LevelsActivity;
import com.rendanix.games.symmetry.General.Task_Panel;
import com.rendanix.games.symmetry.General.TimeOver_Activity;
import com.rendanix.games.symmetry.MainActivity;
import com.rendanix.games.symmetry.R;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class Symmetry_Activity extends AppCompatActivity implements View.OnClickListener
{
    public static final String MATH_BRAIN_GAMES = "math_brain_games";
    public static final String SOUND_ON = "sound_on";
    public static final String VIBRATION_ON = "vibration_on";

    /**
     * This starts at 20 and is replaced with the parser's level count in onCreate, but only after
     * the first level has been loaded.
     */
    private int m_levels = 20; // levels to be shown on Level_Activity;
    private int m_current_level = 0;

    /**
     * This is false during the 500 ms pause between tasks, so clicks cannot change cells before
     * the next task is drawn.
     */
    private boolean m_allow_click;
    /**
     * This is set once prepareToGoLevelActivity opens the level list, so later calls do not open
     * it again.
     */
    private boolean m_visited;

    private Symmetry_Level m_curr_symmetry;
    /**
     * This is the index of the current task within the level, from 0 to 4, and it is also the
     * Task_Panel cell that gets marked.
     */
    private int m_num_task = 0;
    /**
     * A value of -1 means levels are played in saved order from m_current_level; any other value
     * is a level index chosen directly.
     */
    private int m_order_level = -1;
    /**
     * While this is true the timer has its value but is not running; the first click starts it,
     * and onPause sets this back to true.
     */
    private boolean m_firstLevel;

    // screen metrics
    private int m_screenWidth;
    private int m_screenHeight;

    private Symmetry_Parser m_parser;

    // sound
    private boolean m_sound_on;
    private boolean m_vibration_on;
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    private int m_s_button;
    private int m_s_open_dlg;

    Action_Bar m_action_bar;
    Symmetry_Line m_symm_line;
    private RelativeLayout m_symm_layout;
    private ArrayList<Symmetry_Cell> m_cells;

    Task_Panel m_task_panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symmetry);

        m_visited = false;
        m_allow_click = true;

        final SharedPreferences prefs = getSharedPreferences(MATH_BRAIN_GAMES, MODE_PRIVATE);
        m_sound_on = prefs.getBoolean(SOUND_ON, false);
        m_vibration_on = prefs.getBoolean(VIBRATION_ON, false);

        createNewSoundPool();
        mAssetManager = getAssets();
        m_s_button = loadSound("ball.mp3");
        m_s_open_dlg = loadSound("reload.mp3");

        AdView mAdView = findViewById(R.id.adView);
        new AdMob_Ads(this, mAdView);


        m_cells = new ArrayList<>(); // at this moment no symmetry on the game field

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            m_order_level = extras.getInt("order_level");
            m_current_level = extras.getInt("current_level");
        }
        else
        {
            // Without extras the screen plays in saved order from the first level.
            m_order_level = -1;
            m_current_level = 0;
            if (m_levels == 0)
                m_current_level--;
        }

        m_symm_layout = findViewById(R.id.game_rl_view);
        m_symm_layout.setBackgroundColor(getResources().getColor(R.color.Light_green_100, null));
        m_firstLevel = true;

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        m_screenWidth = size.x;
        m_screenHeight = size.y;

        float scale = getResources().getConfiguration().fontScale;

        m_symm_line = new Symmetry_Line(this);

        LinearLayout ll = findViewById(R.id.ll_action_bar);
        ll.setBackgroundColor(getResources().getColor(R.color.Light_green_500, null));
        m_action_bar = new Action_Bar(this, ll, (int)(20/scale));

        // add task_panel
        final RelativeLayout task_panel_layout = findViewById(R.id.symm_panel_rl_view);

        // The panel has five cells and needs all five right, which matches the five tasks that
        // onClick counts.
        m_task_panel = new Task_Panel(this, m_screenWidth, 5, 5);
        m_task_panel.setY((int)(m_task_panel.getHeight()*0.5));
        task_panel_layout.addView(m_task_panel);

        XmlResourceParser xml_parser = getResources().getXml(R.xml.symmetry);
        m_parser = new Symmetry_Parser();
        // A level is loaded only if parsing succeeds. parseNextLevel runs here while m_levels
        // still holds its initial 20.
        if (m_parser.parse(xml_parser)) {
            parseNextLevel();
        }

        m_levels = m_parser.getSymmetryLevelsSize();
        // The action bar shows 1-based numbers. A current level at or past the count, meaning
        // every level is done, shows the last one; for example, current 20 of 20 shows 20/20.
        if (m_order_level != -1)
            m_action_bar.setCurrAllLevel(m_order_level+1, m_levels);
        else if (m_current_level < m_levels)
            m_action_bar.setCurrAllLevel(m_current_level+1, m_levels);
        else
            m_action_bar.setCurrAllLevel(m_levels, m_levels);

    }

    protected void parseNextLevel() {

        // The old timer is stopped before the timer value is replaced for the new level.
        m_action_bar.stopTimer();

        if (m_current_level >= m_levels)
            m_current_level = m_levels;

        m_task_panel.reset();

        removeCurrentSymmetry();

        // A chosen index wins over the saved position. A position at or past the count replays the
        // last level, index m_levels - 1.
        if (m_order_level != -1)
            m_curr_symmetry = m_parser.getLevel(m_order_level);
        else if (m_current_level >= m_levels)
            m_curr_symmetry = m_parser.getLevel(m_current_level - 1);
        else
            m_curr_symmetry = m_parser.getLevel(m_current_level);

        m_action_bar.setTimerValue(m_curr_symmetry.getTimer());

        // On the first level the timer only gets its value here; onClick starts it.
        if (!m_firstLevel)
            m_action_bar.startTimer();

        // The grid has to exist before setCurrentTask, because setCurrentTask looks up cells in
        // m_cells by id.
        createSymmetry();
        setCurrentTask();
    }

    protected void removeCurrentSymmetry() {

        m_num_task = 0;

        for (int i = 0; i < m_cells.size(); i++) {
            m_symm_layout.removeView(m_cells.get(i));
        }

        m_cells.clear();
        // The line view is removed as well so that createSymmetry can add it again; a view that
        // still has a parent cannot be added twice.
        m_symm_layout.removeView(m_symm_line);
    }

    protected void resetTask() {
        // Each cell is reset first, which clears the marks and clicks left from the previous task.
        for (int i=0; i<m_cells.size(); i++)
            m_cells.get(i).reset();
    }

    protected void setCurrentTask() {

        resetTask();
        // Task cell ids are used directly as positions in m_cells; this works because
        // createSymmetry adds cells in id order.
        int [] input = m_curr_symmetry.getInputCurrTask(m_num_task);

        for (int cell_id: input) {
            m_cells.get(cell_id).drawInput();
        }
    }

    protected void createSymmetry() {

        int size = m_curr_symmetry.getGridSize();
        int border = (int) getResources().getDimension(R.dimen.paint_line_width);
        // The cell pitch spreads the grid plus one cell of margin over 1.03 screen widths. For
        // example, width 1080 and size 4 give dx = (int)(1112.4 / 5) = 222. With a border of 4,
        // cells are 218 wide, start_x is 111 and start_y is 218.
        int dx = (int)(1.03 * m_screenWidth/(size+1));
        int cell_size = dx - border;
        int start_y = cell_size;
        int start_x = dx/2;

        int cell_id = 0;
        for (int i = 0; i < size; i++)
        {
            for (int j = 0; j < size; j++)
            {
                // Ids run row by row, so id = i * size + j, and this matches the cell's position
                // in m_cells.
                Symmetry_Cell cell = new Symmetry_Cell(this, cell_size, cell_id);
                cell.setContentDescription("cell " + i + " " + j);
                // Each column step is border + cell_size = dx, so with the example above the
                // columns sit at x 111, 333, 555 and 777.
                cell.setX(border * j + start_x + cell_size * j);
                cell.setY(border * i + start_y + cell_size * i);
                cell.setOnClickListener(this);
                m_symm_layout.addView(cell);
                m_cells.add(cell);
                cell_id++;
            }
        }

        String line_type = m_curr_symmetry.getLineType();

        // A line type not listed below leaves both ends at (start_x, start_y).
        int x1 = start_x;
        int x2 = start_x;
        int y1 = start_y;
        int y2 = start_y;

        switch (line_type) {
            case "horizontal":
                x1 = start_x;
                x2 = start_x + dx * size;
                // The horizontal line runs through the middle of the grid height. With the example
                // numbers, y = 218 + 888/2 - 2 = 660.
                y1 = start_y + (dx * size) / 2 - border / 2;
                y2 = y1;
                break;
            case "vertical":
                x1 = start_x + (dx * size) / 2 - border / 2;
                x2 = x1;
                y1 = start_y;
                y2 = dx * size + start_y;
                break;
            // diagonal_1 runs from top-left to bottom-right, and diagonal_2 runs from bottom-left
            // to top-right.
            case "diagonal_1":
                x1 = start_x;
                x2 = start_x + dx * size + border * 2;
                y1 = start_y;
                y2 = dx * size + start_y;
                break;

            case "diagonal_2":
                x1 = start_x;
                x2 = dx * size + start_x;
                y1 = start_y + dx * size - border;
                y2 = start_y + border;
                break;
        }

        m_symm_line.setGeometry(x1, y1, x2, y2, line_type);
        m_symm_layout.addView(m_symm_line);
    }

    @Override
    public void onClick(View v) {

        if (!m_allow_click)
            return;

        playSound(m_s_button);

        Symmetry_Cell s_cell = (Symmetry_Cell) v;
        // doClick records the cell's click state, which isClicked reads back in the scan below.
        s_cell.doClick();

        int count_clicked = 0;
        int size = m_curr_symmetry.getGridSize();
        int [] clicked_in_curr_task = new int[m_curr_symmetry.getInputCount(m_num_task)];
        int output_in_curr_task = m_curr_symmetry.getOutputCount(m_num_task);
        // Cells are scanned in id order, and recording stops once the output count is reached, so
        // the collected ids are in ascending order.
        for (int i=0; i<size*size; i++) {
            if ((count_clicked < output_in_curr_task) && (m_cells.get(i).isClicked())) {
                clicked_in_curr_task[count_clicked] = m_cells.get(i).getCellId();
                count_clicked++;
            }
        }

        // A task is judged only when exactly the output count of cells has been clicked; with
        // fewer clicks the task stays open.
        if (count_clicked == m_curr_symmetry.getOutputCount(m_num_task)) {
            if (checkTaskResult(clicked_in_curr_task)) {
                m_task_panel.setPanelCell(m_num_task, 1);
            }
            else {
                m_task_panel.setPanelCell(m_num_task, -1);
            }

            m_num_task++;

            Handler handler = new Handler();
            if (m_num_task == 5) {
                // checkLevel also sets m_num_task back to 0.
                if (checkLevel()) {
                    m_action_bar.stopTimer();
                    // A level played in order advances (up to the level count) and is saved before
                    // the result screen opens; a level picked by order_level is not saved.
                    if (m_order_level == -1) {
                        if (m_current_level < m_levels)
                            m_current_level++;
                        saveCurrentLevel();
                        showExcellentDialog();
                    }
                    else {
                        // showExcellentDialog reads m_order_level before it is cleared, so a level
                        // chosen directly earns 0 diamonds.
                        showExcellentDialog();
                        m_order_level = -1;
                    }
                }
                else {
                    showIncorrectDialog();
                }
            }
            else {
                // Clicks stay blocked until the delayed Runnable has drawn the next task's inputs.
                m_allow_click = false;
                final int pause_time = 500;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setCurrentTask();
                        m_allow_click = true;
                    }
                }, pause_time);
            }
        }

        // This runs after the task is judged, so the first click of a level both counts and starts
        // the timer.
        if (m_firstLevel) {
            m_firstLevel = false;
            m_action_bar.startTimer();
        }
    }

    private boolean checkLevel() {
        // The task index goes back to 0 so the next level starts at the first task.
        m_num_task = 0;
        return (m_task_panel.checkResults());
    }

    public boolean checkTaskResult(int [] result) {

        // Each correct id is matched against the first correct_result.length clicked ids. For
        // example, correct {2, 7} and clicked {7, 2} give a count of 2, so the result is true.
        int [] correct_result = m_curr_symmetry.getOutputCurrTask(m_num_task);
        int count = 0;

        for (int correct_id: correct_result) {
            for (int i=0; i<correct_result.length; i++) {
                if (correct_id == result[i])
                    count++;
            }
        }

        return (count == correct_result.length);
    }

    private void saveCurrentLevel() {

        final SharedPreferences prefs = getSharedPreferences(MATH_BRAIN_GAMES, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The level is stored as a string under the "symmetry" key, in the same preference file as
        // the sound settings.
        editor.putString("symmetry", String.valueOf(m_current_level));
        editor.apply();
    }

    public void goMainPage() {

        // stop timer!!
        m_action_bar.stopTimer();

        Intent mainIntent = new Intent(Symmetry_Activity.this, MainActivity.class);
        startActivity(mainIntent);
        Symmetry_Activity.this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        //stop timer!!
        m_action_bar.stopTimer();
        // After a pause the timer stays stopped until the next click restarts it.
        m_firstLevel = true;
    }

    public void goContinuePage() {

        // stop timer!!
        m_action_bar.stopTimer();

        final Dialog continueDlg = new Dialog(this);
        continueDlg.setContentView(R.layout.dialog_continue);
        // The dialog cannot be cancelled or dismissed by an outside touch, so only the Continue
        // button closes it and restarts the timer.
        continueDlg.setCancelable(false);
        continueDlg.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(Objects.requireNonNull(continueDlg.getWindow()).getAttributes());

        // The dialog covers the full measured screen size.
        params.width = m_screenWidth;
        params.height = m_screenHeight;
        continueDlg.getWindow().setAttributes(params);

        Button btnDlgContinue = continueDlg.findViewById(R.id.cont_button);
        btnDlgContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // start timer with current parameters!
                m_action_bar.startTimer();
                // the timer now runs, so the first click must not start a second one
                m_firstLevel = false;
                continueDlg.dismiss();
            }
        });

        continueDlg.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // stop timer!!
        m_action_bar.stopTimer();

        Intent mainIntent = new Intent(Symmetry_Activity.this, MainActivity.class);
        startActivity(mainIntent);
        Symmetry_Activity.this.finish();
    }

    private void showTimeIsOverDialog() {

        // TimeOver_Activity receives only these four extras and forwards them to the level list.
        Intent intent = new Intent(Symmetry_Activity.this, TimeOver_Activity.class);
        intent.putExtra("all_levels", m_levels);
        intent.putExtra("current_level", m_current_level);
        intent.putExtra("class", "Symmetry_Activity");
        intent.putExtra("show_ads", true);

        Symmetry_Activity.this.startActivity(intent);

        Symmetry_Activity.this.finish();
    }

    private void showExcellentDialog() {

        // Five diamonds are given only for a level played in order; a level chosen directly gives
        // 0.
        int added_diamonds = 0;
        if (m_order_level == -1)
            added_diamonds = 5;

        Intent intent = new Intent(Symmetry_Activity.this, Excellent_Activity.class);
        intent.putExtra("all_levels", m_levels);
        intent.putExtra("current_level", m_current_level);
        intent.putExtra("class", "Symmetry_Activity");
        intent.putExtra("show_ads", true);
        intent.putExtra("diamond_count", added_diamonds);

        Symmetry_Activity.this.startActivity(intent);
        Symmetry_Activity.this.finish();
    }

    private void showIncorrectDialog() {

        Intent intent = new Intent(Symmetry_Activity.this, Incorrect_Activity.class);
        intent.putExtra("all_levels", m_levels);
        intent.putExtra("current_level", m_current_level);
        intent.putExtra("class", "Symmetry_Activity");
        intent.putExtra("show_ads", true);

        Symmetry_Activity.this.startActivity(intent);
        Symmetry_Activity.this.finish();
    }

    // Timer
    public void timerTimeIsUp() {

        // The dialog sound plays before the time-over screen replaces this one.
        playSound(m_s_open_dlg);
        showTimeIsOverDialog();
    }

    // Action bar
    public void prepareToGoLevelActivity(boolean bVibrate) {

        // stop timer!!
        m_action_bar.stopTimer();

        // The timer is stopped even when the level list was already opened and nothing else
        // happens.
        if (m_visited)
            return;

        if ((m_vibration_on) && (bVibrate))
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));

        Intent intent = new Intent(Symmetry_Activity.this, LevelsActivity.class);
        intent.putExtra("all_levels", m_levels);
        intent.putExtra("current_level", m_current_level);
        intent.putExtra("class", "Symmetry_Activity");

        Symmetry_Activity.this.startActivity(intent);
        m_visited = true;
        Symmetry_Activity.this.finish();
    }


    private void createNewSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }


    private void playSound(int sound){
        // A failed load gives -1, which this check never plays.
        if (m_sound_on && sound > 0)
            mSoundPool.play(sound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    /**
     * Returns the SoundPool id for the asset, or -1 if the file cannot be opened; a failure to
     * close the descriptor is only logged.
     */
    private int loadSound(String file_name){

        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(file_name);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        int sound = mSoundPool.load(afd, 1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sound;
    }

    @Override
    protected void onDestroy() {
        // The pool is released here, so no sound may be played after destruction.
        mSoundPool.release();
        super.onDestroy();
    }
}
