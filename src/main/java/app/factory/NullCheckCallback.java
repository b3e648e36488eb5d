/*
 * Reports a SubscriptionInfo call to liveData by looking only at response.b and ignoring
 * response.a(). A non-null body becomes ApiResult.success even for a non-success response, and
 * null becomes the "Empty response body" error. A failed call posts the throwable's message.
 */
package app.factory;

import app.api.ApiResult;
import account.SubscriptionInfo;

import e.s.d0;

import t.y;

/**
 * Success is posted only when the body is non-null; a null body posts an error.
 */
public class NullCheckCallback implements t.f_2<SubscriptionInfo> {

    public final d0 liveData;

    public NullCheckCallback(ServiceHolder serviceHolder, d0 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void b(t.d_2<SubscriptionInfo> call, y<SubscriptionInfo> response) {

      if (response.b!=null){
          SubscriptionInfo abstractValue = response.b;
          liveData.setValue(ApiResult.success(abstractValue));
      } else {
          liveData.setValue(ApiResult.error("Empty response body", null));
      }
    }

    @Override
    public void a(t.d_2<SubscriptionInfo> call, Throwable t) {
        liveData.setValue(ApiResult.error(t.getMessage(), null));
    }
}
