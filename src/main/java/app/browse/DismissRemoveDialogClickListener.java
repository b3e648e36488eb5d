/*
 * Click handler that dismisses its dialog; the series removal dialog attaches it to the cancel
 * text, so nothing is removed.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

public final class DismissRemoveDialogClickListener implements View.OnClickListener {
         public final Dialog dialog;

         @Override
         public final void onClick(View it) {
            this.dialog.dismiss();
         }

         public DismissRemoveDialogClickListener(Dialog dialog) {
            this.dialog = dialog;
         }

}
