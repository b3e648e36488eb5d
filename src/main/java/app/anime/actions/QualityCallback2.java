/*
 * Receives the quality options found for an episode download. With twoStep set, the user picks one
 * from an alert dialog; otherwise the first entry goes straight to the holder's download options.
 */
package app.anime.actions;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;

import episodes.Episode;

import java.util.ArrayList;

public class QualityCallback2 implements c.m.a.c_2.a {
    public final DetailActionHandler.EpisodeViewHolder owner;
    public final Episode episode;

    public QualityCallback2(DetailActionHandler.EpisodeViewHolder owner, Episode episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> options, boolean twoStep) {
        // Without twoStep, the first option's b is used directly, so the list must hold at least
        // one entry.
        if (twoStep) {
            // A null list with twoStep only shows a "NULL" toast.
            if (options!=null){
                // Each option's a field becomes one item title, in list order, so a clicked index
                // maps back to the same option.
                CharSequence[] TitleOption = new CharSequence[options.size()];

                for (int i =0; i < options.size(); ++i)
                    TitleOption[i] = options.get(i).a;
                e.b.c.f_2.a builder = new e.b.c.f_2.a(owner.handler.context, R.style.MyAlertDialogTheme);
                builder.a.d = owner.handler.context.getString(R.string.select_qualities);
                AlertController.b configuration = builder.a;
                configuration.m = true;
                Episode episode = this.episode;
                // DownloadSourceSelectListener gets the whole list so it can resolve the chosen
                // item.
                DownloadSourceSelectListener clicked = new DownloadSourceSelectListener(this,episode,options);
                configuration.p = TitleOption;
                configuration.r = clicked;
                builder.e();
            }else
                Toast.makeText(owner.handler.context,"NULL",Toast.LENGTH_SHORT).show();
        } else owner.showDownloadOptions(episode, options.get(0).b);
    }

    @Override
    public void onError() {
        Toast.makeText(owner.handler.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
