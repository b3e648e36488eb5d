package app.core.data.local.dao;

import com.velrenor.data.local.dao.AnimeDao;

/**
 * The favourite-anime DAO under the name some callers give it: the database's AnimeDao.
 */
public interface AnimesDao extends AnimeDao {
}
