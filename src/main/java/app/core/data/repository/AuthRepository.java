/*
 * Adds nothing to ServiceHolder. The constructor forwards the API service and the ad config
 * unchanged.
 */
package app.core.data.repository;

import app.api.ApiService;
import app.factory.ServiceHolder;
import app.prefs.AdConfig;

/**
 * The sign-in repository under the name the DI component gives it: a ServiceHolder.
 */
public class AuthRepository extends ServiceHolder {

    public AuthRepository(ApiService service, AdConfig user) {
        super(service, user);
    }
}
