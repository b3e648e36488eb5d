/*
 * Consumer that writes each received string into the caller-supplied map under the "carrier" key,
 * replacing any earlier value.
 */
package app.request.params;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CarrierConsumer implements Consumer<String> {

    public final HashMap<String, String> map;

    public CarrierConsumer(HashMap<String, String> map) {
        this.map = map;
    }

    @Override
    public final void accept(@NonNull String value) {
        map.put("carrier", value);
    }
}
