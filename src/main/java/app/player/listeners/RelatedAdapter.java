/*
 * Shows a list of Media items as poster tiles with titles, each opening that item's details on
 * tap. onCreateViewHolder inflates item_relateds into an AbstractMovieImageBinding kept by
 * RelatedViewHolder, and onBindViewHolder fills that binding from items by position.
 */
package app.player.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import app.databinding.AbstractMovieImageBinding;
import app.util.ImageLoader;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter {
    /**
     * May be null, which getItemCount treats as an empty list, so onBindViewHolder is then not
     * called.
     */
    public List<Media> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        RelatedViewHolder holder = (RelatedViewHolder) viewHolder;
        Media media = items.get(pos);
        Context context = holder.binding.movieImage.getContext();
        holder.binding.movieNameText.setText(media.getTitle());
        // A new listener is set on every bind, so a recycled row always opens the media it now
        // shows.
        holder.binding.rootLayout.setOnClickListener(new MediaDetailsClickListener(media, context));
        ImageLoader.loadImage(context, holder.binding.movieImage, media.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        AbstractMovieImageBinding binding = (AbstractMovieImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_relateds, viewGroup, false, null);

        return new RelatedViewHolder(binding);
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMovieImageBinding binding;

        public RelatedViewHolder(AbstractMovieImageBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }
}
