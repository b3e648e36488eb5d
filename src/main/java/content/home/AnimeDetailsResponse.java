/*
 * Gson target for content responses whose top-level keys each hold a list of media, episodes,
 * genres, plans, upcoming titles or stream sources. A parsed response fills only the keys present
 * in its JSON, and every other list stays null. Callers must therefore null-check any getter whose
 * key their response may lack. Two pairs of getters read the same field: getRecentMedia and
 * getLatestSeries both return "recents", and getAnimeMedia and getStreaming both return "anime".
 */
package content.home;

import com.google.gson.annotations.SerializedName;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.data.model.plans.Plan;
import com.velrenor.data.model.upcoming.Upcoming;

import episodes.Episode;
import episodes.StreamSource;

import java.util.List;

public class AnimeDetailsResponse {



    /**
     * The null initialisers line up with Gson's behaviour: a key absent from the JSON leaves its
     * list null, not empty.
     */
    @SerializedName("all")
    private List<Media> allMedia = null;
    @SerializedName("latest")
    private List<Media> latestMedia = null;
    @SerializedName("featured")
    private List<Media> featuredMedia = null;
    @SerializedName("drama")
    private List<Media> dramaMedia = null;
    @SerializedName("recommended")
    private List<Media> recommendedMedia = null;
    @SerializedName("choosed")
    private List<Media> choosedMedia = null;
    /**
     * Unlike its neighbours this list holds LatestEpisodes entries, so "latest_episodes" parses a
     * different element shape from "latest".
     */
    @SerializedName("latest_episodes")
    private List<LatestEpisodes> latestEpisodes = null;
    @SerializedName("top10")
    private List<Media> top10Media = null;
    @SerializedName("previews")
    private List<Media> previewMedia = null;
    @SerializedName("pinned")
    private List<Media> pinnedMedia = null;
    @SerializedName("suggested")
    private List<Media> suggestedMedia = null;
    @SerializedName("random")
    private List<Media> randomMedia = null;
    @SerializedName("trending")
    private List<Media> trendingMedia = null;
    @SerializedName("relateds")
    private List<Media> relatedMedia = null;
    @SerializedName("popularSeries")
    private List<Media> popularSeriesMedia = null;
    @SerializedName("livetv")
    private List<Media> liveTvMedia = null;
    /**
     * The JSON key "categories" fills a list named genres, so search for the key string when
     * tracing this server field.
     */
    @SerializedName("categories")
    private List<Genre> genres = null;
    @SerializedName("watched")
    private List<Media> watchedMedia = null;
    @SerializedName("recents")
    private List<Media> recentMedia = null;
    @SerializedName("upcoming")
    private List<Upcoming> upcomingList = null;
    @SerializedName("anime")
    private List<Media> animeMedia = null;
    /**
     * Each Episode here may carry its own nested "episodes" and "data" lists, because Episode maps
     * those keys onto its own type.
     */
    @SerializedName("episodes")
    private List<Episode> episodes = null;
    @SerializedName("thisweek")
    private List<Media> thisWeekMedia = null;
    @SerializedName("plans")
    private List<Plan> plans = null;
    @SerializedName("popular")
    private List<Media> popularMedia = null;

    /**
     * Each StreamSource describes one server entry with its link and its embed, HLS and host
     * flags.
     */
    @SerializedName("videos")
    private List<StreamSource> videos = null;

    /**
     * Returns the same list reference as getStreaming, so a change made through either getter
     * shows in both.
     */
    public List<Media> getAnimeMedia() {
        return animeMedia;
    }

    public List<Media> getChoosedMedia() {
        return choosedMedia;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<Media> getFeaturedMedia() {
        return featuredMedia;
    }

    public List<Media> getLatestMedia() {
        return latestMedia;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    /**
     * Shares the "recents" field with getLatestSeries, so both getters hand out one list object.
     */
    public List<Media> getRecentMedia() {
        return recentMedia;
    }

    public List<Media> getPinnedMedia() {
        return pinnedMedia;
    }
    public List<Plan> getPlans() {
        return plans;
    }
    public List<Media> getPopularSeriesMedia() {
        return popularSeriesMedia;
    }

    public List<Media> getPopularMedia() {
        return popularMedia;
    }

    public List<Media> getRandomMedia() {
        return randomMedia;
    }

    public List<Media> getRecommendedMedia() {
        return recommendedMedia;
    }

    public List<Media> getRelatedMedia() {
        return relatedMedia;
    }

    public List<Media> getLiveTvMedia() {
        return liveTvMedia;
    }

    public List<Media> getSuggestedMedia() {
        return suggestedMedia;
    }

    public List<Media> getThisWeekMedia() {
        return thisWeekMedia;
    }

    /**
     * Gson enforces no length here, so the list holds as many items as the server sent.
     */
    public List<Media> getTop10Media() {
        return top10Media;
    }

    public List<Media> getTrendingMedia() {
        return trendingMedia;
    }
    public List<Upcoming> getUpcomingList() {
        return upcomingList;
    }

    /** The latest series row: series/recentscontent answers them under "recents". */
    public List<Media> getLatestSeries() {
        return recentMedia;
    }

    /** The home animes row (StreamLoader): animes/recents answers them under "anime". */
    public List<Media> getStreaming() {
        return animeMedia;
    }

    public List<Media> getWatchedMedia() {
        return watchedMedia;
    }

}
