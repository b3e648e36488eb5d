/*
 * Task whose run calls refresh on the mediaDao of the HistoryRepository given at construction.
 */
package app.viewmodel.actions;

import app.factory.HistoryRepository;

public final class ReloadTask implements k.d.o.e.a {

    public final HistoryRepository repository;

    public ReloadTask(HistoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        repository.mediaDao.refresh();
    }
}
