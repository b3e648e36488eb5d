// Stand-in for the Ogury consent SDK's CCPA client consent (shrunk into app.consent): no members are called.
package app.consent;

public class CcpaClientConsent {
}
