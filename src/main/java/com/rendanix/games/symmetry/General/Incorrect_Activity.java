/*
 * Shows the wrong-answer dialog. When its close button or Back is pressed, it returns the player
 * to LevelsActivity with the level extras it received. onCreate begins an asynchronous
 * interstitial ad load, reads the sound and vibration flags from shared preferences, loads
 * next.mp3 into a SoundPool and stores the intent extras. Continuing shows the ad if one has
 * arrived, and the ad's dismiss or failure callback then calls goLevelActivity. Without an ad, the
 * sound plays and goLevelActivity runs directly. goLevelActivity may vibrate, starts
 * LevelsActivity and finishes this dialog.
 */
package com.rendanix.games.symmetry.General;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;

public class Incorrect_Activity extends AppCompatActivity {
    private int m_all_levels;
    private int m_current_level;
    private String m_class_type;
    private int m_themes_xml_id;
    private String m_math_theme;
    private int m_count_game;
    private String m_math_sub_theme;

    public static final String MATH_BRAIN_GAMES = "math_brain_games";
    public static final String SOUND_ON = "sound_on";
    public static final String VIBRATION_ON = "vibration_on";
    private boolean m_sound_on;
    private boolean m_vibration_on;

    private SoundPool mSoundPool;
    private int m_s_next;
    private AssetManager mAssetManager;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_incorrect);

        // Reklamni belgilarini yuklang
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            // Navigation happens only after the ad is closed or fails to show. Clearing the field
            // stops the same ad from being shown again.
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                interstitialAd = null;
                goLevelActivity(); // Keyingi activityga o'tish
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd = null;
                goLevelActivity();
            }
        };

        // The ad arrives later through onAdLoaded. Until then interstitialAd is null and
        // continuing skips the ad. A failed load is not handled, so the field just stays null.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Attaching the callback here makes every show() end in goLevelActivity,
                        // whether the ad is dismissed or cannot be displayed.
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }
                });

        SharedPreferences sharedPreferences = getSharedPreferences(MATH_BRAIN_GAMES, Context.MODE_PRIVATE);
        // A missing key is read as off, unlike Setting_Activity, where a missing key shows the
        // switch as on.
        m_sound_on = sharedPreferences.getBoolean(SOUND_ON, false);
        m_vibration_on = sharedPreferences.getBoolean(VIBRATION_ON, false);

        // Order matters: loadNextSound needs both the pool and the asset manager in place.
        createNewSoundPool();
        mAssetManager = getAssets();
        m_s_next = loadNextSound();

        // Assumes the starting intent has extras. The values are kept only so goLevelActivity can
        // pass them back unchanged.
        Bundle bundle = getIntent().getExtras();
        m_all_levels = bundle.getInt("all_levels");
        m_current_level = bundle.getInt("current_level");
        m_class_type = bundle.getString("class");
        m_themes_xml_id = bundle.getInt("themes_xml_id");
        m_math_theme = bundle.getString("math_theme");
        m_count_game = bundle.getInt("count_game");
        m_math_sub_theme = bundle.getString("math_sub_theme");

        Button close_time_over = findViewById(R.id.close_time_over);
        close_time_over.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // If an ad is shown, the sound is not played and navigation waits for the ad's
                // callback.
                if (interstitialAd != null) {
                    interstitialAd.show(Incorrect_Activity.this);
                } else {
                    playSound(m_s_next);
                    goLevelActivity();
                }
            }
        });
    }

    /**
     * Reached from the button, from Back, or from an ad callback. The level number is not changed
     * here, so the levels screen shows the same current level as before.
     */
    public void goLevelActivity() {
        if (m_vibration_on) {
            // Vibration runs only when the stored flag is on.
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 500 milliseconds
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        }

        Intent intent = new Intent(Incorrect_Activity.this, LevelsActivity.class);
        intent.putExtra("all_levels", m_all_levels);
        intent.putExtra("current_level", m_current_level);
        intent.putExtra("class", m_class_type);
        intent.putExtra("count_game", m_count_game);
        intent.putExtra("themes_xml_id", m_themes_xml_id);
        intent.putExtra("math_theme", m_math_theme);
        intent.putExtra("math_sub_theme", m_math_sub_theme);

        // Start the new activity
        startActivity(intent);
        // Finishing removes this dialog, so it is not left under the levels screen.
        finish();
    }

    /**
     * Creates a new sound pool so we can queue up multiple sounds at once.
     */
    private void createNewSoundPool(){
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .build();
    }

    /**
     * Plays the sound depending on the ID passed.
     */
    private void playSound(int sound) {
        // A sound ID of zero or less, such as the -1 from a failed asset open, is never played.
        // Muted settings also skip playback.
        if (m_sound_on)
            if (sound > 0 ) mSoundPool.play(sound, 1, 1, 1, 0, 1f);
    }


    /**
     * Returns the SoundPool ID for next.mp3, or -1 when the asset cannot be opened. The descriptor
     * is closed after load, and a close error is only printed.
     */
    private int loadNextSound(){
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd("next.mp3");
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
    public void onBackPressed() {
        // Back mirrors the close button: it shows a loaded ad, or else plays the sound and
        // navigates.
        if (interstitialAd != null) {
            interstitialAd.show(Incorrect_Activity.this);
        } else {
            playSound(m_s_next);
            goLevelActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the pool's resources before the activity is destroyed.
        mSoundPool.release();
        super.onDestroy();
    }
}
