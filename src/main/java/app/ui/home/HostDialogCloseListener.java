/*
 * Close handler that holds one dialog; a click on its view dismisses that dialog and does nothing
 * else.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class HostDialogCloseListener implements View.OnClickListener {
  public final Dialog $dialog;

  public HostDialogCloseListener(Dialog dialog) {
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    $dialog.dismiss();
  }
}
