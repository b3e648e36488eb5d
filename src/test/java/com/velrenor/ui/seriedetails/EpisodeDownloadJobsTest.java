/*
 * Robolectric tests that open the series details screen as a guest against the test server and
 * check episode downloads through the download records the DAO's LiveData reports. Each test
 * starts with openSeries, which hands the activity the first recent series under "movie" and waits
 * until the episode list has a first row. The first test goes through an episode's download button
 * and the quality dialog. The second calls SeasonsAdapter.startDownload directly for two episodes,
 * and an RxJava schedule handler holds background work until both files are on disk.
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
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;

import app.player.listeners.SeasonsAdapter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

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

    /**
     * A single server is set up by JUnit for the whole class and shared by both tests.
     */
    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Returns only after playerController is set and the first episode row is laid out, because
     * both tests use position 0 of the list and the controller's episodes right away.
     */
    private static SerieDetailsActivity openSeries() throws Exception {
        startAsGuest();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Fixes the device id so every run sees the same value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Media serie = serverItem("series/recentscontent/x", "recents", 0, Media.class);   // Harbour Lights
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        assertTrue("no episodes", waitFor(() -> details.playerController != null
                && details.binding.episodesList.findViewHolderForAdapterPosition(0) != null));
        return details;
    }

    @Test
    public void anEpisodeDownloadWritesTheFileAndSavesTheRecord() throws Exception {
        SerieDetailsActivity details = openSeries();
        // Room-style LiveData only refreshes its value while it has an active observer; the empty
        // forever observer keeps it active so getValue can be polled.
        LiveData<List<Download>> downloads = details.repository.downloadDao.getDownloads();
        downloads.observeForever(rows -> { });

        SeasonsAdapter.SeasonViewHolder first = (SeasonsAdapter.SeasonViewHolder)
                details.binding.episodesList.findViewHolderForAdapterPosition(0);
        // Clicking the first episode's download button opens the quality dialog, which is taken as
        // the latest dialog.
        click(first.binding.forwardButton);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        qualities.getListView().performItemClick(null, 0, 0);     // Local
        assertTrue("no record saved", waitFor(() -> downloads.getValue() != null && downloads.getValue().size() == 1));
        Download saved = downloads.getValue().get(0);
        // "20111" is the first episode's id; the second test expects "20112" for the next one.
        assertEquals("20111", saved.episodeId);
        assertTrue(saved.getTitle(), saved.getTitle().endsWith("E1 : The Wreck"));
        // The record's fileSize field holds a file name here, which is resolved against the cache
        // directory.
        File file = new File(details.getCacheDir(), saved.fileSize);   // the name the downloads list opens
        // More than 1000 bytes shows that real content was written, not just an empty file.
        assertTrue("no file written", file.length() > 1000);
    }

    /** Two episode downloads that both finish before the first one's record is saved keep a record each. */
    @Test
    public void twoDownloadsFinishingTogetherKeepTheirOwnRecords() throws Exception {
        SerieDetailsActivity details = openSeries();
        LiveData<List<Download>> downloads = details.repository.downloadDao.getDownloads();
        downloads.observeForever(rows -> { });
        // Both downloads use this same link, so the two records can only differ by episode; the
        // server's Content-Length is the exact size each written file must reach.
        String link = details.playerController.episodes.get(0).getVideos().get(0).getLink();
        long size = new URL(link).openConnection().getContentLengthLong();
        // the background saves wait until both downloads have finished (work on the main looper goes on)
        CountDownLatch finished = new CountDownLatch(1);
        // Every task given to an RxJava scheduler is wrapped, and tasks on the main looper run at
        // once. If the wait is interrupted, the flag is restored and the task still runs.
        RxJavaPlugins.setScheduleHandler(save -> () -> {
            try {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    finished.await();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            save.run();
        });
        try {
            SeasonsAdapter.startDownload(details.playerController, details.playerController.episodes.get(0), link, 0);
            SeasonsAdapter.startDownload(details.playerController, details.playerController.episodes.get(1), link, 1);
            // The wait succeeds only when exactly two .mp4 files exist and each has the full
            // length.
            assertTrue("the files were not written", waitFor(() -> {
                File[] written = details.getCacheDir().listFiles((dir, name) -> name.endsWith(".mp4"));
                return written.length == 2 && Arrays.stream(written).allMatch(file -> file.length() == size);
            }));
            long posted = System.currentTimeMillis() + 300;
            // The result is ignored; waitFor only lets about 300 ms pass here.
            waitFor(() -> System.currentTimeMillis() > posted);  // both finishes reach the main looper
        } finally {
            // The handler is reset before the latch opens, so later tasks are not wrapped. Opening
            // the latch inside finally also frees blocked threads when an assertion above fails.
            RxJavaPlugins.setScheduleHandler(null);
            finished.countDown();
        }
        // Both saves run only after the latch opens, and each episode must still have its own
        // record.
        assertTrue("a record was lost", waitFor(() -> downloads.getValue() != null && downloads.getValue().size() == 2));
        assertEquals(new HashSet<>(Arrays.asList("20111", "20112")),
                downloads.getValue().stream().map(d -> d.episodeId).collect(Collectors.toSet()));
    }
}
