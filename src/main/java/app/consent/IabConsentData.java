package app.consent;

// Class representing the IabConsentData object
public class IabConsentData {
    public final int version;
    // IAB consent string
    public final String iabString;

    public IabConsentData(int version, String iabString) {
        this.version = version;
        this.iabString = iabString;
    }

    public String getIabString() {
        return iabString;
    }
}
