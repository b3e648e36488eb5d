/*
 * Maps one banner entry from JSON with its id, link and click-through URL. bannerId has no
 * accessor, and as an int it reads 0 when "id" is missing.
 */
package content.banners;

import com.google.gson.annotations.SerializedName;

public class Banner {


    @SerializedName("id")
    private int bannerId;

    @SerializedName("link")
    private String link;

    @SerializedName("clickThroughUrl")
    private String clickThroughUrl;

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getLink() {
        return link;
    }

    public void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
