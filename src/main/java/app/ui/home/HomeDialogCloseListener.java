/*
 * Dismisses the dialog it was constructed with whenever the view it is attached to is clicked.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class HomeDialogCloseListener implements View.OnClickListener {
  public final Dialog $dialog;

  public HomeDialogCloseListener(Dialog dialog) {
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    $dialog.dismiss();
  }
}
