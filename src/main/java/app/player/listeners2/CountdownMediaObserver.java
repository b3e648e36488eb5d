package app.player.listeners2;

import com.velrenor.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public class CountdownMediaObserver implements k.d.o.b.h_2 {
    public final PlaylistObserver owner;

    @Override
    public void a(@NotNull k.d.o.c.b d) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Media results = (Media) obj;
        // Countdown length is the settings value in seconds, ticking once per second. For example,
        // 10 seconds gives 10000 ms. The started timer is kept in sleepTimer, in place of one that
        // an earlier end of the same media started.
        if (owner.player.sleepTimer != null) {
            owner.player.sleepTimer.cancel();
        }
        owner.player.sleepTimer = new NextEpisodeTimer2(this, ((long) (owner.player.settingsManager.getSettings().getNextEpisodeTimer() * 1000)), 1000, results).start();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // If the next media cannot be loaded, the player leaves through back navigation.
        owner.player.onBackPressed();
    }

    @Override
    public void onComplete() {
    }

    public CountdownMediaObserver(PlaylistObserver PlayerPlaylistObserver) {
        this.owner = PlayerPlaylistObserver;
    }
}
