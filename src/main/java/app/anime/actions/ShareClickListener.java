/*
 * Shares the current title as plain text with an ACTION_SEND intent. The text is the share_msg
 * resource, a space, the media name and an info line with a title URL built from the media id.
 */
package app.anime.actions;

import android.content.Intent;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;

    public final Media media;

    public ShareClickListener(AnimeDetailsActivity animeDetailsActivity,
                              Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        String name = media.getName();
        // The media id must be numeric; any other text makes parseInt throw NumberFormatException
        // before the intent is built.
        int id = Integer.parseInt(media.getId());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                TextBuilders.appendWithInt(new StringBuilder().append(activity.getResources().getString(R.string.share_msg)).append(" ")
                        .append(name), " For more information please check ", "https://www.imdb.com/title/tt", id));
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
