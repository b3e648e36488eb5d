/*
 * Click listener that closes the one Dialog it was built with by calling dismiss() on it.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
  public final Dialog dialog;
  
  @Override
  public final void onClick(View paramView) {
    this.dialog.dismiss();
  }
  
  public DialogCloseClickListener(Dialog paramDialog) {
    this.dialog = paramDialog;
  }
}
