/*
 * Routes media, anime, series, resume, report, genre and host requests to ApiService or HostsApi,
 * and saved-state checks and deletions to the local DAOs. Remote methods return the k.d.o.b.f_2
 * from the service unchanged. Several fields are filled after construction by
 * MediaViewModelFactory, and some methods need them: getEpisodes, getGenres and getMediaById read
 * userSession, and getEpisodes uses mediaService as that factory leaves it.
 */
package app.factory;

import androidx.lifecycle.LiveData;

import app.api.ApiService;
import com.velrenor.data.local.dao.AnimeDao;
import com.velrenor.data.local.dao.DownloadDao;
import com.velrenor.data.local.dao.HistoryDao;
import app.core.data.local.dao.EpisodeDao;
import com.velrenor.data.local.dao.MediaDao;
import com.velrenor.data.local.dao.ResumeDao;
import com.velrenor.data.local.dao.SeriesDao;
import com.velrenor.data.local.dao.StreamDao;
import content.home.AnimeDetailsResponse;
import app.data.media.ExternalIds;

import network.api.SaleApi;
import app.prefs.AppSettings2;

import app.hosts.remote.HostsApi;

import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Series;
import com.velrenor.data.local.entity.Stream;
import com.velrenor.data.model.genres.GenresByID;
import com.velrenor.data.model.media.Resume;
import com.velrenor.data.model.report.Report;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;

public class HistoryRepository {
 public final MediaDao mediaDao;
 public final DownloadDao downloadDao;
 public final SeriesDao seriesDao;
 public final StreamDao streamDao;
 public final ResumeDao resumeDao;
 public final EpisodeDao episodeDao;
 public final AnimeDao animeDao;
 public HistoryDao historyDao;
 /**
  * Not set by the constructor; it must be assigned before getEpisodes, getGenres or getMediaById
  * run, because each reads userSession.getSettings().
  */
 public AppSettings2 userSession;
 public HostsApi analytics;
 public ApiService mediaService, searchService, apiService, profileService, cacheService;
 public String apiKey;
 public SaleApi preferences;


 public HistoryRepository(
         MediaDao movieDao,
         DownloadDao downloadDao,
         ApiService apiService,
         ApiService animeService,
         SeriesDao seriesDao,
         StreamDao streamDao,
         ResumeDao resumeDao,
         EpisodeDao episodeDao,
         AnimeDao animeDao,
         HostsApi analytics) {
  this.mediaDao = movieDao;
  this.downloadDao = downloadDao;
  this.apiService = apiService;
  // Starts as the animeService argument, but MediaViewModelFactory.get replaces it afterwards with
  // cacheServiceProvider's service.
  this.mediaService = animeService;
  this.seriesDao = seriesDao;
  this.streamDao = streamDao;
  this.resumeDao = resumeDao;
  this.episodeDao = episodeDao;
  this.animeDao = animeDao;
  this.analytics = analytics;

 }

 public k.d.o.b.f_2<AnimeDetailsResponse> searchAnimes(String movieId, String animeId) {
  return apiService.getAnimeEpisode(movieId, animeId);
 }


 /**
  * Goes through mediaService with getTmdbApiKey(), while getGenres and getMediaById use the
  * settings' apiKey field.
  */
 public k.d.o.b.f_2<ExternalIds> getEpisodes(String id) {

  return mediaService.getTvExternalIds(
          id, userSession.getSettings().getTmdbApiKey());
 }


 public k.d.o.b.f_2<Media> getMediaDetails(String typeMedia, String id) {

  return apiService.getMediaDetail(typeMedia, id);
 }

 public k.d.o.b.f_2<GenresByID> getGenres() {

  return apiService.getGenresList(
          userSession.getSettings().apiKey);
 }

 public k.d.o.b.f_2<Uti> getSupportedHosts(String hostType, String t) {
  return analytics.getHosts(hostType, t);
 }

 public k.d.o.b.f_2<Report> reportMedia(String url, String panou, String currentUrl) {

  return apiService.sendReport(url, panou, currentUrl);
 }

 public k.d.o.b.f_2<Resume> getResume(String id, String type) {
  return apiService.getMovieResume(id, type);
 }

 public k.d.o.b.f_2<Resume> saveResume(
         String tmdbId,
         int isMediaActivated,
         String title,
         int resumeTime,
         int id,
         int status,
         String mediaType) {

  return apiService.sendMovieResume(
          tmdbId, isMediaActivated, title, resumeTime, id, status, mediaType);
 }


 public k.d.o.b.f_2<Media> getMediaById(String id) {
  return apiService.getSeriesDetail(id, userSession.getSettings().apiKey);
 }


 public k.d.o.b.f_2<AnimeDetailsResponse> getSimilarMedia(String movieId, String animeId) {
  return apiService.getSeriesEpisode(movieId, animeId);
 }


 public k.d.o.b.f_2<Media> getPopularMedia(String id, String apiKey) {
  return apiService.getStreamShow(id, apiKey);

 }


 /**
  * Returns the DAO's LiveData directly; saveResume goes to the remote API and does not write
  * through resumeDao.
  */
 public LiveData<Resume> observeResume(int movieId) {
  return resumeDao.getResumeById(movieId);
 }

 public boolean isAnimeSaved(int malId) {
  return animeDao.hasAnime(malId);
 }


 public boolean isMediaSaved(int id) {
  return mediaDao.hasMedia(id);
 }

 /**
  * Uses episodeDao rather than seriesDao, as does removeSeries.
  */
 public boolean isSeriesSaved(int seriesId) {
  return episodeDao.hasSeries(seriesId);
 }


 /**
  * Each remove method logs the title before the DAO delete, so the log line appears even if the
  * delete then fails.
  */
 public void removeDownload(Download movie) {

  u.a.a.c("Removing %s to database", movie.getTitle());
  downloadDao.deleteDownload(movie);
 }

 public void removeMedia(Media movie) {

  u.a.a.c("Removing %s to database", movie.getTitle());
  mediaDao.deleteMedia(movie);
 }


 public void removeSeries(Series series) {

  u.a.a.c("Removing %s to database", series.getTitle());
  episodeDao.deleteSeries(series);
 }


 public void removeStream(Stream series) {

  u.a.a.c("Removing %s to database", series.getTitle());
  streamDao.deleteStream(series);
 }
}
