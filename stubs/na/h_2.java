// Stand-in for the PremiumHelper library (not served): what its rate dialog reports to the helper
// (PremiumHelper.J). c_2: the user rated, from which screen, for which app.
package na;

public abstract class h_2 {
    public static final class c_2 extends h_2 {
        public final String source;
        public final String packageName;

        public c_2(String source, String packageName) {
            this.source = source;
            this.packageName = packageName;
        }

        @Override
        public String toString() {
            return "rated " + this.packageName + " from " + this.source;
        }
    }
}
