/*
 * Shows the settings layout, titled from the title extra, and turns each link button into an
 * intent. Three buttons open a web address with ACTION_VIEW, and any other id composes a mail with
 * ACTION_SENDTO.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Offers the links that SettingsClasse holds: privacy policy, more apps, Facebook page and the
 * contact mail.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(getIntent().getStringExtra("title"));
    }

    // android:onClick of the four buttons in activity_settings
    public void openLink(View view) {
        Intent intent;
        // The switch matches on button ids. Any view not listed, the contact button included,
        // falls to the mail case.
        switch (view.getId()) {
            case R.id.privacy:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingsClasse.privacy_policy_url));
                break;
            case R.id.moreApps:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingsClasse.more_apps_link));
                break;
            case R.id.fbPage:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingsClasse.fbPage));
                break;
            default:
                // A mailto: address with SENDTO goes to apps that handle mail, with the address
                // already filled in.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SettingsClasse.contactMail));
                break;
        }
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        startActivity(intent);
    }
}
