/*
 * Runs one fixed action per tap, chosen by the code given at construction. Codes 1 and 2 close the
 * screen and leave a result for the screen that started it. The other codes open a link in
 * whichever app can view it.
 */
package callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import one.way.moonphotoeditor.R;

/**
 * Click listener of the exit screen's choices: 1 yes (finishes with RESULT_OK, so the caller
 * finishes too), 2 no (finishes with RESULT_CANCELED), 3 privacy policy, 0 rating.
 */
public final class ButtonClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int code;

    public ButtonClickListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        switch (code) {
            case 1:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 2:
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                break;
            case 3:
                open(Uri.parse(activity.getString(R.string.ph_privacy_url)));
                break;
            // This branch takes 0 and also any code outside 1 to 3. It opens the store page built
            // from the app's own package name.
            default:
                open(Uri.parse("market://details?id=" + activity.getPackageName()));
                break;
        }
    }

    private void open(Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
