package app.ui.listeners;

/**
 * Saves the picker's current history record through the history DAO when run.
 */
public final class HistorySaveRunnable implements k.d.o.e.a {
    public final QualityPicker.QualityPickerHost host;

    @Override
    public final void run() {
        QualityPicker picker = this.host.picker;
        picker.historyRepository.historyDao.save(picker.history);
    }

    public HistorySaveRunnable(QualityPicker.QualityPickerHost host) {
        this.host = host;
    }
}
