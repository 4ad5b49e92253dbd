package v4;

import android.content.Context;
import android.view.View;

import cb.NativeAdClickListener;

/**
 * Click listener with a code per caller; 5 is the affiliate banner. The banners carry no link of
 * their own, so the banner opens the affiliate link of the first native entry.
 */
public final class BannerClickListener implements View.OnClickListener {

    public final Context context;
    public final int code;

    public BannerClickListener(Context context, int code) {
        this.context = context;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (code == 5) {
            new NativeAdClickListener(context, 0).onClick(v);
        }
    }
}
