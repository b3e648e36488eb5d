/*
 * Loads Media items for the Android Paging library from the service's getSeriesByViews endpoint,
 * one numbered page per request. loadInitial always fetches page 1 and reports 2 as the next key
 * and null as the previous one; loadAfter fetches whatever key the library passes and reports that
 * key plus one. All three loads enqueue an asynchronous call with the session's current API key
 * and deliver items only from onResponse on a 2xx status.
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

public class MediaRatedDataSource extends PageKeyedDataSource<Integer, Media> {
    /**
     * The same instance is given to every source the rated factory creates.
     */
    public final ApiService service;
    public final AppSettings2 session;

    public MediaRatedDataSource(ApiService service, AppSettings2 session) {
        this.service = service;
        this.session = session;
    }

    /**
     * With key 5 this requests page 5 and tells the library to ask for 6 next.
     */
    @Override
    public void loadAfter(LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        service.getSeriesByViews(session.getSettings().apiKey, params.key).enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(Call<MediaListResponse> call, Response<MediaListResponse> response) {
                if (response.isSuccessful()) {
                    List<Media> list = response.body().getMediaList();
                    // next page key is the current key plus one
                    callback.onResult(list, params.key + 1);
                }
            }

            @Override
            public void onFailure(Call<MediaListResponse> call, Throwable throwable) {

            }
        });
    }

    /**
     * Requests the same page number it is given and names the key below as adjacent, computed by
     * TextBuilders.subtractInteger(params.key, 1) only when the key exceeds 1; otherwise null
     * stops backward paging.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        service.getSeriesByViews(session.getSettings().apiKey, params.key).enqueue(new Callback<MediaListResponse>() {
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

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        service.getSeriesByViews(session.getSettings().apiKey,  1).enqueue(new Callback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
                if (response.isSuccessful()) {
                    // Null before and 2 after make page 1 the first page and page 2 the next to
                    // fetch.
                    callback.onResult(response.body().getMediaList(), null, 2);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable throwable) {

            }
        });
    }
}
