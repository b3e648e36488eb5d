/*
 * Click handler that dismisses its dialog; the series removal dialog attaches it to the close
 * button view.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
         public final Dialog dialog;

         @Override
         public final void onClick(View it) {
            this.dialog.dismiss();
         }

         public CloseDialogClickListener(Dialog dialog) {
            this.dialog = dialog;
         }

}
