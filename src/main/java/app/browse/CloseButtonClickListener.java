/*
 * Click handler that dismisses its dialog; the stream removal dialog attaches it to the close
 * button, bt_close.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

public final class CloseButtonClickListener implements View.OnClickListener {
         public final Dialog dialog;

         @Override
         public final void onClick(View it) {
            this.dialog.dismiss();
         }

         public CloseButtonClickListener(Dialog dialog) {
            this.dialog = dialog;
         }

}
