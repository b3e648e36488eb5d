/*
 * Click handler that only dismisses the dialog passed to its constructor; it holds no other state.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class GenreDialogCloseListener implements View.OnClickListener {
  public final Dialog $dialog;

  public GenreDialogCloseListener(Dialog dialog) {
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    $dialog.dismiss();
  }
}
