/*
 * Task that writes the player's resumeState through the repository's resume DAO with updateResume.
 * Both fields are read when run executes, so the Resume the activity holds at that moment is
 * written.
 */
package app.player.listeners2;

import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.factory.HistoryRepository;
import k.d.o.e.a;

public final class SaveResumeRunnable implements a {
    public final EasyPlexMainPlayer player;

    @Override
    public final void run() {
        HistoryRepository historyRepository = this.player.apiService;
        Resume resume = this.player.resumeState;

        historyRepository.resumeDao.updateResume(resume);
    }

    public SaveResumeRunnable(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }
}
