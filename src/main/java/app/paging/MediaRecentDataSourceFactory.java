/*
 * Every call to a() returns a new MediaRecentDataSource with the factory's current category and
 * repository, so reassigning the public category field changes only sources created after that.
 */
package app.paging;

import app.prefs.AppSettings2;
import com.velrenor.data.local.entity.Media;
import e.y.e_2;

public class MediaRecentDataSourceFactory extends e_2.a<Integer, Media> {
    public final AppSettings2 repository;
    public String category;

    public MediaRecentDataSourceFactory(String category, AppSettings2 repository) {
        this.repository = repository;
        this.category = category;
    }

    @Override
    public e_2<Integer, Media> a() {
        return new MediaRecentDataSource(category, repository);
    }
}
