// Stand-in for the Ogury consent SDK's in-memory consent state (shrunk into app.consent).
package app.consent;

public final class ConsentStore {
    public static ConsentResult result;
    public static String[] frameworks = new String[0];
    public static int version;
    public static ConsentData consentData;

    private ConsentStore() {
    }

    public static void update(ConsentResult newResult) {
        result = newResult;
    }
}
