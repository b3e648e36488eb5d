/*
 * Fills the seasons spinner from a media result. Seasons named exactly "Specials" are dropped, the
 * rest are shown and the selection is restored from the player's adCounter. A
 * SeasonSelectedListener bound to the same media is then attached to handle later picks.
 */
package app.player.listeners2;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.season.EpisodeGroup;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MediaSeasonObserver2 implements k.d.o.b.h_2 {

    public final EasyPlexMainPlayer player;

    public MediaSeasonObserver2(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Media media = (Media) o;
        List<EpisodeGroup> list = media.getSeasons();
        Iterator<EpisodeGroup> iterator = list.iterator();
        // Removal goes through the iterator, because calling list.remove inside this loop would
        // throw ConcurrentModificationException.
        while (iterator.hasNext() )
        {
            EpisodeGroup episode = iterator.next();
            if (episode.getName().equals("Specials")) {
                iterator.remove();
            }
        }
        player.binding.seasonsSpinner.setItem(list);
        // adCounter holds the position that SeasonSelectedListener last stored, so it indexes the
        // list after the specials are removed.
        player.binding.seasonsSpinner.setSelection(player.adCounter);
        player.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(this,media));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Only the cause is logged; a throwable with no cause logs the text "null".
        u.a.a.d(new StringBuilder("").append(e.getCause()).toString());
    }

    @Override
    public void onComplete() {

    }
}
