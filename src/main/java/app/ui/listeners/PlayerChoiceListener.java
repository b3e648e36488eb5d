/*
 * Handles the pick of a stream source in an episode quality list. When a cast session is
 * connected, the chosen url is cast; otherwise the external-players setting decides between
 * playing in the app at once and showing a bottom sheet of player choices. Each of the four player
 * options in that sheet is built with the same source list, index and episode, so all of them act
 * on the same pick.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.google.android.gms.cast.framework.CastSession;
import extractor.model.QualityOption;
import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final CharSequence[] titles;

    @Override
    public final void onClick(DialogInterface dialogInterface, int sourceIndex) {
        QualityChoiceCallback callback = this.owner;
        LatestEpisodes episode = this.episode;
        ArrayList<QualityOption> sources = this.sources;
        CharSequence[] charSequences = this.titles;

        // A null session and an unconnected one both count as no cast device, so playback stays on
        // the phone.
        CastSession castContext = TextBuilders.getCastContext(callback.owner.outer.context);
        if(castContext == null || !castContext.isConnected()) {
            // Any value other than 1 plays in the app right away; for example 0 plays the url at
            // sourceIndex, while 1 shows the player sheet.
            if(callback.owner.outer.settingsManager.getSettings().getExternalPlayers() != 1) {
                callback.owner.playEpisode(episode, (sources.get(sourceIndex)).url, 0);
            }
            else {
                Dialog castToTVDialog = new Dialog(callback.owner.outer.context);
                // The params object is obtained through helpers from the dialog set up with the
                // dialog_bottom_stream layout, then adjusted below before it is applied to the
                // window.
                WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                        TextBuilders.showConfiguredWindow(castToTVDialog, 1, R.layout.dialog_bottom_stream, false));
                TextBuilders.copyDialogParams(castToTVDialog, params);
                // A full-size dialog anchored to the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                View findViewById = castToTVDialog.findViewById(R.id.vlc);
                LinearLayout vlcLayout = (LinearLayout)findViewById;
                findViewById = castToTVDialog.findViewById(R.id.mxPlayer);
                LinearLayout mxPlayerLayout = (LinearLayout)findViewById;
                findViewById = castToTVDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout easyPlayerLayout = (LinearLayout)findViewById;
                findViewById = castToTVDialog.findViewById(R.id.webCast);
                ((LinearLayout)findViewById).setOnClickListener(new CastAppClickListener(callback, sources, sourceIndex, charSequences, episode));
                vlcLayout.setOnClickListener(new VlcClickListener2(callback, sources, sourceIndex, charSequences, episode, castToTVDialog));
                mxPlayerLayout.setOnClickListener(new ExternalPlayerListener(callback, sources, sourceIndex, charSequences, episode, castToTVDialog));
                easyPlayerLayout.setOnClickListener(new EpisodeChoiceClickListener(callback, episode, sources, sourceIndex, castToTVDialog));
                // The window attributes are applied after show, once the dialog's window exists.
                castToTVDialog.show();
                castToTVDialog.getWindow().setAttributes(params);
                View closeButton = castToTVDialog.findViewById(R.id.bt_close);
                // The close button gets a listener that holds only this sheet.
                closeButton.setOnClickListener(new DialogCancelListener(castToTVDialog));
                castToTVDialog.show();
                castToTVDialog.getWindow().setAttributes(params);
            }
        }else {
            // Casting goes through a static helper on the episode-list callback, given the owner,
            // the episode, the live session and the url of the chosen source.
            LatestEpisodesAdapter.EpisodeListCallback.castEpisode(callback.owner, episode, castContext, (sources.get(sourceIndex)).url);
        }
    }

    public PlayerChoiceListener(QualityChoiceCallback qualityChoiceCallback, LatestEpisodes latestEpisodes, ArrayList arrayList, CharSequence[] charSequenceArr) {
        this.owner = qualityChoiceCallback;
        this.episode = latestEpisodes;
        this.sources = arrayList;
        this.titles = charSequenceArr;
    }
}
