// Stand-in for the Ogury consent SDK's TC string monitor (shrunk into app.consent): hands the stored TC string to its
// listener.
package app.consent;

public class TcfConsentStringMonitor {
    public final ConsentPreferences preferences;
    public DefaultTcfConsentStringListener tcfConsentStringListener;

    public TcfConsentStringMonitor(ConsentPreferences preferences) {
        this.preferences = preferences;
    }

    public void refresh() {
        String tcString = preferences.sharedPreferences.getString(ConsentPreferences.TC_STRING_KEY, null);
        if (tcfConsentStringListener != null) {
            tcfConsentStringListener.onChanged(tcString);
        }
    }
}
