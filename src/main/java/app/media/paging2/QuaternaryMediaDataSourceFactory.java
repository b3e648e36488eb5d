/*
 * Each call to a() creates a new QuaternaryMediaPagingSource from the shared ApiService and
 * AppSettings2 and posts it to sourceLiveData before returning it. sourceLiveData is final here,
 * so the holder is never swapped and only its value changes.
 */
package app.media.paging2;

import com.velrenor.data.local.entity.Media;

import app.api.ApiService;
import app.prefs.AppSettings2;
import e.s.d0;

public class QuaternaryMediaDataSourceFactory extends e.y.e_2.a {

  public final ApiService apiService;
  public final AppSettings2 sessionProvider;
  public final d0<e.y.g_2<Integer, Media>> sourceLiveData = new d0<>();

  public QuaternaryMediaDataSourceFactory(ApiService apiService,
      AppSettings2 sessionProvider) {
    this.apiService = apiService;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public e.y.e_2 a() {
    QuaternaryMediaPagingSource newsDataSource = new QuaternaryMediaPagingSource(
        apiService, sessionProvider);
    sourceLiveData.postValue(newsDataSource);
    return newsDataSource;
  }
}
