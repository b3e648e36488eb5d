/*
 * Keeps the nineteen constructor arguments in one array in parameter order, and each get builds a
 * fresh MediaRepository from them. Indexes 0 to 9, except 4, feed the constructor out of order.
 * Index 4 and indexes 10 to 18 are handled after construction.
 */
package app.core.data.repository;

import app.api.ApiService;
import app.core.data.local.dao.EpisodeDao;
import app.hosts.remote.HostsApi;
import app.prefs.AppSettings2;

import com.velrenor.data.local.dao.AnimeDao;
import com.velrenor.data.local.dao.DownloadDao;
import com.velrenor.data.local.dao.HistoryDao;
import com.velrenor.data.local.dao.MediaDao;
import com.velrenor.data.local.dao.ResumeDao;
import com.velrenor.data.local.dao.SeriesDao;
import com.velrenor.data.local.dao.StreamDao;

import network.api.SaleApi;

/**
 * Builds a MediaRepository per get(), with the providers in the order AppComponent gives them: the
 * history DAO goes to the historyDao field, the series DAO serves as both the series and the
 * episode DAO, and the rest are set on the repository after construction, as its twin
 * app.factory.MediaViewModelFactory sets them on a HistoryRepository.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MediaRepository_Factory implements l.a.a<MediaRepository> {
    private final l.a.a[] providers;

    public MediaRepository_Factory(l.a.a movieDao, l.a.a downloadDao, l.a.a apiService, l.a.a animeService,
                                   l.a.a historyDao, l.a.a seriesDao, l.a.a resumeDao, l.a.a streamDao,
                                   l.a.a animeDao, l.a.a analytics, l.a.a mediaService, l.a.a cacheService,
                                   l.a.a userSession, l.a.a searchService, l.a.a analyticsSink, l.a.a apiKey,
                                   l.a.a unusedKey, l.a.a profileService, l.a.a preferences) {
        // The array order must match the parameter order. get addresses each dependency by index,
        // so reordering either one breaks the mapping or fails a cast.
        this.providers = new l.a.a[]{movieDao, downloadDao, apiService, animeService, historyDao, seriesDao, resumeDao,
                streamDao, animeDao, analytics, mediaService, cacheService, userSession, searchService, analyticsSink,
                apiKey, unusedKey, profileService, preferences};
    }

    @Override
    public MediaRepository get() {
        // In argument order the indexes are 0, 1, 2, 3, 5, 7, 6, 5, 8, 9. Index 4 is skipped, 7
        // and 6 are swapped because the constructor takes streamDao before resumeDao, and 5 is
        // read twice.
        MediaRepository repository = new MediaRepository((MediaDao) providers[0].get(),
                (DownloadDao) providers[1].get(), (ApiService) providers[2].get(), (ApiService) providers[3].get(),
                (SeriesDao) providers[5].get(), (StreamDao) providers[7].get(), (ResumeDao) providers[6].get(),
                (EpisodeDao) providers[5].get(), (AnimeDao) providers[8].get(), (HostsApi) providers[9].get());
        // MediaRepository's constructor has no history DAO parameter, so index 4 is assigned to
        // the field instead.
        repository.historyDao = (HistoryDao) providers[4].get();
        repository.mediaService = (ApiService) providers[10].get();
        repository.cacheService = (ApiService) providers[11].get();
        repository.userSession = (AppSettings2) providers[12].get();
        repository.searchService = (ApiService) providers[13].get();
        // The analytics field receives index 14, even though the constructor was already given
        // index 9 as its analytics argument.
        repository.analytics = (HostsApi) providers[14].get();
        repository.apiKey = (String) providers[15].get();
        providers[16].get();
        repository.profileService = (ApiService) providers[17].get();
        repository.preferences = (SaleApi) providers[18].get();
        return repository;
    }
}
