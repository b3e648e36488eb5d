// Stand-in for Google Cast's request completion data (cast.internal.CompletionData): the custom data and error a
// receiver answers a request with.
package cast.internal;

import com.google.android.gms.cast.MediaError;

import org.json.JSONObject;

public class CompletionData {
    public final JSONObject customData;
    public final MediaError error;

    public CompletionData(JSONObject customData, MediaError error) {
        this.customData = customData;
        this.error = error;
    }
}
