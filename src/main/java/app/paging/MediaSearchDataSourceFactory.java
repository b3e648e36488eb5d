/*
 * a() returns a new MediaSearchDataSource on every call, using this factory's category and
 * repository. Both fields are final, so every source it makes queries the same category.
 */
package app.paging;

import app.prefs.AppSettings2;
import com.velrenor.data.local.entity.Media;
import e.y.e_2;

public class MediaSearchDataSourceFactory extends e_2.a<Integer, Media> {
    public final AppSettings2 repository;
    public final String category;

    public MediaSearchDataSourceFactory(String category, AppSettings2 repository) {
        this.repository = repository;
        this.category = category;
    }

    @Override
    public e_2<Integer, Media> a() {
        return new MediaSearchDataSource(category, repository);
    }
}
