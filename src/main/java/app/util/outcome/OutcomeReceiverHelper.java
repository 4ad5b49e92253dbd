/*
 * Casts an object to OutcomeReceiver; null passes through, and any other type throws
 * ClassCastException.
 */
package app.util.outcome;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverHelper {
  public static OutcomeReceiver asOutcomeReceiver(Object obj) {
    return (OutcomeReceiver) obj;
  }
}
