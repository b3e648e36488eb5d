/*
 * Shares its public fields as state across the row click and result callbacks in this package.
 * Those callbacks cast context and playerHost to EasyPlexMainPlayer and read playerSettings, while
 * selectedIndex and request are written by one step and read or replaced by the next. Rows are
 * inflated from SubtitleRowBinding, and each view holder reaches this adapter through its adapter
 * field, so the callbacks need only the holder.
 */
package app.player.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import playback.LinkResolver;
import app.data.stream.EpisodeStream;
import app.databinding.SubtitleRowBinding;
import app.prefs.AppSettings2;

import java.util.List;

/**
 * Lists the available streams by server name; tapping a row starts that stream through
 * PlayButtonClickListener.
 */
public class QualityAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<EpisodeStream> items;
    /**
     * YouTube result key chosen in PlayButtonClickListener and looked up by LinkExtractorCallback.
     */
    public int selectedIndex;
    public PlayerAdCallbacks playerHost;
    public AppSettings2 playerSettings;
    /**
     * Latest LinkResolver built when a row's stream is played directly or after a lookup; each
     * play overwrites it.
     */
    public LinkResolver request;

    @Override
    public int getItemCount() {
        // A null items list shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        QualityViewHolder x = (QualityViewHolder) holder;
        final EpisodeStream link = x.adapter.items.get(position);
        x.binding.titleText.setText(link.getServer());
        x.binding.titleText.setOnClickListener(new PlayButtonClickListener(x, link));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SubtitleRowBinding binding = SubtitleRowBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new QualityViewHolder(binding);
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleRowBinding binding;
        // Owning adapter, read by the click and extraction callbacks
        public final QualityAdapter adapter = QualityAdapter.this;

        public QualityViewHolder(SubtitleRowBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }
}
