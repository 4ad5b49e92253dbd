/*
 * Creates a new InspectionCompanion.UninitializedPropertyMapException with no message on each
 * call, leaving the caller to throw it.
 */
package view.inspection;

import android.view.inspector.InspectionCompanion;

 public final class UninitializedPropertyMapExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException createException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
