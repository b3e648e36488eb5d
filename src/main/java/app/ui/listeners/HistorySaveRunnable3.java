package app.ui.listeners;

import com.velrenor.data.local.entity.History;

import app.factory.HistoryRepository;
import app.util.DeferredAction;

/**
 * Deferred action that saves the fragment's current history entry when it runs.
 */
public final class HistorySaveRunnable3 implements DeferredAction {
    public final ExternalPlayerFragment.EpisodeListCallback owner;

    public HistorySaveRunnable3(ExternalPlayerFragment.EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ExternalPlayerFragment.EpisodeListCallback holder = this.owner;
        HistoryRepository repository = holder.fragment.historyRepository;
        History history = holder.fragment.history;
        repository.historyDao.save(history);
    }
}
