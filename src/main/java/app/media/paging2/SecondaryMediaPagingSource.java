/*
 * Serves Media in pages keyed by integer page number, each loader sending the API key read from
 * sessionProvider.getSettings() and a page number to one ApiService endpoint. Requests are started
 * through c with an anonymous handler. Items reach the callback only when response.a() is true,
 * taken from getData() on the response body. Since the endpoint depends on the direction, the list
 * seen while loading forward and the one seen while loading backward can come from different
 * sources for the same key.
 */
package app.media.paging2;

import com.velrenor.data.local.entity.Media;

import app.api.ApiService;
import app.prefs.AppSettings2;
import content.paging.MediaPage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import t.y;

/**
 * The first page and the later keys come from getLatestAnimes, while earlier keys are fetched
 * with getAnimesByYear.
 */
public class SecondaryMediaPagingSource extends e.y.g_2<Integer, Media> {
    public final ApiService apiService;
    public final AppSettings2 sessionProvider;

    public SecondaryMediaPagingSource(ApiService apiService, AppSettings2 sessionProvider) {
        this.apiService = apiService;
        this.sessionProvider = sessionProvider;
    }

    // Loads the first page; the next key is 2.
    @Override
    public void l(@NotNull e.y.g_2.e_2<Integer> params, @NotNull e.y.g_2.c_2<Integer, Media> callback) {
        // The first request always uses page 1.
        t.d_2<MediaPage> loadInitialCall = apiService.getLatestAnimes(sessionProvider.getSettings().apiKey, 1);
        loadInitialCall.c(new t.f_2<MediaPage>() {
            @Override
            public void b(@NotNull t.d_2<MediaPage> call, @NotNull y<MediaPage> response) {
                if (response.a()) {
                    // Reports no earlier key and 2 as the next, so the first forward load asks
                    // getLatestAnimes for page 2.
                    callback.a(response.b.getData(), null, 2);
                }
            }

            @Override
            public void a(@NotNull t.d_2<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    // Loads the page at the given key and passes the preceding key, if any.
    @Override
    public void k(@NotNull e.y.g_2.f_2<Integer> params, @NotNull e.y.g_2.a<Integer, Media> callback) {
        // params.a is passed on unchanged; e.g. key 3 fetches page 3 of getAnimesByYear.
        t.d_2<MediaPage> loadBeforeCall = apiService.getAnimesByYear(sessionProvider.getSettings().apiKey, params.a);
        loadBeforeCall.c(new t.f_2<MediaPage>() {
            @Override
            public void a(t.d_2<MediaPage> call, Throwable t) {

            }

            @Override
            public void b(t.d_2<MediaPage> call, y<MediaPage> response) {
                if (response.a()) {
                    // Keys at or below 1 report null, ending backward loading; key 3 reports 2.
                    Integer key = (params.a > 1) ? Integer.valueOf(params.a - 1) : null;
                    callback.a(response.b.getData(), key);
                }
            }
        });
    }

    // Loads the page at the given key and passes the following key.
    @Override
    public void j(@NotNull e.y.g_2.f_2<Integer> params, @NotNull e.y.g_2.a<Integer, Media> callback) {
        t.d_2<MediaPage> loadBeforeCall = apiService.getLatestAnimes(sessionProvider.getSettings().apiKey, params.a);
        loadBeforeCall.c(new t.f_2<MediaPage>() {
            @Override
            public void a(@NotNull t.d_2<MediaPage> call, @NotNull Throwable t) {

            }

            @Override
            public void b(t.d_2<MediaPage> call, y<MediaPage> response) {
                if (response.a()) {
                    List<Media> items = response.b.getData();
                    // The next key is always params.a + 1 after a successful response, whatever
                    // the page size.
                    callback.a(items, Integer.valueOf(params.a + 1));
                }
            }
        });
    }
}
