/*
 * Parsed from an item's JSON id and name; only the id can be read.
 */
package app.data.order;

import com.google.gson.annotations.SerializedName;

public class ItemRef {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public Integer getId() {
        return this.id;
    }
}
