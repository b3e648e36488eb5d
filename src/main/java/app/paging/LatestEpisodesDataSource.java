/*
 * Loads pages of LatestEpisodes from ApiService.getLatestEpisodes for one category and sends the
 * API key held by AppSettings2 with each request. Each of l, j and k builds a service through
 * NetworkClient.createService and passes an anonymous t.f_2 to c. That handler hands the page's
 * getData() list to the callback only when response.a() is true. l always asks for page 1, while j
 * and k ask for page params.a, and k also derives a key from params.a. The methods keep no state
 * of their own beyond the two final fields.
 */
package app.paging;

import app.api.ApiService;
import app.api.NetworkClient;
import app.prefs.AppSettings2;
import app.util.text.TextBuilders;
import com.velrenor.data.model.episode.LatestEpisodes;
import e.y.g_2;
import episodes.EpisodePage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import t.y;

public class LatestEpisodesDataSource extends g_2<Integer, LatestEpisodes> {
    /**
     * Read for getSettings().apiKey at the moment each request is built, so the key sent is
     * whatever the settings hold then.
     */
    public final AppSettings2 repository;
    /**
     * Passed unchanged as the first argument of every getLatestEpisodes call.
     */
    public final String category;

    public LatestEpisodesDataSource(String category, AppSettings2 repository) {
        this.repository = repository;
        this.category = category;
    }

    /**
     * Fetches page params.a and passes its episodes, with params.a and a step of 1, to
     * TextBuilders.addIntegerSum. The service and token are fetched again on every
     * call, so a changed token takes effect on the next page.
     */
    @Override
    public void j(final f_2<Integer> params, final a<Integer, LatestEpisodes> callback) {
        ApiService apiService = NetworkClient.createService(ApiService.class);
        apiService.getLatestEpisodes(category, repository.getSettings().apiKey, params.a).c(new t.f_2<EpisodePage>() {
            @Override
            public void b(@NotNull t.d_2<EpisodePage> call, @NotNull y<EpisodePage> response) {
                // When response.a() is false, this handler never calls the callback.
                if (response.a()) {
                    EpisodePage page = response.b;
                    List<LatestEpisodes> items = page.getData();
                    TextBuilders.addIntegerSum(params.a, 1, callback, items);
                }
            }

            @Override
            public void a(@NotNull t.d_2<EpisodePage> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Requests page params.a and passes its data to callback.a together with a key computed from
     * params.a.
     */
    @Override
    public void k(final f_2<Integer> params, final a<Integer, LatestEpisodes> callback) {
        ApiService apiService = NetworkClient.createService(ApiService.class);
        apiService.getLatestEpisodes(category, repository.getSettings().apiKey, params.a).c(new t.f_2<EpisodePage>() {
            @Override
            public void b(@NotNull t.d_2<EpisodePage> call, @NotNull y<EpisodePage> response) {
                if (response.a()) {
                    EpisodePage page = response.b;
                    // For params.a of 3 the key is TextBuilders.subtractInteger(3, 1); for 1 or
                    // below no subtraction is made and null is passed.
                    Integer key = (params.a > 1) ? TextBuilders.subtractInteger(params.a, 1) : null;
                    callback.a(page.getData(), key);
                }
            }

            @Override
            public void a(@NotNull t.d_2<EpisodePage> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Ignores params and always requests page 1. Its callback gets three arguments (the data, a
     * null key and the literal 2), unlike the two-argument call in k.
     */
    @Override
    public void l(e_2<Integer> params, final c_2<Integer, LatestEpisodes> callback) {
        ApiService apiService = NetworkClient.createService(ApiService.class);
        apiService.getLatestEpisodes(category, repository.getSettings().apiKey, 1).c(new t.f_2<EpisodePage>() {
            @Override
            public void b(@NotNull t.d_2<EpisodePage> call, @NotNull y<EpisodePage> response) {
                if (response.a()) {
                    EpisodePage media = response.b;
                    callback.a(media.getData(), null, 2);
                }
            }

            @Override
            public void a(@NotNull t.d_2<EpisodePage> call, @NotNull Throwable t) {
            }
        });
    }
}
