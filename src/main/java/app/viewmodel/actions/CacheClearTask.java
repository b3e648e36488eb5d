/*
 * Task whose run calls deleteAll on the seriesDao of the HistoryRepository given at construction.
 */
package app.viewmodel.actions;

import app.factory.HistoryRepository;

public final class CacheClearTask implements k.d.o.e.a {

    public final HistoryRepository repository;

    public CacheClearTask(HistoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        repository.seriesDao.deleteAll();
    }
}
