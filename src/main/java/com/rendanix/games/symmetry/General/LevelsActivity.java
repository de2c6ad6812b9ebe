/*
 * Builds a scrollable grid of numbered level buttons and starts the game screen for a chosen
 * level. onCreate reads the screen width, the font scale and the passed extras, and sets a
 * subtitle from the game class and math theme. It picks four or five buttons per row and calls
 * initLevelButtons to fill a vertical layout inside a new ScrollView. Levels before the current
 * one, the current level and later levels get three different backgrounds and text colours.
 * Tapping a reached level, or pressing Back, starts Symmetry_Activity with an order_level and the
 * stored extras, then finishes this screen.
 */
package com.rendanix.games.symmetry.General;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.R;
import com.rendanix.games.symmetry.Symmetry.Symmetry_Activity;

public class LevelsActivity extends AppCompatActivity implements View.OnClickListener {
    private int m_item_in_row;
    private int m_all_levels;
    private int m_current_level;
    private int m_screenWidth;
    private float m_fontScale;
    private String m_class_type;
    private int m_themes_xml_id;
    private String m_math_theme;
    private int m_count_game;

    private LinearLayout m_levels_layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_levels);

        // Stored so initLevelButtons can divide the label size by it, keeping button text from
        // growing with the system font-size setting.
        m_fontScale = getResources().getConfiguration().fontScale;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Full display width in pixels, from which button size and margins are derived.
        m_screenWidth = size.x;

        // The intent must carry extras and a non-null class string, since the switch below runs on
        // that string.
        Bundle bundle = getIntent().getExtras();
        m_all_levels = bundle.getInt("all_levels");
        m_current_level = bundle.getInt("current_level");
        m_class_type = bundle.getString("class");
        m_themes_xml_id = bundle.getInt("themes_xml_id");
        m_math_theme = bundle.getString("math_theme");
        m_count_game = bundle.getInt("count_game");
        // Used only to choose the subtitle, and it is neither stored nor forwarded.
        String m_math_sub_theme = bundle.getString("math_sub_theme");

        TextView lvl_title_2 = findViewById(R.id.lvl_title_2);
        // A class name not listed here leaves the subtitle as the layout sets it.
        switch (m_class_type) {
            case "Symmetry_Activity":
                lvl_title_2.setText(getResources().getString(R.string.symmetry));
                break;
            case "Fifteen_Activity":
                lvl_title_2.setText(getResources().getString(R.string.fifteen));
                break;
            case "MathPairs_Activity":
                lvl_title_2.setText(getResources().getString(R.string.pairs));
                break;
            case "Overlap_Activity":
                lvl_title_2.setText(getResources().getString(R.string.overlap));
                break;
            case "Pyramid_Activity":
                lvl_title_2.setText(getResources().getString(R.string.pyramid));
                break;
            case "Sudoku_Activity":
                lvl_title_2.setText(getResources().getString(R.string.sudoku));
                break;
            case "Math_Activity":
                // For Math_Activity the theme must be non-null, because a switch on a null string
                // throws. A null sub-theme is allowed and leaves the subtitle unchanged.
                switch (m_math_theme) {
                    case "comp":
                        if (m_math_sub_theme == null) break;
                        switch (m_math_sub_theme) {
                            case "comp_xx":
                                lvl_title_2.setText(getResources().getString(R.string.two_digit_numbers));
                                break;
                            case "comp_xxx":
                                lvl_title_2.setText(getResources().getString(R.string.three_digit_numbers));
                                break;
                            case "comp_dec":
                                lvl_title_2.setText(getResources().getString(R.string.decimals));
                                break;
                            case "comp_up20":
                                lvl_title_2.setText(getResources().getString(R.string.up_to_20));
                                break;
                            case "comp_neg":
                                lvl_title_2.setText(getResources().getString(R.string.negative_numbers));
                                break;
                        }
                        break;
                    case "add_sub":
                        if (m_math_sub_theme == null) break;
                        switch (m_math_sub_theme) {
                            case "add_sub_xx":
                                lvl_title_2.setText(getResources().getString(R.string.two_digit_numbers));
                                break;
                            case "add_sub_xxx":
                                lvl_title_2.setText(getResources().getString(R.string.three_digit_numbers));
                                break;
                            case "add_sub_up20":
                                lvl_title_2.setText(getResources().getString(R.string.up_to_20));
                                break;
                            case "add_sub_dec":
                                lvl_title_2.setText(getResources().getString(R.string.decimals));
                                break;
                        }
                        break;
                    case "mix":
                        if (m_math_sub_theme == null) break;
                        switch (m_math_sub_theme) {
                            case "mix_xx":
                                lvl_title_2.setText(getResources().getString(R.string.two_digit_numbers));
                                break;
                            case "mix_xxx":
                                lvl_title_2.setText(getResources().getString(R.string.three_digit_numbers));
                                break;
                            case "mix_dec":
                                lvl_title_2.setText(getResources().getString(R.string.decimals));
                                break;
                            case "mix_up20":
                                lvl_title_2.setText(getResources().getString(R.string.up_to_20));
                                break;
                            case "mix_neg":
                                lvl_title_2.setText(getResources().getString(R.string.negative_numbers));
                                break;
                        }
                        break;
                }
                break;

        }
        // Fewer than 25 levels gives 4 buttons per row, and 25 or more gives 5.
        if (m_all_levels < 25) m_item_in_row = 4;
        else m_item_in_row = 5;

        LinearLayout lyt = findViewById(R.id.scroll_llayout);

        ViewGroup.LayoutParams scrlParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ScrollView sv = new ScrollView(this);
        sv.setLayoutParams(scrlParams);

        // set layout for m_levels_layout
        LinearLayout.LayoutParams lytparms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        m_levels_layout = new LinearLayout(this);
        m_levels_layout.setOrientation(LinearLayout.VERTICAL);
        m_levels_layout.setLayoutParams(lytparms);

        // initializing buttons for levels
        initLevelButtons();

        // Rows go inside the ScrollView so levels beyond the screen height can be scrolled to.
        sv.addView(m_levels_layout);
        lyt.addView(sv);

    }

    /**
     *   make level buttongs programically
     */
    public void initLevelButtons() {
        int l_number = 0;
        // Splits the width into one more slot than buttons per row, and the button size the same
        // way for the margin. For example, width 1080 with 5 per row gives 1080/6 = 180 px buttons
        // and 180/6 = 30 px margins.
        int btn_size = m_screenWidth / (m_item_in_row + 1);
        int btn_margin = btn_size /(m_item_in_row + 1);

        LinearLayout aRowLinear = null;

        // Cancels the font scale: scale 1.0 gives 36 and scale 1.5 gives 24. Integer truncation
        // applies.
        int text_size = (int)(36/ m_fontScale);

        // Each level index from 0 to m_all_levels - 1 gets one button, and zero levels leave the
        // layout empty.
        for (int j = 0; j < m_all_levels; j++) {
            Button btn  = new Button(this);

            btn.setMinimumWidth(0);
            btn.setMinimumHeight(0);
            btn.setWidth(btn_size);
            btn.setHeight(btn_size);

            // The first button of each row (j = 0, 5, 10 with five per row) resets the column
            // counter, adds a spacer btn_margin tall and starts a new horizontal row. Because j
            // starts at 0, aRowLinear is always set before the else branch first runs.
            if (j % m_item_in_row == 0) {
                l_number = 0;
                Space space = new Space(this);
                space.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, btn_margin));
                m_levels_layout.addView(space);
                aRowLinear = new LinearLayout(this);
                aRowLinear.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams llmainparms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                aRowLinear.setLayoutParams(llmainparms);
                aRowLinear.addView(btn);
                m_levels_layout.addView(aRowLinear);
            } else {
                aRowLinear.addView(btn);
            }

            // The offset grows by one margin per column: with a 30 px margin, columns 0, 1 and 2
            // get 30, 60 and 90.
            btn.setX(l_number * btn_margin + btn_margin);
            btn.setY(0);

            // The view ID is the zero-based level index, which onClick reads back, while the label
            // shows index + 1. Indices from 99 up, labelled 100 and above, get three quarters of
            // the text size with integer division, e.g. 36 * 3 / 4 = 27.
            int b_id = j;
            btn.setId(b_id);
            // smaller text for three-digit level numbers
            if (j < 99) btn.setTextSize(text_size);
            else btn.setTextSize(text_size * 3/ 4);
            btn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            btn.setPadding(0,0,0,0);
            btn.setText(Integer.toString(b_id + 1));
            btn.setOnClickListener(this);

            // Levels below m_current_level use the first style, the current level uses the second
            // and later levels the third. onClick accepts taps only on the first two groups.
            if (j < m_current_level) {
                btn.setBackgroundResource(R.drawable.btn_rounded_corner_2);
                btn.setTextColor(Color.parseColor("#174799"));
            } else if (j == m_current_level) {
                btn.setBackgroundResource(R.drawable.btn_rounded_corner_3);
                btn.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                btn.setBackgroundResource(R.drawable.btn_rounded_corner_1);
                btn.setTextColor(Color.parseColor("#00CCFF"));
            }
            l_number++;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        int level_number = v.getId();
        // Taps on levels beyond the current one are ignored.
        if(level_number > m_current_level) return;
        // The current level sends -1, the same order_level that onBackPressed sends. An earlier
        // level sends its zero-based index.
        if (level_number == m_current_level) level_number = -1;

        // Every class type, including the default, opens Symmetry_Activity.
        switch (m_class_type) {
            case "Symmetry_Activity":
                intent = new Intent(LevelsActivity.this, Symmetry_Activity.class);
                break;
            default:
                intent = new Intent(LevelsActivity.this, Symmetry_Activity.class);
                break;
        }

        // Only these five extras go on; all_levels, class and math_sub_theme are not passed.
        intent.putExtra("order_level", level_number);
        intent.putExtra("current_level", m_current_level);
        intent.putExtra("themes_xml_id", m_themes_xml_id);
        intent.putExtra("math_theme", m_math_theme);
        intent.putExtra("count_game", m_count_game);

        // Start the new activity
        startActivity(intent);
        finish(); // Finish this activity so the user can't navigate back

    }

    @Override
    public void onBackPressed() {
        // Back does not return to the dialog that opened this screen. It starts Symmetry_Activity
        // exactly as tapping the current level would.
        Intent intent;
        switch (m_class_type) {
            case "Symmetry_Activity":
                intent = new Intent(LevelsActivity.this, Symmetry_Activity.class);
                break;
            default:
                intent = new Intent(LevelsActivity.this, Symmetry_Activity.class);
                break;
        }
        intent.putExtra("order_level", -1);
        intent.putExtra("current_level", m_current_level);
        intent.putExtra("themes_xml_id", m_themes_xml_id);
        intent.putExtra("math_theme", m_math_theme);
        intent.putExtra("count_game", m_count_game);

        // Start the new activity
        startActivity(intent);
        finish(); // Finish this activity so the user can't navigate back
    }
}
