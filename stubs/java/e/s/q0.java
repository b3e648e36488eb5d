package e.s;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider.KeyedFactory (shrunk name e.s.q0), which the
 * served library keeps package-private: a factory that is also given the store key.
 */
public abstract class q0 extends s0 implements p0 {

    public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        throw new UnsupportedOperationException("create(String, Class<?>) must be called on implementations of KeyedFactory");
    }
}
