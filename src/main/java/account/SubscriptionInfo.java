/*
 * Maps a user account record from JSON, including plan name, expiry and premium flags, through
 * Gson's annotation names. The getters expose only some of the parsed fields. The setters let
 * callers change the id, name, expiry and premium values after parsing.
 */
package account;

import com.google.gson.annotations.SerializedName;

public class SubscriptionInfo {

    @SerializedName("id")
    private Integer userId;

    @SerializedName("role")
    private String role;

    @SerializedName("name")
    private String name;



    public String getEmail() {
        return email;
    }

    public String getExpiredIn() {
        return expiredIn;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getManualPremium() {
        return manualPremium;
    }

    public String getName() {
        return name;
    }

    public String getPackName() {
        return packName;
    }

    public Integer getPremium() {
        return premium;
    }

    @SerializedName("email")
    private String email;
    @SerializedName("avatar")
    private String avatar;

    @SerializedName("pack_name")
    private String packName;

    @SerializedName("pack_id")
    private String packId;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("start_at")
    private String startAt;

    @SerializedName("expired_in")
    private String expiredIn;

    /**
     * Gson matches on the annotation string "premuim", not on the field name. The field can be
     * renamed freely, but the string must stay exactly as the server sends it.
     */
    @SerializedName("premuim")
    private Integer premium;

    @SerializedName("manual_premuim")
    private Integer manualPremium;

    /**
     * Typed as Object, so any JSON value parses. Gson yields null, a String, a number, a Map or a
     * List depending on what arrives.
     */
    @SerializedName("email_verified_at")
    private Object emailVerifiedAt;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;


    public void setExpiredIn(String expiredIn) {
        this.expiredIn = expiredIn;
    }


    public void setUserId(Integer userId) {
        this.userId = userId;
    }


    public void setManualPremium(Integer manualPremium) {
        this.manualPremium = manualPremium;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    /**
     * The user id, under the name the resume code reads it by.
     */
    public Integer getId() {
        return getUserId();
    }
}
