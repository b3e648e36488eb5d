/*
 * RecyclerView adapter for pinned media cards, inflated from the item_pinned layout. Each bind
 * picks the label and the click handlers by the item's type: "anime" and "serie" show the name and
 * may show the new-episodes badge, each type with its own pair of listeners, while any other type
 * shows the title and uses movie listeners. The premium marker, rating and poster are set for
 * every row. items and context are public fields assigned from outside; a null items list gives no
 * rows.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractMovieCardBinding;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.List;

public class PinnedMediaAdapter extends RecyclerView.Adapter {

    public List<Media> items;
    public Context context;


    public class PinnedMediaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row, read by the row's click listeners. */
        public final PinnedMediaAdapter outer = PinnedMediaAdapter.this;

        public final AbstractMovieCardBinding binding;

        public PinnedMediaViewHolder(AbstractMovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PinnedMediaViewHolder itemViewHolder = (PinnedMediaViewHolder) holder;
        Media item = items.get(position);
        itemViewHolder.binding.newEpisodesBadge.setVisibility(View.GONE);

        // Type must be non-null here, because equals is called on it before any other check.
        if (item.getType().equals("anime")) {
            itemViewHolder.binding.titleText.setText(item.getName());
            // New-episode badges are hidden above for every item and turned on here only for
            // items with new episodes, so a recycled card does not keep a stale badge.
            if (item.getNewEpisodes() == 1){
                itemViewHolder.binding.newEpisodesBadge.setVisibility(View.VISIBLE);
            }
            itemViewHolder.binding.rootLayout.setOnLongClickListener(new TitleCopyLongClickListener(itemViewHolder, item));
            itemViewHolder.binding.rootLayout.setOnClickListener(new AnimeDetailsClickListener(itemViewHolder, item));
        } else if (item.getType().equals("serie")) {
            itemViewHolder.binding.titleText.setText(item.getName());
            if (item.getNewEpisodes() == 1) {
                itemViewHolder.binding.newEpisodesBadge.setVisibility(View.VISIBLE);
            }
            itemViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener3(itemViewHolder, item));
            itemViewHolder.binding.rootLayout.setOnClickListener(new SerieDetailsFromHomeClickListener(itemViewHolder, item));
        }
        else {
            itemViewHolder.binding.rootLayout.setOnLongClickListener(new TitleLongClickListener(itemViewHolder, item));
            itemViewHolder.binding.rootLayout.setOnClickListener(new MovieDetailsClickListener2(itemViewHolder, item));
            itemViewHolder.binding.titleText.setText(item.getTitle());

        }
        // The premium marker is looked up by id in the card's root view rather than through a
        // binding field; both branches set it so a recycled card matches its current item.
        if(item.getPremium() == 1){
            itemViewHolder.binding.getRoot().findViewById(R.id.movie_premuim).setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.binding.getRoot().findViewById(R.id.movie_premuim).setVisibility(View.GONE);

        }
        TextBuilders.setRating(item, 2.0F, itemViewHolder.binding.ratingBar);
        TextBuilders.setTextFromRating(item, itemViewHolder.binding.ratingText);

        // Uses the adapter's context field, not the parent's, so context must be set before the
        // first bind.
        ImageLoader.loadImage(context, itemViewHolder.binding.movieImage, item.getPosterPath());


    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates item_pinned through the generic data-binding entry point and casts the result,
        // so that layout must produce an AbstractMovieCardBinding or the cast throws.
        AbstractMovieCardBinding binding = (AbstractMovieCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pinned, parent, false, null);
        return new PinnedMediaViewHolder(binding);
    }


}
