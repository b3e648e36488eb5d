/*
 * Handles picking one video of an episode from a choice dialog. When there is no cast session or
 * session.c() is false, it routes the video by its flags to the embed screen, the YouTube
 * resolver, the host extractor, a bottom sheet of external players, or the in-app player. When
 * casting, it builds a MediaInfo for the video and shows a queue popup whose choice goes to
 * CastQueueMenuListener. The adapter reached through the holder supplies the context, settings and
 * artwork, and receives the chosen itag and extractor.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import app.anime.actions.SeasonsAdapter.EpisodeViewHolder;
import com.velrenor.ui.player.cast.queue.QueueManager;
import episodes.Episode;
import app.util.text.TextBuilders;

public final class EpisodeItemClickListener implements DialogInterface.OnClickListener {

    public final Episode episode;

    /**
     * Position carried alongside the dialog's own index: the onClick argument selects the video in
     * episode.getVideos(), while this value is passed on to the resolvers and listeners.
     */
    public final int index;

    public final EpisodeViewHolder owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeViewHolder holder = owner;
        Episode episode = this.episode;
        int i2 = index;
        c.q.b.e.c.c.c_2 session = TextBuilders.getCastContext(holder.adapter.context);
        if (session == null || !session.c()) {
            // The flags are checked in order and the first equal to 1 wins, so a video marked both
            // embed and YouTube opens EmbedActivity.
            if (episode.getVideos().get(i).getEmbed() == 1) {
                Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                intent.putExtra("link", episode.getVideos().get(i).getLink());
                holder.adapter.context.startActivity(intent);
            } else if (episode.getVideos().get(i).getYoutubeLink() == 1) {
                // Only 360p and 720p change adapter.itag, to 18 and 22; any other setting keeps
                // the itag the adapter already holds.
                String quality = holder.adapter.settingsProvider.getSettings().getDefaultYoutubeQuality();
                if (quality.equals("360p")) {
                    holder.adapter.itag = 18;
                } else if (quality.equals("720p")) {
                    holder.adapter.itag = 22;
                }
                new SourceResolver(holder, holder.adapter.context, episode, i2, i).b(episode.getVideos().get(i).getLink(), true);
            } else if (episode.getVideos().get(i).getSupportedHosts() == 1) {
                // The extractor is kept on the adapter, so a later pick replaces it; its result
                // goes to QualitySelectionCallback2 with this episode and position.
                holder.adapter.videoExtractor = new c.m.a.c_2(holder.adapter.context);
                holder.adapter.videoExtractor.b_3 = new QualitySelectionCallback2(holder, episode, i2);
                holder.adapter.videoExtractor.b(episode.getVideos().get(i).getLink());
            } else if (holder.adapter.settingsProvider.getSettings().getExternalPlayers() == 1) {
                Dialog dialog = new Dialog(holder.adapter.context);
                WindowManager.LayoutParams transparentWindowParams = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                TextBuilders.copyDialogParams(dialog, transparentWindowParams);
                // Bottom gravity and full width and height are set on the copied params, which are
                // applied to the window after show.
                transparentWindowParams.gravity = Gravity.BOTTOM;
                transparentWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                transparentWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each row gets its own listener; the easyplexPlayer row is the only one given
                // both positions, and every row except webCast also gets the dialog.
                linearLayout.setOnClickListener(new VlcIndexListener(holder, episode, i, dialog));
                linearLayout2.setOnClickListener(new MxPlayerQualityClickListener(holder, episode, i, dialog));
                linearLayout4.setOnClickListener(new CastWebVideoClickListener(holder, episode, i));
                linearLayout3.setOnClickListener(new StreamOptionListener(holder, episode, i2, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(transparentWindowParams);
                // The close button gets a HideDialogListener for this dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new HideDialogListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(transparentWindowParams);
            } else {
                holder.playInApp(episode, i2, i);
            }
        } else {
            // Casting path: the metadata carries the episode name as title, the anime name as
            // subtitle and the adapter's image URL as artwork, with 0 for both size arguments.
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            mediaMetadata.u("com.google.android.gms.cast.metadata.TITLE", episode.getName());
            mediaMetadata.u("com.google.android.gms.cast.metadata.SUBTITLE", holder.adapter.animeName);
            WebImage webImage = new WebImage(Uri.parse(holder.adapter.imageUrl), 0, 0);
            ArrayList list = TextBuilders.addImageToList(mediaMetadata.c_5, webImage);
            String link = episode.getVideos().get(i).getLink();
            MediaInfo mediaInfo = new MediaInfo(link, -1, null, null, -1, null, null, null, null, null, null, null, -1, null, null);
            // A null link reaches the throw at the end with no popup shown.
            if (link != null) {
                MediaInfo.a writer = mediaInfo.q;
                writer.this$0.b = 1;
                MediaInfo mediaInfo2 = mediaInfo.q.this$0;
                mediaInfo2.d = mediaMetadata;
                mediaInfo2.f = list;
                // Without an object from session.k() the click only logs and returns.
                c.q.b.e.c.c.n.d_2 client = session.k();
                if (client == null) {
                    u.a.a.d("EpisodeAdapter").f("showQueuePopup(): null RemoteMediaClient");
                    return;
                }
                QueueManager queueManager = QueueManager.getInstance(holder.adapter.context);
                PopupMenu popupMenu = new PopupMenu(holder.adapter.context, holder.binding.rootLayout);
                // A detached or empty queue gets the detached menu resource, otherwise the full
                // queue menu; both feed CastQueueMenuListener, which reads the same QueueManager
                // state again.
                popupMenu.getMenuInflater().inflate((queueManager.detached || queueManager.getCount() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener(holder, mediaInfo, client));
                popupMenu.show();
                return;
            }
            throw new IllegalArgumentException("contentID cannot be null");
        }
    }

    public EpisodeItemClickListener(EpisodeViewHolder holder, Episode episode, int i) {
        owner = holder;
        this.episode = episode;
        index = i;
    }
}
