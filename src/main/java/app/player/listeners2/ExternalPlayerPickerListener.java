/*
 * Builds a choice dialog of three fixed external player names, using the app's alert dialog style
 * and a title from a string resource. The same list goes to a chooser listener that acts on the
 * picked entry, and an open cast helper is hidden afterwards.
 */
package app.player.listeners2;

import android.view.View;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

/**
 * Listens for interaction with the "Pick External Player" button.
 */
public final class ExternalPlayerPickerListener implements
        View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public ExternalPlayerPickerListener(EasyPlexMainPlayer mainPlayer) {
        this.player = mainPlayer;
    }

    @Override
    public final void onClick(View v) {
        EasyPlexMainPlayer activity = player;
        // One list backs both the dialog labels and the chooser listener, so the order of the
        // names is the order of the selectable positions.
        ArrayList players = new ArrayList();
        players.add("VLC");
        players.add("MX PLAYER");
        players.add("Web Video Caster");
        // Copies each name into an array through String.valueOf, giving the dialog its item labels
        // in list order.
        String[] items = new String[players.size()];
        for (int i = 0; i < players.size(); i++) {
            items[i] = String.valueOf(players.get(i));
        }
        e.b.c.f_2.a builder = new e.b.c.f_2.a(activity, R.style.MyAlertDialogTheme);
        String title = activity.getString(R.string.choose_your_launch_player);
        AlertController.b params = builder.a;
        params.d = title;
        params.m = true;
        ExternalPlayerChooserListener externalPlayerChooserListener = new ExternalPlayerChooserListener(activity, players);
        params.p = items;
        params.r = externalPlayerChooserListener;
        builder.e();
        // The helper is hidden only after the dialog has been requested; a null helper is skipped.
        if (player.castHelper != null) {
            player.castHelper.hide();
        }
    }
}
