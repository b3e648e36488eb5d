/*
 * When run, saves the outer fragment's history entry through its history DAO. outer.history is
 * read at run time, not at construction, so whatever entry it holds at that moment is the one
 * saved.
 */
package app.ui.listeners;

public final class HistorySaveRunnable2 implements k.d.o.e.a {

    public final StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter;

    public HistorySaveRunnable2(StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter) {
        this.streamSelectorAdapter = streamSelectorAdapter;
    }

    @Override
    public final void run() {
        StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter = this.streamSelectorAdapter;
        streamSelectorAdapter.outer.mediaRepository.historyDao.save(streamSelectorAdapter.outer.history);
    }
}
