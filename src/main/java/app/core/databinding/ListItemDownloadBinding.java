/*
 * Holds the views of one downloads-list row, found once by id at inflation. Field names need not
 * match the ids; backButton, for example, is download_delete.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velrenor.R;

/**
 * View binding of one row of the downloads list (list_item_download).
 */
public final class ListItemDownloadBinding {
    public final LinearLayout playerContainer;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final TextView durationText;
    public final ProgressBar progressBar;
    public final ImageView infoHistory;
    public final ImageView backButton;
    public final View anchor;

    private ListItemDownloadBinding(View root) {
        // The inflated root is both playerContainer and what getRoot returns. It must be a
        // LinearLayout, or the cast fails.
        playerContainer = (LinearLayout) root;
        thumbnailImage = root.findViewById(R.id.download_thumbnail);
        titleText = root.findViewById(R.id.download_title);
        durationText = root.findViewById(R.id.download_duration);
        progressBar = root.findViewById(R.id.download_progress);
        infoHistory = root.findViewById(R.id.download_info);
        backButton = root.findViewById(R.id.download_delete);
        anchor = root.findViewById(R.id.download_anchor);
    }

    public static ListItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true makes the inflater return the parent view, so the parent,
        // not the row, would be cast to LinearLayout.
        return new ListItemDownloadBinding(inflater.inflate(R.layout.list_item_download, parent, attachToParent));
    }

    public View getRoot() {
        return playerContainer;
    }
}
