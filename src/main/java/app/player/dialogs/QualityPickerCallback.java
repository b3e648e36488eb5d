/*
 * Receives the result of a quality lookup for a media item and acts on it. For HLS results it
 * lists each link in a cancelable AlertDialog and leaves the choice to StreamChoiceListener.
 * Otherwise it plays the first link in-app through parent.playAnimeStream with the presenter's
 * subtitle URL. Errors only show a short toast.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public class QualityPickerCallback extends MediaActionsPresenter.MediaActions.QualityHost {

    public final MediaActionsPresenter.MediaActions parent;
    public final Media media;


    public QualityPickerCallback(MediaActionsPresenter.MediaActions parent, Media media){
        // QualityHost is an inner class of MediaActions, so the qualified parent.super() call
        // binds the superclass to this parent instance.
        parent.super();
        this.parent = parent;
        this.media = media;
    }


    @Override
    public void a(ArrayList<c.m.a.d.a> links, boolean isHls) {

        if(isHls){

            if (links != null) {
                // title[i] is field a of links.get(i), so a picked row position is also an index
                // into links.
                CharSequence[] title = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    title[i] = links.get(i).a;
                }

                AlertDialog.Builder builder2 = new AlertDialog.Builder(parent.presenter.context, R.style.MyAlertDialogTheme);
                builder2.setTitle(parent.presenter.context.getString(R.string.select_qualities));
                builder2.setCancelable(true);
                builder2.setItems(title, new StreamChoiceListener(this, links, title, this.media));
                builder2.show();

            } else {
                Toast.makeText(parent.presenter.context, "NULL", Toast.LENGTH_SHORT).show();

            }
        }else{
            // The null check covers only the HLS branch; here a null list throws
            // NullPointerException and an empty one throws IndexOutOfBoundsException.
            parent.playAnimeStream(media, links.get(0).b, parent.presenter.subtitleUrl);

            u.a.a.c("URL IS :" + links.get(0).b);

        }

    }

    @Override
    public void onError() {

        Toast.makeText(parent.presenter.context, "Error", Toast.LENGTH_SHORT).show();

    }


}
