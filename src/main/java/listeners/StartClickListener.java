package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.HomeFragment;

/**
 * Click listener dispatched by type. Type 0 is the start screen's "next": it opens the home
 * screen and closes the start screen, so back leaves the app.
 */
public final class StartClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public StartClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            activity.startActivity(new Intent(activity, HomeFragment.class));
            activity.finish();
        }
    }
}
