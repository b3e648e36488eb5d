// Stand-in for the Ogury consent SDK's component holder (shrunk into app.consent).
package app.consent;

public final class ConsentComponents {
    public static ConsentRepository repository;
    public static TcfConsentStringMonitor stringMonitor;

    private ConsentComponents() {
    }
}
