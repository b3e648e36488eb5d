/*
 * Task whose run calls deleteAll on the resumeDao of the HistoryRepository given at construction,
 * leaving seriesDao untouched.
 */
package app.viewmodel.actions;

import app.factory.HistoryRepository;

public final class GenreCacheClearTask implements k.d.o.e.a {

    public final HistoryRepository repository;

    public GenreCacheClearTask(HistoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        repository.resumeDao.deleteAll();
    }
}
