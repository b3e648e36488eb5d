/*
 * Lists media rows in the player and, on tap, hands the row holder and item to
 * MediaFetchClickListener. The row holder carries the AdMob, Facebook and Unity interstitial
 * flows. The Facebook and Unity flows end in playAfterAd when the ad closes. playAfterAd hides the
 * list, saves the current position and subscribes MediaListFragment to the episode lookup for the
 * item. Ad setup on bind and the reset on detach match the plain media adapter, and all rows share
 * adsInitialized, the interstitial and the Unity listener.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import playback.LinkResolver;
import app.databinding.PlayerMovieRowBindingBase;
import app.factory.AnimeRepository;
import app.factory.HistoryRepository;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.core.ui.manager.SettingsManager;
import app.util.DialogPresenter;
import app.util.ImageLoader;
import player.controller.PlayerViewModel;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class PlayerMediaAdsAdapter extends e.y.j_2 {
    /**
     * a checks full equality and b only ids. A Media with a null id makes b throw.
     */
    public static final e.a0.c.g_2.e_2<Media> DIFF_CALLBACK = new e.a0.c.g_2.e_2<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(final Media oldItem, @NotNull final Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean b(final Media oldItem, final Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final Context context;
    public final AppSettings appConfig;
    public final SettingsManager settingsProvider;
    public final AdConfig sessionProvider;
    /**
     * Supplies the getEpisodes lookup that playAfterAd runs for the chosen item.
     */
    public final HistoryRepository adSettings;
    public final AnimeRepository adItemLoader;
    public LinkResolver streamInfo;
    public c.m.a.c_2 interstitialHolder;
    public PlayerAdCallbacks player;
    /**
     * Set by the AdMob load callback when an ad arrives, and cleared when loading fails or a
     * detach callback runs.
     */
    public InterstitialAd interstitialAd;
    /**
     * Shared by every row and cleared by both detach callbacks, so the next bind repeats ad setup.
     */
    public boolean adsInitialized = false;
    public StartAppAd startAppAd;
    public int qualityItag;
    public String genreName;
    /**
     * The one Unity listener this adapter keeps registered. showUnityInterstitial swaps it and
     * onDetachedFromRecyclerView removes it.
     */
    private IUnityAdsListener unityAdsListener;

    public PlayerMediaAdsAdapter(final Context context,
                                 final PlayerAdCallbacks player,
                                 final AppSettings appConfig,
                                 final SettingsManager settingsProvider,
                                 final AdConfig sessionProvider,
                                 SharedPreferences sharedPreferences,
                                 final HistoryRepository adSettings, AnimeRepository adItemLoader) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.player = player;
        this.appConfig = appConfig;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.adSettings = adSettings;
        this.adItemLoader = adItemLoader;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregisters and forgets the listener, so no listener from this adapter stays in UnityAds
        // after the list goes away.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
            unityAdsListener = null;
        }
        // After this the next bind initializes the ad network again. The three destroy calls
        // release Appodeal ads by type value.
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final AdViewHolder adViewHolder = (AdViewHolder) holder;
        // The item for this position comes from b and must be non-null.
        final Media media = (Media) b(position);
        Objects.requireNonNull(media);
        ImageLoader.loadImage(adViewHolder.getOuter().context, adViewHolder.binding.itemMovieImage, media.getPosterPath());
        {
            // Runs at most once until a detach callback clears the flag. The flag is set even if
            // no network matched, so an unknown network or a missing key is not retried on later
            // binds.
            if (!adViewHolder.getOuter().adsInitialized) {
                if ("StartApp".equals(adViewHolder.getOuter().settingsProvider.getSettings().getAdNetwork())) {
                    if (adViewHolder.getOuter().settingsProvider.getSettings().getStartappId() != null) {
                        adViewHolder.getOuter().startAppAd = new StartAppAd(adViewHolder.getOuter().context);
                    }
                } else if ("Appodeal".equals(adViewHolder.getOuter().settingsProvider.getSettings().getAdNetwork())) {
                    if ((adViewHolder.getOuter().settingsProvider.getSettings().getAppodealKey() != null)) {
                        Appodeal.initialize((EasyPlexMainPlayer) adViewHolder.getOuter().context, adViewHolder.getOuter().settingsProvider.getSettings().getAppodealKey(), 3);
                    }
                } else if ("Auto".equals(adViewHolder.getOuter().settingsProvider.getSettings().getAdNetwork())) {
                    if (adViewHolder.getOuter().settingsProvider.getSettings().getStartappId() != null) {
                        adViewHolder.getOuter().startAppAd = new StartAppAd(adViewHolder.getOuter().context);
                    }
                    if ((adViewHolder.getOuter().settingsProvider.getSettings().getAppodealKey() != null)) {
                        Appodeal.initialize((EasyPlexMainPlayer) adViewHolder.getOuter().context, adViewHolder.getOuter().settingsProvider.getSettings().getAppodealKey(), 3);
                    }
                }
                adViewHolder.getOuter().adsInitialized = true;
            }
        }
        // MediaFetchClickListener receives this row holder, which gives it the adapter and the ad
        // methods below.
        adViewHolder.binding.rootFrame.setOnClickListener(new MediaFetchClickListener(adViewHolder, media));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final PlayerMovieRowBindingBase binding = PlayerMovieRowBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any row leaving the window resets the ad state for all rows.
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public final PlayerMovieRowBindingBase binding;
        // The listeners reach the adapter through its holder.
        public final PlayerMediaAdsAdapter adapter = PlayerMediaAdsAdapter.this;
        /**
         * Another reference to the same enclosing adapter.
         */
        public final PlayerMediaAdsAdapter adsAdapter = adapter;

        public AdViewHolder(@NonNull final PlayerMovieRowBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns the same adapter as the adapter and adsAdapter fields.
         */
        PlayerMediaAdsAdapter getOuter() {
            return PlayerMediaAdsAdapter.this;
        }

        /**
         * The AdMob load callback of loadAdmobInterstitial: it keeps this row and the media, so
         * FullScreenAdCallback3 can play the media once the ad is dismissed.
         */
        public abstract class AdmobLoadCallback extends InterstitialAdLoadCallback {
            /**
             * Captures the enclosing row holder, which this callback and FullScreenAdCallback3
             * reach through it.
             */
            public final AdViewHolder viewHolder = AdViewHolder.this;
            public final Media media;

            public AdmobLoadCallback(Media media) {
                this.media = media;
            }
        }

        /**
         * Hides the banner and loads an AdMob interstitial for the configured unit. The anonymous
         * AdmobLoadCallback subclass handles the outcome and keeps the item for after the ad.
         */
        public final void loadAdmobInterstitial(final Media media) {
            // Hide Banner
            ((EasyPlexMainPlayer) PlayerMediaAdsAdapter.this.player).hideAdBanner(true);
            final AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, PlayerMediaAdsAdapter.this.settingsProvider.getSettings().getAdUnitIdInterstitial(), adRequest, new AdmobLoadCallback(media) {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // A failed load only clears the stored ad; nothing is shown and playback does
                    // not start from here.
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd intAd) {
                    // The loaded ad is stored on the adapter before it is shown on the player
                    // activity.
                    interstitialAd = intAd;

                    if (intAd != null) {
                        intAd.show((EasyPlexMainPlayer) context);
                    }

                    // FullScreenAdCallback3 gets this load callback, through which it reaches the
                    // row holder and the item.
                    intAd.setFullScreenContentCallback(new FullScreenAdCallback3(this));
                }
            });
        }

        /**
         * Builds a new Facebook interstitial on every call with the id from settings and shows it
         * as soon as it loads. The item plays only when the ad is dismissed.
         */
        public final void loadFacebookInterstitial(final Media media) {
            // Initialize interstitial ad
            final com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context,
                    PlayerMediaAdsAdapter.this.settingsProvider.getSettings().getFacebookInterstitialId());

            // Ad Listener
            InterstitialAdListener iAdListener = new InterstitialAdListener() {
                // A load error stops the flow here: no ad is shown and playAfterAd is not called.
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                // Dismissal is the only event that starts playback in this flow.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    playAfterAd(AdViewHolder.this, media);
                }
            };

            facebookAd.loadAd(
                    facebookAd.buildLoadAdConfig()
                            .withAdListener(iAdListener)
                            .build());
        }

        /**
         * Pauses the player and shows the Unity "inter" placement only when it is ready, then
         * registers a listener that plays the item when a Unity ad finishes.
         */
        public final void showUnityInterstitial(final Media media) {
            // Hide Banner
            ((EasyPlexMainPlayer) PlayerMediaAdsAdapter.this.player).hideAdBanner(true);
            ((PlayerViewModel) ((EasyPlexMainPlayer) PlayerMediaAdsAdapter.this.context).getPlayerController()).setPlayWhenReady(false);

            // Load Interstital
            if (UnityAds.isReady()) {
                UnityAds.show((EasyPlexMainPlayer) context, "inter");
            }
            // Initialize an UnityAds listener in place of the one from the previous call
            if (unityAdsListener != null) {
                UnityAds.removeListener(unityAdsListener);
            }
            UnityAds.addListener(unityAdsListener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
                    // Any Unity error shows the ads-failed dialog and does not play the item.
                    DialogPresenter.showAdsFailedDialog(context);
                }

                @Override
                public void onUnityAdsStart(String zoneId) {
                }

                @Override
                public void onUnityAdsReady(String s) {
                }

                // Neither the placement id nor the finish state is checked, so a skipped ad or any
                // placement finishing also starts playback.
                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                    // Play after ad
                    playAfterAd(AdViewHolder.this, media);
                }
            });
        }

        // Play Media
        public static void playAfterAd(AdViewHolder holder, Media media) {
            ((EasyPlexMainPlayer) holder.getOuter().player).binding.moviesLayout.setVisibility(View.GONE);

            // Save current episode history and resume point
            ((EasyPlexMainPlayer) holder.getOuter().context).saveWatchHistory();
            ((EasyPlexMainPlayer) holder.getOuter().context).saveResumePosition();

            // The external-ids request runs on the scheduler from g and the result is delivered on the
            // scheduler from d; MediaListFragment then handles the result.
            holder.getOuter().adSettings.getEpisodes(media.getTmdbId()).g(
                    k.d.o.h.a.b_3
            ).d(
                    k.d.o.a.a.b.a()
            ).subscribe(new MediaListFragment(holder, media));
        }
    }
}
