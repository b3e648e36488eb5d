/*
 * Receives the qualities found for an episode stream. When a dialog is requested, it fills an
 * alert with each quality's label and attaches SeriesQualityClickListener. Otherwise it builds a
 * LinkResolver from the first quality and the current PlayerViewModel state, stores it on the
 * adapter and prepares it on the player. A null list with a dialog requested, or any error, only
 * raises a short toast.
 */
package app.player.adapters;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import playback.LinkResolver;
import app.data.stream.EpisodeStream;
import player.controller.PlayerViewModel;

import java.util.ArrayList;

/**
 * Holds the MediaListAdapter2 row holder and the EpisodeStream that the qualities belong to.
 */
public class QualitySelectionListener implements c.m.a.c_2.a {

    public final MediaListAdapter2.MediaViewHolder owner;
    public final EpisodeStream sourceInfo;

    public QualitySelectionListener(MediaListAdapter2.MediaViewHolder owner, EpisodeStream sourceInfo) {
        this.owner = owner;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> quality, boolean ifShouldShowDialog) {
        // When no dialog is requested, the list must be non-null with at least one entry, because
        // get(0) is read without a check.
        if (ifShouldShowDialog) {

            if (quality != null) {

                // Labels are copied by index, so dialog item i corresponds to entry i of quality.
                final CharSequence items[] = new CharSequence[quality.size()];

                for (int i = 0; i < quality.size(); i++)
                    items[i] = quality.get(i).a;


                e.b.c.f_2.a qualityDialog = new e.b.c.f_2.a(owner.adapter.context, R.style.MyAlertDialogTheme);
                AlertController.b dialogParams = qualityDialog.a;
                dialogParams.d = owner.adapter.context.getString(R.string.select_qualities);
                dialogParams.m = true;

                EpisodeStream source = this.sourceInfo;

                dialogParams.p = items;
                // SeriesQualityClickListener receives this listener, the full quality list and the
                // source stream.
                dialogParams.r = new SeriesQualityClickListener(this, quality, source);
                qualityDialog.e();


            } else {
                // With a null list nothing is prepared or played; only the "NULL" toast appears.
                Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Every player detail below comes from the same PlayerViewModel, so the adapter's
            // context must be an EasyPlexMainPlayer or these casts throw.
            String mediaId = ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getMediaId();
            String mediaTitle = ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getMediaTitle();
            String mediaType = ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getMediaType();
            String mediaImage = ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getEpisodeNumber();
            String videoName = String.valueOf(((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getVideoUri());
            String videoId = ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getVideoId();
            // The first quality's b value and the source's getHls() go into the new LinkResolver,
            // which is kept in streamInfo so the adapter holds the resolver it prepares.
            owner.adapter.streamInfo = LinkResolver.create(mediaId, mediaTitle, mediaImage, mediaType, videoId,
                    quality.get(0).b, videoName, null, null,
                    null, null, null, null, null,
                    null, null,
                    ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getPlaybackPosition(),
                    this.sourceInfo.getHls(),  null,
                    ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getShowId(),
                    ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getDescription(),
                    ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).hasRecap.b,
                    ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).skipRecapStart.b,
                    ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).getQualityLabel(),
                    null, ((PlayerViewModel)((EasyPlexMainPlayer) owner.adapter.context).getPlayerViewModel()).voteAverage.b);

            ((EasyPlexMainPlayer) owner.adapter.context).prepareSourceQuietly(owner.adapter.streamInfo);
            ((EasyPlexMainPlayer)owner.adapter.callback).hideHeaderView(true);

        }

    }

    @Override
    public void onError() {
        // Any error shows a short "Error" toast and starts no playback.
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
