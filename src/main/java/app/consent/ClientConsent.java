package app.consent;

// Abstract class representing the ClientConsent object
public abstract class ClientConsent {
}
