// Stand-in for Stripe's result callback (com.stripe.android.ApiResultCallback).
package com.stripe.android;

import com.stripe.android.model.StripeModel;

public interface ApiResultCallback<ResultType extends StripeModel> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
