/*
 * Receives a media item, drops its seasons named Specials and fills the seasons spinner with the
 * rest. It then reselects the position kept in adCounter. A SeasonSelectListener bound to the same
 * media builds the episode list for whichever season is chosen.
 */
package app.player.listeners2;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

import app.season.EpisodeGroup;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class MediaSeasonObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public MediaSeasonObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        Media media = (Media) object;
        List<EpisodeGroup> _episodeGroup = media.getSeasons();
        // The removal goes through an Iterator so items can be removed during the loop. Removing
        // through the list inside a for-each loop would throw ConcurrentModificationException.
        Iterator<EpisodeGroup> check = _episodeGroup.iterator();
        while (check.hasNext()) {
            // The match is exact and case-sensitive; a season with a null name throws
            // NullPointerException here.
            if (check.next().getName().equals("Specials")) {
                check.remove();
            }

        }
        player.binding.seasonsSpinner.setItem(_episodeGroup);
        // adCounter must be a valid index into the filtered list; the genre and season listeners
        // also write it.
        player.binding.seasonsSpinner.setSelection(player.adCounter);
        player.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectListener(this, media));

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Only the cause is logged, at debug level; a null cause logs the text "null".
        Timber.d(new StringBuilder().append(e.getCause()).toString());
    }

    @Override
    public void onComplete() {

    }
}
