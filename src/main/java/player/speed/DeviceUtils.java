/*
 * Reports whether a device workaround applies: always while overrideEnabled is set, otherwise for
 * one manufacturer and device pair.
 */
package player.speed;

import com.google.android.exoplayer2.util.Util;

public class DeviceUtils {

    public static boolean overrideEnabled = true;

    public static boolean needsWorkaround() {
        if (overrideEnabled) return true;
        return "Xiaomi".equals(Util.MANUFACTURER) && "once".equals(Util.DEVICE);
    }

}
