/*
 * Binds a list of Media items to rows of the latest-series layout in a RecyclerView. Each bind
 * sets the featured and premium badges, the title, rating, poster and genre text. It also attaches
 * click and long-click listeners that receive the holder and the item. The list and context are
 * public fields set from outside, and a null list counts as empty.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GridItemBindingBase;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

import java.util.Iterator;
import java.util.List;

public class LatestSeriesAdapter extends RecyclerView.Adapter<LatestSeriesAdapter.ViewHolder> {
   public List<Media> mediaList;
   public Context context;

   @Override
   public int getItemCount() {
      List<Media> list = this.mediaList;
      return list != null ? list.size() : 0;
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      // The list is read through the holder's outer reference, which is this same adapter.
      Media media = (Media)holder.outer.mediaList.get(position);
      // The else branch hides the container again when a recycled holder binds a non-featured
      // item.
      if (media.getFeatured() == 1) {
         holder.binding.hasNewEpisodes.setVisibility(View.VISIBLE);
      } else {
         holder.binding.hasNewEpisodes.setVisibility(View.GONE);
      }

      if (media.getPremium() == 1) {
         holder.binding.movieIsPremuim.setVisibility(View.VISIBLE);
      } else {
         holder.binding.movieIsPremuim.setVisibility(View.GONE);
      }

      holder.binding.movietitle.setText(media.getTitle());
      holder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener6(holder, media));
      holder.binding.rootLayout.setOnClickListener(new SerieDetailsClickListener2(holder, media));
      if (media.getPremium() == 1) {
         holder.binding.movieIsPremuim.setVisibility(View.VISIBLE);
      } else {
         holder.binding.movieIsPremuim.setVisibility(View.GONE);
      }

      // The media and 2.0F go to TextBuilders.setRating for the rating bar, and the text form goes
      // to viewMovieRating.
      TextBuilders.setRating(media, 2.0F, holder.binding.ratingBar);
      TextBuilders.setTextFromRating(media, holder.binding.viewMovieRating);
      ImageLoader.loadImage(holder.outer.context, holder.binding.itemMovieImage, media.getPosterPath());
      Iterator<Genre> genres = media.getGenres().iterator();

      // Each genre overwrites the text, so only the last genre's name is shown; an empty genre
      // list leaves whatever a recycled row showed before.
      while(genres.hasNext()) {
         Genre genre = (Genre)genres.next();
         holder.binding.mgenres.setText(genre.getName());
      }
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int layoutId = R.layout.row_item_latest_series;
      e.l.d_2 component = e.l.f_2.a;
      // Inflates row_item_latest_series without attaching it to the parent, since RecyclerView
      // adds the row view itself.
      GridItemBindingBase binding = (GridItemBindingBase) ViewDataBinding.k(inflater, R.layout.row_item_latest_series, parent, false, null);
      return new ViewHolder(binding);
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      public final GridItemBindingBase binding;
      /**
       * Both outer and adapter point to the enclosing adapter instance, and the row listeners
       * reach the list and context through them.
       */
      final LatestSeriesAdapter outer;
      /** The adapter, as the row's click listeners name it. */
      public final LatestSeriesAdapter adapter = LatestSeriesAdapter.this;

      public ViewHolder(GridItemBindingBase binding) {
         super(binding.k);
         this.outer = LatestSeriesAdapter.this;
         this.binding = binding;
      }
   }
}
