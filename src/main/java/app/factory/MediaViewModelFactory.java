/*
 * Produces a new HistoryRepository on each get() from nineteen providers. Ten feed the
 * constructor, and the rest fill fields afterwards. Field and provider names do not line up:
 * mediaService ends up from cacheServiceProvider, cacheService from searchServiceProvider,
 * searchService from mediaServiceProvider, analytics from analyticsSinkProvider and apiKey from
 * baseUrlProvider. Later assignments override what the constructor set.
 */
package app.factory;

import app.api.ApiService;
import com.velrenor.data.local.dao.AnimeDao;
import com.velrenor.data.local.dao.DownloadDao;
import app.core.data.local.dao.EpisodeDao;
import com.velrenor.data.local.dao.MediaDao;
import com.velrenor.data.local.dao.ResumeDao;
import com.velrenor.data.local.dao.SeriesDao;
import com.velrenor.data.local.dao.StreamDao;

import network.api.SaleApi;
import app.prefs.AppSettings2;

import app.hosts.remote.HostsApi;

public final class MediaViewModelFactory implements l.a.a {
 /**
  * Supplies a MediaDao, passed as the constructor's movieDao argument.
  */
 public final l.a.a<MediaDao> mediaRepositoryProvider;
 public final l.a.a<DownloadDao> downloadRepositoryProvider;
 public final l.a.a<ApiService> apiServiceProvider;
 public final l.a.a<ApiService> userServiceProvider;
 public final l.a.a<SeriesDao> seriesDaoProvider;

 public final l.a.a<StreamDao> streamDaoProvider;

 public final l.a.a<ResumeDao> resumeDaoProvider;

 /**
  * Supplies an EpisodeDao, passed as the constructor's episodeDao argument.
  */
 public final l.a.a<EpisodeDao> genresServiceProvider;

 public final l.a.a<AnimeDao> animeDaoProvider;

 public final l.a.a<HostsApi> analyticsProvider;

 public final l.a.a<ApiService> cacheServiceProvider;

 public final l.a.a<ApiService> searchServiceProvider;

 public final l.a.a<AppSettings2> userRepositoryProvider;
 public final l.a.a<ApiService> mediaServiceProvider;

 public final l.a.a<HostsApi> analyticsSinkProvider;

 public final l.a.a<String> baseUrlProvider;
 public final l.a.a<String> apiKeyProvider;
 public final l.a.a<ApiService> profileServiceProvider;
 public final l.a.a<SaleApi> deviceInfoProvider;

 /**
  * Parameters map to fields by position, with some name shifts: analytics goes to
  * analyticsProvider, analyticsProvider to analyticsSinkProvider, and userServiceProvider1 to
  * userRepositoryProvider.
  */
 public MediaViewModelFactory(
         l.a.a<MediaDao> movieRepositoryProvider,
         l.a.a<DownloadDao> downloadRepositoryProvider,
         l.a.a<ApiService> apiServiceProvider,
         l.a.a<ApiService> userServiceProvider,
         l.a.a<SeriesDao> seriesDaoProvider,
         l.a.a<StreamDao> streamDaoProvider,
         l.a.a<ResumeDao> resumeDaoProvider,
         l.a.a<EpisodeDao> genresServiceProvider,
         l.a.a<AnimeDao> animeDaoProvider,
         l.a.a<HostsApi> analytics,
         l.a.a<ApiService> cacheServiceProvider,
         l.a.a<ApiService> searchServiceProvider,
         l.a.a<AppSettings2> userServiceProvider1,
         l.a.a<ApiService> mediaServiceProvider,
         l.a.a<HostsApi> analyticsProvider,
         l.a.a<String> baseUrlProvider,
         l.a.a<String> apiKeyProvider,
         l.a.a<ApiService> profileServiceProvider,
         l.a.a<SaleApi> deviceInfoProvider) {

  this.mediaRepositoryProvider = movieRepositoryProvider;
  this.downloadRepositoryProvider = downloadRepositoryProvider;
  this.apiServiceProvider = apiServiceProvider;
  this.userServiceProvider = userServiceProvider;
  this.seriesDaoProvider = seriesDaoProvider;
  this.streamDaoProvider = streamDaoProvider;
  this.resumeDaoProvider = resumeDaoProvider;
  this.genresServiceProvider = genresServiceProvider;
  this.animeDaoProvider = animeDaoProvider;
  this.analyticsProvider = analytics;
  this.cacheServiceProvider = cacheServiceProvider;
  this.searchServiceProvider = searchServiceProvider;
  this.userRepositoryProvider = userServiceProvider1;
  this.mediaServiceProvider = mediaServiceProvider;
  this.analyticsSinkProvider = analyticsProvider;
  this.baseUrlProvider = baseUrlProvider;
  this.apiKeyProvider = apiKeyProvider;
  this.profileServiceProvider = profileServiceProvider;
  this.deviceInfoProvider = deviceInfoProvider;

 }


 @Override
 public Object get() {

  // Argument order must match HistoryRepository's parameter list; userServiceProvider's ApiService
  // lands in the animeService slot.
  HistoryRepository factory =
          new HistoryRepository(
                  mediaRepositoryProvider.get(),
                  downloadRepositoryProvider.get(),
                  apiServiceProvider.get(),
                  userServiceProvider.get(),
                  seriesDaoProvider.get(),
                  streamDaoProvider.get(),
                  resumeDaoProvider.get(),
                  genresServiceProvider.get(),
                  animeDaoProvider.get(),
                  analyticsProvider.get());

  // Replaces the mediaService the constructor took from userServiceProvider, so getEpisodes goes
  // through cacheServiceProvider's service.
  factory.mediaService = cacheServiceProvider.get();
  factory.cacheService = searchServiceProvider.get();
  // Must be set here, because getEpisodes, getGenres and getMediaById read userSession.
  factory.userSession = userRepositoryProvider.get();
  factory.searchService = mediaServiceProvider.get();
  // Overrides the analytics passed to the constructor; getSupportedHosts uses this one.
  factory.analytics = analyticsSinkProvider.get();
  factory.apiKey = baseUrlProvider.get();
  apiKeyProvider.get();
  factory.profileService = profileServiceProvider.get();
  factory.preferences = deviceInfoProvider.get();
  return factory;
 }


}
