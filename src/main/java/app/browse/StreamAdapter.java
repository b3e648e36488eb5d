/*
 * RecyclerView adapter for stream history cards. The streams list and the context are assigned
 * from outside, and a null list counts as zero items. Each bound card shows only its left layout,
 * wires the left image to a removal dialog and the content area to a details request, and loads
 * the backdrop image. The settings object is kept for the details request, which reads a key from
 * it on each tap.
 */
package app.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieCardBindingBase2;
import app.factory.HistoryRepository;
import app.prefs.AppSettings2;
import app.util.ImageLoader;

import com.velrenor.data.local.entity.Stream;

import java.util.List;

public  class StreamAdapter extends RecyclerView.Adapter {


    public List<Stream> streams;
    public Context context;

   public final HistoryRepository repository;
   public final AppSettings2 userSession;
  /**
   * Holds the handles of removal tasks created by RemoveStreamConfirmClickListener.
   */
  public final k.d.o.c.a disposables = new k.d.o.c.a();


    public StreamAdapter(HistoryRepository repository, AppSettings2 userSession){

        this.repository = repository;
        this.userSession = userSession;

    }
    @Override
    public int getItemCount() {
        List<Stream> items = this.streams;
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        StreamViewHolder holder = (StreamViewHolder)vh;
        Stream stream = this.streams.get(position);

        // Visibility is set on every bind, because recycled views keep whatever state an earlier
        // bind left on them.
        holder.binding.leftLayout.setVisibility(View.VISIBLE);
        holder.binding.rightLayout.setVisibility(View.GONE);
        holder.binding.leftImage.setOnClickListener( new RemoveStreamDialogClickListener(holder, stream));
        holder.binding.contentLayout.setOnClickListener( new StreamFavouriteClickListener(holder, stream));

        ImageLoader.loadImage(holder.adapter.context, holder.binding.rightImage, stream.getBackdropPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        MovieCardBindingBase2 binding = MovieCardBindingBase2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StreamViewHolder(binding);

    }


    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public final MovieCardBindingBase2 binding;
        public final StreamAdapter adapter;

        public StreamViewHolder(MovieCardBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captures the outer adapter so click listeners can reach its repository, settings and
            // context.
            this.adapter = StreamAdapter.this;
        }
    }
}
