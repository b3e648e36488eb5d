/*
 * Called once per finished download, it writes the subtitle beside the downloaded file. It first
 * tries the file as a ZIP and copies its first non-directory entry, and otherwise copies the file
 * as it is. The extension of the new name comes from the format read at construction from the
 * chosen SubtitleInfo.
 */
package app.player.listeners2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.data.media.SubtitleInfo;
import app.util.FileDownloadTask;

/**
 * Ends a subtitle download: the downloaded file (a ZIP holding the subtitle, or the subtitle
 * itself) becomes "1." plus the picked entry's format (srt unless ssa or vtt) beside it, the name
 * the subtitle tasks load after their delay.
 */
public final class SubtitleDownloadListener implements FileDownloadTask.Listener {
    private final String format;

    public SubtitleDownloadListener(SubtitleLoadCallback host, ArrayList subtitles, int index) {
        // Only the chosen entry's format is read; an index out of range throws here, before any
        // download ends.
        this.format = ((SubtitleInfo) subtitles.get(index)).getSubFormat();
    }

    public SubtitleDownloadListener(SubtitleListCallback host, ArrayList subtitles, int index) {
        this.format = ((SubtitleInfo) subtitles.get(index)).getSubFormat();
    }

    @Override
    public void onDownloaded(String path) {
        // No path means nothing to read, so nothing is written.
        if (path == null) {
            return;
        }
        File downloaded = new File(path);
        // Example: format vtt gives 1.vtt, while format ass or a null format gives 1.srt; an
        // existing file of that name is overwritten.
        File target = new File(downloaded.getParentFile(), "1." + ("ssa".equals(format) || "vtt".equals(format) ? format : "srt"));
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(downloaded))) {
            ZipEntry entry = zip.getNextEntry();
            // Directory entries are skipped, so a ZIP holding a folder with the subtitle inside
            // still yields the subtitle.
            while (entry != null && entry.isDirectory()) {
                entry = zip.getNextEntry();
            }
            if (entry != null) {
                copy(zip, target);
                return;
            }
        } catch (IOException e) {
            // A read failure during the ZIP pass deletes the partly written target and stops,
            // without trying the plain copy.
            target.delete();
            return;
        }
        // not a ZIP: the download is the subtitle itself
        try (InputStream in = new FileInputStream(downloaded)) {
            // Reached only when the ZIP pass found no file entry.
            copy(in, target);
        } catch (IOException e) {
            target.delete();
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // On the ZIP stream, read returns -1 at the end of the current entry, so only the
            // first file entry is copied.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
