/*
 * Static wrapper that returns the display's rounded corner at a position. Display.getRoundedCorner
 * needs API level 31 and returns null when that corner has no rounding.
 */
package callbacks;

import android.view.Display;
import android.view.RoundedCorner;

public final class RoundedCornerHelper {
   public RoundedCornerHelper() {
   }

   public static RoundedCorner getRoundedCorner(int position, Display display) {
      return display.getRoundedCorner(position);
   }
}
