/*
 * Confirm button of the clear-history dialog. It wipes both the history and the stored resumes
 * through the fragment's historyManager, tells the user with a short toast, and then closes the
 * dialog it was built with.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public final class ClearHistoryConfirmListener implements View.OnClickListener {
  public final Dialog $dialog;
  public final HomeFragment fragment;

  public ClearHistoryConfirmListener(HomeFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    fragment.historyManager.clearHistory();
    fragment.historyManager.clearResumes();
    Toast.makeText(fragment.requireActivity(), "History has been cleared !", Toast.LENGTH_SHORT).show();
    $dialog.dismiss();
  }
}
