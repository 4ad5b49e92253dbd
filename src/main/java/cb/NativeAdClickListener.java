package cb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import one.way.moonphotoeditor.AffilAds;

/**
 * Install button of the affiliate native view: opens the link of the entry at position, read from
 * AffilAds.responseAffil when clicked.
 */
public final class NativeAdClickListener implements View.OnClickListener {

    public final Context context;
    public final int position;

    public NativeAdClickListener(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AffilAds.responseAffil.get(position).getAffiliate_link()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
