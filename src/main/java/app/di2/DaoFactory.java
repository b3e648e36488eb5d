/*
 * Supplies the EasyPlexDao of the database that databaseProvider returns. Each get asks the
 * provider for the database and then asks that database for its DAO; no DAO is cached here.
 */
package app.di2;

import app.core.remote.local.dao.EasyPlexDao;

import com.velrenor.data.local.EasyPlexDatabase;

import java.util.Objects;

public final class DaoFactory implements l.a.a {
    public final PreferenceHelper module;

    public final l.a.a<EasyPlexDatabase> databaseProvider;

    public DaoFactory(PreferenceHelper module,
                                 l.a.a<EasyPlexDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper instance = module;
        EasyPlexDatabase database = databaseProvider.get();
        EasyPlexDao dao = database.easyPlexDao();

        // If easyPlexDao() returns null, requireNonNull throws NullPointerException with this
        // message instead of passing null on.
        return Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    }
}
