// Stand-in for the Ogury SDK's device description (shrunk into ogury.mraid): read from android.os.Build and the
// display metrics.
package ogury.mraid;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

public class AndroidDevice {
    public final DisplayMetrics displayMetrics;

    public AndroidDevice(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
