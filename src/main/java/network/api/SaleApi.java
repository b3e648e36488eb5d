/*
 * Declares one call on the market/author/sale path that yields an Order for a code.
 */
package network.api;

import app.data.order.Order;

import t.f0.t_2;

public interface SaleApi {
    @t.f0.f_2("market/author/sale")
    k.d.o.b.f_2<Order> fetchAuthorSale(@t_2("code") String code);
}
