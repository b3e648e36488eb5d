package app.factory;

import app.api.ApiService;

import app.prefs.AppSettings2;

/**
 * Only apiService is set by the constructor; mediaService, userSession and store start null.
 */
public class ScreenPresenter {
  public ApiService apiService;
  public ApiService mediaService;
 public AppSettings2 userSession;
  public ApiService store;

 public ScreenPresenter(
         ApiService service
 ) {
  this.apiService = service;
 }

}
