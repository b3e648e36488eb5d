// Stand-in for dagger's MapProviderFactory under the name the component uses: provides the map of
// providers given to it, built by the served dagger.internal.MapProviderFactory. The second argument
// (a marker of the shrunk constructor) is not read.
package h.b;

import java.util.Map;

import javax.inject.Provider;

public final class MapProviderFactory<K, V> implements l.a.a<Map<K, Provider<V>>> {
    private final dagger.internal.MapProviderFactory<K, V> delegate;

    public MapProviderFactory(Map<K, ? extends Provider<V>> contributions, Object unused) {
        dagger.internal.MapProviderFactory.Builder<K, V> builder = dagger.internal.MapProviderFactory.builder(contributions.size());
        for (Map.Entry<K, ? extends Provider<V>> entry : contributions.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        this.delegate = builder.build();
    }

    @Override
    public Map<K, Provider<V>> get() {
        return delegate.get();
    }
}
