// Stand-in for the Ogury consent SDK's default TC string listener (shrunk into app.consent): keeps the last string.
package app.consent;

public class DefaultTcfConsentStringListener {
    public String lastTcString;

    public void onChanged(String tcString) {
        lastTcString = tcString;
    }
}
