/*
 * Shows a splash screen while the app gets ready. It checks ad consent through ConsentSDK and
 * hands this activity to DataBaseHelper and adClasse.getAds. After seven seconds it copies the
 * stored ad IDs and the Facebook/AdMob switch from the "MyPref" preferences into SettingsClasse's
 * static fields, hides the progress bar and shows the start button. Pressing start opens
 * MainActivity and closes the splash, so later screens read the settings loaded here.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.FenmeDex.YahooMail.LoginYahooMailApp.config.adClasse;
import com.FenmeDex.YahooMail.LoginYahooMailApp.database.DataBaseHelper;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class Splash extends AppCompatActivity {
    Button start;
    private final int SPLASH_DISPLAY_LENGTH = 7000;
    ProgressBar progressBar;
    /**
     * Static preferences handle and editor for "MyPref", shared with other classes through this
     * class.
     */
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;
    public static Activity context;
    ConsentSDK consentSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        try {
            // The splash layout is set only when the SHA1 of the package name matches
            // adClasse.pkey; the start and progress views below come from it.
            if (AeSHAOne.SHA1(getPackageName()) == adClasse.pkey || AeSHAOne.SHA1(getPackageName()).equals(adClasse.pkey)) {
                setContentView(R.layout.activity_splash);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        context = Splash.this;

        /*------------------ConsentADS-------------------*/
        consentSDK = new ConsentSDK.Builder(this)
                .addPrivacyPolicy(SettingsClasse.privacy_policy_url) // Add your privacy policy url
                .addPublisherId(SettingsClasse.publisherID) // Add your admob publisher id
                .build();

        // The consent result is ignored here; the callback is empty.
        consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
            @Override
            public void onResult(boolean isRequestLocationInEeaOrUnknown) {
            }
        });
        DataBaseHelper.setmDatabase(Splash.this);
        adClasse.getAds(Splash.this);
        start = findViewById(R.id.start);
        progressBar = findViewById(R.id.progressBar1);

        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();

        // After the delay, each setting is read with its current value as the default, so a key
        // missing from "MyPref" keeps the value already in SettingsClasse.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Load the stored ad settings and show the start button
                SettingsClasse.admBanner = pref.getString("admBanner", SettingsClasse.admBanner);
                SettingsClasse.Interstitial = pref.getString("Interstitial", SettingsClasse.Interstitial);
                SettingsClasse.Native = pref.getString("Native", SettingsClasse.Native);
                SettingsClasse.fbBanner = pref.getString("fbBanner", SettingsClasse.fbBanner);
                SettingsClasse.fbInterstitial = pref.getString("fbInterstitial", SettingsClasse.fbInterstitial);
                SettingsClasse.fbNativeBanner = pref.getString("fbNativeBanner", SettingsClasse.fbNativeBanner);
                // This flag chooses between the Facebook and AdMob paths in ListCategories.
                SettingsClasse.EnableFacebookAds = pref.getBoolean("EnableFacebookAds", SettingsClasse.EnableFacebookAds);

                progressBar.setVisibility(View.GONE);
                start.setVisibility(View.VISIBLE);

            }
        }, SPLASH_DISPLAY_LENGTH);

        // The listener is attached at once, while the button is made visible only after the
        // delayed settings load.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start your app main activity
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // finish removes the splash, so back from MainActivity does not return to it.
                startActivity(intent);
                // close this activity
                finish();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference to the finished activity.
        context = null;
    }
}
