/*
 * Exposes the SeriesDao of the injected EasyPlexDatabase; every get resolves the database through
 * databaseProvider and returns its SeriesDao.
 */
package app.di2;

import com.velrenor.data.local.dao.SeriesDao;

import com.velrenor.data.local.EasyPlexDatabase;

import java.util.Objects;

public final class DaoProvider implements l.a.a {
    public final l.a.a<EasyPlexDatabase> databaseProvider;
    public final PreferenceHelper helper;

    public DaoProvider(PreferenceHelper preferenceHelper, l.a.a<EasyPlexDatabase> databaseProvider) {
        this.helper = preferenceHelper;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        EasyPlexDatabase easyPlexDatabase = this.databaseProvider.get();
        // The null check on helper comes after the database lookup, so the database is resolved
        // even when helper is null.
        preferenceHelper.getClass();
        SeriesDao seriesDao = easyPlexDatabase.getSeriesDao();
        // A null SeriesDao stops injection with NullPointerException carrying this message.
        Objects.requireNonNull(seriesDao, "Cannot return null from a non-@Nullable @Provides method");
        return seriesDao;
    }
}
