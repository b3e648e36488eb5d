/*
 * Brings up consent handling. When cached consent data still holds an iabString, it wipes the
 * stored preferences, resets ConsentStore and drops the shared ConsentManager. It then makes sure
 * SharedConfigHolder has a ConsentManager, wires the TCF consent-string monitor to preference
 * changes once, and stores the event buses. ConsentStore, SharedConfigHolder and ConsentComponents
 * are static, so their state carries across calls.
 */
package app.consent;

import android.content.Context;
import android.preference.PreferenceManager;

import app.config3.OguryCmConfig;
import app.config3.SharedConfigHolder;
import app.core.EventBuses;

public final class ConsentInitializer {
    /**
     * Initializes the Consent Manager with the provided context, asset key and event buses.
     *
     * @param context       The context.
     * @param assetKey      The asset key.
     * @param eventBuses    The event buses.
     */
    public static final void initialize(Context context, String assetKey, EventBuses eventBuses) {
        OguryCmConfig oguryConfig = new OguryCmConfig();
        // Initialize the default consent result.
        ConsentResult consentResult = new ConsentResult(null, null, 3, null);
        // A stored iabString in cacheConsent triggers the full reset; the apply calls update the
        // in-memory preferences at once and write to disk later, so this check fails on later
        // calls.
        if (context.getSharedPreferences("cacheConsent", Context.MODE_PRIVATE).contains("iabString")) {
            Context applicationContext = context.getApplicationContext();
            // Clear shared preferences.
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
                    .edit()
                    .clear()
                    .apply();
            // Clear cache consent shared preferences.
            applicationContext.getSharedPreferences("cacheConsent", Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply();
            // Clear cache consent main shared preferences.
            applicationContext.getSharedPreferences("cacheConsentMain", Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply();
            // Reset consent store.
            ConsentStore.update(consentResult);
            String[] frameworks = new String[0];
            String[] currentFrameworks = ConsentStore.frameworks;
            boolean frameworksChanged;
            // The old frameworks list is read here, before it is replaced below; any non-empty
            // list sets frameworksChanged, while an empty one skips the extra update.
            if (currentFrameworks.length > 0) {
                String firstFramework = currentFrameworks[0];
                frameworksChanged = true;
            } else {
                frameworksChanged = false;
            }
            if (frameworksChanged) {
                ConsentStep step = ConsentStore.version != 2 ? new ConsentStep() : new ConsentStep();
                ConsentStore.update(new ConsentResult(step, new DefaultConsentHolder()));
            }
            // Emptying the frameworks and replacing consentData leaves no earlier consent in
            // ConsentStore after the reset.
            ConsentStore.frameworks = frameworks;
            new ConsentRecord(null, null, 3, null);
            ConsentStore.consentData = new ConsentData(null, null, 3, null);
            new ConsentSnapshot(null, null, 3, null);
            // Nulling the instance forces the next block to build a fresh ConsentManager.
            SharedConfigHolder.instance = null;
        }

        if (SharedConfigHolder.instance == null) {
            context.getApplicationContext();
            // Mask 2 sets only bit 2, so ConsentManager creates a default CcpaClientConsent and
            // keeps the passed DefaultClientConsent for TCF; building DefaultClientConsent also
            // sets ConsentStore.version to 2.
            SharedConfigHolder.instance = new ConsentManager(new DefaultClientConsent(), null, 2);
        }
        // Set up the TCF consent string monitoring once.
        if (!(ConsentComponents.repository != null && ConsentComponents.stringMonitor != null)) {
            // Runs while either static component is missing; once both are set, later calls keep
            // the same repository and registered listener.
            ConsentComponents.repository = new ConsentRepository(context, assetKey);
            TcfConsentStringMonitor monitor = new TcfConsentStringMonitor(new ConsentPreferences(context));
            ConsentComponents.stringMonitor = monitor;
            DefaultTcfConsentStringListener listener = new DefaultTcfConsentStringListener();
            monitor.tcfConsentStringListener = listener;
            ConsentPreferences preferences = monitor.preferences;
            preferences.monitor = monitor;
            // Monitor and preferences reference each other before registration; SharedPreferences
            // holds change listeners only weakly, so the static stringMonitor chain keeps
            // changeListener reachable.
            preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(preferences.changeListener);
            monitor.refresh();
        }
        // Assigned on every call, so the latest caller's event buses replace earlier ones.
        EventBusHolder.eventBuses = eventBuses;
    }
}
