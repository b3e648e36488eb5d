/*
 * Pages Media items from the service's getAllSeriesGenres endpoint into the Android Paging
 * library, with each key being a page number. The first load fixes page 1 and hands over 2 as the
 * next key; every forward load fetches the page it is given and passes on key plus one, so pages
 * come in the order 1, 2, 3 and so on. Each call is enqueued asynchronously, using the API key
 * taken from the session at that moment.
 */
package app.media.datasource;

import androidx.paging.PageKeyedDataSource;

import com.velrenor.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.data.model.MediaListResponse;
import app.prefs.AppSettings2;
import app.util.text.TextBuilders;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {
    public final ApiService service;
    /**
     * Read through getSettings on every request, so a changed API key affects the next fetched
     * page.
     */
    public final AppSettings2 session;

    public MediaPageDataSource(ApiService service, AppSettings2 session) {
        this.service = service;
        this.session = session;
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        service.getAllSeriesGenres(session.getSettings().apiKey, params.key).enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
                if (response.isSuccessful()) {
                    List<Media> list = response.body().getMediaList();
                    // next page key is the current key plus one
                    callback.onResult(list, params.key + 1);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {

            }
        });
    }

    /**
     * Loads the page at params.key and reports the key before it: key 2 gives
     * TextBuilders.subtractInteger(2, 1) as the adjacent key, while key 1 gives null so no earlier
     * page is requested.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
        service.getAllSeriesGenres(session.getSettings().apiKey, params.key).enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
                if (response.isSuccessful()) {
                    // page 1 has no previous page
                    Integer next = params.key > 1 ? TextBuilders.subtractInteger(params.key, 1) : null;
                    callback.onResult(response.body().getMediaList(), next);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {

            }
        });
    }

    /**
     * params is not read; the start page is always 1, and the null previous key tells the library
     * there is nothing before it.
     */
    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
        service.getAllSeriesGenres(session.getSettings().apiKey, 1).enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getMediaList(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {

            }
        });
    }
}
