/*
 * Lists the stream sources for one media item and starts downloads from them. Each row shows a
 * server name, and a tap passes the holder and stream to DownloadOptionsClickListener.
 * showOptionsDialog then offers two external launchers or the in-app path. In-app downloads build
 * a downloader request into the directory from the "cache" preference, and on completion the
 * shared download field is filled and inserted by a background action. Callers must set the public
 * fields (items, context, prefs, title, media, settings, downloadManager) before binding or
 * downloading, because the constructor only creates disposables.
 */
package app.movie.download;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.stream.EpisodeStream;
import app.databinding.CategoryBindingBase;
import app.factory.HistoryRepository;
import app.prefs.AppSettings2;

import c.k.a.d0;
import c.k.a.h0;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;

import java.io.File;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter {

    /**
     * Null until assigned; getItemCount then reports 0.
     */
    public List<EpisodeStream> items;

    /**
     * Shared state: the completion callback replaces it, and the background actions insert
     * whatever it holds when they run.
     */
    public Download download;

    public HistoryRepository downloadManager;
    public Context context;
    public String title;
    public String genre;
    public AppSettings2 settings;
    public Media media;
    /**
     * Collects the background insert subscriptions started by downloadFile.
     */
    public final k.d.o.c.a disposables;
    public SharedPreferences prefs;
    public c.m.a.c_2 fileChooser;

    public int selectedIndex;


    public DownloadAdapter() {
        super();
        this.disposables = new k.d.o.c.a();
    }


    /**
     * Queues a download of url and passes the server and derived file name to DownloadCallback.
     * For example, title "film" and a url ending in "/clip.mp4" give "Film_clip.mp4" once the
     * first character is upper-cased. A url with no slash makes lastIndexOf return -1, so the
     * whole url becomes the suffix. The "_" guarantees at least one character for substring(0, 1),
     * even with an empty title.
     */
    public static void queueDownload(DownloadAdapter controller, EpisodeStream server, String url) {
        // file name: title plus the last URL segment, first letter upper-cased
        String fileName = controller.title + '_' + url.substring(url.lastIndexOf('/') + 1);
        String downloadIDOne = fileName.substring(0, 1).toUpperCase() + fileName.substring(1);
        h0 request = c.k.a.f_2.c(controller.context);
        // The "cache" preference chooses the directory; when it is absent, the string form of the
        // app's cache directory is the default.
        File downloadDir = new File(controller.prefs.getString("cache", controller.context.getCacheDir() + ""));
        request.c(new File(downloadDir, downloadIDOne));
        request.b_3.I = true;
        request.b_3.f = true;
        request.b();
        request.b_3.a_4 = true;
        request.b_3.b = true;
        request.b_3.e = true;
        request.b_3.B = EmptyProgressListener.INSTANCE;
        request.b_3.c_5 = R.drawable.notification_smal_size;

        request.b_3.g = url;
        // The callback receives the same file name used for the target file above.
        request.a(new DownloadCallback(controller, server, downloadIDOne));
    }


    @Override
    public int getItemCount() {
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Row holder; as an inner class it reads the adapter's shared fields directly, and adapter()
     * gives the listener classes in this package the same instance.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        // the adapter that owns this holder
        public final DownloadAdapter owner = DownloadAdapter.this;
        public static final int viewType = 0;
        public final CategoryBindingBase binding;


        DownloadAdapter adapter() {
            return DownloadAdapter.this;
        }


        public DownloadViewHolder(CategoryBindingBase binding) {
            super(binding.k);
            this.binding = binding;
        }


        /**
         * In-app download for this row. The target name is the title with all whitespace removed
         * plus ".mp4", so "The Film" becomes "TheFilm.mp4", stored in the same directory rule as
         * queueDownload.
         */
        public final void downloadFile(EpisodeStream episodeStream, String url) {

            // the last genre of the media is stored with the download
            for (Genre item : media.getGenres()) {
                // With an empty genre list, the genre field keeps whatever value it already had,
                // possibly null.
                genre = item.getName();
            }

            String fileName = title.replaceAll("\\s+", "") + ".mp4";
            h0 request = c.k.a.f_2.c(context);
            request.c(new File(prefs.getString("cache", context.getCacheDir() + ""), fileName));

            request.b_3.I = true;
            // Unlike queueDownload, this request sets this flag false and uses
            // IgnoringProgressListener below.
            request.b_3.f = false;
            request.b();
            request.b_3.a_4 = true;
            request.b_3.b = true;
            request.b_3.e = true;
            request.b_3.B = IgnoringProgressListener.INSTANCE;
            request.b_3.c_5 = R.drawable.notification_smal_size;
            request.b_3.g = url;
            // The anonymous callback's a shows a start toast, b builds and stores the Download
            // record, and c logs progress.
            request.a(new c.k.a.h_2() {
                @Override
                public void a(String url, String fileName, String path, String type, long size, d0 info) {
                    // The toast text joins two string resources around the title.
                    Toast.makeText(context,context.getString(R.string.download_for)+title+context.getString(R.string.has_been_started), Toast.LENGTH_SHORT).show();
                }

                @Override
                public boolean b(Throwable e, Uri path, String filename, d0 info) {

                    // A fresh Download replaces the shared field each time; the media id fills the
                    // first two constructor arguments, and status starts as "0".
                    download = new Download(media.getId(),media.getId(), media.getBackdropPath(),
                            media.getTitle(), media.getOverview());
                    download.status="0";
                    download.setReleaseDate(media.getReleaseDate());
                    download.setVoteAverage(media.getVoteAverage());
                    download.setImdbExternalId(media.getImdbExternalId());
                    download.setHls(episodeStream.getHls());
                    // String.valueOf gives "null" when path is null, so localPath is never a null
                    // reference here.
                    download.localPath = String.valueOf(path);
                    download.fileSize =fileName;
                    download.setReleaseDate(media.getReleaseDate());
                    download.setVoteAverage(media.getVoteAverage());
                    download.genre= genre;
                    download.setRuntime(media.getRuntime());
                    download.setType(media.getType());

                    // store the download record in the background
                    disposables.b(new k.d.o.f.e.a.a(new CacheDownloadRunnable(DownloadViewHolder.this))
                            .d(k.d.o.h.a.b_3)
                            .a());
                    String path1 = info.j;
                    u.a.a.c("Path is : %s", String.valueOf(path));


                    return false;
                }

                @Override
                public void c(String url, long progress, long fileSize, long speed) {
                    u.a.a.c(" progress:" + progress + " url:" + url);
                }
            });

        }


        /**
         * Builds a bottom-gravity, match-parent options dialog for one stream URL. It wires the
         * two external launch listeners, DownloadClickListener (which also receives the server),
         * and the close button.
         */
        public static void showOptionsDialog(DownloadViewHolder holder, EpisodeStream server, String url) {
            Dialog dialog = new Dialog(holder.adapter().context);
            WindowManager.LayoutParams attributes = app.util.text.TextBuilders.setTransparentWindowParams(0, app.util.text.TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_download_options, false));
            app.util.text.TextBuilders.copyDialogParams(dialog, attributes);
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout admButton = dialog.findViewById(R.id.withAdm);
            LinearLayout appButton = dialog.findViewById(R.id.withApp);
            LinearLayout idmButton = dialog.findViewById(R.id.with1DM);

            admButton.setOnClickListener(new AdmLaunchListener(holder, url, dialog));
            idmButton.setOnClickListener(new IdmLaunchListener(holder, url, dialog));

            appButton.setOnClickListener(new DownloadClickListener(holder, server, url, dialog));
            dialog.show();

            dialog.getWindow().setAttributes(attributes);


            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog));

            dialog.show();
            dialog.getWindow().setAttributes(attributes);

        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which creates every holder as a
        // DownloadViewHolder.
        DownloadViewHolder downloadHolder = (DownloadViewHolder) holder;
        // Binding happens only when getItemCount is positive, so items is non-null here.
        EpisodeStream item = this.items.get(position);
        downloadHolder.binding.titleText.setText(item.getServer());

        downloadHolder.binding.firstLayout.setOnClickListener(new DownloadOptionsClickListener(downloadHolder, item));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_download without attaching it to parent, leaving attachment to
        // RecyclerView.
        return new DownloadViewHolder(((CategoryBindingBase) ViewDataBinding.k(LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false, null)));
    }


}
