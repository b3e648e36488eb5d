/*
 * Handles the delete control in the anime removal dialog. It wraps an AnimeRemoveTask for the
 * row's item, passes it through the k.d.o call chain, keeps the returned handle in the adapter's
 * disposables and then closes the dialog.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Animes;

final /* synthetic */ class AnimeDeleteConfirmListener implements android.view.View.OnClickListener {
    private final AnimeHistoryAdapter.AnimeViewHolder arg$1;
    private final Animes arg$2;
    private final Dialog arg$3;

    /**
     * The dialog is captured only so it can be dismissed once the task has been handed off.
     */
    AnimeDeleteConfirmListener(AnimeHistoryAdapter.AnimeViewHolder animeViewHolder, Animes animes, Dialog dialog) {
        this.arg$1 = animeViewHolder;
        this.arg$2 = animes;
        this.arg$3 = dialog;
    }

    public void onClick(View view) {
        AnimeHistoryAdapter.AnimeViewHolder animeViewHolder = this.arg$1;
        Animes animes = this.arg$2;
        Dialog dialog = this.arg$3;
        animeViewHolder.adapter.disposables.b(new k.d.o.f.e.a.a(new AnimeRemoveTask(animeViewHolder, animes)).d(k.d.o.h.a.b_3).a());
        dialog.dismiss();
    }
}
