/*
 * Handles a choice from a stream-source list. The chosen position selects a source of the first
 * episode of the first season, and the first matching case decides what happens: an active cast
 * session offers a queue menu for a built MediaInfo, an embed source opens EmbedActivity, a
 * youtube source goes to StreamLinkExtractor, a supported host goes to a LinkExtractor, the
 * external-players setting opens a bottom sheet of player choices, and otherwise the link is
 * played directly with the presenter's subtitle URL.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import episodes.Episode;
import episodes.StreamSource;
import app.season.EpisodeGroup;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import lib.extractor.LinkExtractor;

public final class StreamOptionsClickListener implements DialogInterface.OnClickListener {
    public final MediaActionsPresenter.MediaActions owner;
    public final Media media;

    /**
     * Example: with no connected cast session, a source with embed 1 and youtubeLink 1 opens the
     * embed screen, because the embed check comes first.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A missing or disconnected session falls through to the per-source checks, so casting
        // takes precedence over every source flag.
        CastSession session = TextBuilders.getCastContext(owner.getPresenter().getContext());
        if (session != null && session.isConnected()) {
            // Cast session active: build the cast media and offer queue actions
            MediaMetadata metadata = new MediaMetadata(1);
            metadata.putString("com.google.android.gms.cast.metadata.TITLE",
                    ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName());
            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE",
                    ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName());
            WebImage image = new WebImage(Uri.parse(((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath()), 0, 0);
            ArrayList tracks = TextBuilders.addImageToList(metadata.getImages(), image);
            // A null link stops here with an exception that escapes onClick, before the MediaInfo
            // builder runs.
            String link = ((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink();
            if (link == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            MediaInfo info = new MediaInfo.Builder(link)
                    .setStreamType(1)
                    .setMetadata(metadata)
                    .setMediaTracks(tracks)
                    .build();
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Without a remote media client no queue menu appears and the built MediaInfo is not
            // used.
            if (client == null) {
                u.a.a.d("TAG").f("showQueuePopup(): null RemoteMediaClient");
            } else {
                QueueManager provider = QueueManager.getInstance(owner.getPresenter().getContext());
                PopupMenu menu = new PopupMenu(owner.getPresenter().getContext(), owner.binding.downloadButton);
                // The full queue menu is used only when the queue is attached and not empty. For
                // example, detachedQueue false with a count of 0 still picks the detached menu.
                menu.getMenuInflater()
                        .inflate(!provider.detachedQueue && provider.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue,
                        menu.getMenu());
                menu.setOnMenuItemClickListener(new CastQueueMenuListener2(owner, info, client));
                menu.show();
            }
        } else if (((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getEmbed() == 1) {
            Intent intent = new Intent(owner.getPresenter().getContext(), EmbedActivity.class);
            intent.putExtra("link",
                    ((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink());
            owner.getPresenter().getContext().startActivity(intent);
        } else if (((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getYoutubeLink() == 1) {
            // "360p" sets itag 18 and "720p" sets 22. Any other value leaves the presenter's itag
            // unchanged, and equals is called on the setting, so it must not be null.
            String quality = owner.getPresenter().getSettings().getSettings().getDefaultYoutubeQuality();
            if (quality.equals("360p")) {
                owner.getPresenter().setItag(18);
            } else if (quality.equals("720p")) {
                owner.getPresenter().setItag(22);
            }
            new StreamLinkExtractor(owner, owner.getPresenter().getContext(), media, i)
                    .b(((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), true);
        } else if (((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getSupportedHosts() == 1) {
            // The extractor is stored on the presenter and read back. Its listener is assigned
            // before extract is called, so results from extract reach an ExtractedLinkListener for
            // this media.
            owner.getPresenter().setLinkExtractor(new LinkExtractor(owner.getPresenter().getContext()));
            LinkExtractor extractor = (LinkExtractor) owner.getPresenter().getLinkExtractor();
            extractor.listener = new ExtractedLinkListener(owner, media);
            extractor.extract(((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink());
        } else if (owner.getPresenter().getSettings().getSettings().getExternalPlayers() == 1) {
            // Bottom sheet to pick an external or in-app player
            Dialog dialog = new Dialog(owner.getPresenter().getContext());
            // The params are then placed at the bottom at full width and height.
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout appPlayerLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            // Every option gets the same media, item position and dialog, so each handler works on
            // the source chosen here.
            vlcLayout.setOnClickListener(new VlcPlayClickListener(owner, media, i, dialog));
            mxLayout.setOnClickListener(new MxPlayerQualityClickListener(owner, media, i, dialog));
            appPlayerLayout.setOnClickListener(new SourceSelectListener(owner, media, i, dialog));
            dialog.show();
            // The params are applied to the window after the dialog has been shown.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Reached only when no source flag matches and the external-players setting is not 1.
            owner.playSerieStream(media, ((StreamSource) ((Episode) ((EpisodeGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(),
                    owner.getPresenter().subtitleUrl);
        }
    }

    public StreamOptionsClickListener(MediaActionsPresenter.MediaActions owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
