/*
 * Click handler whose int type picks the action. 0 passes a HomeFragment target, with "main", to
 * the PremiumHelper instance's J.b. Any other value runs the steps below on a g_2 target and then
 * dismisses it.
 */
package ui;

import android.view.View;

import na.g_2;
import na.j_2;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.HomeFragment;

public final class RateUsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RateUsClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Object t = this.target;
        switch (this.type) {
            case 0 -> {
                int i = HomeFragment.NONE;
                HomeFragment f = (HomeFragment) t;
                com.zipoapps.premiumhelper.PremiumHelper instance = com.zipoapps.premiumhelper.PremiumHelper.a_2.a();
                instance.J.b(f, "main");
            }
            default -> {
                g_2 f = (g_2) t;
                j_2 ratingState = f.a();
                // The block runs only while ratingState.h is false, but dismissAllowingStateLoss
                // below runs in both cases.
                if (!ratingState.h) {
                    na.h_2.c_2 feedback = new na.h_2.c_2(ratingState.f, ratingState.g);
                    ratingState.a.m(feedback);
                    int stars = ratingState.c();
                    ratingState.d(stars, "rate");
                    // The value from c() picks the label. For example, 5 sends "positive" and also
                    // logs Rate_us_positive, while 4 or less sends only "negative".
                    if (stars > 4) {
                        com.zipoapps.premiumhelper.PremiumHelper.a_2.a().e_3.m("positive");
                        analytics.Analytics.logEvent(com.zipoapps.premiumhelper.PremiumHelper.a_2.a().n.a, "Rate_us_positive", null, 6);
                    } else {
                        com.zipoapps.premiumhelper.PremiumHelper.a_2.a().e_3.m("negative");
                    }
                    com.zipoapps.premiumhelper.PremiumHelper.a_2.a().n.b.a("First_rate_review_done", kotlin.collections.MapsKt.emptyMap());
                }
                f.dismissAllowingStateLoss();
            }
        }
    }
}
