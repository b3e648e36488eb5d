/*
 * Starts the DownloadList screen from settings with an explicit intent on each click. Settings is
 * not finished, so it stays beneath the new screen.
 */
package app.settings.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.download.DownloadList;
import com.velrenor.ui.settings.SettingsActivity;

public final class DownloadListListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public DownloadListListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, DownloadList.class));
    }
}
