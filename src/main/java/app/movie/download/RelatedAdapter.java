/*
 * Adapter for related media: each row shows a title and poster and opens that media's details when
 * tapped. items is assigned from outside, and while it is null the list reports no rows. Rows are
 * inflated from item_relateds without attaching, and the poster loads through ImageLoader.
 */
package app.movie.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractMovieImageBinding;
import app.util.ImageLoader;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter {

    public List<Media> items;

    @Override
    public int getItemCount() {
        List list = items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelatedViewHolder Holder = (RelatedViewHolder) holder;
        Media item = this.items.get(position);

        // The context comes from the bound image view, and both the click listener and the image
        // load use it.
        Context context = Holder.binding.movieImage.getContext();
        Holder.binding.movieNameText.setText(item.getTitle());
        // Each bind creates a new listener capturing this position's item, so a recycled row opens
        // the media it now shows.
        Holder.binding.rootLayout.setOnClickListener(new OpenMovieDetailsClickListener(context, item));
        ImageLoader.loadImage(context, Holder.binding.movieImage, item.getPosterPath());

    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {

        public final AbstractMovieImageBinding binding;

        public RelatedViewHolder(AbstractMovieImageBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelatedViewHolder(((AbstractMovieImageBinding) ViewDataBinding.k(LayoutInflater.from(parent.getContext()), R.layout.item_relateds, parent, false, null)));
    }

}
