/*
 * Click listener for the in-app option of the chooser sheet: it calls the static openPlayer helper
 * with the handler's owner, the media, its position and the string given as title, then hides the
 * sheet.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

public final class PlayerLaunchClickListener implements View.OnClickListener{
    public final LinkPlayerHandler handler;

    public final  Media media;

    public final  int position;

    public final String title;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        LinkPlayerHandler handler = this.handler;
        Media media = this.media;
        int position = this.position;
        String title = this.title;
        Dialog dialog = this.dialog;
        // In LinkPlayerHandler the title argument receives the selected track and position
        // receives the video index.
        StreamLoader.AnimeDetailsFragmentHolder.openPlayer(handler.owner, media, position, title);
        dialog.hide();
    }

    public PlayerLaunchClickListener(LinkPlayerHandler handler, Media media, int position, String title,
                                                  Dialog dialog) {
        this.handler = handler;
        this.media = media;
        this.position = position;
        this.title = title;
        this.dialog = dialog;
    }
}
