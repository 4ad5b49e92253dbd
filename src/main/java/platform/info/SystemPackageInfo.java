/*
 * Fetches the PackageInfo of the platform's own package, named android, using flags the caller
 * supplies; a NameNotFoundException from PackageManager propagates to the caller.
 */
package platform.info;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class SystemPackageInfo {

    public static PackageInfo getSystemPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("android", packageInfoFlags);
    }
}
