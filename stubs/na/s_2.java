// Stand-in for the PremiumHelper library (not served): the star row of its rate dialog. The order
// of the seven flags follows the program's star listeners (ui.TypedClickListener sets two stars,
// ui.SettingsClickListener five): stars 1 and 2, the rate button enabled, star 3, a low rating
// (four stars or fewer), stars 4 and 5.
package na;

public final class s_2 {
    public final boolean star1;
    public final boolean star2;
    public final boolean rateEnabled;
    public final boolean star3;
    public final boolean low;
    public final boolean star4;
    public final boolean star5;

    public s_2(boolean star1, boolean star2, boolean rateEnabled, boolean star3, boolean low, boolean star4,
            boolean star5) {
        this.star1 = star1;
        this.star2 = star2;
        this.rateEnabled = rateEnabled;
        this.star3 = star3;
        this.low = low;
        this.star4 = star4;
        this.star5 = star5;
    }

    /**
     * Returns a copy of state with all seven flags replaced, in the constructor's order.
     */
    public static s_2 a(s_2 state, boolean star1, boolean star2, boolean rateEnabled, boolean star3, boolean low,
            boolean star4, boolean star5) {
        return new s_2(star1, star2, rateEnabled, star3, low, star4, star5);
    }
}
