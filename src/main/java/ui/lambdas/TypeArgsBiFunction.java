/*
 * Runs a body chosen by kind. Kind 0 finds the converter for a class from its type arguments, and
 * any other kind passes a saver scope and a locale to a text saver helper.
 */
package ui.lambdas;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.intl.Locale;

import java.util.List;

import functions.Function2;

import reflect.ClassRef;

// kind 0 looks up the converter for a class with type arguments; kind 1 is an unrelated saver lambda.
public final class TypeArgsBiFunction implements Function2 {
    public final int kind;

    public TypeArgsBiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch(kind) {
            case 0:
                ClassRef clazz = (ClassRef) a;
                List types = (List) b;
                intrinsics.KotlinIntrinsics.checkParameterNotNull(clazz, "clazz");
                intrinsics.KotlinIntrinsics.checkParameterNotNull(types, "types");
                // Type-argument converters are looked up with an empty module. ValueSupplier kind
                // 0 supplies the first type argument, resolved. The result is returned unwrapped.
                return SerializerLookup.forParameterizedClass(clazz, SerializerLookup.forTypes(modules.EmptyModule.INSTANCE, types, true), new ValueSupplier(types, 0));
            default: return SaversKt.a((SaverScope) a, (Locale) b);
        }
    }
}
