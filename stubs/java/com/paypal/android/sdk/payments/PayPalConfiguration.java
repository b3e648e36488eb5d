// Stand-in for PayPal's configuration (com.paypal.android.sdk.payments.PayPalConfiguration); c_5 (environment)
// and k (client id) are the shrunk fields the code sets.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels just the environment and client id, in that order; the public configuration carries more
 * settings.
 */
public class PayPalConfiguration implements Parcelable {
    public String c_5;
    public String k;

    public PayPalConfiguration() {
    }

    PayPalConfiguration(Parcel in) {
        c_5 = in.readString();
        k = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(c_5);
        dest.writeString(k);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayPalConfiguration> CREATOR = new Creator<PayPalConfiguration>() {
        @Override
        public PayPalConfiguration createFromParcel(Parcel in) {
            return new PayPalConfiguration(in);
        }

        @Override
        public PayPalConfiguration[] newArray(int size) {
            return new PayPalConfiguration[size];
        }
    };
}
