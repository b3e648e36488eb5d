/*
 * Plain holder for a media item's file name, MIME type, url and title.
 */
package app.metadata;

public class MediaInfo2 {
    public String fileName;
    public String mimeType;
    public String url;
    public String title;
}
