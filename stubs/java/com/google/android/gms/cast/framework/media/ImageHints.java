// Stand-in for Google Cast's image hints (com.google.android.gms.cast.framework.media.ImageHints); a is the
// shrunk image type.
package com.google.android.gms.cast.framework.media;

public class ImageHints {
    public final int a;
    public final int widthInPixels;
    public final int heightInPixels;

    public ImageHints(int type, int widthInPixels, int heightInPixels) {
        this.a = type;
        this.widthInPixels = widthInPixels;
        this.heightInPixels = heightInPixels;
    }
}
