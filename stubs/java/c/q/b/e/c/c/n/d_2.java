// Stand-in for Google Cast's remote media client under its shrunk name (c.q.b.e.c.c.n.d_2 = RemoteMediaClient).
package c.q.b.e.c.c.n;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class d_2 extends RemoteMediaClient {
}
