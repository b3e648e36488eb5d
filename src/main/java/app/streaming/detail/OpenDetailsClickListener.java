/*
 * Click listener for a featured-list row that starts the streaming details activity with the row's
 * Media put as the movie extra, using the owning adapter's context both to build the Intent and to
 * start it.
 */
package app.streaming.detail;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class OpenDetailsClickListener implements View.OnClickListener {

    public final FeaturedStreamingAdapter.FeaturedViewHolder owner;

    public final Media media;

    public OpenDetailsClickListener(FeaturedStreamingAdapter.FeaturedViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        owner.adapter.context.startActivity(intent);
    }
}
