/*
 * Shows a list of Plan items in a RecyclerView. onCreateViewHolder inflates an item_plan card for
 * each holder. onBindViewHolder fills in the card's name, price and description and attaches two
 * click listeners, each holding the holder, its context and the bound Plan. Both listeners go back
 * through the holder to this adapter's itemClickCallback to read the payment settings, so plans
 * and itemClickCallback must be set before items are bound or clicked.
 */
package app.payment.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractPlanCardBinding;
import app.prefs.AppSettings2;

import com.velrenor.data.model.plans.Plan;

import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter {

    public List<Plan> plans;
    public AppSettings2 itemClickCallback;

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than causing a crash.
        return plans != null ? plans.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PlanViewHolder planHolder = (PlanViewHolder) holder;
        final Plan plan = planHolder.adapter.plans.get(position);
        final Context context = planHolder.binding.cardView.getContext();
        planHolder.binding.nameText.setText(plan.getName());
        planHolder.binding.priceText.setText(plan.getPrice());
        planHolder.binding.descriptionText.setText(plan.getDescription());
        // New listeners are created on every bind, so a recycled holder always acts on the plan at
        // its current position.
        planHolder.binding.cardView.setOnClickListener(new PlanPaymentClickListener(planHolder,context,plan));
        planHolder.binding.subscribeButton.setOnClickListener(new PlanPayButtonListener(planHolder,context,plan));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent,
                                          final int viewType) {
        final AbstractPlanCardBinding binding = e.l.f_2
                .c(LayoutInflater.from(parent.getContext()), com.velrenor.R.layout.item_plan, parent, false);
        return new PlanViewHolder(binding);
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        public final AbstractPlanCardBinding binding;

        // Enclosing adapter, reached by the click listeners
        final PlanAdapter adapter;

        public PlanViewHolder(final AbstractPlanCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = PlanAdapter.this;
        }
    }
}
