package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.app.Activity;

/**
 * Static app-wide settings. Only the static fields are used.
 */
public class SettingsClasse extends Activity {

    public static boolean supportRTL = false;
    public static String contactMail = "contact@mail.example"; //Your mail

    /**
     * Chooses between the Facebook and AdMob ad paths. Splash replaces this with the stored
     * preference value when one exists.
     */
    public static boolean EnableFacebookAds = false;
    public static String publisherID = "YOUR_PUBLISHER_ID"; //EU Consent

    /*
    ----FacebookAds----
     */
    public static String fbNativeBanner = ""; //Facebook Native Banner ID
    public static String fbBanner = ""; //Facebook Banner ID
    public static String fbInterstitial = ""; //Facebook Interstitial ID 

    /*
    ----AdmobAds----
     */
    public static String admBanner = ""; //Admob Banner ID 
    /**
     * Empty defaults; Splash replaces them with the values stored in MyPref when those keys exist.
     */
    public static String Interstitial = ""; //Admob Interstitial ID 
    public static String Native = ""; //Admob Native ID 
    /**
     * Number of categories between two native ads. The insertion step is this value plus 1.
     */
    public static int numberItemPerNative = 4; //number items to insert native ads RV

    /**
     * link privacy policy app  
     */
    public static String privacy_policy_url = "http://site.example/privacy.txt/"; //link privacy policy app

    public static String more_apps_link = "http://play.google.com/store/apps/dev?id=ExampleDeveloper"; // Developer Store link
    public static String unitsIdLink = "http://site.example/ads.txt";             // Link Enbale && Disable ADS
    public static String fbPage = "https://facebook.com"; //Facebook Page

}
