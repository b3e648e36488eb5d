/*
 * Binds a list of Media to grid cells with poster, genre, premium label and name, and routes a tap
 * on a cell to PlayMovieClickListener with the holder and media. The caller assigns items and
 * context directly, and context must be set before binding because the image request uses it.
 */
package app.streaming.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShowStreamingItemBindingBase;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

import java.util.List;

public class StreamingGridAdapter extends RecyclerView.Adapter {

    /**
     * When this is null, getItemCount reports 0 and no cell is bound.
     */
    public List<Media> items;
    public Context context;

    public class StreamingGridViewHolder extends RecyclerView.ViewHolder {
        // the adapter that owns this holder
        public final StreamingGridAdapter adapter = StreamingGridAdapter.this;
        public final ShowStreamingItemBindingBase binding;

        public StreamingGridViewHolder(ShowStreamingItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public StreamingGridAdapter() {
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ShowStreamingItemBindingBase showStreamingItemBindingBase = ShowStreamingItemBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new StreamingGridViewHolder(showStreamingItemBindingBase);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StreamingGridViewHolder viewHolder = (StreamingGridViewHolder) holder;
        final Media movie = items.get(position);
        // Every genre overwrites genresText in turn, so the last genre's name is the one shown; an
        // empty list leaves the recycled cell's text.
        for (Genre genre : movie.getGenres()) {
            viewHolder.binding.genresText.setText(genre.getName());
        }
        c.k.a.g0.o(context).i()
                .W(movie.getPosterPath())
                .k()
                .U(c.g.a.o.s.k_2.a_4)
                .R(c.g.a.o.u.c.g_2.b())
                .u(R.color.app_background)
                .M(viewHolder.binding.itemMovieImage);

        // vip must equal 1 exactly for the premium label to show; otherwise it is GONE and takes
        // no room.
        if (movie.getVip() == 1){
            viewHolder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.premiumText.setVisibility(View.GONE);
        }

        viewHolder.binding.movieTitleText.setText(movie.getName());

        // The listener is rebuilt on every bind, so it always holds the movie currently in that
        // cell.
        viewHolder.binding.rootLayout.setOnClickListener(new PlayMovieClickListener(viewHolder, movie));
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }
}
