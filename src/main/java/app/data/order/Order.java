/*
 * Parsed from JSON with a buyer, a purchase code and a nested item; getKey exposes the code field
 * under a different name.
 */
package app.data.order;

import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("buyer")
    private String buyer;

    @SerializedName("code")
    private String code;

    @SerializedName("item")
    private ItemRef item;

    public String getBuyer() {
        return this.buyer;
    }

    public ItemRef getItem() {
        return this.item;
    }

    /** The purchase code the order answers for. */
    public String getKey() {
        return this.code;
    }
}
