/*
 * Predicate that is true for classes whose simple name is empty, which Java reports for anonymous
 * classes.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public final class AnonymousClassPredicate implements Function1 {
    public final static AnonymousClassPredicate INSTANCE = new AnonymousClassPredicate();

    @Override
    public final Object invoke(Object o) {
        Class<?> baseClass = (Class<?>) o;
        return baseClass.getSimpleName().length() == 0;
    }
}
