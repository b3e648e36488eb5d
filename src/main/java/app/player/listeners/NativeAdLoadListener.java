/*
 * Runs when a quality is picked from an episode's stream list and routes playback of the video at
 * that index in the first episode. An active cast session gets a MediaInfo and an add-to-queue
 * popup. Otherwise the video's flags choose, in order, an embed screen, a stream-link resolver, a
 * host link extractor, an external-player bottom sheet when the app settings allow it, or the
 * built-in player. The holder's outer activity gives every branch its context, settings and
 * bindings.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import content.home.AnimeDetailsResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class NativeAdLoadListener
        implements DialogInterface.OnClickListener {

    /**
     * Holder whose outer activity is the context, binding source and settings source for all
     * branches.
     */
    public final SerieDetailsActivity.AdapterHolder holder;
    public final Media         media;
    public final AnimeDetailsResponse   details;
    public final History       history;

    @Override
    public final void onClick(
            DialogInterface ex,
            int quality
    ) {
        SerieDetailsActivity.AdapterHolder h = holder;
        Media       m = media;
        AnimeDetailsResponse   e = details;
        History     r = history;
        // The session is looked up at click time, so casting that started after the list opened is
        // still used.
        CastSession cs = CastContext.d(h.outer).c().c();
        // A null session, or one whose c() is false, falls through to the local playback branches.
        if (cs != null && cs.c()) {
            MediaMetadata md = new MediaMetadata(1);
            md.u(
                    MediaMetadata.KEY_TITLE,
                    m.getName()
            );
            // The subtitle is also the media name; no episode-specific text is used.
            md.u(
                    MediaMetadata.KEY_SUBTITLE,
                    m.getName()
            );
            WebImage img = new WebImage(
                    Uri.parse(m.getPosterPath()),
                    0,
                    0
            );
            ArrayList<WebImage> imgs = TextBuilders.addImageToList(md.c_5, img);
            // quality is the clicked row index and must be valid in episode 0's video list;
            // episode 0 must exist too, or get throws.
            String cid =e.getEpisodes().get(0).getVideos().get(quality).getLink();
            MediaInfo info = new MediaInfo(cid, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null);
            // A null link makes the click throw here instead of producing a MediaInfo with no
            // content id.
            if (cid == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            MediaInfo.a b  = info.q;
            Objects.requireNonNull(b);
            b.this$0.b = 1;
            MediaInfo mi = info.q.this$0;
            mi.d = md;
            mi.f = imgs;
            c.q.b.e.c.c.n.d_2 rmc = cs.k();
            // No popup is shown when the session returns no client, and the click then does
            // nothing more.
            if (rmc != null) {
                QueueManager qm = QueueManager.getInstance(h.outer);
                PopupMenu pm = new PopupMenu(h.outer,  h.outer.binding.closeImage);
                MenuInflater mi_ = pm.getMenuInflater();
                // A detached or empty queue gets the detached menu resource; otherwise the full
                // add-to-queue menu is used.
                int res = qm.detached || qm.getCount() == 0?
                        R.menu.detached_popup_add_to_queue:
                        R.menu.popup_add_to_queue;
                mi_.inflate(
                        res,
                        pm.getMenu()
                );
                PopupMenu.OnMenuItemClickListener pl = new CastMenuClickListener(
                        h, info, rmc
                );
                pm.setOnMenuItemClickListener(pl);
                pm.show();
            }
        } else if (e.getEpisodes().get(0).getVideos().get(quality).getEmbed() == 1) {
            Intent intent = new Intent(h.outer, EmbedActivity.class);
            intent.putExtra("link", e.getEpisodes().get(0).getVideos().get(quality).getLink());
            h.outer.startActivity(intent);
        } else if (e.getEpisodes().get(0).getVideos().get(quality).getYoutubeLink() == 1) {

            String yq = h.outer.appSettings.getSettings().getDefaultYoutubeQuality();
            // Only "360p" and "720p" change itag, to 18 and 22; any other setting keeps the
            // activity's current itag.
            if (yq.equals("360p")) {
                h.outer.itag = 18;
            } else if (yq.equals("720p")) {
                h.outer.itag = 22;
            }
            StreamLinkCallback e_s = new StreamLinkCallback(h,
                    h.outer,
                    e,
                    r,
                    m, quality);
            // The callback is built with the full playback context before b is called with the raw
            // link and true.
            e_s.b(e.getEpisodes().get(0).getVideos().get(quality).getLink(), true);
        } else if (e.getEpisodes().get(0).getVideos().get(quality).getSupportedHosts() == 1) {
            // Each such click replaces the activity's extractor, and b_3 is set before b runs, so
            // the SourceListHolder is in place when b starts.
            h.outer.linkExtractor = new c.m.a.c_2(h.outer);
            SourceListHolder e_s = new SourceListHolder(h, r, e, m);
            h.outer.linkExtractor.b_3 = e_s;
            h.outer.linkExtractor.b(e.getEpisodes().get(0).getVideos().get(quality).getLink());
        }else if (h.outer.appSettings.getSettings().getExternalPlayers() ==1){
            Dialog dialog = new Dialog(h.outer);
            Window mode = TextBuilders.showConfiguredWindow(
                    dialog,
                    1,
                    R.layout.dialog_bottom_stream,
                    false
            );
            WindowManager.LayoutParams params =
                    TextBuilders.setTransparentWindowParams(0,mode);
            TextBuilders.copyDialogParams(dialog, params);
            // The params returned by setTransparentWindowParams are made bottom-aligned and full
            // size before they are applied to the window.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);

            // Each row gets its own listener: the vlc and mxPlayer rows take the video index, and
            // the built-in row takes history and media so that it can call launchPlayer.
            vlc.setOnClickListener(new VlcSerieClickListener(h,e,quality, dialog));
            mxPlayer.setOnClickListener(new MxPlayerClickListener4(h,e,quality, dialog));
            easyplexPlayer.setOnClickListener(new StreamDialogCloseListener(h,r,e,m,dialog));

            dialog.show();
            Window win = dialog.getWindow();
            win.setAttributes(params);
            View m1 = dialog.findViewById(R.id.bt_close);
            m1.setOnClickListener(new BottomSheetCloseListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Fallback when no flag or setting matched: plays in the built-in player.
            SerieDetailsActivity.launchPlayer(
                    h.outer,
                    r,
                    e,
                    m);
        }
    }

    public NativeAdLoadListener(
            SerieDetailsActivity.AdapterHolder a,
            Media e,
            AnimeDetailsResponse          s,
            History m
    ) {
        super();
        holder = a;
        media = e;
        details = s;
        history = m;
    }
}
