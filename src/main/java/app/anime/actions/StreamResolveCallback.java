/*
 * Receives the result of resolving a video into links keyed by number and starts playback for the
 * anime details screen. d looks up the entry for the activity's selectedItag. When that gives a
 * non-null link b, it either shows the external-player sheet with three rows bound to that link or
 * plays the link in-app through launchPlayerWithLink, depending on the external-players setting.
 * Each failed step (no array, no entry for the key, or a null link) falls back to opening
 * YoutubePlayer with the raw link of video position in the first episode.
 */
package app.anime.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.player.activities.YoutubePlayer;

import content.home.AnimeDetailsResponse;

public class StreamResolveCallback extends f.b.a.c_2 {

    /**
     * history, source and media are passed on to the players; position picks the fallback video
     * within episode 0.
     */
    public final Media media;
    public final int position;
    public final History history;
    public final AnimeDetailsResponse source;
    public final AnimeDetailsActivity.StreamHandler owner;


    public StreamResolveCallback(AnimeDetailsActivity.StreamHandler owner, Context base, AnimeDetailsResponse source, History history, Media media, int position) {
        super(base);
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.media = media;
        this.position = position;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<f.b.a.d_2> extractedVideos, f.b.a.b callback) {
        if (extractedVideos != null) {
            // If selectedItag is 22 and the array holds no key 22, get returns null and the
            // YoutubePlayer fallback runs.
            f.b.a.d_2 link = extractedVideos.get(owner.activity.selectedItag);
            if (link != null) {
                String url = link.b;
                if (url != null) {
                    if (owner.activity.appConfig.getSettings().getExternalPlayers() == 1) {
                        Dialog dialog = new Dialog(owner.activity);
                        // The same layout QualityItemClickListener uses, but only the vlc,
                        // mxPlayer and easyplexPlayer rows are bound here.
                        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
                        TextBuilders.copyDialogParams(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                        vlc.setOnClickListener(new VlcPlayClickListener(this, url, source, dialog));
                        mxPlayer.setOnClickListener(new MxPlayerClickListener2(this, url, source, dialog));
                        // Only the easyplexPlayer listener also carries history and media.
                        easyplexPlayer.setOnClickListener(new DialogPlayClickListener(this, url, history, source, media, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener2(dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        AnimeDetailsActivity.launchPlayerWithLink(owner.activity, url, history, source, media);
                    }
                } else {
                    // An entry whose link is null falls back exactly like a missing entry.
                    Intent intent = new Intent(owner.activity, YoutubePlayer.class);
                    intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(position).getLink());
                    owner.activity.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(owner.activity, YoutubePlayer.class);
                intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(position).getLink());
                owner.activity.startActivity(intent);
            }
        } else {

            // position must be a valid video index in episode 0, since this fallback reads it
            // without a check.
            Intent intent = new Intent(owner.activity, YoutubePlayer.class);
            intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(position).getLink());
            owner.activity.startActivity(intent);
        }


    }
}
