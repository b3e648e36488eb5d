/*
 * Lists the stream sources of an episode as RecyclerView rows, each showing language, server and a
 * premium marker. A tap on a row's title goes to StreamRowClickListener with the row's holder and
 * its EpisodeStream. Through the holder's adapter reference, YoutubeLinkLauncher reaches this
 * adapter's shared context, formatId, streamInfo and callback fields.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.stream.EpisodeStream;
import app.databinding.SubtitleRowBinding;
import app.prefs.AppSettings2;
import playback.LinkResolver;

import java.util.List;

public class MediaListAdapter2 extends RecyclerView.Adapter<MediaListAdapter2.MediaViewHolder> {
    public Context context;
    /**
     * The list starts as null. getItemCount reports 0 while it is null, so no row is bound.
     */
    public List<EpisodeStream> items = null;
    public AppSettings2 playerHolder;
    /**
     * Written by YoutubeLinkLauncher with the source it loads.
     */
    public LinkResolver streamInfo;
    public PlayerAdCallbacks callback;
    /**
     * Key that YoutubeLinkLauncher uses to pick an entry from its lookup result.
     */
    public int formatId;

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleRowBinding binding;
        // Enclosing adapter, used by the row's click listener and link launcher
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;

        public MediaViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(layoutInflater, parent, false);
        return new MediaViewHolder(binding);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MediaViewHolder holder, int position) {
        final EpisodeStream item = items.get(position);

        // For example, language "EN" and server "S1" show "EN - S1".
        holder.binding.titleText.setText(item.getLang() + " - " +item.getServer());

        // Only the value 1 shows the marker; any other value hides it.
        if (item.getLinkPremium() == 1) {
            holder.binding.premiumText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumText.setVisibility(View.GONE);
        }
        // The listener sits on the title text, not the whole row, so only taps on that text start
        // a stream.
        holder.binding.titleText.setOnClickListener(new StreamRowClickListener(holder,item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
