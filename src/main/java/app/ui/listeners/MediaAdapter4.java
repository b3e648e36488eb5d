/*
 * RecyclerView adapter that shows Media rows, each with a title, premium label, rating, poster and
 * a genre name, and attaches a MovieDetailsClickListener4 built from the holder and item to each
 * row's root. Both items and context are public fields that callers set directly, since nothing in
 * this class assigns them.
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

public class MediaAdapter4 extends RecyclerView.Adapter {

    public List<Media> items;
    public Context context;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row, read by the row's click listeners. */
        public final MediaAdapter4 outer = MediaAdapter4.this;

        public final BaseItemMovieBinding b;

        public MediaViewHolder(BaseItemMovieBinding b) {
            super(b.getRoot());
            this.b = b;

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound while items is null.
        if (items != null)
            return items.size();
        return 0;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {

        BaseItemMovieBinding b = BaseItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(b);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates MediaViewHolder.
        MediaViewHolder h = (MediaViewHolder) holder;
        final Media item = items.get(position);

        // The premium label is visible only for premium titles. This check runs twice, with the
        // same result both times.
        if (item.getPremium() == 1) {
            h.b.mtype.setVisibility(View.VISIBLE);

        } else {
            h.b.mtype.setVisibility(View.GONE);

        }
        h.b.viewMovieRating.setText(item.getTitle());

        if (item.getPremium() == 1) {
            h.b.mtype.setVisibility(View.VISIBLE);

        } else {
            h.b.mtype.setVisibility(View.GONE);

        }


        h.b.rootView.setOnClickListener(new MovieDetailsClickListener4(h, item));

        TextBuilders.setRating(item, 2.0F, h.b.ratingBar);


        TextBuilders.setTextFromRating(item, h.b.textView5);

        // The adapter's own context field is passed to the image loader here, not the parent
        // view's context.
        ImageLoader.load(context, h.b.itemMovieImage, item.getPosterPath());

        // Each genre overwrites the same text view, so the last genre's name remains. An empty
        // list leaves whatever text the recycled row held before.
        for (Genre g : item.getGenres()) {

            h.b.movietitle.setText(g.getName());
        }



    }


}
