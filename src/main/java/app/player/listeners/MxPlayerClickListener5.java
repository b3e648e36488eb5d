/*
 * Opens a stream in an external player app. On click it builds a VIEW intent from the url, the
 * title and the episode, and puts a bundle built from the episode and the activity settings under
 * two header keys. It then starts the intent from the loader's activity. If no installed app
 * accepts the intent, a second VIEW intent opens that app's market page instead.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;
import app.util.text.TextBuilders;

public final class MxPlayerClickListener5 implements View.OnClickListener {
    /** Opens the link in MX Player, or its store page when it isn't installed */
    public final String url;
    public final StreamSourceLoader owner;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public MxPlayerClickListener5(StreamSourceLoader owner, String url, String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

                StreamSourceLoader loader = this.owner;
                String streamUrl = this.url;
                String streamTitle = this.title;
                LatestEpisodes vodContentSeasonepisodes = this.episode;

                Intent intent = new Intent("android.intent.action.VIEW");
                TextBuilders.setIntentDataPackageExtra(streamUrl, intent, "video/*","com.mxtech.videoplayer.ad", "title", streamTitle);

                Bundle bundle = TextBuilders.putEpisodeBundle(vodContentSeasonepisodes,intent,"poster");

                TextBuilders.putStringBundle(loader.activity.settings,bundle,"User-Agent");

                // The same bundle goes under both the Android HTTP headers key and a plain
                // "headers" key, so a player that reads either key finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    loader.activity.startActivity(intent);
                    // The dialog is hidden only after a successful start; when the fallback runs,
                    // it stays up.
                    this.dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    loader.activity.startActivity(intent);
                }

    }
}
