// Stand-in for the PremiumHelper library (not served): its rate dialog, opened by
// PremiumHelper.J.b(activity, source). It shows a question, five stars and a "Rate" button (enabled
// once a star is chosen). Two stars, five stars and the button are handled by the program's own
// listeners with type 1 (ui.TypedClickListener, ui.SettingsClickListener, ui.RateUsClickListener,
// which records the rating and dismisses the dialog); stars 1, 3 and 4 the same way here.
package na;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zipoapps.premiumhelper.PremiumHelper;

import od.j0_2;

public final class g_2 extends DialogFragment {
    private j_2 state;
    private final TextView[] stars = new TextView[5];
    private Button rate;

    /**
     * The dialog's state, made on first use.
     */
    public j_2 a() {
        if (this.state == null) {
            this.state = new j_2(PremiumHelper.a_2.a().J, requireArguments().getString("source"),
                    requireContext().getPackageName());
        }
        return this.state;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView question = new TextView(context);
        question.setText("How do you like the app?");
        root.addView(question);
        LinearLayout row = new LinearLayout(context);
        for (int k = 0; k < this.stars.length; k++) {
            int count = k + 1;
            View.OnClickListener choose = count == 2 ? new ui.TypedClickListener(this, 1)
                    : count == 5 ? new ui.SettingsClickListener(this, 1) : v -> choose(count);
            TextView star = new TextView(context);
            star.setTextSize(32);
            star.setOnClickListener(v -> {
                choose.onClick(v);
                render();
            });
            this.stars[k] = star;
            row.addView(star);
        }
        root.addView(row);
        this.rate = new Button(context);
        this.rate.setText("Rate");
        this.rate.setOnClickListener(new ui.RateUsClickListener(this, 1));
        root.addView(this.rate);
        render();
        return root;
    }

    // Lights the first count stars, as the program's listeners do for two and five.
    private void choose(int count) {
        j0_2 stateFlow = a().i;
        Object previous;
        do {
            previous = stateFlow.getValue();
        } while (!stateFlow.c(previous, s_2.a((s_2) previous, true, count >= 2, true, count >= 3, count <= 4,
                count >= 4, count >= 5)));
    }

    private void render() {
        s_2 s = (s_2) a().i.getValue();
        boolean[] lit = {s.star1, s.star2, s.star3, s.star4, s.star5};
        for (int k = 0; k < this.stars.length; k++) {
            this.stars[k].setText(lit[k] ? "\u2605" : "\u2606");
        }
        this.rate.setEnabled(s.rateEnabled);
    }
}
