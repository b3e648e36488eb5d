// Stand-in for the protobuf copy bundled with the Appodeal SDK (com.explorestack.protobuf.Struct): a map of
// named values; merging copies the other struct's fields over.
package com.explorestack.protobuf;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Struct {
    private final Map<String, Value> fields;

    Struct(Map<String, Value> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public static Builder newBuilder(Struct prototype) {
        return new Builder().mergeFrom(prototype);
    }

    public static final class Builder {
        private final Map<String, Value> fields = new LinkedHashMap<>();

        public Builder mergeFrom(Struct other) {
            // A null struct is skipped here, while protobuf's generated mergeFrom dereferences it
            // and throws NullPointerException.
            if (other != null) {
                fields.putAll(other.fields);
            }
            return this;
        }

        public Builder putFields(String key, Value value) {
            if (key == null || value == null) {
                throw new NullPointerException();
            }
            fields.put(key, value);
            return this;
        }

        public Struct build() {
            return new Struct(fields);
        }

        public Struct buildPartial() {
            return new Struct(fields);
        }
    }
}
