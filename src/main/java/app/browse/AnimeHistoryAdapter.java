/*
 * Shows Animes as poster tiles, each with two click targets: the poster image opens the removal
 * dialog and the whole row opens the details screen. items and context are public and are filled
 * in from outside by FavouritesObserver before it notifies. The item listeners reach repository
 * and disposables through AnimeViewHolder.adapter.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FavoriteItemBinding;
import app.factory.AnimeRepository;
import app.util.ImageLoader;

import com.velrenor.data.local.entity.Animes;

import java.util.List;

public class AnimeHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AnimeRepository repository;
    /**
     * Null until the first observer update; getItemCount treats null as zero rows.
     */
    public List<Animes> items;
    /**
     * Activity context used to load images, build dialogs and start activities, so it must be set
     * before the first bind.
     */
    public Context context;
    public final k.d.o.c.a disposables = new k.d.o.c.a();


    public AnimeHistoryAdapter(AnimeRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FavoriteItemBinding binding = FavoriteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AnimeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnimeViewHolder hd = (AnimeViewHolder) holder;
        Animes m = hd.adapter.items.get(position);
        // Both listeners are replaced on every bind, so a recycled holder acts on the item it was
        // last bound to.
        hd.binding.movieImage.setOnClickListener(new AnimeRemoveClickListener(hd, m));
        hd.binding.rootLayout.setOnClickListener(new AnimeFavouriteClickListener(hd, m));
        ImageLoader.loadImage(hd.adapter.context, hd.binding.infoImage, m.getPosterPath());
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        return items.size();
    }

    public class AnimeViewHolder extends RecyclerView.ViewHolder {

        public final FavoriteItemBinding binding;
        // Owning adapter, reached by the item listeners
        public final AnimeHistoryAdapter adapter = AnimeHistoryAdapter.this;

        public AnimeViewHolder(@NonNull FavoriteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
