package cb;

import android.view.View;

import one.way.moonphotoeditor.AffilIntAdActivity;

/**
 * Clicks of the affiliate interstitial: 0 is the close label, every other view opens the
 * affiliate link.
 */
public final class InterstitialAdClickListener implements View.OnClickListener {

    public final AffilIntAdActivity activity;
    public final int code;

    public InterstitialAdClickListener(AffilIntAdActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (code == 0) {
            activity.finish();
        } else {
            AffilIntAdActivity.openAffiliateLink(activity);
        }
    }
}
