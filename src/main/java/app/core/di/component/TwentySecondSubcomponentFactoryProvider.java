/*
 * Stores an AppComponent and answers each get() call with a newly built
 * HomeFragmentInjectorFactory, an inner instance of that component constructed with null.
 */
package app.core.di.component;

import app.di.AppComponent;

public class TwentySecondSubcomponentFactoryProvider implements l.a.a {
    
    public final AppComponent appComponent;
    
    public TwentySecondSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    
    @Override
    public Object get() {
        return this.appComponent.new HomeFragmentInjectorFactory(null);
    }
}
