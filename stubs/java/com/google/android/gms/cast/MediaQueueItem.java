// Stand-in for Google Cast's queue item (com.google.android.gms.cast.MediaQueueItem): holds what the code puts
// in it, through its builder or through the hidden constructor and shrunk fields the code also uses (a_4 = media,
// b = item id, c_5 = autoplay, d = start time, e = playback duration, f = preload time, g = active track ids,
// i = custom data, j = writer whose this$0 is the item itself; builder a with b = setPreloadTime, a() = build).
// The code reads the item id as b and as itemId: both are set together (setItemId).
package com.google.android.gms.cast;

public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    public MediaInfo a_4;
    public int b;
    public int itemId;
    public boolean c_5;
    public double d;
    public double e;
    public double f;
    public long[] g;
    public String i;
    public final Writer j = new Writer(this);

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
                          double preloadTime, long[] activeTrackIds, String customData) {
        a_4 = media;
        setItemId(itemId);
        c_5 = autoplay;
        d = startTime;
        e = playbackDuration;
        f = preloadTime;
        g = activeTrackIds;
        i = customData;
    }

    public static class Writer {
        public final MediaQueueItem this$0;

        Writer(MediaQueueItem item) {
            this$0 = item;
        }
    }

    public static class a {
        public final MediaQueueItem a;

        public a(MediaInfo media) {
            if (media == null) {
                throw new IllegalArgumentException("media cannot be null.");
            }
            a = new MediaQueueItem(media, INVALID_ITEM_ID, true, 0, Double.POSITIVE_INFINITY, 0, null, null);
        }

        public a b(double preloadTime) {
            if (Double.isNaN(preloadTime) || preloadTime < 0) {
                throw new IllegalArgumentException("preloadTime cannot be negative or NaN.");
            }
            a.f = preloadTime;
            return this;
        }

        /**
         * The item is returned without a final check; Cast's build validates it and throws
         * IllegalArgumentException for bad values.
         */
        public MediaQueueItem a() {
            return a;
        }
    }

    public static class Builder {
        private final a builder;

        public Builder(MediaInfo media) {
            builder = new a(media);
        }

        public Builder setAutoplay(boolean autoplay) {
            builder.a.c_5 = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            builder.b(preloadTime);
            return this;
        }

        public MediaQueueItem build() {
            return builder.a();
        }
    }

    public int getItemId() {
        return b;
    }

    public void setItemId(int itemId) {
        this.b = itemId;
        this.itemId = itemId;
    }
}
