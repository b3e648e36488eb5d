package app.player.listeners2;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import content.paging.MediaPage;
import app.player.adapters.PlayerMediaAdapter;
import org.jetbrains.annotations.NotNull;

/**
 * Runs once the second genre page arrives. It replaces the player's media adapter and rebinds the
 * paged list to the selected genre.
 */
public class PlayerAdapterObserver implements k.d.o.b.h_2 {
    public final GenreSelectionListener2.GenreObserver outer;

    private static WeakReference<LiveData> lastGenreList;

    @Override
    public void a(@NotNull k.d.o.c.b d) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull Object obj) {
        MediaPage results = (MediaPage) obj;
        EasyPlexMainPlayer player1 = outer.listener.owner.player;
        player1.trackController = new PlayerMediaAdapter(player1, player1.playerListener, player1.mainConfig, player1.settingsManager, player1.adConfig, player1.preferences);
        LiveData previous = lastGenreList == null ? null : lastGenreList.get();
        if (previous != null) previous.removeObservers(player1);
        // Re-observe the paged media list for the selected genre
        player1.titleLiveData.setValue(String.valueOf(outer.genreId));
        // titleLiveData is set before the mapping is observed, so the new observer starts from
        // this genre's id string. Each call replaces the previous call's observer, tied to the
        // player's lifecycle.
        LiveData genreList = e.p.a.f(player1.titleLiveData, new PagedListFunction(player1));
        lastGenreList = new WeakReference<>(genreList);
        genreList.observe(player1, new PagedListObserver(this));
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public PlayerAdapterObserver(GenreSelectionListener2.GenreObserver GenreSelectionListener) {
        this.outer = GenreSelectionListener;
    }
}
