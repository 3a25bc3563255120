/*
 * Each test starts with the licence key set to the SHA-1 of the package name, the ad counter at
 * zero, Facebook ads and RTL off, and both ad layers answering no fill. The helpers then walk the
 * app's own screens. openHome waits out the splash and clicks start, openList then clicks
 * categories, and next turns the intent an activity sent into a created activity.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.app.Activity;
import android.content.Intent;

import com.FenmeDex.YahooMail.LoginYahooMailApp.config.adClasse;
import com.facebook.ads.BaseAd;
import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Setup behind the licence check, and the app's own path from the splash. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void behindTheLicenceCheck() throws Exception {
        // With any other key the splash cannot be built, as SplashTest shows with a placeholder.
        adClasse.pkey = AeSHAOne.SHA1(RuntimeEnvironment.getApplication().getPackageName());
        // mCount is static, so without this reset, clicks from an earlier test would count toward
        // the interstitial.
        adClasse.mCount = 0;
        SettingsClasse.EnableFacebookAds = false;
        SettingsClasse.supportRTL = false;
        SettingsClasse.unitsIdLink = "http://localhost:1/"; // nothing listens: no ids come
        // These flags are static and outlive a test in the same JVM, so each is reset before every
        // test.
        AdRequest.testFill = false;
        BaseAd.testFill = false;
    }

    static void wait(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The activity that from started, checked to be of class cls, created as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // one, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static MainActivity openHome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Seven seconds is enough for the splash to show its start button.
        wait(7);
        splash.findViewById(R.id.start).performClick();
        return next(splash, MainActivity.class);
    }

    static ListCategories openList() {
        MainActivity home = openHome();
        home.findViewById(R.id.categories).performClick();
        return next(home, ListCategories.class);
    }
}
