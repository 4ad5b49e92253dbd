/*
 * Stateless function, shared through one INSTANCE, that maps a ParameterizedType to a sequence
 * over its actual type arguments.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import collections.ArraySequences;
import functions.UnaryFunction;

public final class ActualTypeArgumentsFunction implements UnaryFunction {
    public final static ActualTypeArgumentsFunction INSTANCE = new ActualTypeArgumentsFunction();

    @Override
    public final Object invoke(Object o) {
        ParameterizedType it = (ParameterizedType) o;
        // reads the static list so that ObjectStreams is initialized
        List stream = ObjectStreams.provideStream;
        runtime.KotlinIntrinsics.checkNotNullParameter(it, "it");
        // For Map<String, Integer> this gives the array [String, Integer]. Input that is not a
        // ParameterizedType fails earlier, at the cast, with ClassCastException; null passes the
        // cast and is then rejected by the not-null check.
        Type[] actualTypeArguments = it.getActualTypeArguments();
        runtime.KotlinIntrinsics.checkNotNullExpressionValue(actualTypeArguments, "getActualTypeArguments(...)");
        return ArraySequences.asSequence(actualTypeArguments);
    }
}
