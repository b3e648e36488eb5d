/*
 * Implements EnvironmentInfo by forwarding device queries to AndroidDevice and app queries to
 * AppInfo. OMID availability comes from the profig loaded once at construction and kept for the
 * object's lifetime. The profigGateway and omidSdkChecker arguments are only null-checked; the
 * static ProfigHolder getter is called directly. Screen sizes are the display metrics in pixels.
 */
package ogury.mraid;

import kotlin.jvm.internal.Intrinsics;

public final class SdkEnvironment implements EnvironmentInfo {
    public final AppInfo app;
    public final AndroidDevice androidDevice;
    public final ProfigConfig profigConfig;

    public SdkEnvironment(AppInfo app, AndroidDevice androidDevice, ProfigHolder profigGateway, OmidSdkChecker omidSdkChecker) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(androidDevice, "androidDevice");
        Intrinsics.checkNotNullParameter(profigGateway, "profigGateway");
        Intrinsics.checkNotNullParameter(omidSdkChecker, "omidSdkChecker");
        this.app = app;
        this.androidDevice = androidDevice;
        // Uses the app's context; construction fails with IllegalStateException when no profig can
        // be parsed.
        ProfigConfig profigConfig = ProfigHolder.getProfig(app.context);
        if (profigConfig == null) {
            throw new IllegalStateException("Profig must not be null");
        }
        this.profigConfig = profigConfig;
    }

    @Override
    public final String getDeviceModel() {
        return androidDevice.getModel();
    }

    @Override
    public final String getDeviceManufacturer() {
        return androidDevice.getManufacturer();
    }

    @Override
    public final String getAppId() {
        return app.getAppId();
    }

    @Override
    public final String getAppName() {
        return app.getAppName();
    }

    // OMID is available only when enabled in the profig and its SDK class is present.
    @Override
    public final boolean isOmidAvailable() {
        if (profigConfig.omidEnabled) {
            try {
                // Only whether the class loads matters here. A missing class throws
                // ClassNotFoundException, which is caught, so the check reports false instead of
                // crashing.
                Class.forName("c.r.a.a.d.a");
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int getScreenWidth() {
        return androidDevice.displayMetrics.widthPixels;
    }

    @Override
    public final int getScreenHeight() {
        return androidDevice.displayMetrics.heightPixels;
    }

    @Override
    public final String getSdkVersion() {
        return "4.0.5";
    }
}
