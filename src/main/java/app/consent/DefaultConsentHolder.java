/*
 * Empty type passed into ConsentResult when ConsentInitializer finds stored frameworks.
 */
package app.consent;

public final class DefaultConsentHolder {
}
