/*
 * Feeds push messages to the app's messaging service directly and checks the notifications it
 * posts and the screens their taps would open. deliver loads the settings, builds the message data
 * from key and value pairs, always adds an image hosted on the test server, and returns the
 * platform notification manager's shadow. The service looks up the title the message names before
 * posting, so every test waits for the notification to appear. An id the server does not know must
 * post nothing.
 */
package com.velrenor.ui.notifications;

import static com.velrenor.testing.AppTestSupport.loadSettings;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages as Firebase hands them to the app's messaging service (no server sends any: the test does). */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * pairs alternate key and value, so an odd count throws on the last key; the image entry is
     * added after them and replaces any image passed in.
     */
    private static ShadowNotificationManager deliver(String... pairs) throws Exception {
        loadSettings();
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        data.put("image", System.getProperty("velrenor.server") + "images/push.png");
        // NotificationManager here is the app's service in this package, not the platform one,
        // which is named in full below.
        Robolectric.setupService(NotificationManager.class).onMessageReceived(new RemoteMessage(data));
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getSystemService(android.app.NotificationManager.class));
    }

    private static Intent opens(Notification notification) {
        // The intent saved in the content PendingIntent is the one a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aMovieMessageNotifiesAndOpensThatMovie() throws Exception {
        ShadowNotificationManager notifications = deliver("type", "movie", "id", "101", "title", "New tonight", "message", "Watch it now");
        // Posting waits on the service's lookup of the title, so the count is waited for.
        assertTrue("nothing was notified", waitFor(() -> notifications.size() == 1));
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("New tonight", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Watch it now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent intent = opens(notification);
        assertEquals(MovieDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The notification carries the whole Media fetched for id 101, not just the id from the
        // message.
        assertEquals("The Copper Lantern", ((Media) intent.getExtras().get("movie")).getTitle());
        MovieDetailsActivity details = (MovieDetailsActivity) AppTestSupport.open(intent);
        assertTrue("the movie never showed", waitFor(() -> details.binding.detailScrollView.getVisibility() == View.VISIBLE));
        assertEquals("The Copper Lantern", details.binding.countryText.getText().toString());
    }

    @Test
    public void anEpisodeMessageOpensThatEpisode() throws Exception {
        // An empty message is still notified.
        ShadowNotificationManager notifications = deliver("type", "episode", "id", "20111", "title", "New episode", "message", "");
        assertTrue("nothing was notified", waitFor(() -> notifications.size() == 1));
        Intent intent = opens(notifications.getAllNotifications().get(0));
        assertEquals("com.velrenor.ui.seriedetails.EpisodeDetailsActivity", intent.getComponent().getClassName());
    }

    @Test
    public void aLinkMessageOpensTheLink() throws Exception {
        ShadowNotificationManager notifications = deliver("type", "link", "title", "News", "message", "Read more",
                "link", "https://example.com/news");
        assertTrue("nothing was notified", waitFor(() -> notifications.size() == 1));
        Intent intent = opens(notifications.getAllNotifications().get(0));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/news", intent.getDataString());
    }

    @Test
    public void anUnknownTitleNotifiesNothing() throws Exception {
        ShadowNotificationManager notifications = deliver("type", "movie", "id", "999", "title", "Gone", "message", "");
        // The result is ignored on purpose: the wait runs to its limit unless something is posted,
        // and the count must then be 0.
        waitFor(() -> notifications.size() > 0);
        assertEquals(0, notifications.size());
    }
}
