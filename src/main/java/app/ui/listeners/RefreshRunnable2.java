package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

/**
 * Rx action that saves the loader's current entry through its repository when run.
 */
public final class RefreshRunnable2 implements Action {
    public final StreamLoader.StreamSelectorAdapter owner;

    @Override
    public final void run() {
        StreamLoader streamLoader = this.owner.loader;
        // Saves whatever entry the loader holds at run time, not at construction.
        streamLoader.repository.save(streamLoader.entry);
    }

    public RefreshRunnable2(StreamLoader.StreamSelectorAdapter busExtension) {
        this.owner = busExtension;
    }
}
