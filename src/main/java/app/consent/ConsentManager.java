package app.consent;

import android.os.Handler;
import android.os.Looper;

import app.config3.MainHandler;

public final class ConsentManager {

    public ConsentManager(ClientConsent clientConsentImplTcf, CcpaClientConsent clientConsentImplCcpafV1, int defaults) {
        // Initialize the client consents; the mask bits select the defaults.
        ClientConsent tcfClientConsent = (defaults & 1) != 0 ? new DefaultClientConsent() : clientConsentImplTcf;
        CcpaClientConsent ccpaClientConsent = (defaults & 2) != 0 ? new CcpaClientConsent() : null;

        // Handler on the main thread.
        new Handler(Looper.getMainLooper());
        MainHandler mainHandler = MainHandler.INSTANCE;

        ConsentData consentData = ConsentStore.consentData;
    }
}
