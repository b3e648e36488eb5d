/*
 * Reacts to a genre picked in a spinner by showing the genre's name, remembering the chosen
 * position and requesting that genre's media. Page 1 is requested first, and its observer,
 * GenreObserver, then requests page 2 of the same genre. Page 2 is handed to
 * PlayerAdapterObserver, so the media list is rebuilt only after both requests have succeeded.
 * Errors from either request are ignored.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.factory.HistoryRepository;
import content.paging.MediaPage;
import org.jetbrains.annotations.NotNull;

public class GenreSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final GenresListObserver owner;

    public GenreSelectionListener2(GenresListObserver observer) {
        this.owner = observer;
    }

@Override
public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
    final Genre selectionMade = (Genre) parent.getItemAtPosition(position);
    final int genreId = selectionMade.getId();
    final String genreNames = selectionMade.getName();
    // adCounter keeps the selected position, and GenresListObserver uses it to reselect the same
    // entry when the genre list is loaded again.
    owner.player.adCounter = position;
    owner.player.binding.textType.setText(genreNames);
    EasyPlexMainPlayer player = owner.player;
    String key = player.settingsManager.getSettings().apiKey;
    player.apiService.apiService.getMovieGenreShow(genreId, key, 1).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new GenreObserver(this, genreId));
}


    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    /**
     * Receives the first page of the selected genre and then requests the second one.
     */
    static final class GenreObserver implements k.d.o.b.h_2 {
        /**
         * genreId is captured at selection time, so the follow-up request and
         * PlayerAdapterObserver both work on the genre the user picked.
         */
        final GenreSelectionListener2 listener;
        final int genreId;

        GenreObserver(GenreSelectionListener2 listener, int genreId) {
            this.listener = listener;
            this.genreId = genreId;
        }

        @Override
        public void onError(@NotNull Throwable e) {
        }

        @Override
        public void a(@NotNull k.d.o.c.b d) {
        }

        @Override
        public void onComplete() {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(@NotNull Object obj) {
            MediaPage success = (MediaPage) obj;
            EasyPlexMainPlayer player = listener.owner.player;
            HistoryRepository apiService = player.apiService;
            int i = genreId;
            String key = player.settingsManager.getSettings().apiKey;
            // This requests page 2 for the captured genre, using the API key read from the
            // settings at this moment.
            apiService.apiService.getMovieGenreShow(i, key, 2).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new PlayerAdapterObserver(this));
        }
    }
}
