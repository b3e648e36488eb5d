/*
 * Runs the real ApiService interface against one ApiServer that is shared by the whole class. The
 * server system property is set to that server's URL before the client is built, and restored
 * afterwards. Retrofit is given a base URL under the reserved .invalid domain, which never
 * resolves, so a passing request must have reached the local server. Each test then checks what
 * comes back for lists, details, search, login and reports.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.AuthToken;
import app.search.SearchResponse;
import com.velrenor.data.local.entity.Media;
import content.home.AnimeDetailsResponse;
import content.paging.MediaPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import q.e0;
import stubserver.ApiServer;
import t.y;
import t.z;

/**
 * The app's own ApiService, built as NetworkClient builds its Retrofit instances, against the API
 * server stand-in: the velrenor.server setting sends its requests there whatever the base URL.
 */
public class ApiServiceServerTest {
    /**
     * Every call in these tests passes this site value.
     */
    private static final String SITE = "test-site";

    private static ApiServer server;
    private static String previousSetting;
    private static ApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ApiServer();
        String url = server.start();
        // The old value is kept so that stopServer can put back exactly what was there before.
        previousSetting = System.getProperty(e0.SERVER_PROPERTY);
        System.setProperty(e0.SERVER_PROPERTY, url);

        z.b builder = new z.b();
        builder.a("https://backend.invalid/api/");
        builder.e.add(i.a.a.b.f_2.b());
        builder.d.add(t.e0.a.a.c());
        // The property is already set when this client object is created.
        builder.c(new e0(new e0.a()));
        api = builder.b().b(ApiService.class);
    }

    @AfterClass
    public static void stopServer() {
        // When no value existed before, the property is cleared instead of being set to null,
        // which System.setProperty would reject.
        if (previousSetting == null) {
            System.clearProperty(e0.SERVER_PROPERTY);
        } else {
            System.setProperty(e0.SERVER_PROPERTY, previousSetting);
        }
        server.stop();
    }

    @Test
    public void listsComeBackPagedAndByRow() throws Exception {
        y<MediaPage> page = api.getMediaByType("movies", SITE, 1).execute();
        assertTrue(page.a());
        List<Media> movies = page.b.getData();
        // Six movies come back on the first page, newest first.
        assertEquals(6, movies.size());
        // newest first
        assertEquals("Clockwork Garden", movies.get(0).getTitle());

        // The second page is empty, so paging ends after one page.
        assertTrue(api.getMediaByType("movies", SITE, 2).execute().b.getData().isEmpty());

        AnimeDetailsResponse latest = api.getLatestContent(SITE).blockingFirst();
        assertFalse(latest.getLatestMedia().isEmpty());
    }

    @Test
    public void detailsCarryLinksToTheServersOwnFiles() {
        Media movie = api.getMediaDetail("103", SITE).blockingFirst();
        assertEquals("Quiet Orbit", movie.getTitle());
        assertEquals("Science Fiction", movie.getGenres().get(0).getName());
        // Video links point under the server's own files path, so playback would fetch from the
        // same server.
        assertTrue(movie.getVideos().get(0).getLink().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void searchMatchesTitlesWhateverTheirCase() {
        // An all-capital query still finds mixed-case titles.
        SearchResponse found = api.searchById("MOON", SITE).blockingFirst();
        List<String> titles = new ArrayList<>();
        for (Media media : found.getResults()) {
            // Series results carry a name instead of a title, so the name is used when the title
            // is null.
            titles.add(media.getTitle() != null ? media.getTitle() : media.getName());
        }
        assertTrue(titles.toString(), titles.contains("Paper Moons"));
        assertTrue(titles.toString(), titles.contains("Moonlit Tea House"));
        // Exactly two results, so no other title contains the query.
        assertEquals(2, titles.size());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        y<AuthToken> refused = api.login("viewer@example.com", "not-the-password").execute();
        assertFalse(refused.a());
        // A refused login keeps the HTTP status on the raw response.
        assertEquals(401, refused.a.okhttp.code());
        // what the login screen's error path shows
        assertEquals("Unauthorized", refused.a.d);
        // A failed response has no body, so a caller must check success before reading the token.
        assertNull(refused.b);

        // The same account with the right password gets an access token.
        y<AuthToken> accepted = api.login("viewer@example.com", "demo-pass-1").execute();
        assertTrue(accepted.a());
        assertNotNull(accepted.b.getAccessToken());
    }

    @Test
    public void aReportIsKept() {
        api.sendReport(SITE, "Quiet Orbit", "No sound after the intro").blockingFirst();
        List<Map<String, String>> reports = server.received("report");
        // The last report received is checked, so reports sent earlier on the shared server do not
        // affect the result.
        assertEquals("No sound after the intro", reports.get(reports.size() - 1).get("message"));
    }
}
