/*
 * Adds no behaviour to SeasonsAdapter: its one member is a constructor that hands all seventeen
 * arguments through unchanged, so every change belongs in the superclass.
 */
package app.player.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrenor.data.local.entity.Media;

import app.factory.HistoryRepository;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;

/**
 * The series episode adapter under the name the season spinner and the episode listeners use; the
 * adapter itself, its SeasonViewHolder and its static helpers are SeasonsAdapter's.
 */
public class DownloadController extends SeasonsAdapter {

    public DownloadController(SharedPreferences preferences, Context context
            , String userId, String serieName, String posterPath, String backdropPath
            , int position, AppSettings settings, String serieTitle,
                              AppSettings2 remoteConfig, AdConfig appSettings,
                              HistoryRepository episodeRepository, String mediaKey, Media media,
                              int serieId, String mediaType, String language) {
        // The order must match SeasonsAdapter's constructor exactly; many of the parameters are
        // Strings, so a swapped pair would still compile and pass the wrong values.
        super(preferences, context, userId, serieName, posterPath, backdropPath, position, settings, serieTitle,
                remoteConfig, appSettings, episodeRepository, mediaKey, media, serieId, mediaType, language);
    }
}
