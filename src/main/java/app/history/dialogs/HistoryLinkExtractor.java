/*
 * Receives extracted links in d() and starts playback of a history episode from the entry keyed by
 * the adapter's formatItag. When the external players setting is 1, it shows a bottom sheet whose
 * options each get the link and the sheet; otherwise it calls HistoryViewHolder.startTvEpisode
 * directly. With no links, or no usable entry, it opens YoutubePlayer with the YouTube link of the
 * video at index in episode 0.
 */
package app.history.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import content.home.AnimeDetailsResponse;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.ui.player.activities.YoutubePlayer;

public class HistoryLinkExtractor extends f.b.a.c_2 {

    /**
     * Supplies the view holder, adapter context and settings; the option listeners read these back
     * through this object.
     */
    public final HistoryAdapter.HistoryViewHolder.SourceHolder host;

    public final AnimeDetailsResponse source;
    public final History history;

    public final int index;

    public HistoryLinkExtractor(HistoryAdapter.HistoryViewHolder.SourceHolder host, Context context, AnimeDetailsResponse source, History history, int index) {
        super(context);
        this.host = host;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override // f.b.a.c_2
    @SuppressLint({"StaticFieldLeak"})
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
        // A null array and a missing entry or null b both end in the YoutubePlayer fallback, so
        // the two else branches do the same thing.
        if (sparseArray != null) {
            f.b.a.d_2 selectedLink = sparseArray.get(this.host.viewHolder.adapter.formatItag);
            if (selectedLink != null && selectedLink.b != null) {
                if (this.host.viewHolder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
                    Dialog openPlayerDialog = new Dialog(this.host.viewHolder.adapter.context);
                    WindowManager.LayoutParams window = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(openPlayerDialog, 1, R.layout.dialog_bottom_stream, false));
                    TextBuilders.copyDialogParams(openPlayerDialog, window);
                    // A full-size bottom sheet.
                    window.gravity = Gravity.BOTTOM;
                    window.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = (LinearLayout) openPlayerDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) openPlayerDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) openPlayerDialog.findViewById(R.id.easyplexPlayer);
                    // All three options get the link b and the sheet; only the last one also gets
                    // history and index, for startTvEpisode.
                    vlc.setOnClickListener(new VlcHistoryLaunchListener(this, selectedLink.b, this.source, openPlayerDialog));
                    mx.setOnClickListener(new MxPlayerClickListener(this, selectedLink.b, this.source, openPlayerDialog));
                    easyplexPlayer.setOnClickListener(new HistoryPlayerLaunchListener(this, this.source, this.history, this.index, selectedLink.b, openPlayerDialog));
                    openPlayerDialog.show();
                    // The gravity, width and height set above reach the window only through
                    // setAttributes, which follows show().
                    openPlayerDialog.getWindow().setAttributes(window);

                    // The close button dismisses the sheet, while the option listeners hide it.
                    openPlayerDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(openPlayerDialog));
                    openPlayerDialog.show();
                    openPlayerDialog.getWindow().setAttributes(window);
                } else {
                    // For any setting other than 1 there is no sheet, and playback starts at once
                    // with the link.
                    HistoryAdapter.HistoryViewHolder.startTvEpisode(this.host.viewHolder, this.source, this.history, this.index, selectedLink.b);
                }
            } else {
                Intent intent = new Intent(this.host.viewHolder.adapter.context, YoutubePlayer.class);
                intent.putExtra("link", this.source.getEpisodes().get(0).getVideos().get(this.index).getYoutubeLink());
                this.host.viewHolder.adapter.context.startActivity(intent);
            }
        } else {
            Intent intent2 = new Intent(this.host.viewHolder.adapter.context, YoutubePlayer.class);
            intent2.putExtra("link", this.source.getEpisodes().get(0).getVideos().get(this.index).getYoutubeLink());
            this.host.viewHolder.adapter.context.startActivity(intent2);
        }
    }
}
