/*
 * Saves the presenter's lastHistory through the history DAO when run() is called.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import app.factory.HistoryRepository;
import com.velrenor.data.local.entity.History;

public final class HistorySaveTask2 implements k.d.o.e.a {
    public final MediaActionsPresenter.MediaActions owner;

    public HistorySaveTask2(MediaActionsPresenter.MediaActions owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MediaActionsPresenter presenter = owner.presenter;
        HistoryRepository historyRepository = presenter.repository;
        // lastHistory is read at run time, not at construction, so whatever the presenter holds at
        // that moment is saved.
        History history = presenter.lastHistory;
        historyRepository.historyDao.save(history);
    }
}
