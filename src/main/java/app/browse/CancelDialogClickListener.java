/*
 * Click handler that dismisses the dialog it was built with; the movie history removal dialog
 * attaches it to its cancel text.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
         public final Dialog dialog;

         @Override
         public final void onClick(View it) {
            this.dialog.dismiss();
         }

         public CancelDialogClickListener(Dialog dialog) {
            this.dialog = dialog;
         }

}
