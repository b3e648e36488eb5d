/*
 * Opens the in-app player for one media and stream url picked from a dialog, then hides that
 * dialog. It reaches the context through owner.actions.presenter and packs the media into the
 * launch intent in two forms.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import playback.LinkResolver;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final MediaActionsPresenter.MediaActions.VlcSendHost owner;
    public final Media media;
    public final String url;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(MediaActionsPresenter.MediaActions.VlcSendHost owner, Media media, String url, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaActionsPresenter.MediaActions.VlcSendHost owner = this.owner;
        Media media = this.media;
        String url = this.url;
        Dialog dialog = this.dialog;
        MediaActionsPresenter.MediaActions actions = owner.actions;
        String posterPath = media.getPosterPath();
        String title = media.getTitle();
        Intent intent = new Intent(actions.presenter.context, EasyPlexMainPlayer.class);
        // LinkResolver.create gets the media id, the type "streaming", title, url, poster path,
        // premium flag and external id, and every other slot is null or zero. The player receives
        // both this object and the raw media under "movie".
        intent.putExtra("easyplex_media_key",
                LinkResolver.create(media.getId(), null, null, "streaming", title, url, posterPath, null, null, null, null, null, null, null,
                null, null, Integer.valueOf(media.getPremium()), 0, media.getImdbExternalId(), null, null, 0, 0, null, null, 0.0F));
        intent.putExtra("movie", media);
        actions.presenter.context.startActivity(intent);
        // hide() keeps the dialog object, unlike dismiss().
        dialog.hide();
    }
}
