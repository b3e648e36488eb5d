package app.consent;

// Class representing the ExceptionHandler object
public class ExceptionHandler {
    // Hook for attaching an exception to its cause
    public void suppress(Throwable cause, Throwable exception) {
        // Do nothing
    }
}
