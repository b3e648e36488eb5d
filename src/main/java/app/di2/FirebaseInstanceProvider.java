/*
 * Returns the c.q.d.x.b taken from the c.q.d.c_2 instance, after handing it and the settings from
 * firebaseProvider to dm2.c; RemoteConfigProvider produces that settings type.
 */
package app.di2;

import c.q.b.e.j.a.dm2;

public final class FirebaseInstanceProvider implements l.a.a {
    public final l.a.a<c.q.d.x.f_2> firebaseProvider;
    public final PreferenceHelper helper;

    public FirebaseInstanceProvider(PreferenceHelper preferenceHelper, l.a.a<c.q.d.x.f_2> firebaseProvider) {
        this.helper = preferenceHelper;
        this.firebaseProvider = firebaseProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        // settings is resolved before the helper's null check.
        c.q.d.x.f_2 settings = this.firebaseProvider.get();
        preferenceHelper.getClass();
        c.q.d.c_2 firebaseApp = c.q.d.c_2.b();
        firebaseApp.a();
        c.q.d.x.b remoteConfig = firebaseApp.g.a(c.q.d.x.i_2.class).c();
        dm2.c(remoteConfig.a, new c.q.d.x.a(remoteConfig, settings));
        return remoteConfig;
    }
}
