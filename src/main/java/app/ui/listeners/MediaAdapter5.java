/*
 * RecyclerView adapter that shows a list of Media rows, each inflated from BaseItemMovieBinding
 * and wrapped in a MediaViewHolder. onBindViewHolder fills a row's title, new-episode and premium
 * badges, rating bar and rating text, poster and genre label, and attaches a click listener that
 * receives the holder and the media item. mediaList and context are public fields set from
 * outside; context is passed to the image loader for posters.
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

public class MediaAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Media> mediaList;
    public Context context;


    /**
     * A null list counts as empty, so no rows are bound until mediaList is assigned.
     */
    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The cast holds because onCreateViewHolder only ever creates MediaViewHolder instances.
        final MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        final Media media = mediaList.get(position);


        mediaHolder.binding.viewMovieRating.setText(media.getTitle());


        // Views are reused by RecyclerView, so both branches set visibility and a recycled row
        // never keeps the layout visible for an item whose flag is not 1.
        if (media.getNewEpisodes() == 1) {

            mediaHolder.binding.infoSerie.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.infoSerie.setVisibility(View.GONE);
        }


        // A premium flag of 1 shows the mtype badge; any other value hides it.
        if (media.getPremium() == 1) {
            mediaHolder.binding.mtype.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.binding.mtype.setVisibility(View.GONE);
        }


        mediaHolder.binding.viewMovieRating.setText(media.getTitle());

        // A new listener is made on each bind so that a recycled row's click reports the item now
        // bound to it, not the one it showed before.
        mediaHolder.binding.rootView.setOnClickListener(new MediaSerieDetailsClickListener(mediaHolder, media));

        if (media.getPremium() == 1) {
            mediaHolder.binding.mtype.setVisibility(View.VISIBLE);
        } else {

            mediaHolder.binding.mtype.setVisibility(View.GONE);
        }


        TextBuilders.setRating(media, 2.0F, mediaHolder.binding.ratingBar);


        TextBuilders.setTextFromRating(media, mediaHolder.binding.textView5);


        // Posters load with the adapter's context field, not the parent view's context.
        ImageLoader.load(context, mediaHolder.binding.itemMovieImage, media.getPosterPath());


        // Each genre overwrites the previous one, so the last genre is shown
        for (Genre g : media.getGenres()) {
            mediaHolder.binding.movietitle.setText(g.getName());
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BaseItemMovieBinding itemBinding;
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        itemBinding = BaseItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MediaViewHolder(itemBinding);

    }

    /**
     * Inner class, so each holder is tied to the adapter that created it; the binding gives
     * onBindViewHolder direct access to the row's views.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row, read by the row's click listeners. */
        public final MediaAdapter5 adapter = MediaAdapter5.this;
        public final BaseItemMovieBinding binding;

        public MediaViewHolder(BaseItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
