/*
 * Pages through Media items from service.getAllMovieGenres with integer page keys. l always asks
 * for page 1 and reports 2 as the next key. j and k both request params.a and differ only in the
 * key they pass back: j leaves the following key to TextBuilders.addIntegerSum, while k reports
 * the page before. The API key comes from sessionManager.getSettings() at the moment each request
 * is built.
 */
package app.media.paging;

import com.velrenor.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.data.model.MediaListResponse;
import app.prefs.AppSettings2;
import app.util.text.TextBuilders;
import t.y;

public class MediaFeedDataSource extends e.y.g_2<Integer, Media> {

    public final ApiService service;
    public final AppSettings2 sessionManager;

    public MediaFeedDataSource(ApiService service, AppSettings2 sessionManager) {
        this.service = service;
        this.sessionManager = sessionManager;
    }

    @Override
    public void j(e.y.g_2.f_2<Integer> params, e.y.g_2.a<Integer, Media> callback) {
        // Unlike the other data sources in this package, j and k here pass params.a as the Integer
        // itself rather than through intValue().
        service.getAllMovieGenres(sessionManager.getSettings().apiKey, params.a).c(new t.f_2<MediaListResponse>() {
            @Override
            public void b(@NotNull t.d_2<MediaListResponse> call, @NotNull y<MediaListResponse> response) {
                if (response.a()) {
                    List<Media> list = response.b.getMediaList();
                    // addIntegerSum gets the page just loaded, a step of 1 and the list, so it
                    // can work out the following key.
                    TextBuilders.addIntegerSum(params.a, 1, callback, list);
                }
            }

            @Override
            public void a(@NotNull t.d_2<MediaListResponse> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void k(e.y.g_2.f_2<Integer> params, e.y.g_2.a<Integer, Media> callback) {
        // page stays null for a key of 1 or less, since nothing lies before the first page; a key
        // of 2 gives subtractInteger(2, 1) as the previous key.
        Integer page = null;

        if (params.a > 1) {
            page = TextBuilders.subtractInteger(params.a, 1);
        }

        // finalPage exists because page is reassigned above, and only an effectively final local
        // can be captured by the anonymous callback.
        Integer finalPage = page;

        service.getAllMovieGenres(sessionManager.getSettings().apiKey, params.a).c(new t.f_2<MediaListResponse>() {
            @Override
            public void b(@NotNull t.d_2<MediaListResponse> call, @NotNull y<MediaListResponse> response) {
                if (response.a()) {
                    callback.a(response.b.getMediaList(), finalPage);
                }
            }

            @Override
            public void a(@NotNull t.d_2<MediaListResponse> call, @NotNull Throwable t) {

            }
        });

    }

    @Override
    public void l(e.y.g_2.e_2<Integer> params, e.y.g_2.c_2<Integer, Media> callback) {
        // the first page has no previous key; the next one is page 2
        service.getAllMovieGenres(sessionManager.getSettings().apiKey, 1).c(new t.f_2<MediaListResponse>() {
            @Override
            public void b(@NotNull t.d_2<MediaListResponse> call, @NotNull y<MediaListResponse> response) {
                if (response.a()) {
                    callback.a(response.b.getMediaList(), null, 2);
                }
            }

            @Override
            public void a(@NotNull t.d_2<MediaListResponse> call, @NotNull Throwable t) {

            }
        });
    }
}
