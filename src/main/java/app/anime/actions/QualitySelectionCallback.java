package app.anime.actions;

import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.animes.AnimeDetailsActivity.AdapterHolder;

import java.util.ArrayList;

import content.home.AnimeDetailsResponse;

/**
 * Callback for selecting the video quality and then playing it in external players or
 * internal player.
 */

public class QualitySelectionCallback implements c.m.a.c_2.a {

    public final AdapterHolder host;
    public final AnimeDetailsResponse source;

    public QualitySelectionCallback(AdapterHolder host, AnimeDetailsResponse source) {
        this.host = host;
        this.source = source;
    }

    /**
     * With z true, the user picks from a quality dialog. With z false, the first option plays
     * straight away.
     */
    @Override
    public void a(ArrayList<c.m.a.d.a> arrayList, boolean z) {
        // Video Array List on Selecting The Episode on the Servers

        // Condition is z true if when the source Contains multiple Qualities
        if (z) {
            if (arrayList != null) {
                // This loop has an empty body and has no effect.
                for (c.m.a.d.a option : arrayList) {
                }
                // Dialog labels keep the same order as arrayList, so a clicked index maps straight
                // back to its option.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = (arrayList.get(i)).a;
                }

                // Quality Dialog based on the List of Video Quality options
                e.b.c.f_2.a builder = new e.b.c.f_2.a(host.activity, R.style.MyAlertDialogTheme);
                builder.a.d = host.activity.getString(R.string.select_qualities);
                builder.a.m = true;
                builder.a.p = charSequenceArr;
                builder.a.r = new PlayerPickerListener(this, arrayList, host.history, source, host.media);
                builder.e();
            } else {
                Toast.makeText(host.activity, "NULL", Toast.LENGTH_SHORT).show();
            }

        }

        // Condition if when source contains only single quality video
        else {
            // Assumes a non-null, non-empty list; null or empty throws here rather than showing
            // the "NULL" toast used in the z branch.
            String link = arrayList.get(0).b;
            AnimeDetailsActivity.launchPlayerWithLink(host.activity, link, host.history, source, host.media);
            u.a.a.c("URL IS :%s", arrayList.get(0).b);
        }

    }

    @Override
    public void onError() {
        Toast.makeText(host.activity, "Error", Toast.LENGTH_SHORT).show();
    }


}
