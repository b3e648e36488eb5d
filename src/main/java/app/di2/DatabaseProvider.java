/*
 * Builds the EasyPlexDatabase named "easyplex.db" for the injected Application; every get runs the
 * builder again, and nothing here caches the result.
 */
package app.di2;

import android.app.Application;

import com.velrenor.data.local.EasyPlexDatabase;

public final class DatabaseProvider implements l.a.a {
    public final l.a.a<Application> applicationProvider;
    public final PreferenceHelper helper;

    public DatabaseProvider(PreferenceHelper preferenceHelper, l.a.a<Application> applicationProvider) {
        this.helper = preferenceHelper;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        Application application = this.applicationProvider.get();
        // The Application is resolved before this null check on helper.
        preferenceHelper.getClass();
        e.b0.h_2.a builder = e.a0.a.l0(application, EasyPlexDatabase.class, "easyplex.db");
        builder.h = true;
        builder.j = false;
        builder.k = true;
        return (EasyPlexDatabase) builder.b();

    }
}
