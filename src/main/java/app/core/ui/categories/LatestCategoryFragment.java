/*
 * A bare Fragment that only holds an injected ViewModelFactory. It builds no view of its own.
 */
package app.core.ui.categories;

import androidx.fragment.app.Fragment;

import app.core.viewmodel.ViewModelFactory;
import com.velrenor.di.Injectable;

/**
 * The latest page of the categories tab. AppComponent registers it and injects the field below; no screen of the app shows it yet.
 */
public class LatestCategoryFragment extends Fragment implements Injectable {
    public ViewModelFactory viewModelFactory;
}
