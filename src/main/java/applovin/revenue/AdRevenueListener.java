/*
 * Turns each paid-revenue callback from the AppLovin MAX SDK into an AdRevenueEvent and forwards
 * it to the tracker's callback, tagged with the ad unit id given at construction.
 */
package applovin.revenue;

import Qb.r_2;

import ads.AdRevenueEvent;
import ads.AdType;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import mediation.AdMediation;

public final class AdRevenueListener implements MaxAdRevenueListener {
    public final String adUnitId;
    public final RevenueTracker revenueTracker;

    public AdRevenueListener(String str, RevenueTracker revenueTracker) {
        this.adUnitId = str;
        this.revenueTracker = revenueTracker;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        r_2.g(maxAd, "ad");
        // Every event is reported as a banner in USD, whatever format or currency the MaxAd came
        // from.
        AdType adType = AdType.BANNER;
        String str = this.adUnitId;
        r_2.g(str, "adUnitId");
        r_2.g(adType, "adType");
        this.revenueTracker.callback.onRevenuePaid(new AdRevenueEvent(AdMediation.AdNetwork.APPLOVIN, "USD", maxAd.getRevenue(), str, adType, maxAd.getNetworkName()));
    }
}
