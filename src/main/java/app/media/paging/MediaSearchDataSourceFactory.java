/*
 * Produces a fresh MediaSearchDataSource on every a() call, passing along this factory's service
 * and sessionManager, and posts each one to sourceLiveData before returning it. All sources from
 * one factory share those objects.
 */
package app.media.paging;

import com.velrenor.data.local.entity.Media;

import app.api.ApiService;
import app.prefs.AppSettings2;
import e.s.d0;

public class MediaSearchDataSourceFactory extends e.y.e_2.a {

    public d0<e.y.g_2<Integer, Media>> sourceLiveData = new d0<>();

    public final ApiService service;
    public final AppSettings2 sessionManager;

    public MediaSearchDataSourceFactory(ApiService service, AppSettings2 sessionManager) {
        this.service = service;
        this.sessionManager = sessionManager;
    }

    @Override
    public e.y.e_2 a() {

        MediaSearchDataSource source = new MediaSearchDataSource(service, sessionManager);
        sourceLiveData.postValue(source);

        return source;
    }
}
