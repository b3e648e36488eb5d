package app.core.data.local.dao;

import com.velrenor.data.local.dao.MediaDao;

/**
 * The favourite-movie DAO under the name some callers give it: the database's MediaDao.
 */
public interface MoviesDao extends MediaDao {
}
