/*
 * Shares a Media's title as plain text through ACTION_SEND from the details activity.
 */
package app.streaming.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class ShareMovieClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public ShareMovieClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity activity = this.activity;
        Media movie = this.media;
        // Fails fast with NullPointerException when no activity was supplied.
        Objects.requireNonNull(activity);
        // Plain-text ACTION_SEND with no chooser built here. The text is share_msg, then the
        // title, then a search address with the encoded title appended.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // Uri.encode escapes the title only inside the search query; for example, "Up & Away"
        // becomes Up%20%26%20Away, while the earlier copy of the title stays raw.
        intent.putExtra("android.intent.extra.TEXT",
                activity.getResources().getString(R.string.share_msg) + " " + movie.getTitle() + " For more information please check " + "https://www.imdb.com/find?q=" + Uri.encode(movie.getTitle()));
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
