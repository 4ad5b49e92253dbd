/*
 * Builds PackageManager.ComponentInfoFlags from a fixed flag value, creating a new flags object on
 * each call.
 */
package packageinfo;

import android.content.pm.PackageManager;

public final class ComponentFlags {

    public static PackageManager.ComponentInfoFlags createComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(8L);
    }
}
