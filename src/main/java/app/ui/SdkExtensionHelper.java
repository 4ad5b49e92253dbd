/*
 * Returns the SDK extension version reported for the fixed code 1000000.
 */
package app.ui;

import android.os.ext.SdkExtensions;

public final class SdkExtensionHelper {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
