/*
 * Loads the categories from a genres response into the player's categories spinner, selects the
 * first entry and attaches GenreSelectedListener for later picks. An empty list changes nothing,
 * and errors are ignored.
 */
package app.player.listeners2;

import com.velrenor.data.model.genres.Genre;
import com.velrenor.data.model.genres.GenresByID;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlayerGenresObserver implements k.d.o.b.h_2 {

    public final EasyPlexMainPlayer player;

    public PlayerGenresObserver(EasyPlexMainPlayer easyCloudMoviePlayer) {
        this.player = easyCloudMoviePlayer;
    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }

    @Override
    public void onNext(@NotNull Object obj) {
        GenresByID success = (GenresByID) obj;
        final List<Genre> genreList = success.getCategories();
        if (!genreList.isEmpty()) {
            player.binding.categoriesSpinner.setItem(genreList);
            // Unlike GenresListObserver, no saved position is restored here; the selection always
            // resets to index 0.
            player.binding.categoriesSpinner.setSelection(0);
            player.binding.categoriesSpinner.setOnItemSelectedListener(new GenreSelectedListener(this));
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
