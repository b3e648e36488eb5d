/*
 * Click listener that only dismisses the dialog it was built with.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }

   public DismissListener(Dialog dialog) {
      this.dialog = dialog;
   }
}
