/*
 * Builds the plan list in recyclerSecond on each home-data update. A fresh PlanAdapter is created
 * every time and attached with a linear layout. It is then given the response's plans and the
 * fragment's settings manager as its item-click callback before being redrawn.
 */
package app.ui.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import content.home.AnimeDetailsResponse;
import app.prefs.AppSettings2;
import app.payment.dialogs.PlanAdapter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.data.model.plans.Plan;

import java.util.List;

public final class PlanListObserver implements Observer<AnimeDetailsResponse> {
  public final HomeFragment fragment;

  public PlanListObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(AnimeDetailsResponse response) {
    PlanAdapter adapter = new PlanAdapter();
    fragment.binding.recyclerSecond.setAdapter(adapter);
    // A LinearLayoutManager given only a context defaults to vertical orientation, so the plans
    // stack from top to bottom.
    fragment.binding.recyclerSecond.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
    fragment.binding.recyclerSecond.addItemDecoration(
        new GridSpacingItemDecoration(1, ImageLoader.dpToPx(fragment.requireContext(), 0), true));
    fragment.binding.recyclerSecond.setHasFixedSize(true);
    List<Plan> plans = response.getPlans();
    AppSettings2 settings = fragment.settingsManager;
    adapter.plans = plans;
    adapter.itemClickCallback = settings;
    adapter.notifyDataSetChanged();
  }
}
