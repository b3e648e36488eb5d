/*
 * Sends one video of a media's first episode to an external player app, with title, poster and
 * headers, and hides the dialog once the app starts. If that app is not installed, the VIEW intent
 * fails and the app's store page opens instead.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import episodes.StreamSource;
import app.season.EpisodeGroup;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

public final class MxPlayerClickListener implements View.OnClickListener {
    public final MediaActionsPresenter.MediaActions owner;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MxPlayerClickListener(MediaActionsPresenter.MediaActions owner, Media media, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaActionsPresenter.MediaActions owner = this.owner;
        Media media = this.media;
        int index = this.index;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The link always comes from season 0, episode 0, and index only selects the video within
        // that episode. For example, index 2 plays the third video of the first episode of the
        // first season.
        intent.setDataAndType(Uri.parse(((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos()
                .get(index)).getLink()), "video/*");
        // Setting the package limits resolution to that single app, which is why a missing app
        // raises ActivityNotFoundException rather than showing a chooser.
        intent.setPackage("com.mxtech.videoplayer.ad");
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) ((EpisodeGroup) TextBuilders.putMediaItem((Episode) ((EpisodeGroup) media.getSeasons()
                .get(0)).getEpisodes().get(0), intent, "title", media, 0)).getEpisodes().get(0), intent, "poster");
        TextBuilders.putStringBundle(owner.presenter.settings, bundle, "User-Agent");
        // The same bundle, with the User-Agent from settings, is sent under both header keys.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.presenter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.presenter.context.startActivity(storeIntent);
        }
    }
}
