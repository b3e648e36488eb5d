/*
 * Given one Media item and the owner's actions at construction; both outcomes end in
 * owner.playSerieStream with the chosen link's url and the presenter's subtitleUrl, either at once
 * or after a quality dialog.
 */
package app.player.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.core.ui.adapter.MediaActionsPresenter;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

import lib.extractor.LinkExtractor;
import lib.extractor.model.VideoLink;

/**
 * Receives the host links resolved for a hosted video. With several qualities the user picks one by
 * its label; otherwise the first link plays in the player.
 */
public class ExtractedLinkListener implements LinkExtractor.Listener {

    public final MediaActionsPresenter.MediaActions owner;

    public final Media media;

    public ExtractedLinkListener(MediaActionsPresenter.MediaActions owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onExtracted(ArrayList<VideoLink> links, boolean multipleQualities) {
        if (multipleQualities) {
            // Labels keep list order, so a picked position maps back to the same link.
            CharSequence[] labels = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                // Example: qualities 1080p, 720p and 360p become dialog rows 0 to 2, and tapping
                // row 1 plays the 720p link's url.
                labels[i] = links.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.getPresenter().getContext(), R.style.MyAlertDialogTheme);
            builder.setTitle(owner.getPresenter().getContext().getString(R.string.select_qualities));
            // Back or a tap outside closes the dialog, and nothing is played.
            builder.setCancelable(true);
            // subtitleUrl is read when the row is tapped, not when the dialog opens, so a value
            // set in the meantime is used.
            builder.setItems(labels, (dialog, which) -> owner.playSerieStream(media, links.get(which).url, owner.getPresenter().subtitleUrl));
            builder.show();
        } else {
            // Relies on at least one link: on an empty list get(0) throws
            // IndexOutOfBoundsException.
            owner.playSerieStream(media, links.get(0).url, owner.getPresenter().subtitleUrl);
        }
    }

    @Override
    public void onError() {
        // Only a short toast is shown; nothing is played and no retry is made.
        Toast.makeText(owner.getPresenter().getContext(), "Error", Toast.LENGTH_SHORT).show();
    }
}
