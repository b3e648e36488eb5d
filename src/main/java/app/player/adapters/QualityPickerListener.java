/*
 * Receives the quality options that an EmbedPlayer extracts for a media link and turns them into
 * playback. When z is true it shows a dialog of quality labels, and MediaQualityClickListener
 * handles the choice using the same option list and all metadata held here. When z is false it
 * plays the first option at once by storing a LinkResolver request on request.host and passing it
 * to EasyPlexMainPlayer. On an extractor error it only shows a toast. All fields are fixed at
 * construction and only passed on.
 */
package app.player.adapters;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.media.ExternalIds;
import playback.LinkResolver;
import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import extractor.EmbedPlayer;
import extractor.model.QualityOption;

import java.util.ArrayList;

public class QualityPickerListener implements EmbedPlayer.ExtractorListener {
    public final PlayerLinkObserver request;
    public final String title;
    public final String url;
    public final String season;
    public final Integer episode;
    public final String sourceName;
    public final String subtitle;
    public final String quality;
    public final String imdbId;
    public final String tmdbId;
    public final String genre;
    public final ExternalIds mediaInfo;
    public final String overview;
    public final float speed;
    public final Integer rating;
    public final Integer votes;

    public final int runtime;

    public QualityPickerListener(PlayerLinkObserver request, String title, String serverType, String url, String season, Integer episode, String sourceName, String quality, String subtitle, String imdbId, String tmdbId, String genre, int runtime, ExternalIds mediaInfo, String overview, Integer rating, Integer votes, float speed) {

        this.request = request;
        this.title = title;
        this.url = url;
        this.season = season;
        this.episode = episode;
        this.sourceName = sourceName;
        this.quality = quality;
        this.subtitle = subtitle;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.genre = genre;
        this.runtime = runtime;
        this.mediaInfo = mediaInfo;
        this.overview = overview;
        this.rating = rating;
        this.votes = votes;
        this.speed = speed;


    }


    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        if (z) {
            if (arrayList != null) {
                for (QualityOption option : arrayList) {
                }

                // Labels are filled in list order, so the index picked in the dialog matches the
                // same index in arrayList, which the click listener receives.
                CharSequence[] qualities2 = new CharSequence[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    qualities2[i2] = arrayList.get(i2).quality;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(request.host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(request.host.context.getString(R.string.select_qualities));
                // A cancelled dialog closes without starting playback.
                builder.setCancelable(true);
                MediaQualityClickListener streamPickerClickListener = new MediaQualityClickListener(this, request.media, title, "1", url, arrayList, season, episode, sourceName, quality, subtitle, imdbId, tmdbId, genre, runtime, mediaInfo, overview, rating, votes, speed);
                builder.setItems(qualities2, streamPickerClickListener);
                builder.show();
            } else {

                // With z true but no list, nothing plays and only a toast appears.
                Toast.makeText(request.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // This path needs a non-empty list and a non-null mediaInfo; the first option's url is
            // used, and the request is stored on the host before preparePlayback reads it.
            request.host.streamRequest = LinkResolver.create(request.media.getId(), null, title, "1", url, arrayList.get(0).url, season, null, episode, sourceName, quality, subtitle, imdbId, tmdbId, null, genre, request.media.getPremium(), runtime, null, mediaInfo.getImdbId(), overview, rating, votes, request.host.adProvider, request.media.getName(), speed);

            ((EasyPlexMainPlayer) request.host.context).preparePlayback(request.host.streamRequest);


        }
    }

    @Override
    public void onError() {


        // No fallback route is tried after an extraction error.
        Toast.makeText(request.host.context, "Error", Toast.LENGTH_SHORT).show();
    }


}
