/*
 * Handles the save click of the profile name dialog. It sends the stored account name, or "User"
 * when that is null, together with the typed text to the view model's profile update. It then
 * watches the update result with an observer that is given the dialog.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

public final class ProfileNameClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final EditText nameInput;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        HomeFragment fragment = this.fragment;
        EditText nameInput = this.nameInput;
        Dialog dialog = this.dialog;

        Objects.requireNonNull(fragment);
        String trimmedName = nameInput.getText().toString().trim();
        if (nameInput.getText() != null) {
            String name = fragment.authManager.getUserInfo().getName();
            if (name != null) {
                // The untrimmed input text is what gets sent.
                fragment.userViewModel.updateProfile(name, nameInput.getText().toString());
            } else {
                fragment.userViewModel.updateProfile("User", nameInput.getText().toString());
            }

            // Each click registers another observer, tied to the activity's lifecycle rather than
            // the fragment's.
            fragment.userViewModel.updateResult.observe(fragment.requireActivity(), new ProfileUpdateObserver(fragment, dialog));
        }


    }

    public ProfileNameClickListener(HomeFragment fragment, EditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }
}
