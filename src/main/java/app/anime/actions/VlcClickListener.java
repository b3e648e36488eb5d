/*
 * Opens the selected stream link in an external player app through an ACTION_VIEW intent aimed at
 * that app's package. A header bundle with the User-Agent from the activity's appConfig is
 * attached under two extra keys. The quality dialog is hidden only after a successful launch; if
 * the app is not installed its store page opens and the dialog stays.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.History;
import extractor.model.QualityOption;

import java.util.ArrayList;

public final class VlcClickListener implements View.OnClickListener {
    public final QualityCallback holder;

    /**
     * Holds QualityOption entries; index must be in range or get throws IndexOutOfBoundsException.
     */
    public final ArrayList links;

    public final int index;

    public final History history;

    public final Dialog dialog;

    public VlcClickListener(QualityCallback holder, ArrayList links,
                            int i, History history, Dialog dialog) {
        this.holder = holder;
        this.links = links;
        this.index = i;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putHistoryExtra(((QualityOption) links.get(index)).url, intent, "video/*",
                        "org.videolan.vlc", history, "title"));
        // Only User-Agent is added here, unlike the cast listener, which also sends Referer.
        TextBuilders.putStringBundle(holder.owner.activity.appConfig, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            holder.owner.activity.startActivity(intent);
            // hide runs only if startActivity does not throw, so a failed launch leaves the dialog
            // on screen.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            holder.owner.activity.startActivity(marketIntent);
        }
    }
}
