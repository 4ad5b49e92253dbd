/*
 * Runs a body chosen by kind. Kind 0 returns a nullable-wrapped converter for a class, kind 1
 * passes a DismissDirection to a swipe-to-dismiss helper, and any other kind calls a text saver
 * helper.
 */
package ui.lambdas;

import app.serialization.PlatformChecks;

import androidx.compose.material.DismissDirection;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.ui.text.SaversKt;

import functions.Function1;

import reflect.ClassRef;

// kind 0 looks up the converter for a class and wraps it as nullable; the other kinds are unrelated lambdas.
public final class ConverterSwitchWithDismiss implements Function1 {
    public final int kind;

    public ConverterSwitchWithDismiss(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a) {
        switch(kind) {
            case 0:
                ClassRef clazz = (ClassRef) a;
                intrinsics.KotlinIntrinsics.checkParameterNotNull(clazz, "it");
                SerialConverter converter = SerializerLookup.forClass(clazz);
                // When the lookup misses, a polymorphic class falls back to a PolymorphicInfo. For
                // any other class, null comes back bare, so only a found or built converter is
                // wrapped.
                if (converter == null) {
                    if (PlatformChecks.isPolymorphic(clazz)) {
                        converter = new PolymorphicInfo<>(clazz);
                    } else {
                        return null;
                    }
                }
                return wrappers.Nullables.of(converter);
            case 1:  return SwipeToDismissKt.b((DismissDirection)a);
            default: return SaversKt.r(a);
        }
    }
}
