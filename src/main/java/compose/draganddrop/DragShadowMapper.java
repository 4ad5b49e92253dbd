/*
 * Adapts CacheDrawScopeDragShadowCallback.a to the one-argument Pb.l_2 interface by casting the
 * argument to ContentDrawScope and returning the call's result unchanged.
 */
package compose.draganddrop;

import Pb.l_2;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class DragShadowMapper implements l_2 {
    public DragShadowMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) obj);
    }
}
