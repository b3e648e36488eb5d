/*
 * Close button of the streaming dialog; dismissing the dialog also removes that dialog's LiveData
 * observer.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class StreamingCloseListener implements View.OnClickListener {
  public final Dialog $dialog;

  public StreamingCloseListener(Dialog dialog) {
    this.$dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    $dialog.dismiss();
  }
}
