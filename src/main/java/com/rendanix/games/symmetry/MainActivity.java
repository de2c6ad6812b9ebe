/*
 * Main menu screen. onCreate loads the sound and vibration flags from one private preferences file
 * and writes them back, so both keys exist after the first launch. It also routes every button to
 * this activity's single onClick. onClick matches the clicked view against the stored button
 * fields and opens a game, statistics, settings or a store page, or toggles sound. Back always
 * opens a quit dialog, and confirming it ends the process. onRestart sends the user through the
 * splash screen again each time the menu comes back from being stopped.
 */
package com.rendanix.games.symmetry;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.Color_Grid.GameActivity;
import com.rendanix.games.symmetry.General.Brain_Games_Activity;
import com.rendanix.games.symmetry.General.Setting_Activity;
import com.rendanix.games.symmetry.General.Splash_Screen_Activity;
import com.rendanix.games.symmetry.Symmetry.Symmetry_Activity;
import com.rendanix.games.symmetry.TicTacToe.TicTacToe_Activity;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Locale;

public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
    private ImageButton m_btn_main_symmetry;
    private ImageButton m_btn_main_tictactoe;
    private ImageButton m_btn_main_color_grid;
    private Button m_btn_main_stats;
    private Button m_btn_more_games;
    /**
     * Static, so the preferences object and its editor are shared across instances and are
     * replaced each time onCreate runs.
     */
    private static SharedPreferences m_shared_pref;
    private ImageButton m_btn_setting;
    private boolean m_sound_on;
    private ImageButton m_btn_sound;
    private ImageButton m_btn_rate_me;
    private static SharedPreferences.Editor m_editor;

    /**
     * Preference key for the saved Symmetry level, stored as a string and parsed to an int in
     * onClick.
     */
    public static final String SYMMETRY = "symmetry";
    /**
     * Name of the private SharedPreferences file that holds every key used here.
     */
    public static final String MATH_BRAIN_GAMES = "math_brain_games";
    public static final String SOUND_ON = "sound_on";
    public static final String VIBRATION_ON = "vibration_on";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // Opens the quit dialog once a full-screen ad is dismissed; the object is only built here.
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        openQuitDialog();
                    }

                };

        m_shared_pref = getSharedPreferences(MATH_BRAIN_GAMES,Context.MODE_PRIVATE);
        m_editor = m_shared_pref.edit();
        // Sound defaults to true. It and vibration are then written straight back, so a first
        // launch stores true for both keys; apply saves asynchronously.
        m_sound_on = m_shared_pref.getBoolean(SOUND_ON,true);
        m_editor.putBoolean(SOUND_ON,m_sound_on);
        m_editor.putBoolean(VIBRATION_ON,m_shared_pref.getBoolean(VIBRATION_ON,true));
        m_editor.apply();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Each button is enabled and sent to this activity's onClick, which compares the clicked
        // view against these same field references.
        m_btn_main_symmetry = findViewById(R.id.btn_main_symmetry);
        m_btn_main_symmetry.setEnabled(true);
        m_btn_main_symmetry.setOnClickListener(this);

        m_btn_main_tictactoe = findViewById(R.id.btn_main_tictac);
        m_btn_main_tictactoe.setEnabled(true);
        m_btn_main_tictactoe.setOnClickListener(this);

        m_btn_main_color_grid = findViewById(R.id.btn_main_color_grid);
        m_btn_main_color_grid.setEnabled(true);
        m_btn_main_color_grid.setOnClickListener(this);

        m_btn_main_stats = findViewById(R.id.btn_main_stats);
        m_btn_main_stats.setEnabled(true);
        m_btn_main_stats.setOnClickListener(this);

        //apply animation
        Animation animScale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_button2);
        m_btn_main_stats.startAnimation(animScale);

        m_btn_more_games = findViewById(R.id.btn_more_games);
        m_btn_more_games.setEnabled(true);
        m_btn_more_games.setOnClickListener(this);

        //apply animation
        Animation animScale2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_button1);
        m_btn_more_games.startAnimation(animScale2);

        m_btn_setting = findViewById(R.id.btn_setting);
        m_btn_setting.setEnabled(true);
        m_btn_setting.setOnClickListener(this);


        m_btn_sound = findViewById(R.id.btn_sound);
        m_btn_sound.setEnabled(true);
        m_btn_sound.setOnClickListener(this);
        // The icon starts from the stored flag; the sound branch of onClick swaps it on each
        // toggle.
        if(m_sound_on)
        {
            m_btn_sound.setImageResource(R.drawable.sound);
        }
        else
        {
            m_btn_sound.setImageResource(R.drawable.no_sound);
        }



        m_btn_rate_me = findViewById(R.id.btn_rate);
        m_btn_rate_me.setEnabled(true);
        m_btn_rate_me.setOnClickListener(this);

        // Button texts are set from string resources before the locale is reapplied.
        initViews();
        loadLocale();
    }

    /**
     * Turns a language code into a Locale and pushes it into both the JVM default and the base
     * context's resources. For example, "fr" becomes new Locale("fr"). An empty code returns with
     * nothing changed.
     */
    public void changeLocale(String lang)
    {
        if (lang.equalsIgnoreCase(""))
            return;
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.setLocale(myLocale);
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Reapplies the current default language, so the base resources follow Locale.getDefault().
     */
    public void loadLocale() {
        changeLocale(Locale.getDefault().getLanguage());
    }

    public void initViews() {
        Button btn_main_stats = findViewById(R.id.btn_main_stats);
        btn_main_stats.setText(R.string.main_statistics);
        Button btn_more_games = findViewById(R.id.btn_more_games);
        btn_more_games.setText(R.string.more_games);
    }



    @Override
    public void onClick(View view)
    {
        // Identity checks against the button fields; a view that matches none of them falls
        // through and does nothing.
        if (view == m_btn_main_stats)
        {
            startActivity(new Intent(this, Brain_Games_Activity.class));
        }
        else if(view == m_btn_main_symmetry)
        {
            Intent symmetry_intent = new Intent(MainActivity.this, Symmetry_Activity.class);
            SharedPreferences symmetry_level_save = getSharedPreferences(MATH_BRAIN_GAMES, Context.MODE_PRIVATE);
            // The level defaults to "0" and is trimmed before parsing, so a stored " 3 " gives 3.
            // parseInt throws NumberFormatException for a non-numeric value.
            String current_level = symmetry_level_save.getString(SYMMETRY, "0").trim();
            symmetry_intent.putExtra("current_level", Integer.parseInt(current_level));
            symmetry_intent.putExtra("order_level", -1);
            startActivity(symmetry_intent);
        }
        else if(view == m_btn_main_tictactoe)
        {
            Intent tictactoe_intent = new Intent(MainActivity.this, TicTacToe_Activity.class);
            startActivity(tictactoe_intent);
        }
        else if(view == m_btn_main_color_grid)
        {
            Intent color_grid_intent = new Intent(MainActivity.this,GameActivity.class);
            startActivity(color_grid_intent);
        }
        else if (view == m_btn_more_games)
        {
            // Opens a fixed store collection page through ACTION_VIEW, leaving the choice of
            // handler to the system.
            Intent intentGoogle = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/collection/cluster?clp=igM4ChkKEzU0NTQ2OTg3MDQ3NTM0ODUyMTIQCBgDEhkKEzU0NTQ2OTg3MDQ3NTM0ODUyMTIQCBgDGAA%3D:S:ANO1ljKMOp0&gsr=CjuKAzgKGQoTNTQ1NDY5ODcwNDc1MzQ4NTIxMhAIGAMSGQoTNTQ1NDY5ODcwNDc1MzQ4NTIxMhAIGAMYAA%3D%3D:S:ANO1ljJX8sA"));
            startActivity(intentGoogle);
        }
        else if (view == m_btn_sound)
        {
            // Flips the flag, updates the icon and persists it under SOUND_ON, so the next
            // onCreate starts from the new value.
            m_sound_on = !m_sound_on;

            if(m_sound_on)
            {
                m_btn_sound.setImageResource(R.drawable.sound);
            }
            else
            {
                m_btn_sound.setImageResource(R.drawable.no_sound);
            }

            m_editor.putBoolean(SOUND_ON,m_sound_on);
            m_editor.apply();
            // Asks the button to redraw with its new image.
            m_btn_sound.invalidate();
        }
        else if (view == m_btn_rate_me)
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getGooglePlayStoreUrl()));
            startActivity(intent);
        }
        else if(view == m_btn_setting)
        {
            Intent settings = new Intent(MainActivity.this,Setting_Activity.class);
            // If the settings screen is already in the task, CLEAR_TOP removes the activities
            // above it instead of stacking a second copy.
            settings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(settings);
        }
    }

    @Override
    public void onDestroy()
    {
        // A configuration change recreates the menu, so the process is left running then.
        if(isChangingConfigurations())
        {
            super.onDestroy();
            return;
        }

        // Not a configuration change, so the task goes to the background, the activity finishes
        // destruction, and the VM then exits, taking every activity of the process with it.
        moveTaskToBack(true);
        super.onDestroy();
        System.exit(0);

    }

    @Override
    public void onBackPressed()
    {
        // Back never finishes the menu directly; it asks for confirmation through the quit dialog.
        openQuitDialog();
    }

    private void openQuitDialog()
    {
        final Dialog exit_dialog = new Dialog(MainActivity.this);
        exit_dialog.setContentView(R.layout.dialog_exit_game);
        // Neither back nor an outside touch dismisses the dialog, so only its Yes and No buttons
        // close it.
        exit_dialog.setCancelable(false);
        exit_dialog.setCanceledOnTouchOutside(false);

        Button btn_exit_yes = exit_dialog.findViewById(R.id.btn_exit_yes);
        btn_exit_yes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                exit_dialog.dismiss();


                // Yes backgrounds the task, finishes the menu and exits the VM; killProcess is a
                // further step after exit.
                moveTaskToBack(true);
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());

            }
        });

        Button btn_exit_no = exit_dialog.findViewById(R.id.btn_exit_no);
        btn_exit_no.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                exit_dialog.dismiss();
            }
        });

        exit_dialog.show();
    }

    /**
     * Builds a market-scheme details URI from the package name. When resolveActivity finds an app
     * that handles that URI, the method returns it. Otherwise it returns the web details page for
     * the same package, so the rate button opens something either way.
     */
    private String getGooglePlayStoreUrl()
    {
        String packageName = getApplicationInfo().packageName;
        PackageManager pm = getApplicationContext().getPackageManager();
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
        String url;
        if (intent.resolveActivity(pm) != null)
            url = "market://details?id=" + packageName;
        else
            url = "https://play.google.com/store/apps/details?id=" + packageName;
        return url;
    }

    @Override
    protected void onRestart() {

        super.onRestart();
        // Runs whenever the menu returns from the stopped state, for example after another
        // activity is closed, and starts the splash screen each time.
        Intent intent = new Intent(MainActivity.this, Splash_Screen_Activity.class);
        startActivity(intent);
    }

        @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

        @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

}
