/*
 * Describes one resolved stream: its URLs, quality, language, labels, episode metadata, referer
 * and cookie, dimensions and MIME type. Most fields are final. Only subtitle, isDownloaded, rating
 * and mediaSource can change after construction. The class is Serializable, but mediaSource is
 * transient, so Java serialisation drops it and a deserialised copy holds null there until
 * rebuilt. The two Uri getters parse their string fields anew on each call.
 */
package playback;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public class LinkResolver implements Serializable {
    public final String host, server, url, quality, language, label,streamUrl;
    /**
     * Parses the url field, not subtitle; a null url yields null instead of reaching Uri.parse.
     */
    public Uri getSubtitleUri() {
        return url != null ? Uri.parse(url) : null;
    }public final float startPosition;
    /**
     * No null check here, so a null streamUrl makes Uri.parse throw NullPointerException.
     */
    public Uri getMediaUri() {
        return Uri.parse(streamUrl);
    }
    public final String title;
    public String subtitle;
    public final String thumbnail;
    public final boolean isLive;
    public boolean isDownloaded;

    /**
     * Many adjacent parameters are Strings, so swapped arguments still compile. The order here
     * also differs from create's, where sourceIndex comes after rating.
     */
    public LinkResolver(int sourceIndex, String quality, String language, String label, String server, String host, String streamUrl, String subtitle, String url, String thumbnail, boolean isLive, boolean isDownloaded, Integer seasonNumber, String episodeTitle, String description, String overview, String posterPath, String backdropPath, Integer episodeId, String episode, @Nullable Integer rating, @Nullable String drmLicenseKey, @Nullable String referrer, String cookie, int width, int height, String mimeType, String title, float startPosition) {
        this.startPosition = startPosition;
        this.title = title;
        this.type = sourceIndex;
        this.quality = quality;
        this.language = language;
        this.label = label;
        this.host = host;
        this.streamUrl = streamUrl;
        this.subtitle = subtitle;
        this.url = url;
        this.thumbnail = thumbnail;
        this.isLive = isLive;
        this.server = server;
        this.isDownloaded = isDownloaded;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.description = description;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.episodeId = episodeId;
        // Parameter and field names differ in places: episode lands in mediaId and sourceIndex in
        // type.
        this.mediaId = episode;
        this.rating = rating;
        this.subtitleType = drmLicenseKey;
        this.referer = referrer;
        this.cookie = cookie;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }

    public final Integer seasonNumber;
    public final String episodeTitle;
    public final String description;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final Integer episodeId;
    public final String mediaId;
    public Integer rating;
    public final String subtitleType;
    public final String referer;
    public final String cookie;
    public transient MediaSource mediaSource;
    public final int type;
    public final int width, height;
    public final String mimeType;

    /**
     * Fixes thumbnail to null and both isLive and isDownloaded to false, then forwards every other
     * argument to the constructor in that constructor's order.
     */
    public static LinkResolver create(String quality, String language, String label, String server, String host, String streamUrl, String subtitle, String url, Integer seasonNumber, String episodeTitle, String description, String overview, String posterPath, String backdropPath, Integer episodeId, String episode, Integer rating, int sourceIndex, String drmLicenseKey, String referrer, String cookie, int width, int height, String mimeType, String title, float startPosition) {
        return new LinkResolver(sourceIndex, quality, language, label, server, host, streamUrl, subtitle, url, null, false, false, seasonNumber,  episodeTitle, description, overview, posterPath, backdropPath, episodeId, episode, rating, drmLicenseKey, referrer, cookie, width, height, mimeType, title, startPosition);
    }
}
