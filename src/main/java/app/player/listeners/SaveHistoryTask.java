/*
 * run() saves the controller's history through its episode repository's historyDao, looking both
 * up through the owner only at run time.
 */
package app.player.listeners;

public final class SaveHistoryTask
        implements k.d.o.e.a {
    public final DownloadController.SeasonViewHolder owner;

    public SaveHistoryTask(final DownloadController.SeasonViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.controller.episodeRepository.historyDao.save(this.owner.controller.history);
    }
}
