package app.ui.listeners;

/**
 * Saves the adapter's current history entry through the history DAO; intended as a completable
 * action run off the main thread.
 */
public final class HistorySaveRunnable2 implements k.d.o.e.a {

    public final StreamSelectorAdapter streamSelectorAdapter;

    public HistorySaveRunnable2(StreamSelectorAdapter streamSelectorAdapter) {
        this.streamSelectorAdapter = streamSelectorAdapter;
    }

    @Override
    public final void run() {
        StreamSelectorAdapter streamSelectorAdapter = this.streamSelectorAdapter;
        streamSelectorAdapter.outer.historyRepository.historyDao.save(streamSelectorAdapter.outer.history);
    }
}
