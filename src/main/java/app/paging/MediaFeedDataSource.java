/*
 * Loads pages of Media for one category through ApiService.getMediaByType, with the API key read
 * from AppSettings2 for each request. l, j and k each create a service with
 * NetworkClient.createService and give c an anonymous t.f_2. That handler forwards the page's
 * getData() list only when response.a() is true. l always fetches page 1, while j and k fetch page
 * params.a, and k also builds a key from params.a. Beyond the two final fields no state is kept
 * between calls.
 */
package app.paging;

import app.api.ApiService;
import app.api.NetworkClient;
import app.prefs.AppSettings2;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;
import content.paging.MediaPage;
import e.y.g_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import t.y;

public class MediaFeedDataSource extends g_2<Integer, Media> {
    /**
     * Queried for getSettings().apiKey as each request is built, so a key change is picked up by
     * the next request.
     */
    public final AppSettings2 repository;
    /**
     * Sent as the first argument of every getMediaByType call.
     */
    public final String category;


    public MediaFeedDataSource(String category, AppSettings2 repository) {
        this.repository = repository;
        this.category = category;
    }

    /**
     * Fetches page params.a and passes its items, with params.a and a step of 1, to
     * TextBuilders.addIntegerSum. The service and token are fetched again per call, so
     * a changed token applies from the next page.
     */
    @Override
    public void j(final f_2<Integer> params, final a<Integer, Media> callback) {
        ApiService apiService = NetworkClient.createService(ApiService.class);
        apiService.getMediaByType(category, repository.getSettings().apiKey, params.a).c(new t.f_2<MediaPage>() {
            @Override
            public void b(@NotNull t.d_2<MediaPage> call, @NotNull y<MediaPage> response) {
                // If response.a() is false, nothing is passed to the callback from this handler.
                if (response.a()) {
                    MediaPage page = response.b;
                    List<Media> items = page.getData();
                    TextBuilders.addIntegerSum(params.a, 1, callback, items);
                }
            }

            @Override
            public void a(@NotNull t.d_2<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Fetches page params.a and gives callback.a its data plus a key computed from params.a.
     */
    @Override
    public void k(final f_2<Integer> params, final a<Integer, Media> callback) {
        ApiService apiService = NetworkClient.createService(ApiService.class);
        apiService.getMediaByType(category, repository.getSettings().apiKey, params.a).c(new t.f_2<MediaPage>() {
            @Override
            public void b(@NotNull t.d_2<MediaPage> call, @NotNull y<MediaPage> response) {
                if (response.a()) {
                    MediaPage page = response.b;
                    // For params.a of 4 the key is TextBuilders.subtractInteger(4, 1); at 1 or
                    // below null is passed instead.
                    Integer key = (params.a > 1) ? TextBuilders.subtractInteger(params.a, 1) : null;
                    callback.a(page.getData(), key);
                }
            }

            @Override
            public void a(@NotNull t.d_2<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }

    /**
     * Does not read params and always fetches page 1. Its callback gets the data, a null key and
     * the literal 2, three arguments where k passes two.
     */
    @Override
    public void l(e_2<Integer> params, final c_2<Integer, Media> callback) {
        ApiService apiService = NetworkClient.createService(ApiService.class);
        apiService.getMediaByType(category, repository.getSettings().apiKey, 1).c(new t.f_2<MediaPage>() {
            @Override
            public void b(@NotNull t.d_2<MediaPage> call, @NotNull y<MediaPage> response) {
                if (response.a()) {
                    MediaPage media = response.b;
                    callback.a(media.getData(), null, 2);
                }
            }

            @Override
            public void a(@NotNull t.d_2<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }
}
