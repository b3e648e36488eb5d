/*
 * Click listener for MediaAdapter2 rows that opens MovieDetailsActivity for the bound media item.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public  final class MovieDetailsLaunchListener implements View.OnClickListener{
    public final MediaAdapter2.MediaViewHolder holder;

    public final  Media media;

    @Override
    public final void onClick(View view) {
        MediaAdapter2.MediaViewHolder holder = this.holder;
        Media media = this.media;
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        // The media goes under the key "movie", so putExtra needs Media to be Parcelable or
        // Serializable, and the details screen must read that same key.
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }

    public MovieDetailsLaunchListener(MediaAdapter2.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }
}
