/*
 * run() saves the activity's history through its repository's historyDao, reading activity.history
 * when run and not when the task is built.
 */
package app.player.listeners;

import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public final class SaveEpisodeHistoryTask
        implements k.d.o.e.a {
    public final EpisodeDetailsActivity activity;

    public SaveEpisodeHistoryTask(final EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.repository.historyDao.save(this.activity.history);
    }
}
