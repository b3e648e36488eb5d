/*
 * Carries a plan read by Gson from the plans list between screens as a Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: id, name, price,
 * description, pack duration, Stripe plan id. A new field must go at the same place in both
 * methods, or every later string lands in the wrong field.
 */
package com.velrenor.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan as the plans list shows it. The price is text, as the API sends it.
 * Parcelable, as the payment screens receive it as the "payment" extra.
 */
public class Plan implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;
    @SerializedName("description")
    private String description;
    @SerializedName("pack_duration")
    private String packDuration;
    /**
     * The plan's id on Stripe. Payment sends it to the server together with the payment method id.
     */
    @SerializedName("stripe_plan_id")
    private String stripePlanId;

    /**
     * Leaves every field null, giving Gson a no-arg constructor to build from before it sets the
     * fields.
     */
    public Plan() {
    }

    protected Plan(Parcel in) {
        // readValue pairs with writeValue, which records the value's type, so a null id comes back
        // as null without a separate flag byte.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        price = in.readString();
        description = in.readString();
        packDuration = in.readString();
        stripePlanId = in.readString();
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the parcel layout that the Parcel constructor reads back.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(description);
        dest.writeString(packDuration);
        dest.writeString(stripePlanId);
    }
}
