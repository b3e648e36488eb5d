/*
 * Consumer that records each received string under the "devicemodel" key of the caller-supplied
 * map; later calls overwrite the earlier value.
 */
package app.request.params;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class DeviceModelConsumer implements Consumer<String> {

    public final HashMap<String, String> map;

    public DeviceModelConsumer(HashMap<String, String> map) {
        this.map = map;
    }

    @Override
    public final void accept(@NonNull String value) {
        map.put("devicemodel", value);
    }
}
