/*
 * Sets the fragment's exitConfirmdialog field back to null when a dialog it listens to is
 * dismissed, so later code sees no dialog.
 */
package app.ui.home;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment fragment;

    public DialogDismissListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        fragment.exitConfirmdialog = null;
    }
}
