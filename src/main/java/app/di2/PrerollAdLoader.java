package app.di2;

import ads.events.states.client.AdClient;
import app.data.order.Order;
import network.api.CuedAdPresenter;

/**
 * Presenter whose preferenceHelper argument is ignored; only adClient reaches the superclass.
 */
public class PrerollAdLoader extends CuedAdPresenter {
    public PrerollAdLoader(PreferenceHelper preferenceHelper, AdClient adClient) {
        super(adClient);
    }

    @Override
    public k.d.o.b.f_2<Order> fetchAuthorSale(String str) {
        // Always returns null, so callers of fetchAuthorSale never receive an order here.
        return null;
    }
}
