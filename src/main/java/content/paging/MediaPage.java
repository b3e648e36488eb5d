/*
 * Maps one page of a paginated media listing. The page counters and URLs come from the JSON
 * envelope, and getData returns the page's items. Only data has an accessor. Next and previous
 * URLs are typed Object, so Gson accepts either a string or JSON null for them.
 */
package content.paging;

import com.google.gson.annotations.SerializedName;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public class MediaPage {


    @SerializedName("current_page")
    private Integer currentPage;
    @SerializedName("first_page_url")
    private String firstPageUrl;
    @SerializedName("from")
    private Integer from;
    @SerializedName("last_page")
    private Integer lastPage;
    @SerializedName("last_page_url")
    private String lastPageUrl;
    @SerializedName("next_page_url")
    private Object nextPageUrl;
    @SerializedName("path")
    private String path;
    @SerializedName("per_page")
    private Integer perPage;
    @SerializedName("prev_page_url")
    private Object prevPageUrl;
    @SerializedName("to")
    private Integer to;
    @SerializedName("total")
    private Integer total;

    @SerializedName("genres")
    private List<Media> genres = null;

    @SerializedName("data")
    private List<Media> data = null;

    public List<Media> getData() {
        return data;
    }
}
