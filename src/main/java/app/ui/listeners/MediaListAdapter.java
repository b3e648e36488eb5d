/*
 * Shows media records as RecyclerView rows, each with a title, a premium badge, a poster and a
 * click handler. mediaList and context are public fields set from outside: a null list shows zero
 * rows, and the context is used for poster loading.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import app.databinding.ListItemBinding;
import app.util.ImageLoader;

import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter {

    public List<Media> mediaList;
    public Context context;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row, read by the row's click listeners. */
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public final ListItemBinding binding;

        public MediaViewHolder(ListItemBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // Before mediaList is assigned, the adapter reports 0 rows instead of throwing.
        return mediaList != null ? mediaList.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media media = mediaList.get(position);

        // Type "1" always shows the title, even a null one. Other types fall back to the name when
        // the title is null, so a non-"1" item with a null title and the name "Naruto" shows
        // "Naruto".
        if ("1".equals(media.getType())) viewHolder.binding.textView2.setText(media.getTitle());
        else {
            if (media.getTitle() != null) {
                viewHolder.binding.textView2.setText(media.getTitle());
            } else {
                viewHolder.binding.textView2.setText(media.getName());
            }
        }

        // A fresh listener is made on every bind, so a reused row always opens the media it shows
        // now.
        viewHolder.binding.constraintItem.setOnClickListener(new MediaItemClickListener(viewHolder, media));

        // Only a premium value of 1 shows the badge. Any other value sets it to GONE, which also
        // clears a badge left on a reused row.
        if (media.getPremium() == 1) viewHolder.binding.textView.setVisibility(View.VISIBLE);
        else viewHolder.binding.textView.setVisibility(View.GONE);

        ImageLoader.load(context, viewHolder.binding.imageView, media.getPosterPath());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row_item_choosed layout is bound through ViewDataBinding.k and cast to
        // ListItemBinding, which MediaViewHolder needs.
        ListItemBinding binding = (ListItemBinding) ViewDataBinding.k(inflater, R.layout.row_item_choosed, parent, false, null);
        return new MediaViewHolder(binding);
    }


}
