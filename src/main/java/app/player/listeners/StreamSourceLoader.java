/*
 * Receives the extracted stream files for an episode and picks the one matching the activity's
 * chosen quality. If there is a link and external players are on in settings, it shows a bottom
 * sheet. Each option in that sheet gets a listener carrying this loader, the link, the title and
 * the episode. With a link but external players off, it starts the built-in player directly. With
 * no files or no matching link, it opens YoutubePlayer with the episode's own link.
 */
package app.player.listeners;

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
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.player.activities.YoutubePlayer;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public class StreamSourceLoader extends f.b.a.c_2 {
    public final EpisodeDetailsActivity activity;
    public final String episodeTitle;
    public final LatestEpisodes latestEpisodes;

    public StreamSourceLoader(EpisodeDetailsActivity activity, Context context, String episodeTitle, LatestEpisodes latestEpisodes) {
        super(context);
        this.activity = activity;
        this.episodeTitle = episodeTitle;
        this.latestEpisodes = latestEpisodes;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void d(@SuppressLint("StaticFieldLeak") SparseArray<f.b.a.d_2> ytFiles, f.b.a.b callback) {

        if (ytFiles != null) {
            // The lookup key is activity.videoQuality. A missing key gives null, which leads to
            // the YoutubePlayer fallback below.
            f.b.a.d_2 ytFile = ytFiles.get(activity.videoQuality);
            String link = ytFile != null ? ytFile.b : null;
            if (link != null) {
                // Only the value 1 opens the chooser sheet; any other value goes straight to
                // startPlayer.
                if (activity.settings.getSettings().getExternalPlayers() == 1) {
                    Dialog dialog = new Dialog(activity);
                    WindowManager.LayoutParams lastResults = TextBuilders.setTransparentWindowParams(0,
                            TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                    TextBuilders.copyDialogParams(dialog, lastResults);
                    // Bottom gravity and MATCH_PARENT in both dimensions make the sheet cover the
                    // screen from the bottom edge.
                    lastResults.gravity = Gravity.BOTTOM;
                    lastResults.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lastResults.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Unlike the other three options, the web-cast listener is built without the
                    // dialog.
                    webCastLayout.setOnClickListener(new WebCastEpisodeClickListener(
                            this, link, episodeTitle, latestEpisodes));

                    vlcLayout.setOnClickListener(new OpenInVlcEpisodeClickListener(
                            this, link, episodeTitle, latestEpisodes, dialog));
                    mxPlayerLayout.setOnClickListener(new MxPlayerClickListener5(this, link, episodeTitle, latestEpisodes, dialog));

                    easyplexLayout.setOnClickListener(new EpisodeDetailsClickListener(this, latestEpisodes, link,
                                    dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lastResults);

                    // The close button's listener is attached after the sheet is already showing.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener2(dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(lastResults);

                } else {
                    EpisodeDetailsActivity.startPlayer(activity, latestEpisodes, link);
                }
            } else {
                // Reached when no file matches the quality or its link is null. The episode's own
                // link is passed under the "link" extra.
                Intent intent = new Intent(activity, YoutubePlayer.class);
                intent.putExtra("link", latestEpisodes.getLink());
                activity.startActivity(intent);
            }
        } else {
            // A null file array takes the same YoutubePlayer path as a missing link.
            Intent intent = new Intent(activity, YoutubePlayer.class);
            intent.putExtra("link", latestEpisodes.getLink());
            activity.startActivity(intent);

        }
    }

}
