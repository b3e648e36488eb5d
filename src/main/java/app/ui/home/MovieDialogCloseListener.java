/*
 * Dismisses its stored dialog when the attached view is clicked; nothing on the fragment changes.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class MovieDialogCloseListener implements View.OnClickListener {
  public final Dialog $dialog;

  public MovieDialogCloseListener(Dialog dialog) {
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    $dialog.dismiss();
  }
}
