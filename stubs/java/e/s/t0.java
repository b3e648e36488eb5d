package e.s;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

/**
 * Stand-in for androidx.lifecycle.ViewModelStore (shrunk name e.s.t0), whose map the code reads and
 * writes directly. The served store keeps its map private, so this store is itself kept as a model
 * in the owner's served store: it lives as long as the owner's models do, and when the served store
 * clears it, it clears every model it holds.
 */
public class t0 extends ViewModel {
    // the models by key
    public final HashMap<String, m0> a = new HashMap<>();

    /** The store kept in the given served store, made on first use. */
    public static t0 of(ViewModelStore store) {
        return new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(t0.class);
    }

    @Override
    protected void onCleared() {
        // Only onCleared runs here; ViewModelStore.clear() also closes each model's tagged
        // closeables first.
        for (m0 model : a.values()) {
            model.onCleared();
        }
        a.clear();
    }
}
