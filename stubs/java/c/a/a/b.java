// Stand-in for dagger-android's AndroidInjection (m: inject an activity through the application's
// injector) and dagger's Preconditions/DaggerCollections helpers (c, r), under the shrunk name c.a.a.b.
package c.a.a;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedHashMap;

import h.a.c_2;

public final class b {
    private b() {}

    /** Injects the activity with the injector of its application, which must implement h.a.c_2. */
    public static void m(Activity activity) {
        dagger.internal.Preconditions.checkNotNull(activity, "activity");
        Application application = activity.getApplication();
        if (!(application instanceof c_2)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    application.getClass().getCanonicalName(), c_2.class.getCanonicalName()));
        }
        h.a.a<Object> injector = ((c_2) application).a();
        c(injector, "%s.androidInjector() returned null", application.getClass());
        injector.a(activity);
    }

    public static <T> T c(T reference, String errorMessageTemplate, Object errorMessageArg) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }

    public static <K, V> LinkedHashMap<K, V> r(int expectedSize) {
        return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
