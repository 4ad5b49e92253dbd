// Stand-in for the PremiumHelper library (not served): the banner-ad view the local music layouts
// hold. No ads are served, so it shows nothing (it is gone from the layout).
package com.zipoapps.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PhShimmerBannerAdView extends View {
    public PhShimmerBannerAdView(Context context) {
        this(context, null);
    }

    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
