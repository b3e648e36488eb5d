package app.data.order;

import c.q.e.c0.b;

/**
 * JSON model of an order. item stays null when the payload has no "item" key.
 */
public class Order {

    @b("buyer")
    private String buyer;

    @b("code")
    private String code;

    @b("item")
    private ItemRef item;

    public String getBuyer() {
        return this.buyer;
    }

    public ItemRef getItem() {
        return this.item;
    }
}
