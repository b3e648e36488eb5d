/*
 * Adapter that shows Media items as two-line rows from item_streaming_twolines, comparing items
 * through DIFF_CALLBACK by id and by equals. Binding a row sends the poster path to posterImage,
 * puts the title in premiumText and a genre name in genresText, and sets an
 * OpenMovieDetailsListener for that Media on the row root.
 */
package app.streaming.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieInfoBinding;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

public class MediaListAdapter extends e.y.j_2<Media, MediaListAdapter.MediaViewHolder> {

    /**
     * Static and handed to the superclass by the constructor, so every instance compares items the
     * same way; b matches two entries by id and a by full equality.
     */
    public static final e.a0.c.g_2.e_2<Media> DIFF_CALLBACK = new e.a0.c.g_2.e_2<Media>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean a(Media oldItem, Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean b(Media oldItem, Media newItem) {
            // Both ids must be non-null objects, because equals is called on the old item's id;
            // two items with equal ids but different contents still match here.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;

    public MediaListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The binding returned for item_streaming_twolines is cast to MovieInfoBinding, so that
        // layout must yield this class or the cast throws ClassCastException.
        MovieInfoBinding binding = (MovieInfoBinding) ViewDataBinding.k(layoutInflater, R.layout.item_streaming_twolines, parent, false, null);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        final Media current = b(position);

        c.k.a.g0.o(context)
                .i()
                .W(current.getPosterPath())
                .k()
                .U(c.g.a.o.s.k_2.a_4)
                .R(c.g.a.o.u.c.g_2.b())
                .u(R.color.app_background)
                .M(holder.binding.posterImage);

        holder.binding.premiumText.setText(current.getTitle());
        // Each genre overwrites the previous one, so the last genre is shown
        for (Genre genre : current.getGenres()) {
            // With an empty genre list this line never runs, so a reused row keeps the genre text
            // of the item it showed before.
            holder.binding.genresText.setText(genre.getName());
        }

        // A new listener is made on every bind and captures this holder and this Media, so a click
        // opens the item most recently bound to the row.
        holder.binding.rootLayout.setOnClickListener(new OpenMovieDetailsListener(holder, current));
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        // the adapter that owns this holder
        public final MediaListAdapter outer = MediaListAdapter.this;

        public final MovieInfoBinding binding;

        public MediaViewHolder(MovieInfoBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }
}
