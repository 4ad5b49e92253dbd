/*
 * Declares an empty final class with no fields or methods.
 */
package app.serialization;

public final class SerializationHelper {
}
