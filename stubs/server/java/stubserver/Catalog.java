/*
 * Part of the stand-in for the app's backend (see ApiServer): the titles, channels, genres and
 * settings read from the JSON files in stubs/server/data, and the look-ups, filters, sorts, pages
 * and text search the endpoints answer from.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Catalog {
    static final int PER_PAGE = 12;
    /** Items a page holds: the backend's 12, unless a test asks for fewer. */
    int perPage = PER_PAGE;

    final JsonObject settings;
    final JsonObject ads;
    final JsonArray genres;
    final JsonArray categories;
    final List<JsonObject> movies;
    final List<JsonObject> series;
    final List<JsonObject> animes;
    final List<JsonObject> channels;
    final List<JsonObject> upcoming;
    final List<JsonObject> plans;
    final List<JsonObject> users;

    Catalog(Path dir) throws IOException {
        settings = read(dir, "settings.json").getAsJsonObject();
        ads = read(dir, "ads.json").getAsJsonObject();
        JsonObject lists = read(dir, "genres.json").getAsJsonObject();
        genres = lists.getAsJsonArray("genres");
        categories = lists.getAsJsonArray("categories");
        movies = objects(read(dir, "movies.json"));
        series = objects(read(dir, "series.json"));
        animes = objects(read(dir, "animes.json"));
        channels = objects(read(dir, "livetv.json"));
        upcoming = objects(read(dir, "upcoming.json"));
        plans = objects(read(dir, "plans.json"));
        users = objects(read(dir, "users.json"));
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array.getAsJsonArray()) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** The titles of one kind as the paths name it: movies, series, animes, streaming; else all titles. */
    List<JsonObject> kind(String name) {
        switch (name) {
            case "movies":
            case "movie":
                return movies;
            case "series":
            case "serie":
            case "tv":
                return series;
            case "animes":
            case "anime":
                return animes;
            case "streaming":
            case "livetv":
                return channels;
            default:
                return titles();
        }
    }

    /** Movies, series and animes. */
    List<JsonObject> titles() {
        List<JsonObject> all = moviesAndSeries();
        all.addAll(animes);
        return all;
    }

    /** Movies and series: what the home rows without an anime branch open. */
    List<JsonObject> moviesAndSeries() {
        List<JsonObject> all = new ArrayList<>(movies);
        all.addAll(series);
        return all;
    }

    /** Copies of shows that carry their name as a title as well, for the series rows that show getTitle(). */
    static List<JsonObject> titled(List<JsonObject> shows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject show : shows) {
            JsonObject copy = show.deepCopy();
            copy.add("title", show.get("name"));
            out.add(copy);
        }
        return out;
    }

    static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (id.equals(text(item, "id")) || id.equals(text(item, "tmdb_id"))) {
                return item;
            }
        }
        return null;
    }

    /** A title or channel by id or TMDB id, or by IMDb id with or without its "tt". */
    JsonObject findAny(String id) {
        List<JsonObject> all = titles();
        all.addAll(channels);
        JsonObject found = find(all, id);
        if (found != null) {
            return found;
        }
        String imdb = id.startsWith("tt") ? id.substring(2) : id;
        for (JsonObject item : all) {
            String own = text(item, "imdb_external_id");
            if (own != null && own.replaceFirst("^tt", "").equals(imdb)) {
                return item;
            }
        }
        return null;
    }

    static List<JsonObject> withFlag(List<JsonObject> items, String flag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.has(flag) && item.get(flag).getAsInt() == 1) {
                out.add(item);
            }
        }
        return out;
    }

    static List<JsonObject> withGenre(List<JsonObject> items, int genreId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            if (genreIds(item).contains(genreId)) {
                out.add(item);
            }
        }
        return out;
    }

    static List<Integer> genreIds(JsonObject item) {
        List<Integer> ids = new ArrayList<>();
        if (item.has("genres")) {
            for (JsonElement genre : item.getAsJsonArray("genres")) {
                ids.add(genre.getAsJsonObject().get("id").getAsInt());
            }
        }
        return ids;
    }

    /** Those of items that share a genre with item, item itself left out. */
    static List<JsonObject> related(List<JsonObject> items, JsonObject item) {
        List<Integer> own = genreIds(item);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject other : items) {
            if (other != item && !Collections.disjoint(own, genreIds(other))) {
                out.add(other);
            }
        }
        return out;
    }

    /** A sorted copy: latest (added), rating, views, popularity, year (release), else as stored. */
    static List<JsonObject> sorted(List<JsonObject> items, String order) {
        List<JsonObject> out = new ArrayList<>(items);
        Comparator<JsonObject> comparator;
        switch (order) {
            case "latest":
                comparator = Comparator.comparing(item -> textOr(item, "created_at", ""));
                break;
            case "rating":
                comparator = Comparator.comparingDouble(item -> number(item, "vote_average"));
                break;
            case "views":
                comparator = Comparator.comparingDouble(item -> number(item, "views"));
                break;
            case "popularity":
                comparator = Comparator.comparingDouble(item -> number(item, "popularity"));
                break;
            case "year":
                comparator = Comparator.comparing(item -> textOr(item, "release_date", textOr(item, "first_air_date", "")));
                break;
            default:
                return out;
        }
        out.sort(comparator.reversed());
        return out;
    }

    static List<JsonObject> first(List<JsonObject> items, int count) {
        return new ArrayList<>(items.subList(0, Math.min(count, items.size())));
    }

    /** Titles and channels whose title or name holds query, case left aside. */
    List<JsonObject> search(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> all = titles();
        all.addAll(channels);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : all) {
            String title = textOr(item, "title", "") + "\n" + textOr(item, "name", "");
            if (!needle.isEmpty() && title.toLowerCase(Locale.ROOT).contains(needle)) {
                out.add(item);
            }
        }
        return out;
    }

    /** [show, season] for a season id of a series or an anime, or null. */
    JsonObject[] season(String id) {
        List<JsonObject> shows = new ArrayList<>(series);
        shows.addAll(animes);
        for (JsonObject show : shows) {
            for (JsonElement season : show.getAsJsonArray("seasons")) {
                JsonObject s = season.getAsJsonObject();
                if (id.equals(text(s, "id")) || id.equals(text(s, "tmdb_id"))) {
                    return new JsonObject[]{show, s};
                }
            }
        }
        return null;
    }

    /** [show, season, episode] for an episode id or TMDB id, or null. */
    JsonObject[] episode(List<JsonObject> shows, String id) {
        for (JsonObject show : shows) {
            for (JsonElement season : show.getAsJsonArray("seasons")) {
                for (JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject e = episode.getAsJsonObject();
                    if (id.equals(text(e, "id")) || id.equals(text(e, "tmdb_id"))) {
                        return new JsonObject[]{show, season.getAsJsonObject(), e};
                    }
                }
            }
        }
        return null;
    }

    /** The newest episodes of shows, one row each as the home screen's latest-episode rows read them. */
    static List<JsonObject> latestEpisodes(List<JsonObject> shows, int count) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject show : sorted(shows, "latest")) {
            JsonArray seasons = show.getAsJsonArray("seasons");
            JsonObject season = seasons.get(seasons.size() - 1).getAsJsonObject();
            JsonArray episodes = season.getAsJsonArray("episodes");
            rows.add(episodeRow(show, season, episodes.get(episodes.size() - 1).getAsJsonObject()));
        }
        return first(rows, count);
    }

    static JsonObject episodeRow(JsonObject show, JsonObject season, JsonObject episode) {
        boolean anime = "anime".equals(text(show, "type"));
        JsonObject row = new JsonObject();
        row.add("id", show.get("id"));
        row.add("name", show.get("name"));
        row.add("episode_name", episode.get("name"));
        row.add("seasons_name", season.get("name"));
        row.add("overview", episode.get("overview"));
        row.add("poster_path", show.get("poster_path"));
        row.add("still_path", episode.get("still_path"));
        row.add("type", show.get("type"));
        row.add("genres", show.get("genres"));
        row.add("vote_average", show.get("vote_average"));
        row.add("premuim", show.get("premuim"));
        row.addProperty("is_anime", anime ? 1 : 0);
        row.add("imdb_external_id", show.get("imdb_external_id"));
        row.addProperty("serie_tmdb", Integer.parseInt(text(show, "tmdb_id")));
        row.add(anime ? "anime_season_id" : "season_id", season.get("id"));
        row.addProperty("season_number", Integer.parseInt(text(season, "season_number")));
        row.add(anime ? "anime_episode_id" : "episode_id", episode.get("id"));
        row.addProperty("episode_number", Integer.parseInt(text(episode, "episode_number")));
        row.add("hasrecap", episode.get("hasrecap"));
        row.add("skiprecap_start_in", episode.get("skiprecap_start_in"));
        JsonObject video = episode.getAsJsonArray("videos").get(0).getAsJsonObject();
        row.add("server", video.get("server"));
        row.add("link", video.get("link"));
        row.add("hls", video.get("hls"));
        row.addProperty("embed", text(video, "embed"));
        row.add("youtubelink", video.get("youtubelink"));
        row.add("supported_hosts", video.get("supported_hosts"));
        return row;
    }

    /** A Laravel-style page (1-based) of items. */
    JsonObject page(List<? extends JsonElement> items, int page, String path) {
        int total = items.size();
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        // A page below 1 is not raised to 1 here, unlike Laravel's default page resolver, which
        // turns it into page 1. Page 0 with 20 items gives from = -12, so the loop runs from 0 to
        // min(20, 0) and adds nothing: current_page is 0, data is empty, from and to are null, and
        // next_page_url points to page 1.
        int from = (page - 1) * perPage;
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(total, from + perPage); i++) {
            data.add(items.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.add("data", data);
        out.addProperty("first_page_url", path + "?page=1");
        if (data.size() > 0) {
            out.addProperty("from", from + 1);
            out.addProperty("to", from + data.size());
        } else {
            out.add("from", JsonNull.INSTANCE);
            out.add("to", JsonNull.INSTANCE);
        }
        out.addProperty("last_page", lastPage);
        out.addProperty("last_page_url", path + "?page=" + lastPage);
        out.add("next_page_url", page < lastPage ? new com.google.gson.JsonPrimitive(path + "?page=" + (page + 1)) : JsonNull.INSTANCE);
        out.addProperty("path", path);
        out.addProperty("per_page", perPage);
        out.add("prev_page_url", page > 1 ? new com.google.gson.JsonPrimitive(path + "?page=" + (page - 1)) : JsonNull.INSTANCE);
        out.addProperty("total", total);
        return out;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }

    static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String textOr(JsonObject item, String key, String fallback) {
        String value = text(item, key);
        return value == null ? fallback : value;
    }

    private static double number(JsonObject item, String key) {
        try {
            return Double.parseDouble(textOr(item, key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
