/*
 * Adapter that shows Media items as cards from item_show_streaming_home, comparing items through
 * DIFF_CALLBACK by id and by equals. Binding a card sends the poster path to rightImage, puts the
 * title in secondaryText and a genre name in primaryText, and sets an
 * OpenMovieDetailsFromGridListener for that Media on contentLayout.
 */
package app.streaming.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieCardBindingBase2;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

public class StreamListAdapter extends e.y.j_2<Media, StreamListAdapter.StreamViewHolder> {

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
            // equal ids with changed fields still count as a match here.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;

    public StreamListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The binding returned for item_show_streaming_home is cast to MovieCardBindingBase2, so
        // that layout must yield this class or the cast throws ClassCastException.
        MovieCardBindingBase2 binding = (MovieCardBindingBase2) ViewDataBinding.k(layoutInflater, R.layout.item_show_streaming_home, parent, false, null);
        return new StreamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StreamViewHolder holder, int position) {
        final Media current = b(position);

        c.k.a.g0.o(context)
                .i()
                .W(current.getPosterPath())
                .k()
                .U(c.g.a.o.s.k_2.a_4)
                .R(c.g.a.o.u.c.g_2.b())
                .u(R.color.app_background)
                .M(holder.binding.rightImage);

        holder.binding.secondaryText.setText(current.getTitle());
        // Each genre overwrites the previous one, so the last genre is shown
        for (Genre genre : current.getGenres()) {
            // If the Media has no genres, this line never runs and a reused card keeps the genre
            // text from its earlier item.
            holder.binding.primaryText.setText(genre.getName());
        }

        // The listener is made again on every bind and captures this holder and this Media, so a
        // click always opens the item currently shown.
        holder.binding.contentLayout.setOnClickListener(new OpenMovieDetailsFromGridListener(holder, current));
    }

    public class StreamViewHolder extends RecyclerView.ViewHolder {
        // the adapter that owns this holder
        public final StreamListAdapter outer = StreamListAdapter.this;

        public final MovieCardBindingBase2 binding;

        public StreamViewHolder(MovieCardBindingBase2 binding) {
            super(binding.k);
            this.binding = binding;
        }
    }
}
