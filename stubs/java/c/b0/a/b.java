// Stand-in for the font library's typeface cache (shrunk name c.b0.a.b): a(context, asset path) loads the font
// from the app's assets once and keeps it; null when the asset can't be read, as the library answers.
package c.b0.a;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class b {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private b() {}

    public static Typeface a(Context context, String assetPath) {
        synchronized (CACHE) {
            if (!CACHE.containsKey(assetPath)) {
                Typeface typeface = null;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
                } catch (RuntimeException e) {
                    Log.w("TypefaceUtils", "Can't create asset from " + assetPath, e);
                }
                CACHE.put(assetPath, typeface);
            }
            return CACHE.get(assetPath);
        }
    }
}
