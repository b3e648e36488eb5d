/*
 * Decides how a trailer plays when d receives its results. It looks up the entry stored under the
 * activity's upcomingId; a non-empty link in that entry's b goes to EasyPlexMainPlayer, and
 * anything else opens the YouTube watch page for youtubeKey. Every branch starts one activity and
 * then finishes UpcomingTitlesActivity.
 */
package app.upcoming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.upcoming.UpcomingTitlesActivity;

import playback.LinkResolver;

public class TrailerLaunchTask extends f.b.a.c_2 {


    public final UpcomingTitlesActivity activity;

    public final String title;

    public final String posterUrl;

    public final String youtubeKey;

    public TrailerLaunchTask(UpcomingTitlesActivity activity, Context context, String title, String posterUrl, String youtubeKey) {
        super(context);
        this.activity = activity;
        this.title = title;
        this.posterUrl = posterUrl;
        this.youtubeKey = youtubeKey;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b meta) {
        Intent intent;
        // A null array and a missing key both count as no entry and take the watch-page branch.
        f.b.a.d_2 ytFile = sparseArray != null ? sparseArray.get(this.activity.upcomingId) : null;
        if (ytFile != null) {
            String link = ytFile.b;
            // A null or empty link also opens the watch page, with its v parameter set to
            // youtubeKey.
            if (link == null || link.isEmpty()) {
                intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + this.youtubeKey));
                this.activity.startActivity(intent);
                this.activity.finish();
            } else {
                intent = new Intent(this.activity, EasyPlexMainPlayer.class);
                // The media item passed under easyplex_media_key is built from type "4", the
                // "trailer" label, the title, the link and posterUrl, and every other argument is
                // null or zero.
                intent.putExtra("easyplex_media_key", LinkResolver.create("4", null,null, "trailer",this.title,link,this.posterUrl,null,null,null,null,null,null,null,null,null,null,0,null,null,null,0,0,null,null,0.0f));
                this.activity.startActivity(intent);
                this.activity.finish();
            }
        } else {
            intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/watch?v=" + this.youtubeKey));
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }



}
