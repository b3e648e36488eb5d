package e.y;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * Stand-in for androidx.paging.PageKeyedDataSource (shrunk name e.y.g_2): the served data source,
 * whose three loads hand on to the shrunk ones the code writes (j after, k before, l initial), with
 * the params and callbacks under their shrunk names.
 */
public abstract class g_2<K, V> extends PageKeyedDataSource<K, V> implements e.y.e_2<K, V> {

    /** loadAfter */
    public abstract void j(f_2<K> params, a<K, V> callback);

    /** loadBefore */
    public abstract void k(f_2<K> params, a<K, V> callback);

    /** loadInitial */
    public abstract void l(e_2<K> params, c_2<K, V> callback);

    @Override
    public void loadInitial(LoadInitialParams<K> params, LoadInitialCallback<K, V> callback) {
        l(new e_2<>(params), new c_2<>(callback));
    }

    @Override
    public void loadBefore(LoadParams<K> params, LoadCallback<K, V> callback) {
        k(new f_2<>(params), new a<>(callback));
    }

    @Override
    public void loadAfter(LoadParams<K> params, LoadCallback<K, V> callback) {
        j(new f_2<>(params), new a<>(callback));
    }

    /** LoadCallback: a(data, adjacentPageKey) is onResult. */
    public static class a<K, V> {
        private final LoadCallback<K, V> callback;

        a(LoadCallback<K, V> callback) {
            this.callback = callback;
        }

        public void a(List<V> data, K adjacentPageKey) {
            callback.onResult(data, adjacentPageKey);
        }
    }

    /** LoadInitialCallback: a(data, previousPageKey, nextPageKey) is onResult. */
    public static class c_2<K, V> {
        private final LoadInitialCallback<K, V> callback;

        c_2(LoadInitialCallback<K, V> callback) {
            this.callback = callback;
        }

        public void a(List<V> data, K previousPageKey, K nextPageKey) {
            callback.onResult(data, previousPageKey, nextPageKey);
        }
    }

    /** LoadInitialParams (the code reads none of them). */
    public static class e_2<K> {

        /**
         * This drops requestedLoadSize and placeholdersEnabled, which the served LoadInitialParams
         * carries.
         */
        e_2(LoadInitialParams<K> params) {
        }
    }

    /** LoadParams: a is the key of the page to load. */
    public static class f_2<K> {
        public final K a;

        /**
         * Only the key is kept; the served LoadParams also carries requestedLoadSize.
         */
        f_2(LoadParams<K> params) {
            a = params.key;
        }
    }
}
