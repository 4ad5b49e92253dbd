/*
 * Holds an AnimationSpec and three callbacks, and on each invoke hands them, with the single
 * incoming value, to AnchoredDraggableState.Companion.b.
 */
package app.compose.adapters2;

import Pb.a_2;
import Pb.l_2;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.AnchoredDraggableState;

public final class AnchoredDraggableFactory implements l_2 {
    public final l_2 positionMapper;
    public final a_2 positionProvider;
    public final AnimationSpec spec;
    public final l_2 velocityMapper;

    /**
     * The constructor takes spec first. invoke passes positionMapper, positionProvider, spec,
     * velocityMapper, then the input, so keep that order if the fields change.
     */
    public AnchoredDraggableFactory(AnimationSpec spec, l_2 positionMapper, l_2 velocityMapper, a_2 positionProvider) {
        this.positionMapper = positionMapper;
        this.positionProvider = positionProvider;
        this.spec = spec;
        this.velocityMapper = velocityMapper;
    }

    @Override
    public final Object invoke(Object p1) {
        return AnchoredDraggableState.Companion.b(this.positionMapper, this.positionProvider, this.spec, this.velocityMapper, p1);
    }
}
