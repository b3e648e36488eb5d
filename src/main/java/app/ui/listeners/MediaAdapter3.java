/*
 * RecyclerView adapter that shows a list of Media items as movie cards and wires each card's
 * clicks. Rows whose name is set are treated as series: they get the series click and long-click
 * listeners and may show the new-episodes marker, while rows without a name show the title and get
 * movie listeners. The items list and context are public fields assigned from outside, and context
 * must be set before rows are bound; a null list yields zero rows.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseItemMovieBinding;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

import java.util.List;

public class MediaAdapter3 extends RecyclerView.Adapter {

    public List<Media> items;
    public Context context;


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row, read by the row's click listeners. */
        public final MediaAdapter3 outer = MediaAdapter3.this;

        public final BaseItemMovieBinding binding;

        public MediaViewHolder(BaseItemMovieBinding binding) {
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
        MediaViewHolder itemViewHolder = (MediaViewHolder) holder;
        Media item = items.get(position);
        itemViewHolder.binding.infoSerie.setVisibility(View.GONE);
        if (item.getName() != null) {
            // The layout is hidden above for every item and made visible here only for series with
            // new episodes, so a recycled holder does not keep it for another item.
            if (item.getNewEpisodes() == 1){
                itemViewHolder.binding.infoSerie.setVisibility(View.VISIBLE);
            }
            itemViewHolder.binding.viewMovieRating.setText(item.getName());
            itemViewHolder.binding.rootView.setOnLongClickListener(new MediaLongClickListener2(itemViewHolder, item));
            itemViewHolder.binding.rootView.setOnClickListener(new OpenSeriesDetailsListener(itemViewHolder, item));

        }
        else {
            itemViewHolder.binding.rootView.setOnLongClickListener(new MediaLongClickListener(itemViewHolder, item));
            itemViewHolder.binding.rootView.setOnClickListener(new MovieDetailsClickListener(itemViewHolder, item));
            itemViewHolder.binding.viewMovieRating.setText(item.getTitle());

        }
        // Visibility is set in both branches, so a recycled card never keeps the premium marker
        // from a previous item.
        if(item.getPremium() == 1){
            itemViewHolder.binding.mtype.setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.binding.mtype.setVisibility(View.GONE);

        }
        TextBuilders.setRating(item, 2.0F, itemViewHolder.binding.ratingBar);
        TextBuilders.setTextFromRating(item, itemViewHolder.binding.textView5);

        ImageLoader.loadImage(context, itemViewHolder.binding.itemMovieImage, item.getPosterPath());
        // Each genre overwrites the same text view, so after the loop it shows the last genre's
        // name; for example, genres Action then Drama leave Drama, and an empty list leaves the
        // text as it was.
        for (Genre genre : item.getGenres()){
            itemViewHolder.binding.movietitle.setText(genre.getName());
        }

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches each row itself.
        return new MediaViewHolder(BaseItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


}
