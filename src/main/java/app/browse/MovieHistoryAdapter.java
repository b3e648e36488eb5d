/*
 * Shows Media items as poster tiles in the movie grid, installing two listeners per bind, one on
 * the poster image and one on the whole row. items and context are public and are filled in by
 * WatchHistoryObserver before it notifies. The item listeners reach repository and disposables
 * through MovieViewHolder.adapter.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FavoriteItemBinding;
import app.factory.HistoryRepository;
import app.prefs.AppSettings2;
import app.util.ImageLoader;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public class MovieHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until the first update; getItemCount reports 0 for null, so the grid shows nothing
     * instead of failing.
     */
    public List<Media> items;
    public Context context;
    public final AppSettings2 preferences;
    public final HistoryRepository repository;
    public final k.d.o.c.a disposables = new k.d.o.c.a();


    public MovieHistoryAdapter(HistoryRepository repository, AppSettings2 preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FavoriteItemBinding binding = FavoriteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder hd = (MovieViewHolder) holder;
        // Listeners are set anew on every bind, so a recycled holder acts on the item it was last
        // bound to.
        Media m = hd.adapter.items.get(position);
        hd.binding.movieImage.setOnClickListener(new RemoveMovieHistoryClickListener(hd, m));
        hd.binding.rootLayout.setOnClickListener(
                new MovieFavouriteClickListener(hd, m));
        // ImageLoader gets the adapter's context, so context must be set before the first bind.
        ImageLoader.loadImage(hd.adapter.context, hd.binding.infoImage, m.getPosterPath());
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {

        public final FavoriteItemBinding binding;
        // Owning adapter, reached by the item listeners
        public final MovieHistoryAdapter adapter = MovieHistoryAdapter.this;

        public MovieViewHolder(@NonNull FavoriteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
