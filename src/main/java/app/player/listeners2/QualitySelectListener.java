/*
 * Handles the result of extracting a video's quality options. With several qualities, the options'
 * labels feed a selection dialog whose ServerChoiceListener receives the full option list, media,
 * URL and position. With one, the first option's URL is combined with the media's details into
 * player.currentMedia, which is then passed to preparePlayback. A failed extraction shows an
 * "Error" toast.
 */
package app.player.listeners2;

import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import playback.LinkResolver;
import player.controller.PlayerViewModel;

import java.util.ArrayList;

/**
 * QualitySelectListener in order to handle
 * quality selection process
 */
public class QualitySelectListener implements EmbedPlayer.ExtractorListener {

    public final EasyPlexMainPlayer player;
    public final Media media;
    public final String videoUrl;
    public final int position;

    public QualitySelectListener(EasyPlexMainPlayer player,
                                 Media media,
                                 String videoUrl,
                                 int position) {
        this.player = player;
        this.media = media;
        this.videoUrl = videoUrl;
        this.position = position;
    }

    @Override
    public void onExtracted(ArrayList<QualityOption> adrs, boolean multi_qualities) {
        // The multi_qualities flag, not the list size, picks the branch: three options arriving
        // with the flag false still play only the first.
        if (multi_qualities) {
            if (adrs != null) {
                // Labels and options share indexes, so entry i of the label array is
                // adrs.get(i).quality and the same index finds the option in adrs; a null list
                // produces only a "NULL" toast.
                final CharSequence[] arrayAdapterint = new CharSequence[adrs.size()];
                for (int i = 0; i < adrs.size(); i++) {
                    arrayAdapterint[i] = adrs.get(i).quality;
                }

                final e.b.c.f_2.a alertDialog = new e.b.c.f_2.a(player, R.style.MyAlertDialogTheme);
                alertDialog.a.d = player.getString(R.string.select_qualities);
                alertDialog.a.m = true;
                // Final copies of the fields are handed to ServerChoiceListener together with this
                // listener and the unfiltered option list.
                final Media selectedMedia = media;
                final String selectedUrl = videoUrl;
                final int selectedPosition = position;
                ServerChoiceListener listener =
                        new ServerChoiceListener(this, selectedMedia, selectedUrl, adrs, selectedPosition);

                alertDialog.a.p = arrayAdapterint;
                alertDialog.a.r =listener;
                alertDialog.e();
            } else {
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // This branch reads adrs.get(0) with no null or size check, so it expects the
            // extractor to return at least one option. The media id fills both of the first two
            // arguments, and the recap values come from the PlayerViewModel's hasRecap and
            // skipRecapStart fields.
            player.currentMedia =
                    LinkResolver.create(
                            String.valueOf(media.getId()),
                            String.valueOf(media.getId()),
                            videoUrl,
                            "0",
                            media.getTitle(),
                            adrs.get(0).url,
                            media.getBackdropPath(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            position,
                            null,
                            media.getImdbExternalId(),
                            media.getPosterPath(),
                            ((PlayerViewModel) player.getViewModel()).hasRecap.b,
                            ((PlayerViewModel) player.getViewModel()).skipRecapStart.b,
                            player.genreName,
                            null, media.getVoteAverage());

            // currentMedia is assigned first, so the player's field and the object given to
            // preparePlayback are the same instance.
            player.preparePlayback(player.currentMedia);
        }
    }
    @Override
    public void onError() {
        // Only a short generic toast is shown; no other source is tried here.
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
