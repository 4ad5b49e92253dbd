/*
 * Holds one static method that does nothing when called, with no state and no effect.
 */
package measurement;

public final class MeasurementNoOpA {
   public static void noOp() {
   }
}
