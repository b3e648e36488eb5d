/*
 * Follows the same flow as HistoryLinkExtractor but for a Media item. d() takes the link keyed by
 * the adapter's formatItag. When the external players setting is 1, it shows a four-option bottom
 * sheet; otherwise it calls HistoryViewHolder.startMoviePlayer at once. Without a usable link it
 * opens YoutubePlayer with the link of the media's first video.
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

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.YoutubePlayer;

public class MediaActionsPresenter extends f.b.a.c_2 {
    /**
     * The holder's history and view holder feed the player calls; its adapter gives the context,
     * formatItag and settings.
     */
    public final HistoryAdapter.HistoryViewHolder.MediaHolder host;

    public final Media media;

    public MediaActionsPresenter(HistoryAdapter.HistoryViewHolder.MediaHolder host, Context context, Media media) {
        super(context);
        this.host = host;
        this.media = media;
    }

    @Override // f.b.a.c_2
    @SuppressLint({"StaticFieldLeak"})
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
        if (sparseArray != null) {
            f.b.a.d_2 selectedLink = sparseArray.get(this.host.viewHolder.adapter.formatItag);
            // The entry must exist and have a non-null b. If either check fails, the code falls
            // back to YoutubePlayer, just as it does for a null array.
            if (selectedLink != null && selectedLink.b != null) {
                if (this.host.viewHolder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
                    Dialog openPlayerDialog = new Dialog(this.host.viewHolder.adapter.context);
                    WindowManager.LayoutParams window = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(openPlayerDialog, 1, R.layout.dialog_bottom_stream, false));
                    TextBuilders.copyDialogParams(openPlayerDialog, window);
                    // The sheet fills the window from the bottom.
                    window.gravity = Gravity.BOTTOM;
                    window.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = (LinearLayout) openPlayerDialog.findViewById(R.id.vlc);
                    LinearLayout mx = (LinearLayout) openPlayerDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easy = (LinearLayout) openPlayerDialog.findViewById(R.id.easyplexPlayer);
                    // Unlike the other three, webCast is looked up without a cast, and its
                    // listener is given no dialog reference.
                    LinearLayout webCast = openPlayerDialog.findViewById(R.id.webCast);

                    webCast.setOnClickListener(new CastWebVideoReferrerListener(this, selectedLink.b, media));
                    vlc.setOnClickListener(new VlcDirectLaunchListener(this, selectedLink.b, media, openPlayerDialog));
                    mx.setOnClickListener(new MxPlayerLaunchListener2(this, selectedLink.b, media, openPlayerDialog));
                    // The in-app option gets the media, the link b, the holder's history and the
                    // sheet.
                    easy.setOnClickListener(new PlayFromDialogListener(this, media, selectedLink.b, this.host.history, openPlayerDialog));

                    openPlayerDialog.show();
                    // The gravity and the full-size width and height set above reach the window
                    // only through this setAttributes call.
                    openPlayerDialog.getWindow().setAttributes(window);

                    // Only the close button is wired with CloseDialogClickListener.
                    openPlayerDialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(openPlayerDialog));
                    openPlayerDialog.show();
                    openPlayerDialog.getWindow().setAttributes(window);
                } else {
                    // The direct path passes 0, the link b and the holder's history.
                    HistoryAdapter.HistoryViewHolder.startMoviePlayer(this.host.viewHolder, this.media, 0, selectedLink.b, this.host.history);
                }
            } else {
                Intent intent = new Intent(this.host.viewHolder.adapter.context, YoutubePlayer.class);
                intent.putExtra("link", this.media.getVideos().get(0).getLink());
                this.host.viewHolder.adapter.context.startActivity(intent);
            }
        } else {
            Intent intent2 = new Intent(this.host.viewHolder.adapter.context, YoutubePlayer.class);
            intent2.putExtra("link", this.media.getVideos().get(0).getLink());
            this.host.viewHolder.adapter.context.startActivity(intent2);
        }
    }
}
