/*
 * Fills the language spinner from a GenresByID response. A non-empty list becomes the items, the
 * selection is restored from the player's genrePosition, and a GenreSelectListener is attached. An
 * empty list shows the unable_to_get_genres toast. It reads the same genrePosition field that
 * GenreSelectionListener writes for the quality spinner.
 */
package app.player.listeners2;

import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.data.model.genres.GenresByID;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenresObserver implements k.d.o.b.h_2 {

    public final EasyPlexMainPlayer player;

    public GenresObserver(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull k.d.o.c.b b) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        GenresByID data = (GenresByID)t;
        List<Genre> genre = data.getGenres();
        if (genre.isEmpty() ^ true) {
            player.binding.spinnerLanguage.setItem(genre);
            player.binding.spinnerLanguage.setSelection(player.genrePosition);

            // The listener is attached after setSelection, so it is not yet registered when the
            // stored index is applied.
            player.binding.spinnerLanguage.setOnItemSelectedListener(new GenreSelectListener(this));
        } else {
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
