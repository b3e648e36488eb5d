/*
 * Acts on the choice of entry i in a list of stream sources. With external players enabled in
 * settings, it opens a bottom sheet offering four players for that source; otherwise it plays
 * source i directly with the presenter's subtitle url. mSources and mTitles are indexed by the
 * same i, so they must line up.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {

    public final QualityLoadCallback owner;
    public final ArrayList mSources;
    public final CharSequence[] mTitles;
    public final Media mMedia;

    public StreamChoiceListener2(QualityLoadCallback owner, ArrayList mSources, CharSequence[] mTitles, Media mMedia) {
        this.owner = owner;
        this.mSources = mSources;
        this.mTitles = mTitles;
        this.mMedia = mMedia;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityLoadCallback owner = this.owner;
        ArrayList mSources = this.mSources;
        CharSequence[] mTitles = this.mTitles;
        Media mMedia = this.mMedia;
        // Only the value 1 enables the sheet; any other value plays directly.
        if (owner.actions.presenter.settings.getSettings().getExternalPlayers() == 1) {
            // Let the user pick the player in a bottom dialog
            Dialog dialog = new Dialog(owner.actions.presenter.context);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, params);
            // The sheet fills the window and is anchored to the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            // Each option gets the same source index i. The VLC, MX and in-app options also
            // receive the sheet dialog; the web-cast option does not.
            LinearLayout easyplexLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast))
                    .setOnClickListener(new WebCastClickListener2(owner, mSources, i, mTitles, mMedia));
            vlcLayout.setOnClickListener(new VlcPlayerClickListener(owner, mSources, i, mTitles, mMedia, dialog));
            mxPlayerLayout.setOnClickListener(new MxPlayerUnitListener(owner, mSources, i, mTitles, mMedia, dialog));
            easyplexLayout.setOnClickListener(new QualitySelectListener(owner, mMedia, mSources, i, dialog));
            dialog.show();
            // The params built above take effect only once set on the window here.
            dialog.getWindow().setAttributes(params);
            // The close button only dismisses the sheet.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Source i is cast to c.m.a.d.a, and its b is passed as the stream along with the
            // presenter's subtitleUrl.
            owner.actions.playAnimeStream(mMedia, ((c.m.a.d.a) mSources.get(i)).b, owner.actions.presenter.subtitleUrl);
        }
    }
}
