/*
 * Dialog click handler that streams the chosen quality entry through the holder of an
 * EmbedPlayerListener2.
 */
package app.player.adapters;

import android.content.DialogInterface;

import episodes.Episode;

import java.util.ArrayList;

public final class QualityClickListener3 implements DialogInterface.OnClickListener {
    public final EmbedPlayerListener2 listener;

    public final ArrayList qualities;

    public final Episode episode;

    public final int position;

    public QualityClickListener3(EmbedPlayerListener2 listener, ArrayList qualities, Episode episode, int position) {
        this.listener = listener;
        this.qualities = qualities;
        this.episode = episode;
        this.position = position;
    }

    /**
     * which indexes qualities directly, so the dialog must list entries in the same order. Tapping
     * the third label gives which 2 and streams entry 2's b. Every entry must be a c.m.a.d.a, or
     * the cast throws.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EmbedPlayerListener2 listener = this.listener;
        ArrayList qualities = this.qualities;
        Episode episode = this.episode;
        int position = this.position;
        u.a.a.c("URL IS :" + ((c.m.a.d.a) qualities.get(which)).b);
        listener.viewHolder.startStream(episode, ((c.m.a.d.a) qualities.get(which)).b, position);
    }
}
