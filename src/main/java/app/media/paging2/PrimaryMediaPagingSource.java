/*
 * Walks the list returned by apiService.getAllAnimeGenres page by page, using integer page numbers
 * as keys and handing each response's getData() list to the supplied callback. Every loader reads
 * the API key from sessionProvider.getSettings() when its request is built. Each request is
 * started with c and an anonymous handler. The callback is only invoked when response.a() is true.
 * l always starts at page 1, and j and k both request params.a and differ only in the neighbouring
 * key they report.
 */
package app.media.paging2;

import com.velrenor.data.local.entity.Media;

import app.api.ApiService;
import app.prefs.AppSettings2;
import content.paging.MediaPage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import t.y;

public class PrimaryMediaPagingSource extends e.y.g_2<Integer, Media> {
    public final ApiService apiService;
    public final AppSettings2 sessionProvider;

    public PrimaryMediaPagingSource(ApiService apiService, AppSettings2 sessionProvider) {
        this.apiService = apiService;
        this.sessionProvider = sessionProvider;
    }

    // Loads the first page; the next key is 2.
    @Override
    public void l(@NotNull e.y.g_2.e_2<Integer> params, @NotNull e.y.g_2.c_2<Integer, Media> callback) {
        // Page 1 is requested whatever params holds.
        t.d_2<MediaPage> loadInitialCall = apiService.getAllAnimeGenres(sessionProvider.getSettings().apiKey, 1);
        loadInitialCall.c(new t.f_2<MediaPage>() {
            @Override
            public void a(@NotNull t.d_2<MediaPage> call, @NotNull Throwable t) {
            }

            @Override
            public void b(@NotNull t.d_2<MediaPage> call, @NotNull y<MediaPage> response) {
                if (response.a()) {
                    // Null is given as the key before the first page and 2 as the key after it, so
                    // the first j call requests page 2.
                    callback.a(response.b.getData(), null, 2);
                }
            }
        });
    }

    // Loads the page at the given key and passes the following key.
    @Override
    public void j(@NotNull e.y.g_2.f_2<Integer> params, @NotNull e.y.g_2.a<Integer, Media> callback) {
        // Uses the same endpoint as l, with the page number taken straight from params.a.
        t.d_2<MediaPage> loadBeforeCall = apiService.getAllAnimeGenres(sessionProvider.getSettings().apiKey, params.a);
        loadBeforeCall.c(new t.f_2<MediaPage>() {
            @Override
            public void a(@NotNull t.d_2<MediaPage> call,@NotNull Throwable t) {

            }

            @Override
            public void b(@NotNull t.d_2<MediaPage> call,@NotNull y<MediaPage> response) {
                if (response.a()) {
                    List<Media> items = response.b.getData();
                    // The next key is the loaded key plus one whatever number of items came back;
                    // e.g. loading page 3 reports 4.
                    callback.a(items, Integer.valueOf(params.a + 1));
                }
            }
        });
    }

    // Loads the page at the given key and passes the preceding key, if any.
    @Override
    public void k(@NotNull e.y.g_2.f_2<Integer> params, @NotNull e.y.g_2.a<Integer, Media> callback) {

        t.d_2<MediaPage> loadBeforeCall = apiService.getAllAnimeGenres(sessionProvider.getSettings().apiKey, params.a);
        loadBeforeCall.c(new t.f_2<MediaPage>() {
            @Override
            public void a(@NotNull t.d_2<MediaPage> call, @NotNull Throwable t) {
            }

            @Override
            public void b(@NotNull t.d_2<MediaPage> call, @NotNull y<MediaPage> response) {
                if (response.a()) {
                    // Keys of 1 or less report null, which ends backward loading; e.g. key 3
                    // reports 2 and key 1 reports null.
                    Integer key = (params.a > 1) ? Integer.valueOf(params.a - 1) : null;
                    callback.a(response.b.getData(), key);
                }
            }
        });
    }
}
