/*
 * Consumer that stores each received integer, converted with String.valueOf, under the "coppa" key
 * of the caller-supplied map, overwriting earlier values.
 */
package app.request.params;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class CoppaConsumer implements Consumer<Integer> {

    public final HashMap<String, String> map;

    public CoppaConsumer(HashMap<String, String> map) {
        this.map = map;
    }

    @Override
    public final void accept(@NonNull Integer value) {
        map.put("coppa", String.valueOf(value));
    }
}
