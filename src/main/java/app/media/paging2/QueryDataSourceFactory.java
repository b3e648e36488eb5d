/*
 * Each call to a() builds a new QueryPagingSource bound to the stored query and settings. Unlike
 * the media factories here, it keeps no reference to the sources it creates.
 */
package app.media.paging2;

import app.prefs.AppSettings2;
import episodes.Episode;

public class QueryDataSourceFactory extends e.y.e_2.a<Integer, Episode> {
    public final AppSettings2 sessionProvider;

    public final String query;

    public QueryDataSourceFactory(String query, AppSettings2 sessionProvider) {
        this.sessionProvider = sessionProvider;
        this.query = query;
    }
    @Override
    public e.y.e_2<Integer, Episode> a() {
        QueryPagingSource queryPagingSource = new QueryPagingSource(query, sessionProvider);
        return queryPagingSource;
    }
}
