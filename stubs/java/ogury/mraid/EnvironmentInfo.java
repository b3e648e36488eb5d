// Stand-in for the Ogury SDK's environment description (shrunk into ogury.mraid).
package ogury.mraid;

public interface EnvironmentInfo {
    String getDeviceModel();

    String getDeviceManufacturer();

    String getAppId();

    String getAppName();

    boolean isOmidAvailable();

    int getScreenWidth();

    int getScreenHeight();

    String getSdkVersion();
}
