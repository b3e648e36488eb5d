/*
 * Result callback for a stream lookup that picks the file keyed by the adapter's formatItag. When
 * that file has a b value and the external-player setting is 1, it opens a full-size bottom sheet:
 * two options launch that link, and a third gets the response and the history entry. With any
 * other setting, it starts the anime episode at index 0 with the link. Without a usable file, it
 * opens the YoutubePlayer activity on the first video link of the first episode.
 */
package app.history.dialogs;

import app.history.dialogs.HistoryAdapter.HistoryViewHolder.StreamResolver;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.ui.player.activities.YoutubePlayer;
import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;

public class StreamResolverCallback extends f.b.a.c_2 {
    /**
     * Resolver whose holder supplies the adapter, context, settings and history entry used here.
     */
    public final StreamResolver holder;

    public final AnimeDetailsResponse result;

    public StreamResolverCallback(StreamResolver streamResolver, Context context, AnimeDetailsResponse animeDetailsResponse) {
        super(context);
        this.holder = streamResolver;
        this.result = animeDetailsResponse;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void d(SparseArray<f.b.a.d_2> files, f.b.a.b meta) {
        String str;
        f.b.a.d_2 file;
        // files may be null, may lack the formatItag key, or may hold a file whose b is null; each
        // of these cases goes to the fallback branch.
        if (files != null && (file = files.get(this.holder.holder.adapter.formatItag)) != null && file.b != null) {
            AnimeDetailsResponse animeDetailsResponse;
            str = file.b;
            // player mode 1 lets the user pick a player from a bottom dialog
            if (this.holder.holder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
                Dialog dialog = new Dialog(this.holder.holder.adapter.context);
                // The sheet fills the window and is anchored at the bottom.
                WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                // The bottom gravity and full size are set on the params after this copy, and they
                // take effect through setAttributes once the dialog is shown.
                TextBuilders.copyDialogParams(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout2 = dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout1 = dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = dialog.findViewById(R.id.easyplexPlayer);
                animeDetailsResponse = this.result;
                History history = this.holder.history;
                linearLayout2.setOnClickListener(new VlcLaunchListener2(this, str, animeDetailsResponse, dialog));
                animeDetailsResponse = this.result;
                linearLayout1.setOnClickListener(new GenericPlayerLaunchListener(this, str, animeDetailsResponse, dialog));
                animeDetailsResponse = this.result;
                // history is read from the resolver here, while the other two options get the link
                // str instead.
                linearLayout3.setOnClickListener(new ResumeOptionListener(this, animeDetailsResponse, history, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button dismisses the sheet.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                HistoryAdapter.HistoryViewHolder.startAnimeEpisode(this.holder.holder, this.result, this.holder.history, 0, str);
            }
        } else {
            // no stream in the wanted format: fall back to the YouTube player
            Intent intent = new Intent(this.holder.holder.adapter.context, YoutubePlayer.class);
            // The fallback needs a first episode with at least one video, or get(0) throws.
            intent.putExtra("link", ((StreamSource)((Episode)this.result.getEpisodes().get(0)).getVideos().get(0)).getLink());
            this.holder.holder.adapter.context.startActivity(intent);
        }
    }
}
