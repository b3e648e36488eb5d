/*
 * When run, asks the holder's outer repository to refresh using the stored refreshKey.
 */
package app.ui.listeners;

public final class RefreshRunnable implements k.d.o.e.a {
    public final StreamLoader.AnimeDetailsFragmentHolder outer;


    @Override
    public final void run() {
        
        StreamLoader.AnimeDetailsFragmentHolder holder = this.outer;
        holder.outer.repository.refresh(holder.outer.refreshKey);
    }

    public RefreshRunnable(StreamLoader.AnimeDetailsFragmentHolder outer) {
        this.outer = outer;
    }

}
