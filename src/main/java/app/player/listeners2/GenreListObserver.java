/*
 * Fills the quality spinner with the genres from a GenresByID response. A non-empty list becomes
 * the spinner's items, the selection is restored from the player's genrePosition, and a
 * GenreSelectionListener is attached for later picks. An empty list only shows a toast.
 * genrePosition is shared with GenreSelectionListener, which writes it on each pick.
 */
package app.player.listeners2;

import android.widget.Toast;

import com.velrenor.data.model.genres.Genre;
import com.velrenor.data.model.genres.GenresByID;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenreListObserver implements k.d.o.b.h_2 {

    public final EasyPlexMainPlayer player;

    public GenreListObserver(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull k.d.o.c.b b) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        GenresByID data = (GenresByID)t;
        List<Genre> genre = data.getGenres();
        // isEmpty() ^ true is the same as !isEmpty().
        if (genre.isEmpty() ^ true) {
            player.binding.spinnerQuality.setItem(genre);
            player.binding.spinnerQuality.setSelection(player.genrePosition);

            player.binding.spinnerQuality.setOnItemSelectedListener(new GenreSelectionListener(this));
        } else {
            // The text is a fixed English string, not a resource.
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
