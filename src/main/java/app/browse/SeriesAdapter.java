/*
 * RecyclerView adapter for saved series. The series list and the context are public fields set
 * from outside, and the item count treats a null list as empty. Each bound row gets two click
 * listeners: the image opens a removal dialog and the root layout opens the series details. Both
 * listeners receive the holder, so they can reach the adapter's repository, context and
 * disposables.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FavoriteItemBinding;
import app.factory.HistoryRepository;
import app.util.ImageLoader;

import com.velrenor.data.local.entity.Series;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter {

    public List<Series> series;
    public Context context;
    public final HistoryRepository repository;
    /**
     * Field that the series removal confirm listener passes its task handles to.
     */
    public final k.d.o.c.a disposables = new k.d.o.c.a();


    public SeriesAdapter( HistoryRepository historyRepository) {
        this.repository = historyRepository;
    }

    @Override
    public int getItemCount() {
        List<Series> items = this.series;
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        SeriesViewHolder holder = (SeriesViewHolder)vh;
        // No null check is made here, because RecyclerView binds only positions below
        // getItemCount, which is zero for a null list.
        Series serie = this.series.get(position);



        //listener clic item
        holder.binding.movieImage.setOnClickListener(new RemoveSeriesDialogClickListener(holder, serie));
        holder.binding.rootLayout.setOnClickListener( new SeriesFavouriteClickListener(holder, serie));

        ImageLoader.loadImage(holder.adapter.context, holder.binding.infoImage, serie.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        FavoriteItemBinding binding = FavoriteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SeriesViewHolder(binding);


    }


    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final FavoriteItemBinding binding;
        public final SeriesAdapter adapter;

        public SeriesViewHolder(FavoriteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The inner holder captures its adapter, so listeners built from a holder can reach
            // the adapter's shared state.
            this.adapter = SeriesAdapter.this;
        }
    }
}
