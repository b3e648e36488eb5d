/*
 * Decides what tapping download does for a media item. It first needs the storage write
 * permission. If the media has videos, it then branches on the configured default download option:
 * Free opens the downloads dialog directly, PremuimOnly needs a premium download and
 * TextBuilders.getAdSize of 1, and WithAdsUnlock falls back to a subscribe dialog or a toast.
 * Media with no videos gets a no-download dialog instead. Every successful path ends in
 * activity.showDownloadsDialog with the activity's current download record.
 */
package app.movie.details;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.util.CloseDialogListener;
import app.util.DialogPresenter;
import app.util.NoDownloadEpisodeGetCodeListener;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class DownloadPermissionClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public DownloadPermissionClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        // download comes from the activity, not from media. The premium branches call getPremium
        // on it, so it needs to be non-null by the time of the click.
        Download download = activity.download;
        String label = media.getTitle();
        // 0 is PERMISSION_GRANTED. Any other result hands the permission array and request code 0
        // to e.i.c.b.a and returns, so nothing below runs on this click and the user has to tap
        // again.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            e.i.c.b.a(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            return;
        }
        // The null check guards the size call. With a null list the array has length 0 and the
        // loop body never runs.
        String[] arrayLinks = new String[media.getVideos() == null ? 0 : media.getVideos().size()];
        for (int i = 0; i < arrayLinks.length; i++) {
            arrayLinks[i] = String.valueOf(media.getVideos().get(i).getServer());
        }
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // The option is compared by calling equals on each literal, so a null setting matches
            // no branch and the click does nothing. The value must match the spelling PremuimOnly
            // exactly.
            String onDemand = activity.appConfig.getSettings().getDefaultDownloadsOptions();
            if ("Free".equals(onDemand)) {
                activity.showDownloadsDialog(download, media, label);
                return;
            } else if ("PremuimOnly".equals(onDemand)) {
                // The direct path needs both the download's premium flag at 1 and getAdSize at 1.
                // Any other combination shows the premium dialog.
                if (download.getPremium() == 1 && TextBuilders.getAdSize(activity.userSessionManager) == 1) {
                    activity.preferenceStore.getToken();
                    activity.showDownloadsDialog(download, media, label);
                    return;
                }
                DialogPresenter.showPremiumDialog(activity);
                return;
            } else if ("WithAdsUnlock".equals(onDemand)) {
                // This is the same gate as PremuimOnly. When it fails, the watch-ads-to-unlock
                // setting chooses between the subscribe dialog (value 1) and a toast (anything
                // else).
                if (download.getPremium() == 1 && TextBuilders.getAdSize(activity.userSessionManager) == 1) {
                    activity.preferenceStore.getToken();
                    activity.showDownloadsDialog(download, media, label);
                } else if (activity.appConfig.getSettings().getWatchAdsToUnlock() == 1) {
                    if (download.getPremium() == 1 && TextBuilders.getAdSize(activity.userSessionManager) == 1) {
                        activity.preferenceStore.getToken();
                        activity.showDownloadsDialog(download, media, label);
                        return;
                    }
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // The dialog is not cancelable, so it closes only through its buttons:
                    // settings and rewarded ad both dismiss it, as does close.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
                    TextBuilders.copyDialogParams(dialog, layoutParams);
                    // Bottom gravity with width and height of -1 (MATCH_PARENT) makes the dialog
                    // fill the window.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(activity, dialog));
                    // The rewarded-ad listener gets the download, media and label so the chosen ad
                    // network can open the downloads dialog afterwards. It dismisses this dialog
                    // itself.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(activity, download, media, label, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
                    dialog.show();
                    // The edited layout params are written back only after show().
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Ads Unlock is not Activated Please do it to use this option !", 0).show();
                }
            }
        } else {
            // With no videos, a cancelable dialog is shown instead. It has a get-code button and a
            // close button.
            Dialog dialog2 = new Dialog(activity);
            dialog2.requestWindowFeature(1);
            dialog2.setContentView(R.layout.dialog_about_no_download);
            dialog2.setCancelable(true);
            WindowManager.LayoutParams layoutParams2 = TextBuilders.setTransparentWindowParams(0, dialog2.getWindow());
            TextBuilders.copyDialogParams(dialog2, layoutParams2);
            // -2 is WRAP_CONTENT, so this dialog sizes to its content rather than filling the
            // screen like the subscribe dialog.
            layoutParams2.width = -2;
            layoutParams2.height = -2;
            dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new NoDownloadEpisodeGetCodeListener(dialog2));
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams2);
        }
    }
}
