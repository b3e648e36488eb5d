/*
 * Handles a tap on one entry of a stream list. which is an index into the videos of the first
 * episode of the media's first season, and each branch reads that entry or passes which on. When
 * castSession passes c(), the entry is wrapped in MediaInfo and offered to the queue through a
 * popup. Otherwise the entry's embed, YouTube-link and supported-hosts flags are tested in that
 * order, then the external-players setting, and direct playback comes last.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.season.EpisodeGroup;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import episodes.Episode;
import episodes.StreamSource;

import java.util.ArrayList;

public final class StreamChoiceListener3 implements DialogInterface.OnClickListener {

    public final MediaActionsPresenter.MediaActions actions;

    public final Media media;

    public StreamChoiceListener3(MediaActionsPresenter.MediaActions mediaActions, Media media) {
        this.actions = mediaActions;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MediaActionsPresenter.MediaActions mediaActions = this.actions;
        Media media = this.media;
        c.q.b.e.c.c.c_2 castSession = TextBuilders.getCastContext(mediaActions.presenter.context);
        if (castSession != null && castSession.c()) {
            // A cast session is connected: offer to queue the chosen stream on the receiver
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            // Title and subtitle are both the name of the first episode, not the media's own
            // title. Seasons and episodes must be non-empty, or get(0) throws.
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName());
            mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName());
            // The still path of that same episode becomes the artwork, with 0 given for width and
            // height.
            ArrayList images = TextBuilders.addImageToList(mediaMetadata.c_5, new WebImage(Uri.parse(((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath()), 0, 0));
            // which must be a valid index into that episode's videos, or get throws
            // IndexOutOfBoundsException before anything is shown.
            String link = ((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink();
            MediaInfo mediaInfo = new MediaInfo(link, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null);
            // A null link ends in the IllegalArgumentException below rather than in a popup.
            if (link != null) {
                mediaInfo.q.this$0.b = 1;
                MediaInfo mediaInfo2 = mediaInfo.q.this$0;
                mediaInfo2.d = mediaMetadata;
                mediaInfo2.f = images;
                c.q.b.e.c.c.n.d_2 remoteMediaClient = castSession.k();
                // When k() returns null the method returns right after the u.a.a call, so no popup
                // appears.
                if (remoteMediaClient == null) {
                    u.a.a.d("TAG").f("showQueuePopup(): null RemoteMediaClient");
                    return;
                }
                QueueManager queueManager = QueueManager.getInstance(mediaActions.presenter.context);
                PopupMenu popupMenu = new PopupMenu(mediaActions.presenter.context, mediaActions.binding.downloadButton);
                // A detached QueueManager or one with zero items inflates
                // detached_popup_add_to_queue, and any other state inflates popup_add_to_queue.
                // The popup is anchored on the download button, and its listener gets the
                // MediaInfo and the client.
                popupMenu.getMenuInflater().inflate((queueManager.detached || queueManager.getCount() == 0) ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new QueueMenuItemClickListener(mediaActions, mediaInfo, remoteMediaClient));
                popupMenu.show();
                return;
            }
            throw new IllegalArgumentException("contentID cannot be null");
        } else if (((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(mediaActions.presenter.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
            mediaActions.presenter.context.startActivity(intent);
        } else if (((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getYoutubeLink() == 1) {
            // Only the exact strings 360p and 720p change selectedItag. Any other setting leaves
            // whatever value the presenter already held.
            String quality = mediaActions.presenter.settings.getSettings().getDefaultYoutubeQuality();
            // YouTube itags: 18 is the 360p stream, 22 the 720p stream
            if (quality.equals("360p")) {
                mediaActions.presenter.selectedItag = 18;
            } else if (quality.equals("720p")) {
                mediaActions.presenter.selectedItag = 22;
            }
            new StreamLinkExtractor(mediaActions, mediaActions.presenter.context, media, which).b(((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(), true);
        } else if (((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
            // A new extractor replaces any previous one on the presenter. Its b_3 field gets a
            // QualityPickerCallback for this media before b is called with the link.
            mediaActions.presenter.linkExtractor = new c.m.a.c_2(mediaActions.presenter.context);
            c.m.a.c_2 linkExtractor = mediaActions.presenter.linkExtractor;
            linkExtractor.b_3 = new QualityPickerCallback(mediaActions, media);
            linkExtractor.b(((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
        } else if (mediaActions.presenter.settings.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(mediaActions.presenter.context);
            Window showConfiguredWindow = TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams transparentWindowParams = TextBuilders.setTransparentWindowParams(0, showConfiguredWindow);
            TextBuilders.copyDialogParams(dialog, transparentWindowParams);
            // The sheet fills the window from the bottom edge.
            transparentWindowParams.gravity = Gravity.BOTTOM;
            transparentWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            transparentWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            linearLayout.setOnClickListener(new VlcLauncherListener(mediaActions, media, which, dialog));
            linearLayout2.setOnClickListener(new MxPlayerClickListener(mediaActions, media, which, dialog));
            linearLayout3.setOnClickListener(new StreamPickListener(mediaActions, media, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(transparentWindowParams);
            // The close button is wired before the second show, and the layout params are
            // reapplied after each show.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(transparentWindowParams);
        } else {
            // In the final fallback the entry's link plays directly with the presenter's current
            // subtitleUrl.
            mediaActions.playAnimeStream(media, ((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(), mediaActions.presenter.subtitleUrl);
        }
    }
}
