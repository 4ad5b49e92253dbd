/*
 * Base Application that stores itself as the static instance, installs MultiDex and starts Google
 * Mobile Ads. It also holds the ad unit ids as mutable statics, which AppOpenManager and
 * MyAdsManager read when loading ads.
 */
package one.way.moonphotoeditor;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import callbacks.InitializationListener;

import com.google.android.gms.ads.MobileAds;

public class Myapplication extends MultiDexApplication {

    public static Myapplication instance;
    public static AppOpenManager appOpenManager;


    /**
     * Public and non-final, so any code can reassign these; a load uses whatever value is set at
     * that moment.
     */
    public static String APP_OPEN_AD_PUB_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String INTRESTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String BANNER_AD_PUB_ID = "YOUR_BANNER_AD_UNIT_ID";
    public static String NATIVE_AD_PUB_ID = "YOUR_NATIVE_AD_UNIT_ID";

    /**
     * Returns null before onCreate. AppApplication declares its own static getInstance, which
     * hides this one.
     */
    public static synchronized Myapplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MultiDex.install(this);

        MobileAds.initialize(this, new InitializationListener());



    }
}
