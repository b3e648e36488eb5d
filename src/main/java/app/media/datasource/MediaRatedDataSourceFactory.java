/*
 * Gives the Paging library a new MediaRatedDataSource on every create call, for example after
 * invalidation, with all sources sharing this factory's service and session.
 */
package app.media.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.velrenor.data.local.entity.Media;

import app.api.ApiService;
import app.prefs.AppSettings2;

public class MediaRatedDataSourceFactory extends DataSource.Factory {

    public final ApiService service;
    public final AppSettings2 session;
    /**
     * Carries the latest created source; create posts to it so observers can act on the current
     * one.
     */
    public MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaRatedDataSourceFactory(ApiService service, AppSettings2 session) {
        this.service = service;
        this.session = session;
    }

    @Override
    public DataSource create() {
        MediaRatedDataSource source = new MediaRatedDataSource(service, session);
        sourceLiveData.postValue(source);
        return source;
    }
}
