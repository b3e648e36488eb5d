package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the given dialog.
 */
public final class DismissDialogListener3 implements View.OnClickListener {
  public final Dialog dialog;
  
  public DismissDialogListener3(Dialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view) {
    // Dismiss removes the dialog, unlike hide, which keeps it for reuse.
    dialog.dismiss();
  }
}
