/*
 * Keeps an AppComponent; every get() call builds a new CategoryOptionsFragmentInjectorFactory as
 * an inner instance of that component, passing null, with no caching.
 */
package app.core.di.component;

import app.di.AppComponent;

public class TwentySeventhSubcomponentFactoryProvider implements l.a.a {
    
    public final AppComponent appComponent;
    
    public TwentySeventhSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    
    @Override
    public Object get() {
        return this.appComponent.new CategoryOptionsFragmentInjectorFactory(null);
    }
}
