/*
 * Opens the trailer preview for a media item. If the "wifi_check" preference is on and Wi-Fi is
 * unavailable, it shows the Wi-Fi dialog instead and starts nothing.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.util.ConnectivityUtils;
import app.util.DialogPresenter;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.trailer.TrailerPreviewActivity;

public final class TrailerClickListener2 implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder parent;
    public final Media media;

    public TrailerClickListener2(
            StreamLoader.AnimeDetailsFragmentHolder parent,
            Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // The preference defaults to false, so with no stored value the trailer opens regardless
        // of the connection.
        if (parent.outer.preferences.getBoolean("wifi_check", false)
                && ConnectivityUtils.isWifiUnavailable(parent.outer.context)) {
            DialogPresenter.showWifiDialog(parent.outer.context);
        } else {
            Intent intent = new Intent(parent.outer.context, TrailerPreviewActivity.class);
            // The Media goes under the "movie" key, the same key MovieDetailsClickListener5 uses.
            intent.putExtra("movie", media);
            parent.outer.context.startActivity(intent);
            c.d.c.a.k(parent.outer.context);
        }
    }
}
