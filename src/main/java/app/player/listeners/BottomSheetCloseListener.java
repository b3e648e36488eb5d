/*
 * Dismisses the stored dialog whenever the attached view is clicked; the view itself is ignored.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

public final class BottomSheetCloseListener
        implements View.OnClickListener {

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
         dialog.dismiss();
    }
    public BottomSheetCloseListener(Dialog dialog_) {
        super();
        dialog = dialog_;
    }
}
