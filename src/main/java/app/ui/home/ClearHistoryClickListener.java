/*
 * Empties both the history and the resume entries kept by the fragment's historyManager when
 * clicked. It then shows a short confirmation toast on the fragment's activity and dismisses the
 * dialog it was built with.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Dialog dialog;

    public ClearHistoryClickListener(HomeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        fragment.historyManager.clearHistory();
        fragment.historyManager.clearResumes();
        Toast.makeText(fragment.requireActivity(), "History has been cleared !", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
