/*
 * Fills the downloads list. Each row gets a Glide-loaded backdrop, a title, and a second line that
 * depends on the item type, plus long-press, delete and info listeners that reach back to this
 * adapter through the holder. When offline resume is on in the settings, each bind first detaches
 * the observer from the previous bind. It then observes the repository's resume record, keyed by
 * the item id for type "0" and by errorMessage otherwise, using the context as the lifecycle
 * owner. The holder also builds player launches: each packs Download fields into
 * LinkResolver.create, stores the result under "easyplex_media_key", and starts
 * EasyPlexMainPlayer.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import playback.LinkResolver;
import app.factory.HistoryRepository;
import app.core.databinding.ListItemDownloadBinding;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.common.activity.ActivityHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.velrenor.data.local.entity.Download;
import com.velrenor.ui.download.DownloadList;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

public class DownloadAdapter
        extends RecyclerView.Adapter{
    public final HistoryRepository repository;
    public final AppSettings2 userSettings;
    public final AppSettings profileManager;
    /**
     * Must be a DownloadList. bindResume casts it to use as the LifecycleOwner, and the listeners
     * use it to start activities and show dialogs.
     */
    public final Context context;
    /**
     * Read only for the "cache" key, which names the folder where downloaded files are looked up.
     */
    public final SharedPreferences prefs;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadAdapter(HistoryRepository repository, AppSettings2 userSettings, AppSettings profileManager, Context context, SharedPreferences prefs) {
        this.repository = repository;
        this.userSettings = userSettings;
        this.profileManager = profileManager;
        this.prefs = prefs;
        this.context = context;
    }

    /**
     * Assigned from outside the adapter. It is null until then, and getItemCount reports zero rows
     * in that state.
     */
    public List<Download> downloads;



    @Override
    public int getItemCount() {
        return downloads != null ? downloads.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
        Download track = downloads.get(i);



        // The folder is the "cache" preference if one is stored, otherwise the app cache dir as a
        // path string. The file inside it is named by the track's fileSize field.
        File dir = new File(prefs.getString("cache", String.valueOf(context.getCacheDir())));
        File file = new File(dir, track.fileSize);

        // The bitmap is center-cropped into the thumbnail and cross-fades in. Glide's AUTOMATIC
        // disk strategy decides what gets cached.
        Glide.with(context).asBitmap()
                .load(track.getBackdropPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(holder.binding.thumbnailImage);

        // The long-press listener gets the same resolved File that the delete button uses.
        holder.binding.playerContainer.setOnLongClickListener(new FileSizeLongClickListener(holder, track, file));

        holder.binding.titleText.setText(track.getName());

        // Type "0" shows only the title. Other types put subtitlePath in front, so subtitlePath
        // "A" and title "B" give "A : B".
        if (track.type.equals("0")) {
                        holder.binding.durationText.setText(track.getTitle());
                } else {
        String season = track.subtitlePath;
                        holder.binding.durationText.setText(season + " : " + track.getTitle());
                    }


        holder.binding.backButton.setOnClickListener(new DeleteDownloadListener(holder, track, file));
        // A recycled holder still carries the cleanup from its previous bind. Running it detaches
        // the old observer, so that observer cannot write progress into a row that now shows
        // another item. Setting it to null makes sure it runs only once.
        if (holder.resumeCleanup != null) {
            holder.resumeCleanup.run();
            holder.resumeCleanup = null;
        }
        if (userSettings.getSettings().getResumeOffline() == 1) {

            if (track.type.equals("0")) {
                // Integer.parseInt throws NumberFormatException if the id is null or not numeric,
                // and the whole bind fails with it.
                bindResume(holder, repository.observeResume(Integer.parseInt(track.getId())),
                        new ResumeProgressViewObserverAlt(holder));
            } else {
                // Non-"0" types look up their resume record by errorMessage parsed as an int, not
                // by their own id.
                bindResume(holder, repository.observeResume(Integer.parseInt(track.errorMessage)),
                        new ResumeProgressViewObserver(holder));
            }
        }

        holder.binding.infoHistory.setOnClickListener(new DownloadItemClickListener(holder, track));


    }

    /**
     * Observes against the activity lifecycle, so the observer is also removed automatically when
     * that activity is destroyed. It then stores a Runnable that removes this exact observer,
     * which the next bind calls first. The shared T keeps the LiveData and observer types matched.
     * If the context is not a DownloadList, the cast throws ClassCastException.
     */
    private <T> void bindResume(DownloadViewHolder holder, LiveData<T> data, Observer<? super T> observer) {
        data.observe((DownloadList) context, observer);
        holder.resumeCleanup = () -> data.removeObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself. Attaching here
        // would fail when the holder is added.
        ListItemDownloadBinding itemBinding = ListItemDownloadBinding.inflate(inflater, viewGroup, false);
        return new DownloadViewHolder(itemBinding);
    }

    /**
     * Holds one row's binding. It is an inner class, so the listeners can reach the adapter's
     * context, settings and repository through getAdapter().
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        // the adapter that owns this holder
        public final DownloadAdapter parent = DownloadAdapter.this;
        public final ListItemDownloadBinding binding;
        // detaches the resume observer added by the last bind
        Runnable resumeCleanup;

        public DownloadViewHolder(ListItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        // lets the click listeners reach the owning adapter
        DownloadAdapter getAdapter() {
            return DownloadAdapter.this;
        }


        /**
         * Passes the download id first, together with type, title, previewPath and backdrop, and
         * fills the other slots from the download's getters or null. After the start,
         * ActivityHelper applies the screen transition.
         */
        public final void playWithEasyplex(Download download) {
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", LinkResolver.create(download.getId(), null, null, download.type, download.getTitle(), download.previewPath,
                    download.getBackdropPath(), null, null, null, null, null,
                    null, null, null,
                    null, download.getPremium(), download.getHls(), null, download.getImdbExternalId(), null,
                    download.getHasRecap(), download.getSkipRecapStart(), download.episodeCount, null, download.getVoteAverage()));
            context.startActivity(intent);
            ActivityHelper.applyTransition(context);
        }

        /**
         * Starts the player at the saved progress. It passes audioPath as the first argument and
         * the fixed type slot "anime", and it also attaches the Download itself under two extra
         * keys.
         */
        public final void playInApp(Download download) {

            String movieTitle = download.getTitle();
            String url = download.audioPath;
            String streamLink = null;
            String type_vid = "anime";
            String quality = null;
            String backdrop = download.getBackdropPath();
            String poster = download.previewPath;
            String id = null;
            // progress and downloadState are parsed as integers. A null or non-numeric value
            // throws NumberFormatException before the player starts.
            Integer time = Integer.parseInt(download.progress);
            String type = download.type;
            String videoId = download.errorMessage;
            String state = download.downloadStatus;
            String timestamp = download.createdTime;
            String fileSize = download.totalBytes;
            Integer downloadId1 = Integer.valueOf(download.downloadState);
            String downloadId = download.errorMessage;
            Integer seasonNumber = download.getPremium();
            int seasonId = download.getHls();
            String subtitle = null;
            String seasonName = download.getImdbExternalId();
            String season = download.getPosterPath();
            int userId = download.getHasRecap();
            int profileId = download.getSkipRecapStart();
            String totalEpisodes = download.episodeCount;
            String next_version_id = null;
            float genres = download.getVoteAverage();



            Intent intent = new Intent(context, EasyPlexMainPlayer.class);

            intent.putExtra("easyplex_media_key",
                    LinkResolver.create(url, streamLink, quality, type_vid,
                            movieTitle, poster, backdrop, id,
                            time, type, videoId ,
                            state, timestamp, fileSize,
                            downloadId1, downloadId, seasonNumber,
                            seasonId, subtitle, seasonName,
                            season, userId, profileId,
                            totalEpisodes, next_version_id, genres));
            // The same Download goes under both "movie" and "history". putExtra accepts it, so
            // Download is Parcelable or Serializable.
            intent.putExtra("movie", download);
            intent.putExtra("history", download);
            context.startActivity(intent);
        }

        /**
         * Starts the same player as playInApp. Like playInApp, and unlike playWithEasyplex, it
         * applies no screen transition after startActivity.
         */
        public final void launchEasyplex(Download download) {

            String movieTitle = download.getTitle();
            String url = download.audioPath;
            String streamLink = null;
            // This matches playInApp except for the type slot "1" and next_version_id, which is
            // taken from subtitlePath.
            String type_vid = "1";
            String quality = null;
            String backdrop = download.getBackdropPath();
            String poster = download.previewPath;
            String id = null;
            // As in playInApp, a non-numeric progress or downloadState stops the launch with
            // NumberFormatException.
            Integer time = Integer.parseInt(download.progress);
            String type = download.type;
            String videoId = download.errorMessage;
            String state = download.downloadStatus;
            String timestamp = download.createdTime;
            String fileSize = download.totalBytes;
            Integer downloadId1 = Integer.valueOf(download.downloadState);
            String downloadId = download.errorMessage;
            Integer seasonNumber = download.getPremium();
            int seasonId = download.getHls();
            String subtitle = null;
            String seasonName = download.getImdbExternalId();
            String season = download.getPosterPath();
            int userId = download.getHasRecap();
            int profileId = download.getSkipRecapStart();
            String totalEpisodes = download.episodeCount;
            String next_version_id = download.subtitlePath;
            float genres = download.getVoteAverage();


            Intent intent = new Intent(context, EasyPlexMainPlayer.class);

            intent.putExtra("easyplex_media_key",
                    LinkResolver.create(url, streamLink, quality, type_vid,
                            movieTitle, poster, backdrop, id, time, type, videoId,
                            state, timestamp, fileSize, downloadId1, downloadId, seasonNumber,
                             seasonId, subtitle, seasonName,
                            season, userId, profileId, totalEpisodes, next_version_id, genres));
            intent.putExtra("movie", download);
            intent.putExtra("history", download);
            context.startActivity(intent);
        }


    }
}
