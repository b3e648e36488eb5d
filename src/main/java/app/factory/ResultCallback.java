/*
 * Wraps a SubscriptionInfo response for liveData. If response.a() is true, response.b goes to
 * ApiResult.success; if not, to ApiResult.error with the message "Error". A failure in a posts the
 * throwable's message with no body.
 */
package app.factory;

import app.api.ApiResult;
import account.SubscriptionInfo;

import e.s.d0;

import org.jetbrains.annotations.NotNull;

import t.y;

public class ResultCallback implements t.f_2<SubscriptionInfo> {

    public final d0 liveData;

    public ResultCallback(ServiceHolder serviceHolder, d0 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void b(@NotNull t.d_2<SubscriptionInfo> call, @NotNull y<SubscriptionInfo> response) {
        if (response.a()) {
            liveData.setValue(ApiResult.success(response.b));
        } else {
            liveData.setValue(ApiResult.error("Error", response.b));
        }
    }

    @Override
    public void a(@NotNull t.d_2<SubscriptionInfo> call, @NotNull Throwable t) {
        liveData.setValue(ApiResult.error(t.getMessage(), null));
    }
}
