/*
 * No members beyond the shared instance, unlike Retrofit's Platform.
 */
package t;

/**
 * Stand-in for Retrofit's Platform (shrunk name t.v); the code only reads the shared instance.
 */
public class v {
    public static final v a = new v();
}
