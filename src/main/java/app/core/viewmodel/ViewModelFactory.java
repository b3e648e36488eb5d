/*
 * Implements the p0 factory over a map from view-model classes to providers. create first tries
 * the exact class, then falls back to the first bound class the requested type is assignable from,
 * and throws when nothing fits.
 */
package app.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import e.s.p0;

/**
 * The factory every screen gets its view models from: it holds a provider for each view-model class
 * of the graph and asks the one bound to the requested class (or to a class it extends) for a new
 * model.
 */
public class ViewModelFactory implements p0 {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The exact key is tried first, so a direct binding always wins over a subclass binding.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // In the fallback, the first bound subclass found wins. If several match, the map's
            // iteration order decides which one.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            // An unbound class fails here with the class in the message rather than returning
            // null.
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // The provider is asked on every call, so whether the model is new or shared depends on
        // how that provider was bound.
        return (T) creator.get();
    }
}
