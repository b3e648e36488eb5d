// Stand-in for the Ogury SDK's app description (shrunk into ogury.mraid): read from the context.
package ogury.mraid;

import android.content.Context;

public class AppInfo {
    public final Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    public String getAppId() {
        return context.getPackageName();
    }

    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
