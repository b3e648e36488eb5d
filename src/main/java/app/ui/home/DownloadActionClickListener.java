/*
 * Starts a details lookup for one saved download when clicked and hands the result to an observer
 * that is built with the fragment.
 */
package app.ui.home;

import android.view.View;

import com.velrenor.data.local.entity.Download;

import java.util.Objects;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final Download download;

    public DownloadActionClickListener(HomeFragment fragment, Download download) {
        this.fragment = fragment;
        this.download = download;
    }

    @Override
    public final void onClick(View view) {
        // the download's type decides which details lookup runs
        if (Objects.equals(download.type, "0")) {
            // Type "0" calls getMediaDetails with the apiKey from settings, and the chain ends
            // with a MovieSelectObserver; Objects.equals lets a null type match neither branch.
            fragment.mediaRepository.getMediaDetails(download.getId(), fragment.settingsManager.getSettings().apiKey).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new MovieSelectObserver(fragment));
        } else if (Objects.equals(download.type, "1")) {
            // Type "1" calls getMediaById with no key, and the chain ends with a
            // SerieSelectObserver; any other type does nothing.
            fragment.mediaRepository.getMediaById(download.getId()).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new SerieSelectObserver(fragment));
        }
    }
}
