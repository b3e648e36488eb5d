/*
 * Builds a five-entry aspect ratio list from string resources and shows it in a dialog of items. A
 * tap on an item is handled by AspectRatioSelectListener, which gets the same list.
 */
package app.settings.listeners;

import android.view.View;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class AspectRatioDialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    /**
     * Opens a dialog that lets the user pick an aspect ratio for the video player.
     *
     * @param v the View that was clicked
     */
    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Entry order sets the index the dialog reports: 0 is player_default, 2 is player_169 and
        // 4 is player_room.
        ArrayList aspectRatios = new ArrayList();
        aspectRatios.add(activity.getString(R.string.player_default));
        aspectRatios.add(activity.getString(R.string.player_43));
        aspectRatios.add(activity.getString(R.string.player_169));
        aspectRatios.add(activity.getString(R.string.player_fullscreen));
        aspectRatios.add(activity.getString(R.string.player_room));

        // items holds the same strings in the same order, while the listener gets the list itself,
        // so a tap on row i stores aspectRatios.get(i).
        String[] items = new String[aspectRatios.size()];

        for (int i = 0; i < aspectRatios.size(); i++) {
            items[i] = String.valueOf(aspectRatios.get(i));
        }

        e.b.c.f_2.a builder = new e.b.c.f_2.a(activity, R.style.MyAlertDialogTheme);
        AlertController.b params = builder.a;
        params.d = "Aspect Ratio..";
        params.m = true;
        AspectRatioSelectListener listener = new AspectRatioSelectListener(activity, aspectRatios);
        params.p = items;
        params.r = listener;
        builder.e();
    }

    public AspectRatioDialogClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

}
