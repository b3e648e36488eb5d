/*
 * Each get asks all four arguments once, in a fixed order, and returns a new AuthRepository, so
 * nothing is cached between calls.
 */
package app.core.data.repository;

import app.api.ApiService;
import app.prefs.AdConfig;

/**
 * Builds an AuthRepository per get(), wired as its twin app.factory.ServiceHolderFactory wires a
 * ServiceHolder: the third provider's service replaces the constructor's, and the fourth is only
 * invoked.
 */
@SuppressWarnings("rawtypes")
public final class AuthRepository_Factory implements l.a.a<AuthRepository> {
    private final l.a.a service;
    private final l.a.a user;
    private final l.a.a authService;
    private final l.a.a secondaryUser;

    public AuthRepository_Factory(l.a.a service, l.a.a user, l.a.a authService, l.a.a secondaryUser) {
        this.service = service;
        this.user = user;
        this.authService = authService;
        this.secondaryUser = secondaryUser;
    }

    @Override
    public AuthRepository get() {
        AuthRepository repository = new AuthRepository((ApiService) service.get(), (AdConfig) user.get());
        // Overwrites the repository's service field with the third argument's value after the
        // constructor has run with the first.
        repository.service = (ApiService) authService.get();
        secondaryUser.get();
        return repository;
    }
}
