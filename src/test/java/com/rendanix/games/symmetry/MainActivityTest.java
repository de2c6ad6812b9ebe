/*
 * Robolectric tests of the launcher and the main menu: the splash hand-off and the return through
 * it on restart, the menu buttons and their intents, the sound toggle and its saved flag,
 * recreation on rotation, and the quit dialog's no button. clickFor and assertOpens are shared
 * with other tests in this package.
 */
package com.rendanix.games.symmetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageButton;

import com.rendanix.games.symmetry.Color_Grid.GameActivity;
import com.rendanix.games.symmetry.General.Brain_Games_Activity;
import com.rendanix.games.symmetry.General.Setting_Activity;
import com.rendanix.games.symmetry.General.Splash_Screen_Activity;
import com.rendanix.games.symmetry.Symmetry.Symmetry_Activity;
import com.rendanix.games.symmetry.TicTacToe.TicTacToe_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher and the main menu. A MainActivity controller is destroyed here only by a
 * configuration change: otherwise its onDestroy (like the quit dialog's "yes") calls System.exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shared preferences file holding levels, sound and vibration flags.
     */
    private final Application m_app = RuntimeEnvironment.getApplication();
    private final SharedPreferences m_prefs =
            m_app.getSharedPreferences(MainActivity.MATH_BRAIN_GAMES, Context.MODE_PRIVATE);

    /**
     * Clicks the view and returns the intent it started, or null if nothing was started.
     */
    static Intent clickFor(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares only the target class name of the intent's component.
     */
    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * The drawable resource id the button's current icon was created from.
     */
    private int iconOf(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensTheMenuAndTheMenuComesBackThroughIt() {
        // The package manager resolves the launch intent from the manifest, which must name the
        // splash screen.
        Intent launch = m_app.getPackageManager().getLaunchIntentForPackage(m_app.getPackageName());
        assertOpens(Splash_Screen_Activity.class, launch);
        Splash_Screen_Activity splash =
                Robolectric.buildActivity(Splash_Screen_Activity.class, launch).setup().get();
        Intent menu_intent = shadowOf(splash).getNextStartedActivity();
        assertOpens(MainActivity.class, menu_intent);
        assertTrue(splash.isFinishing());

        ActivityController<MainActivity> menu =
                Robolectric.buildActivity(MainActivity.class, menu_intent).setup();
        // Restarting the menu after stopping it sends it back through the splash screen.
        menu.pause().stop().restart();
        assertOpens(Splash_Screen_Activity.class, shadowOf(menu.get()).getNextStartedActivity());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        // The stored level has a leading space; the test expects the menu to read it as 3.
        m_prefs.edit().putString(MainActivity.SYMMETRY, " 3").commit();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent symmetry = clickFor(menu, R.id.btn_main_symmetry);
        assertOpens(Symmetry_Activity.class, symmetry);
        assertEquals(3, symmetry.getIntExtra("current_level", 0));
        assertEquals(-1, symmetry.getIntExtra("order_level", 0));
        assertOpens(TicTacToe_Activity.class, clickFor(menu, R.id.btn_main_tictac));
        assertOpens(GameActivity.class, clickFor(menu, R.id.btn_main_color_grid));
        assertOpens(Brain_Games_Activity.class, clickFor(menu, R.id.btn_main_stats));
        Intent settings = clickFor(menu, R.id.btn_setting);
        assertOpens(Setting_Activity.class, settings);
        // The settings intent must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // More games opens the store's collection page with ACTION_VIEW.
        Intent more = clickFor(menu, R.id.btn_more_games);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/collection/"));

        // No store app: the rate button opens the store's web page.
        String id = "details?id=" + m_app.getPackageName();
        Intent rate = clickFor(menu, R.id.btn_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/" + id, rate.getDataString());

        // A store app that takes market: links gets them instead.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Details";
        shadowOf(m_app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + id)), store);
        assertEquals("market://" + id, clickFor(menu, R.id.btn_rate).getDataString());
    }

    @Test
    public void soundButtonFlipsItsIconAndTheSavedFlag() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageButton sound = menu.findViewById(R.id.btn_sound);
        assertEquals(R.drawable.sound, iconOf(sound));
        // A first menu with nothing saved stores both sound and vibration as on.
        assertTrue(m_prefs.getBoolean(MainActivity.SOUND_ON, false));
        assertTrue(m_prefs.getBoolean(MainActivity.VIBRATION_ON, false));

        sound.performClick();
        assertEquals(R.drawable.no_sound, iconOf(sound));
        // The click saves sound as off as well as changing the icon.
        assertFalse(m_prefs.getBoolean(MainActivity.SOUND_ON, true));

        // A new menu shows the saved "off"; a second click turns sound on again.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageButton sound_again = again.findViewById(R.id.btn_sound);
        assertEquals(R.drawable.no_sound, iconOf(sound_again));
        sound_again.performClick();
        assertEquals(R.drawable.sound, iconOf(sound_again));
        assertTrue(m_prefs.getBoolean(MainActivity.SOUND_ON, false));
    }

    @Test
    public void rotatingTheMenuRecreatesIt() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = menu.get();
        // Switching to landscape qualifiers and calling configurationChange destroys the menu and
        // builds a new instance.
        RuntimeEnvironment.setQualifiers("+land");
        menu.configurationChange();
        assertTrue(menu.get() != before);
        assertFalse(menu.get().isFinishing());
        // The recreated menu still has working buttons.
        assertOpens(Symmetry_Activity.class, clickFor(menu.get(), R.id.btn_main_symmetry));
    }

    @Test
    public void backAsksToQuitAndNoKeepsTheMenu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back does not leave the menu; it shows the quit dialog.
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Neither back nor an outside tap closes it: only yes or no.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        // No closes the dialog, leaves the menu running and starts nothing.
        dialog.findViewById(R.id.btn_exit_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
    }
}
