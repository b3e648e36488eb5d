package app.data.order;

import c.q.e.c0.b;

public class ItemRef {

    @b("id")
    private Integer id;

    @b("name")
    private String name;

    public Integer getId() {
        return this.id;
    }
}
