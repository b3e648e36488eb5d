/*
 * Adapter for the featured strip. Each row shows a Media poster, genre text, a premium subtitle
 * and the media name, and a tap on the root frame goes to OpenDetailsClickListener with the holder
 * and media. The context comes from the constructor and feeds the image request, while the caller
 * sets items afterwards. getItemCount caps the strip at ten entries, so items past the tenth are
 * never bound.
 */
package app.streaming.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieTrailerLayoutBinding;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

import java.util.List;

public class FeaturedStreamingAdapter extends RecyclerView.Adapter {

    /**
     * May be null until set; getItemCount then reports 0.
     */
    public List<Media> items;
    public Context context;

    public class FeaturedViewHolder extends RecyclerView.ViewHolder {
        // the adapter that owns this holder
        public final FeaturedStreamingAdapter adapter = FeaturedStreamingAdapter.this;
        public final MovieTrailerLayoutBinding binding;

        public FeaturedViewHolder(MovieTrailerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public FeaturedStreamingAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        MovieTrailerLayoutBinding movieTrailerLayoutBinding = MovieTrailerLayoutBinding.inflate(inflater, viewGroup, false);
        return new FeaturedViewHolder(movieTrailerLayoutBinding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeaturedViewHolder viewHolder = (FeaturedViewHolder) holder;
        // position is always below 10, because getItemCount never reports more.
        final Media featuredMedia = items.get(position);
        c.k.a.g0.o(context).i()
                .W(featuredMedia.getPosterPath())
                .k()
                .U(c.g.a.o.s.k_2.a_4)
                .R(c.g.a.o.u.c.g_2.b())
                .u(R.color.app_background)
                .M(viewHolder.binding.imagePoster);

        // textTitle ends up holding the name of the last genre.
        for (Genre genre : featuredMedia.getGenres()) {
            viewHolder.binding.textTitle.setText(genre.getName());
        }
        // textSubtitle serves as the premium marker: it is shown only when vip equals 1 and is
        // GONE otherwise.
        if (featuredMedia.getVip() == 1) {
            viewHolder.binding.textSubtitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.textSubtitle.setVisibility(View.GONE);
        }

        viewHolder.binding.textInfo.setText(featuredMedia.getName());

        viewHolder.binding.rootFrame.setOnClickListener(new OpenDetailsClickListener(viewHolder, featuredMedia));
    }

    /**
     * Returns the list size capped at 10: null gives 0, 4 items give 4 and 25 items give 10.
     */
    @Override
    public int getItemCount() {
        if (items != null){
            if (items.size() < 10) {
                return items.size();
            }
        }else {
            return 0;
        }
        return 10;
    }
}
