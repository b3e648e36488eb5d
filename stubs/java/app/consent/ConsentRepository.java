// Stand-in for the Ogury consent SDK's repository (shrunk into app.consent): keeps the context and asset key; no
// network.
package app.consent;

import android.content.Context;

public class ConsentRepository {
    public final Context context;
    public final String assetKey;

    public ConsentRepository(Context context, String assetKey) {
        this.context = context.getApplicationContext();
        this.assetKey = assetKey;
    }
}
