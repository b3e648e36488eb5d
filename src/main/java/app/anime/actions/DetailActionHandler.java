/*
 * Adds no behaviour: a SeasonsAdapter subclass whose constructor passes every argument on
 * unchanged and in the same order.
 */
package app.anime.actions;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrenor.data.local.entity.Media;

import app.core.ui.manager.SettingsManager;
import app.factory.HistoryRepository;
import app.prefs.AdConfig;
import app.prefs.AppSettings;

/**
 * The anime episode adapter under the name the anime screen and its listeners use; the adapter
 * itself, its EpisodeViewHolder and its static helpers are SeasonsAdapter's.
 */
public class DetailActionHandler extends SeasonsAdapter {

    /**
     * Listeners such as EpisodeDownloadClickListener later read context, settingsProvider,
     * sourceSettings, mediaId, extraConfig and media from this handler through the holder.
     */
    public DetailActionHandler(String animeId, String seasonNumber, String animeUrl, String mediaType, SharedPreferences prefs, AppSettings sourceSettings, SettingsManager settingsProvider, HistoryRepository mediaRepository, String animeName, int mediaId, AdConfig extraConfig, Context context, String imageUrl, Media media, String referrer, String thumbnail) {
        super(animeId, seasonNumber, animeUrl, mediaType, prefs, sourceSettings, settingsProvider, mediaRepository, animeName, mediaId, extraConfig, context, imageUrl, media, referrer, thumbnail);
    }
}
