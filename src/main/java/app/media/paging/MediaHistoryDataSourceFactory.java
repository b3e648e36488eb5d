/*
 * Each call to a() creates a MediaHistoryDataSource wired to this factory's service and
 * sessionManager, posts it to sourceLiveData and returns it. No source is kept for reuse, so
 * repeated calls yield distinct sources.
 */
package app.media.paging;

import com.velrenor.data.local.entity.Media;

import app.api.ApiService;
import app.prefs.AppSettings2;
import e.s.d0;

public class MediaHistoryDataSourceFactory extends e.y.e_2.a {

    public d0<e.y.g_2<Integer, Media>> sourceLiveData = new d0<>();

    public final ApiService service;
    public final AppSettings2 sessionManager;

    public MediaHistoryDataSourceFactory(ApiService service, AppSettings2 sessionManager) {
        this.service = service;
        this.sessionManager = sessionManager;
    }

    @Override
    public e.y.e_2 a() {

        MediaHistoryDataSource source = new MediaHistoryDataSource(service, sessionManager);
        sourceLiveData.postValue(source);

        return source;
    }
}
