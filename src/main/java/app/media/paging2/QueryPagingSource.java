/*
 * Serves Episode results for one fixed query from getAnimeSeasons, keyed by integer page number.
 * Each load obtains its ApiService by calling NetworkClient.createService rather than holding an
 * instance, then sends the query, the API key read from sessionProvider.getSettings() and the
 * page. Every request goes through c with an anonymous handler. The list from getData() on the
 * response body reaches the callback only when response.a() is true.
 */
package app.media.paging2;

import app.api.ApiService;
import app.api.NetworkClient;
import app.prefs.AppSettings2;
import episodes.Episode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import t.y;

public class QueryPagingSource extends e.y.g_2<Integer, Episode> {
    public final AppSettings2 sessionProvider;
    /**
     * Only the constructor assigns it, so the same query goes out with every page.
     */
    public String query;

    public QueryPagingSource(String query, AppSettings2 apiService) {
        this.sessionProvider = apiService;
        this.query = query;
    }

    // Loads the first page; the next key is 2.
    @Override
    public void l(@NotNull e.y.g_2.e_2<Integer> params, @NotNull e.y.g_2.c_2<Integer, Episode> callback) {
        // Page 1 is always the starting point whatever params holds.
        t.d_2<Episode> loadInitialCall = NetworkClient.createService(ApiService.class).getAnimeSeasons(query, sessionProvider.getSettings().apiKey,1);
        loadInitialCall.c(new t.f_2<Episode>() {
            @Override
            public void b(@NotNull t.d_2<Episode> call, @NotNull y<Episode> response) {
                if (response.a()) {
                    // No key before the first page and 2 after it, so the next forward load asks
                    // for page 2.
                    callback.a(response.b.getData(), null, 2);
                }
            }

            @Override
            public void a(@NotNull t.d_2<Episode> call, @NotNull Throwable t) {
            }
        });
    }

    // Loads the page at the given key and passes the preceding key, if any.
    @Override
    public void k(@NotNull e.y.g_2.f_2<Integer> params, @NotNull e.y.g_2.a<Integer, Episode> callback) {
        t.d_2<Episode> loadBeforeCall = NetworkClient.createService(ApiService.class).getAnimeSeasons(query, sessionProvider.getSettings().apiKey,params.a);
        loadBeforeCall.c(new t.f_2<Episode>() {
            @Override
            public void b(t.d_2<Episode> call, y<Episode> response) {
                if (response.a()) {
                    // Stops backward loading at page 1: key 2 reports 1, and key 1 or below
                    // reports null.
                    Integer key = (params.a > 1) ? Integer.valueOf(params.a - 1) : null;
                    callback.a(response.b.getData(), key);
                }
            }

            @Override
            public void a(@NotNull t.d_2<Episode> call, @NotNull Throwable t) {

            }
        });
    }

    // Loads the page at the given key and passes the following key.
    @Override
    public void j(@NotNull e.y.g_2.f_2<Integer> params, @NotNull e.y.g_2.a<Integer, Episode> callback) {
        t.d_2<Episode> loadBeforeCall = NetworkClient.createService(ApiService.class).getAnimeSeasons(query, sessionProvider.getSettings().apiKey,params.a);
        loadBeforeCall.c(new t.f_2<Episode>() {
            @Override
            public void a(@NotNull t.d_2<Episode> call, @NotNull Throwable t) {

            }

            @Override
            public void b(t.d_2<Episode> call, y<Episode> response) {
                if (response.a()) {
                    List<Episode> items = response.b.getData();
                    // The next key is always params.a + 1, even when the returned list is short;
                    // e.g. page 2 leads to page 3.
                    callback.a(items, Integer.valueOf(params.a + 1));
                }
            }
        });
    }
}
