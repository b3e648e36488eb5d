// Stand-in for Guava's RegularImmutableMap under the shrunk package c.q.c.b: the empty map the component reads.
package c.q.c.b;

public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    public static final ImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>();

    private RegularImmutableMap() {
        super(com.google.common.collect.ImmutableMap.of());
    }
}
