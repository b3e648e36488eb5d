/*
 * Looks up the row's views once at inflation and keeps them in final fields, so an adapter can
 * bind data without repeated findViewById calls.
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
 * View binding of one download in the home screen row (item_download_home).
 */
public final class ItemDownloadHomeBinding {
    public final LinearLayout rootLayout;
    public final ImageView itemMovieImage;
    public final ProgressBar resumeProgressBar;
    public final TextView movieTitle;
    public final ImageView infoHistory;
    public final ImageView deleteFromHistory;
    public final View anchorView;

    private ItemDownloadHomeBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        rootLayout = (LinearLayout) root;
        // findViewById returns null when the layout lacks that id, and the null then stays in the
        // final field.
        itemMovieImage = root.findViewById(R.id.download_home_image);
        resumeProgressBar = root.findViewById(R.id.download_home_progress);
        movieTitle = root.findViewById(R.id.download_home_title);
        infoHistory = root.findViewById(R.id.download_home_info);
        deleteFromHistory = root.findViewById(R.id.download_home_delete);
        anchorView = root.findViewById(R.id.download_home_anchor);
    }

    public static ItemDownloadHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent rather than the row, so the
        // constructor would receive and cast the parent.
        return new ItemDownloadHomeBinding(inflater.inflate(R.layout.item_download_home, parent, attachToParent));
    }

    public View getRoot() {
        return rootLayout;
    }
}
