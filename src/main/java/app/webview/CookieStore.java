package app.webview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q.a0;
import q.p_2;
import q.r_2;

// this is the class that is used to hold the cookies that correspond to a specific url
public class CookieStore implements r_2 {
    // this is the map that holds the cookies corresponding to a specific url
    public final HashMap<String, List<p_2>> cookies = new HashMap<>();

    // returns the cookies stored for this url, or an empty list if there is nothing stored
    @Override
    public List<p_2> a(a0 url) {
        // Cookies are keyed by the url's g field, so urls with the same key share one entry, and b
        // replaces rather than merges.
        List<p_2> urlCookies = cookies.get(url.g);
        if (urlCookies == null) {
            // The empty list returned here is not stored in the map.
            urlCookies = new ArrayList<>();
        }
        return urlCookies;
    }

    // stores the cookies under the url's key
    @Override
    public void b(a0 url, List<p_2> cookies) {
        // the string form is built but not used
        cookies.toString();

        // add the cookies to our local map with their url key
        this.cookies.put(url.g, cookies);
    }
}
