package app.core.data.local.dao;

import com.velrenor.data.local.dao.SeriesDao;

/**
 * The favourite-series DAO under the name some callers give it: the database's SeriesDao.
 */
public interface EpisodeDao extends SeriesDao {
}
