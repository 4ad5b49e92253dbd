package app.reflect;

import functions.UnaryFunction;

public final class AnonymousClassPredicate implements UnaryFunction {
    public final static AnonymousClassPredicate INSTANCE = new AnonymousClassPredicate();

    @Override
    public final Object invoke(Object o) {
        Class<?> baseClass = (Class<?>) o;
        // Anonymous classes have an empty simple name, so they give true.
        return baseClass.getSimpleName().length() == 0;
    }
}
