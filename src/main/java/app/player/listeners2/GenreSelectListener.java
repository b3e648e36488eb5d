/*
 * When a genre is picked in a spinner, shows the genre's name and fetches the first page of its
 * shows. The request runs in the background and delivers its result on the main thread.
 * GenrePageObserver then asks for page 2 and hands it to GenreDetailObserver, which rebuilds the
 * list. The picked position is also written to the player's adCounter.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.velrenor.data.model.genres.Genre;

import content.paging.MediaPage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class GenreSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresObserver owner;

    public GenreSelectListener(GenresObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // adCounter is shared state: MediaSeasonObserver uses it as the seasons spinner's
        // selection, so a genre pick also changes that value.
        owner.player.adCounter = i;
        // The adapter's items must be Genre objects, or the cast throws ClassCastException.
        Genre genre = (Genre) adapterView.getItemAtPosition(i);
        int genreId = genre.getId();
        String genreTitle = genre.getName();
        owner.player.binding.textType.setText(genreTitle);
        // Asks for page 1 with the configured API key. subscribeOn(io) runs the call off the main
        // thread, and observeOn(mainThread) lets the observers touch views.
        owner.player.apiService.apiService.getMovieGenreShow(genreId, owner.player.playerConfig.getSettings().apiKey, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenrePageObserver(this, genreId));

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    // Loads the first page, then requests the second one
    public static class GenrePageObserver implements Observer {
        public final GenreSelectListener outer;
        /**
         * Kept so the page-2 request asks for the same genre.
         */
        public final int genreId;

        public GenrePageObserver(GenreSelectListener outer, int genreId) {
            this.outer = outer;
            this.genreId = genreId;
        }

        @Override
        public void onSubscribe(@NotNull Disposable disposable) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(@NotNull Object object) {
            MediaPage pageGenre = (MediaPage) object;
            // Each page-1 emission triggers a page-2 request for the same genre, which
            // GenreDetailObserver receives.
            outer.owner.player.apiService.apiService.getMovieGenreShow(genreId, outer.owner.player.playerConfig.getSettings().apiKey, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GenreDetailObserver(this));
        }

        /**
         * A page-1 failure is ignored, so no page-2 request is made and the current list stays on
         * screen.
         */
        @Override
        public void onError(@NotNull Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
