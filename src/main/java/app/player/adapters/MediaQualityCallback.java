/*
 * Handles the quality list returned for an anime title opened from the media list. When asked to
 * show a dialog, it lists every option's a label and hands the pick to QualityPickClickListener,
 * passing it the full list and all stored details. Otherwise it plays the first option's b value
 * at once: it builds a LinkResolver, stores it as the adapter's streamInfo and calls
 * preparePlayback. The null-list and error cases only show short toasts.
 */
package app.player.adapters;

import android.widget.Toast;

import e.b.c.AlertController;

import playback.LinkResolver;
import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public class MediaQualityCallback implements c.m.a.c_2.a {
    /**
     * Supplies the media's id, premium flag and poster path and, via viewHolder.adsAdapter, the
     * context and genreName used in both branches.
     */
    public final MediaListFragment holder;
    public final String country;
    public final String studio;
    public final String overview;
    public final String genre;
    public final String year;
    public final String title;
    public final String slug;
    public final String subtitle;
    public final String episodeNumber;
    public final String source;
    public final Integer seasonNumber;
    public final float score;
    public final int sourceType;
    public final Integer quality;
    public final Integer rating;

    /**
     * The type argument is never stored; both branches pass the fixed "anime" type instead.
     */
    public MediaQualityCallback(MediaListFragment holder, String title, String type, String slug, String subtitle, Integer seasonNumber, String episodeNumber, String year, String genre, String country, String studio,
                                String overview, int sourceType, String source, Integer quality, Integer rating, float score) {
        this.holder = holder;
        this.country = country;
        this.studio = studio;
        this.genre = genre;
        this.year = year;
        this.title = title;
        this.overview = overview;
        this.sourceType = sourceType;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.source = source;
        this.subtitle = subtitle;
        this.quality = quality;
        this.rating = rating;
        this.score = score;
        this.slug = slug;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> qualityOptionList,
                  boolean showDialog) {
        /* If URL has multiple qualities */
        if (showDialog) {
            if (qualityOptionList != null) {

                // Each dialog row shows the a label of the option at the same index, so row
                // positions match list positions.
                CharSequence[] options = new CharSequence[qualityOptionList
                        .size()];
                for (int i = 0; i < qualityOptionList.size(); i++) {
                    options[i] = qualityOptionList.get(i).a;
                }

                e.b.c.f_2.a alertDialog = new
                        e.b.c.f_2.a
                        (holder.viewHolder.adsAdapter.context, R.style.MyAlertDialogTheme);
                AlertController.b params = alertDialog.a;
                params.d = holder.viewHolder.adsAdapter.context.getString(R.string.select_qualities);
                params.m = true;
                params.p = options;
                // The listener gets this same list and every stored detail, with "anime" again
                // fixed as the type.
                params.r = new QualityPickClickListener(this, holder.media,title,"anime",slug,qualityOptionList,subtitle,seasonNumber,episodeNumber,year,genre,country,studio,overview,sourceType,source,quality,rating,
                        score);
                alertDialog.e();
            }

            else {
                // A dialog request with a null list only shows a "NULL" toast; nothing plays.
                Toast.makeText( holder.viewHolder.adsAdapter.context,
                        "NULL", Toast.LENGTH_SHORT).show();
            }
            /* If Single Quality is returned */
        } else {
            // Requires a non-null list with at least one entry, since get(0) is read without a
            // check; only the first entry's b value is used as the URL.
            holder.viewHolder.adsAdapter.streamInfo =
                    LinkResolver.create(
                            holder.media.getId(), null,title,
                            "anime", slug, qualityOptionList.get(0).b,
                            subtitle,null,seasonNumber,episodeNumber,
                            year,genre,country, studio,null,overview,holder.media.getPremium(),sourceType,null,null,
                            source,quality, rating,holder.viewHolder.adsAdapter.genreName,holder.media.getPosterPath(),score);

            ((EasyPlexMainPlayer) holder.viewHolder.adsAdapter.context).preparePlayback(holder.viewHolder.adsAdapter.streamInfo);
        }
    }

    @Override
    public void onError() {

        // Reports the failure with a toast only; no fallback playback is tried.
        Toast.makeText(
                holder.viewHolder.adsAdapter.context, "Error" , Toast.LENGTH_SHORT).show();
    }
}
