/*
 * Decides how to play the stream for one media entry once the quality map arrives in d. The entry
 * for the owner's selected quality supplies the track; when getCastContext returns a non-null
 * value whose c() is true the track is cast, otherwise it plays in-app unless the external-players
 * setting equals 1, in which case a bottom sheet lets the user pick a player. Each option in the
 * sheet gets a listener that holds this handler, so all of them reach the same owner, media and
 * track. A null map or a missing entry falls back to the YoutubePlayer activity with the link of
 * the indexed video.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.stream.EpisodeStream;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.YoutubePlayer;

public class LinkPlayerHandler extends f.b.a.c_2 {

    public final StreamLoader.AnimeDetailsFragmentHolder owner;
    public final Media media;
    /**
     * Index into media.getVideos(), used both for the in-app player and for the fallback link.
     */
    public final int index;


    public LinkPlayerHandler(StreamLoader.AnimeDetailsFragmentHolder owner, Context context, Media media, int index) {
        super(context);
        this.owner = owner;
        this.media = media;
        this.index = index;
    }

    @Override
    public void d(SparseArray<f.b.a.d_2> array, f.b.a.b meta) {
        if (array != null) {
            // The map is keyed by quality, so the owner's selectedQuality picks one entry; a
            // missing key yields null and leads to the YoutubePlayer fallback.
            f.b.a.d_2 next = array.get(this.owner.outer.selectedQuality);
            if (next != null && next.b != null) {
                String track = next.b;
                c.q.b.e.c.c.c_2 castSession = app.util.text.TextBuilders.getCastContext(owner.outer.context);

                if (castSession != null && castSession.c()) {
                    owner.castStream(media, castSession, track);
                } else if (owner.outer.settingsManager.getConfig().getExternalPlayers() != 1) {
                    owner.playStream(media, index, track);

                } else {
                    // Let the user pick an external or in-app player
                    final Dialog dialog = new Dialog(this.owner.outer.context);
                    final WindowManager.LayoutParams params = app.util.text.TextBuilders.setTransparentWindowParams(0, app.util.text.TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                    app.util.text.TextBuilders.copyDialogParams(dialog, params);
                    // The sheet fills the screen from the bottom.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // All four options capture the same track and media; the in-app option also
                    // carries index so the player opens the same video.
                    webCastLayout.setOnClickListener(new WebVideoPlayIntentListener(this, track, media));
                    vlcLayout.setOnClickListener(new PlayInVlcListener(this, track, media, dialog));
                    mxPlayerLayout.setOnClickListener(new MxPlayerDialogClickListener2(this, track, media, dialog));
                    easyplexLayout.setOnClickListener(new PlayerLaunchClickListener(this, media, index, track, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener2(dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }
            } else {
                // Here an entry exists but its track is null; the link of the video at index opens
                // in YoutubePlayer, and the cast requires getVideos() to hold EpisodeStream
                // objects.
                Intent intent = new Intent(this.owner.outer.context, YoutubePlayer.class);
                intent.putExtra("link", ((EpisodeStream) this.media.getVideos().get(this.index)).getLink());
                this.owner.outer.context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this.owner.outer.context, YoutubePlayer.class);
            intent.putExtra("link", ((EpisodeStream) this.media.getVideos().get(this.index)).getLink());
            this.owner.outer.context.startActivity(intent);
        }

    }

}
