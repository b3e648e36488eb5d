/*
 * Holds the access and refresh token pair in the given SharedPreferences under ACCESS_TOKEN and
 * REFRESH_TOKEN. The constructor makes one editor, and every write reuses it.
 */
package app.prefs;

import account.AuthToken;

import android.content.SharedPreferences;

public class AdConfig {

    public  SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public AdConfig(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /**
     * Each remove is committed on its own. If the second commit fails, the access token is gone
     * but the refresh token stays.
     */
    public void clearTokens() {
        editor.remove("ACCESS_TOKEN").commit();
        editor.remove("REFRESH_TOKEN").commit();
    }


    /**
     * Always returns a new AuthToken. A missing key leaves that token null, so after clearTokens
     * both are null.
     */
    public AuthToken getToken() {
        AuthToken token = new AuthToken();
        token.setAccessToken(prefs.getString("ACCESS_TOKEN", null));
        token.setRefreshToken(prefs.getString("REFRESH_TOKEN", null));
        return token;
    }


    /**
     * tokens must not be null. Each value is committed synchronously, in order, access token
     * before refresh token.
     */
    public void saveTokens(AuthToken tokens) {
        editor.putString("ACCESS_TOKEN", tokens.getAccessToken()).commit();
        editor.putString("REFRESH_TOKEN", tokens.getRefreshToken()).commit();
        editor.apply();
    }


}
