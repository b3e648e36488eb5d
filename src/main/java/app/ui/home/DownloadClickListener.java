/*
 * Opens the details of a stored download when tapped, choosing the lookup by the download's type
 * string and passing a matching select observer on the fragment to the chain.
 */
package app.ui.home;

import android.view.View;

import com.velrenor.data.local.entity.Download;

import java.util.Objects;

public final class DownloadClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Download download;

    public DownloadClickListener(HomeFragment fragment, Download download) {
        this.fragment = fragment;
        this.download = download;
    }

    @Override
    public final void onClick(View v) {
        // "0" looks up by the download id with the configured API key, "1" by the series id,
        // "anime" through the anime repository; any other type, null included, does nothing.
        if (Objects.equals(download.type, "0")) {
            fragment.mediaRepository.getMediaDetails(download.getId(), fragment.settingsManager.getSettings().apiKey).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new MovieSelectObserver(fragment));
        } else if (Objects.equals(download.type, "1")) {
            fragment.mediaRepository.getMediaById(download.serieId).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new SerieSelectObserver(fragment));
        } else if (Objects.equals(download.type, "anime")) {
            fragment.animeRepository.getMedia(download.getId()).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new AnimeSelectObserver(fragment));
        }
    }
}
