/*
 * Closes the suggestion dialog and shows a success toast once a non-null Suggest result arrives;
 * the result's fields are not read.
 */
package app.ui.home;

import android.app.Dialog;
import android.widget.Toast;

import com.velrenor.data.model.suggestions.Suggest;

public final class SuggestionSubmitObserver implements e.s.e0 {
    public final HomeFragment fragment;
    public final Dialog dialog;

    public SuggestionSubmitObserver(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        Suggest suggest = (Suggest) o;
        // A null result leaves the dialog open and shows nothing.
        if (suggest != null) {
            // The dialog is fixed at construction, so each open suggestion dialog needs its own
            // observer.
            dialog.dismiss();
            Toast.makeText(fragment.requireActivity(), "Your Suggestions has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
