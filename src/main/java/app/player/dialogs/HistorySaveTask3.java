/*
 * Task that saves the presenter's lastHistory through the repository's history DAO, reaching both
 * through the MediaActions given at construction.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;

public final class HistorySaveTask3 implements k.d.o.e.a {

    public final MediaActionsPresenter.MediaActions parent;

    @Override
    public final void run() {
        // lastHistory is read when run executes, not when the task is built.
        this.parent.presenter.repository.historyDao.insertHistory(this.parent.presenter.lastHistory);
    }

    public HistorySaveTask3(final MediaActionsPresenter.MediaActions fragment1) {
        this.parent = fragment1;
    }

}
