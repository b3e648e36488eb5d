package app.data.media;

import c.q.e.c0.b;

/**
 * Only imdbId is exposed. The other ids are parsed but have no getters.
 */
public class ExternalIds {

    @b("facebook_id")
    private String facebookId;

    @b("id")
    private Integer id;

    @b("imdb_id")
    private String imdbId;

    @b("instagram_id")
    private String instagramId;

    @b("twitter_id")
    private String twitterId;

    public String getImdbId() {
        return this.imdbId;
    }
}
