package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.season.EpisodeGroup;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MxPlayerClickListener3 implements View.OnClickListener {
    public final StreamLinkExtractor fragment;

    public final String url;

    public final Media media;

    public final Dialog dialog;

    @Override
    public final void onClick(final View it) {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(this.url), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        // Both helpers read the first episode of the first season, so media without seasons or
        // episodes throws here; the Bundle they return becomes the header bundle.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle(
                ((EpisodeGroup) TextBuilders.putMediaItem(media.getSeasons().get(0).getEpisodes().get(0), intent, "title", media, 0)).getEpisodes().get(0),
                intent, "poster"
        );

        TextBuilders.putStringBundle(fragment.parent.presenter.settings, bundle, "User-Agent");


        // The same bundle goes under the platform header extra and under a plain headers key, so a
        // player that reads either key gets the User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        // hide runs only if startActivity returns; on ActivityNotFoundException the dialog stays
        // open and the store page is opened instead.
        try {

            this.fragment.parent.presenter.context.startActivity(intent);
            this.dialog.hide();
        }
        catch (ActivityNotFoundException anfe) {
            final Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this.fragment.parent.presenter.context.startActivity(intent2);
        }

    }

    public MxPlayerClickListener3(final StreamLinkExtractor fragment1, final String url, final Media media, final Dialog dialog) {
        this.fragment = fragment1;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }


}
