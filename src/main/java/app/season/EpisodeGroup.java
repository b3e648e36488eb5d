/*
 * Holds one season as Gson parses it, with its episodes nested as a list of Episode objects. Only
 * id, name, season number and episodes have getters, and toString yields the name.
 */
package app.season;

import com.google.gson.annotations.SerializedName;

import episodes.Episode;

import java.util.List;

public class EpisodeGroup {
    @SerializedName("id")
    private Integer id;


    @SerializedName("tmdb_id")
    private String tmdbId;


    @SerializedName("serie_id")
    private int serieId;


    @SerializedName("name")
    private String name;


    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives: a string as String, a number as
     * Double, an object as a map.
     */
    @SerializedName("overview")
    private Object overview;


    @SerializedName("air_date")
    private String airDate;


    /**
     * Kept as text, so numeric ordering of seasons requires parsing it first.
     */
    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("episodes")
    private List<Episode> episodes;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    public List<Episode> getEpisodes(){
        return episodes;
    }

    public Integer getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getSeasonNumber(){
        return seasonNumber;
    }

    /**
     * Returns the name alone, which is null when the "name" key was absent.
     */
    @Override
    public String toString(){
        return name;
    }
}
