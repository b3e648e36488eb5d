/*
 * Click listener that closes the dialog it was built with by calling dismiss on it, whatever view
 * was clicked.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    
    public final Dialog dialog;
    
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
    
    public DismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}
