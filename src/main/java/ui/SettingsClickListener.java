/*
 * Click handler whose int type picks the action. 0 opens PHSettingsActivity from a HomeFragment
 * target, and any other value rewrites the state in a g_2 target's a().i. A target of the wrong
 * class for its type fails the cast with ClassCastException.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import na.g_2;
import na.s_2;

import od.j0_2;

import one.way.moonphotoeditor.FMRadioAppData.Fragments.HomeFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SettingsClickListener(Object target, int type) {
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
                Context context = f;
                com.zipoapps.premiumhelper.PremiumHelper instance = com.zipoapps.premiumhelper.PremiumHelper.a_2.a();
                com.zipoapps.premiumhelper.ui.settings.b_2 config = new com.zipoapps.premiumhelper.ui.settings.b_2.a_2().a();
                int ignored = PHSettingsActivity.d;
                Intent intent = new Intent(context, PHSettingsActivity.class);
                // The extras are the Bundle returned by a() of a b_2 built through its nested a_2
                // with no options set.
                intent.putExtras(config.a());
                context.startActivity(intent);
            }
            default -> {
                g_2 f = (g_2) t;
                j0_2 stateFlow = f.a().i;
                // While c returns false, the loop reads the value again, so the new s_2 is built
                // from the latest one. Only the fifth of the seven flags passed is false.
                Object previous;
                // Retry until the state is replaced atomically
                do {
                    previous = stateFlow.getValue();
                } while (!stateFlow.c(previous, s_2.a((s_2) previous, true, true, true, true, false, true, true)));
            }
        }
    }
}
