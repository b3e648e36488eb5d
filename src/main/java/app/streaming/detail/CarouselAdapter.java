/*
 * Binds a list of Media to poster cards that carry a favorite toggle. The caller must fill items,
 * context and favorites before the list binds, because onBindViewHolder reads all three and only
 * items is null-checked, in getItemCount. Each bind rebuilds the shared stream field from the
 * bound movie and picks the favorite icon from the favorites DAO. It then loads the poster and
 * attaches listeners that receive the holder, and for the row tap also the movie.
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
import com.velrenor.data.local.entity.Stream;
import com.velrenor.data.model.genres.Genre;

import java.util.List;

import app.factory.HistoryRepository;

public class CarouselAdapter extends RecyclerView.Adapter {

    /**
     * Set from outside. While it is null, getItemCount returns 0, so no bind runs.
     */
    public List<Media> items;
    public Stream stream;
    /**
     * Queried on every bind through mediaDao.isMovieFavorite, so it must be set before the first
     * row binds.
     */
    public HistoryRepository favorites;

    public final k.d.o.c.a disposables = new k.d.o.c.a();
    public Context context;

    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        // the adapter that owns this holder
        public final CarouselAdapter adapter = CarouselAdapter.this;
        public final ShowStreamingItemBindingBase binding;

        public FavoriteViewHolder(ShowStreamingItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CarouselAdapter() {
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ShowStreamingItemBindingBase showStreamingItemBindingBase = ShowStreamingItemBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new FavoriteViewHolder(showStreamingItemBindingBase);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FavoriteViewHolder viewHolder = (FavoriteViewHolder) holder;
        final Media movie = items.get(position);

        // Overwritten on every bind, so the field holds the movie bound most recently. The movie
        // id fills both of the first two arguments, and the last argument is empty.
        stream = new Stream(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getName(), movie.getBackdropPath(), "");

        // Each genre overwrites genresText, so only the last genre's name remains. An empty genre
        // list leaves whatever text the recycled row already had.
        for (Genre genre : movie.getGenres()) {
            viewHolder.binding.genresText.setText(genre.getName());
        }

        viewHolder.binding.addToFavoriteButton.setOnClickListener(new StreamWatchlistListener(viewHolder));

        // The id string must parse as an int, or Integer.parseInt throws NumberFormatException
        // during the bind; for example, "550" checks favorite 550.
        if (favorites.mediaDao.isMovieFavorite(Integer.parseInt(movie.getId()))) {
            viewHolder.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
        } else {
            viewHolder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
        }

        c.k.a.g0.o(context).i()
                .W(movie.getPosterPath())
                .k()
                .U(c.g.a.o.s.k_2.a_4)
                .R(c.g.a.o.u.c.g_2.b())
                .u(R.color.app_background)
                .M(viewHolder.binding.itemMovieImage);

        // Only a vip value of exactly 1 shows the premium label. Any other value sets it to GONE,
        // so it takes no space.
        if (movie.getVip() == 1){
            viewHolder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.premiumText.setVisibility(View.GONE);
        }

        viewHolder.binding.movieTitleText.setText(movie.getName());

        viewHolder.binding.rootLayout.setOnClickListener(new StreamMovieClickListener(viewHolder, movie));
    }

    @Override
    public int getItemCount() {
        if (items != null) return items.size();
        return 0;
    }
}
