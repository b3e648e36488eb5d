/*
 * A HistoryRepository with two extra calls: a favourite check against the inherited media DAO and
 * a status check through the API service.
 */
package app.core.data.repository;

import app.api.ApiService;
import app.core.data.local.dao.EpisodeDao;
import app.factory.HistoryRepository;
import app.hosts.remote.HostsApi;

import com.velrenor.data.local.dao.AnimeDao;
import com.velrenor.data.local.dao.DownloadDao;
import com.velrenor.data.local.dao.MediaDao;
import com.velrenor.data.local.dao.ResumeDao;
import com.velrenor.data.local.dao.SeriesDao;
import com.velrenor.data.local.dao.StreamDao;

/**
 * The media repository under the name the DI component and some screens give it: a
 * HistoryRepository.
 */
public class MediaRepository extends HistoryRepository {

    /**
     * Passes all ten arguments on in the same order. MediaRepository_Factory relies on this order
     * when it picks indexes from its array.
     */
    public MediaRepository(MediaDao movieDao, DownloadDao downloadDao, ApiService apiService, ApiService animeService,
                           SeriesDao seriesDao, StreamDao streamDao, ResumeDao resumeDao, EpisodeDao episodeDao,
                           AnimeDao animeDao, HostsApi analytics) {
        super(movieDao, downloadDao, apiService, animeService, seriesDao, streamDao, resumeDao, episodeDao, animeDao,
                analytics);
    }

    /** Whether the movie is in My List. */
    public boolean isFavorite(int id) {
        // The id goes to the inherited mediaDao unchanged, and its answer is returned as is.
        return mediaDao.hasMedia(id);
    }

    /** Sends the player's licence validation: the stored purchase key with the app's identity. */
    public k.d.o.b.f_2<Object> sendValidation(String key, String app) {
        // Returns the result of checkStatus as is. Nothing here handles its outcome.
        return apiService.checkStatus(key, app);
    }
}
