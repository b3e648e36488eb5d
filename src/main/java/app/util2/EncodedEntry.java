/*
 * Immutable holder of two strings set once in the constructor; nothing here decodes or checks
 * them.
 */
package app.util2;

/**
 * A registered pair of values, kept in their stored encoded form.
 */
public final class EncodedEntry {
    public final String value;
    public final String extra;

    public EncodedEntry(String value, String extra) {
        this.value = value;
        this.extra = extra;
    }
}
