// Stand-in for FirebaseRemoteConfigSettings (shrunk name c.q.d.x.f_2) and its builder b (a: the minimum
// fetch interval in seconds). The second constructor argument (a marker of the shrunk constructor) is not read.
package c.q.d.x;

public final class f_2 {
    public final long minimumFetchIntervalSeconds;

    public f_2(b builder, Object unused) {
        this.minimumFetchIntervalSeconds = builder.a;
    }

    public static final class b {
        public long a = 43200L;
    }
}
