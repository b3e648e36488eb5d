/*
 * Binds Media items to movie-card rows in a RecyclerView. It treats each item as a series or a
 * movie and wires the matching click and long-click listeners. The shared part of each bind sets
 * the premium badge, rating bar, rating text, cover image and genre text. A null list gives a
 * count of zero.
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

import java.util.Iterator;
import java.util.List;

public class MediaListAdapter3 extends RecyclerView.Adapter<MediaListAdapter3.ViewHolder> {
   public List<Media> mediaList;
   public Context context;

   @Override
   public int getItemCount() {
      List<Media> list = this.mediaList;
      return list != null ? list.size() : 0;
   }

   @Override
   public void onBindViewHolder(ViewHolder holder, int position) {
      Media media = (Media)holder.outer.mediaList.get(position);
      // A non-null name marks a series; otherwise the item is treated as a movie and shows its
      // title.
      if (media.getName() != null) {
         holder.binding.viewMovieRating.setText(media.getName());
         // Series rows get the series listeners, and the name goes into the viewMovieRating view.
         holder.binding.rootView.setOnLongClickListener(new MediaLongClickListener7(holder, media));
         holder.binding.rootView.setOnClickListener(new OpenSerieDetailsClickListener(holder, media));
         // The else hides this layout again when a recycled holder is bound to a later
         // item.
         if (media.getNewEpisodes() == 1) {
            holder.binding.infoSerie.setVisibility(View.VISIBLE);
         } else {
            holder.binding.infoSerie.setVisibility(View.GONE);
         }
      } else {
         holder.binding.rootView.setOnLongClickListener(new MediaTitleLongClickListener3(holder, media));
         holder.binding.rootView.setOnClickListener(new MovieDetailsClickListener6(holder, media));
         holder.binding.viewMovieRating.setText(media.getTitle());
         // Movie rows always hide infoSerie, so a recycled series row does not keep it visible.
         holder.binding.infoSerie.setVisibility(View.GONE);
      }

      if (media.getPremium() == 1) {
         // mtype acts as the premium badge: it is visible only when premium is 1.
         holder.binding.mtype.setVisibility(View.VISIBLE);
      } else {
         holder.binding.mtype.setVisibility(View.GONE);
      }

      TextBuilders.setRating(media, 2.0F, holder.binding.ratingBar);
      // The text rating goes into textView5, because viewMovieRating already holds the name or
      // title.
      TextBuilders.setTextFromRating(media, holder.binding.textView5);
      ImageLoader.loadImageCover(holder.outer.context, holder.binding.itemMovieImage, media.getPosterPath());
      Iterator<Genre> genres = media.getGenres().iterator();

      // Each genre overwrites movietitle, so the last genre's name is shown; with no genres the
      // text keeps its previous value.
      while(genres.hasNext()) {
         Genre genre = (Genre)genres.next();
         holder.binding.movietitle.setText(genre.getName());
      }
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Inflated without attaching to the parent; RecyclerView adds the view itself.
      BaseItemMovieBinding binding = BaseItemMovieBinding.inflate(inflater, parent, false);
      return new ViewHolder(binding);
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      public final BaseItemMovieBinding binding;
      /**
       * The enclosing adapter, through which bind reads the list and context.
       */
      final MediaListAdapter3 outer;

      public ViewHolder(BaseItemMovieBinding binding) {
         super(binding.k);
         this.outer = MediaListAdapter3.this;
         this.binding = binding;
      }
   }
}
