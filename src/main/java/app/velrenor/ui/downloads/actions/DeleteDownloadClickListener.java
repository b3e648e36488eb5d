/*
 * On click, asks for confirmation in a dialog before anything is removed; the holder, download and
 * file are handed to DeleteDownloadListener2, which is attached to the AGREE button.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Context;
import android.view.View;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;

import java.io.File;
import java.util.Objects;

public final class DeleteDownloadClickListener implements View.OnClickListener {
    public final MovieAdapter.HomeViewHolder owner;
    public final Context context;
    public final Download download;
    public final File file;

    public DeleteDownloadClickListener(MovieAdapter.HomeViewHolder homeViewHolder, Context context, Download download, File file) {
        this.owner = homeViewHolder;
        this.context = context;
        this.download = download;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        MovieAdapter.HomeViewHolder homeViewHolder = this.owner;
        Context context = this.context;
        Download download = this.download;
        File file = this.file;
        // A null holder fails here at click time, before the dialog is built.
        Objects.requireNonNull(homeViewHolder);
        e.b.c.f_2.a builder = new e.b.c.f_2.a(context);
        builder.a.d = "Do you Realy want to delete this movie from your List ?";
        builder.c(R.string.AGREE, new DeleteDownloadListener2(homeViewHolder, download, file));
        // DISAGREE gets a null listener, so choosing it runs no code of this app.
        builder.b(R.string.DISAGREE, null);
        builder.e();
    }
}
