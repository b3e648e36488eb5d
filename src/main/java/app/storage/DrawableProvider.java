/*
 * Loads drawable resources through ContextCompat with the stored Context, so one call works across
 * API levels and uses that Context's theme.
 */
package app.storage;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawableProvider {
    public Context context;

    public DrawableProvider(Context context) {
        this.context = context;
    }

    public final Drawable getDrawable(final int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
