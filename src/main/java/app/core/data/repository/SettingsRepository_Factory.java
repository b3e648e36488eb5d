/*
 * Builds a new SettingsRepository on each get, asking the four arguments once each, in declaration
 * order.
 */
package app.core.data.repository;

import app.api.ApiService;
import app.prefs.AppSettings2;

/**
 * Builds a SettingsRepository per get() from the providers its twin app.factory.ScreenStateFactory
 * takes: the first feeds the constructor, the second the media service, the third the settings,
 * and the fourth is only invoked.
 */
@SuppressWarnings("rawtypes")
public final class SettingsRepository_Factory implements l.a.a<SettingsRepository> {
    private final l.a.a service;
    private final l.a.a mediaService;
    private final l.a.a settings;
    private final l.a.a store;

    public SettingsRepository_Factory(l.a.a service, l.a.a mediaService, l.a.a settings, l.a.a store) {
        this.service = service;
        this.mediaService = mediaService;
        this.settings = settings;
        this.store = store;
    }

    @Override
    public SettingsRepository get() {
        SettingsRepository repository = new SettingsRepository((ApiService) service.get());
        // mediaService and userSession are fields declared above SettingsRepository. The three
        // fields SettingsRepository declares itself are left unset.
        repository.mediaService = (ApiService) mediaService.get();
        // The settings argument must return an AppSettings2, or this cast throws
        // ClassCastException.
        repository.userSession = (AppSettings2) settings.get();
        store.get();
        return repository;
    }
}
