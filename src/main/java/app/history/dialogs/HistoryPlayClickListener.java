/*
 * Decides how tapping a history entry starts playback, using the entry's premium flag, the
 * settings value read through getAdSize and the watch-ads config value. It either plays at once,
 * offers a bottom dialog to watch an ad or go pro, or shows the premium dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder holder;
    public final History history;

    public HistoryPlayClickListener(HistoryAdapter.HistoryViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        // Premium items play only when the subscription status is 1, and the stored token is
        // read first.
        if (history.getPremium() == 1 && TextBuilders.getAdSize(holder.adapter.settingsProvider) == 1) {
            holder.adapter.sessionProvider.getToken();
            holder.playHistoryItem(history);
        } else if (holder.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 1 && history.getPremium() != 1
                && TextBuilders.getAdSize(holder.adapter.settingsProvider) == 0) {
            // Offer watching an ad or subscribing before playback
            Dialog dialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_subscribe, false));
            TextBuilders.copyDialogParams(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; these params reach the window only
            // through setAttributes after show.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // Each button's listener receives the dialog; the ad button's listener also receives
            // the holder and the entry.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(holder, history, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(holder, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (holder.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 0 && history.getPremium() == 0) {
            holder.playHistoryItem(history);
        } else if (TextBuilders.getAdSize(holder.adapter.settingsProvider) == 1 && history.getPremium() == 0) {
            holder.playHistoryItem(history);
        } else {
            // Reached for any combination not matched above, including flag values other than 0
            // and 1.
            DialogPresenter.showPremiumDialog(holder.adapter.context);
        }
    }
}
