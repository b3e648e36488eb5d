/*
 * Lazily parses the stored profig response JSON from shared preferences and keeps the result in a
 * static field for later calls.
 */
package ogury.mraid;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import app.util.prefs.PreferenceUtils;

public final class ProfigHolder {
    public static final ProfigHolder INSTANCE = new ProfigHolder();
    public static ProfigConfig profig;

    // Parses the stored profig response once and caches the result.
    public static ProfigConfig getProfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Once set, the cached value is returned even if the stored JSON later changes.
        if (profig == null) {
            SharedPreferences sharedPreferences = ((ProfigProvider.Factory) null).getInstance(context).sharedPreferences;
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPref");
            // If the parser returns null, profig stays null and the next call parses again.
            profig = ProfigParser.parse(PreferenceUtils.getString(sharedPreferences, "fullProfigResponseJson", ""));
        }
        return profig;
    }
}
