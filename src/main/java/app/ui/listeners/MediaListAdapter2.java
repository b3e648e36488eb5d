/*
 * RecyclerView adapter that binds a list of Media into movie-item rows. Each bind resets the
 * new-episode badge and chooses series or movie handling by whether the item has a name. It then
 * sets the premium marker, rating, poster and genre text, and attaches click and long-click
 * listeners that hold the row's holder and item. Callers assign mediaList and context directly,
 * and context is used for image loading.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseItemMovieBinding;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

import java.util.List;

public class MediaListAdapter2 extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    public List<Media> mediaList;
    public Context context;


    /**
     * Holds the inflated row binding. Rows are created only by onCreateViewHolder, so the cast to
     * this type in onBindViewHolder holds.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row, read by the row's click listeners. */
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;

        public final BaseItemMovieBinding binding;

        public MediaViewHolder(@NonNull BaseItemMovieBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }
    }

    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Relies on position being below mediaList.size(), which is the count getItemCount
        // reports.
        Media media = mediaList.get(position);
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;


        mediaViewHolder.binding.infoSerie.setVisibility(View.GONE);
        // A non-null name marks a series: its name is shown and the series listeners are attached.
        // Otherwise the title is shown with the movie listeners. For example, a Media with a name
        // and newEpisodes equal to 1 gets the badge and SeriesDetailsOpenListener.
        if (media.getName() != null) {

            mediaViewHolder.binding.viewMovieRating.setText(media.getName());

            // The badge is hidden above for every item and only shown here when there are new
            // episodes.
            if (media.getNewEpisodes() == 1) {
                mediaViewHolder.binding.infoSerie.setVisibility(View.VISIBLE);
            }
            mediaViewHolder.binding.viewMovieRating.setText(media.getName());
            mediaViewHolder.binding.rootView.setOnLongClickListener(new MediaLongClickListener4(mediaViewHolder,media));

            mediaViewHolder.binding.rootView.setOnClickListener(new SeriesDetailsOpenListener(mediaViewHolder,media));


        } else {
            mediaViewHolder.binding.rootView.setOnLongClickListener(new EpisodeTitleLongClickListener(mediaViewHolder,media));

            mediaViewHolder.binding.rootView.setOnClickListener(new MovieDetailsOpenListener(mediaViewHolder,media));
            mediaViewHolder.binding.viewMovieRating.setText(media.getTitle());

        }

            // The premium marker is set in both directions on every bind because rows are
            // recycled. A premium value of 1 shows it, and any other value hides it.
            if (media.getPremium() == 1) {
mediaViewHolder.binding.mtype.setVisibility(View.VISIBLE);

            }
            else {
                mediaViewHolder.binding.mtype.setVisibility(View.GONE);

            }



        TextBuilders.setRating(media, 2.0f, mediaViewHolder.binding.ratingBar);


            TextBuilders.setTextFromRating(media, mediaViewHolder.binding.textView5);


        // Poster loading uses the adapter's context field, not the parent's, so context must be
        // set before the first bind.
        ImageLoader.loadImage(context, mediaViewHolder.binding.itemMovieImage, media.getPosterPath());
        // the last genre in the list is the one shown
        for (Genre genre : media.getGenres()) {
            mediaViewHolder.binding.movietitle.setText(genre.getName());

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        BaseItemMovieBinding binding = BaseItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }
}
