// Stand-in for Google Cast's session manager (com.google.android.gms.cast.framework.SessionManager): there is no
// device, so there is never a current session. c() is the shrunk current-cast-session getter; a and e add and
// remove a session listener.
package com.google.android.gms.cast.framework;

import c.q.b.e.c.c.c_2;
import c.q.b.e.c.c.k_2;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    /**
     * Stored but never called, unlike Cast, which calls listeners as sessions start and end.
     */
    private final List<k_2<?>> listeners = new ArrayList<>();

    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }

    public c_2 c() {
        return null;
    }

    public <T extends c.q.b.e.c.c.i_2> void a(k_2<T> listener, Class<T> sessionClass) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public <T extends c.q.b.e.c.c.i_2> void e(k_2<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }
}
