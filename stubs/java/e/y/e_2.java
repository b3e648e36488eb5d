package e.y;

import androidx.paging.DataSource;

/**
 * Stand-in for androidx.paging.DataSource (shrunk name e.y.e_2). The served DataSource cannot be
 * subclassed outside its package, so this names the data sources the code writes (all of them
 * e.y.g_2, a served PageKeyedDataSource); its Factory (shrunk name a) is the served
 * DataSource.Factory, creating through the shrunk create() a.
 */
public interface e_2<K, V> {

    abstract class a<K, V> extends DataSource.Factory<K, V> {

        /** create */
        public abstract e_2<K, V> a();

        @SuppressWarnings("unchecked")
        @Override
        public DataSource<K, V> create() {
            return (DataSource<K, V>) a();
        }
    }
}
