/*
 * Touch listener that hands every touch event on the view to a2_2.K.
 */
package callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.a2_2;

public final class TouchForwarder implements View.OnTouchListener {
   public TouchForwarder() {
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // The returned boolean decides whether the event counts as consumed.
      return a2_2.K(view, event);
   }
}
