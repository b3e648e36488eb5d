/*
 * Implements k.d.o.e.a with a run method that inserts the player's resumeState through the
 * repository's resumeDao. The field is read when run executes, not at construction, so the saved
 * entry is whatever resumeState holds at that moment.
 */
package app.player.listeners2;

import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.core.data.repository.MediaRepository;

public final class ResumeSaver implements k.d.o.e.a {
    public final EasyPlexMainPlayer player;

    @Override
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player; 
        
        MediaRepository repository = easyPlexMainPlayer.apiService;
        Resume resume = easyPlexMainPlayer.resumeState;
        
        repository.resumeDao.insert(resume);
    }

    public ResumeSaver(final EasyPlexMainPlayer player) {
        super();
        this.player = player;
    }
}
