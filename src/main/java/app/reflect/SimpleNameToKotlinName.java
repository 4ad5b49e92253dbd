/*
 * Singleton that maps a Class to an IdentifierName built from its simple name, or to null when
 * IdentifierName.isValid rejects that name.
 */
package app.reflect;

import functions.UnaryFunction;
import names.IdentifierName;

public final class SimpleNameToKotlinName implements UnaryFunction {
    public final static SimpleNameToKotlinName INSTANCE = new SimpleNameToKotlinName();

    @Override
    public final Object invoke(Object o) {
        Class<?> java = (Class<?>) o;
        String simpleName = java.getSimpleName();
        boolean valid = IdentifierName.isValid(simpleName);
        IdentifierName name = null;
        // Clearing the name makes the null check below skip IdentifierName.of, so an invalid name,
        // for example an anonymous class's empty one, yields null.
        if (!valid) {
            simpleName = null;
        }
        if (simpleName != null) {
            name = IdentifierName.of(simpleName);
        }
        return name;
    }
}
