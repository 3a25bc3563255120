/*
 * Drives ListCategories along AppTestBase's path from the splash and checks it against the six
 * categories of the bundled database. The checks cover the first-run copy and loading state, the
 * Facebook and RTL switches, search filtering, opening a category page, interstitial pacing, the
 * settings links, where native ads land among the rows, and each adClasse ad helper. Rows are read
 * after forcing a layout so that their view holders exist. Each click idles the main looper so
 * posted work finishes before the checks.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.FenmeDex.YahooMail.LoginYahooMailApp.config.adClasse;
import com.FenmeDex.YahooMail.LoginYahooMailApp.module.ourWebView;
import com.facebook.ads.BaseAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CategoriesTest extends AppTestBase {

    private static RecyclerView rows(ListCategories list) {
        RecyclerView rows = list.findViewById(R.id.listViewtest);
        // A RecyclerView binds holders only during layout. Measuring and laying out at 1080x4000
        // binds every row, since these few rows fit, so findViewHolderForAdapterPosition can find
        // them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    private static String rowText(RecyclerView rows, int position) {
        // Takes the row's itemView to be a TextView itself. Category rows and ad rows both are in
        // these layouts.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private static void click(RecyclerView rows, int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void firstRunCopiesTheBundledDatabaseAndListsEveryCategory() {
        ListCategories list = openList();
        // A non-empty file shows the bundled database was copied before the list opened.
        assertTrue(new File(list.getDatabasePath("db.sqlite").getPath()).length() > 0);
        // Just after opening, the loading view shows. The rows come only after the wait below.
        assertEquals(View.VISIBLE, list.findViewById(R.id.loading).getVisibility());
        // With Facebook ads off, the banner area holds an AdMob AdView.
        assertTrue(((LinearLayout) list.findViewById(R.id.NativeadView)).getChildAt(0) instanceof AdView);

        wait(7);
        assertEquals(View.GONE, list.findViewById(R.id.loading).getVisibility());
        RecyclerView rows = rows(list);
        // No ad fills, so the six categories are the only rows.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("Create an account", rowText(rows, 0));
        assertEquals("Spam and phishing", rowText(rows, 5));

        // The home (up) button finishes the list screen.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void facebookAdsAndRightToLeftChangeTheListScreen() {
        SettingsClasse.EnableFacebookAds = true;
        SettingsClasse.supportRTL = true;
        // With BaseAd filling, the ad area gets a Facebook ad view instead of an AdMob AdView. The
        // decor view turns right-to-left.
        BaseAd.testFill = true;
        ListCategories list = openList();
        shadowOf(getMainLooper()).idle();
        LinearLayout adArea = list.findViewById(R.id.NativeadView);
        assertEquals(1, adArea.getChildCount());
        assertFalse(adArea.getChildAt(0) instanceof AdView);
        assertEquals(View.LAYOUT_DIRECTION_RTL, list.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void searchFiltersOnEveryKeystrokeAndShowsNoArticlesWhenNothingMatches() {
        ListCategories list = openList();
        wait(7);
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();

        // setQuery with submit false still fires the text-change listener, so the filter runs on
        // each keystroke without a submit.
        search.setQuery("pass", false);
        wait(1);
        RecyclerView rows = rows(list);
        // Of the six names, only "Reset your password" contains "pass".
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Reset your password", rowText(rows, 0));
        assertEquals(View.GONE, list.findViewById(R.id.noArticles).getVisibility());

        search.setQuery("nothing like it", false);
        // No wait before this check: the no-articles view is switched as soon as the text changes.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noArticles).getVisibility());
        // Zero children means no rows are laid out for an empty result.
        assertEquals(0, rows(list).getChildCount());
    }

    @Test
    public void aClickOpensTheCategoryPageInsideTheApp() {
        ListCategories list = openList();
        wait(7);
        click(rows(list), 1);
        WebActivity page = next(list, WebActivity.class);
        // Row 1 is "Sign in", with id 2, so the page's title, id_cat and url all come from the
        // clicked Categorie.
        assertEquals("Sign in", page.getTitle());
        assertEquals(2, page.getIntent().getIntExtra("id_cat", 0));
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://en.wikipedia.org/wiki/Login", shadowOf(web).getLastLoadedUrl());
        // Links inside the page go through ourWebView, so they stay in the app.
        assertTrue(shadowOf(web).getWebViewClient() instanceof ourWebView);
    }

    @Test
    public void interstitialIsAskedAtTheThirdClickThenEveryNbShowInterstitial() {
        // With Facebook ads on, each interstitial request goes to the BaseAd layer. Its no-fill
        // answer shows a toast, which is how the requests are counted here.
        SettingsClasse.EnableFacebookAds = true;
        ListCategories list = openList();
        wait(7);
        RecyclerView rows = rows(list);
        StringBuilder asked = new StringBuilder();
        // Five clicks on the same row. With nbShowInterstitial at 2, requests come at click 3 and
        // then every 2 clicks, so at 3 and 5, giving "35".
        for (int clickNumber = 1; clickNumber <= 5; clickNumber++) {
            int toasts = ShadowToast.shownToastCount();
            click(rows, 0);
            // A new toast since the last click marks a request made by this click.
            if (ShadowToast.shownToastCount() > toasts) {
                asked.append(clickNumber);
            }
        }
        assertEquals(2, adClasse.nbShowInterstitial);
        assertEquals("35", asked.toString());
        // The latest toast carries the no-fill error, prefixed with "Error: ".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
    }

    @Test
    public void settingsOpenWithAnInterstitialAndOfferTheLinks() {
        SettingsClasse.EnableFacebookAds = true;
        ListCategories list = openList();
        shadowOf(getMainLooper()).idle();
        shadowOf(list).clickMenuItem(R.id.action_settings);
        shadowOf(getMainLooper()).idle();
        // One toast, from the interstitial asked on the way to settings.
        assertEquals(1, ShadowToast.shownToastCount());
        SettingsActivity settings = next(list, SettingsActivity.class);
        assertEquals("Settings", settings.getTitle());

        int[] buttons = {R.id.privacy, R.id.moreApps, R.id.fbPage, R.id.contact};
        String[] links = {SettingsClasse.privacy_policy_url, SettingsClasse.more_apps_link, SettingsClasse.fbPage,
                "mailto:" + SettingsClasse.contactMail};
        for (int i = 0; i < buttons.length; i++) {
            settings.findViewById(buttons[i]).performClick();
            Intent link = shadowOf(settings).getNextStartedActivity();
            // The first three buttons open web links with ACTION_VIEW. The fourth, contact,
            // composes a mail with ACTION_SENDTO.
            assertEquals(i < 3 ? Intent.ACTION_VIEW : Intent.ACTION_SENDTO, link.getAction());
            assertEquals(links[i], link.getDataString());
        }
    }

    @Test
    public void loadedNativeAdsLandEveryNumberItemPerNativePlusOneAndOpenNothing() {
        AdRequest.testFill = true;
        ListCategories list = openList();
        wait(7);
        RecyclerView rows = rows(list);
        // 6 categories, 4 per ad: 6 / 4 + 1 = 2 ads, at 0 and 5
        assertEquals(8, rows.getAdapter().getItemCount());
        // Ad rows show "Ad" at positions 0 and 5. The categories shift down by one before the
        // second ad and by two after it: 6 categories end at 7.
        assertEquals("Ad", rowText(rows, 0));
        assertEquals("Create an account", rowText(rows, 1));
        assertEquals("Ad", rowText(rows, 5));
        assertEquals("Spam and phishing", rowText(rows, 7));
        click(rows, 0);
        // A click on an ad row starts no activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void eachAdHelperAddsItsAdView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each helper must add exactly one view to a new layout, whether or not an ad then loads.
        for (int helper = 0; helper < 6; helper++) {
            LinearLayout layout = new LinearLayout(activity);
            switch (helper) {
                case 0: adClasse.admobBannerCall(activity, layout); break;
                case 1: adClasse.admobBannerLargeCall(activity, layout); break;
                case 2: adClasse.admobBannerMediumCall(activity, layout); break;
                case 3: adClasse.mainAdmobNative(activity, layout); break;
                case 4: adClasse.admobNativeFullWidth(activity, layout); break;
                default: adClasse.fbBannerCall(activity, layout); break;
            }
            assertEquals(1, layout.getChildCount());
        }
    }
}
