/*
 * Deferred factory whose type selects its product. For type 0, invoke builds an object-kind
 * descriptor named kotlin.Unit with no child elements, configured by a type-0 DrawerOffsetUpdater
 * over the target; for any other type it returns MagnifierNode.c applied to the target.
 */
package app.serialization;

import androidx.compose.foundation.MagnifierNode;

import functions.Function0;

import descriptors.Descriptor;
import descriptors.Descriptors;
import descriptors.Kind;

public final class DeferredUnitSerializer implements Function0 {
    public final int type;
    public final Object target;

    public DeferredUnitSerializer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Descriptors.createWithBuilder("kotlin.Unit", Kind.ObjectKind.instance, new Descriptor[0], new DrawerOffsetUpdater((UnitSerializer) this.target, 0));
            default:
                return MagnifierNode.c((MagnifierNode) this.target);
        }
    }
}
