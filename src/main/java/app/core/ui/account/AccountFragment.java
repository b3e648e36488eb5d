/*
 * A bare Fragment that only carries an injected ViewModelFactory. It has no view or logic of its
 * own.
 */
package app.core.ui.account;

import androidx.fragment.app.Fragment;

import app.core.viewmodel.ViewModelFactory;
import com.velrenor.di.Injectable;

/**
 * The account tab. AppComponent registers it and injects the field below; no screen of the app shows it yet.
 */
public class AccountFragment extends Fragment implements Injectable {
    public ViewModelFactory viewModelFactory;
}
