// Stand-in for the PremiumHelper library (not served): the configuration App.onCreate builds
// (its activity classes, layouts, colours, test ad ids and the map of configured values). The
// stand-in runs no purchase, ad or intro screens, so it only keeps what it is given.
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.os.Bundle;

import java.util.Map;

import theme.ColorSet;

public final class PremiumHelperConfiguration {
    private final Class<?> mainActivity;
    private final Class<?> introActivity;
    private final Class<?> warmSplashActivity;
    private final Object option4;
    private final int[] layouts1;
    private final int[] layouts2;
    private final int[] layouts3;
    private final boolean flag1;
    private final boolean flag2;
    private final ColorSet colors;
    private final Bundle adsExtras;
    private final Map<String, Object> values;
    private final Object option13;

    /**
     * App passes null for the fourth and the last argument; their types are unknown, so they are
     * kept as plain objects.
     */
    public PremiumHelperConfiguration(Class<?> mainActivity, Class<?> introActivity, Class<?> warmSplashActivity,
            Object option4, int[] layouts1, int[] layouts2, int[] layouts3, boolean flag1, boolean flag2,
            ColorSet colors, Bundle adsExtras, Map<String, Object> values, Object option13) {
        this.mainActivity = mainActivity;
        this.introActivity = introActivity;
        this.warmSplashActivity = warmSplashActivity;
        this.option4 = option4;
        this.layouts1 = layouts1;
        this.layouts2 = layouts2;
        this.layouts3 = layouts3;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.colors = colors;
        this.adsExtras = adsExtras;
        this.values = values;
        this.option13 = option13;
    }
}
