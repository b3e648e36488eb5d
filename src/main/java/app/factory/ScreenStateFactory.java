package app.factory;

import app.api.ApiService;
import app.prefs.AppSettings2;

// Builds a ScreenPresenter from its injected dependencies.
public final class ScreenStateFactory implements l.a.a {
   public final l.a.a<AppSettings2> clientProvider;
   public final l.a.a<ApiService> handleProvider;
   public final l.a.a<ApiService> settingsProvider;
   public final l.a.a<ApiService> storeProvider;

   public ScreenStateFactory(l.a.a<ApiService> handleProvider, l.a.a<ApiService> settingsProvider, l.a.a<AppSettings2> clientProvider, l.a.a<ApiService> storeProvider) {
      this.handleProvider = handleProvider;
      this.settingsProvider = settingsProvider;
      this.clientProvider = clientProvider;
      this.storeProvider = storeProvider;
   }

   @Override
   public Object get() {
      // Each call builds a new presenter. The handleProvider value goes into the constructor; the
      // other three are set on fields afterwards, so they are not yet set while the constructor
      // runs.
      ScreenPresenter presenter = new ScreenPresenter(this.handleProvider.get());
      // The field names do not match the provider names: settingsProvider fills mediaService, and
      // clientProvider fills userSession.
      presenter.mediaService = this.settingsProvider.get();
      presenter.userSession = this.clientProvider.get();
      presenter.store = this.storeProvider.get();
      return presenter;
   }
}
