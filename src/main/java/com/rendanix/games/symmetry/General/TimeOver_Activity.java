/*
 * Shows the time-over screen and then sends the player back to the level list with the level
 * details it was given. onCreate reads the sound and vibration settings, loads one sound, copies
 * the level extras into fields and starts loading an interstitial ad in the background. The close
 * button and the back key take the same path: if ads are enabled and an ad has loaded, the ad is
 * shown and its callback navigates later; otherwise the sound plays and goLevelActivity runs at
 * once. goLevelActivity sends the stored fields to LevelsActivity and finishes this screen.
 */
package com.rendanix.games.symmetry.General;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;

public class TimeOver_Activity extends AppCompatActivity {

    /**
     * The preference file name and keys match the ones Symmetry_Activity reads, so both screens
     * see the same sound and vibration settings.
     */
    public static final String MATH_BRAIN_GAMES = "math_brain_games";
    public static final String SOUND_ON = "sound_on";
    public static final String VIBRATION_ON = "vibration_on";

    private int m_all_levels;
    private int m_current_level;
    private String m_class_type;

    private boolean m_show_ads;
    private InterstitialAd interstitialAd;

    // sound
    private boolean m_sound_on;
    private boolean m_vibration_on;
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    private int m_s_next;

    private int m_themes_xml_id;
    private String m_math_theme;
    private int m_count_game;
    private String m_math_sub_theme;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_over);

        // Navigation after an ad happens only here, once the ad is dismissed or fails to show, so
        // the level screen opens behind nothing; the reference is dropped because an interstitial
        // can be shown only once.
        final FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        goLevelActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        interstitialAd = null;
                        goLevelActivity();
                    }
                };

        // Loading is asynchronous. Until onAdLoaded runs, interstitialAd stays null and a click
        // takes the path without an ad.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        // The dismiss and fail callbacks are attached only to a loaded ad, so they
                        // are what lead from an ad to goLevelActivity.
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }
                });


        final SharedPreferences prefs = getSharedPreferences(MATH_BRAIN_GAMES, MODE_PRIVATE);
        // Both settings are off unless they were stored as true.
        m_sound_on = prefs.getBoolean(SOUND_ON, false);
        m_vibration_on = prefs.getBoolean(VIBRATION_ON, false);

        createNewSoundPool();
        mAssetManager = getAssets();
        // The asset manager has to be assigned before this call, because loadNextSound opens the
        // file through it.
        m_s_next = loadNextSound();

        Bundle extras = getIntent().getExtras();
        // Any key missing from the intent reads as 0, false or null. Symmetry_Activity sends only
        // all_levels, current_level, class and show_ads, so the theme and count fields hold those
        // defaults.
        m_all_levels = extras.getInt("all_levels");
        m_current_level = extras.getInt("current_level");
        m_class_type = extras.getString("class");
        m_show_ads = extras.getBoolean("show_ads");

        m_themes_xml_id = extras.getInt("themes_xml_id");
        m_math_theme = extras.getString("math_theme");
        m_count_game = extras.getInt("count_game");
        m_math_sub_theme = extras.getString("math_sub_theme");

        Button btnCloseGoLevel = findViewById(R.id.close_time_over);
        btnCloseGoLevel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With an ad, navigation waits for the ad's callback and the next sound is not
                // played; without one, sound and navigation happen at once.
                if (m_show_ads && interstitialAd != null) {
                    interstitialAd.show(TimeOver_Activity.this);
                } else {
                    playSound(m_s_next);
                    goLevelActivity();
                }
            }
        });
    }

    /**
     * This can be called by the button or back key directly, or later from an ad callback, so the
     * vibration happens after the ad in the ad path.
     */
    public void goLevelActivity() {

        // The vibration is a single 500 ms pulse at the device's default strength.
        if (m_vibration_on)
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));

        // Every level field read in onCreate is sent on except show_ads.
        Intent intent = new Intent(TimeOver_Activity.this, LevelsActivity.class);
        intent.putExtra("all_levels", m_all_levels);
        intent.putExtra("current_level", m_current_level);
        intent.putExtra("class", m_class_type);

        intent.putExtra("count_game", m_count_game);
        intent.putExtra("themes_xml_id", m_themes_xml_id );
        intent.putExtra("math_theme", m_math_theme);
        intent.putExtra("math_sub_theme", m_math_sub_theme);

        TimeOver_Activity.this.startActivity(intent);

        // Finishing removes the time-over screen, so the back key from the level list does not
        // return to it.
        TimeOver_Activity.this.finish();
    }

    // sound
    private void createNewSoundPool(){
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool =  new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    private void playSound(int sound){
        // A failed load returns -1, which this check turns into silence. Playback is at full
        // volume on both channels, priority 1, no loop and normal speed.
        if ((m_sound_on) && (sound > 0))
            mSoundPool.play(sound, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    /**
     * Returns the SoundPool id for next.mp3, or -1 if the asset cannot be opened.
     */
    private int loadNextSound(){

        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd("next.mp3");
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        // The descriptor is closed after the load, and a failure to close it is only logged; the
        // id is still returned.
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
        // This takes the same route as the close button, so leaving by the back key also shows a
        // loaded ad first.
        if (m_show_ads && interstitialAd != null) {
            interstitialAd.show(this);
        }
        else {
            playSound(m_s_next);
            goLevelActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // The pool is released when the screen is destroyed, so playSound must not be reached
        // after this point.
        mSoundPool.release();
        super.onDestroy();
    }
}
