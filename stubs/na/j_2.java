// Stand-in for the PremiumHelper library (not served): the state of its rate dialog (na.g_2): the
// star row (i), where the outcome goes (a), the screen that opened it (f), the app being rated
// (g) and whether a rating has been recorded (h).
package na;

import android.util.Log;

import com.zipoapps.premiumhelper.PremiumHelper;

import od.j0_2;

public final class j_2 {
    public final PremiumHelper.RateUs a;
    public final String f;
    public final String g;
    public boolean h;
    public final j0_2 i = new j0_2(new s_2(false, false, false, false, false, false, false));

    public j_2(PremiumHelper.RateUs a, String f, String g) {
        this.a = a;
        this.f = f;
        this.g = g;
    }

    /**
     * The number of lit stars.
     */
    public int c() {
        s_2 stars = (s_2) this.i.getValue();
        int count = 0;
        for (boolean lit : new boolean[]{stars.star1, stars.star2, stars.star3, stars.star4, stars.star5}) {
            if (lit) {
                count++;
            }
        }
        return count;
    }

    /**
     * Records the rating given with the named action; after it, h is true and later taps record
     * nothing.
     */
    public void d(int stars, String action) {
        this.h = true;
        Log.i("PremiumHelper", "rate dialog " + action + ": " + stars + " stars");
    }
}
