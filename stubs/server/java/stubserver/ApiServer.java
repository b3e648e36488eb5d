/*
 * Stand-in for the app's backend (its API server, the TMDB-style credits and ids, the subtitle
 * search and the purchase-code check), which can't be had. A small working server on 127.0.0.1
 * (JDK com.sun.net.httpserver) for the endpoints the app's ApiService and SaleApi declare, with its
 * data in the JSON files of stubs/server/data: it finds by id, filters by genre, sorts, pages,
 * searches titles, checks log-ins against the stored users, hands out and checks bearer tokens,
 * and keeps reports, suggestions, comments and resume points in memory.
 *
 * Every user answers unpaid (only setPaid, which nothing but a test calls, makes one paid); payment
 * endpoints refuse and the purchase-code check (market/author/sale) always refuses.
 *
 * Routes match the end of the request path, so they answer whatever path the app's base URLs carry
 * before them (the HTTP stand-in keeps the path when the velrenor.server property sends a request
 * here). Links in the data name the host http://stub-server.invalid/, which each answer replaces
 * with this server's own base URL; /files/ (a thirty-second WAV, an SRT, a ZIP of it and an embed page) and /images/
 * (plain PNGs) are made in code.
 *
 * Alone: mvn -q test-compile exec:java -Dexec.mainClass=stubserver.ApiServer -Dexec.classpathScope=test
 * (an optional -Dexec.args=PORT fixes the port).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    /** The host the links in the data name; answers carry the server's own base URL instead. */
    static final String PLACEHOLDER = "http://stub-server.invalid/";
    static final Path DEFAULT_DATA = Paths.get("stubs", "server", "data");

    private final Catalog catalog;
    private final Accounts accounts;
    private final MediaFiles files = new MediaFiles();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private final Map<String, JsonObject> resumes = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;
    private boolean verbose;

    public ApiServer() throws IOException {
        this(DEFAULT_DATA);
    }

    public ApiServer(Path dataDir) throws IOException {
        this.catalog = new Catalog(dataDir);
        this.accounts = new Accounts(catalog.users);
        routes();
    }

    /** Starts on a free port of 127.0.0.1; returns the base URL, http://127.0.0.1:PORT/. */
    public String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** For tests only: makes the user with this email paid (or unpaid again). */
    public void setPaid(String email, boolean paid) {
        accounts.setPaid(email, paid);
    }

    /** For tests: whether the user with this email is paid now. */
    public boolean isPaid(String email) {
        return accounts.isPaid(accounts.byEmail(email));
    }

    /** For tests: sets one field of the settings the server answers (e.g. an ad network or maintenance mode). */
    public void setSetting(String name, Object value) {
        catalog.settings.add(name, gson.toJsonTree(value));
    }

    /** For tests: how many items a page holds (12 unless set; fewer lets a short list span pages). */
    public void setPageSize(int size) {
        catalog.perPage = size;
    }

    /** For tests: the reset code last mailed to this email (the log stands in for the mail), or null. */
    public String mailedResetCode(String email) {
        return accounts.pendingCode(email);
    }

    /** For tests: a copy of the stored user with this email (its password as stored), or null. */
    public JsonObject storedUser(String email) {
        JsonObject user = accounts.byEmail(email);
        return user == null ? null : user.deepCopy();
    }

    /** The form bodies received so far for "report", "suggest" or "comment" (or the "sale" checks asked), oldest first. */
    public synchronized List<Map<String, String>> received(String kind) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonObject item : received.getOrDefault(kind, Collections.emptyList())) {
            Map<String, String> fields = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : item.entrySet()) {
                fields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
            }
            out.add(fields);
        }
        return out;
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer();
        server.verbose = true;
        String url = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server stand-in at " + url);
        System.out.println("Point the app at it with -Dvelrenor.server=" + url);
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- routes ------------------------------------------------------------------------------

    private void routes() {
        // settings, ads
        get("settings/{code}", call -> ok(catalog.settings));
        get("ads", call -> ok(catalog.ads));

        // user and auth
        post("login", this::login);
        post("register", this::register);
        post("password/email", this::passwordEmail);
        post("password/reset", this::passwordReset);
        post("refresh", call -> {
            JsonObject tokens = accounts.refresh(call.form("refresh_token"));
            return tokens == null ? error(401, "The refresh token is invalid.") : ok(tokens);
        });
        get("user", call -> authed(call, user -> ok(accounts.view(user))));
        get("account/isSubscribed", call -> authed(call, user -> {
            JsonObject out = new JsonObject();
            out.addProperty("active", accounts.isPaid(user) ? 1 : 0);
            return ok(out);
        }));
        put("account/update", call -> authed(call, user -> {
            accounts.update(user, call.form("name"), call.form("email"), call.form("password"));
            return ok(accounts.view(user));
        }));

        // plans, subscriptions, payments: nothing here takes a payment, so no user turns paid
        get("plans/plans/{code}", call -> ok(lists("plans", catalog.plans)));
        post("addPlanToUser", call -> authed(call, user -> error(402, "The payment could not be verified.")));
        post("updatePaypal", call -> authed(call, user -> error(402, "The payment could not be verified.")));
        get("cancelSubscription", call -> authed(call, this::cancel));
        get("cancelSubscriptionPaypal", call -> authed(call, this::cancel));
        // the purchase-code check: always refuses
        get("market/author/sale", call -> {
            synchronized (this) {
                JsonObject asked = new JsonObject();
                call.query.forEach(asked::addProperty);
                received.computeIfAbsent("sale", k -> new ArrayList<>()).add(asked);
            }
            JsonObject out = new JsonObject();
            out.addProperty("error", "No sale belonging to the current user found with that code");
            return new Reply(404, out);
        });

        // the licence status check: a licence server that always refuses
        post("status/check", call -> error(403, "This install is not licensed."));

        // home rows of movies, series and animes: each serves the kinds its row opens (rows without an
        // anime branch get movies and series, the top row movies), the series rows that show getTitle() a title
        get("media/latestcontent/{code}", call -> ok(lists("latest", Catalog.first(Catalog.sorted(catalog.titles(), "latest"), 10))));
        get("media/featuredcontent/{code}", call -> ok(lists("featured", Catalog.sorted(Catalog.withFlag(catalog.moviesAndSeries(), "featured"), "latest"))));
        get("media/choosedcontent/{code}", call -> ok(lists("choosed", Catalog.withFlag(catalog.titles(), "pinned"))));
        get("media/pinnedcontent/{code}", call -> ok(lists("pinned", Catalog.withFlag(catalog.titles(), "pinned"))));
        get("media/recommendedcontent/{code}", call -> ok(lists("recommended", Catalog.first(Catalog.sorted(catalog.moviesAndSeries(), "rating"), 10))));
        get("media/trendingcontent/{code}", call -> ok(lists("trending", Catalog.first(Catalog.sorted(catalog.moviesAndSeries(), "popularity"), 10))));
        get("media/popularcontent/{code}", call -> ok(lists("popular", Catalog.first(Catalog.sorted(catalog.moviesAndSeries(), "views"), 10))));
        get("media/topcontent/{code}", call -> ok(lists("top10", Catalog.first(Catalog.sorted(catalog.movies, "rating"), 10))));
        get("media/thisweekcontent/{code}", call -> ok(lists("thisweek", Catalog.first(Catalog.sorted(catalog.titles(), "latest"), 5))));
        get("media/suggestedcontent/{code}", call -> ok(lists("suggested", shuffled(catalog.titles()))));
        get("media/randomcontent/{code}", call -> ok(lists("random", shuffled(catalog.movies)))); // the player's end-of-movie picks
        get("series/popular/{code}", call -> ok(lists("popularSeries", Catalog.titled(Catalog.sorted(catalog.series, "popularity")))));
        get("series/recentscontent/{code}", call -> ok(lists("recents", Catalog.titled(Catalog.sorted(catalog.series, "latest")))));
        get("animes/recents/{code}", call -> ok(lists("recents", Catalog.sorted(catalog.animes, "latest"), "anime")));
        get("series/newEpisodescontent/{code}", call -> ok(lists("latest_episodes", Catalog.latestEpisodes(catalog.series, 10))));
        get("animes/newEpisodescontent/{code}", call -> ok(lists("latest_episodes", Catalog.latestEpisodes(catalog.animes, 10))));
        get("upcoming/latest/{code}", call -> ok(lists("upcoming", catalog.upcoming)));
        get("upcoming/show/{id}/{code}", call -> found(Catalog.find(catalog.upcoming, call.path("id"))));

        // live TV
        get("livetv/latest/{code}", call -> ok(lists("livetv", Catalog.sorted(catalog.channels, "latest"))));
        get("livetv/featured/{code}", call -> ok(lists("featured", Catalog.withFlag(catalog.channels, "featured"))));
        get("livetv/mostwatched/{code}", call -> ok(lists("watched", Catalog.sorted(catalog.channels, "views"))));
        get("stream/show/{id}/{code}", call -> found(viewed(Catalog.find(catalog.channels, call.path("id")))));

        // related titles
        get("media/relateds/{id}/{code}", call -> related(catalog.movies, call.path("id")));
        get("series/relateds/{id}/{code}", call -> related(catalog.series, call.path("id")));
        get("animes/relateds/{id}/{code}", call -> related(catalog.animes, call.path("id")));
        get("streaming/relateds/{id}/{code}", call -> related(catalog.channels, call.path("id")));

        // details
        get("media/detail/{tmdb}/{code}", call -> {
            JsonObject movie = Catalog.find(catalog.movies, call.path("tmdb"));
            return found(viewed(movie != null ? movie : catalog.findAny(call.path("tmdb"))));
        });
        get("series/show/{tmdb}/{code}", call -> found(viewed(Catalog.find(catalog.series, call.path("tmdb")))));
        get("animes/show/{id}/{code}", call -> found(viewed(Catalog.find(catalog.animes, call.path("id")))));

        // seasons and episodes
        get("series/season/{id}/{code}", call -> seasonEpisodes(call.path("id")));
        get("animes/season/{id}/{code}", call -> seasonEpisodes(call.path("id")));
        get("animes/seasons/{id}/{code}", call -> {
            JsonObject[] season = catalog.season(call.path("id"));
            if (season == null) {
                return error(404, "No query results for season " + call.path("id"));
            }
            return ok(catalog.page(elements(season[1].getAsJsonArray("episodes")), call.page(), call.url()));
        });
        get("series/episodeshow/{id}/{code}", call -> episodeShow(catalog.series, call.path("id")));
        get("animes/episodeshow/{id}/{code}", call -> episodeShow(catalog.animes, call.path("id")));
        get("series/showEpisodeNotif/{id}/{code}", call -> episodeNotif(catalog.series, call.path("id")));
        get("animes/showEpisodeNotif/{id}/{code}", call -> episodeNotif(catalog.animes, call.path("id")));
        get("series/episode/{id}/{code}", call -> episodeStream(catalog.series, call.path("id")));
        get("animes/episode/{id}/{code}", call -> episodeStream(catalog.animes, call.path("id")));
        get("series/substitle/{id}/{code}", call -> {
            JsonObject[] found = catalog.episode(catalog.series, call.path("id"));
            if (found == null) {
                return error(404, "No query results for episode " + call.path("id"));
            }
            JsonObject out = new JsonObject();
            out.add("id", found[2].get("id"));
            out.add("episode_stream", found[2].get("substitles"));
            return ok(out);
        });

        // genres, categories and pages
        get("genres/list/{code}", call -> ok(lists("genres", elements(catalog.genres))));
        get("categories/list/{code}", call -> ok(lists("categories", elements(catalog.categories))));
        get("genres/{type}/all/{code}", call -> page(call, Catalog.sorted(catalog.kind(call.path("type")), "latest")));
        get("genres/{type}/show/{id}/{code}", this::genrePage);
        get("genres/{type}/showPlayer/{id}/{code}", this::genrePage);
        get("categories/streaming/show/{id}/{code}", call -> page(call, Catalog.withGenre(catalog.channels, call.intPath("id"))));
        for (String type : new String[]{"movies", "series", "animes"}) {
            get(type + "/latestadded/{code}", call -> page(call, Catalog.sorted(catalog.kind(type), "latest")));
            get(type + "/byyear/{code}", call -> page(call, Catalog.sorted(catalog.kind(type), "year")));
            get(type + "/byrating/{code}", call -> page(call, Catalog.sorted(catalog.kind(type), "rating")));
            get(type + "/byviews/{code}", call -> page(call, Catalog.sorted(catalog.kind(type), "views")));
        }
        get("media/{type}/{code}", call -> page(call, seeAll(call.path("type"))));

        // search, suggestions, reports, comments
        get("search/{query}/{code}", call -> ok(lists("search", catalog.search(call.path("query")))));
        post("suggest/{code}", call -> store(call, "suggest", "Your suggestion has been sent."));
        post("report/{code}", call -> store(call, "report", "Your report has been sent."));
        get("comments/{id}/{code}", this::readComments);
        post("comments/{id}/{code}", this::addComment);

        // resume points
        post("movies/sendResume/{code}", this::sendResume);
        get("movies/resume/show/{id}/{code}", this::showResume);

        // TMDB-style credits and external ids
        get("movie/{id}/credits", call -> credits(catalog.movies, call.path("id")));
        get("tv/{id}/credits", call -> {
            List<JsonObject> shows = new ArrayList<>(catalog.series);
            shows.addAll(catalog.animes);
            return credits(shows, call.path("id"));
        });
        get("movie/{id}/external_ids", call -> externalIds(catalog.movies, call.path("id")));
        get("tv/{id}/external_ids", call -> {
            List<JsonObject> shows = new ArrayList<>(catalog.series);
            shows.addAll(catalog.animes);
            return externalIds(shows, call.path("id"));
        });

        // subtitle search (OpenSubtitles-style)
        get("search/imdbid-{imdb}", call -> subtitles(call.path("imdb"), null, null));
        get("search/episode-{episode}/imdbid-{imdb}/season-{season}",
                call -> subtitles(call.path("imdb"), call.path("season"), call.path("episode")));

        // the most specific route first: more segments, then more literal ones
        routes.sort(Comparator.comparingInt((Route route) -> -route.segments.length)
                .thenComparingInt(route -> -route.literals));
    }

    private Reply login(Call call) {
        JsonObject tokens = accounts.login(call.form("username"), call.form("password"));
        if (tokens == null) {
            JsonObject out = new JsonObject();
            out.addProperty("error", "invalid_credentials");
            out.addProperty("message", "The user credentials were incorrect.");
            return new Reply(401, out);
        }
        return ok(tokens);
    }

    private Reply register(Call call) {
        String name = call.form("name");
        String email = call.form("email");
        String password = call.form("password");
        if (name == null || name.isEmpty() || email == null || !email.contains("@")
                || password == null || password.isEmpty()) {
            return invalid("email", "The name, a valid email and a password are required.");
        }
        JsonObject tokens = accounts.register(name, email, password);
        return tokens == null ? invalid("email", "The email has already been taken.") : ok(tokens);
    }

    private Reply passwordEmail(Call call) {
        String code = accounts.resetCode(call.form("email"));
        if (code == null) {
            return invalid("email", "We can't find a user with that email address.");
        }
        // stands in for the mail the real backend sends
        log("password reset code for " + call.form("email") + ": " + code);
        JsonObject out = new JsonObject();
        out.addProperty("message", "We have emailed your password reset code.");
        return ok(out);
    }

    private Reply passwordReset(Call call) {
        String password = call.form("password");
        if (password == null || password.isEmpty() || !password.equals(call.form("password_confirmation"))) {
            return invalid("password", "The password confirmation does not match.");
        }
        if (!accounts.reset(call.form("token"), call.form("email"), password)) {
            return invalid("email", "This password reset token is invalid.");
        }
        return ok(accounts.login(call.form("email"), password));
    }

    private Reply cancel(JsonObject user) {
        accounts.setPaid(Catalog.text(user, "email"), false);
        return ok(accounts.view(user));
    }

    /**
     * The titles a home row's "see all" pages through, by the type the app sends, in the order of that
     * row; a kind (movies, series, animes, streaming) or another type gives that kind, newest first.
     */
    private List<JsonObject> seeAll(String type) {
        switch (type) {
            case "trending":
                return Catalog.sorted(catalog.titles(), "popularity");
            case "recommended":
            case "topteen":
                return Catalog.sorted(catalog.titles(), "rating");
            case "popularmovies":
                return Catalog.sorted(catalog.titles(), "views");
            case "choosed":
                return Catalog.withFlag(catalog.titles(), "pinned");
            case "popularseries":
                return Catalog.sorted(catalog.series, "popularity");
            case "latestseries":
                return Catalog.sorted(catalog.series, "latest");
            case "latestanimes":
                return Catalog.sorted(catalog.animes, "latest");
            case "seriesEpisodesAll":
                return Catalog.latestEpisodes(catalog.series, Integer.MAX_VALUE);
            case "animesEpisodesAll":
                return Catalog.latestEpisodes(catalog.animes, Integer.MAX_VALUE);
            default:
                return Catalog.sorted(catalog.kind(type), "latest");
        }
    }

    private Reply related(List<JsonObject> items, String id) {
        JsonObject item = Catalog.find(items, id);
        if (item == null) {
            return error(404, "No query results for " + id);
        }
        return ok(lists("relateds", Catalog.related(items, item)));
    }

    private Reply seasonEpisodes(String id) {
        JsonObject[] season = catalog.season(id);
        if (season == null) {
            return error(404, "No query results for season " + id);
        }
        JsonObject out = new JsonObject();
        out.add("episodes", season[1].get("episodes"));
        return ok(out);
    }

    private Reply episodeShow(List<JsonObject> shows, String id) {
        JsonObject[] found = catalog.episode(shows, id);
        if (found == null) {
            return error(404, "No query results for episode " + id);
        }
        JsonObject out = new JsonObject();
        JsonArray episodes = new JsonArray();
        episodes.add(found[2]);
        out.add("episodes", episodes);
        out.add("videos", found[2].get("videos"));
        // the episode screen reads the episode as a latest-episodes row
        JsonArray rows = new JsonArray();
        rows.add(Catalog.episodeRow(found[0], found[1], found[2]));
        out.add("latest_episodes", rows);
        return ok(out);
    }

    private Reply episodeNotif(List<JsonObject> shows, String id) {
        JsonObject[] found = catalog.episode(shows, id);
        if (found == null) {
            return error(404, "No query results for episode " + id);
        }
        JsonObject out = new JsonObject();
        JsonArray rows = new JsonArray();
        rows.add(Catalog.episodeRow(found[0], found[1], found[2]));
        out.add("latest_episodes", rows);
        JsonArray episodes = new JsonArray();
        episodes.add(found[2]);
        out.add("episodes", episodes);
        return ok(out);
    }

    /** An episode's first video, with all its videos as episode_stream. */
    private Reply episodeStream(List<JsonObject> shows, String id) {
        JsonObject[] found = catalog.episode(shows, id);
        if (found == null) {
            return error(404, "No query results for episode " + id);
        }
        JsonArray videos = found[2].getAsJsonArray("videos");
        JsonObject out = videos.get(0).getAsJsonObject().deepCopy();
        out.addProperty("type", "file");
        out.addProperty("linkpremuim", 0);
        out.add("episode_stream", videos);
        return ok(out);
    }

    private Reply genrePage(Call call) {
        return page(call, Catalog.sorted(Catalog.withGenre(catalog.kind(call.path("type")), call.intPath("id")), "latest"));
    }

    private synchronized Reply store(Call call, String kind, String message) {
        JsonObject item = new JsonObject();
        call.form.forEach(item::addProperty);
        received.computeIfAbsent(kind, k -> new ArrayList<>()).add(item);
        log(kind + " received: " + item);
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        return ok(out);
    }

    private synchronized Reply readComments(Call call) {
        return ok(lists("comments", comments.getOrDefault(call.path("id"), Collections.emptyList())));
    }

    private synchronized Reply addComment(Call call) {
        String text = call.form("comments_message") != null ? call.form("comments_message") : call.form("message");
        if (text == null || text.trim().isEmpty()) {
            return invalid("comments_message", "The comment is empty.");
        }
        List<JsonObject> list = comments.computeIfAbsent(call.path("id"), k -> new ArrayList<>());
        JsonObject user = accounts.bearer(call.authorization);
        JsonObject comment = new JsonObject();
        comment.addProperty("id", list.size() + 1);
        comment.addProperty("comments_message", text);
        comment.addProperty("user_id", user == null ? null : user.get("id").getAsInt());
        comment.addProperty("user_name", user == null ? "Guest" : Catalog.text(user, "name"));
        comment.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        list.add(comment);
        received.computeIfAbsent("comment", k -> new ArrayList<>()).add(comment);
        return ok(lists("comments", list));
    }

    private synchronized Reply sendResume(Call call) {
        String tmdb = call.form("tmdb");
        if (tmdb == null) {
            return invalid("tmdb", "The tmdb field is required.");
        }
        JsonObject resume = new JsonObject();
        resume.addProperty("user_resume_id", call.intForm("user_resume_id"));
        resume.addProperty("tmdb", tmdb);
        resume.addProperty("resumeWindow", call.intForm("resumeWindow"));
        resume.addProperty("resumePosition", call.intForm("resumePosition"));
        resume.addProperty("movieDuration", call.intForm("movieDuration"));
        resume.addProperty("deviceId", call.form("deviceId"));
        resumes.put(tmdb, resume);
        return ok(resume);
    }

    private synchronized Reply showResume(Call call) {
        JsonObject resume = resumes.get(call.path("id"));
        if (resume == null) {
            resume = new JsonObject();
            resume.addProperty("user_resume_id", 0);
            resume.addProperty("tmdb", call.path("id"));
            resume.addProperty("resumeWindow", 0);
            resume.addProperty("resumePosition", 0);
            resume.addProperty("movieDuration", 0);
            resume.addProperty("deviceId", "");
        }
        return ok(resume);
    }

    /**
     * No API key is asked for, here or in externalIds, where TMDB refuses a request without one.
     */
    private Reply credits(List<JsonObject> items, String id) {
        JsonObject item = Catalog.find(items, id);
        if (item == null) {
            // TMDB's 404 body carries success, status_code and status_message; this one has only a
            // message.
            return error(404, "The resource you requested could not be found.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", Integer.parseInt(Catalog.text(item, "tmdb_id")));
        out.add("cast", item.has("cast") ? item.get("cast") : new JsonArray());
        // Always empty, where TMDB lists the crew it has for the title.
        out.add("crew", new JsonArray());
        return ok(out);
    }

    private Reply externalIds(List<JsonObject> items, String id) {
        JsonObject item = Catalog.find(items, id);
        if (item == null) {
            return error(404, "The resource you requested could not be found.");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", Integer.parseInt(Catalog.text(item, "tmdb_id")));
        // TMDB writes the IMDb id with its "tt"; the backend stores series ids as bare digits (the app parses them)
        out.addProperty("imdb_id", "tt" + Catalog.text(item, "imdb_external_id").replaceFirst("^tt", ""));
        // Fixed nulls, where TMDB gives the social accounts it knows for the title.
        out.add("facebook_id", com.google.gson.JsonNull.INSTANCE);
        out.add("instagram_id", com.google.gson.JsonNull.INSTANCE);
        out.add("twitter_id", com.google.gson.JsonNull.INSTANCE);
        return ok(out);
    }

    /** One English SRT for a known IMDb id (and, for an episode, a known season and episode number). */
    private Reply subtitles(String imdb, String season, String episode) {
        // The OpenSubtitles search lists every subtitle it holds for the id, in many languages and
        // with more fields per item.
        JsonArray out = new JsonArray();
        JsonObject item = catalog.findAny(imdb.startsWith("tt") ? imdb : "tt" + imdb);
        boolean episodeKnown = season == null;
        if (item != null && season != null && item.has("seasons")) {
            for (JsonElement s : item.getAsJsonArray("seasons")) {
                if (season.equals(Catalog.text(s.getAsJsonObject(), "season_number"))) {
                    for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                        episodeKnown |= episode.equals(Catalog.text(e.getAsJsonObject(), "episode_number"));
                    }
                }
            }
        }
        if (item != null && episodeKnown) {
            JsonObject sub = new JsonObject();
            sub.addProperty("IDMovieImdb", Catalog.text(item, "imdb_external_id").replaceFirst("^tt", ""));
            sub.addProperty("InfoFormat", "web");
            sub.addProperty("ISO639", "en");
            sub.addProperty("LanguageName", "English");
            sub.addProperty("MovieReleaseName", Catalog.textOr(item, "title", Catalog.text(item, "name")));
            // OpenSubtitles points SubDownloadLink at a gzip of the subtitle file; here both links
            // name the same ZIP.
            sub.addProperty("SubDownloadLink", PLACEHOLDER + "files/sample.zip");
            sub.addProperty("SubEncoding", "UTF-8");
            sub.addProperty("SubFileName", "sample.srt");
            sub.addProperty("SubFormat", "srt");
            sub.addProperty("SubHD", "0");
            sub.addProperty("ZipDownloadLink", PLACEHOLDER + "files/sample.zip");
            out.add(sub);
        }
        return ok(out);
    }

    // ---- helpers -----------------------------------------------------------------------------

    private JsonObject viewed(JsonObject item) {
        if (item != null) {
            synchronized (this) {
                long views = Long.parseLong(Catalog.textOr(item, "views", "0"));
                item.addProperty("views", String.valueOf(views + 1));
            }
        }
        return item;
    }

    private static List<JsonObject> shuffled(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        Collections.shuffle(out, new Random());
        return out;
    }

    private static List<JsonElement> elements(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }

    /** An object with the list under each of the keys. */
    private static JsonObject lists(String key, List<? extends JsonElement> items, String... moreKeys) {
        JsonObject out = new JsonObject();
        out.add(key, Catalog.array(items));
        for (String more : moreKeys) {
            out.add(more, Catalog.array(items));
        }
        return out;
    }

    private Reply page(Call call, List<JsonObject> items) {
        return ok(catalog.page(items, call.page(), call.url()));
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static Reply found(JsonObject item) {
        return item == null ? error(404, "No query results for model.") : ok(item);
    }

    private static Reply error(int status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        return new Reply(status, out);
    }

    /** Laravel's validation answer: 422 with the message under errors.field. */
    private static Reply invalid(String field, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", "The given data was invalid.");
        JsonObject errors = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        errors.add(field, messages);
        out.add("errors", errors);
        return new Reply(422, out);
    }

    private Reply authed(Call call, UserHandler handler) throws IOException {
        JsonObject user = accounts.bearer(call.authorization);
        return user == null ? error(401, "Unauthenticated.") : handler.handle(user);
    }

    private void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler));
    }

    private void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler));
    }

    private void put(String pattern, Handler handler) {
        routes.add(new Route("PUT", pattern, handler));
    }

    private void log(String line) {
        if (verbose) {
            System.out.println(line);
        }
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String rawPath = exchange.getRequestURI().getRawPath();
            boolean head = method.equals("HEAD");
            if (rawPath.startsWith("/files/") || rawPath.startsWith("/images/")) {
                serveFile(exchange, decode(rawPath.substring(rawPath.indexOf('/', 1) + 1)), head);
                return;
            }
            List<String> segments = new ArrayList<>();
            for (String segment : rawPath.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(decode(segment));
                }
            }
            String lookup = head ? "GET" : method;
            Reply reply = null;
            for (Route route : routes) {
                Map<String, String> params = route.method.equals(lookup) ? route.match(segments) : null;
                if (params != null) {
                    Call call = new Call(exchange, params, baseUrl);
                    reply = route.handler.handle(call);
                    break;
                }
            }
            if (reply == null) {
                reply = error(404, "No route for " + method + " " + rawPath);
            }
            log(method + " " + exchange.getRequestURI() + " -> " + reply.status);
            String json = gson.toJson(reply.body).replace(PLACEHOLDER, baseUrl);
            send(exchange, reply.status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8), head);
        } catch (RuntimeException | IOException e) {
            log("error: " + e);
            JsonObject out = new JsonObject();
            out.addProperty("message", "Server Error: " + e);
            send(exchange, 500, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8), false);
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange, String name, boolean head) throws IOException {
        byte[] data = exchange.getRequestURI().getRawPath().startsWith("/images/")
                ? (name.endsWith(".png") ? MediaFiles.png(name) : null)
                : files.file(name);
        if (data == null) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8), head);
            return;
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring(6).split("-", -1);
            int start = bounds[0].isEmpty() ? Math.max(0, data.length - Integer.parseInt(bounds[1])) : Integer.parseInt(bounds[0]);
            int end = bounds[0].isEmpty() || bounds[1].isEmpty() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(bounds[1]));
            if (start >= data.length || start > end) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                send(exchange, 416, "text/plain", new byte[0], head);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            byte[] part = new byte[end - start + 1];
            System.arraycopy(data, start, part, 0, part.length);
            send(exchange, 206, MediaFiles.contentType(name), part, head);
            return;
        }
        send(exchange, 200, MediaFiles.contentType(name), data, head);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body, boolean head) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Percent-decoding of a path segment ('+' stays '+'). */
    static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    interface UserHandler {
        Reply handle(JsonObject user) throws IOException;
    }

    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A route: a method and the last segments of a path; {name} (with text around it) binds a value. */
    static final class Route {
        final String method;
        final String[] segments;
        final int literals;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            int count = 0;
            for (String segment : segments) {
                if (!segment.contains("{")) {
                    count++;
                }
            }
            this.literals = count;
            this.handler = handler;
        }

        /** The bound values when the path ends with this route's segments, else null. */
        Map<String, String> match(List<String> path) {
            if (path.size() < segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            int offset = path.size() - segments.length;
            for (int i = 0; i < segments.length; i++) {
                String pattern = segments[i];
                String value = path.get(offset + i);
                int open = pattern.indexOf('{');
                if (open < 0) {
                    if (!pattern.equals(value)) {
                        return null;
                    }
                    continue;
                }
                int close = pattern.indexOf('}');
                String prefix = pattern.substring(0, open);
                String suffix = pattern.substring(close + 1);
                if (!value.startsWith(prefix) || !value.endsWith(suffix)
                        || value.length() <= prefix.length() + suffix.length()) {
                    return null;
                }
                params.put(pattern.substring(open + 1, close), value.substring(prefix.length(), value.length() - suffix.length()));
            }
            return params;
        }
    }

    /** One request: path values, query, form (or JSON) fields and the Authorization header. */
    static final class Call {
        final Map<String, String> params;
        final Map<String, String> query;
        final Map<String, String> form;
        final String authorization;
        private final String url;

        Call(HttpExchange exchange, Map<String, String> params, String baseUrl) throws IOException {
            this.params = params;
            this.query = fields(exchange.getRequestURI().getRawQuery());
            this.authorization = exchange.getRequestHeaders().getFirst("Authorization");
            this.url = baseUrl + exchange.getRequestURI().getRawPath().substring(1);
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String text = new String(body, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && !text.isEmpty()) {
                Map<String, String> json = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    json.put(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
                }
                this.form = json;
            } else {
                this.form = fields(text);
            }
        }

        private static Map<String, String> fields(String encoded) {
            Map<String, String> out = new LinkedHashMap<>();
            if (encoded == null || encoded.isEmpty()) {
                return out;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                out.put(name, value);
            }
            return out;
        }

        String path(String name) {
            return params.get(name);
        }

        int intPath(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        String form(String name) {
            return form.get(name);
        }

        int intForm(String name) {
            try {
                return Integer.parseInt(form.get(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The page query value, 1 when absent or not a positive number. */
        int page() {
            try {
                return Math.max(1, Integer.parseInt(query.get("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /** This request's URL without its query, as the page links name it. */
        String url() {
            return url;
        }
    }
}
