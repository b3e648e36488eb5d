/*
 * Click listener for the no-download-episode dialog's bt_getcode button; any click just dismisses
 * the dialog it was built with.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

public final class NoDownloadEpisodeGetCodeListener implements View.OnClickListener {
    public final Dialog dialog;
    public NoDownloadEpisodeGetCodeListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        dialog.dismiss();
    }
}
