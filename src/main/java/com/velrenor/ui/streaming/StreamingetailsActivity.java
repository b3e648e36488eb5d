/*
 * Loads one channel's details, offers ways to play it and manages its ads and cast state. onCreate
 * reads the Media from the "movie" extra, calls getPopularMedia with its id and lets
 * MediaDetailsObserver fill the screen from viewModel.mediaState. It sets up ads unless the user
 * is paid. openStreams routes YouTube links to StreamLinkCallback, other links to playMedia when a
 * cast session passes its check, and the rest to launchPlayer. The ad paths end in openStreams
 * too. onResume and onPause register and remove the cast listener and refresh session, which the
 * options menu reads.
 */
package com.velrenor.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;

import app.core.data.repository.MediaRepository;
import app.core.ui.manager.AdsManager;
import app.core.ui.manager.AuthManager;
import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.TokenManager;
import app.databinding.StreamingDetailBinding;
import app.streaming.detail.AdChoiceClickListener;
import app.streaming.detail.BannerAdListener;
import app.streaming.detail.CastIntroTask;
import app.streaming.detail.CastStateListener;
import app.streaming.detail.DetailBannerListener;
import app.streaming.detail.DialogDismissClickListener;
import app.streaming.detail.MediaDetailsObserver;
import app.streaming.detail.OpenSettingsClickListener;
import app.streaming.detail.QueueMenuItemClickListener;
import app.streaming.detail.RewardUnlockListener;
import app.streaming.detail.StreamLinkCallback;
import app.streaming.detail.UnityAdsListener;
import app.util.text.TextBuilders;
import app.viewmodel.actions.StreamingDetailErrorHandler;

import c.a.a.b;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Stream;
import com.velrenor.data.model.media.MediaModel;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.cast.queue.ui.QueueListViewActivity;
import com.velrenor.ui.player.cast.settings.CastPreference;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel;

import e.b.c.g_2;
import e.l.f_2;
import e.s.p0;

import java.util.Random;

/**
 * Details of one live channel (the "movie" extra): poster, texts, related channels, my-list, share
 * and report, and the watch button, which plays the stream (through the ad or premium checks of
 * PlayButtonClickListener) in the app's player, on a cast device, or through YouTube's extractor
 * for YouTube links.
 */
public class StreamingetailsActivity extends g_2 {
    public static int requestCode;
    public static final int REQUEST_CODE = 1;

    public p0 viewModelFactory;
    public SharedPreferences sharedPreferences;
    public SettingsManager settingsManager;
    public MediaRepository mediaRepository;
    public String appSignature;
    public String appPackageName;
    public AuthManager authManager;
    public TokenManager tokenManager;

    public StreamingDetailBinding binding;
    public StreamingDetailViewModel viewModel;
    /**
     * Set once in onCreate from the "movie" parcelable. The screen needs this extra, because
     * media.getId() is called on it at once.
     */
    public Media media;
    /**
     * Built from the same media, with its id passed as both of the first two arguments.
     */
    public Stream stream;
    public boolean mediaLoaded;
    public AdsManager adManager;

    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;
    public UnityAdsListener unityListener;
    public BannerView unityBannerView;
    public Random random;

    // the YouTube format StreamLinkCallback picks: 18 (360p) or 22 (720p)
    public int selectedIndex = 18;
    public c.q.b.e.c.c.b castContext;
    /**
     * Created in onCreate but registered only between onResume and onPause.
     */
    public c.q.b.e.c.c.d_2 castStateListener;
    /**
     * The session as of the last onResume or openStreams call. playMedia and onPrepareOptionsMenu
     * read it without refreshing it.
     */
    public c.q.b.e.c.c.c_2 session;
    public MenuItem castView;
    public c.q.b.e.c.c.e_2 castDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        binding = f_2.e(this, R.layout.activity_streaming_detail);
        media = (Media) getIntent().getParcelableExtra("movie");
        stream = new Stream(media.getId(), media.getId(), media.getPosterPath(), media.getName(),
                media.getBackdropPath(), media.getLink());
        adManager = new AdsManager(sharedPreferences);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        // Only the exact string "720p" switches to format 22. Any other value, or null, keeps 18.
        if ("720p".equals(settingsManager.getConfig().getDefaultYoutubeQuality())) {
            selectedIndex = 22;
        }

        // The loading view shows and the content stays hidden until the details arrive through
        // mediaState.
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.GONE);
        viewModel.disposables.b(viewModel.appRepository.getPopularMedia(media.getId(), settingsManager.getConfig().apiKey)
                .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a())
                .e(viewModel.mediaState::postValue, new StreamingDetailErrorHandler(viewModel)));
        viewModel.mediaState.observe(this, new MediaDetailsObserver(this));

        castContext = c.q.b.e.c.c.b.d(this);
        castStateListener = new CastStateListener(this);
        // Ads are set up only here, at creation. A user who subscribes while the screen is open
        // keeps seeing its ads until the screen is recreated.
        if (!isPaidUser()) {
            setUpAds();
        }
    }

    /** Whether the signed-in user holds a subscription; guests and unpaid users see ads. */
    public boolean isPaidUser() {
        account.SubscriptionInfo user = authManager.getUser();
        // Only a premium value of 1 counts as paid. A null user, a null premium or 0 all mean ads
        // are shown.
        return user != null && user.getPremium() != null && user.getPremium() == 1;
    }

    // banners, the rewarded ad and StartApp as the settings choose
    private void setUpAds() {
        // Each network is used only when the settings give its id or set its flag to 1, and
        // several can be active at once.
        if (settingsManager.getConfig().getStartappId() != null) {
            startAppAd = new StartAppAd(this);
        }
        if (settingsManager.getConfig().getAdUnitIdRewarded() != null) {
            // Loads one rewarded ad ahead of time. rewardedAd stays null until the ad loads and is
            // reset to null if loading fails, which showAdmobAd reports as not ready.
            RewardedAd.load(this, settingsManager.getConfig().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            rewardedAd = null;
                        }
                    });
        }
        if (settingsManager.getConfig().getAppodealBanner() == 1) {
            Appodeal.setBannerViewId(R.id.streaming_banner_view);
            Appodeal.setBannerCallbacks(new BannerAdListener(this));
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }
        if (settingsManager.getConfig().getUnityadsBanner() == 1) {
            // A 320 by 50 Unity banner is added to bannerLayout before load() and released in
            // onDestroy.
            unityBannerView = new BannerView(this, "banner", new UnityBannerSize(320, 50));
            unityBannerView.setListener(new DetailBannerListener(this));
            binding.bannerLayout.addView(unityBannerView);
            unityBannerView.load();
        }
    }

    /** Plays the channel: on the cast device when one is connected, else in the app's player. */
    public void openStreams(Media movie) {
        // Re-read on each call, so a session started since onResume is used.
        session = castContext.c().c();
        String link = movie.getLink();
        // YouTube links always go to StreamLinkCallback first, even while a cast session is up.
        if (link.contains("youtube.com") || link.contains("youtu.be")) {
            new StreamLinkCallback(this, this, movie).b(link, true);
        } else if (session != null && session.c()) {
            playMedia(movie);
        } else {
            launchPlayer(this, movie, link);
        }
    }

    /** The choice between subscribing and watching an ad before a free channel plays. */
    public void openStreamSelection(Media movie) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_subscribe);
        // Not cancelable, so back presses and outside taps leave it open. Only the three buttons
        // below, each given the dialog, lead out.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(this, dialog));
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(this, movie, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** A rewarded ad was watched to the end: the channel plays. */
    public void playAfterAd(Media movie) {
        openStreams(movie);
    }

    /** AdMob granted the reward: the channel plays. */
    public void unlockMedia(Media movie) {
        openStreams(movie);
    }

    public void showAdmobAd(Media movie) {
        // Null until the ad has loaded, and again after each show, because one loaded ad is shown
        // only once.
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.show(this, new RewardUnlockListener(this, movie));
        // Cleared right away so the same ad is not shown twice. Nothing here loads another one, so
        // later calls report it as not ready.
        rewardedAd = null;
    }

    public void showFacebookAd(Media movie) {
        // A new interstitial is built and loaded on each call. It shows as soon as it loads, and
        // the channel plays only after the ad is dismissed.
        InterstitialAd interstitialAd = new InterstitialAd(this, settingsManager.getConfig().getAdUnitIdFacebookRewarded());
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                playAfterAd(movie);
            }

            // On an error nothing else happens, so the channel does not play from this path.
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /** Offers the channel to the connected cast device, with the queue actions. */
    public void playMedia(Media movie) {
        // Metadata for the cast receiver: the channel name as the title and the poster as the
        // image.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.u(MediaMetadata.KEY_TITLE, movie.getName());
        metadata.c_5.add(new WebImage(Uri.parse(movie.getPosterPath()), 0, 0));
        MediaInfo mediaInfo = new MediaInfo(movie.getLink(), -1, null, null, -1, null, null, null, null, null, null, null, -1L, null, null);
        mediaInfo.q.this$0.b = 1;
        mediaInfo.q.this$0.d = metadata;
        // Without a session passing its check, or without a k() client, no menu appears and
        // nothing is cast.
        if (session == null || !session.c()) {
            return;
        }
        c.q.b.e.c.c.n.d_2 remoteMediaClient = session.k();
        if (remoteMediaClient == null) {
            return;
        }
        // the queue menu while the device holds a queue, the detached one otherwise
        boolean hasQueue = remoteMediaClient.getMediaStatus() != null
                && remoteMediaClient.getMediaStatus().getQueueItemCount() != 0;
        PopupMenu popup = new PopupMenu(this, binding.posterImage);
        popup.getMenuInflater().inflate(hasQueue ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue,
                popup.getMenu());
        // The chosen queue action runs in QueueMenuItemClickListener, using this media info and
        // the same client.
        popup.setOnMenuItemClickListener(new QueueMenuItemClickListener(this, mediaInfo, remoteMediaClient));
        popup.show();
    }

    /** Starts the app's player on the given stream URL. */
    public static void launchPlayer(StreamingetailsActivity activity, Media movie, String url) {
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // Only the channel's id, name, stream url, backdrop, premium, HLS flag and poster fill the
        // model. The other slots are null, "0" or zero.
        intent.putExtra("easyplex_media_key", MediaModel.create(
                movie.getId(), null, null, "0", movie.getName(), url, movie.getBackdropPath(), null,
                null, null, null, null, null, null, null, null,
                Integer.valueOf(movie.getPremium()), movie.getHls(), null, null,
                movie.getPosterPath(), 0, 0, null, null, 0f));
        // The Media itself also travels as "movie", alongside the model.
        intent.putExtra("movie", movie);
        activity.startActivity(intent);
    }

    /** The app's own player picked in the external players dialog. */
    public static void launchStream(StreamingetailsActivity activity, Media movie, String url) {
        launchPlayer(activity, movie, url);
    }

    /** A cast device appeared: introduces the cast button once it shows. */
    public void updateCastState() {
        if (castDialog != null) {
            // Any earlier introduction is removed before another one may be posted.
            castDialog.remove();
        }
        if (castView != null && castView.isVisible()) {
            // Posted to the main looper instead of run inline, so the introduction runs after the
            // main thread's current work.
            new Handler(Looper.getMainLooper()).post(new CastIntroTask(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // Kept so that updateCastState can check whether the cast button is visible.
        castView = c.q.b.e.c.c.a.a(this, menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Uses session as last read, so the queue and cast settings items show only while that
        // session passes its check.
        boolean connected = session != null && session.c();
        menu.findItem(R.id.action_show_queue).setVisible(connected);
        menu.findItem(R.id.action_settings).setVisible(connected);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        // Every item counts as handled, including ones not matched above.
        return true;
    }

    @Override
    public void onResume() {
        // The listener is registered and session is read before super.onResume(). onPause removes
        // the same listener, so cast state callbacks arrive only while the screen is in front.
        castContext.a(castStateListener);
        session = castContext.c().c();
        super.onResume();
    }

    @Override
    public void onPause() {
        castContext.f(castStateListener);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (unityBannerView != null) {
            unityBannerView.destroy();
            unityBannerView = null;
        }
        // Called whether or not the Appodeal banner was ever shown.
        Appodeal.destroy(Appodeal.BANNER_VIEW);
        super.onDestroy();
    }
}
