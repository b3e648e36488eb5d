/*
 * Turns the result of a profile update into user feedback, using the fragment's activity for both
 * toasts, so the fragment must still be attached when a result arrives.
 */
package app.ui.home;

import android.app.Dialog;
import android.widget.Toast;

import app.api.ApiResult;

/**
 * Answers the rename from the drawer: on success it closes the dialog and confirms, otherwise the
 * dialog stays open for another try.
 */
public final class ProfileUpdateObserver implements e.s.e0 {
    public final HomeFragment fragment;
    public final Dialog dialog;

    public ProfileUpdateObserver(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        ApiResult result = (ApiResult) o;
        // A null result counts as a failure, as does any code other than ApiResult.SUCCESS; only
        // success dismisses the dialog.
        if (result != null && result.code == ApiResult.SUCCESS) {
            dialog.dismiss();
            Toast.makeText(fragment.requireActivity(), "Your profile has been updated successfully !", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.requireActivity(), "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
        }
    }
}
