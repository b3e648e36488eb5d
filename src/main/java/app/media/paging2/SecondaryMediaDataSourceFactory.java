/*
 * Each call to a() builds a new SecondaryMediaPagingSource from the same ApiService and
 * AppSettings2, posts it to sourceLiveData and returns it, so sourceLiveData tracks the latest
 * source.
 */
package app.media.paging2;

import com.velrenor.data.local.entity.Media;

import app.api.ApiService;
import app.prefs.AppSettings2;
import e.s.d0;

public class SecondaryMediaDataSourceFactory extends e.y.e_2.a {

  public final ApiService apiService;
  public final AppSettings2 sessionProvider;
  public d0<e.y.g_2<Integer, Media>> sourceLiveData = new d0<>();

  public SecondaryMediaDataSourceFactory(ApiService apiService,
      AppSettings2 sessionProvider) {
    this.apiService = apiService;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public e.y.e_2 a() {
    SecondaryMediaPagingSource newsDataSource = new SecondaryMediaPagingSource(
        apiService, sessionProvider);
    sourceLiveData.postValue(newsDataSource);
    return newsDataSource;
  }
}
