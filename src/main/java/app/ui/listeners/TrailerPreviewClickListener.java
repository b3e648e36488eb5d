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
public final class TrailerPreviewClickListener implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter;

    public final Media media;

    public TrailerPreviewClickListener(StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter, Media media) {
        this.streamSelectorAdapter = streamSelectorAdapter;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter = this.streamSelectorAdapter;
        Media media = this.media;
        // The preference defaults to false when unset, so the trailer opens without any network
        // check.
        if (!streamSelectorAdapter.outer.preferences.getBoolean("wifi_check", false) || !ConnectivityUtils.isWifiUnavailable(streamSelectorAdapter.outer.context)) {
            Intent intent = new Intent(streamSelectorAdapter.outer.context, TrailerPreviewActivity.class);
            // The item is passed under the "movie" extra key.
            intent.putExtra("movie", media);
            streamSelectorAdapter.outer.context.startActivity(intent);
            // This call runs only after the activity start has been requested, and only on the
            // open path.
            c.d.c.a.k(streamSelectorAdapter.outer.context);
            return;
        }
        // Reached only when wifi_check is true and isWifiUnavailable returns true.
        DialogPresenter.showWifiDialog(streamSelectorAdapter.outer.context);
    }
}
