/*
 * Binds media items to ranked card rows in a RecyclerView, labelling each row "TOP n" from its
 * position. An item with a title shows the title, gets a toast on long press and opens
 * MovieDetailsActivity on click. An item without a title shows its name and gets
 * MediaLongClickListener5 and SerieDetailsClickListener. Every row then gets the premium badge
 * state, the rating, the rating text and the poster.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseMovieCardBinding;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.List;

public class TopMediaAdapter extends RecyclerView.Adapter {

    public List<Media> medias;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The local is not read below.
        e.l.d_2 defaultComponent = e.l.f_2.a;
        BaseMovieCardBinding binding = (BaseMovieCardBinding) ViewDataBinding.k(
                inflater, R.layout.row_item_latest_movies_series, parent, false, null);
        return new TopMediaViewHolder(binding);
           
    }

    public class TopMediaViewHolder extends RecyclerView.ViewHolder {

        public final BaseMovieCardBinding binding;
        // Adapter this holder belongs to
        public final TopMediaAdapter outer = TopMediaAdapter.this;
        
        
        public TopMediaViewHolder(BaseMovieCardBinding binding) {
            super(binding.k);
            this.binding = binding;

        }
    }

    @Override
    public int getItemCount() {
        List<Media> list = this.medias;
        // A null list reports zero rows, so the adapter can be attached before any data is set.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TopMediaViewHolder holder = (TopMediaViewHolder) viewHolder;
        Media currentMedia = medias.get(position);
        // The branch depends on the title being non-null; MediaAdapter2 instead branches on the
        // name.
        if (currentMedia.getTitle() != null) {
            holder.binding.viewMovieRating.setText(currentMedia.getTitle());
            // The rank is one-based: position 0 shows "TOP 1" and position 4 shows "TOP 5".
            holder.binding.movietitle.setText(TextBuilders.newBuilderFrom("TOP ").append(position + 1).toString());
            holder.binding.rootView.setOnLongClickListener(new MediaTitleLongClickListener2(holder, currentMedia));
            holder.binding.rootView.setOnClickListener(new MovieDetailsClickListener5(holder, currentMedia));
        } else {
            holder.binding.viewMovieRating.setText(currentMedia.getName());
            holder.binding.movietitle.setText(TextBuilders.newBuilderFrom("TOP ").append(position + 1).toString());
            holder.binding.rootView.setOnLongClickListener(new MediaLongClickListener5(holder, currentMedia));
            holder.binding.rootView.setOnClickListener(new SerieDetailsClickListener(holder, currentMedia));
        }
        // Visibility is set in both branches because a recycled row keeps the last item's badge
        // state. Only a premium value of 1 shows the badge.
        if (currentMedia.getPremium() == 1) {
            holder.binding.mtype.setVisibility(View.VISIBLE);
        } else {
            holder.binding.mtype.setVisibility(View.GONE);
        }
         TextBuilders.setRating(currentMedia, 2.0f, holder.binding.ratingBar);
        TextBuilders.setTextFromRating(currentMedia, holder.binding.textView5);
        // Poster loading uses the adapter's context field, so that field must be set before rows
        // are bound.
        ImageLoader.loadImage(context, holder.binding.itemMovieImage, currentMedia.getPosterPath());
    }

}
