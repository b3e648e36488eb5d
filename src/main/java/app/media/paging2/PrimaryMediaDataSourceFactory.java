/*
 * Each call to a() builds a new PrimaryMediaPagingSource from the same ApiService and
 * AppSettings2, posts it to sourceLiveData and then returns it, so sourceLiveData follows the most
 * recently created source.
 */
package app.media.paging2;

import com.velrenor.data.local.entity.Media;

import app.api.ApiService;
import app.prefs.AppSettings2;
import e.s.d0;

public class PrimaryMediaDataSourceFactory extends e.y.e_2.a {

  public final ApiService apiService;
  public final AppSettings2 sessionProvider;
  public d0<e.y.g_2<Integer, Media>> sourceLiveData = new d0<>();

  public PrimaryMediaDataSourceFactory(ApiService apiService,
      AppSettings2 sessionProvider) {
    this.apiService = apiService;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public e.y.e_2 a() {
    PrimaryMediaPagingSource newsDataSource = new PrimaryMediaPagingSource(
        apiService, sessionProvider);
    sourceLiveData.postValue(newsDataSource);
    return newsDataSource;
  }
}
