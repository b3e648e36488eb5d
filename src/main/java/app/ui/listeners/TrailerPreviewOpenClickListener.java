package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.trailer.TrailerPreviewActivity;

import app.util.ConnectivityUtils;
import app.util.DialogPresenter;

/**
 * Opens the trailer preview for one Media item, subject to a Wi-Fi preference. If the wifi_check
 * preference is off, or ConnectivityUtils.isWifiUnavailable returns false, TrailerPreviewActivity
 * starts; otherwise a Wi-Fi dialog is shown.
 */
public final class TrailerPreviewOpenClickListener implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter;

    public final Media media;

    public TrailerPreviewOpenClickListener(StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter, Media media) {
        this.streamSelectorAdapter = streamSelectorAdapter;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter = this.streamSelectorAdapter;
        Media media = this.media;
        // When the preference is unset it reads as false, so the trailer opens and no connectivity
        // check runs.
        if (!streamSelectorAdapter.outer.preferences.getBoolean("wifi_check", false) || !ConnectivityUtils.isWifiUnavailable(streamSelectorAdapter.outer.context)) {
            Intent intent = new Intent(streamSelectorAdapter.outer.context, TrailerPreviewActivity.class);
            // The item travels under the "movie" extra key.
            intent.putExtra("movie", media);
            streamSelectorAdapter.outer.context.startActivity(intent);
            // Called after the start request, and only on the path that opens the trailer.
            c.d.c.a.k(streamSelectorAdapter.outer.context);
            return;
        }
        // Shown only when wifi_check is true and isWifiUnavailable returns true.
        DialogPresenter.showWifiDialog(streamSelectorAdapter.outer.context);
    }
}
