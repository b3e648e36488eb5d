/*
 * Feeds a RecyclerView with cast members, each row showing a name and a profile image. The image
 * URL joins the cover path from settings with the member's profile path. casts is assigned from
 * outside and read on every count and bind.
 */
package app.movie.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBindingBase;
import app.prefs.AppSettings2;
import app.util.ImageLoader;

import com.velrenor.R;
import com.velrenor.data.model.credits.Cast;

import java.util.List;

public class CastAdapter
extends RecyclerView.Adapter {
    public final Context context;
    public AppSettings2 detailScreen;
    /**
     * May be null, which getItemCount treats as an empty list, so onBindViewHolder is never
     * reached for a null list.
     */
    public List<Cast> casts;

    public CastAdapter(AppSettings2 detailScreen, Context context) {
        this.detailScreen = detailScreen;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List<Cast> list = this.casts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CastViewHolder instances.
        CastViewHolder castHolder = (CastViewHolder)holder;
        Cast infoList = this.casts.get(position);
        // The URL is plain concatenation with no separator added. For example, prefix "P" and
        // profile path "/x.jpg" give "P/x.jpg", so the two parts must already fit together.
        ImageLoader.loadImage(this.context, castHolder.binding.optionsIcon, this.detailScreen.getSettings().getImdbCoverPath() + infoList.getProfilePath());
        castHolder.binding.nameText.setText(infoList.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initialValue = ListItemBindingBase.NO_FLAGS;
        e.l.d_2 component = e.l.f_2.a;
        // Rows come from the list_item_cast layout bound through ViewDataBinding and are wrapped
        // in a CastViewHolder that keeps the binding for later binds.
        ListItemBindingBase binding = (ListItemBindingBase)ViewDataBinding.k(inflater, R.layout.list_item_cast, parent, false, null);
        return new CastViewHolder(binding);
    }

    public class CastViewHolder
    extends RecyclerView.ViewHolder {
        public final ListItemBindingBase binding;

        public CastViewHolder(ListItemBindingBase binding) {
            super(binding.k);
            this.binding = binding;
        }
    }
}
