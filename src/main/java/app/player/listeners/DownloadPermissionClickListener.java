/*
 * Decides what a download click on an episode row does. Without the storage write permission, it
 * only hands that permission to e.i.c.b.a. With the permission, an episode without videos gets the
 * no-download dialog. Otherwise the remote default-downloads option picks the path: Free always
 * opens the quality dialog. PremuimOnly and WithAdsUnlock gate that dialog on the controller's
 * position and getAdSize. An option matching none of the three strings ends the click with no
 * feedback.
 */
package app.player.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import episodes.Episode;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

public final class DownloadPermissionClickListener implements View.OnClickListener {

    public final DownloadController.SeasonViewHolder adHost;
    public final Episode episode;
    public final int index;

    @Override
    public final void onClick(View view) {
        DownloadController.SeasonViewHolder adHost = this.adHost;
        Episode episode = this.episode;
        int index = this.index;

        // The permission check runs on every click. The click that triggers e.i.c.b.a does nothing
        // more, and nothing in this listener resumes after a grant. The context is cast to
        // SerieDetailsActivity, so another context type throws ClassCastException.
        if (ContextCompat.checkSelfPermission(adHost.controller.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            e.i.c.b.a((SerieDetailsActivity) adHost.controller.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {
            // A null video list and an empty one are treated alike.
            if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                String accessType = adHost.controller.remoteConfig.getSettings().getDefaultDownloadsOptions();
                // Each option is compared with the literal first, so a null setting matches none
                // of them.
                if ("Free".equals(accessType)) {
                    adHost.controller.showQualityDialog(adHost.controller.media, episode, index);
                } else if ("PremuimOnly".equals(accessType)) {
                    // Position 1 or 0, each with getAdSize equal to 1, reads the token and opens
                    // the quality dialog. Any other combination shows the premium dialog.
                    if ((adHost.controller.position == 1) && TextBuilders.getAdSize(adHost.controller.settings) == 1) {
                        adHost.controller.appSettings.getToken();
                        adHost.controller.showQualityDialog(adHost.controller.media, episode, index);
                    } else if ((adHost.controller.position == 0) && TextBuilders.getAdSize(adHost.controller.settings) == 1) {
                        adHost.controller.appSettings.getToken();
                        adHost.controller.showQualityDialog(adHost.controller.media, episode, index);
                    } else {
                        DialogPresenter.showPremiumDialog(adHost.controller.context);
                    }
                } else if ("WithAdsUnlock".equals(accessType)) {
                    // Unlike PremuimOnly, position 0 gets no direct access here. For example,
                    // position 0 with getAdSize 1 and watchAdsToUnlock 1 reaches the subscribe
                    // dialog, and with watchAdsToUnlock 0 it reaches the toast.
                    if ((adHost.controller.position == 1) && TextBuilders.getAdSize(adHost.controller.settings) == 1) {
                        adHost.controller.appSettings.getToken();
                        adHost.controller.showQualityDialog(adHost.controller.media, episode, index);
                    } else if (adHost.controller.remoteConfig.getSettings().getWatchAdsToUnlock() == 1) {
                        if ((adHost.controller.position == 1) && TextBuilders.getAdSize(adHost.controller.settings) == 1) {
                            adHost.controller.appSettings.getToken();
                            adHost.controller.showQualityDialog(adHost.controller.media, episode, index);
                        } else {
                            Media media = adHost.controller.media;
                            // The subscribe dialog uses dialog_subscribe. Its layout params are
                            // set to bottom gravity and MATCH_PARENT in both directions, then
                            // applied with setAttributes only after show().
                            Dialog dialog = new Dialog(adHost.controller.context);
                            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_subscribe, false));
                            TextBuilders.copyDialogParams(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            // All three button listeners get this dialog, and the watch-ads one
                            // also gets the media, episode and index.
                            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(adHost, dialog));
                            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdProviderClickListener2(adHost, media, episode, index, dialog));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                    } else {
                        // Reached for WithAdsUnlock when the first access check failed and
                        // watchAdsToUnlock is anything but 1.
                        Toast.makeText(adHost.controller.context, "Ads Unlock is not Activated Please do it to use this option !", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                DialogPresenter.showNoDownloadEpisodeDialog(adHost.controller.context);
            }
        }
    }

    public DownloadPermissionClickListener(DownloadController.SeasonViewHolder adHost, Episode episode, int index) {
        this.adHost = adHost;
        this.episode = episode;
        this.index = index;
    }

}
