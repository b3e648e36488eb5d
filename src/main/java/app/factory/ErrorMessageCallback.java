/*
 * Maps an AuthToken call result onto liveData. When response.a() is true, the body is wrapped in
 * ApiResult.success. When it is false, ApiResult.error gets response.a.d as its message, along
 * with the body. A thrown failure becomes an error with its message and no body.
 */
package app.factory;

import app.api.ApiResult;
import account.AuthToken;

import e.s.d0;

import org.jetbrains.annotations.NotNull;

import t.y;

public class ErrorMessageCallback implements t.f_2<AuthToken> {
 public final d0 liveData;

 public ErrorMessageCallback(ServiceHolder serviceHolder, d0 liveData) {
     this.liveData = liveData;
  }

 @Override
 public void b(@NotNull t.d_2<AuthToken> call, @NotNull y<AuthToken> response) {

      if (response.a()) {

           AuthToken abstractValue = response.b;
          liveData.setValue(ApiResult.success(abstractValue));
      }else {
          AuthToken abstractValue = response.b;
          liveData.setValue(ApiResult.error(response.a.d, abstractValue));
      }
 }

 @Override
 public void a(t.d_2<AuthToken> call, Throwable t) {
  liveData.setValue(ApiResult.error(t.getMessage(), null));
 }
}
