/*
 * Shows a searchable list of categories read from a bundled SQLite database, opens a web page for
 * a tapped category, and places ads around the list. onCreate sets up the toolbar, copies the
 * database from assets on first run, and prepares either Facebook Audience Network or AdMob ads,
 * depending on SettingsClasse.EnableFacebookAds. It then calls adapterCategories, which fills
 * mCategorieList and, after a 7-second delay, attaches the adapter. On the AdMob path it then
 * loads native ads one after another and interleaves them into that same list, so the list holds
 * both Categorie and NativeAd entries. Search text changes reload the list through
 * adapterCategoriesFilterByName, and interstitials are tried on counted category taps and on
 * opening settings.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.FenmeDex.YahooMail.LoginYahooMailApp.adapter.ListCategorieAdapter;
import com.FenmeDex.YahooMail.LoginYahooMailApp.config.adClasse;
import com.FenmeDex.YahooMail.LoginYahooMailApp.database.DataBaseHelper;
import com.FenmeDex.YahooMail.LoginYahooMailApp.module.Categorie;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click listener, so onItemClick receives positions that index into
 * mCategorieList, ad entries included.
 */
public class ListCategories extends AppCompatActivity implements ListCategorieAdapter.ItemClickListener{
    private RecyclerView RVItems;
    /**
     * Holds Categorie rows from DataBaseHelper and, after insertAdsInMenuItems, NativeAd objects
     * at interleaved positions; every new adapter is given this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<Object> mCategorieList;
    private ListCategorieAdapter adapterRV;
    private DataBaseHelper mDBHelper;
    private LinearLayout noArticles;
    private LinearLayout loading;
    private LinearLayout popup;
    /**
     * Static; set only on the AdMob path to the NativeadView container for the large banner, and
     * cleared in onDestroy.
     */
    public static LinearLayout adViewHead;
    /**
     * Set in onCreate to this activity and cleared in onDestroy; requestNewInterstitial passes it
     * to ConsentSDK when building the ad request.
     */
    public static Activity context;

    //FacebookAds
    private InterstitialAd interstitialFbAd;
    //GoogleAdmobAds
    AdRequest adRequest;
    /**
     * Created only when Facebook ads are disabled; onItemClick and onOptionsItemSelected touch it
     * only in that case.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    int adWidth;


    /**
     * Delay in milliseconds between loading the rows and attaching the adapter in
     * adapterCategories, so 7000 keeps the loading view up for seven seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 7000;
    private int id_cat;
    public NativeBannerAd nativeAdFb;
    /**
     * Filled in load order by the loadNativeAd callbacks, and read by index in
     * insertAdsInMenuItems.
     */
    private List<NativeAd> mNativeAds = new ArrayList<NativeAd>();
    /**
     * Number of native ad requests to chain, set by loadNativeAd(); for example, 10 categories
     * with numberItemPerNative 4 gives 10 / 4 + 1 = 3.
     */
    public static int NUMBER_OF_ADS = 0;
    Toolbar toolbar;
    ActionBar actionBar;
    int rtl, ltr, arrow;
    private boolean currentListCategorie = false;
    /**
     * The ad unit ID for the native ads.
     */
    private static final String AD_UNIT_ID = SettingsClasse.Native;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ltr = R.drawable.ic_arrow_back;
        rtl = R.drawable.ic_arrow_back_rtl;
        // The back arrow starts as the left-to-right icon and is swapped for the mirrored one only
        // when RTL is forced.
        arrow = ltr;
        // Assigned before any ad setup because requestNewInterstitial builds its request from this
        // static field.
        context = ListCategories.this;
        if (SettingsClasse.supportRTL) {
            forceRTLIfSupported();
            arrow = rtl;
        }
        try {
            // The layout is set only when the SHA1 of the package name matches adClasse.pkey;
            // every findViewById below depends on that layout.
            if (AeSHAOne.SHA1(getPackageName()) == adClasse.pkey || AeSHAOne.SHA1(getPackageName()).equals(adClasse.pkey)) {
                setContentView(R.layout.activity_categories_list);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getActionBar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(arrow);

        // The screen title comes from the launching intent's "title" extra.
        setTitle(getIntent().getStringExtra("title"));
        mDBHelper = new DataBaseHelper(this);
        RVItems = findViewById(R.id.listViewtest);
        RVItems.setHasFixedSize(true);
        RVItems.setLayoutManager(new LinearLayoutManager(this));

        // The database file is checked by the name db.sqlite; when it is missing,
        // getReadableDatabase runs first and copyDatabase then writes the asset to
        // DataBaseHelper.DBLOCATION.
        File database = getApplicationContext().getDatabasePath("db.sqlite");
        if (!database.exists()) {
            mDBHelper.getReadableDatabase();
            if (!copyDatabase(this)) {
                Toast.makeText(this, "Copy data error" + DataBaseHelper.DBLOCATION, Toast.LENGTH_LONG).show();
                // On a failed copy onCreate stops here, so neither ads nor the list are set up.
                return;
            }
        }

        if (SettingsClasse.EnableFacebookAds) {
            showNativeAd();
            //facebookIniterstitialAds
            interstitialFbAd = new InterstitialAd(ListCategories.this, SettingsClasse.fbInterstitial); // This code is related to Facebook Audience Network ad.
            // This interstitial shows itself as soon as it loads, so each loadAd call elsewhere
            // acts as load-and-show.
            interstitialFbAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Load failures are reported to the user as a long toast carrying the SDK's
                    // message.
                    Toast.makeText(ListCategories.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                	   interstitialFbAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        } else {
            /*
            ----------------------GoogleAdmobCode----------------------
             */
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            // set the ad unit ID
            mInterstitialAd.setAdUnitId(SettingsClasse.Interstitial);
            // Loads a fresh ad each time one is closed, so a later isLoaded check can find a ready
            // ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial();
                }
            });
            // The first interstitial is requested up front, so it may already be loaded by the
            // time of the first counted tap.
            requestNewInterstitial();

            // Adview Layout in Activity
            adViewHead = findViewById(R.id.NativeadView);
            // The banner goes into the same NativeadView container that the Facebook path fills in
            // showNativeAd.
            adClasse.admobBannerLargeCall(this, adViewHead);
        }

        noArticles = findViewById(R.id.noArticles);
        loading = findViewById(R.id.loading);

        currentListCategorie = true;
        mCategorieList = new ArrayList<Object>();
        // The list is created just before adapterCategories, which clears and refills it.
        adapterCategories();



    }

    private void showNativeAd() {
        // Builds a Facebook native banner and adds its rendered 120-height view to the
        // NativeadView container once it loads; load errors are ignored.
        nativeAdFb = new NativeBannerAd(ListCategories.this, SettingsClasse.fbNativeBanner);
        nativeAdFb.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAdFb != null) {
                    // Unregisters any views tied to the ad before a new view is rendered for it.
                    nativeAdFb.unregisterView();
                }
                // Add the Audience Network ad to the layout
                View adView = NativeBannerAdView.render(ListCategories.this, nativeAdFb, NativeBannerAdView.Type.HEIGHT_120);
                LinearLayout nativeAdContainer = findViewById(R.id.NativeadView);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Request an ad
        nativeAdFb.loadAd();
    }


    private void insertAdsInMenuItems() {
        // When every native request failed, the list is left as it is and the adapter is not
        // notified.
        if (mNativeAds.size() <= 0) {
            return;
        }
        int index = 0;
        // Steps by numberItemPerNative + 1 and re-reads the growing size each pass; with 10
        // categories, a step of 5 and 3 ads, ads go in at 0, 5 and 10 (size 11, 12, 13), then i =
        // 15 exceeds 13 and the loop ends, so each ad is followed by four categories.
        for (int i = 0; i <= mCategorieList.size(); i = i + SettingsClasse.numberItemPerNative + 1) {
            if (mNativeAds.size() > index) {
                mCategorieList.add(i, mNativeAds.get(index));
                index++;

            }
        }
        adapterRV.notifyDataSetChanged();
    }

    //Loads native ads when Facebook ads are disabled
    private void loadNativeAd() {
        // Native ads are loaded only on the AdMob path; with Facebook enabled the list keeps only
        // categories.
        if(!SettingsClasse.EnableFacebookAds) {
            NUMBER_OF_ADS = mCategorieList.size() / SettingsClasse.numberItemPerNative + 1;
            loadNativeAd(0);
        }
    }

    //LoadNativeAd
    private void loadNativeAd(final int adLoadCount) {
        // Requests are chained: each one starts only after the previous one succeeds or fails, so
        // exactly NUMBER_OF_ADS requests are made before insertAdsInMenuItems runs, even if
        // mNativeAds ends up shorter.
        if (adLoadCount >= NUMBER_OF_ADS) {

            insertAdsInMenuItems();

            return;

        }
        // AD_UNIT_ID is a static final copy of SettingsClasse.Native, taken when this class is
        // first loaded, so later changes to that setting do not reach it.
        AdLoader.Builder builder = new AdLoader.Builder(this, AD_UNIT_ID);
        AdLoader adLoader = builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                // Keep the app install ad.
                mNativeAds.add(appInstallAd);
                loadNativeAd(adLoadCount + 1);

            }
        })
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(NativeContentAd contentAd) {
                        // Keep the content ad.
                        mNativeAds.add(contentAd);
                        loadNativeAd(adLoadCount + 1);

                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                                + " load another.");

                        // A failure still advances the count, so one failed ad does not stop the
                        // chain.
                        loadNativeAd(adLoadCount + 1);

                    }
                }).build();

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adLoader.loadAd(adRequestBuilder.build());

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        // setLayoutDirection exists only from API 17, hence the runtime version check alongside
        // the annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public void adapterCategories() {
        noArticles.setVisibility(View.GONE);
        // Clearing first makes repeated calls replace the rows rather than append to them.
        mCategorieList.clear();
        loading.setVisibility(View.VISIBLE);
        mCategorieList.addAll(mDBHelper.getListCategories());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loading.setVisibility(View.GONE);

                // A new adapter is built on the refilled list after the delay, while the loading
                // view covers the wait.
                adapterRV = new ListCategorieAdapter(ListCategories.this, mCategorieList);
                adapterRV.setClickListener(ListCategories.this);
                RVItems.setAdapter(adapterRV);
                // Native ads are requested only after adapterRV exists, because
                // insertAdsInMenuItems ends by notifying it.
                loadNativeAd();

            }
        }, SPLASH_DISPLAY_LENGTH);

    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps on native ad entries are ignored; only Categorie rows open WebActivity.
        if (mCategorieList.get(position) instanceof Categorie) {
            Categorie itemClicked = (Categorie) mCategorieList.get(position);
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("id_cat", itemClicked.getId());
            intent.putExtra("title", "" + itemClicked.getName());
            intent.putExtra("url", "" + itemClicked.getUrl());
            startActivityForResult(intent, 1);

            // The counter is compared before it is incremented; with nbShowInterstitial 3 and
            // mCount at 3, an interstitial is tried, mCount is reset to 0, and then it becomes 1
            // after this tap.
            if (adClasse.mCount == adClasse.nbShowInterstitial) {
                if (SettingsClasse.EnableFacebookAds) {
                    interstitialFbAd.loadAd();
                } else {
                    // An AdMob interstitial that has not finished loading is skipped for this
                    // round, although the counter is still reset.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
                adClasse.mCount = 0;
            }
            adClasse.mCount++;
        }
    }

    /**
     * Runs on every search keystroke. The current adapter is told of the new contents at once; an
     * empty result shows noArticles and keeps it. Otherwise a new adapter is attached after 100 ms.
     */
    public void adapterCategoriesFilterByName(String name) {
        mCategorieList.clear();
        loading.setVisibility(View.VISIBLE);
        // Search results replace the list without native ads being inserted again.
        mCategorieList.addAll(mDBHelper.getListCategoriesFilterByTitle(name));
        if (adapterRV != null) {
            adapterRV.notifyDataSetChanged();
        }
        // When results are found, the new adapter is attached 100 ms later; noArticles shows only
        // for an empty result.
        if (mCategorieList.size() != 0) {
            noArticles.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loading.setVisibility(View.GONE);
                    adapterRV = new ListCategorieAdapter(ListCategories.this, mCategorieList);
                    adapterRV.setClickListener(ListCategories.this);
                    RVItems.setAdapter(adapterRV);
                }
            }, 100);

        } else {
            noArticles.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Streams the bundled db.sqlite asset in 1 KB chunks to DataBaseHelper.DBLOCATION; any
     * exception is printed and reported as false, which makes onCreate stop.
     */
    private boolean copyDatabase(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("db.sqlite");
            String outFileName = DataBaseHelper.DBLOCATION + "db.sqlite";
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at the end of the stream, so the loop ends there.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            Log.w("MainActivity2", "DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static references so they do not keep the destroyed activity and its views
        // reachable.
        context = null;
        adViewHead = null;
    }

    private void requestNewInterstitial() {
        // Uses the static context set in onCreate; each call replaces the pending AdMob request.
        mInterstitialAd.loadAd(ConsentSDK.getAdRequest(context));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.articles, menu);

        // Restyles the SearchView's text, hint and close icon through its internal view ids.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));


        ((EditText) searchView.findViewById(R.id.search_src_text)).setTextColor(Color.WHITE);
        ((EditText) searchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.WHITE);

        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_clear);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.searchCategorie));
        // Filtering runs on every text change; returning false leaves submit and change handling
        // to the SearchView's defaults.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                adapterCategoriesFilterByName(newText);

                return false;
            }
        });
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean return_val = true;
        // Home finishes the screen; settings opens SettingsActivity and tries an interstitial
        // without touching adClasse.mCount.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_search:
                // search action
                break;
            case R.id.action_settings:
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                intent.putExtra("title", "Settings");
                startActivityForResult(intent, 1);

                if (SettingsClasse.EnableFacebookAds) {
                    interstitialFbAd.loadAd();
                } else {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
                break;
            default:
                // Any other item shows a toast first, then defers to the superclass for the return
                // value.
                Toast.makeText(ListCategories.this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
                return_val = super.onOptionsItemSelected(item);
                break;
        }
        return return_val;

    }

}
