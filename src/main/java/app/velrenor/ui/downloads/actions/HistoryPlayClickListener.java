/*
 * Starts playback of a history download, choosing between the local player and a cast queue menu.
 * Only the types "0", "1" and "anime" are handled; any other type makes the click do nothing. Each
 * branch asks TextBuilders.getCastContext for a c_2; when none comes back or its c() is false,
 * EasyPlexMainPlayer is started with a LinkResolver.create result under "easyplex_media_key".
 * Otherwise a MediaInfo is built from the download's previewPath, title and poster. A popup
 * anchored on the holder's anchorView then hands it, with the d_2 from k(), to a menu listener
 * chosen by type.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.common.activity.ActivityHelper;
import playback.LinkResolver;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;
import c.q.b.e.c.c.c_2;
import c.q.b.e.c.c.n.d_2;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.Objects;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final MovieAdapter.HomeViewHolder owner;
    public final Download download;
    public final Context context;

    @Override
    public final void onClick(View view) {
        MovieAdapter.HomeViewHolder homeViewHolder = this.owner;
        Download download = this.download;
        Context context = this.context;
        // A null holder throws here before the type is read; a null type throws at equals.
        Objects.requireNonNull(homeViewHolder);
        boolean equals = download.type.equals("0");
        // menuRes starts as the attached-queue menu and is switched only inside a cast path; only
        // one branch runs per click, so it changes at most once.
        int menuRes = R.menu.popup_add_to_queue;
        if (equals) {
            c_2 castSession = TextBuilders.getCastContext(context);
            if (castSession == null || !castSession.c()) {
                Intent castReceiverActivity = new Intent(context, EasyPlexMainPlayer.class);
                // The "0" branch passes getId() as the first argument and leaves the progress,
                // mime type, status and subtitle slots null; getHasRecap() and getSkipRecapStart()
                // are unboxed, so a null value throws NullPointerException.
                castReceiverActivity.putExtra("easyplex_media_key", LinkResolver.create(download.getId(), null, null, download.type, download.getTitle(), download.previewPath, download.getBackdropPath(), null, null, null, null, null, null, null, null, null, Integer.valueOf(download.getPremium()), download.getHls(), null, download.getImdbExternalId(), null, download.getHasRecap().intValue(), download.getSkipRecapStart().intValue(), download.episodeCount, null, 0.0f));
                context.startActivity(castReceiverActivity);
                // Only the "0" branch applies the transition; the "1" and "anime" branches do
                // not.
                ActivityHelper.applyTransition(context);
                return;
            }
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            // The title fills both the TITLE and SUBTITLE keys; no separate subtitle value is
            // used.
            mediaMetadata.u("com.google.android.gms.cast.metadata.TITLE", download.getTitle());
            mediaMetadata.u("com.google.android.gms.cast.metadata.SUBTITLE", download.getTitle());
            // The poster URI is wrapped with 0 for width and height and added through
            // TextBuilders.addImageToList to the list in c_5; the returned list is stored on the
            // MediaInfo below.
            WebImage webImage = new WebImage(Uri.parse(download.getPosterPath()), 0, 0);
            ArrayList addImageToList = TextBuilders.addImageToList(mediaMetadata.c_5, webImage);
            String str = download.previewPath;
            // previewPath is the content id; the null check comes after this constructor call, so
            // a null path reaches the throw at the end of the branch.
            MediaInfo mediaInfo = new MediaInfo(str, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null);
            if (str != null) {
                MediaInfo.a writer = mediaInfo.q;
                Objects.requireNonNull(writer);
                writer.this$0.b = 1;
                // b, d and f are assigned on the object reached through q.this$0, after the
                // requireNonNull guard on q.
                MediaInfo mediaInfo2 = mediaInfo.q.this$0;
                mediaInfo2.d = mediaMetadata;
                mediaInfo2.f = addImageToList;
                d_2 remoteMediaClient = castSession.k();
                // When k() returns null, the click ends silently, with no menu and no fallback to
                // the local player.
                if (remoteMediaClient != null) {
                    QueueManager queueManager = QueueManager.getInstance(context);
                    PopupMenu popupMenu = new PopupMenu(context, homeViewHolder.binding.anchorView);
                    MenuInflater menuInflater = popupMenu.getMenuInflater();
                    // A detached or empty queue gets detached_popup_add_to_queue, otherwise
                    // popup_add_to_queue; for example, an attached queue with 2 items keeps the
                    // default.
                    if (queueManager.detached || queueManager.getCount() == 0) {
                        menuRes = R.menu.detached_popup_add_to_queue;
                    }
                    menuInflater.inflate(menuRes, popupMenu.getMenu());
                    // Type "0" uses CastQueueMenuListener3, while the "1" and "anime" branches use
                    // ContextCastMenuListener and CastQueueContextMenuListener.
                    popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener3(context, mediaInfo, remoteMediaClient));
                    popupMenu.show();
                    return;
                }
                return;
            }
            // Reached only on the cast path with a null previewPath; the local player path never
            // checks it.
            throw new IllegalArgumentException("contentID cannot be null");
        } else if (download.type.equals("1")) {
            c_2 castSession2 = TextBuilders.getCastContext(context);
            if (castSession2 == null || !castSession2.c()) {
                Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                // Unlike "0", this passes audioPath first, then the literal type, the parsed
                // progress and the download's status, size and subtitle fields; Integer.parseInt
                // throws NumberFormatException when progress is null or not a whole number.
                intent.putExtra("easyplex_media_key", LinkResolver.create(download.audioPath, null, null, "1", download.getTitle(), download.previewPath, download.getBackdropPath(), null, Integer.parseInt(download.progress), download.mimeType, download.errorMessage, download.downloadStatus, download.createdTime, download.totalBytes, Integer.valueOf(download.downloadState), download.errorMessage, Integer.valueOf(download.getPremium()), download.getHls(), null, download.getImdbExternalId(), download.getPosterPath(), download.getHasRecap().intValue(), download.getSkipRecapStart().intValue(), download.episodeCount, download.subtitlePath, 0.0f));
                // The same Download object is attached under both "movie" and "history".
                intent.putExtra("movie", download);
                intent.putExtra("history", download);
                context.startActivity(intent);
                return;
            }
            MediaMetadata mediaMetadata2 = new MediaMetadata(1);
            mediaMetadata2.u("com.google.android.gms.cast.metadata.TITLE", download.getTitle());
            mediaMetadata2.u("com.google.android.gms.cast.metadata.SUBTITLE", download.getTitle());
            WebImage webImage2 = new WebImage(Uri.parse(download.getPosterPath()), 0, 0);
            ArrayList addImageToList2 = TextBuilders.addImageToList(mediaMetadata2.c_5, webImage2);
            String str2 = download.previewPath;
            MediaInfo mediaInfo3 = new MediaInfo(str2, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null);
            if (str2 != null) {
                MediaInfo.a writer2 = mediaInfo3.q;
                Objects.requireNonNull(writer2);
                writer2.this$0.b = 1;
                MediaInfo mediaInfo4 = mediaInfo3.q.this$0;
                mediaInfo4.d = mediaMetadata2;
                mediaInfo4.f = addImageToList2;
                // From here the flow matches the "0" branch except for the listener class.
                d_2 remoteMediaClient2 = castSession2.k();
                if (remoteMediaClient2 != null) {
                    QueueManager queueManager2 = QueueManager.getInstance(context);
                    PopupMenu popupMenu2 = new PopupMenu(context, homeViewHolder.binding.anchorView);
                    MenuInflater menuInflater2 = popupMenu2.getMenuInflater();
                    if (queueManager2.detached || queueManager2.getCount() == 0) {
                        menuRes = R.menu.detached_popup_add_to_queue;
                    }
                    menuInflater2.inflate(menuRes, popupMenu2.getMenu());
                    popupMenu2.setOnMenuItemClickListener(new ContextCastMenuListener(context, mediaInfo3, remoteMediaClient2));
                    popupMenu2.show();
                    return;
                }
                return;
            }
            throw new IllegalArgumentException("contentID cannot be null");
        } else if (download.type.equals("anime")) {
            c_2 castSession3 = TextBuilders.getCastContext(context);
            if (castSession3 == null || !castSession3.c()) {
                Intent intent2 = new Intent(context, EasyPlexMainPlayer.class);
                // Apart from the type literal, the argument list is identical to the "1" branch,
                // so the same parse and unboxing failures apply.
                intent2.putExtra("easyplex_media_key", LinkResolver.create(download.audioPath, null, null, "anime", download.getTitle(), download.previewPath, download.getBackdropPath(), null, Integer.parseInt(download.progress), download.mimeType, download.errorMessage, download.downloadStatus, download.createdTime, download.totalBytes, Integer.valueOf(download.downloadState), download.errorMessage, Integer.valueOf(download.getPremium()), download.getHls(), null, download.getImdbExternalId(), download.getPosterPath(), download.getHasRecap().intValue(), download.getSkipRecapStart().intValue(), download.episodeCount, download.subtitlePath, 0.0f));
                intent2.putExtra("movie", download);
                intent2.putExtra("history", download);
                context.startActivity(intent2);
                return;
            }
            MediaMetadata mediaMetadata3 = new MediaMetadata(1);
            mediaMetadata3.u("com.google.android.gms.cast.metadata.TITLE", download.getTitle());
            mediaMetadata3.u("com.google.android.gms.cast.metadata.SUBTITLE", download.getTitle());
            WebImage webImage3 = new WebImage(Uri.parse(download.getPosterPath()), 0, 0);
            ArrayList addImageToList3 = TextBuilders.addImageToList(mediaMetadata3.c_5, webImage3);
            String str3 = download.previewPath;
            MediaInfo mediaInfo5 = new MediaInfo(str3, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null, null);
            if (str3 != null) {
                MediaInfo.a writer3 = mediaInfo5.q;
                Objects.requireNonNull(writer3);
                writer3.this$0.b = 1;
                MediaInfo mediaInfo6 = mediaInfo5.q.this$0;
                mediaInfo6.d = mediaMetadata3;
                mediaInfo6.f = addImageToList3;
                d_2 remoteMediaClient3 = castSession3.k();
                if (remoteMediaClient3 != null) {
                    QueueManager queueManager3 = QueueManager.getInstance(context);
                    PopupMenu popupMenu3 = new PopupMenu(context, homeViewHolder.binding.anchorView);
                    MenuInflater menuInflater3 = popupMenu3.getMenuInflater();
                    if (queueManager3.detached || queueManager3.getCount() == 0) {
                        menuRes = R.menu.detached_popup_add_to_queue;
                    }
                    menuInflater3.inflate(menuRes, popupMenu3.getMenu());
                    popupMenu3.setOnMenuItemClickListener(new CastQueueContextMenuListener(context, mediaInfo5, remoteMediaClient3));
                    popupMenu3.show();
                }
            } else {
                // Unlike in the other two branches, the throw sits in an else, but the condition
                // and the outcome are the same.
                throw new IllegalArgumentException("contentID cannot be null");
            }
        }
    }

    /**
     * The constructor sits after onClick and only stores the three values, so nulls show up later,
     * at click time.
     */
    public HistoryPlayClickListener(MovieAdapter.HomeViewHolder homeViewHolder, Download download, Context context) {
        this.owner = homeViewHolder;
        this.download = download;
        this.context = context;
    }
}
