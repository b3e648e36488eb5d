/*
 * Wraps an ApiService with the media and anime DAOs: getMedia fetches anime detail using the
 * apiKey from userService's settings, and removeAnime logs the title and then deletes through
 * animeDao.
 */
package app.factory;

import app.api.ApiService;
import com.velrenor.data.local.dao.AnimeDao;
import com.velrenor.data.local.dao.MediaDao;
import app.prefs.AppSettings2;

import com.velrenor.data.local.entity.Animes;
import com.velrenor.data.local.entity.Media;

public class AnimeRepository {
 public final MediaDao mediaDao;
 public final AnimeDao animeDao;
 /**
  * Not set by the constructor; MediaRepositoryFactory assigns it, and getMedia needs it before
  * running.
  */
 public AppSettings2 userService;
 public ApiService downloadService, apiService;


 public AnimeRepository(
         ApiService apiService,
         MediaDao movieDao,
         AnimeDao animeDao) {
  this.apiService = apiService;
  this.mediaDao = movieDao;
  this.animeDao = animeDao;

 }

 public k.d.o.b.f_2<Media> getMedia(String movieId) {
  return apiService.getAnimeDetail(movieId, userService.getSettings().apiKey);
 }


 public void removeAnime(Animes anime) {

  u.a.a.c("Removing %s to database", anime.getTitle());
  animeDao.deleteAnime(anime);
 }


}
