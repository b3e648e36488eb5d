/*
 * Fills the horizontal live-TV row of the home screen each time new home data arrives. Every
 * update binds the fragment's shared carouselAdapter to recyclerTenth and gives it the live-TV
 * media list, the activity and the fragment's repository. It then shows or hides the row's header
 * depending on whether the adapter ends up empty.
 */
package app.ui.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import content.home.AnimeDetailsResponse;
import app.factory.HistoryRepository;
import app.streaming.detail.CarouselAdapter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public final class CarouselObserver implements Observer<AnimeDetailsResponse> {
  public final HomeFragment fragment;

  public CarouselObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AnimeDetailsResponse response) {
    fragment.binding.recyclerTenth.setAdapter(fragment.carouselAdapter);
    // Orientation 0 is RecyclerView.HORIZONTAL and false keeps the normal item order, so the row
    // scrolls sideways.
    fragment.binding.recyclerTenth.setLayoutManager(
        new LinearLayoutManager(fragment.requireActivity(), 0, false));
    fragment.binding.recyclerTenth.addItemDecoration(
        new GridSpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireActivity(), 0), true));
    fragment.binding.recyclerTenth.setHasFixedSize(true);
    // Keeps up to four off-screen item views bound, so short scrolls back and forth can reuse them
    // without rebinding.
    fragment.binding.recyclerTenth.setItemViewCacheSize(4);
    CarouselAdapter adapter = fragment.carouselAdapter;
    FragmentActivity activity = fragment.requireActivity();
    List<Media> list = response.getLiveTvMedia();
    HistoryRepository historyRepository = fragment.mediaRepository;
    adapter.items = list;
    adapter.context = activity;
    adapter.favorites = historyRepository;
    adapter.notifyDataSetChanged();
    // The item count is read after the data is set.
    if (fragment.carouselAdapter.getItemCount() == 0) {
      fragment.binding.linearHeader.setVisibility(View.GONE);
    } else {
      fragment.binding.linearHeader.setVisibility(View.VISIBLE);
    }
  }
}
