/*
 * A factory for the graph that reads the view-model map from its provider on each get and wraps it
 * in a new ViewModelFactory.
 */
package app.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the ViewModelFactory from the provider of the view-model map.
 */
public final class ViewModelFactory_Factory implements l.a.a<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public ViewModelFactory get() {
        // Each call builds a new ViewModelFactory over the map the provider returns at that
        // moment.
        return new ViewModelFactory(creatorsProvider.get());
    }
}
