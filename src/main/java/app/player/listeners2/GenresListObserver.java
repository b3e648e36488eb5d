/*
 * Fills the player's language spinner with the genres from a response, reselects the position
 * saved in adCounter and attaches GenreSelectionListener2 so that later picks load that genre's
 * media. An empty list leaves the spinner untouched and shows a short toast instead. Errors are
 * ignored.
 */
package app.player.listeners2;

import android.widget.Toast;

import com.velrenor.data.model.genres.Genre;
import com.velrenor.data.model.genres.GenresByID;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenresListObserver implements k.d.o.b.h_2 {
    public final EasyPlexMainPlayer player;

    public GenresListObserver(EasyPlexMainPlayer easyCloudMoviePlayer) {
        this.player = easyCloudMoviePlayer;
    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }

    @Override
    public void onNext(@NotNull Object obj) {
        GenresByID success = (GenresByID) obj;
        final List<Genre> GenreList = success.getGenres();
        // The list comes from getGenres(), while PlayerGenresObserver reads getCategories() from
        // the same response type.
        if (!GenreList.isEmpty()) {
            player.binding.spinnerLanguage.setItem(GenreList);
            player.binding.spinnerLanguage.setSelection(player.adCounter);
            player.binding.spinnerLanguage.setOnItemSelectedListener(new GenreSelectionListener2(this));
        } else {
            Toast.makeText(player, "Unable to Get Genres Lists", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
