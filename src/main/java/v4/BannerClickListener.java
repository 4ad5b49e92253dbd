package v4;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import one.way.moonphotoeditor.AffilAds;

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
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AffilAds.responseAffil.get(0).getAffiliate_link()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
