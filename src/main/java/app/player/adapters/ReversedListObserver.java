package app.player.adapters;

import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.LinkResolver;

/**
 * Receives the host extraction result for a media item tapped in the player's list (the name
 * PlayerMediaAdapter and MediaQualityClickListener use for QualityChooserCallback's flow). Several
 * links open a chooser; a single link plays directly.
 */
public class ReversedListObserver implements c.m.a.c_2.a {
    public final PlayerMediaAdapter episodeAdapter;
    public final Media media;
    public final String title;
    public final String type;
    public final String subtitle;
    public final int formatId;

    public ReversedListObserver(PlayerMediaAdapter episodeAdapter, Media media, String title, String type, String subtitle, int formatId) {
        this.episodeAdapter = episodeAdapter;
        this.media = media;
        this.title = title;
        this.type = type;
        this.subtitle = subtitle;
        this.formatId = formatId;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> links, boolean multipleQualities) {
        if (multipleQualities) {
            if (links != null) {
                // The dialog items keep the list order; the click handler looks the link up by
                // index.
                CharSequence[] labels = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    labels[i] = links.get(i).a;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(episodeAdapter.context, R.style.MyAlertDialogTheme);
                builder.a.d = episodeAdapter.context.getString(R.string.select_qualities);
                builder.a.m = true;
                builder.a.p = labels;
                builder.a.r = new ReversedQualityClickListener(this, media, title, type, links, subtitle, formatId);
                builder.e();
            } else {
                Toast.makeText(episodeAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A single link plays at once; the list must hold at least one entry here.
            episodeAdapter.streamInfo = LinkResolver.create(media.getId(), null, title, type, media.getTitle(),
                    links.get(0).b, subtitle, null, null, null, null, null, null, null, null, null,
                    media.getPremium(), formatId, null, media.getImdbExternalId(), media.getPosterPath(),
                    media.getHasRecap(), media.getSkipRecapStart(), episodeAdapter.genreName, null,
                    media.getVoteAverage());
            ((EasyPlexMainPlayer) episodeAdapter.context).preparePlayback(episodeAdapter.streamInfo);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(episodeAdapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
