/*
 * On each change, casts the value to AnimeDetailsResponse and installs a new PlanAdapter with a
 * LinearLayoutManager on the plans recycler view. It then feeds the adapter the response's plans,
 * and the activity's settingsStore becomes the adapter's item click callback.
 */
package app.settings.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import content.home.AnimeDetailsResponse;
import app.prefs.AppSettings2;
import app.payment.dialogs.PlanAdapter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.data.model.plans.Plan;
import com.velrenor.ui.settings.SettingsActivity;

import java.util.List;

public final class PlansObserver implements e.s.e0 {
    public final SettingsActivity activity;

    public PlansObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final SettingsActivity activity = this.activity;
        // The value must be an AnimeDetailsResponse; any other type fails this cast.
        AnimeDetailsResponse details = (AnimeDetailsResponse) t;
        PlanAdapter plan = new PlanAdapter();
        activity.binding.plansRecyclerView.setAdapter(plan);
        activity.binding.plansRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The spacing passed to the decoration is dpToPx of 0 dp.
        activity.binding.plansRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(activity, 0), true));
        activity.binding.plansRecyclerView.setHasFixedSize(true);

        List<Plan> list = details.getPlans();
        AppSettings2 settingsStore = activity.settingsStore;
        // Plans and the callback are set after the adapter is attached, so notifyDataSetChanged is
        // what makes the list show them.
        plan.plans = list;
        plan.itemClickCallback = settingsStore;
        plan.notifyDataSetChanged();
    }
}
