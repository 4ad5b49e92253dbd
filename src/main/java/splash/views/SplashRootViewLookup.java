/*
 * Finds the splash root view in the given PHSplashActivity on demand through the no-argument
 * Pb.a_2 interface, returning null, as findViewById does, when the id is absent.
 */
package splash.views;

import Xb.l_2;

import com.zipoapps.premiumhelper.R;
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

public final class SplashRootViewLookup implements Pb.a_2 {
    public final PHSplashActivity activity;

    public SplashRootViewLookup(PHSplashActivity pHSplashActivity) {
        this.activity = pHSplashActivity;
    }

    @Override
    public final Object invoke() {
        l_2<Object>[] properties = PHSplashActivity.delegatedProperties;
        return this.activity.findViewById(R.id.splash_root);
    }
}
