/*
 * When run, inserts the controller's current history through the series DAO of the controller's
 * episode repository, reaching both through the view holder at run time.
 */
package app.player.listeners;

import app.factory.HistoryRepository;

public final class HistoryRunnable implements k.d.o.e.a {

    public final SeasonsAdapter.SeasonViewHolder holder;

    public HistoryRunnable(SeasonsAdapter.SeasonViewHolder seasonViewHolder) {
        this.holder = seasonViewHolder;
    }

    @Override
    public final void run() {
        HistoryRepository historyRepository = this.holder.controller.episodeRepository;
        historyRepository.seriesDao.insertHistory(this.holder.controller.history);
    }
}
