/*
 * Holds one subtitle entry, either filled by Gson from the JSON keys in SerializedName or built by
 * hand through the constructor. A hand-built entry sets only the file name, release name, language
 * and zip link; the other fields stay null, so getters such as getSubDownloadLink or getSubFormat
 * return null for it. toString gives the language name, so any list that prints these objects
 * shows each entry's language.
 */
package app.data.media;

import com.google.gson.annotations.SerializedName;

public class SubtitleInfo {

    @SerializedName("IDMovieImdb")
    private String imdbMovieId;

    @SerializedName("InfoFormat")
    private String infoFormat;

    @SerializedName("ISO639")
    private String iso639;

    @SerializedName("LanguageName")
    private String languageName;

    @SerializedName("MovieReleaseName")
    private String movieReleaseName;

    @SerializedName("SubDownloadLink")
    private String subDownloadLink;

    @SerializedName("SubEncoding")
    private String subEncoding;

    @SerializedName("SubFileName")
    private String subFileName;

    @SerializedName("SubFormat")
    private String subFormat;

    @SerializedName("SubHD")
    private String subHd;

    @SerializedName("ZipDownloadLink")
    private String zipDownloadLink;

    /**
     * Arguments are stored as given with no null check; the remaining seven fields are left null.
     */
    public SubtitleInfo(String subFileName, String movieReleaseName, String languageName, String zipDownloadLink) {
        this.subFileName = subFileName;
        this.movieReleaseName = movieReleaseName;
        this.languageName = languageName;
        this.zipDownloadLink = zipDownloadLink;
    }

    public String getInfoFormat() {
        return this.infoFormat;
    }
    public String getLanguageName() {
        return this.languageName;
    }
    public String getMovieReleaseName() {
        return this.movieReleaseName;
    }
    public String getSubDownloadLink() {
        return this.subDownloadLink;
    }
    public String getSubEncoding() {
        return this.subEncoding;
    }
    public String getSubFileName() {
        return this.subFileName;
    }

    public String getSubFormat() {
        return this.subFormat;
    }
    public String getSubHd() {
        return this.subHd;
    }

    public String getZipDownloadLink() {
        return this.zipDownloadLink;
    }

    @Override
    public String toString() {
        // Returns null for entries that have no language name.
        return this.languageName;
    }
}
