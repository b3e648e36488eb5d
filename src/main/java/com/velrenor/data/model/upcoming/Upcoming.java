/*
 * Holds an upcoming title for Gson: id, title, overview, poster and backdrop paths, release date
 * and trailer id. It also travels between screens as a Parcel. The Parcel constructor must read
 * the seven fields in the same order writeToParcel writes them. Six of them are strings, so a
 * swapped pair would silently swap values rather than fail.
 */
package com.velrenor.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An upcoming title with its trailer. Parcelable, as the upcoming screen receives it as the
 * "movie" extra.
 */
public class Upcoming implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("trailer_id")
    private String trailerId;

    /**
     * Leaves every field null, so Gson can build the object and then set whatever keys the reply
     * holds.
     */
    public Upcoming() {
    }

    protected Upcoming(Parcel in) {
        // Reads the value written by writeValue, which also covers a null id; the cast is safe
        // because only an Integer or null is written there.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        releaseDate = in.readString();
        trailerId = in.readString();
    }

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    /**
     * Each getter returns null when the reply lacked that key.
     */
    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTrailerId() {
        return trailerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the parcel layout; keep it in step with the Parcel constructor
        // above.
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(releaseDate);
        dest.writeString(trailerId);
    }
}
