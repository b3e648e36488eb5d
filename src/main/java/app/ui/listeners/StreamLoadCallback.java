/*
 * Given a SparseArray of extracted entries, picks the one stored under the outer adapter's itag
 * and routes that entry's b value. It goes to an active cast session when one exists, to a bottom
 * dialog of external player choices when the settings' external-players value is 1, and otherwise
 * to openStreamChooser. When the array, the entry or its b value is null, it starts the
 * YoutubePlayer activity with the episode's own link instead. The title and index captured at
 * construction are passed on to the dialog's listeners, which receive this object as their owner.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.player.activities.YoutubePlayer;

public class StreamLoadCallback extends f.b.a.c_2 {
    public final LatestEpisodesAdapter.EpisodeListCallback holder;
    public final LatestEpisodes episodes;
    public final String title;
    public final int index;

    public StreamLoadCallback(LatestEpisodesAdapter.EpisodeListCallback holder, Context context, LatestEpisodes episodes, String title, int index) {
        super(context);
        this.holder = holder;
        this.episodes = episodes;
        this.title = title;
        this.index = index;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b callback){
        if (sparseArray != null){
            // The lookup is by key, not position: get returns null when nothing was stored under
            // itag, and that case falls through to the YoutubePlayer fallback below.
            f.b.a.d_2 extractedLink = sparseArray.get(holder.outer.itag);
            if (extractedLink != null){
                String selectedLink = extractedLink.b;
                if (selectedLink != null){
                    c.q.b.e.c.c.c_2 castSession = TextBuilders.getCastContext(holder.outer.context);
                    // Casting takes precedence over both player paths; a session for which c()
                    // returns false goes on to the settings check.
                    if (castSession!=null && castSession.c()){
                        LatestEpisodesAdapter.EpisodeListCallback.castLink(holder,episodes, castSession, selectedLink);
                    }else{
                        // Any value other than 1, including 0, skips the dialog and calls
                        // openStreamChooser with the captured index.
                        if (holder.outer.settingsManager.getSettings().getExternalPlayers() == 1){
                            // Let the user pick an external player from a bottom dialog
                            Dialog dialog = new Dialog(holder.outer.context);
                            WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0,TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                            TextBuilders.copyDialogParams(dialog,layoutParams);
                            layoutParams.gravity = android.view.Gravity.BOTTOM;
                            // The dialog fills the window width and height at the bottom.
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                            LinearLayout vlc = dialog.findViewById(R.id.vlc);
                            LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyPlex = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = dialog.findViewById(R.id.webCast);
                            // All four options get the same selected link and episode; the webCast
                            // listener is the only one not given the dialog.
                            webCast.setOnClickListener(new CastEpisodeClickListener(this,selectedLink,title,episodes));
                            vlc.setOnClickListener(new VlcPlayerClickListener3(this,selectedLink,title,episodes,dialog));
                            mxplayer.setOnClickListener(new PlayInMxPlayerListener(this,selectedLink,title,episodes,dialog));
                            // The easyPlex option receives the captured index instead of the
                            // title.
                            easyPlex.setOnClickListener(new EpisodeSelectListener2(this,episodes,selectedLink,index,dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            View close = dialog.findViewById(R.id.bt_close);
                            // The close button dismisses the dialog through its own listener; the
                            // same layout parameters are applied again after the second show.
                            close.setOnClickListener(new DialogDismissListener2(dialog));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                        }else{
                            LatestEpisodesAdapter.EpisodeListCallback.openStreamChooser(holder,episodes,selectedLink,index);
                        }
                    }
                    // Returning here keeps a non-null link from also reaching the YoutubePlayer
                    // fallback.
                    return;
                }
            }
            // Reached when the entry or its b value is null; the episode's own link is played
            // instead of an extracted one.
            Intent video = new Intent(holder.outer.context, YoutubePlayer.class);
            video.putExtra("link", episodes.getLink());
            holder.outer.context.startActivity(video);
            return;
        }
        {
            // The same fallback covers a null array.
            Intent video = new Intent(holder.outer.context, YoutubePlayer.class);
            video.putExtra("link", episodes.getLink());
            holder.outer.context.startActivity(video);
        }
    }
}
