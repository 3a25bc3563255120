/*
 * Covers the splash: its start button after seven seconds and the database folder, the licence-key
 * check, and the download of seven ad-unit lines into the MyPref preferences. It also covers
 * consent with non-personalised requests, and the home screen's native ad. refreshFrom serves a
 * body from a local HttpServer at unitsIdLink and polls the main looper until the splash's refresh
 * has applied it.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.FenmeDex.YahooMail.LoginYahooMailApp.config.adClasse;
import com.FenmeDex.YahooMail.LoginYahooMailApp.database.DataBaseHelper;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppTestBase {

    @Test
    public void splashShowsStartAfterSevenSecondsAndStartOpensHome() {
        // A value already in MyPref reaches SettingsClasse. With unitsIdLink pointing where
        // nothing listens, no new id replaces it.
        prefs().edit().putString("admBanner", "stored-banner").commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View start = splash.findViewById(R.id.start);
        assertEquals(View.GONE, start.getVisibility());
        // By the end of setup, the splash has set DataBaseHelper's folder.
        assertTrue(DataBaseHelper.DBLOCATION.endsWith("/databases/"));

        wait(7);
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("stored-banner", SettingsClasse.admBanner);
        start.performClick();
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test(expected = NullPointerException.class)
    public void withoutTheLicenceKeyTheSplashHasNoScreen() {
        // With a key other than the SHA-1 of the package name, building the splash throws
        // NullPointerException.
        adClasse.pkey = "PKEY_PLACEHOLDER";
        Robolectric.buildActivity(Splash.class).setup();
    }

    @Test
    public void sevenServedLinesAreStored() throws Exception {
        // Seven lines in order: three AdMob ids, three Facebook ids, then 1, which stores
        // EnableFacebookAds as true.
        refreshFrom("banner\ninterstitial\nnative\nfb-banner\nfb-interstitial\nfb-native\n1\n", "fb-native");
        SharedPreferences saved = prefs();
        assertEquals("banner", saved.getString("admBanner", null));
        assertEquals("interstitial", saved.getString("Interstitial", null));
        assertEquals("native", saved.getString("Native", null));
        assertEquals("fb-banner", saved.getString("fbBanner", null));
        assertEquals("fb-interstitial", saved.getString("fbInterstitial", null));
        assertEquals("fb-native", saved.getString("fbNativeBanner", null));
        assertTrue(saved.getBoolean("EnableFacebookAds", false));
    }

    @Test
    public void fewerLinesSaveNothing() throws Exception {
        // Three lines, fewer than seven. SettingsClasse.admBanner still becomes "banner-2", as
        // refreshFrom asserts, yet nothing is written to MyPref.
        refreshFrom("banner-2\ninterstitial\nnative\n", "");
        assertFalse(prefs().contains("admBanner"));
    }

    /** Serves body from this machine to the splash's refresh, until it has set fbNativeBanner. */
    private void refreshFrom(final String body, String lastId) throws Exception {
        // Both are cleared so the poll waits for values from this body, not for values left by an
        // earlier test.
        SettingsClasse.fbNativeBanner = "";
        SettingsClasse.admBanner = "";
        // Port 0 lets the system pick a free port, which is read back for the link.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ads.txt", exchange -> {
            // body.length() is the content length, which is right because this ASCII body has one
            // byte per character.
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        SettingsClasse.unitsIdLink = "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.txt";
        try {
            Robolectric.buildActivity(Splash.class).setup();
            String firstLine = body.substring(0, body.indexOf('\n'));
            // Up to 500 polls of 20 ms, about 10 s in all. The sleep lets the other thread fetch,
            // and idle runs what it posts to the main thread. The loop stops once the first and
            // last ids have arrived.
            for (int i = 0; i < 500 && !(SettingsClasse.admBanner.equals(firstLine) && SettingsClasse.fbNativeBanner.equals(lastId)); i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
            assertEquals(firstLine, SettingsClasse.admBanner);
        } finally {
            // Stopped in finally so the port is released even when the assertion fails.
            server.stop(0);
        }
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    @Test
    public void consentIsAskedAndAdsStayNonPersonalisedUntilConsentIsStored() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // An array so the lambda can write the answer out.
        final boolean[] inEeaOrUnknown = {false};
        new ConsentSDK.Builder(splash).addPrivacyPolicy(SettingsClasse.privacy_policy_url)
                .addPublisherId(SettingsClasse.publisherID).build()
                .checkConsent(isRequestLocationInEeaOrUnknown -> inEeaOrUnknown[0] = isRequestLocationInEeaOrUnknown);
        shadowOf(getMainLooper()).idle();
        // The callback ran while the looper idled, and reported the location as in the EEA or
        // unknown.
        assertTrue(inEeaOrUnknown[0]);

        AdRequest request = ConsentSDK.getAdRequest(splash);
        // With no consent stored, the request carries npa=1.
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        ConsentInformation.getInstance(splash).setConsentStatus(ConsentStatus.PERSONALIZED);
        // Once PERSONALIZED is stored, the request has no AdMob extras at all.
        assertNull(ConsentSDK.getAdRequest(splash).getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    public void homeShowsItsNativeAdOnlyOnceLoadedAndOpensTheList() {
        MainActivity home = openHome();
        LinearLayout ad = home.findViewById(R.id.mainNative);
        shadowOf(getMainLooper()).idle();
        // The native ad view is added at once but stays GONE while no ad fills.
        assertEquals(1, ad.getChildCount());
        assertEquals(View.GONE, ad.getVisibility());

        // With fill on, a new home screen makes the area visible after the load.
        AdRequest.testFill = true;
        home = openHome();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.mainNative).getVisibility());

        home.findViewById(R.id.categories).performClick();
        assertEquals("Categories", next(home, ListCategories.class).getTitle());
    }
}
