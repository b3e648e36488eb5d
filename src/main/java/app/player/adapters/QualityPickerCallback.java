/*
 * Handles the quality options returned for a supported-host stream tapped in the player's quality
 * list. With showDialog set and a non-null list, it builds a themed dialog whose rows are each
 * option's a label, and passes the list and stream to QualityClickListener2 for the pick. With
 * showDialog false it plays the first option's b value at once. It builds a LinkResolver from that
 * URL, the stream's hls flag and the current PlayerViewModel state, stores it in the adapter's
 * request field, restarts the source through prepareSourceQuietly and hides the header. A null
 * list in the dialog branch, and onError, only show a toast.
 */
package app.player.adapters;

import android.widget.Toast;

import e.b.c.AlertController;

import playback.LinkResolver;
import app.data.stream.EpisodeStream;
import player.controller.PlayerViewModel;
import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public class QualityPickerCallback implements c.m.a.c_2.a {
    public final QualityAdapter.QualityViewHolder holder;
    /**
     * The tapped stream; its hls flag is used on direct play, and it is handed to
     * QualityClickListener2 for the dialog pick.
     */
    public final EpisodeStream link;

    public QualityPickerCallback(QualityAdapter.QualityViewHolder holder, EpisodeStream link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> qualityOptionList,
                          boolean showDialog) {
        /* If URL has multiple qualities */
        if (showDialog) {
            if (qualityOptionList != null) {
                for (c.m.a.d.a quality : qualityOptionList) {
                }

                // options[i] comes from entry i, so a row position chosen in the dialog indexes
                // the same entry in qualityOptionList.
                CharSequence[] options = new CharSequence[qualityOptionList
                        .size()];
                for (int i = 0; i < qualityOptionList.size(); i++) {
                    options[i] = qualityOptionList.get(i).a;
                }

                e.b.c.f_2.a alertDialog = new
                        e.b.c.f_2.a
                        (holder.adapter.context, R.style.MyAlertDialogTheme);
                AlertController.b params = alertDialog.a;
                params.d = holder.adapter.context.getString(R.string.select_qualities);
                params.m = true;

                EpisodeStream link = this.link;

                params.p = options;
                // QualityClickListener2 gets this callback, the whole list and the stream rather
                // than only the labels.
                params.r = new QualityClickListener2(this, qualityOptionList, link);
                alertDialog.e();
            }

            else {
                // Nothing plays when the dialog branch gets a null list.
                Toast.makeText( holder.adapter.context,
                               "NULL", Toast.LENGTH_SHORT).show();
            }
            /* If Single Quality is returned */
        } else {

               // Requires at least one entry, as get(0) is read unchecked. The adapter's context
               // must be an EasyPlexMainPlayer, because every media detail is read from its
               // PlayerViewModel; unlike the YouTube path, no aspect-ratio label is parsed here.
               holder.adapter.request = LinkResolver.create(((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getMediaId(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getMediaTitle(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getEpisodeNumber(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getMediaType(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getVideoId(),
                       qualityOptionList.get(0).b,
                       String.valueOf(((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getVideoUri()),
                       null,
                       null, null, ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getTitle(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getSourceId(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getSeriesName(),
                       null,
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).episodePosition.b,
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getTitle(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getPlaybackPosition(), link.getHls(), null,
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getShowId(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getDescription(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).hasRecap.b,
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).skipRecapStart.b,
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getQualityLabel(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).getImdbId(),
                       ((PlayerViewModel) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerViewModel()).voteAverage.b);
               ((EasyPlexMainPlayer) holder.adapter.context).prepareSourceQuietly(
                       holder.adapter.request);
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideHeaderView(true);
        }
    }

    @Override
    public void onError() {

        // Errors end here with a toast; no fallback link is tried.
        Toast.makeText(
                holder.adapter.context, "Error" , Toast.LENGTH_SHORT).show();
    }
}
