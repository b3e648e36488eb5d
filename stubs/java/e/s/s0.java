package e.s;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider.OnRequeryFactory (shrunk name e.s.s0), which
 * the served library keeps package-private: a factory told when a stored model is handed out again.
 */
public class s0 {

    public void onRequery(ViewModel viewModel) {
    }
}
