/*
 * Dismisses the dialog handed to its constructor when the view it listens to is clicked.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class SubscriptionDialogCloseListener implements View.OnClickListener {
  public final Dialog $dialog;

  public SubscriptionDialogCloseListener(Dialog dialog) {
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    $dialog.dismiss();
  }
}
