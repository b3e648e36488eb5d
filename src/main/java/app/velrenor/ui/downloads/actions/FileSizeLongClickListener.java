/*
 * On a long press, shows two toasts: first the download's link, then the size of its file on disk,
 * formatted to two decimals in 1024-based units. Returning false leaves the long press unconsumed.
 */
package app.velrenor.ui.downloads.actions;

import android.view.View;
import android.widget.Toast;

import app.velrenor.ui.downloads.actions.DownloadAdapter.DownloadViewHolder;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Download;

import java.io.File;
import java.text.DecimalFormat;

final class FileSizeLongClickListener implements View.OnLongClickListener {
    private final DownloadViewHolder holder;

    private final Download download;

    private final File file;

    FileSizeLongClickListener(final DownloadViewHolder holder, final Download download, final File file) {
        this.holder = holder;
        this.download = download;
        this.file = file;
    }

    @Override
    public final boolean onLongClick(final View view) {
        Toast.makeText(holder.parent.context,
            TextBuilders.newBuilderFrom("").append(download.link).toString(),
            Toast.LENGTH_SHORT).show();
        // Human readable size; stays empty from about a terabyte on
        String size = "";
        final DecimalFormat format = new DecimalFormat("0.00");
        // File.length returns 0 for a missing file, which formats as 0.00 Kb.
        final float length = file.length();
        // Thresholds are 1024^2, 1024^3 and 1024^4 bytes. For example, 5,242,880 bytes fails the
        // first test and passes the second, giving 5,242,880 / 1,048,576 = 5.00 Mb, while 512
        // bytes gives 0.50 Kb.
        if (length < 1.048576E06F) {
            size = format.format(length / 1024.0F) + " Kb";
        } else if (length < 1.0737418E09F) {
            size = format.format(length / 1.048576E06F) + " Mb";
        } else if (length < 1.0995116E12F) {
            size = format.format(length / 1.0737418E09F) + " Gb";
        }
        Toast.makeText(holder.parent.context, TextBuilders.newBuilderFrom("Size : ").append
            (size).toString(), Toast.LENGTH_SHORT).show();
        return false;
    }

}
