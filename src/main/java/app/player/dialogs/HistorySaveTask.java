/*
 * Task whose run() inserts the presenter's lastHistory into the history DAO; lastHistory is read
 * when run() executes, not at construction.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import app.factory.HistoryRepository;
import com.velrenor.data.local.entity.History;

public final class HistorySaveTask implements k.d.o.e.a {
  public final MediaActionsPresenter.MediaActions host;

  public HistorySaveTask(MediaActionsPresenter.MediaActions host) {
    this.host = host;
  }

  @Override
  public final void run() {
    MediaActionsPresenter presenter = host.presenter;
    HistoryRepository repository = presenter.repository;
    History history = presenter.lastHistory;
    repository.historyDao.insert(history);
  }
}
