/*
 * Dismisses the dialog it was built with whenever its view is clicked, and has no other effect.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener
        implements View.OnClickListener {

    public final Dialog me;

    @Override
    public final void onClick(View v){
        final Dialog d  = me;
        d.dismiss();
    }

    public CloseDialogListener( Dialog dialog) {
        super();
        me = dialog;
    }
    
}
