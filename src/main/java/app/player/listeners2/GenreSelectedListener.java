/*
 * Drives the player's genre spinner. Picking a genre shows its name and requests that streaming
 * category from the API with the configured key. On success it rebuilds the channel list: it
 * installs a fresh LiveTvAdapter, writes the genre id into the player's titleLiveData and derives
 * a new LiveData from it with PagedListFactory2, which SeasonListObserver observes. A static weak
 * reference to the last derived LiveData lets the next pick detach its observers, even when
 * another listener instance handles that pick.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.velrenor.data.model.genres.Genre;

import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import app.factory.HistoryRepository;
import app.player.adapters.LiveTvAdapter;
import content.paging.MediaPage;

public class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final PlayerGenresObserver owner;
    /**
     * Static, so every instance shares it. Weak, so it does not keep the LiveData alive; if it has
     * been cleared, the detach step is skipped.
     */
    private static WeakReference<LiveData> lastSeasonList;

    public GenreSelectedListener(PlayerGenresObserver owner) {
        this.owner = owner;
    }

    /** The genre request's observer: the row observer it hands itself to reaches this listener through it. */
    public abstract class MediaActions implements k.d.o.b.h_2 {
        public final GenreSelectedListener outer = GenreSelectedListener.this;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Genre genre = (Genre) adapterView.getItemAtPosition(i);
        int id = genre.getId();
        String name = genre.getName();
        // The label changes before the request is sent, so it shows the new genre even if the
        // request fails and the list stays as it was.
        owner.player.binding.textGenre.setText(name);

        HistoryRepository apiService = owner.player.apiService;

        // Each category request sends the apiKey from the player settings.
        String token = owner.player.playerConfig.getSettings().apiKey;
        apiService.apiService.getStreamingCategory(id, token)
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .b(new MediaActions() {
                    @Override
                    public void a(@NotNull k.d.o.c.b disposable) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@NotNull Object o) {
                        // mediaPage is not read further. A new LiveTvAdapter is created, the genre
                        // id is written to titleLiveData as a string, and a new SeasonListObserver
                        // replaces the one the previous pick attached.
                        MediaPage mediaPage = (MediaPage) o;
                        owner.player.qualityOption = new LiveTvAdapter(owner.player, owner.player.playerListener, owner.player.mainConfig, owner.player.playerConfig, owner.player.adConfig, owner.player.preferences);
                        LiveData previous = lastSeasonList == null ? null : lastSeasonList.get();
                        // removeObservers with the player as owner drops every observer that this
                        // lifecycle registered on the old LiveData, not only the
                        // SeasonListObserver.
                        if (previous != null) previous.removeObservers(owner.player);
                        owner.player.titleLiveData.setValue(String.valueOf(id));
                        LiveData seasonList = e.p.a.f(owner.player.titleLiveData, new PagedListFactory2(owner.player));
                        lastSeasonList = new WeakReference<>(seasonList);
                        seasonList.observe(owner.player, new SeasonListObserver(this));
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
