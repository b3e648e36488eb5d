package app.di2;

import ads.events.states.client.AdClient;

public final class AdPresenterProvider implements l.a.a {
    public final l.a.a<AdClient> clientProvider;
    public final PreferenceHelper helper;

    public AdPresenterProvider(PreferenceHelper preferenceHelper, l.a.a<AdClient> clientProvider) {
        this.helper = preferenceHelper;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        PreferenceHelper preferenceHelper = this.helper;
        AdClient adClient = this.clientProvider.get();
        preferenceHelper.getClass();
        // Returns a PrerollAdLoader, whose fetchAuthorSale always returns null; the client is
        // resolved before the helper null check.
        return new PrerollAdLoader(preferenceHelper, adClient);
    }
}
