/*
 * Creates a new ServiceHolder on each get(). The holder is constructed with serviceProvider's
 * ApiService and userServiceProvider's AdConfig. Its service field is then overwritten with
 * downloadServiceProvider's value.
 */
package app.factory;

import app.api.ApiService;

import app.prefs.AdConfig;

public final class ServiceHolderFactory implements l.a.a {

  public final l.a.a<ApiService> serviceProvider;

  public final l.a.a<AdConfig> userServiceProvider;
  public final l.a.a<ApiService> downloadServiceProvider;
  public final l.a.a<AdConfig> secondaryUserServiceProvider;

  public ServiceHolderFactory(
          l.a.a<ApiService> serviceProvider,
          l.a.a<AdConfig> userServiceProvider,
          l.a.a<ApiService> downloadServiceProvider,
          l.a.a<AdConfig> secondaryUserServiceProvider) {

 this.serviceProvider = serviceProvider;
 this.userServiceProvider = userServiceProvider;
 this.downloadServiceProvider = downloadServiceProvider;
 this.secondaryUserServiceProvider = secondaryUserServiceProvider;
}

 @Override
 public Object get() {
  ServiceHolder serviceHolder =
          new ServiceHolder(serviceProvider.get(), userServiceProvider.get());
  // Runs after construction, so the returned holder ends up with the download provider's service
  // instead of serviceProvider's.
  serviceHolder.service = downloadServiceProvider.get();
  secondaryUserServiceProvider.get();
  return serviceHolder;
 }
}
