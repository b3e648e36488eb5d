package app.data.media;

import c.q.e.c0.b;

/**
 * A single playable link with language, server and type, keyed as in the JSON.
 */
public class StreamLink {

    @b("lang")
    private String lang;

    @b("link")
    private String link;

    @b("name")
    private String name;

    @b("server")
    private String server;

    @b("type")
    private String type;

    public String getLang() {

        return this.lang;
    }

    public String getLink() {
        return this.link;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Prints the language only. It returns null when "lang" was missing.
     */
    @Override
    public String toString() {
        return this.lang;
    }

}
