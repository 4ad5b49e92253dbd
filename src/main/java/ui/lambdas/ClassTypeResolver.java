package ui.lambdas;

import java.util.List;

import functions.Function2;

import reflect.ClassRef;

// Looks up the converter for a class with type arguments and wraps it as nullable.
public final class ClassTypeResolver implements Function2 {
    @Override
    public Object invoke(Object a, Object b) {
        ClassRef clazz = (ClassRef) a;
        List types = (List) b;
        intrinsics.KotlinIntrinsics.checkParameterNotNull(clazz, "clazz");
        intrinsics.KotlinIntrinsics.checkParameterNotNull(types, "types");
        // Same lookup as TypeArgsBiFunction kind 0, but the supplier is StringFileSupplier kind 0.
        SerialConverter converter = SerializerLookup.forParameterizedClass(clazz, SerializerLookup.forTypes(modules.EmptyModule.INSTANCE, types, true), new StringFileSupplier(types, 0));
        // A missing converter stays null instead of being wrapped.
        return converter != null ? wrappers.Nullables.of(converter) : null;
    }
}
