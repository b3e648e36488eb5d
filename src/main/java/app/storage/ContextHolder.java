/*
 * Keeps the Context passed at construction in a public, reassignable field.
 */
package app.storage;

import android.content.Context;

/**
 * Holds a {@link Context}.
 */
public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
