/*
 * Static wrapper that sets a RenderEffect on a RenderNode. Passing null as the effect clears any
 * effect already on the node.
 */
package render;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffects {
   public RenderEffects() {
   }

   public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
      node.setRenderEffect(effect);
   }
}
