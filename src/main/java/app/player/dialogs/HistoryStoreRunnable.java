/*
 * RxJava Action that passes the presenter's History object to the repository's historyDao insert.
 * Nothing is cached: every run fetches presenter, repository and entry afresh, so the inserted
 * entry is the one current when the action runs.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import app.factory.HistoryRepository;

import com.velrenor.data.local.entity.History;

import io.reactivex.rxjava3.functions.Action;

public final class HistoryStoreRunnable implements Action {
    public final MediaActionsPresenter.MediaActions owner;

    @Override
    public final void run() {
        MediaActionsPresenter presenter = owner.getPresenter();
        HistoryRepository repository = presenter.getHistoryRepository();
        History history = presenter.getHistory();
        repository.historyDao.insert(history);
    }

    public HistoryStoreRunnable(MediaActionsPresenter.MediaActions owner) {
        this.owner = owner;
    }
}
