/*
 * Shows the level-complete dialog. When the player presses its button or Back, it returns to
 * LevelsActivity with the same level extras it was started with. onCreate starts loading an
 * interstitial ad, reads the sound and vibration flags, loads one click sound into a SoundPool and
 * copies the intent extras into fields. If the ad has loaded by the time the player continues, the
 * ad is shown and its dismiss or failure callback calls goLevelActivity. Otherwise the sound plays
 * and goLevelActivity runs at once. onDestroy releases the sound pool.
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

public class Excellent_Activity extends AppCompatActivity {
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
        setContentView(R.layout.dialog_next_level);

        // Reklamni belgilarini yuklang
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            // Both callbacks clear the field before navigating, so neither the button nor Back can
            // show the same ad a second time.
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

        // Loading is asynchronous, so interstitialAd stays null until onAdLoaded runs. A tap
        // before then navigates without an ad. No load-failure handler is overridden, so a failed
        // load also leaves the field null.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // The content callback is attached as soon as the ad arrives, so any later
                        // show() leads to goLevelActivity once the ad closes or fails to display.
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }
                });

        SharedPreferences sharedPreferences = getSharedPreferences(MATH_BRAIN_GAMES, Context.MODE_PRIVATE);
        // A key that was never saved counts as off here, while Setting_Activity displays a missing
        // key as on.
        m_sound_on = sharedPreferences.getBoolean(SOUND_ON, false);
        m_vibration_on = sharedPreferences.getBoolean(VIBRATION_ON, false);

        // The pool must be created and mAssetManager assigned before loadNextSound, which uses
        // both.
        createNewSoundPool();
        mAssetManager = getAssets();
        m_s_next = loadNextSound();

        // The starting intent must carry these extras. They are only stored here and handed on
        // unchanged by goLevelActivity.
        Bundle bundle = getIntent().getExtras();
        m_all_levels = bundle.getInt("all_levels");
        m_current_level = bundle.getInt("current_level");
        m_class_type = bundle.getString("class");
        m_themes_xml_id = bundle.getInt("themes_xml_id");
        m_math_theme = bundle.getString("math_theme");
        m_count_game = bundle.getInt("count_game");
        m_math_sub_theme = bundle.getString("math_sub_theme");

        Button ib_next_level = findViewById(R.id.ib_next_level);
        ib_next_level.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // With an ad ready, the sound and navigation are skipped here. goLevelActivity
                // runs from the ad's callback instead.
                if (interstitialAd != null) {
                    interstitialAd.show(Excellent_Activity.this);
                } else {
                    playSound(m_s_next);
                    goLevelActivity();
                }
            }
        });
    }

    /**
     * Forwards all seven stored extras unchanged, so the levels screen gets the same current_level
     * this dialog received. It then finishes, removing this dialog from the back stack.
     */
    public void goLevelActivity() {
        if (m_vibration_on) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrate for 500 milliseconds
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        }
        System.out.printf(" m_current_level = %d  \n", m_current_level);
        Intent intent = new Intent(Excellent_Activity.this, LevelsActivity.class);
        intent.putExtra("all_levels", m_all_levels);
        intent.putExtra("current_level", m_current_level);
        intent.putExtra("class", m_class_type);
        intent.putExtra("count_game", m_count_game);
        intent.putExtra("themes_xml_id", m_themes_xml_id);
        intent.putExtra("math_theme", m_math_theme);
        intent.putExtra("math_sub_theme", m_math_sub_theme);

        // Start the new activity
        Excellent_Activity.this.startActivity(intent);
        Excellent_Activity.this.finish();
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
        // Plays only when sound is enabled and the ID is positive, so the -1 that loadNextSound
        // returns for a missing asset is skipped. Both volumes are 1, priority is 1, there is no
        // loop and the rate is normal.
        if (m_sound_on)
            if (sound > 0 ) mSoundPool.play(sound, 1, 1, 1, 0, 1f);
    }


    /**
     * Opens next.mp3 from the assets and gives its descriptor to the pool. It returns the pool's
     * sound ID, or -1 if the asset cannot be opened. A failure to close the descriptor is printed
     * and otherwise ignored.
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
        // Back behaves exactly like the next-level button, and the default back handling is never
        // called.
        if (interstitialAd != null) {
            interstitialAd.show(Excellent_Activity.this);
        } else {
            playSound(m_s_next);
            goLevelActivity();
        }

    }

    @Override
    protected void onDestroy() {
        // Frees the pool's resources, so playSound must not be called after this.
        mSoundPool.release();
        super.onDestroy();
    }
}
