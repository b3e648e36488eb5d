/*
 * Turns a server pick into playback. Each branch looks up the video at the picked index of the
 * first episode again and tests one flag. The YouTube route stores an itag on the activity before
 * it resolves the link. The hosts route parks an EmbedPlayer on the activity with a
 * QualityCallback listening. The external route shows a bottom dialog whose rows pass control to
 * their own listeners.
 */
package app.core.ui.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.anime.actions.CloseDialogClickListener2;
import app.anime.actions.DownloadOptionListener;
import app.anime.actions.MxPlayerDialogClickListener;
import app.anime.actions.QualityCallback;
import app.anime.actions.StreamResolveCallback;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.player.activities.EmbedActivity;

import content.home.AnimeDetailsResponse;

import extractor.EmbedPlayer;

/**
 * Handles a pick in the anime screen's server dialog. The picked index selects a video of the
 * first episode; the first matching route wins: embed, YouTube, supported hosts, the external
 * player picker, then the built-in player.
 */
public final class AdSelectionCallback implements DialogInterface.OnClickListener {

    /**
     * The holder gives access to the activity, whose fields and settings every branch reads or
     * writes.
     */
    public final AnimeDetailsActivity.AdapterHolder holder;
    public final AnimeDetailsResponse response;
    public final History history;
    public final Media media;

    public AdSelectionCallback(AnimeDetailsActivity.AdapterHolder holder, AnimeDetailsResponse response,
                               History history, Media media) {
        this.holder = holder;
        this.response = response;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        AnimeDetailsActivity activity = holder.activity;
        // Flags count as set only when they equal 1. The index is used as given, so an empty
        // episode list or an index past the videos throws IndexOutOfBoundsException.
        if (response.getEpisodes().get(0).getVideos().get(index).getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", response.getEpisodes().get(0).getVideos().get(index).getLink());
            activity.startActivity(intent);
        } else if (response.getEpisodes().get(0).getVideos().get(index).getYoutubeLink() == 1) {
            // Values other than "360p" and "720p" leave the previous itag unchanged.
            String quality = activity.appConfig.getSettings().getDefaultYoutubeQuality();
            // equals is called on the setting itself, so a null default quality throws
            // NullPointerException here.
            if (quality.equals("360p")) {
                activity.selectedItag = 18;
            } else if (quality.equals("720p")) {
                activity.selectedItag = 22;
            }
            // The callback receives the same holder, history, media and picked index, and
            // resolution starts from the raw link of that video.
            new StreamResolveCallback(holder, activity, response, history, media, index)
                    .b(response.getEpisodes().get(0).getVideos().get(index).getLink(), true);
        } else if (response.getEpisodes().get(0).getVideos().get(index).getSupportedHosts() == 1) {
            // Any earlier EmbedPlayer on the activity is replaced. The listener is set before
            // extract so the QualityCallback is already in place when extraction reports back.
            activity.embedPlayer = new EmbedPlayer(activity);
            activity.embedPlayer.listener = new QualityCallback(holder, history, response, media);
            activity.embedPlayer.extract(response.getEpisodes().get(0).getVideos().get(index).getLink());
        } else if (activity.appConfig.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(activity);
            // The dialog is given the dialog_bottom_stream layout with no title bar, and its
            // window is returned for the parameter changes below.
            Window window = TextBuilders.showConfiguredWindow(dialog, Window.FEATURE_NO_TITLE,
                    R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, window);
            TextBuilders.copyDialogParams(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Both rows are looked up in the dialog's content, so the layout must be set first; a
            // missing id gives null and then fails on setOnClickListener.
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            // The MX Player row gets the index so it can pick the same video; the other row gets
            // history and media instead, and both get the dialog.
            mxPlayer.setOnClickListener(new MxPlayerDialogClickListener(holder, response, index, dialog));
            easyplexPlayer.setOnClickListener(new DownloadOptionListener(holder, history, response, media, dialog));
            dialog.show();
            // The parameters are applied after show, so the bottom gravity and full width and
            // height hold on the window that is actually displayed.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener2(dialog));
        } else {
            // No flag matched and external players are off, so the built-in player starts with
            // this history, details and media.
            AnimeDetailsActivity.launchPlayerWithMedia(activity, history, response, media);
        }
    }
}
