/*
 * Close button of the most-popular dialog; dismissing the dialog also runs the dismiss listener
 * set on it.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class PopularCloseListener implements View.OnClickListener {
  public final Dialog $dialog;

  public PopularCloseListener(Dialog dialog) {
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    $dialog.dismiss();
  }
}
