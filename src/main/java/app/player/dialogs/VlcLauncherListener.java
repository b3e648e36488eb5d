package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import episodes.StreamSource;
import app.season.EpisodeGroup;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class VlcLauncherListener implements View.OnClickListener {

    public final MediaActions menu;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public VlcLauncherListener(MediaActions menu, Media media, int index, Dialog dialog) {
        this.menu = menu;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Needs at least one season, one episode in it, and index within that episode's videos;
        // each element is cast, so a wrong type throws.
        intent.setDataAndType(Uri.parse(((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos()
                .get(index)).getLink()), "video/*");
        intent.setPackage("org.videolan.vlc");
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) ((EpisodeGroup) TextBuilders.putMediaItem((Episode) ((EpisodeGroup) media.getSeasons()
                .get(0)).getEpisodes().get(0), intent, "title", media, 0)).getEpisodes().get(0), intent, "poster");
        TextBuilders.putStringBundle(menu.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            menu.presenter.context.startActivity(intent);
            // Skipped when startActivity throws, so the dialog stays visible behind the store
            // page.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            menu.presenter.context.startActivity(storeIntent);
        }
    }
}
