/* Stand-in for the market's billing client (see Vc): its Android version helpers. */
package ir.tapsell.plus;

import android.content.pm.PackageManager;

/** Android version helpers. */
public final class J0 {
    private J0() {
    }

    /** The flags for reading the market's package on API 33 and later: 512, as on older ones. */
    public static PackageManager.PackageInfoFlags c() {
        return PackageManager.PackageInfoFlags.of(512);
    }
}
