/*
 * Offers one static method that takes no arguments and has no effect.
 */
package app.adservices;

public final class NoOp {
    public static void doNothing() {
    }
}
