/*
 * Declares an abstract binding base for a subscription plan card. It keeps final references to the
 * card, its name, price and description texts and the subscribe button, so callers can fill them
 * in without further view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlanCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView priceText;
    public final Button subscribeButton;

    public static final int defaultId = 0;

    public AbstractPlanCardBinding(Object bindingComponent, View root, int localFieldCount,
                                   CardView cardView, TextView descriptionText, TextView nameText,
                                   TextView priceText, Button subscribeButton) {
        super(bindingComponent, root, localFieldCount);

        // The argument order here is card, description, name, price, button; PlanCardBinding casts
        // slots 1, 4, 2, 3 and 5 to match that order.
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.subscribeButton = subscribeButton;
    }
}
