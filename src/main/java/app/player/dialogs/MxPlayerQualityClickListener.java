/*
 * Follows the same launch flow as MxPlayerClickListener3, but takes the stream URL from the media
 * itself: the video at index in the first episode of the first season. The intent gets title,
 * poster and User-Agent header extras and targets a fixed package. If that app is missing, a
 * market URI for it is opened.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.season.EpisodeGroup;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MxPlayerQualityClickListener implements View.OnClickListener {

    public final MediaActionsPresenter.MediaActions fragment;

    public final Media media;

    /**
     * Index into the first episode's video list; it selects which video's link is played.
     */
    public final int index;

    public final Dialog dialog;

    @Override
    public final void onClick(final View it) {

        final Intent intent = new Intent("android.intent.action.VIEW");

        // An index outside that video list throws IndexOutOfBoundsException before anything is
        // launched, and so does media with no seasons or episodes.
        intent.setDataAndType(Uri.parse( media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink()), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle(
                ((EpisodeGroup) TextBuilders.putMediaItem(media.getSeasons().get(0).getEpisodes().get(0), intent, "title", media, 0)).getEpisodes().get(0),
                intent, "poster"
        );

        TextBuilders.putStringBundle(fragment.presenter.settings, bundle, "User-Agent");


        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        // The dialog is hidden only after a successful start; on ActivityNotFoundException it
        // stays up while the store page opens.
        try {

            this.fragment.presenter.context.startActivity(intent);
            this.dialog.hide();
        }
        catch (ActivityNotFoundException anfe) {
            final Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this.fragment.presenter.context.startActivity(intent2);
        }
    }

    public MxPlayerQualityClickListener(final MediaActionsPresenter.MediaActions fragment1, final Media media, final int index, final Dialog dialog) {
        this.fragment = fragment1;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }
}
