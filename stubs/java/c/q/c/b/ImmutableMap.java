// Stand-in for Guava's ImmutableMap under the shrunk package c.q.c.b (Guava's own constructors are
// package-private): a read-only map that hands on to the served com.google.common.collect.ImmutableMap.
package c.q.c.b;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class ImmutableMap<K, V> extends AbstractMap<K, V> {
    private final com.google.common.collect.ImmutableMap<K, V> delegate;

    ImmutableMap(com.google.common.collect.ImmutableMap<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public V get(Object key) {
        return delegate.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate.entrySet();
    }

    public static final class Builder<K, V> {
        private final com.google.common.collect.ImmutableMap.Builder<K, V> delegate;

        public Builder(int expectedSize) {
            this.delegate = com.google.common.collect.ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public Builder<K, V> put(K key, V value) {
            delegate.put(key, value);
            return this;
        }

        /** Throws IllegalArgumentException when a key was put twice. */
        public ImmutableMap<K, V> build() {
            return new ImmutableMap<>(delegate.build());
        }
    }
}
