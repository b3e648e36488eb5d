package e.y;

import androidx.paging.PagedList;

/**
 * Stand-in for androidx.paging.PagedList (shrunk name e.y.i_2). The lists themselves are the
 * served PagedList; the code names only the Config (shrunk name b) under this name, whose served
 * constructor is package-private, so b keeps the five settings and builds the served Config.
 */
public final class i_2 {

    private i_2() {
    }

    public static final class b {
        public final int pageSize;
        public final int prefetchDistance;
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;
        public final int maxSize;

        public b(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint, int maxSize) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
            this.maxSize = maxSize;
        }

        /** The served Config with these settings. */
        public PagedList.Config toConfig() {
            // Unlike Config's own constructor, Config.Builder checks its values: a pageSize below
            // 1, for one, throws.
            return new PagedList.Config.Builder()
                    .setPageSize(pageSize)
                    .setPrefetchDistance(prefetchDistance)
                    .setEnablePlaceholders(enablePlaceholders)
                    .setInitialLoadSizeHint(initialLoadSizeHint)
                    .setMaxSize(maxSize)
                    .build();
        }
    }
}
