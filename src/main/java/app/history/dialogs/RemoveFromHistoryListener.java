/*
 * Opens a bottom-anchored confirmation dialog for removing a history entry. The dialog shows the
 * entry's title and a prompt. Its delete view goes to HistorySaveClickListener, its cancel text to
 * DismissDialogListener2 and its close button to CancelDialogClickListener, all sharing the one
 * new Dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;

import java.util.Objects;

public final class RemoveFromHistoryListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder host;
    public final History history;

    @Override
    public final void onClick(View view) {
        HistoryAdapter.HistoryViewHolder host = this.host;
        History history = this.history;
        Objects.requireNonNull(host);
        Dialog dialog = new Dialog(host.adapter.context);
        // The helpers set up the window from the given layout and return LayoutParams; the gravity
        // and size set below change this params object, which is applied with setAttributes after
        // show().
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
        TextView overviewLabel = (TextView) dialog.findViewById(R.id.text_overview_label);
        movieTitle.setText(history.getTitle());
        // The prompt is the first string, a space, the title, then the second string with no space
        // added, so for title X it reads prompt + " X" + suffix.
        overviewLabel.setText(host.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + history.getTitle() + host.adapter.context.getString(R.string.from_history));
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new HistorySaveClickListener(host, history, dialog));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogListener2(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public RemoveFromHistoryListener(HistoryAdapter.HistoryViewHolder host, History history) {
        this.host = host;
        this.history = history;
    }
}
