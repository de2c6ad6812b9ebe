/*
 * Tests LevelsActivity opened for the symmetry game with 20 levels. Each level button's id is its
 * zero-based index and its text is the one-based number. The tests check what a click on a passed,
 * current or locked level sends back to Symmetry_Activity, and what back sends.
 */
package com.rendanix.games.symmetry.General;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.rendanix.games.symmetry.R;
import com.rendanix.games.symmetry.Symmetry.Symmetry_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Levels screen (job 6): a button per level; passed replay, current plays on, locked do nothing. */
@RunWith(RobolectricTestRunner.class)
public class LevelsScreenTest {

    /**
     * The class extra names the game to return to; current_level is the highest level reached.
     */
    private static LevelsActivity open(int currentLevel) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelsActivity.class)
                .putExtra("all_levels", 20).putExtra("current_level", currentLevel)
                .putExtra("class", "Symmetry_Activity");
        return Robolectric.buildActivity(LevelsActivity.class, intent).setup().get();
    }

    /**
     * Fails unless the next started screen is Symmetry_Activity, then returns its intent for
     * checking the extras.
     */
    private static Intent game(LevelsActivity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Symmetry_Activity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void passedLevelReplaysCurrentPlaysOnLockedDoesNothing() {
        LevelsActivity a = open(2);
        ViewGroup grid = a.findViewById(R.id.scroll_llayout);
        // With current level 2, ids 0 and 1 are passed levels, id 2 is the current one and id 3
        // onward are locked.
        Button passed = grid.findViewById(0), current = grid.findViewById(2), locked = grid.findViewById(3);
        assertEquals("1", passed.getText().toString());
        assertEquals("20", ((Button) grid.findViewById(19)).getText().toString());

        locked.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        passed.performClick();
        Intent replay = game(a);
        // Replaying level 0 sends it as order_level and keeps current_level at 2, so progress is
        // not lowered.
        assertEquals(0, replay.getIntExtra("order_level", 99));
        assertEquals(2, replay.getIntExtra("current_level", 99));

        current.performClick();
        Intent playOn = game(a);
        // order_level -1 means play on at current_level.
        assertEquals(-1, playOn.getIntExtra("order_level", 99));
        assertEquals(2, playOn.getIntExtra("current_level", 99));
    }

    @Test
    public void backReturnsToTheGameAtTheCurrentLevel() {
        LevelsActivity a = open(7);
        a.onBackPressed();
        // Back returns to the game at the current level, the same as clicking the current level.
        Intent back = game(a);
        assertEquals(-1, back.getIntExtra("order_level", 99));
        assertEquals(7, back.getIntExtra("current_level", 99));
    }
}
