/*
 * Each construction sets ConsentStore.version to 2 and replaces ConsentStore.consentData with a
 * new ConsentData(null, null, 3, null).
 */
package app.consent;

public final class DefaultClientConsent extends ClientConsent {
    public DefaultClientConsent() {
        ConsentStore.version = 2;
        new ConsentSnapshot(null, null, 3, null);
        ConsentStore.consentData = new ConsentData(null, null, 3, null);
        new ConsentRecord(null, null, 3, null);
    }
}
