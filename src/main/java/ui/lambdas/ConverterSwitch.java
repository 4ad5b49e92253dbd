/*
 * Runs one of three bodies chosen by kind. Kind 0 finds the converter for a class, while kind 1
 * and every other kind pass the argument to Compose helpers.
 */
package ui.lambdas;

import app.serialization.PlatformChecks;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextLayoutResult;

import functions.Function1;

import reflect.ClassRef;

// kind 0 looks up the converter for a class; the other kinds are unrelated lambdas sharing this class.
public final class ConverterSwitch implements Function1 {
    public final int kind;

    public ConverterSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a) {
        switch(kind) {
            case 0:
                ClassRef clazz = (ClassRef) a;
                intrinsics.KotlinIntrinsics.checkParameterNotNull(clazz, "it");
                SerialConverter converter = SerializerLookup.forClass(clazz);
                // With no registered converter, a polymorphic class gets a PolymorphicInfo built
                // for it. Any other class yields null, which is returned as it is.
                if (converter == null) {
                    if (PlatformChecks.isPolymorphic(clazz)) {
                        converter = new PolymorphicInfo<>(clazz);
                    }
                }
                return converter;
            case 1:  return CoreTextFieldKt.p((TextLayoutResult) a);
            default: return SaversKt.h(a);
        }
    }
}
