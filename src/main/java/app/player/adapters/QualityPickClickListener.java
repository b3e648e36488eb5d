/*
 * Plays the quality option picked in a dialog for a media item of the ads adapter. The constructor
 * only captures the media, the descriptive strings, the option list and the timing and volume
 * values. onClick uses the clicked index to read that option's link and builds a LinkResolver from
 * it and the captured values. It stores the result as streamInfo on the PlayerMediaAdsAdapter
 * reached through owner.holder.viewHolder.adapter, then passes it to the player activity.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import playback.LinkResolver;

public final class QualityPickClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Passed to LinkResolver.create right after media.getPremium().
     */
    public final int duration;
    public final MediaQualityCallback owner;
    public final Media media;
    public final java.lang.String name;
    public final java.lang.String overview;
    public final java.lang.String url;
    /**
     * A raw list. Each element is cast to c.m.a.d.a in onClick, so an element of any other type
     * throws ClassCastException there.
     */
    public final java.util.ArrayList qualities;
    public final java.lang.String quality;
    public final java.lang.Integer season;
    public final java.lang.String episode;
    public final java.lang.String language;
    public final java.lang.String subtitle;
    public final java.lang.String referer;
    public final java.lang.String cookie;
    public final java.lang.String tag;
    public final java.lang.String thumbnail;
    public final java.lang.Integer startPosition;
    public final java.lang.Integer endPosition;
    /**
     * Goes last in the LinkResolver.create call.
     */
    public final float volume;

    /**
     * Nineteen parameters. The int duration sits between tag and thumbnail, so callers must keep
     * this exact order.
     */
    public QualityPickClickListener(
            MediaQualityCallback owner,
            Media media,
            java.lang.String name,
            java.lang.String overview,
            java.lang.String url,
            java.util.ArrayList qualities,
            java.lang.String quality,
            java.lang.Integer season,
            java.lang.String episode,
            java.lang.String language,
            java.lang.String subtitle,
            java.lang.String referer,
            java.lang.String cookie,
            java.lang.String tag,
            int duration,
            java.lang.String thumbnail,
            java.lang.Integer startPosition,
            java.lang.Integer endPosition,
            float volume
    ) {
        this.owner = owner;
        this.media = media;
        this.name = name;
        this.overview = overview;
        this.url = url;
        this.qualities = qualities;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.language = language;
        this.subtitle = subtitle;
        this.referer = referer;
        this.cookie = cookie;
        this.tag = tag;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.volume = volume;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        // Copies every field into a local; these are the values captured at construction.
        MediaQualityCallback owner = this.owner;
        Media media = this.media;
        java.lang.String name = this.name;
        java.lang.String overview = this.overview;
        java.lang.String url = this.url;
        java.util.ArrayList qualities = this.qualities;
        java.lang.String quality = this.quality;
        java.lang.Integer season = this.season;
        java.lang.String episode = this.episode;
        java.lang.String language = this.language;
        java.lang.String subtitle = this.subtitle;
        java.lang.String referer = this.referer;
        java.lang.String cookie = this.cookie;
        java.lang.String tag = this.tag;
        int duration = this.duration;
        java.lang.String thumbnail = this.thumbnail;
        java.lang.Integer startPosition = this.startPosition;
        java.lang.Integer endPosition = this.endPosition;
        float volume = this.volume;
        // i is the clicked position and must be a valid index into qualities. In a dialog built
        // from a three-item list, clicking the second row reads qualities.get(1). The genre name
        // is read from the adapter at click time, and the slots this listener holds no value for
        // are passed as null.
        owner.holder.viewHolder.adapter.streamInfo = LinkResolver.create(
                media.getId(),
                null,
                name,
                overview,
                url,
                (((c.m.a.d.a) qualities.get(i))).b,
                quality,
                null,
                season,
                episode,
                language,
                subtitle,
                referer,
                cookie,
                null,
                tag,
                media.getPremium(),
                duration,
                null,
                null,
                thumbnail,
                startPosition,
                endPosition,
                owner.holder.viewHolder.adapter.genreName,
                media.getName(),
                volume
        );
        // The adapter's context must be an EasyPlexMainPlayer. The streamInfo read back here is
        // the value just stored.
        PlayerMediaAdsAdapter adapter = owner.holder.viewHolder.adapter;
        ((EasyPlexMainPlayer) adapter.context).preparePlayback(adapter.streamInfo);
    }
}
