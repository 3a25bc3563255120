/*
 * Adds AdMob and Facebook banner and native ad views to a caller's LinearLayout, and fetches the
 * ad unit ids they use from a remote text list. getAds reads the ids on a background thread, then
 * on the UI thread copies them into SettingsClasse and saves them through Splash.editor. Each
 * builder reads its unit id from SettingsClasse when it is called, so only views built after that
 * update use the fetched ids. Both native builders share one static view field and make their
 * container visible once an ad loads.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp.config;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.FenmeDex.YahooMail.LoginYahooMailApp.ConsentSDK;
import com.FenmeDex.YahooMail.LoginYahooMailApp.SettingsClasse;
import com.FenmeDex.YahooMail.LoginYahooMailApp.Splash;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class adClasse {

    /**
     * Shared by both native builders, so each call replaces the reference left by the previous
     * one.
     */
    static NativeExpressAdView adView;
    public static int nbShowInterstitial = 2;
    public static int mCount = 0;
    /**
     * Set to true only by mainAdmobNative's load callback; nothing here resets it.
     */
    public static boolean nativeLoader = false;
    public static String pkey = "PKEY_PLACEHOLDER";

    public static void admobBannerCall(Activity activity, LinearLayout linearLayout){

       AdView adView = new AdView(activity);
        adView.setAdUnitId(SettingsClasse.admBanner);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The request comes from ConsentSDK, which builds it for this activity.
        adView.loadAd(ConsentSDK.getAdRequest(activity));
        linearLayout.addView(adView);

    }

    public static void admobBannerLargeCall(Activity activity, LinearLayout linearLayout){
        AdView adView = new AdView(activity);
        adView.setAdUnitId(SettingsClasse.admBanner);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.loadAd(ConsentSDK.getAdRequest(activity));
        linearLayout.addView(adView);

    }
    public static void admobBannerMediumCall(Activity activity, LinearLayout linearLayout){
        AdView adView = new AdView(activity);
        adView.setAdUnitId(SettingsClasse.admBanner);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.loadAd(ConsentSDK.getAdRequest(activity));
        linearLayout.addView(adView);

    }



    public static void mainAdmobNative(Activity activity, final LinearLayout linearLayout){

        adView = new NativeExpressAdView(activity);
        adView.setAdUnitId(SettingsClasse.Native);
        // Fixed size of 300 by 150 dp, unlike the full-width variant below.
        adView.setAdSize(new AdSize(300, 150));
        adView.loadAd(ConsentSDK.getAdRequest(activity));
        linearLayout.addView(adView);
        adView.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                nativeLoader=true;
                // The container becomes visible only after an ad arrives, so whatever visibility
                // the caller gave it stays in place until then.
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

    }
    public static void admobNativeFullWidth(Activity activity, final LinearLayout linearLayout) {
        adView = new NativeExpressAdView(activity);
        adView.setAdUnitId(SettingsClasse.Native);
        // The ad spans its container at 150 dp high.
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 150));
        adView.loadAd(ConsentSDK.getAdRequest(activity));
        linearLayout.addView(adView);
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
    }


    // Reads up to 8 lines of ad unit ids from the remote link and stores them in the settings
    public static void getAds(final Activity activity){
        Thread thread = new Thread(new Runnable() {
            public void run() {
              // Final so the UI-thread task can read it; if the fetch fails it stays empty, and
              // the first lines.get(0) throws and is logged before any setting changes.
              final ArrayList<String> lines = new ArrayList<String>();
                try {
                    URL url = new URL(SettingsClasse.unitsIdLink);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // The connect wait is capped at 60 seconds; no read timeout is set.
                    urlConnection.setConnectTimeout(60000);

                    BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    String str;
                    int i = 0;
                    while ((str = in.readLine()) != null) {
                        // Stops after 8 lines; only indexes 0 to 6 are read below.
                        if (i == 8) {
                            break;
                        }
                        lines.add(str);
                        i++;
                    }
                    in.close();
                } catch (Exception exp) {
                    // Any failure ends the read, and whatever lines were already collected are
                    // still handed to the UI step.
                    Log.d("MyTag", exp.toString());

                }



                // Settings are written on the UI thread, after the network work has finished.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // Lines are taken by position: 0 banner, 1 interstitial, 2 native, 3
                            // to 5 Facebook ids, 6 the enable flag. With only 4 lines, the fields
                            // for indexes 0 to 3 change, lines.get(4) throws, and nothing is saved
                            // because commit comes last.
                            SettingsClasse.admBanner = lines.get(0).trim();
                            SettingsClasse.Interstitial = lines.get(1).trim();
                            SettingsClasse.Native = lines.get(2).trim();
                            SettingsClasse.fbBanner = lines.get(3).trim();
                            SettingsClasse.fbInterstitial = lines.get(4).trim();
                            SettingsClasse.fbNativeBanner = lines.get(5).trim();
                            // Only a trimmed value of exactly 1 enables Facebook ads; for example
                            // " 1 " enables them and "true" disables them.
                            if (lines.get(6).trim() == "1" || lines.get(6).trim().equals("1")) {
                                SettingsClasse.EnableFacebookAds = true;
                            } else {
                                SettingsClasse.EnableFacebookAds = false;
                            }

                            Splash.editor.putString("admBanner",SettingsClasse.admBanner);
                            Splash.editor.putString("Interstitial",SettingsClasse.Interstitial);
                            Splash.editor.putString("Native",SettingsClasse.Native);
                            Splash.editor.putString("fbBanner",SettingsClasse.fbBanner);
                            Splash.editor.putString("fbInterstitial",SettingsClasse.fbInterstitial);
                            Splash.editor.putString("fbNativeBanner",SettingsClasse.fbNativeBanner);
                            Splash.editor.putBoolean("EnableFacebookAds",SettingsClasse.EnableFacebookAds);
                            // commit writes the saved values synchronously on the UI thread.
                            Splash.editor.commit();

                        } catch (Exception exp2) {

                            Log.d("exepGetads",exp2.toString());
                        }
                    }
                });

            }
        });
        thread.start();
    }


    public static void fbBannerCall(Activity activity, LinearLayout linearLayout){

        // Facebook banner 50 dp high, using the unit id currently held in SettingsClasse.fbBanner.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, SettingsClasse.fbBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        linearLayout.addView(adView);
        adView.loadAd();
    }



}
