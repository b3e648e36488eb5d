/*
 * Callback that receives a context, an ad unit id, one AdData and a list of AdData.
 */
package ogury.mraid;

import android.content.Context;

import java.util.List;

public interface AdRequestListener {
    public abstract void request(Context context, String adUnitId, AdData ad, List<AdData> ads);
}
