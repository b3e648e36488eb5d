/*
 * RecyclerView adapter that creates one row_player_movies_ended row per Media in items. Each row
 * holder keeps only the inflated binding's root view.
 */
package app.player.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractEpisodeDetailBinding;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.List;

public class MovieEndedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so items may stay unset until data arrives.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieEndedViewHolder movieEndedViewHolder = (MovieEndedViewHolder) holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through data binding with the parent supplying layout params but without
        // attaching, because RecyclerView attaches the view itself.
        return new MovieEndedViewHolder((AbstractEpisodeDetailBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.row_player_movies_ended, parent, false, null));
    }

    public class MovieEndedViewHolder extends RecyclerView.ViewHolder {
        public MovieEndedViewHolder(AbstractEpisodeDetailBinding itemBinding) {
            super(itemBinding.getRoot());
        }
    }
}
