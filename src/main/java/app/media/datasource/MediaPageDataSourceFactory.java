/*
 * Each create call builds a new MediaPageDataSource from the shared service and session and
 * returns it to the Paging library, which calls create again for a replacement after invalidation.
 */
package app.media.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.velrenor.data.local.entity.Media;

import app.api.ApiService;
import app.prefs.AppSettings2;

public class MediaPageDataSourceFactory extends DataSource.Factory {

    public final ApiService service;
    public final AppSettings2 session;
    public MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public MediaPageDataSourceFactory(ApiService service, AppSettings2 session) {
        this.service = service;
        this.session = session;
    }

    @Override
    public DataSource create() {
        MediaPageDataSource source = new MediaPageDataSource(service, session);
        // postValue may be called off the main thread; observers receive the source later on it.
        sourceLiveData.postValue(source);
        return source;
    }
}
