/*
 * Maps one page of a paginated episode listing whose "data" items are LatestEpisodes records. It
 * also holds page counters, URLs and an extra "genres" media list. Only getData is exposed; Gson
 * fills the other fields, but nothing in this class reads them.
 */
package episodes;

import com.google.gson.annotations.SerializedName;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.List;

public class EpisodePage {


    @SerializedName("current_page")
    private Integer currentPage;

    @SerializedName("from")
    private Integer from;

    @SerializedName("per_page")
    private Integer perPage;

    @SerializedName("to")
    private Integer to;

    @SerializedName("total")
    private Integer total;
    @SerializedName("last_page")
    private Integer lastPage;
    @SerializedName("path")
    private String path;

    @SerializedName("first_page_url")
    private String firstPageUrl;


    @SerializedName("last_page_url")
    private String lastPageUrl;
    /**
     * Typed Object so Gson accepts either a URL string or JSON null for these two keys.
     */
    @SerializedName("next_page_url")
    private Object nextPageUrl;
    @SerializedName("prev_page_url")
    private Object prevPageUrl;

    @SerializedName("genres")
    private List<Media> genres = null;

    @SerializedName("data")
    private List<LatestEpisodes> data = null;

    public List<LatestEpisodes> getData() {
        return data;
    }

}
