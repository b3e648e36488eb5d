/*
 * Passes an AuthToken call result to liveData. When response.a() is true the body goes into
 * ApiResult.success; otherwise an error with the literal message "Error : " together with the
 * body. In a, the throwable's message is used with a null body.
 */
package app.factory;

import app.api.ApiResult;
import account.AuthToken;

import e.s.d0;

import org.jetbrains.annotations.NotNull;

import t.y;

public class PrefixedErrorCallback implements t.f_2<AuthToken> {
    public final d0 liveData;

    public PrefixedErrorCallback(ServiceHolder serviceHolder, d0 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void b(@NotNull t.d_2<AuthToken> call, @NotNull y<AuthToken> response) {
        if (response.a()) {

            AuthToken abstractValue = response.b;

            liveData.setValue(ApiResult.success(abstractValue));
        }else {
            AuthToken abstractValue = response.b;

            // The message text is fixed and carries nothing from the response.
            liveData.setValue(ApiResult.error("Error : ", abstractValue));
        }
    }

    @Override
    public void a(@NotNull t.d_2<AuthToken> call, @NotNull Throwable t) {

        liveData.setValue(ApiResult.error(t.getMessage(), null));
    }
}
