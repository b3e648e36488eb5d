/*
 * Handles the page-2 result of a genre request. It rebuilds the player's media list adapter and
 * binds a new paged list, driven by the player's titleLiveData, to a ListDataObserver. A static
 * weak reference keeps the last switchMap LiveData so its observers can be removed before a new
 * one is made. Because the reference is weak, it does not keep that LiveData alive. Errors,
 * subscription and completion are ignored.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.player.adapters.MediaListAdapter;

import content.paging.MediaPage;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class GenreDetailObserver implements Observer {
    public final GenreSelectListener.GenrePageObserver owner;

    /**
     * Static, so every instance shares it and it lasts across genre selections.
     */
    private static WeakReference<LiveData> lastGenreList;

    public GenreDetailObserver(GenreSelectListener.GenrePageObserver pageObserver) {
        owner = pageObserver;
    }
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onNext(@NotNull Object object) {
        MediaPage pageGenre = (MediaPage) object;
        owner.outer.owner.player.watchHistoryManager = new MediaListAdapter(owner.outer.owner.player,owner.outer.owner.player.playerListener,owner.outer.owner.player.mainConfig,owner.outer.owner.player.playerConfig,owner.outer.owner.player.adConfig,owner.outer.owner.player.preferences, owner.outer.owner.player.apiService);
        LiveData previous = lastGenreList == null ? null : lastGenreList.get();
        // Removing the old LiveData's observers for this lifecycle owner stops an earlier genre
        // list from still delivering to the screen.
        if (previous != null) previous.removeObservers(owner.outer.owner.player);
        // The genre id is set as text before the switchMap is built. The switchMap then reads this
        // current value once genreList gains its observer below, for example genre 28 becomes the
        // query "28" for PagedListFunction.
        owner.outer.owner.player.titleLiveData.setValue(String.valueOf(owner.genreId));
        EasyPlexMainPlayer player = owner.outer.owner.player;
        LiveData genreList = Transformations.switchMap(player.titleLiveData, new PagedListFunction(player));
        lastGenreList = new WeakReference<>(genreList);
        genreList.observe(owner.outer.owner.player, new ListDataObserver(this));
    }
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
