/*
 * Pads an activity's content view by the system bar insets, so its layout is not drawn under the
 * status and navigation bars.
 */
package app.radio2;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsHelper {
  private WindowInsetsHelper() {}

  public static WindowInsetsCompat applySystemBarPadding(View root, WindowInsetsCompat insets) {
    return applyInsets(root, insets);
  }

  public static void apply(Activity activity) {
    View contentView = activity.findViewById(android.R.id.content);
    // The listener runs on every inset dispatch, so the padding follows rotation and changes to
    // the bars.
    ViewCompat.setOnApplyWindowInsetsListener(contentView, WindowInsetsHelper::applySystemBarPadding);
  }

  private static WindowInsetsCompat applyInsets(View root, WindowInsetsCompat insets) {
    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
    // This replaces any padding the view already had, including padding set in its layout.
    root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
    // Returning the insets unchanged lets child views still receive them.
    return insets;
  }
}
