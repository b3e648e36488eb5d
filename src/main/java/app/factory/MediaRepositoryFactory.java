/*
 * Builds a new AnimeRepository on each get(). Three providers feed the constructor, and two more
 * then fill downloadService and userService. A repository from this factory is therefore complete,
 * while one made directly with the constructor has userService null until it is assigned.
 */
package app.factory;

import app.api.ApiService;
import com.velrenor.data.local.dao.AnimeDao;
import com.velrenor.data.local.dao.MediaDao;
import app.prefs.AppSettings2;

public final class MediaRepositoryFactory implements l.a.a {
 public final l.a.a<ApiService> apiServiceProvider;

 public final l.a.a<MediaDao> mediaDaoProvider;

 public final l.a.a<AnimeDao> animeDaoProvider;

 public final l.a.a<ApiService> downloadServiceProvider;

 public final l.a.a<AppSettings2> userServiceProvider;

 public MediaRepositoryFactory(
         l.a.a<ApiService> apiServiceProvider,
         l.a.a<MediaDao> mediaDaoProvider,
         l.a.a<AnimeDao> animeDaoProvider,
         l.a.a<ApiService> downloadServiceProvider,
         l.a.a<AppSettings2> userServiceProvider) {
  this.apiServiceProvider = apiServiceProvider;
  this.mediaDaoProvider = mediaDaoProvider;
  this.animeDaoProvider = animeDaoProvider;
  this.downloadServiceProvider = downloadServiceProvider;
  this.userServiceProvider = userServiceProvider;
 }

 @Override
 public Object get() {
  AnimeRepository animeRepository =
          new AnimeRepository(
                  apiServiceProvider.get(),
                  mediaDaoProvider.get(),
                  animeDaoProvider.get());
  animeRepository.downloadService = downloadServiceProvider.get();
  // Needed because getMedia calls userService.getSettings(); without it that call fails on null.
  animeRepository.userService = userServiceProvider.get();
  return animeRepository;
 }
}
