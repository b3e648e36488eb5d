// Stand-in for Google Cast's cast state listener under its full name
// (com.google.android.gms.cast.framework.CastStateListener): onCastStateChanged(state). The cast context takes
// listeners as the shrunk c.q.b.e.c.c.d_2, whose a(state) hands on to onCastStateChanged.
package com.google.android.gms.cast.framework;

public interface CastStateListener extends c.q.b.e.c.c.d_2 {
    void onCastStateChanged(int newState);

    @Override
    default void a(int newState) {
        onCastStateChanged(newState);
    }
}
