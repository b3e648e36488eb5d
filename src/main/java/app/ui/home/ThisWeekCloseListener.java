package app.ui.home;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the "this week" dialog.
 */
public final class ThisWeekCloseListener implements View.OnClickListener {
  public final Dialog $dialog;

  public ThisWeekCloseListener(Dialog dialog) {
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    $dialog.dismiss();
  }
}
