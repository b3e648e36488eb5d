/*
 * Dismisses the dialog given at construction whenever the listened view is clicked, whichever view
 * that is.
 */
package app.player.adapters;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {


    public DismissClickListener(Dialog dialog) {

        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
      dialog.dismiss();
    }

    public final Dialog dialog;

}
