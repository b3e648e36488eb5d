/*
 * Receives a loaded list of quality entries and either asks the user to pick one through a list
 * dialog or plays the first entry straight away. It shows a short toast when the list is null in
 * dialog mode and another when loading reports an error.
 */
package app.player.dialogs;

import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

public class QualityLoadCallback implements c.m.a.c_2.a {
    public final MediaActions actions;
    public final Media media;

    public QualityLoadCallback(MediaActions mediaActions, Media media) {
        this.actions = mediaActions;
        this.media = media;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> list, boolean showDialog) {
        if (showDialog) {
            if (list != null) {
                // Labels are copied from field a of each entry in list order, so label i and entry
                // i match for StreamChoiceListener2.
                CharSequence[] labels = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    labels[i] = list.get(i).a;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.actions.presenter.context, R.style.MyAlertDialogTheme);
                builder.a.d = this.actions.presenter.context.getString(R.string.select_qualities);
                builder.a.m = true;
                builder.a.p = labels;
                builder.a.r = new StreamChoiceListener2(this, list, labels, this.media);
                builder.e();
                return;
            }
            Toast.makeText(this.actions.presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without a dialog the first entry is played, so this path expects a non-null list with at
        // least one entry.
        MediaActions mediaActions = this.actions;
        mediaActions.playSerieStream(this.media, list.get(0).b, mediaActions.presenter.subtitleUrl);
    }

    @Override
    public void onError() {
        Toast.makeText(this.actions.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
