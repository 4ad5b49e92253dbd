/*
 * Sets the horizontal scale of a RenderNode in place.
 */
package view.inspection;

import android.graphics.RenderNode;

public final class RenderNodeScaleXSetter {
    public static void setRenderNodeScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }
}
