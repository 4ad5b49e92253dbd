/*
 * Declares an empty final class in app.inspector2 with no members.
 */
package app.inspector2;

public final class EmptyInspectorHelper {
}
