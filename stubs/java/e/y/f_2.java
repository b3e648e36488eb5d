package e.y;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

/**
 * Stand-in for the live data that androidx.paging.LivePagedListBuilder.build() makes (shrunk name
 * e.y.f_2, with the live paged list in b). The served builder does the work: it fetches on the
 * fetch executor and delivers on the main thread.
 */
public final class f_2<K, V> {
    public final LiveData<PagedList<V>> b;

    public f_2(Executor fetchExecutor, K initialLoadKey, e_2.a<K, V> dataSourceFactory, i_2.b config,
            Executor notifyExecutor, Executor backgroundExecutor) {
        // notifyExecutor and backgroundExecutor are ignored; LivePagedListBuilder always notifies
        // on the main thread.
        b = new LivePagedListBuilder<>(dataSourceFactory, config.toConfig())
                .setInitialLoadKey(initialLoadKey)
                .setFetchExecutor(fetchExecutor)
                .build();
    }
}
