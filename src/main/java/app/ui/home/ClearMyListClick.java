/*
 * A click empties the list through the fragment's historyManager, then dismisses the dialog.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

/**
 * Confirms the clear-my-list dialog of the home screen: empties the saved list and closes the
 * dialog.
 */
public final class ClearMyListClick implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Dialog dialog;

    public ClearMyListClick(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // historyManager is read at click time, not at construction; HomeFragment assigns it in
        // onViewCreated.
        fragment.historyManager.clearMyList();
        dialog.dismiss();
    }
}
