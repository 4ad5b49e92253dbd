/*
 * Static helpers that load and show ads: Google Mobile Ads interstitials and banners, and native
 * ads from either Google or AppLovin MAX. State is static and shared across activities: the last
 * interstitial, a failure counter, and the AppLovin loader and ad. Results arrive in separate
 * listener classes that get the target layout. google_show shows only when a network is connected,
 * and then always asks for a new interstitial.
 */
package one.way.moonphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import callbacks.InterstitialLoadCallback;
import callbacks.NativeAdListener;
import callbacks.AppLovinNativeListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import banner.BannerAdListener;

public class MyAdsManager {
    /**
     * Read by google_show; this class never assigns it.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd InterstialAd_Normal;
    public static MaxAd nativeAd;

    public static MaxNativeAdLoader nativeAdLoader;

    /**
     * google_show shows only while this is 0; this class never changes it.
     */
    public static int Inter_Failed_Normal = 0;
    public AdView adView1;
    public static FrameLayout nativeAdLayout;



    /**
     * Any exception during the request is swallowed, and the load result goes to
     * InterstitialLoadCallback.
     */
    public static void google_int_load(final Activity activity) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(activity,
                    Myapplication.INTRESTITIAL_AD_PUB_ID, adRequest, new InterstitialLoadCallback());


        } catch (Exception e) {

        }

    }

    public static void google_show(final Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network, and in that case nothing is
        // shown or loaded.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            if (Inter_Failed_Normal == 0 && InterstialAd_Normal != null) {
                InterstialAd_Normal.show(activity);
            }
            // Asks for a new load after each attempt, so the next call can find an ad ready.
            google_int_load(activity);
        }
    }


    /**
     * The AdView is not put into the layout here; BannerAdListener receives both the layout and
     * the view.
     */
    public static void loadBanner(Activity myActivity, LinearLayout adBannerLayout) {
        AdView adView = new AdView(myActivity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Myapplication.BANNER_AD_PUB_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(adBannerLayout,adView));
    }

    /**
     * Replaces the shared loader on every call, and its revenue listener does nothing.
     */
    public static void loadNativeAppLoving(Context context, LinearLayout nativeAdLayout) {
        nativeAdLoader = new MaxNativeAdLoader("YOUR_APPLOVIN_NATIVE_AD_UNIT_ID", context);
        nativeAdLoader.setRevenueListener(ad -> {

        });
        nativeAdLoader.setNativeAdListener(new AppLovinNativeListener(nativeAdLayout));
        nativeAdLoader.loadAd();
    }


    public static void loadNative(Context context, LinearLayout nativeAdLayout) {
        AdLoader adLoader = new AdLoader.Builder(context, Myapplication.NATIVE_AD_PUB_ID)
                .forNativeAd(new NativeAdLoadedListener(context, nativeAdLayout))
                .withAdListener(new NativeAdListener())
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Expects loadNativeAppLoving to have run first; otherwise nativeAdLoader is null and destroy
     * throws.
     */
    public static void destroyedAppLoving() {
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }

        nativeAdLoader.destroy();
    }
}
