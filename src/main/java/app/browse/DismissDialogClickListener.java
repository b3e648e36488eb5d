/*
 * Click handler that dismisses the dialog passed at construction; the movie history removal dialog
 * uses it for its close button.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
         public final Dialog dialog;

         @Override
         public final void onClick(View it) {
            this.dialog.dismiss();
         }

         public DismissDialogClickListener(Dialog dialog) {
            this.dialog = dialog;
         }

}
