/*
 * Opens the main menu as soon as it is created, then finishes itself, so going back from the menu
 * does not return to this screen.
 */
package com.rendanix.games.symmetry.General;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rendanix.games.symmetry.MainActivity;

/**
 * The launcher: opens the main menu and finishes.
 */
public class Splash_Screen_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
