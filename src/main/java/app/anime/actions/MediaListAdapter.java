/*
 * RecyclerView adapter that shows each Media in mediaList as a movie card with name, new-episodes
 * badge, rating, poster and genre, and gives each card a StreamListFragment click handler.
 * mediaList and context are public fields set from outside and must be set before binding. A null
 * list yields zero items.
 */
package app.anime.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

import app.databinding.AbstractMovieCardBinding;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Media> mediaList;
    public Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractMovieCardBinding binding = AbstractMovieCardBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MediaViewHolder viewHolder = (MediaViewHolder) holder;

        Media media = mediaList.get(position);
        viewHolder.binding.premiumText.setText(media.getName());
        // The badge appears only when getNewEpisodes() is exactly 1; any other value, such as 2,
        // hides it with GONE.
        if (media.getNewEpisodes() == 1) {
            viewHolder.binding.newEpisodesBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.newEpisodesBadge.setVisibility(View.GONE);
        }
        viewHolder.binding.rootLayout.setOnClickListener(new StreamListFragment(viewHolder, media));

        float rating = 2.0f;
        // The constant 2.0f is passed to TextBuilders.setRating with the media and the bar.
        TextBuilders.setRating(media, rating, viewHolder.binding.ratingBar);
        TextBuilders.setTextFromRating(media, viewHolder.binding.ratingText);

        ImageLoader.loadImage(this.context, viewHolder.binding.movieImage, media.getPosterPath());

        // Each genre replaces the previous one's text, so the card shows only the last genre's
        // name. An empty list leaves whatever text the recycled view already had.
        for (Genre genre: media.getGenres()) {
            viewHolder.binding.genresText.setText(genre.getName());
        }

    }



    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        } else {
            return 0;
        }
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMovieCardBinding binding;

        public MediaViewHolder(@NonNull AbstractMovieCardBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
        }
    }
}
