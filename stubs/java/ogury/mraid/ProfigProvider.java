// Stand-in for the Ogury SDK's profile store (shrunk into ogury.mraid): its own shared preferences file.
package ogury.mraid;

import android.content.Context;
import android.content.SharedPreferences;

public class ProfigProvider {
    public final SharedPreferences sharedPreferences;

    private ProfigProvider(Context context) {
        this.sharedPreferences = context.getSharedPreferences("profig", Context.MODE_PRIVATE);
    }

    public static final class Factory {
        public static ProfigProvider getInstance(Context context) {
            return new ProfigProvider(context);
        }
    }
}
