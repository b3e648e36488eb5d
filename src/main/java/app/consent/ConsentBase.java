package app.consent;

// Abstract class representing a ConsentBase object
public abstract class ConsentBase {
}
