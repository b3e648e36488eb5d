/*
 * Turns the result handed to d into playback. It looks up the entry for the presenter's selected
 * itag, then shows a bottom sheet of external players or plays the link directly. When no usable
 * entry exists, it opens YoutubePlayer with the raw link of the chosen video. The media and video
 * position are fixed at construction.
 */
package app.player.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.YoutubePlayer;

import app.util.text.TextBuilders;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;
import episodes.Episode;
import episodes.StreamSource;
import app.season.EpisodeGroup;

public class StreamResolveTask extends f.b.a.c_2 {
    public final MediaActions actions;
    public final Media media;
    /**
     * Index into the first episode's video list, used only by the fallback path.
     */
    public final int position;

    public StreamResolveTask(MediaActions mediaActions, Context context, Media media, int i) {
        super(context);
        this.actions = mediaActions;
        this.media = media;
        this.position = i;
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b meta) {
        f.b.a.d_2 extractedLink;
        // A null array, a missing entry for selectedItag, or an entry whose field b is null all
        // skip to the fallback below.
        if (sparseArray != null) {
            extractedLink = sparseArray.get(this.actions.presenter.selectedItag);
            if (extractedLink != null && extractedLink.b != null) {
                // A setting of exactly 1 offers the chooser; other values play at once through
                // playAnimeEpisode with the subtitle URL.
                if (this.actions.presenter.settings.getSettings().getExternalPlayers() == 1) {
                    Dialog dialog = new Dialog(this.actions.presenter.context);
                    WindowManager.LayoutParams showConfiguredWindow = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                    TextBuilders.copyDialogParams(dialog, showConfiguredWindow);
                    showConfiguredWindow.gravity = Gravity.BOTTOM;
                    showConfiguredWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
                    showConfiguredWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    // The vlc, mxPlayer and easyplexPlayer options each receive this task, field b
                    // of the entry, the media and the dialog; the close button at bt_close gets
                    // CancelDialogListener.
                    linearLayout.setOnClickListener(new VlcPlayListener(this, extractedLink.b, this.media, dialog));
                    linearLayout2.setOnClickListener(new MxPlayerLauncher(this, extractedLink.b, this.media, dialog));
                    linearLayout3.setOnClickListener(new UrlSelectListener(this, this.media, extractedLink.b, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(showConfiguredWindow);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogListener(dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(showConfiguredWindow);
                    return;
                }
                MediaActions.playAnimeEpisode(this.actions, this.media, extractedLink.b, this.actions.presenter.subtitleUrl);
                return;
            }
        }
        // Fallback: the link of the video at position in the first episode of the first season is
        // sent under the extra "link", so this needs at least one season and one episode.
        Intent intent = new Intent(this.actions.presenter.context, YoutubePlayer.class);
        intent.putExtra("link", ((StreamSource) ((Episode) ((EpisodeGroup) this.media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.position)).getLink());
        this.actions.presenter.context.startActivity(intent);
    }
}
