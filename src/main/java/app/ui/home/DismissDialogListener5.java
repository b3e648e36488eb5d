/*
 * Click listener that dismisses the dialog given at construction, regardless of which view was
 * clicked.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener5 implements View.OnClickListener{
     public final Dialog dialog;

     public DismissDialogListener5(Dialog dialog) {
          this.dialog = dialog;
     }

     @Override
     public void onClick(View v) {
          dialog.dismiss();
     }
}
