package app.ui.listeners;

/**
 * Deletes the adapter's current history entry through the history DAO.
 */
public final class HistoryRemoveTask implements k.d.o.e.a {
    public final HistoryAdapter.QualityPickerHost owner;

    @Override
    public final void run() {
        HistoryAdapter historyAdapter = this.owner.outer;
        historyAdapter.historyRepository.dao.deleteHistory(historyAdapter.history);
    }

    public HistoryRemoveTask(HistoryAdapter.QualityPickerHost qualityPickerHost) {
        this.owner = qualityPickerHost;
    }
}
