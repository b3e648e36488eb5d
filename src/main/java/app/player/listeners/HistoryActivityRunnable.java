/*
 * When run, inserts the activity's history through the series DAO of the activity's repository.
 * Both are read at run time, so the record inserted is whatever history holds then, not at
 * construction.
 */
package app.player.listeners;

import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

import app.factory.HistoryRepository;

public final class HistoryActivityRunnable implements k.d.o.e.a {

    public final EpisodeDetailsActivity activity;

    public HistoryActivityRunnable(EpisodeDetailsActivity episodeDetailsActivity) {
        this.activity = episodeDetailsActivity;
    }

    @Override
    public final void run() {
        HistoryRepository historyRepository = this.activity.repository;
        historyRepository.seriesDao.insertHistory(this.activity.history);
    }
}
