/*
 * Lets the player toggle sound and vibration and stores both flags in the shared preferences file
 * that the result dialogs read. onCreate opens the preferences and sets each switch from its
 * stored value, treating a missing key as on. The values are written only when Back calls
 * saveSwitch, after which MainActivity starts and this screen finishes. changeLocale switches the
 * default locale and resource configuration, then initViews reloads the three titles from string
 * resources.
 */
package com.rendanix.games.symmetry.General;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.MainActivity;
import com.rendanix.games.symmetry.R;

import java.util.Locale;

public class Setting_Activity extends AppCompatActivity implements View.OnClickListener {
    String m_lang;
    public static final String MATH_BRAIN_GAMES = "math_brain_games";
    public static final String SOUND_ON = "sound_on";
    public static final String VIBRATION_ON = "vibration_on";

    private Switch m_sound_on;
    private Switch m_vibration_on;

    /**
     * Static, so the preferences and editor are shared by all instances and reassigned on every
     * onCreate.
     */
    private static SharedPreferences m_shared_pref;
    private static SharedPreferences.Editor m_editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        m_shared_pref = getSharedPreferences(MATH_BRAIN_GAMES, Context.MODE_PRIVATE);
        m_editor = m_shared_pref.edit();

        m_sound_on = findViewById(R.id.switch_sound);
        // A key never saved shows the switch as on here.
        m_sound_on.setChecked(m_shared_pref.getBoolean(SOUND_ON, true));

        m_vibration_on = findViewById(R.id.switch_vibration);
        m_vibration_on.setChecked(m_shared_pref.getBoolean(VIBRATION_ON, true));

        LinearLayout ll_no_ads = findViewById(R.id.ll_no_ads);
        ll_no_ads.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v) {

              }
          }
        );
    }

    public void changeLocale(String lang) {
        // An empty language code leaves the locale untouched.
        if (lang.equalsIgnoreCase(""))
            return;
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.setLocale(myLocale);
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Texts already on screen keep the old language until initViews sets them again from
        // resources.
        initViews();
    }

    /**
     * Both switch states are written in one batch, and apply stores them asynchronously.
     */
    public void saveSwitch() {
        m_editor.putBoolean(SOUND_ON, m_sound_on.isChecked());
        m_editor.putBoolean(VIBRATION_ON, m_vibration_on.isChecked());
        // save the values in editor
        m_editor.apply();
    }

    public void initViews() {
        TextView title_sound = findViewById(R.id.title_sound);
        title_sound.setText(R.string.sound);
        TextView title_vibration = findViewById(R.id.title_vibration);
        title_vibration.setText(R.string.vibration);
        TextView title_no_ads = findViewById(R.id.title_no_ads);
        title_no_ads.setText(R.string.no_ads);
    }

    @Override
    public void onBackPressed() {
        // Saving comes before leaving so the next screen reads the new flags.
        saveSwitch();
        this.startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    public void onClick(View v) {

    }
}
