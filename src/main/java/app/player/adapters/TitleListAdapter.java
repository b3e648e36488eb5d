/*
 * Lists stream links by their language label, and tapping a label passes that link and its holder
 * to a PlayerStreamClickListener. context, items, handler and streamInfo are public fields with no
 * constructor to set them. While items is null the list is empty.
 */
package app.player.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.media.StreamLink;
import playback.LinkResolver;
import app.databinding.SubtitleRowBinding;

import java.util.List;

public class TitleListAdapter extends RecyclerView.Adapter<TitleListAdapter.TitleViewHolder> {
    public Context context;
    public List<StreamLink> items;
    public PlayerAdCallbacks handler;

    public LinkResolver streamInfo;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {

        StreamLink item = items.get(position);
        holder.binding.titleText.setText(item.getLang());
            // The listener sits on the label view itself, not on the whole row.
            holder.binding.titleText.setOnClickListener(new PlayerStreamClickListener(holder,item));

    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Each holder exposes its adapter so the click listener can reach the adapter's public fields.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleRowBinding binding;
        public final TitleListAdapter adapter = TitleListAdapter.this;

        public TitleViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
