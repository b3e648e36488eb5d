package app.consent;

// Class representing the ConsentStep object
public final class ConsentStep extends ConsentBase {
}
