/*
 * Holds the access and refresh token pair that Gson fills from the JSON keys "access_token" and
 * "refresh_token". The setters let callers replace either token after parsing.
 */
package account;

import com.google.gson.annotations.SerializedName;

public class AuthToken {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }



    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
