/*
 * Binds a list of media items to movie-card rows in a RecyclerView. Each bind picks a name-based
 * or a title-based branch, which sets both the text shown and the click and long-press listeners.
 * It then sets the premium badge, the rating, the poster and the genre text. The caller fills the
 * public medias and context fields; with no list the adapter reports zero rows.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseItemMovieBinding;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

import java.util.List;

public class MediaAdapter2 extends RecyclerView.Adapter {

    public List<Media> medias;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(
            BaseItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row, read by the row's click listeners. */
        public final MediaAdapter2 adapter = MediaAdapter2.this;
        public final BaseItemMovieBinding binding;

        public MediaViewHolder(BaseItemMovieBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        List<Media> list = this.medias;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // The position is always below getItemCount, so medias is non-null whenever a row is
        // bound.
        Media currentMedia = medias.get(position);
        // Items with a name get the name-based listeners; all others show their title and get
        // MediaTitleLongClickListener and MovieDetailsLaunchListener. Listeners are set again on
        // every bind because rows are recycled and would otherwise keep the previous item's
        // handlers.
        if (currentMedia.getName() != null) {
            holder.binding.viewMovieRating.setText(currentMedia.getName());
            holder.binding.rootView.setOnLongClickListener(new MediaLongPressHandler(holder, currentMedia));
            holder.binding.rootView.setOnClickListener(new MediaSerieOpenClickListener(holder, currentMedia));
        } else {
            holder.binding.rootView.setOnLongClickListener(new MediaTitleLongClickListener(holder, currentMedia));
            holder.binding.rootView.setOnClickListener(new MovieDetailsLaunchListener(holder, currentMedia));
            holder.binding.viewMovieRating.setText(currentMedia.getTitle());
        }
        // Visibility is set in both branches because a recycled row keeps the last item's badge
        // state. Only a premium value of exactly 1 shows the badge.
        if (currentMedia.getPremium() == 1) {
            holder.binding.mtype.setVisibility(View.VISIBLE);
        } else {
            holder.binding.mtype.setVisibility(View.GONE);
        }
        TextBuilders.setRating(currentMedia, 2.0f, holder.binding.ratingBar);
        TextBuilders.setTextFromRating(currentMedia, holder.binding.textView5);

        ImageLoader.loadImage(context, holder.binding.itemMovieImage, currentMedia.getPosterPath());
        // Each pass overwrites the same text, so the row ends up showing the last genre's name.
        for (Genre currentGenre : currentMedia.getGenres()) {
            holder.binding.movietitle.setText(currentGenre.getName());
        }
    }

}
