/*
 * Close button for the clear-history dialog: it dismisses the dialog it was given and changes no
 * history.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class ClearMyListCloseListener implements View.OnClickListener {
  public final Dialog $dialog;

  public ClearMyListCloseListener(Dialog dialog) {
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    $dialog.dismiss();
  }
}
