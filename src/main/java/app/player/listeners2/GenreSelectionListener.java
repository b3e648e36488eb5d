/*
 * Handles a pick in the quality spinner that GenreListObserver fills. The chosen index is saved in
 * the player's genrePosition, the genre name is shown in textAudio, and getMovieGenreShow is
 * called for page 1 of that genre with the current access token. FirstPageObserver keeps the genre
 * id, asks for page 2, and hands that response to PlaybackSourceObserver.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.velrenor.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;

import content.paging.MediaPage;
import app.core.data.repository.MediaRepository;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GenreListObserver owner;

    public GenreSelectionListener(final GenreListObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, View v, int selectedIndex, long rowId) {
        // Saved first, so that setSelection restores this index when the genre list is loaded
        // again; for example, picking the third entry stores 2.
        owner.player.genrePosition = selectedIndex;
        // The cast holds because GenreListObserver sets Genre objects as the spinner items; any
        // other item type throws ClassCastException.
        Genre selectedGenre = (Genre) parent.getItemAtPosition(selectedIndex);

        int id = selectedGenre.getId();
        String name = selectedGenre.getName();
        owner.player.binding.textAudio.setText(name);

        MediaRepository repository = owner.player.apiService;
        String token = owner.player.adConfig.getToken().accessToken;
        int page = 1;
        repository.apiService.getMovieGenreShow(id, token, page)
                .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new FirstPageObserver(this, id));
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    /** Requests the second page of the selected genre once the first page has arrived. */
    public static class FirstPageObserver implements k.d.o.b.h_2 {

        public final GenreSelectionListener listener;

        public final int genreId;

        public FirstPageObserver(final GenreSelectionListener listener, final int genreId) {
            this.listener = listener;
            this.genreId = genreId;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(@NotNull Object t) {
            MediaPage data = (MediaPage)t;
            MediaRepository repository;
            repository = listener.owner.player.apiService;

            // The token is read again instead of being reused from onItemSelected, so the page 2
            // call uses whatever token adConfig holds at this point.
            String token = listener.owner.player.adConfig.getToken().accessToken;
            int page = 2;

            PlaybackSourceObserver playbackObs = new PlaybackSourceObserver(this);
            repository.apiService.getMovieGenreShow(genreId, token, page)
                    .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(playbackObs);
        }

        @Override
        public void a(@NotNull k.d.o.c.b b) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(@NotNull Throwable e) {

        }
    }
}
