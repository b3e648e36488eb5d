/*
 * A task that writes the stream loader's current history entry through the repository's history
 * DAO.
 */
package app.ui.listeners;

import app.factory.HistoryRepository;

import com.velrenor.data.local.entity.History;

public final class ResumeHistoryTask implements k.d.o.e.a {
   public final StreamLoader.AnimeDetailsFragmentHolder owner;

   public ResumeHistoryTask(StreamLoader.AnimeDetailsFragmentHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      StreamLoader streamLoader = this.owner.outer;
      HistoryRepository repository = streamLoader.mediaRepository;
      // The history is read when run executes, not at construction, so the field's value at that
      // moment is saved.
      History history = streamLoader.history;
      repository.historyDao.insertHistory(history);
   }
}
