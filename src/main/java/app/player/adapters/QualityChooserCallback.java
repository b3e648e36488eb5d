/*
 * Receives a list of quality options for a media item and turns the choice into playback. When
 * several links are reported, their labels are shown in a selection dialog whose clicks go to
 * ReversedQualityClickListener. When only one is reported, the first option's link is wrapped in a
 * LinkResolver, stored on the PlayerMediaAdapter and handed to the player activity. onError shows
 * a short toast.
 */
package app.player.adapters;

import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.LinkResolver;

public class QualityChooserCallback implements c.m.a.c_2.a {
    public final PlayerMediaAdapter owner;
    public final Media media;
    public final String title;
    public final String subtitle;
    public final int formatId;

    public QualityChooserCallback(PlayerMediaAdapter owner, Media media, String title, String IsPlayer, String subtitle, int formatId) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.formatId = formatId;
    }


    @Override
    public void a(ArrayList<c.m.a.d.a> qualityOptions, boolean isMultipleLink) {
        if(isMultipleLink){
            if (qualityOptions != null) {
                for (c.m.a.d.a item:qualityOptions){
                }
                // The labels keep list order, so dialog position i matches qualityOptions.get(i).
                // For three options the array holds indexes 0 to 2.
                CharSequence[] qualityInfo = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    // Each option's a field becomes the text shown for that choice.
                    qualityInfo[i] = qualityOptions.get(i).a;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(owner.context,R.style.MyAlertDialogTheme);
                builder.a.d = owner.context.getString(R.string.select_qualities);
                builder.a.m = true;
                builder.a.p = qualityInfo;
                // The listener gets this callback, the media, the title, the literal "0", the
                // whole option list, the subtitle and formatId, so it can map a clicked position
                // back to an option.
                builder.a.r = new ReversedQualityClickListener(this,media,title,"0",qualityOptions,subtitle,formatId);
                builder.e();
            } else {
                // A null list in the multi-link case only shows a toast, and nothing plays.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path reads index 0 without a null or size check, so the list must hold at least
            // one option. The option's b field is passed as the link, and owner.context must be an
            // EasyPlexMainPlayer.
            owner.streamInfo = LinkResolver.create(
                    media.getId(),
                    null,
                    title,
                    "0",
                    media.getTitle(),
                    qualityOptions.get(0).b,
                    subtitle,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    media.getPremium(),
                    formatId,
                    null,
                    media.getImdbExternalId(),
                    media.getPosterPath(),
                    media.getHasRecap(),
                    media.getSkipRecapStart(),
                    owner.genreName,
                    null,
                    media.getVoteAverage());
            ((EasyPlexMainPlayer) owner.context).preparePlayback(owner.streamInfo);
        }
    }

    @Override
    public void onError() {
        // Only a toast is shown; no playback or fallback is started.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
