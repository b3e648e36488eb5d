/*
 * Lists media rows in the player and starts playing a chosen item, optionally after an
 * interstitial. The static helpers take the adapter as a parameter: three of them start an AdMob,
 * Facebook or Unity ad, and playMedia saves the current position and routes the item to an embed
 * page, a link launcher, a host resolver or the main player. The adapter's public fields are state
 * shared by these helpers and the listeners they create. Both detach callbacks reset the ad state,
 * so the next bind sets ads up again.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import playback.LinkResolver;
import app.databinding.PlayerMovieRowBindingBase;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.core.ui.manager.SettingsManager;
import app.util.ImageLoader;
import player.controller.PlayerViewModel;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * List adapter for media rows in the player; binding a row sets up the configured ad network once,
 * and tapping a row hands off through PlayClickListener2.
 */
public class PlayerMediaAdapter extends e.y.j_2 {
    public static final e.a0.c.g_2.e_2<Media> DIFF_CALLBACK = new e.a0.c.g_2.e_2<Media>() {
        // a compares whole items with Media.equals while b compares only ids, so an item with the
        // same id but changed fields gives true from b and false from a.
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
    /**
     * playMedia, the ad helpers and Appodeal setup cast this to EasyPlexMainPlayer, so it must be
     * that activity.
     */
    public final Context context;
    public final AppSettings appConfig;
    public final SettingsManager settingsProvider;
    public final AdConfig sessionProvider;
    public LinkResolver streamInfo;
    /**
     * Keeps the name of the last genre seen in playMedia. An item with no genres leaves the
     * previous value in place.
     */
    public String genreName;
    public PlayerAdCallbacks player;
    public InterstitialAd interstitialAd;
    /**
     * Shared by all rows, not kept per row: the first bind sets ads up and sets it, and both
     * detach callbacks clear it.
     */
    public boolean adsInitialized = false;
    public StartAppAd startAppAd;
    /**
     * Set only when the default YouTube quality is 360p (18) or 720p (22). Any other setting keeps
     * the earlier value, which starts at 0.
     */
    public int qualityItag;
    /**
     * The one Unity listener this adapter has registered, kept so it can be removed before a new
     * one is added and on detach.
     */
    private MediaUnityAdsListener unityAdsListener;

    public PlayerMediaAdapter(final Context context,
                              final PlayerAdCallbacks player,
                              final AppSettings appConfig,
                              final SettingsManager settingsProvider,
                              final AdConfig sessionProvider, SharedPreferences sharedPreferences) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.player = player;
        this.appConfig = appConfig;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * The banner is hidden and the history and resume position are saved before routing, so these
     * steps run whatever branch follows. Only the first video is read, so the item needs at least
     * one video.
     */
    public static void playMedia(PlayerMediaAdapter adapter, Media media) {
        // Hide Banner
        ((EasyPlexMainPlayer) adapter.player).hideAdBanner(true);

        // Save current episode history and resume point
        ((EasyPlexMainPlayer) adapter.context).saveWatchHistory();
        ((EasyPlexMainPlayer) adapter.context).saveResumePosition();

        // Gather info from clicked item
        final String id = media.getImdbExternalId();
        final String episodeServer = media.getVideos().get(0).getServer();
        final String episodeLink = media.getVideos().get(0).getLink();
        final int episodeHls = media.getVideos().get(0).getHls();
        // Each pass overwrites genreName, so genres Action then Drama leave it as Drama.
        for (Genre genre : media.getGenres()) {
            adapter.genreName = genre.getName();
        }

        // Branch order settles overlaps: embed beats YouTube, and YouTube beats supported hosts.
        // With no flag set, the fallback builds a LinkResolver from the item, stores it in
        // streamInfo and passes it to preparePlayback.
        if (media.getVideos().get(0).getEmbed() == 1) {
            final Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", episodeLink);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        } else if (media.getVideos().get(0).getYoutubeLink() == 1) {
            String quality = adapter.settingsProvider.getSettings().getDefaultYoutubeQuality();
            // A null setting makes equals throw here. A value such as 1080p matches neither branch
            // and leaves qualityItag unchanged.
            if (quality.equals("360p")) {
                adapter.qualityItag = 18;
            } else if (quality.equals("720p")) {
                adapter.qualityItag = 22;
            }
            new DirectLinkLauncher(adapter, adapter.context, media, episodeServer, "0", id, episodeHls).b(media.getVideos().get(0).getLink(), true);
        } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
            c.m.a.c_2 embedPlayer = new c.m.a.c_2(adapter.context);
            // The callback is assigned before b is given the link and carries the same server,
            // "0", IMDb id and HLS flag as the YouTube branch.
            embedPlayer.b_3 = new QualityChooserCallback(adapter, media, episodeServer, "0", id, episodeHls);
            embedPlayer.b(episodeLink);
        } else {
            // normal
            LinkResolver resolved = adapter.streamInfo = LinkResolver.create(
                    media.getId(),
                    null,
                    episodeServer,
                    "0",
                    media.getTitle(),
                    episodeLink,
                    id,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    media.getPremium(),
                    episodeHls,
                    null,
                    media.getBackdropPath(),
                    media.getPosterPath(),
                    media.getHasRecap(),
                    media.getSkipRecapStart(),
                    adapter.genreName,
                    null,
                    media.getVoteAverage());
            ((EasyPlexMainPlayer) adapter.context).preparePlayback(resolved);
        }
    }

    /**
     * Pauses the player before the ad. The "inter" placement is shown only if Unity reports ready.
     */
    public static void showUnityInterstitial(PlayerMediaAdapter adapter, Media media) {
        ((EasyPlexMainPlayer) adapter.player).hideAdBanner(true);
        ((PlayerViewModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
        if (UnityAds.isReady()) {
            UnityAds.show((EasyPlexMainPlayer) adapter.context, "inter");
        }
        // A listener is added on every call even when no ad was ready; the one from the previous
        // tap is removed first.
        if (adapter.unityAdsListener != null) {
            UnityAds.removeListener(adapter.unityAdsListener);
        }
        adapter.unityAdsListener = new MediaUnityAdsListener(adapter, media);
        UnityAds.addListener(adapter.unityAdsListener);
    }

    /**
     * Creates a new Facebook interstitial on every call with the id from settings.
     * PlayerFacebookAdListener gets the adapter, the ad and the item, and receives the load
     * events.
     */
    public static void showFacebookInterstitial(PlayerMediaAdapter adapter, Media media) {
        com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(adapter.context,
                adapter.settingsProvider.getSettings().getFacebookInterstitialId());
        PlayerFacebookAdListener listener = new PlayerFacebookAdListener(adapter, facebookAd, media);
        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Hides the banner, then asks AdMob to load an interstitial for the configured ad unit. The
     * result goes to MediaAdLoader along with the adapter and the item.
     */
    public static void showAdmobInterstitial(PlayerMediaAdapter adapter, Media media) {
        ((EasyPlexMainPlayer) adapter.player).hideAdBanner(true);
        final AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(adapter.context, adapter.settingsProvider.getSettings().getAdUnitIdInterstitial(), adRequest,
                new MediaAdLoader(adapter, media));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregisters the Unity listener when the list goes away and clears the field, so the
        // later null check skips removal.
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
            unityAdsListener = null;
        }
        // Clearing the flag and the interstitial makes the next bind set the ad network up again.
        // The destroy calls release Appodeal ads for each of the three type values.
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // The item for this position comes from b and must be non-null, or requireNonNull throws
        // before any image loads.
        final Media media = (Media) b(position);
        Objects.requireNonNull(media);
        ImageLoader.loadImage(mediaViewHolder.getOuter().context, mediaViewHolder.binding.itemMovieImage, media.getPosterPath());
        {
            // The flag is set even when no network matched or the ids were null, so setup is tried
            // once until a detach callback clears it.
            if (!mediaViewHolder.getOuter().adsInitialized) {
                if ("StartApp".equals(mediaViewHolder.getOuter().settingsProvider.getSettings().getAdNetwork())) {
                    if (mediaViewHolder.getOuter().settingsProvider.getSettings().getStartappId() != null) {
                        mediaViewHolder.getOuter().startAppAd = new StartAppAd(mediaViewHolder.getOuter().context);
                    }
                } else if ("Appodeal".equals(mediaViewHolder.getOuter().settingsProvider.getSettings().getAdNetwork())) {
                    if ((mediaViewHolder.getOuter().settingsProvider.getSettings().getAppodealKey() != null)) {
                        Appodeal.initialize((EasyPlexMainPlayer) mediaViewHolder.getOuter().context, mediaViewHolder.getOuter().settingsProvider.getSettings().getAppodealKey(), 3);
                    }
                } else if ("Auto".equals(mediaViewHolder.getOuter().settingsProvider.getSettings().getAdNetwork())) {
                    if (mediaViewHolder.getOuter().settingsProvider.getSettings().getStartappId() != null) {
                        mediaViewHolder.getOuter().startAppAd = new StartAppAd(mediaViewHolder.getOuter().context);
                    }
                    if ((mediaViewHolder.getOuter().settingsProvider.getSettings().getAppodealKey() != null)) {
                        Appodeal.initialize((EasyPlexMainPlayer) mediaViewHolder.getOuter().context, mediaViewHolder.getOuter().settingsProvider.getSettings().getAppodealKey(), 3);
                    }
                }
                mediaViewHolder.getOuter().adsInitialized = true;
            }
        }
        // A new PlayClickListener2 is set on every bind and replaces the previous one, so a
        // recycled row acts on its current item.
        mediaViewHolder.binding.rootFrame.setOnClickListener(new PlayClickListener2(mediaViewHolder, media));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final PlayerMovieRowBindingBase binding = PlayerMovieRowBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any single row leaving the window resets the shared ad state for the whole adapter, so
        // the next bound row initializes ads again.
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final PlayerMovieRowBindingBase binding;
        // The listeners reach the adapter through its holder.
        public final PlayerMediaAdapter adapter = PlayerMediaAdapter.this;

        public MediaViewHolder(@NonNull final PlayerMovieRowBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns the same enclosing adapter as the adapter field.
         */
        PlayerMediaAdapter getOuter() {
            return PlayerMediaAdapter.this;
        }
    }
}
