/*
 * Carries one integer "active" flag parsed from JSON; it is null when the key is absent.
 */
package account;

import com.google.gson.annotations.SerializedName;

public class SubscriptionStatus {
    @SerializedName("active")
    private Integer active;

    public Integer getActive() {
        return active;
    }
}
