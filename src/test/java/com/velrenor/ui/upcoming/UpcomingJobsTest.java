/*
 * Covers the upcoming titles tab and the screens it leads to: UpcomingFragment is attached to the
 * home activity, fills its list from the server, and a card opens UpcomingTitlesActivity, which
 * shows the title and then starts its trailer after a delay. The default YouTube quality is set on
 * the server before the app starts, so the trailer is offered at the quality the settings name.
 * Because Robolectric does no layout on its own, the test measures and lays out the RecyclerView
 * by hand so that view holders exist to click. The first card's trailer goes to the built-in
 * player; the second gives no stream and opens a watch page instead.
 */
package com.velrenor.ui.upcoming;

import static com.velrenor.testing.AppTestSupport.advance;
import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.upcoming.UpcomingAdapter;
import app.upcoming.UpcomingFragment;

import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upcoming titles tab (UpcomingFragment) on the home screen, the title screen a card opens, and its trailer. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    @Test
    public void theTabListsUpcomingTitlesAndACardOpensOne() throws Exception {
        // Set before startAsGuest so that the settings the app loads at start already name 720p.
        SERVER.server.setSetting("default_youtube_quality", "720p");
        FragmentActivity home = (FragmentActivity) startAsGuest();
        UpcomingFragment tab = new UpcomingFragment();
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.binding.recyclerViewUpcoming;
        // Waits for both the loaded flag and the two upcoming titles, since the list fills
        // asynchronously.
        assertTrue("no upcoming titles", waitFor(() -> tab.hasLoaded && list.getAdapter().getItemCount() == 2));
        assertEquals(View.GONE, tab.binding.noResults.getVisibility());
        // A 1080 by 1920 exact measure and layout makes the RecyclerView create and bind the view
        // holders it shows; without them findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        UpcomingAdapter.UpcomingViewHolder card = (UpcomingAdapter.UpcomingViewHolder) list.findViewHolderForAdapterPosition(0);
        click(card.binding.textViewContainer);

        Intent next = nextStarted();
        assertEquals(UpcomingTitlesActivity.class.getName(), next.getComponent().getClassName());
        UpcomingTitlesActivity title = (UpcomingTitlesActivity) open(next);
        assertTrue("the title never showed", waitFor(() -> "Glass Harbour".equals(title.binding.titleText.getText().toString())));
        assertEquals("The lantern keeper's daughter sails past the last lighthouse.", title.binding.subtitleText.getText().toString());
        assertEquals("2027-03-12", title.binding.descriptionText.getText().toString()); // its release date

        // 1.5 s later its trailer (a media file, offered in 720p, the quality the settings name) plays in the player
        advance(1500);
        // The title screen finishes once the trailer has been handed on, so its finishing marks
        // that the next screen was started.
        assertTrue("no trailer", waitFor(title::isFinishing));
        assertEquals(EasyPlexMainPlayer.class.getName(), nextStarted().getComponent().getClassName());

        // a trailer that gives no stream opens its watch page instead
        list.scrollToPosition(1);
        list.layout(0, 0, 1080, 1920);
        click(((UpcomingAdapter.UpcomingViewHolder) list.findViewHolderForAdapterPosition(1)).binding.textViewContainer);
        UpcomingTitlesActivity other = (UpcomingTitlesActivity) open(nextStarted());
        assertTrue(waitFor(() -> "Clockwork Garden: Winter".equals(other.binding.titleText.getText().toString())));
        advance(1500);
        assertTrue("no trailer", waitFor(other::isFinishing));
        // A trailer with no stream is opened as a viewing intent rather than in the app's player.
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }
}
