/*
 * Opens a full-screen dialog, anchored at the bottom, that asks whether to remove one download
 * from the watching history, and hides the fragment's exitConfirmdialog. Both the cancel text and
 * the close button only dismiss this new dialog.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;

public final class RemoveFromHistoryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Download download;

    public RemoveFromHistoryClickListener(HomeFragment fragment, Download download) {
        this.fragment = fragment;
        this.download = download;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
        TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
        titleView.setText(download.getTitle());
        // The message joins the question, a space, the title and the suffix string, with no space
        // added before the suffix; for title T it reads question + " T" + suffix.
        overviewView.setText(fragment.requireActivity().getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                + download.getTitle() + fragment.requireActivity().getString(R.string.from_history));
        // GONE, so the delete view takes no space.
        dialog.findViewById(R.id.view_delete_from_history).setVisibility(View.GONE);
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CloseDialogClickListener2(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        // exitConfirmdialog must be non-null here, since DialogDismissListener sets it to null on
        // dismiss; hide keeps the dialog object, so the field stays set.
        fragment.exitConfirmdialog.hide();
    }
}
