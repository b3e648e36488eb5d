/*
 * On click, starts the movie player for the held media and link through the view holder's static
 * helper, then hides the dialog that offered this choice.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;

public final class PlayFromDialogListener implements View.OnClickListener {
    public final MediaActionsPresenter presenter;
    public final Media media;
    public final String link;
    public final History history;
    public final Dialog dialog;

    public PlayFromDialogListener(MediaActionsPresenter presenter, Media media, String link, History history, Dialog dialog) {
        this.presenter = presenter;
        this.media = media;
        this.link = link;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The 0 argument is passed through as given, and the dialog is hidden only after this call
        // returns.
        HistoryAdapter.HistoryViewHolder.startMoviePlayer(presenter.host.viewHolder, media, 0, link, history);
        dialog.hide();
    }
}
