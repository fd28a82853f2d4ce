/*
 * Startup screen that applies the saved language, falling back to AppSettings.defaultLanguage,
 * loads the saved user id and avatar into AppController, and then opens the main screen.
 */
package ru.syvovex.appdl.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import config.AppSettings;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import ru.syvovex.appdl.app.AppController;

public class SplashActivity extends AppCompatActivity {
    /**
     * Static so other screens can read them; both hold the same value after onCreate.
     */
    public static String language, currentLocale;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("USER_SHARED", 0);
        language = prefs.getString("lang_locale", AppSettings.defaultLanguage);
        currentLocale = language;
        AppSettings.setLocale(this, new Locale(language));
        AppController app = (AppController) getApplication();
        app.userId = prefs.getString("user_id", null);
        app.token = app.userId;
        app.avatarUrl = prefs.getString("user_avatar", null);
        startActivity(new Intent(this, MainActivity.class));
        // Finished at once so that Back from the main screen does not return here.
        finish();
    }
}
