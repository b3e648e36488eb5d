/*
 * Holds an AppComponent; get() builds a fresh StreamingetailsActivityInjectorFactory inner
 * instance of that component on every call, passing null, and caches nothing between calls.
 */
package app.core.di.component;

import app.di.AppComponent;

public class TwentiethSubcomponentFactoryProvider implements l.a.a {
    
    public final AppComponent appComponent;
    
    public TwentiethSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    
    @Override
    public Object get() {
        return this.appComponent.new StreamingetailsActivityInjectorFactory(null);
    }
}
