/*
 * Tests that Setting_Activity shows the sound and vibration flags from the MATH_BRAIN_GAMES file.
 * Switch changes are written only when back is pressed, and back returns to the main menu. The
 * saved vibration flag is then read by the symmetry game's time-over screen.
 */
package com.rendanix.games.symmetry;

import static com.rendanix.games.symmetry.MainActivityTest.assertOpens;
import static com.rendanix.games.symmetry.MainActivityTest.clickFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.Switch;

import com.rendanix.games.symmetry.General.LevelsActivity;
import com.rendanix.games.symmetry.General.Setting_Activity;
import com.rendanix.games.symmetry.General.TimeOver_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void switchesAreSavedOnBackAndReadByTheGame() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs =
                app.getSharedPreferences(MainActivity.MATH_BRAIN_GAMES, Context.MODE_PRIVATE);
        // Vibration is saved as off while sound is left unsaved, so the two switches start in
        // different states.
        prefs.edit().putBoolean(MainActivity.VIBRATION_ON, false).commit();

        Setting_Activity settings = Robolectric.buildActivity(Setting_Activity.class).setup().get();
        Switch sound = settings.findViewById(R.id.switch_sound);
        Switch vibration = settings.findViewById(R.id.switch_vibration);
        // A key never saved shows as on.
        assertTrue(sound.isChecked());
        assertFalse(vibration.isChecked());

        sound.performClick();
        vibration.performClick();
        // Clicking the switches writes nothing yet; the values are saved on back.
        assertFalse(prefs.contains(MainActivity.SOUND_ON));
        settings.onBackPressed();
        assertFalse(prefs.getBoolean(MainActivity.SOUND_ON, true));
        assertTrue(prefs.getBoolean(MainActivity.VIBRATION_ON, false));
        // Back also opens MainActivity and finishes the settings screen.
        assertOpens(MainActivity.class, shadowOf(settings).getNextStartedActivity());
        assertTrue(settings.isFinishing());

        // The symmetry game's time-over screen reads the saved vibration flag (its own default is
        // off) and vibrates on its way to the levels.
        Intent time_over = new Intent(app, TimeOver_Activity.class)
                .putExtra("class", "Symmetry_Activity").putExtra("current_level", 2);
        TimeOver_Activity game = Robolectric.buildActivity(TimeOver_Activity.class, time_over).setup().get();
        // The close button leads to LevelsActivity.
        assertOpens(LevelsActivity.class, clickFor(game, R.id.close_time_over));
        // The shadow vibrator records the 500 ms vibration, which happens only because the flag
        // saved above is on.
        assertEquals(500, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }
}
