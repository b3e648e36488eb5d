/*
 * Wraps an AppComponent; get() builds a fresh SerieDetailsActivityInjectorFactory inner instance
 * of it on each call, passing null, and keeps no copy.
 */
package app.core.di.component;

import app.di.AppComponent;

public class TenthSubcomponentFactoryProvider implements l.a.a {

    public final AppComponent appComponent;

    public TenthSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return this.appComponent.new SerieDetailsActivityInjectorFactory(null);
    }
}
