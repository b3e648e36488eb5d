/*
 * Counts down to the next media item and decides at the end how it may be played. While it runs,
 * each tick repaints the up-next panel (countdown, rating, overview, backdrop images, year, title,
 * genre) and reveals it. When time runs out, onFinish checks the media's videos, its premium
 * value, TextBuilders.getAdSize and the watch-ads-to-unlock setting. It then plays the item
 * through EasyPlexMainPlayer.playMediaItem, shows a no-stream or premium dialog, or offers a
 * watch-to-unlock dialog.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import app.util.AppRequestManager;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

public class NextEpisodeTimer2 extends CountDownTimer {
    public final Media media;
    public final CountdownMediaObserver owner;

    public NextEpisodeTimer2(CountdownMediaObserver countdownMediaObserver, long millis, long s, Media media) {
        super(millis, s);
        owner = countdownMediaObserver;
        this.media = media;
    }

    @Override
    public void onFinish() {
        // This is checked first, so media without videos never reaches a play branch.
        if (media.getVideos().isEmpty()) {
            DialogPresenter.showNoStreamDialog(owner.owner.player);
        } else if(media.getPremium() == 1&& (TextBuilders.getAdSize(owner.owner.player.mainConfig) == 1)) {
            owner.owner.player.adConfig.getToken();
            EasyPlexMainPlayer.playMediaItem(owner.owner.player,media);
        } else if (owner.owner.player.playerConfig.getSettings().getWatchAdsToUnlock() == 1
                &&media.getPremium() != 1
                && (TextBuilders.getAdSize(owner.owner.player.mainConfig) == 0)) {
            // Offer to unlock the media by watching an ad or going premium
            EasyPlexMainPlayer player = owner.owner.player;
            Media nextMedia = media;
            int defaultValue = EasyPlexMainPlayer.DEFAULT_VALUE;
            Objects.requireNonNull(player);
            Dialog dialog = new Dialog(player);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Not cancelable, so the back key does not close it; the three buttons wired below get
            // the dialog so their listeners can act on it.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
            TextBuilders.copyDialogParams(dialog, params);
            // Width and height are set after the two helpers, so WRAP_CONTENT overrides whatever
            // size they left. The params reach the window only through setAttributes after show.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsListener(player, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(player, nextMedia, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (owner.owner.player.playerConfig.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            EasyPlexMainPlayer.playMediaItem(owner.owner.player, media);
        } else if ((TextBuilders.getAdSize(owner.owner.player.mainConfig) == 1)&&  media.getPremium() == 0) {
            EasyPlexMainPlayer.playMediaItem(owner.owner.player, media);
        }else {
            DialogPresenter.showPremiumDialog(owner.owner.player);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the seconds: 9600 ms left shows "Up Next in : 9 s".
        owner.owner.player.binding.countText.setText(new StringBuilder("Up Next in : ")
                .append(millisUntilFinished / ((long) 1000)).append(" s").toString());
        // Every tick repeats all of this, including both image loads.
        TextBuilders.setRating(media, 2, owner.owner.player.binding.nextRatingBar);
        TextBuilders.setTextFromRating(media, owner.owner.player.binding.nextRatingText);
        owner.owner.player.binding.nextOverviewText.setText(media.getOverview());
        // The same backdrop is requested twice, once for the cover view and once for the
        // thumbnail, with the same placeholder drawable passed to both.
        Objects.requireNonNull(owner.owner.player,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        ((AppRequestManager) c.g.a.c_2.c(owner.owner.player).h
                .b(owner.owner.player)).i()
                .loadUrl(media.getBackdropPath())
                .d()
                .u(R.drawable.placehoder_episodes)
                .R(c.g.a.o.u.c.g_2.b())
                .useDiskCacheStrategy(c.g.a.o.s.k_2.a_4)
                .M(owner.owner.player.binding.nextCoverImage);
        Objects.requireNonNull(owner.owner.player,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        ((AppRequestManager) c.g.a.c_2.c(owner.owner.player).h
                .b(owner.owner.player)).i()
                .loadUrl(media.getBackdropPath())
                .d()
                .u(R.drawable.placehoder_episodes)
                .useDiskCacheStrategy(c.g.a.o.s.k_2.a_4)
                .R(c.g.a.o.u.c.g_2.b())
                .M(owner.owner.player.binding.nextThumbnailImage);
        if (media.getReleaseDate() != null) {
            SimpleDateFormat fromdate = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat todate = new SimpleDateFormat("yyyy");
            try {
                // The date is cut to its year, so "2021-03-05" becomes "2021". On a ParseException
                // the stack trace is logged and the earlier text stays.
                Date dateFromDate = fromdate.parse(media.getReleaseDate());
                owner.owner.player.binding.nextInfoText.setText(todate.format(dateFromDate));
            } catch (ParseException e) {
                u.a.a.a("%s", Arrays.toString(e.getStackTrace()));
            }
        } else {
            // A missing date clears the text, so the year of an earlier item is not left behind.
            owner.owner.player.binding.nextInfoText.setText("");
        }
        owner.owner.player.binding.nextTitleText.setText(media.getTitle());
        // Each genre overwrites the same view: with Drama then Crime the text ends as Crime, and
        // an empty list leaves it untouched.
        for (Genre genre : media.getGenres()) {
            owner.owner.player.binding.nextGenreText.setText(genre.getName());
        }
        // Swaps the loader for the filled panel once its fields are set.
        owner.owner.player.binding.nextEpisodeLoader.setVisibility(View.GONE);
        owner.owner.player.binding.nextEpisodeInfo.setVisibility(View.VISIBLE);
        owner.owner.player.binding.nextEpisodeButtons.setVisibility(View.VISIBLE);
    }
}
