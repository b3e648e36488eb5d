/*
 * Binds a list of Media to poster cards showing genre, premium label and name, and sends row taps
 * to WatchMovieClickListener with the holder and media. items and context are public fields the
 * caller fills; StreamDataObserver sets both and then calls notifyDataSetChanged.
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

public class StreamingCardAdapter extends RecyclerView.Adapter {

    /**
     * Null until set; getItemCount then returns 0, so onBindViewHolder never reads a null list.
     */
    public List<Media> items;
    public Context context;

    public class StreamingCardViewHolder extends RecyclerView.ViewHolder {
        // the adapter that owns this holder
        public final StreamingCardAdapter adapter = StreamingCardAdapter.this;
        public final ShowStreamingItemBindingBase binding;

        public StreamingCardViewHolder(ShowStreamingItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public StreamingCardAdapter() {
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ShowStreamingItemBindingBase showStreamingItemBindingBase = ShowStreamingItemBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new StreamingCardViewHolder(showStreamingItemBindingBase);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StreamingCardViewHolder viewHolder = (StreamingCardViewHolder) holder;
        final Media movie = items.get(position);
        // Each genre replaces the previous text, leaving the last name. With no genres, the text
        // stays as the recycled row left it.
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

        // The premium label is visible only for vip == 1 and GONE otherwise, so rows without it
        // give up that space.
        if (movie.getVip() == 1){
            viewHolder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.premiumText.setVisibility(View.GONE);
        }

        viewHolder.binding.movieTitleText.setText(movie.getName());

        // A new listener is made on each bind and captures the current movie, so a recycled row
        // opens the item it now shows.
        viewHolder.binding.rootLayout.setOnClickListener(new WatchMovieClickListener(viewHolder, movie));
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }
}
