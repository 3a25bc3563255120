/*
 * Sets up the home screen. With Facebook ads off, it asks adClasse for the AdMob native ad in the
 * mainNative area. The categories button starts ListCategories with the categories string as its
 * title extra.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.FenmeDex.YahooMail.LoginYahooMailApp.config.adClasse;

/**
 * Home screen: opens the categories list and shows the main native ad once one loads.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // With EnableFacebookAds on, no native ad is requested here, and mainNative stays as the
        // layout defines it.
        if (!SettingsClasse.EnableFacebookAds) {
            adClasse.mainAdmobNative(this, findViewById(R.id.mainNative));
        }
        findViewById(R.id.categories).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ListCategories.class);
                // The extra carries the text of the categories string resource, which the list
                // screen shows as its title.
                intent.putExtra("title", getString(R.string.categories));
                startActivity(intent);
            }
        });
    }
}
