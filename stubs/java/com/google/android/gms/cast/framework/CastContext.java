// Stand-in for Google Cast's context (com.google.android.gms.cast.framework.CastContext): no device is ever
// found, so the cast state stays "no devices" (1) and no session starts. d(context) is the shrunk shared-instance
// getter, c() the shrunk session manager getter, a/f add and remove a cast state listener, e the volume key hook.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.KeyEvent;

import c.q.b.e.c.c.b;
import c.q.b.e.c.c.d_2;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static b instance;
    private final SessionManager sessionManager = new SessionManager();
    private final List<d_2> castStateListeners = new ArrayList<>();

    protected CastContext() {
    }

    public static b d(Context context) {
        // The context is ignored; Cast builds the instance from the app's OptionsProvider and
        // requires the main thread.
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public static CastContext getSharedInstance(Context context) {
        return d(context);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public SessionManager c() {
        return sessionManager;
    }

    public void a(d_2 listener) {
        // the state never leaves "no devices", so a listener hears nothing
        if (listener != null && !castStateListeners.contains(listener)) {
            castStateListeners.add(listener);
        }
    }

    public void f(d_2 listener) {
        castStateListeners.remove(listener);
    }

    // no session, so the volume keys are left to the activity
    public boolean e(KeyEvent event) {
        return false;
    }
}
