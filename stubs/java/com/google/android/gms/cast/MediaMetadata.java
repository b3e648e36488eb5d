// Stand-in for Google Cast's media metadata (com.google.android.gms.cast.MediaMetadata): holds the strings and
// images the code puts in it. Some members are under their shrunk names (c_5 = images, u = putString,
// t = hasImages), as the code calls them.
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    public final List<WebImage> c_5 = new ArrayList<>();
    private final Map<String, String> strings = new HashMap<>();
    private final int mediaType;

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public void putString(String key, String value) {
        // Any key is taken; Cast's MediaMetadata throws IllegalArgumentException for an empty key
        // or a predefined key of another type.
        strings.put(key, value);
    }

    public void u(String key, String value) {
        putString(key, value);
    }

    public void addImage(WebImage image) {
        c_5.add(image);
    }

    public List<WebImage> getImages() {
        return c_5;
    }

    public boolean hasImages() {
        return !c_5.isEmpty();
    }

    public boolean t() {
        return hasImages();
    }
}
