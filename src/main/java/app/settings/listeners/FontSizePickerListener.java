/*
 * Builds a picker dialog of seven subtitle sizes on each click. The same ArrayList goes to
 * SubtitleSizeListener, so the index of a tapped row maps straight back to the string to save.
 */
package app.settings.listeners;

import android.view.View;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class FontSizePickerListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public FontSizePickerListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        // Values are strings with an "f" suffix and are stored exactly as written. Their order
        // here is the row order and the index the listener receives.
        ArrayList sizes = new ArrayList<>();
        sizes.add("10f");
        sizes.add("12f");
        sizes.add("14f");
        sizes.add("16f");
        sizes.add("20f");
        sizes.add("24f");
        sizes.add("30f");
        // labels copies the list one to one, so labels[i] equals sizes.get(i). For example, index
        // 3 is "16f".
        String[] labels = new String[sizes.size()];
        for (int i = 0; i < sizes.size(); i++) {
            labels[i] = String.valueOf(sizes.get(i));
        }
        e.b.c.f_2.a builder = new e.b.c.f_2.a(activity, R.style.MyAlertDialogTheme);
        AlertController.b alertParams = builder.a;
        alertParams.d = "Font Size..";
        alertParams.m = true;
        // The listener shares this exact list rather than a copy of labels, which keeps index
        // lookups aligned.
        SubtitleSizeListener listener = new SubtitleSizeListener(activity, sizes);
        alertParams.p = labels;
        alertParams.r = listener;
        builder.e();
    }
}
