/*
 * Reacts to each emitted Order by recording in the fragment's preferences whether the order's item
 * is the fragment's item, marking the status active or inactive.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import app.data.order.Order;

public final class AccountObserver implements Observer {
    public final HomeFragment fragment;

    public AccountObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p1) {
        Order order = (Order) p1;
        if (order != null) {
            // itemId is parsed on every emission, so a non-numeric value throws
            // NumberFormatException; only a match also stores the order key.
            if (order.getItem().getId().intValue() == Integer.parseInt(fragment.itemId)) {
                fragment.preferencesEditor.putString(fragment.statusKey, fragment.activeValue).apply();
                fragment.preferencesEditor.putString("brx", order.getKey()).apply();
            } else {
                fragment.preferencesEditor.putString(fragment.statusKey, fragment.inactiveValue).apply();
            }
        }
    }
}
