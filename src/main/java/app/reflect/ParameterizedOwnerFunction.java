/*
 * Singleton function that returns the owner of a ParameterizedType when that owner is itself
 * parameterized, and null otherwise.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import functions.UnaryFunction;

public final class ParameterizedOwnerFunction implements UnaryFunction {
    public final static ParameterizedOwnerFunction INSTANCE = new ParameterizedOwnerFunction();

    @Override
    public final Object invoke(Object o) {
        ParameterizedType it = (ParameterizedType) o;
        // reads the static list so that ObjectStreams is initialized
        List stream = ObjectStreams.provideStream;
        runtime.KotlinIntrinsics.checkNotNullParameter(it, "it");
        Type ownerType = it.getOwnerType();
        // For Outer<String>.Inner<Integer> this returns Outer<String>. A plain Class owner, or a
        // missing owner on a top-level type, gives null.
        if (ownerType instanceof ParameterizedType) {
            return (ParameterizedType) ownerType;
        }
        return null;
    }
}
