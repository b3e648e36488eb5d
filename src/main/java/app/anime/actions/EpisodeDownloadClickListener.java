/*
 * All state comes from the holder's handler at tap time, so each tap uses the current settings and
 * permission. The checks run in a fixed order: the permission, then the episode's videos, then the
 * download option string from the settings. The premium and free flags combine the handler's
 * mediaId with the ad size read from sourceSettings. Each tap ends in a single outcome: the
 * permission call, the quality dialog, the premium dialog, the subscribe dialog, a toast, the
 * no-download dialog, or nothing.
 */
package app.anime.actions;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.velrenor.R;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;
import episodes.Episode;

/**
 * The download button of an anime episode row (SeasonsAdapter names it DownloadClickListener, a
 * name this package gives to a player option). Like the series screen's download button, it gates
 * the download behind the storage permission, stream availability and the remote access type, then
 * opens the quality dialog or offers the ads unlock.
 */
public final class EpisodeDownloadClickListener implements View.OnClickListener {

    public final DetailActionHandler.EpisodeViewHolder holder;
    public final Episode episode;

    public EpisodeDownloadClickListener(DetailActionHandler.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        DetailActionHandler handler = holder.handler;
        // Without the write permission, only the permission request is made.
        if (ContextCompat.checkSelfPermission(handler.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            e.i.c.b.a((AnimeDetailsActivity) handler.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
            String accessType = handler.settingsProvider.getSettings().getDefaultDownloadsOptions();
            // Both flags need getAdSize to return 1 and differ only in mediaId. mediaId 1 gives
            // premium, mediaId 0 gives free, and any other mediaId gives neither.
            boolean premium = handler.mediaId == 1 && TextBuilders.getAdSize(handler.sourceSettings) == 1;
            boolean free = handler.mediaId == 0 && TextBuilders.getAdSize(handler.sourceSettings) == 1;
            // An access type that matches none of the three strings, including null, does nothing
            // at all, because equals is called on the constant.
            if ("Free".equals(accessType)) {
                holder.showQualityDialog(handler.media, episode);
            } else if ("PremuimOnly".equals(accessType)) {
                // For example, mediaId 0 with ad size 1 makes free true, so this type still opens
                // the quality dialog. Ad size 2 would show the premium dialog instead.
                if (premium || free) {
                    handler.extraConfig.getToken();
                    holder.showQualityDialog(handler.media, episode);
                } else {
                    DialogPresenter.showPremiumDialog(handler.context);
                }
            } else if ("WithAdsUnlock".equals(accessType)) {
                // Only premium skips the ads offer here. free, which the previous branch accepted,
                // falls through to the watch-ads setting.
                if (premium) {
                    handler.extraConfig.getToken();
                    holder.showQualityDialog(handler.media, episode);
                } else if (handler.settingsProvider.getSettings().getWatchAdsToUnlock() == 1) {
                    Dialog dialog = new Dialog(handler.context);
                    WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                            TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_subscribe, false));
                    TextBuilders.copyDialogParams(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // Each of the three button listeners is given this dialog instance. The
                    // watch-ads listener also gets the media and the episode.
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(holder, dialog));
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceListener(holder, handler.media, episode, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    Toast.makeText(handler.context, "Ads Unlock is not Activated Please do it to use this option !", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            DialogPresenter.showNoDownloadEpisodeDialog(handler.context);
        }
    }
}
