/*
 * On each click, builds a picker dialog listing seven subtitle background colors. It passes the
 * same ArrayList to SubtitleBackgroundListener, so the index of a tapped row resolves to the color
 * name to store.
 */
package app.settings.listeners;

import android.view.View;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubtitleColorPickerListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SubtitleColorPickerListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        // Index 0, "Transparent", matches the default that SubtitleBackgroundListener shows when
        // nothing is saved yet.
        ArrayList colors = new ArrayList<>();
        colors.add("Transparent");
        colors.add("Black");
        colors.add("Grey");
        colors.add("Red");
        colors.add("Yellow");
        colors.add("Green");
        colors.add("Blue");
        // labels mirrors colors in order, keeping each row's index aligned with the list the
        // listener reads.
        String[] labels = new String[colors.size()];
        for (int i = 0; i < colors.size(); i++) {
            labels[i] = String.valueOf(colors.get(i));
        }
        e.b.c.f_2.a builder = new e.b.c.f_2.a(activity, R.style.MyAlertDialogTheme);
        AlertController.b alertParams = builder.a;
        alertParams.d = "Backgrond Font Color..";
        alertParams.m = true;
        // The listener gets the list itself, so which maps to colors.get(which).
        SubtitleBackgroundListener listener = new SubtitleBackgroundListener(activity, colors);
        alertParams.p = labels;
        alertParams.r = listener;
        builder.e();
    }
}
