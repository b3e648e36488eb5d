/*
 * Turns extracted stream links into playback for the video at index of a media item. d picks the
 * link keyed by the presenter's selectedItag. With a usable URL it either opens a bottom dialog
 * offering three players or plays in-app, depending on the externalPlayers setting. When the
 * links, the chosen link or its URL is null, it falls back to YoutubePlayer with the media's own
 * video link.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.YoutubePlayer;

public class StreamLinkExtractor extends f.b.a.c_2 {

    public final MediaActionsPresenter.MediaActions parent;
    public final Media media;
    public final int index;

    /**
     * The context goes to the superclass; parent supplies the presenter state (context, settings,
     * selectedItag, subtitleUrl) that d reads later.
     */
    public StreamLinkExtractor(MediaActionsPresenter.MediaActions parent, Context context, Media media, int index){
        super(context);
        this.parent = parent;
        this.media = media;
        this.index = index;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<f.b.a.d_2> streamLinks, f.b.a.b callbacks) {

        if(streamLinks != null){
            // SparseArray.get returns null for a missing key, so an itag that is not in the
            // results reaches the YoutubePlayer fallback below.
            f.b.a.d_2 streamLink = streamLinks.get(this.parent.presenter.selectedItag);

            if(streamLink != null){
                String url = streamLink.b;
                if(url != null) {
                    int player = this.parent.presenter.settings.getSettings().getExternalPlayers();

                    // Only the value 1 shows the picker dialog; any other setting plays the stream
                    // in-app.
                    if (player == 1) {
                        Dialog dialog = new Dialog(this.parent.presenter.context);
                        Window window = TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false);
                        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, window);
                        TextBuilders.copyDialogParams(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);

                        // Each option listener gets the same url, media and dialog;
                        // MxPlayerClickListener3, for one, hides the dialog after a successful
                        // launch.
                        vlc.setOnClickListener(new VlcIntentClickListener(
                                this, url, media, dialog
                        ));

                        mxPlayer.setOnClickListener(new MxPlayerClickListener3(this, url, media, dialog));

                        easyplexPlayer.setOnClickListener(new MediaSourceClickListener(this, media, url, dialog));

                        dialog.show();
                        // The gravity and match-parent size set on params reach the dialog window
                        // through setAttributes after show.
                        dialog.getWindow().setAttributes(params);

                        View close = dialog.findViewById(R.id.bt_close);
                        close.setOnClickListener(new DialogDismissClickListener(dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);

                    } else {

                        parent.playAnimeStream(media, url, parent.presenter.subtitleUrl);

                    }
                }else{
                    // The fallback link is the video at index in the first episode of the first
                    // season, not the extracted stream; the same lookup is repeated in both
                    // fallbacks below.
                    Intent intent = new Intent(this.parent.presenter.context, YoutubePlayer.class);
                    intent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
                    this.parent.presenter.context.startActivity(intent);
                }
            }else{
                Intent intent = new Intent(this.parent.presenter.context, YoutubePlayer.class);
                intent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
                this.parent.presenter.context.startActivity(intent);
            }
        }else{
            Intent intent = new Intent(this.parent.presenter.context, YoutubePlayer.class);
            intent.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink());
            this.parent.presenter.context.startActivity(intent);
        }
    }
}
