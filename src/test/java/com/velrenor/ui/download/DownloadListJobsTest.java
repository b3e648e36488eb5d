/*
 * Checks the downloads list reached from the settings screen. row opens settings, taps the history
 * entry and opens the DownloadList it started, then waits for the fragment tagged "f0". It next
 * writes a small file to the cache directory and inserts a Download record pointing at it, waits
 * for the row, and returns the row's view holder. The tests then tap the row to play it and
 * inspect the player intent, or delete the entry and check that both the file and the record are
 * gone. file and list stay in fields so the tests can reach them after row returns.
 */
package com.velrenor.ui.download;

import static com.velrenor.testing.AppTestSupport.click;
import static com.velrenor.testing.AppTestSupport.nextStarted;
import static com.velrenor.testing.AppTestSupport.onWifi;
import static com.velrenor.testing.AppTestSupport.open;
import static com.velrenor.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velrenor.data.local.entity.Download;
import com.velrenor.testing.AppTestSupport;
import com.velrenor.ui.settings.SettingsActivity;

import app.velrenor.ui.downloads.actions.DownloadAdapter;
import app.velrenor.ui.downloads.actions.DownloadFragment;

import java.io.File;

import playback.LinkResolver;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The downloads list (DownloadList, opened from the settings' Downloads entry): a downloaded movie plays in the
 * app's player, and deleting it removes its file and its record.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadListJobsTest {

    @ClassRule
    public static final AppTestSupport.Server SERVER = new AppTestSupport.Server();

    /**
     * Set by row(); this is the local file the inserted record points at.
     */
    private File file;
    private DownloadFragment list;

    /** The downloads list with one finished movie download, its record as the movie download saves it. */
    private DownloadAdapter.DownloadViewHolder row() throws Exception {
        // Puts the device on Wi-Fi before any screen is built.
        onWifi();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        click(settings.binding.historyContainer);
        DownloadList downloads = (DownloadList) open(nextStarted());
        // The list fragment attaches asynchronously, so it is polled by its "f0" tag before use.
        assertTrue(waitFor(() -> downloads.getSupportFragmentManager().findFragmentByTag("f0") != null));
        list = (DownloadFragment) downloads.getSupportFragmentManager().findFragmentByTag("f0");
        // The header shows while the list is empty and hides once a download appears.
        assertEquals(View.VISIBLE, list.binding.headerLayout.getVisibility());   // nothing downloaded yet

        file = new File(downloads.getCacheDir(), "The Copper Lantern_sample.wav");
        // The file's content is never read here; its existence is what the delete test checks.
        Files.write(file.toPath(), new byte[2048]);
        Download movie = new Download("101", "101", null, "The Copper Lantern", Uri.fromFile(file).toString());
        movie.type = "0";
        movie.status = "0";
        movie.fileSize = file.getName();
        movie.link = Uri.fromFile(file).toString();
        movie.setHasRecap(0);
        movie.setSkipRecapStart(0);
        // Inserted through the DAO. The list observes it and adds the row asynchronously, so the
        // row is polled.
        list.repository.downloadDao.insert(movie);
        assertTrue("the download never showed", waitFor(() -> list.binding.listView.findViewHolderForAdapterPosition(0) != null));
        assertEquals(View.GONE, list.binding.headerLayout.getVisibility());
        DownloadAdapter.DownloadViewHolder row = (DownloadAdapter.DownloadViewHolder) list.binding.listView.findViewHolderForAdapterPosition(0);
        // In this row, durationText holds the title.
        assertEquals("The Copper Lantern", row.binding.durationText.getText().toString());
        return row;
    }

    @Test
    public void aDownloadPlaysInTheAppsPlayer() throws Exception {
        DownloadAdapter.DownloadViewHolder row = row();
        // infoHistory is the row control that starts playback.
        click(row.binding.infoHistory);
        Intent player = nextStarted();
        assertNotNull("the player did not open", player);
        assertEquals("com.velrenor.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        // The player receives a LinkResolver under "easyplex_media_key". Its host holds the title
        // and its streamUrl the local file URI.
        LinkResolver media = (LinkResolver) player.getSerializableExtra("easyplex_media_key");
        assertEquals("The Copper Lantern", media.host);
        assertEquals(Uri.fromFile(file).toString(), media.streamUrl);   // the downloaded file, not the server
    }

    @Test
    public void deleteRemovesTheFileAndTheRecord() throws Exception {
        DownloadAdapter.DownloadViewHolder row = row();
        // backButton asks for confirmation before deleting.
        click(row.binding.backButton);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so the file must still exist.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(file.exists());

        click(row.binding.backButton);
        // The positive button deletes. The file is gone at once, while removing the record shows
        // up later through the list, so that part is polled.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse("the file is still there", file.exists());
        assertTrue("the record is still there", waitFor(() -> list.binding.headerLayout.getVisibility() == View.VISIBLE));
        assertEquals("the deleted download is still listed", 0, list.binding.listView.getAdapter().getItemCount());
    }
}
