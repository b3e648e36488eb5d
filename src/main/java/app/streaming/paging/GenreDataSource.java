/*
 * Keys are page numbers. The three load methods share page(), which builds the request for a page
 * from genreId and the current API key. Each gives the call's c an anonymous callback whose b,
 * when response.a() holds, passes response.b's data and the neighbouring key to the paging
 * callback. The initial load always asks for page 1 and names 2 as next; the forward load returns
 * key plus one, and the backward load key minus one, or null at page 1.
 */
package app.streaming.paging;

import app.api.ApiService;
import app.api.NetworkClient;
import app.data.genres.PagedList;
import app.prefs.AppSettings2;

import com.velrenor.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import t.y;

/**
 * Pages of the live channels in one category (categories/streaming/show), or of all of them for
 * "streaming" (genres/streaming/all), page 1 first; a failed request ends the list where it is.
 */
public class GenreDataSource extends e.y.g_2<Integer, Media> {
    public final String genreId;
    public final AppSettings2 sessionProvider;

    public GenreDataSource(String genreId, AppSettings2 sessionProvider) {
        this.genreId = genreId;
        this.sessionProvider = sessionProvider;
    }

    // the first page; the next key is 2
    @Override
    public void l(@NotNull e.y.g_2.e_2<Integer> params, @NotNull e.y.g_2.c_2<Integer, Media> callback) {
        page(1).c(new t.f_2<PagedList>() {
            @Override
            public void b(@NotNull t.d_2<PagedList> call, @NotNull y<PagedList> response) {
                if (response.a()) {
                    // The null before 2 leaves no key ahead of page 1.
                    callback.a(response.b.getData(), null, 2);
                }
            }

            // The failure handler is left empty; there is no retry.
            @Override
            public void a(@NotNull t.d_2<PagedList> call, @NotNull Throwable t) {
            }
        });
    }

    // the page before the key
    @Override
    public void k(@NotNull e.y.g_2.f_2<Integer> params, @NotNull e.y.g_2.a<Integer, Media> callback) {
        page(params.a).c(new t.f_2<PagedList>() {
            @Override
            public void b(@NotNull t.d_2<PagedList> call, @NotNull y<PagedList> response) {
                if (response.a()) {
                    // Example: key 3 returns page 3's data with previous key 2; key 1 returns
                    // null, so nothing is asked for before page 1.
                    callback.a(response.b.getData(), params.a > 1 ? Integer.valueOf(params.a - 1) : null);
                }
            }

            @Override
            public void a(@NotNull t.d_2<PagedList> call, @NotNull Throwable t) {
            }
        });
    }

    // the page at the key, and the key after it
    @Override
    public void j(@NotNull e.y.g_2.f_2<Integer> params, @NotNull e.y.g_2.a<Integer, Media> callback) {
        page(params.a).c(new t.f_2<PagedList>() {
            @Override
            public void b(@NotNull t.d_2<PagedList> call, @NotNull y<PagedList> response) {
                if (response.a()) {
                    // Example: key 4 returns page 4 with next key 5; the next key is key plus one
                    // whatever the page held.
                    callback.a(response.b.getData(), Integer.valueOf(params.a + 1));
                }
            }

            @Override
            public void a(@NotNull t.d_2<PagedList> call, @NotNull Throwable t) {
            }
        });
    }

    private t.d_2<PagedList> page(int page) {
        // A new service is created for each page request.
        ApiService api = NetworkClient.createService(ApiService.class);
        // Read per request, so a changed key applies to the next page asked for. Example: genreId
        // streaming calls getGenresByType with streaming, and id 12 calls getStreamingCategoryPage
        // with 12, each with this key and the page number.
        String code = sessionProvider.getSettings().apiKey;
        // "streaming" (the live channels row's "see all") asks for every channel, an id for one category.
        return "streaming".equals(genreId) ? api.getGenresByType(genreId, code, page)
                : api.getStreamingCategoryPage(genreId, code, page);
    }
}
