/*
 * Downloads a movie from its details screen as the server's download settings allow, against the
 * server shared by the class. Each test may change a server setting through setting, which also
 * empties the app's HTTP cache. It then opens the details of one featured title with or without
 * storage permission and taps the download button. That button opens the streams dialog, whose
 * first row starts the download or, when the server allows it, an options dialog handing the link
 * to another app. Results are read from the download records in the app's database, the cache
 * directory and the recorded activity starts. The @After method puts the settings back for the
 * next test.
 */
package com.velrenor.ui.moviedetails;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.serverItem;
import static com.velrenor.testing.AppTestSupport.startAsGuest;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.testing.AppTestSupport;

import app.data.stream.EpisodeStream;
import app.movie.download.DownloadAdapter;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Downloading a movie from its details screen (the download button, the streams dialog, the downloader) as the
 * server's download settings allow it, and handing the download to ADM or IDM instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDownloadJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Settings changed by one test would otherwise reach every later test, because the server
     * outlives each test.
     */
    @After
    public void serverDefaults() {
        setting("default_downloads_options", "Free");
        setting("allow_adm", 0);
    }

    /**
     * Changes a setting the server answers. The app keeps its HTTP cache in a static client (answers for 60 s),
     * which outlives a test here: it is emptied, as on a fresh install, so the next start reads the new value.
     */
    private static void setting(String name, Object value) {
        SERVER.server.setSetting(name, value);
        try {
            // evictAll can throw IOException; it is rethrown as an AssertionError so callers need
            // no throws clause and a failure ends the test.
            app.api.NetworkClient.cache.okhttp.evictAll();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The details of The Copper Lantern as a home row opens them, storage permission granted or not. */
    private static MovieDetailsActivity open(boolean storage) throws Exception {
        startAsGuest();
        if (storage) {
            // Granted before the activity is built, so the check made on the download click finds
            // it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Media movie = serverItem("media/featuredcontent/x", "featured", 3, Media.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue("the details never showed", waitFor(() -> details.binding.detailScrollView.getVisibility() == View.VISIBLE));
        return details;
    }

    /** Taps the download button and the first stream of the dialog it opens. */
    private static Dialog downloadFirstStream(MovieDetailsActivity details) {
        // On this screen favoriteImage is the download button.
        click(details.binding.favoriteImage);
        Dialog streams = ShadowDialog.getLatestDialog();
        assertEquals("The Copper Lantern", ((TextView) streams.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = streams.findViewById(R.id.rv_movies_genres);
        // Rows are bound only after the streams arrive, so the first holder is waited for before
        // it is read.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        DownloadAdapter.DownloadViewHolder row = (DownloadAdapter.DownloadViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Local", row.binding.titleText.getText().toString());
        click(row.binding.firstLayout);
        return streams;
    }

    @Test
    public void downloadWritesTheFileAndSavesTheRecord() throws Exception {
        MovieDetailsActivity details = open(true);
        LiveData<List<Download>> downloads = details.mediaRepository.downloadDao.getDownloads();
        // The empty observer keeps the LiveData active; without one its value would not be kept up
        // to date for getValue.
        downloads.observeForever(rows -> { });
        downloadFirstStream(details);

        // The file name is the title, an underscore and the stream's file name, in the cache
        // directory.
        File file = new File(details.getCacheDir(), "The Copper Lantern_sample.wav");
        assertTrue("no record saved", waitFor(() -> downloads.getValue() != null && downloads.getValue().size() == 1));
        assertEquals("Download of The Copper Lantern has been started", ShadowToast.getTextOfLatestToast());
        // More than 1000 bytes shows the body was written, not just an empty file created.
        assertTrue("no file written", file.length() > 1000);
        Download saved = downloads.getValue().get(0);
        assertEquals("101", saved.getId());
        assertEquals("The Copper Lantern", saved.getTitle());
        assertEquals("Local", saved.quality);
        assertEquals("0", saved.type);
        // fileSize holds the file name here, not a size.
        assertEquals(file.getName(), saved.fileSize);         // where the downloads list finds the file
    }

    /** A stream whose file the server doesn't have fails to download: no record of it is saved. */
    @Test
    public void aFailedDownloadSavesNoRecord() throws Exception {
        MovieDetailsActivity details = open(true);
        LiveData<List<Download>> downloads = details.mediaRepository.downloadDao.getDownloads();
        downloads.observeForever(rows -> { });
        click(details.binding.favoriteImage);
        // The first stream is swapped for one pointing at a file the server lacks;
        // notifyItemChanged rebinds the row so the click downloads the replacement.
        details.downloadsAdapter.items.set(0, new Gson().fromJson("{\"server\":\"Local\",\"link\":\""
                + SERVER.server.baseUrl() + "files/missing.wav\"}", EpisodeStream.class));
        details.downloadsAdapter.notifyItemChanged(0);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        click(((DownloadAdapter.DownloadViewHolder) list.findViewHolderForAdapterPosition(0)).binding.firstLayout);

        long until = System.currentTimeMillis() + 2000;
        // No event marks a download that saved nothing, so waitFor is given a condition that turns
        // true only after 2 s and the records are checked then.
        waitFor(() -> System.currentTimeMillis() > until);
        // A null value counts as empty too, since the list may never have been delivered.
        assertTrue("the failed download was saved", downloads.getValue() == null || downloads.getValue().isEmpty());
    }

    @Test
    public void noDownloadWithoutStoragePermission() throws Exception {
        MovieDetailsActivity details = open(false);
        Dialog before = ShadowDialog.getLatestDialog();
        click(details.binding.favoriteImage);
        // Without the permission the click asks for it instead of opening the streams dialog.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(details).getLastRequestedPermission().requestedPermissions[0]);
        // The same reference as before the click means no new dialog was shown.
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    @Test
    public void premiumOnlyAndAdsUnlockModesStopAGuest() throws Exception {
        // The value is set exactly as spelled here.
        setting("default_downloads_options", "PremuimOnly");
        MovieDetailsActivity details = open(true);
        click(details.binding.favoriteImage);
        // A guest gets the dialog holding bt_getcode and no streams list, so nothing can be
        // chosen.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));    // the premium dialog
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres));

        setting("default_downloads_options", "WithAdsUnlock");
        // A fresh screen is opened so the newly set value applies to the click.
        MovieDetailsActivity again = open(true);
        click(again.binding.favoriteImage);
        assertEquals("Ads Unlock is not Activated Please do it to use this option !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handsTheStreamToAdmOrItsStorePage() throws Exception {
        // With allow_adm at 1, choosing a stream opens an options dialog instead of downloading
        // straight away.
        setting("allow_adm", 1);
        MovieDetailsActivity details = open(true);
        downloadFirstStream(details);
        Dialog options = ShadowDialog.getLatestDialog();
        click(options.findViewById(R.id.withAdm));
        Intent adm = nextStarted();
        assertEquals(Intent.ACTION_VIEW, adm.getAction());
        assertEquals("com.dv.adm", adm.getPackage());
        assertEquals("video/*", adm.getType());
        assertEquals(SERVER.server.baseUrl() + "files/sample.wav", adm.getDataString());

        // The options dialog is still usable after the first choice; the second option sends the
        // same link to a different package.
        click(options.findViewById(R.id.with1DM));
        Intent idm = nextStarted();
        assertEquals("idm.internet.download.manager", idm.getPackage());
        assertEquals(adm.getData(), idm.getData());
    }
}
