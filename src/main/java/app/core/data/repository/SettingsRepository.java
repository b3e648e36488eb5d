/*
 * A ScreenPresenter with three extra public fields. The constructor only forwards the service, so
 * the fields are null until something assigns them.
 */
package app.core.data.repository;

import app.api.ApiService;
import app.core.ui.manager.SettingsManager;
import app.factory.ScreenPresenter;

/**
 * The settings repository under the name the DI component gives it: a ScreenPresenter, with the
 * services and the settings store the component sets on it.
 */
public class SettingsRepository extends ScreenPresenter {
    public ApiService apiInterface;
    public SettingsManager settingsManager;
    public ApiService settingsApi;

    public SettingsRepository(ApiService service) {
        super(service);
    }
}
