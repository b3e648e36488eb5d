/*
 * A Room DAO that inherits every history query from HistoryDao and adds one insert for Animes
 * rows.
 */
package app.core.remote.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.velrenor.data.local.dao.HistoryDao;
import com.velrenor.data.local.entity.Animes;

/**
 * The history DAO as the DI code hands it out, which also saves an anime to the favourites.
 */
@Dao
public interface EasyPlexDao extends HistoryDao {

    /**
     * With REPLACE, saving an anime whose primary key is already stored overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAnimes(Animes animes);
}
