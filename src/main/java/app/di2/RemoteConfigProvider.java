/*
 * Builds a c.q.d.x.f_2, the settings type FirebaseInstanceProvider consumes, with builder field a
 * set to 3600 and null as the second argument.
 */
package app.di2;

public final class RemoteConfigProvider implements l.a.a{
    public final PreferenceHelper helper;

    public RemoteConfigProvider(PreferenceHelper preferenceHelper) {
        this.helper = preferenceHelper;
    }


    @Override
    public Object get() {
        this.helper.getClass();
        c.q.d.x.f_2.b builder = new c.q.d.x.f_2.b();
        builder.a = 3600L;
        return new c.q.d.x.f_2(builder, null);
    }
}
