package e.s;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for androidx.lifecycle.ViewModel (shrunk name e.s.m0). It is the served ViewModel, with
 * onCleared() public because the code calls it on a model that a store replaces.
 */
public abstract class m0 extends ViewModel {

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
