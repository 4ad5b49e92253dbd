/*
 * Finds the splash text view in the given PHSplashActivity on demand through Pb.a_2; findViewById
 * yields null when the id is absent, and a non-TextView under that id throws ClassCastException.
 */
package splash.views;

import Xb.l_2;

import android.widget.TextView;

import com.zipoapps.premiumhelper.R;
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

public final class SplashTextViewLookup implements Pb.a_2 {
    public final PHSplashActivity activity;

    public SplashTextViewLookup(PHSplashActivity pHSplashActivity) {
        this.activity = pHSplashActivity;
    }

    @Override
    public final Object invoke() {
        l_2<Object>[] properties = PHSplashActivity.delegatedProperties;
        return (TextView) this.activity.findViewById(R.id.splash_text);
    }
}
