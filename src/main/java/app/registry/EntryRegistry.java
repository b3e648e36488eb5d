/*
 * A single process-wide map; register is synchronized so concurrent calls don't interleave on the
 * HashMap, and a repeated key replaces the earlier entry.
 */
package app.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps registered entries by key, as given: nothing is decoded here.
 */
public final class EntryRegistry {
    private static final Map<String, Object> ENTRIES = new HashMap<>();

    private EntryRegistry() {
    }

    public static synchronized void register(String key, Object entry) {
        ENTRIES.put(key, entry);
    }
}
