package app.player.adapters;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.data.stream.EpisodeStream;
import playback.LinkResolver;
import player.controller.PlayerViewModel;

import java.util.ArrayList;

/**
 * Receives the host extraction result for a series link row: several qualities open a chooser
 * (QualityClickListener), a single one plays at once with the current episode's player metadata,
 * as a direct link does in PlayButtonClickListener.
 */
public class SeriesQualityPickerCallback implements c.m.a.c_2.a {
    public final PopularSeriesDialogClick.LinkViewHolder holder;
    public final EpisodeStream link;

    public SeriesQualityPickerCallback(PopularSeriesDialogClick.LinkViewHolder holder, EpisodeStream link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> links, boolean multipleQualities) {
        if (multipleQualities) {
            if (links != null) {
                // Labels keep the list order, so the tapped index picks the same entry.
                CharSequence[] labels = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    labels[i] = links.get(i).a;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(holder.seriesClick.context, R.style.MyAlertDialogTheme);
                AlertController.b params = builder.a;
                params.d = holder.seriesClick.context.getString(R.string.select_qualities);
                params.m = true;
                params.p = labels;
                params.r = new SeriesQualityClickListener(this, links, link);
                builder.e();
            } else {
                Toast.makeText(holder.seriesClick.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The first entry plays with the current episode's player metadata; the list must
            // hold at least one entry here.
            PlayerViewModel viewModel = (PlayerViewModel) ((EasyPlexMainPlayer) holder.seriesClick.context).getPlayerViewModel();
            holder.seriesClick.request = LinkResolver.create(viewModel.getMediaId(), viewModel.getMediaTitle(),
                    viewModel.getEpisodeNumber(), viewModel.getMediaType(), viewModel.getVideoId(), links.get(0).b,
                    String.valueOf(viewModel.getVideoUri()), null, null, null, null, null, null, null, null, null,
                    viewModel.getPlaybackPosition(), link.getHls(), null, viewModel.getShowId(), viewModel.getDescription(),
                    viewModel.settingsOption.b, viewModel.qualityOption.b, viewModel.getQualityLabel(), null,
                    viewModel.voteAverage.b);
            ((EasyPlexMainPlayer) holder.seriesClick.context).prepareSourceQuietly(holder.seriesClick.request);
            ((EasyPlexMainPlayer) holder.seriesClick.playerHost).hideHeaderView(true);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.seriesClick.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
