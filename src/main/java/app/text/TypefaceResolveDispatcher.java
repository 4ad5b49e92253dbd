/*
 * Forwards the argument together with the captured object, picked by lambdaId. Id 0 passes a
 * TypefaceRequest to FontFamilyResolverImpl.e. Any other id passes an int to
 * SnapshotMutableIntStateImpl.b.
 */
package app.text;

import Pb.l_2;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

public final class TypefaceResolveDispatcher implements l_2 {
    public final int lambdaId;
    public final Object captured;

    public TypefaceResolveDispatcher(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return FontFamilyResolverImpl.e((FontFamilyResolverImpl) this.captured, (TypefaceRequest) obj);
            default:
                // obj must be a boxed Integer; a null here throws NullPointerException on
                // unboxing.
                return SnapshotMutableIntStateImpl.b((SnapshotMutableIntStateImpl) this.captured, ((Integer) obj).intValue());
        }
    }
}
