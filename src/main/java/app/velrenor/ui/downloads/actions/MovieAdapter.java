/*
 * Fills the home strip of downloaded items. Each card gets a backdrop loaded with Glide, a title
 * line, and listeners for info, delete and play, each built with the holder and the item. When
 * offline resume is on, each bind removes the observer from the holder's previous bind. It then
 * attaches a ResumeProgressBarObserver for type "0", keyed by id, or a ResumeProgressObserver for
 * other types, keyed by errorMessage. HomeViewHolder keeps the current LiveData and observer so
 * the next bind can detach them.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.HistoryRepository;
import app.core.databinding.ItemDownloadHomeBinding;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.velrenor.data.local.entity.Download;
import com.velrenor.ui.base.BaseActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

public class MovieAdapter
        extends RecyclerView.Adapter {
    public final AppSettings profileManager;
    public final HistoryRepository repository;
    public ItemClickCallback listener;
    public final CompositeDisposable disposables = new CompositeDisposable();


    public final AppSettings2 userSettings;

    public MovieAdapter(HistoryRepository repository, AppSettings2 userSettings, AppSettings profileManager) {
        this.repository = repository;
        this.userSettings = userSettings;
        this.profileManager = profileManager;
    }

    /**
     * Assigned from outside the adapter. A null list shows no cards.
     */
    public List<Download> downloads;

    @Override
    public int getItemCount() {
        return downloads != null ? downloads.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeViewHolder holder = (HomeViewHolder) viewHolder;


        Download current = downloads.get(i);

        // The context is taken from the image view, so it is the one that inflated the row. It is
        // later cast to BaseActivity for observing, so it must be one.
        Context context = holder.binding.itemMovieImage.getContext();
        Glide.with(context).asBitmap()
                .load(current.getBackdropPath())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(holder.binding.itemMovieImage);


        // The file is always looked up in the app cache dir, named by fileSize, and passed to the
        // delete listener.
        File dir = context.getCacheDir();
        File file = new File(dir, current.fileSize);

        // Types "1" and "anime" put subtitlePath in front of the title, for example "A : B". Every
        // other type shows the title alone.
        if (current.type.equals("1") || current.type.equals("anime")) {
            holder.binding.movieTitle.setText(current.subtitlePath + " : " + current.getTitle());
        } else {
            holder.binding.movieTitle.setText(current.getTitle());
        }


        // The adapter position i is captured at bind time and handed to the info listener.
        holder.binding.infoHistory.setOnClickListener(new DownloadActionsClickListener(holder, current, i));
        holder.binding.deleteFromHistory.setOnClickListener(new DeleteDownloadClickListener(holder, context, current, file));
        // This detaches the observer left by the previous bind, so a recycled card stops receiving
        // the old item's resume updates.
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
            holder.resumeData = null;
        }
        if (userSettings.getSettings().getResumeOffline() == 1) {
          if (current.type.equals("0")) {
            holder.resumeObserver = new ResumeProgressBarObserver(holder, context);
            // Type "0" is keyed by its id. Other types parse errorMessage, and both throw
            // NumberFormatException if the value is not numeric.
            holder.resumeData = repository.observeResume(Integer.parseInt(current.getId()));
          } else {
                holder.resumeObserver = new ResumeProgressObserver(holder, context);
                holder.resumeData = repository.observeResume(Integer.parseInt(current.errorMessage));
          }
          // Observing against the activity ties the observer's lifetime to that activity as well
          // as to the next rebind.
          holder.resumeData.observe((BaseActivity) context, holder.resumeObserver);
        }
        holder.binding.rootLayout.setOnClickListener(new HistoryPlayClickListener(holder, current, context));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemDownloadHomeBinding binding = ItemDownloadHomeBinding.inflate(inflater, viewGroup, false);
        return new HomeViewHolder(binding);
    }

    public interface ItemClickCallback {
    }


    public class HomeViewHolder extends RecyclerView.ViewHolder  {
        // the adapter that owns this holder
        public final MovieAdapter adapter = MovieAdapter.this;
        public final ItemDownloadHomeBinding binding;
        // resume source and observer attached at the last bind
        LiveData resumeData;
        /**
         * Raw types let either observer class be stored and removed through the same fields.
         */
        Observer resumeObserver;

        public HomeViewHolder(ItemDownloadHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // lets the observers and tasks reach the owning adapter
        MovieAdapter getAdapter() {
            return MovieAdapter.this;
        }

    }


}
