/*
 * Adapter for media poster tiles: each row loads the poster image, animates in the first time its
 * position appears and opens details on click. Items are diffed by DIFF_CALLBACK. Animation state
 * is shared across all rows through lastAnimatedPosition and animateItems.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.download.AppUtils;
import app.util.ImageLoader;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import e.a0.c.g_2.e_2;
import e.y.j_2;

public class MediaAdapter extends j_2 {
    /**
     * a compares whole objects with equals; b compares only getId, so ids must not be null.
     */
    public static final e_2<Media> DIFF_CALLBACK = new e_2<Media>() {
        @Override
        public boolean a(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean b(@NonNull Media oldItem, @NonNull Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    /**
     * Passed to AppUtils.animateView for every animated row.
     */
    public int spanCount = 0;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate; rows at or below
     * this value are not animated again when rebound.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by the first scroll state change and never set back.
     */
    public boolean animateItems = true;

    public MediaAdapter(Context context, int spanCount) {
        super(DIFF_CALLBACK);

        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        // Any scroll state change turns off position-based animation for rows bound later. A new
        // listener is added on every attach.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                animateItems = false;
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_genre, parent, false);
        MediaViewHolder mediaViewHolder = new MediaViewHolder(view);
        return mediaViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // A null item skips all binding for that row.
        Media media = (Media) b(position);
        if (media != null) {
            // иконка сериала
            ImageLoader.loadImage(context, holder.imageView, media.getPosterPath());

            // анимируем список при первой загрузке

            final View view = holder.itemView;
            // Example: the first load binds rows 0 to 5, each animated with its own position,
            // leaving lastAnimatedPosition at 5. After a scroll, row 6 animates with -1, and
            // scrolling back to row 3 animates nothing.
            if (position > lastAnimatedPosition) {
                AppUtils.animateView(view, animateItems ? position : -1, spanCount);
                lastAnimatedPosition = position;
            }

            // A fresh listener carrying this row's media is set on each bind, so a recycled view's
            // click follows its current item.
            holder.rootLayout.setOnClickListener(

                    new MediaDetailsClickListener(this, media));
        }
    }

    /**
     * Inner rather than static, so each holder refers to its adapter.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout rootLayout;

        public MediaViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.item_movie_image);
            rootLayout = view.findViewById(R.id.rootLayout);
        }
    }
}
