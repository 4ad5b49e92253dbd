/*
 * Single-argument callback whose type selects one of two jobs. Type 0 sets a descriptor builder's
 * attributes to NullValueMarker.instance and returns UnitValue.instance, while any other type
 * unboxes a Float and returns DrawerState.a applied to the target drawer and that value.
 */
package app.serialization;

import androidx.compose.material.DrawerState;

import core.UnitValue;

import functions.Function1;

import descriptors.DescriptorBuilder;

import intrinsics.KotlinIntrinsics;

import util.functions.NullValueMarker;

public final class DrawerOffsetUpdater implements Function1 {
    public final int type;
    public final Object target;

    public DrawerOffsetUpdater(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                DescriptorBuilder builder = (DescriptorBuilder) value;
                KotlinIntrinsics.checkParameter(builder, "$this$buildSerialDescriptor");
                ((UnitSerializer) this.target).getClass();
                builder.attributes = NullValueMarker.instance;
                return UnitValue.instance;
            default:
                // The input must be a Float; a null input or any other type fails here.
                float floatValue = ((Float) value).floatValue();
                return DrawerState.a((DrawerState) this.target, floatValue);
        }
    }
}
