/*
 * Shows upcoming titles as cards from upcomingList, which callers assign directly and then refresh
 * with notifyDataSetChanged. Each bound card gets a poster request, the title, a release line and
 * a click listener that carries its own item.
 */
package app.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.g.a.j_2;
import c.g.a.o.s.k_2;

import app.databinding.ItemCardBinding;

import com.velrenor.R;
import com.velrenor.data.model.upcoming.Upcoming;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {
    public List<Upcoming> upcomingList;

    @Override
    public UpcomingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        e.l.d_2 defaultComponent = e.l.f_2.a;
        // Each holder wraps an item_upcoming binding that is not attached to the parent, as
        // RecyclerView expects for new item views.
        ItemCardBinding itemCardBinding = (ItemCardBinding) ViewDataBinding.k(
                layoutInflater, R.layout.item_upcoming, viewGroup,
                false, null);

        return new UpcomingViewHolder(itemCardBinding);
    }

    @Override
    public void onBindViewHolder(UpcomingViewHolder holder, int i) {
        Upcoming upcoming = upcomingList.get(i);
        Context context = holder.binding.imageView.getContext();
        ((j_2) ((j_2) c.g.a.c_2.e(context).i().O(upcoming.getPosterPath()).k()).i(k_2.a_4)).R(c.g.a.o.u.c.g_2.b()).M(holder.binding.imageView);
        holder.binding.textView.setText(upcoming.getTitle());
        // A null or blank date clears textView2, which matters because holders are reused for
        // other items.
        if(upcoming.getReleaseDate() != null && !upcoming.getReleaseDate().trim().isEmpty()) {
            // Rewrites a year-month-day date written with dashes into the same order with dots,
            // after the word "Coming".
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy.MM.dd");

            try {
                Date date = inputFormat.parse(upcoming.getReleaseDate());
                holder.binding.textView2.setText("Coming " +outputFormat.format(date));
            } catch (ParseException e) {
                u.a.a.a("%s", Arrays.toString(e.getStackTrace()));
            }
        } else {
            holder.binding.textView2.setText("");
        }

        // A new listener on each bind ties the click to the item at this position.
        holder.binding.textViewContainer.setOnClickListener(new UpcomingClickListener(context, upcoming));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, which is the state before the first data arrives.
        int count = 0;
        if (upcomingList != null) {
            count = upcomingList.size();
        }
        return count;
    }



    public class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public final ItemCardBinding binding;

        public UpcomingViewHolder(ItemCardBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }

}
