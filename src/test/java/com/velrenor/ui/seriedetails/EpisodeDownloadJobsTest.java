/*
 * Downloads a series' first episode from its details screen and checks both the saved download
 * record and the written file. The test grants storage permission and opens the screen with a
 * series from the test server. It waits for the episode list, observes the downloads table, then
 * taps the episode's download button and picks the first quality. The record is read from the
 * observed LiveData, and the file from the cache directory under the name the record stores.
 */
package com.velrenor.ui.seriedetails;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;

import app.player.listeners.SeasonsAdapter;

import java.io.File;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Downloading an episode from the series details screen: its download button, the quality picked, the file. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDownloadJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    @Test
    public void anEpisodeDownloadWritesTheFileAndSavesTheRecord() throws Exception {
        startAsGuest();
        // Granted up front so the download runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Media serie = serverItem("series/recentscontent/x", "recents", 0, Media.class);   // Harbour Lights
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // Both the episode adapter and a bound first row must exist before that row's button can
        // be tapped.
        assertTrue("no episodes", waitFor(() -> details.playerController != null
                && details.binding.episodesList.findViewHolderForAdapterPosition(0) != null));
        LiveData<List<Download>> downloads = details.repository.downloadDao.getDownloads();
        // LiveData from the DAO loads only while it has an active observer; without this empty
        // one, getValue would stay null.
        downloads.observeForever(rows -> { });

        SeasonsAdapter.SeasonViewHolder first = (SeasonsAdapter.SeasonViewHolder)
                details.binding.episodesList.findViewHolderForAdapterPosition(0);
        // The button bound as forwardButton starts the download by asking for a quality.
        click(first.binding.forwardButton);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        qualities.getListView().performItemClick(null, 0, 0);     // Local
        // Exactly one record, for the one tap.
        assertTrue("no record saved", waitFor(() -> downloads.getValue() != null && downloads.getValue().size() == 1));
        Download saved = downloads.getValue().get(0);
        assertEquals("20111", saved.episodeId);
        assertTrue(saved.getTitle(), saved.getTitle().endsWith("E1 : The Wreck"));
        File file = new File(details.getCacheDir(), saved.fileSize);   // the name the downloads list opens
        // More than 1000 bytes shows content was written, not just an empty file created.
        assertTrue("no file written", file.length() > 1000);
    }
}
