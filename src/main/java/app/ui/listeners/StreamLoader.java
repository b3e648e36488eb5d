package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.streaming.StreamingetailsActivity;

import java.util.List;

import app.core.data.repository.MediaRepository;
import app.core.ui.manager.AuthManager;
import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.TokenManager;
import app.databinding.MovieCardBindingBase2;
import app.factory.AnimeRepository;
import app.util.ImageLoader;

/**
 * The home row of the streaming (live) channels. EpisodeCallbackListener hands it the list and the
 * fragment's shared services before redrawing; a tap opens the channel's details screen.
 */
public class StreamLoader extends RecyclerView.Adapter<StreamLoader.AnimeDetailsFragmentHolder> {

    public List<Media> items;
    public Context context;
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public AuthManager authManager;
    public SettingsManager settingsManager;
    public TokenManager tokenManager;
    public AnimeRepository animeRepository;
    public final k.d.o.c.a compositeDisposable = new k.d.o.c.a();

    @NonNull
    @Override
    public AnimeDetailsFragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MovieCardBindingBase2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_show_streaming_home, parent, false);
        return new AnimeDetailsFragmentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeDetailsFragmentHolder holder, int position) {
        Media media = items.get(position);
        ImageLoader.load(context, holder.binding.rightImage, media.getPosterPath());
        holder.binding.secondaryText.setText(media.getTitle());
        // Each genre overwrites the previous one, so the last genre is shown.
        if (media.getGenres() != null) {
            for (Genre genre : media.getGenres()) {
                holder.binding.primaryText.setText(genre.getName());
            }
        }
        holder.binding.contentLayout.setOnClickListener(view -> holder.openDetails(media));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /** One channel card; the row's listeners reach the adapter's shared state through outer. */
    public class AnimeDetailsFragmentHolder extends RecyclerView.ViewHolder {

        public final MovieCardBindingBase2 binding;
        public final StreamLoader outer = StreamLoader.this;

        public AnimeDetailsFragmentHolder(MovieCardBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Opens the channel's details screen, which reads the channel under "movie". */
        public void openDetails(Media media) {
            Intent intent = new Intent(outer.context, StreamingetailsActivity.class);
            intent.putExtra("movie", media);
            outer.context.startActivity(intent);
        }
    }
}
