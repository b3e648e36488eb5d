/*
 * LiveData observer that pushes each new series list into the fragment's adapter and toggles the
 * empty-state view. A non-empty list hides noResults and gives the adapter both the list and the
 * activity as its context. It then attaches the adapter to the recycler view with a three-column
 * grid. A null or empty list shows noResults and resets the adapter to an empty list.
 */
package app.browse;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.data.local.entity.Series;

import java.util.ArrayList;
import java.util.List;

public final class MoviesListObserver implements Observer {
   public final FavouriteMoviesFragment2 fragment;
   public final  SeriesAdapter adapter;

   @Override
   public final void onChanged( Object it) {
      FavouriteMoviesFragment2 param = this.fragment;
      SeriesAdapter adapter = this.adapter;

      List<Series> res = (List) it;
      if (res != null && !res.isEmpty()) {
         param.binding.noResults.setVisibility(View.GONE);

          FragmentActivity activity = param.requireActivity();

          adapter.series = res;
          // The adapter's context must be set before items bind, because binding loads images with
          // it and the click listeners open dialogs on it.
          adapter.context = activity;
           adapter.notifyDataSetChanged();
            param.binding.recyclerView.setAdapter(adapter);

          param.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.getActivity(), 3));
          param.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(param.requireActivity(), 0), true));
          param.binding.recyclerView.setHasFixedSize(true);



      } else {
          param.binding.noResults.setVisibility(View.VISIBLE);
          adapter.series = new ArrayList<Series>();
          adapter.notifyDataSetChanged();
      }

   }



   public MoviesListObserver(FavouriteMoviesFragment2 fragment, SeriesAdapter adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }
}
