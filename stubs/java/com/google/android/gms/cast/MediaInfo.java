// Stand-in for Google Cast's media info (com.google.android.gms.cast.MediaInfo): holds what the code puts in it,
// through its builder or through the hidden constructor and shrunk fields the code also uses (b = stream type,
// d = metadata, f = list, q = writer whose this$0 is the info itself).
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    public String contentId;
    public int b;
    public String contentType;
    public MediaMetadata d;
    public long streamDuration;
    public List f;
    public String customDataJson;
    public String contentUrl;
    public final a q = new a(this);

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration,
                     List mediaTracks, Object textTrackStyle, String customDataJson, List adBreaks, List adBreakClips,
                     String entity, Object vastAdsRequest, long startAbsoluteTime, String atvEntity, String contentUrl) {
        // Text track style, ad breaks, ad break clips, entity, VAST request, start absolute time
        // and ATV entity are dropped; Cast's MediaInfo keeps each.
        this.contentId = contentId;
        this.b = streamType;
        this.contentType = contentType;
        this.d = metadata;
        this.streamDuration = streamDuration;
        this.f = mediaTracks;
        this.customDataJson = customDataJson;
        this.contentUrl = contentUrl;
    }

    // the shrunk writer: its this$0 is the info it writes to
    public static class a {
        public final MediaInfo this$0;

        a(MediaInfo info) {
            this$0 = info;
        }
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            if (contentId == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            info = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null);
        }

        public Builder setStreamType(int streamType) {
            info.b = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.d = metadata;
            return this;
        }

        public Builder setStreamDuration(long duration) {
            info.streamDuration = duration;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> tracks) {
            info.f = tracks;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
