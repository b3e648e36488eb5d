/*
 * Sends a SubscriptionInfo result to liveData: success with response.b when response.a() is true,
 * else an "Error" result still carrying response.b. A thrown failure posts its message with a null
 * body.
 */
package app.factory;

import app.api.ApiResult;
import account.SubscriptionInfo;

import e.s.d0;

import t.y;

public class ResultOrErrorCallback implements t.f_2<SubscriptionInfo> {
    public final d0 liveData;

    public ResultOrErrorCallback(ServiceHolder serviceHolder, d0 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void b(t.d_2<SubscriptionInfo> call, y<SubscriptionInfo> response) {

        if (response.a()) {

            liveData.setValue(ApiResult.success(response.b));

        } else {

            liveData.setValue(ApiResult.error("Error", response.b));
        }
    }

    @Override
    public void a(t.d_2<SubscriptionInfo> call, Throwable t) {
        liveData.setValue(ApiResult.error(t.getMessage(), null));
    }
}
