/*
 * Supplies a PlaybackListener built around an AdPresenter; each get asks playerProvider for a
 * presenter and wraps it in a new listener.
 */
package app.di2;

import network.api.AdPresenter;
import player.events.PlaybackListener;

public final class AdLoaderProvider implements l.a.a {
    public final PreferenceHelper helper;
    public final l.a.a<AdPresenter> playerProvider;

    public AdLoaderProvider(PreferenceHelper preferenceHelper, l.a.a<AdPresenter> playerProvider) {
        this.helper = preferenceHelper;
        this.playerProvider = playerProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        AdPresenter adPresenter = (AdPresenter) this.playerProvider.get();
        // Throws NullPointerException when helper is null, but only after playerProvider has
        // already been asked for a presenter.
        preferenceHelper.getClass();
        return new PlaybackListener(adPresenter);
    }
}
