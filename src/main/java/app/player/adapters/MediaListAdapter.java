/*
 * Paged adapter for the movie rows shown inside the player. Each bind loads the poster, toggles
 * the premium label and sets a click listener; the first bind after setup also prepares the
 * configured ad SDK. The static helpers load Unity, AdMob and Facebook interstitials.
 * playMediaAfterAd hides the banner, saves history and the resume position, then fetches episodes
 * for the media's TMDB id. Detaching resets adsInitialized, the AdMob reference and Appodeal, so
 * ads are set up again on the next bind.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import playback.LinkResolver;
import app.factory.HistoryRepository;
import app.databinding.PlayerMovieRowBindingBase;
import player.controller.PlayerViewModel;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.util.ImageLoader;
import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MediaListAdapter extends e.y.j_2 {

    public final HistoryRepository mediaRepository;
    /**
     * Method a compares whole items with equals, and method b compares only getId(). Two items
     * with the same id but other differences therefore differ under a but match under b. A null id
     * on the old item makes b throw NullPointerException.
     */
    public static final e.a0.c.g_2.e_2<Media> DIFF_CALLBACK = new e.a0.c.g_2.e_2<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean b(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;
    public LinkResolver streamRequest;
    public PlayerAdCallbacks player;
    /**
     * Set by the first bind and cleared on either detach callback, so the ad SDK setup in
     * onBindViewHolder runs only while this flag is false.
     */
    public boolean adsInitialized = false;
    public final AppSettings watchCounter;
    public final AppSettings2 adConfig;
    public final AdConfig unlockTracker;
    public String adProvider;
    public StartAppAd startAppAd;
    public InterstitialAd admobInterstitial;
    public int qualityItag;
    public c.m.a.c_2 qualityDialog;
    /**
     * Kept so the Unity listener from the previous call can be removed before a new one is added,
     * and again on detach.
     */
    private UnityAdsPlaybackListener unityAdsListener;

    public MediaListAdapter(Context context,
                            PlayerAdCallbacks player,
                            AppSettings watchCounter,
                            AppSettings2 adConfig,
                            AdConfig unlockTracker,
                            SharedPreferences preferences,
                            HistoryRepository mediaRepository) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.player = player;
        this.watchCounter = watchCounter;
        this.adConfig = adConfig;
        this.unlockTracker = unlockTracker;
        this.mediaRepository = mediaRepository;
    }

    /**
     * owner.player and owner.context must both be EasyPlexMainPlayer. The episodes fetched for the
     * TMDB id are delivered to a PlayerLinkObserver built with this adapter and the media.
     */
    public static void playMediaAfterAd(MediaListAdapter owner, Media media) {
        ((EasyPlexMainPlayer)owner.player).binding.adBanner.setVisibility(View.GONE);
        ((EasyPlexMainPlayer)owner.context).saveWatchHistory();
        ((EasyPlexMainPlayer)owner.context).saveResumePosition();
        owner.mediaRepository.getEpisodes(media
                        .getTmdbId())
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .b(new PlayerLinkObserver(owner, media));
    }

    /**
     * The player is paused before the ad. When Unity is not ready nothing is shown here, yet a new
     * listener is added on every call; the one from the previous call is removed first.
     */
    public static void showUnityInterstitial(MediaListAdapter owner, Media media) {
        ((EasyPlexMainPlayer) owner.player).hideAdBanner(true);
        ((PlayerViewModel)((EasyPlexMainPlayer) owner.context).getPlayerViewModel()).setPlayWhenReady(false);

        if (UnityAds.isReady()) {
            UnityAds.show((EasyPlexMainPlayer) owner.context, "inter");
        }

        if (owner.unityAdsListener != null) {
            UnityAds.removeListener(owner.unityAdsListener);
        }
        owner.unityAdsListener = new UnityAdsPlaybackListener(owner, media);
        UnityAds.addListener(owner.unityAdsListener);
    }

    /**
     * A fresh AdMob interstitial is loaded on every call. Showing it and starting playback are
     * left to AdMobInterstitialLoadCallback.
     */
    public static void showAdmobInterstitial(MediaListAdapter owner, Media media) {
        ((EasyPlexMainPlayer) owner.player).hideAdBanner(true);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is read from settings on every call, so a changed id applies to the next
        // load.
        InterstitialAd.load(owner.context, owner.adConfig.getSettings().getAdUnitIdInterstitial(), adRequest, new AdMobInterstitialLoadCallback(owner, media));
    }

    /**
     * Creates a new Facebook ad for each call, using the configured placement id. It attaches a
     * FacebookInterstitialListener that holds both the ad and the media, then starts loading.
     * Unlike the Unity and AdMob helpers, it neither hides the banner nor pauses the player.
     */
    public static void showFacebookInterstitial(MediaListAdapter owner, Media media) {
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(owner.context, owner.adConfig.getSettings().getFacebookInterstitialId());

        FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(owner, interstitialAd, media);

        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();

        interstitialAd.loadAd(loadAdConfig);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The item is cast to Media, and a null item stops the bind with a NullPointerException
        // from requireNonNull.
        Media media = (Media) b(position);
        Objects.requireNonNull(media);
        ImageLoader.loadImage(context, ((MediaViewHolder) holder).binding.itemMovieImage, media.getPosterPath());

        // StartApp creates a StartAppAd only when an id exists, and Appodeal initializes only when
        // a key exists. Auto does both, each behind its own null check. Any other network sets
        // nothing up, yet still sets the flag below.
        if (!adsInitialized) {
            if ("StartApp".equals(adConfig.getSettings().getAdNetwork())) {
                if (adConfig.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else {
                if ("Appodeal".equals(adConfig.getSettings().getAdNetwork()) && adConfig.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((EasyPlexMainPlayer) context, adConfig.getSettings().getAppodealKey(), 128);
                } else if ("Auto".equals(adConfig.getSettings().getAdNetwork())){
                    if (adConfig.getSettings().getStartappId() != null) {
                        startAppAd = new StartAppAd(context);
                    }

                    if (adConfig.getSettings().getAppodealKey() != null) {
                        Appodeal.initialize((EasyPlexMainPlayer) context, adConfig.getSettings().getAppodealKey(), 128);
                    }
                }
            }
            // The flag is set even when nothing was initialized, so the network checks are not
            // repeated on every bind.
            adsInitialized = true;
        }

        // Only a premium value of 1 shows the label. Any other value hides it, which also clears a
        // label left on a recycled row.
        if (media.getPremium() == 1) {
            ((MediaViewHolder) holder).binding.moviePremiumText.setVisibility(View.VISIBLE);
        } else {
            ((MediaViewHolder) holder).binding.moviePremiumText.setVisibility(View.GONE);
        }

        ((MediaViewHolder) holder).binding.rootFrame.setOnClickListener(new MediaClickListener((MediaViewHolder) holder, media));
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        PlayerMovieRowBindingBase binding = PlayerMovieRowBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MediaViewHolder(binding);
    }

    /**
     * An inner class, so each holder is tied to the adapter instance that created it.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final PlayerMovieRowBindingBase binding;
        // Gives the click listeners of this package access to the owning adapter.
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(PlayerMovieRowBindingBase binding) {
            super(binding.k);
            this.binding = binding;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Unregisters and forgets the Unity listener, marks ads as uninitialized, drops the AdMob
        // reference, and destroys Appodeal using the same type value passed to Appodeal.show
        // elsewhere.
        super.onDetachedFromRecyclerView(recyclerView);
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
            unityAdsListener = null;
        }
        adsInitialized = false;
        admobInterstitial = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        // This runs whenever any single row leaves the window, so ad setup is redone on the next
        // bind even while the list itself stays attached.
        adsInitialized = false;
        admobInterstitial = null;
        Appodeal.destroy(3);
    }
}
