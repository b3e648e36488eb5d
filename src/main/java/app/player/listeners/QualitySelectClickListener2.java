/*
 * On click, plays one episode through the callback's callbackOwner.playEpisode and then hides the
 * dialog. It passes the episode, its position and the b field of the option at optionIndex. All of
 * these values are fixed at construction.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

import java.util.ArrayList;

public final class QualitySelectClickListener2 implements View.OnClickListener {
    public final QualityPickCallback callback;
    public final Episode episode;

    public final int position;

    public final ArrayList options;

    public final int optionIndex;

    public final Dialog dialog;

    public QualitySelectClickListener2(QualityPickCallback callback, Episode episode, int position, ArrayList arrayList, int optionIndex, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
        this.options = arrayList;
        this.optionIndex = optionIndex;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QualityPickCallback callback = this.callback;
        Episode episode = this.episode;
        int position = this.position;
        ArrayList arrayList = this.options;
        int optionIndex = this.optionIndex;
        Dialog dialog = this.dialog;
        // optionIndex must be within the option list's bounds. Otherwise get throws
        // IndexOutOfBoundsException and the dialog is not hidden.
        callback.callbackOwner.playEpisode(episode, position, ((c.m.a.d.a) arrayList.get(optionIndex)).b);
        dialog.hide();
    }
}
