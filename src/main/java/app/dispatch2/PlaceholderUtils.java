/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package app.dispatch2;

public final class PlaceholderUtils {
}
