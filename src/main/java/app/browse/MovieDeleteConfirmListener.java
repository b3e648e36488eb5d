/*
 * Handles the delete control of a movie removal dialog. It wraps a MovieRemoveTask for the row's
 * Media, passes it through the k.d.o call chain, keeps the returned handle in the adapter's
 * disposables and closes the dialog.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

final /* synthetic */ class MovieDeleteConfirmListener implements android.view.View.OnClickListener {
    private final MovieHistoryAdapter.MovieViewHolder arg$1;
    private final Media arg$2;
    private final Dialog arg$3;

    /**
     * The dialog is captured only so it can be dismissed after the hand-off.
     */
    MovieDeleteConfirmListener(MovieHistoryAdapter.MovieViewHolder movieViewHolder, Media media, Dialog dialog) {
        this.arg$1 = movieViewHolder;
        this.arg$2 = media;
        this.arg$3 = dialog;
    }

    public void onClick(View view) {
        MovieHistoryAdapter.MovieViewHolder movieViewHolder = this.arg$1;
        Media media = this.arg$2;
        Dialog dialog = this.arg$3;
        movieViewHolder.adapter.disposables.b(new k.d.o.f.e.a.a(new MovieRemoveTask(movieViewHolder, media)).d(k.d.o.h.a.b_3).a());
        dialog.dismiss();
    }
}
