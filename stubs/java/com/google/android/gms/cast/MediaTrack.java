// Stand-in for Google Cast's media track (com.google.android.gms.cast.MediaTrack): holds what it is built with.
package com.google.android.gms.cast;

import java.util.List;

/**
 * Stores its arguments as given; Cast's MediaTrack is made with MediaTrack.Builder and gives
 * custom data as a JSONObject.
 */
public class MediaTrack {
    public static final int TYPE_TEXT = 1;

    public final long id;
    public final int type;
    public final String contentId;
    public final String contentType;
    public final String name;
    public final String language;
    public final int subtype;
    public final List<String> roles;
    public final String customData;

    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype,
                      List<String> roles, String customData) {
        this.id = id;
        this.type = type;
        this.contentId = contentId;
        this.contentType = contentType;
        this.name = name;
        this.language = language;
        this.subtype = subtype;
        this.roles = roles;
        this.customData = customData;
    }

    public long getId() {
        return id;
    }

    public String getContentId() {
        return contentId;
    }

    public String getName() {
        return name;
    }
}
