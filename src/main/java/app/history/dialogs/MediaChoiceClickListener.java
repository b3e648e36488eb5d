/*
 * Click handler that starts the movie player through the view holder reached from the resolver. It
 * passes the media, position, title and history entry, then hides the dialog it was built with.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;

public final class MediaChoiceClickListener implements View.OnClickListener {
    public final StreamLinkResolver owner;

    public final Media media;

    public final int position;

    public final String title;

    public final History history;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        HistoryAdapter.HistoryViewHolder.startMoviePlayer(this.owner.parent.viewHolder, this.media, this.position, this.title, this.history);
        // The dialog is hidden only after the player call returns, so an exception thrown there
        // leaves it on screen.
        this.dialog.hide();
    }

    public MediaChoiceClickListener(StreamLinkResolver streamLinkResolver, Media media, int n, String string, History history, Dialog dialog) {
        this.owner = streamLinkResolver;
        this.media = media;
        this.position = n;
        this.title = string;
        this.history = history;
        this.dialog = dialog;
    }
}
