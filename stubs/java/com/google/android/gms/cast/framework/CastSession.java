// Stand-in for Google Cast's session (com.google.android.gms.cast.framework.CastSession): never made, since no
// device is found; k() is the shrunk remote media client getter.
package com.google.android.gms.cast.framework;

import c.q.b.e.c.c.i_2;
import c.q.b.e.c.c.n.d_2;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends i_2 {
    private final d_2 remoteMediaClient = new d_2();

    protected CastSession() {
    }

    public RemoteMediaClient getRemoteMediaClient() {
        // This is never null here; Cast returns null while the session is not connected.
        return remoteMediaClient;
    }

    public d_2 k() {
        return remoteMediaClient;
    }
}
