/*
 * Shows a list of Media rows in a RecyclerView and plays the tapped one, with interstitial ads
 * from several networks placed before playback. The first bind after creation or after a detach
 * sets up the ad SDKs chosen in settings and marks adsInitialized. Detaching clears that flag, the
 * held AdMob ad and Appodeal state. The static helpers take the adapter explicitly so listener
 * objects can call them; UnityAdsFinishHandler calls startStreamPlayback, which wraps the Media in
 * a LinkResolver and hands it to the player activity. Both context and playerHost are cast to
 * EasyPlexMainPlayer, so each must be that activity.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractEpisodeLiveBinding;
import app.player.listeners2.BasePlayerActivity;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.util.ImageLoader;
import playback.LinkResolver;
import player.controller.PlayerViewModel;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class LiveTvAdapter extends e.y.j_2<Media, LiveTvAdapter.LiveTvViewHolder> {

  /**
   * Passed to the superclass: a compares whole Media objects with equals, while b compares only
   * their ids, so a null id on the old item throws.
   */
  public static final e.a0.c.g_2.e_2<Media>
      mediaDiffCallback =
      new e.a0.c.g_2.e_2<Media>() {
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
  public final AppSettings2 settingsProvider;
  public final AdConfig cacheProvider;
  public final AppSettings config;
  /**
   * The stream, Unity and AdMob helpers cast this to EasyPlexMainPlayer, so the callbacks object
   * passed in must be that activity.
   */
  public PlayerAdCallbacks playerHost;
  public StartAppAd startAppAd;
  /**
   * Guards the one-time SDK setup in onBindViewHolder; both detach callbacks reset it to false, so
   * the next bind repeats the setup.
   */
  public boolean adsInitialized = false;
  /**
   * Not assigned in this class; both detach callbacks set it to null.
   */
  public InterstitialAd interstitialAd;
  /**
   * Last LinkResolver built by startStreamPlayback, kept on the adapter after being passed to
   * preparePlayback.
   */
  public LinkResolver streamInfo;
  /**
   * At most one Unity listener from this adapter is registered at a time: showUnityInterstitial
   * replaces it and onDetachedFromRecyclerView removes it.
   */
  private UnityAdsFinishHandler unityAdsListener;

  public LiveTvAdapter(Context context, PlayerAdCallbacks playerHost, AppSettings config,
      AppSettings2 settingsProvider, AdConfig cacheProvider,
      SharedPreferences sharedPreferences) {
    super(mediaDiffCallback);
    this.context = context;
    this.playerHost = playerHost;
    this.config = config;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Hides the banner and the suggestions layout, then builds a LinkResolver of type "streaming"
   * from the Media's id, name, link and poster path, leaving every other field null or zero, and
   * starts playback through the activity. UnityAdsFinishHandler calls it once the ad finishes.
   */
  public static void startStreamPlayback(LiveTvAdapter adapter, Media t) {
    ((EasyPlexMainPlayer) adapter.playerHost).hideAdBanner(true);
    BasePlayerActivity activity = (EasyPlexMainPlayer) adapter.playerHost;
    Objects.requireNonNull(activity);
    activity.binding.suggestionsLayout.setVisibility(View.GONE);
    adapter.streamInfo =
        LinkResolver.create(t.getId(),
            null,
            null,
            "streaming",
            t.getName(),
            t.getLink(),
            t.getPosterPath(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            0,
            null,
            null,
            null,
            0,
            0,
            null,
            null,
            0.0f);
    ((EasyPlexMainPlayer) adapter.context).preparePlayback(adapter.streamInfo);
  }

  /**
   * Pauses playback before the ad. The show call is skipped when no ad is ready. The listener is
   * added either way, in place of the one from the previous call, and the stream starts from its
   * finish callback.
   */
  public static void showUnityInterstitial(LiveTvAdapter adapter, Media media) {
    ((EasyPlexMainPlayer) adapter.playerHost).hideAdBanner(true);
    ((PlayerViewModel) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
    if (UnityAds.isReady()) {
      UnityAds.show((EasyPlexMainPlayer) adapter.context, "inter");
    }
    if (adapter.unityAdsListener != null) {
      UnityAds.removeListener(adapter.unityAdsListener);
    }
    adapter.unityAdsListener = new UnityAdsFinishHandler(adapter, media);
    UnityAds.addListener(adapter.unityAdsListener);
  }

  /**
   * Only requests the ad: the unit id comes from settings, and AdmobInterstitialLoadCallback
   * receives the result along with the adapter and Media.
   */
  public static void showAdmobInterstitial(LiveTvAdapter adapter, Media media) {
    ((EasyPlexMainPlayer) adapter.playerHost).hideAdBanner(true);
    AdRequest adRequest = new AdRequest.Builder().build();
    InterstitialAd.load(adapter.context, adapter.settingsProvider.getSettings().getAdUnitIdInterstitial(),
        adRequest,
        new AdmobInterstitialLoadCallback(adapter, media));
  }

  /**
   * Unlike the other helpers, this one does not hide the banner. The new Facebook ad and the Media
   * go to FacebookInterstitialListener2, which is attached through the load config before loadAd.
   */
  public static void showFacebookInterstitial(LiveTvAdapter adapter, Media media) {
    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(adapter.context,
        adapter.settingsProvider.getSettings().getFacebookInterstitialId());
    FacebookInterstitialListener2 listener = new FacebookInterstitialListener2(adapter, interstitialAd, media);
    interstitialAd.loadAd(
        interstitialAd.buildLoadAdConfig()
            .withAdListener(listener)
            .build());
  }

  /**
   * Resets ad state whenever any row leaves the window, so the next bind sets the SDKs up again;
   * the Unity listener stays registered here.
   */
  @Override
  public void onViewDetachedFromWindow(LiveTvViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    adsInitialized = false;
    interstitialAd = null;
    Appodeal.destroy(4);
    Appodeal.destroy(3);
    Appodeal.destroy(128);
  }

  /**
   * Same reset as a row detach, plus unregistering the Unity listener so it no longer receives
   * events for this adapter.
   */
  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    if (unityAdsListener != null) {
      UnityAds.removeListener(unityAdsListener);
      unityAdsListener = null;
    }
    adsInitialized = false;
    interstitialAd = null;
    Appodeal.destroy(4);
    Appodeal.destroy(3);
    Appodeal.destroy(128);
  }

  @Override
  public void onBindViewHolder(LiveTvViewHolder holder, int position) {
    Media t = this.b(position);
    Objects.requireNonNull(holder);
    holder.bind(t);
    // StartApp needs a StartApp id and Appodeal needs an Appodeal key. Auto sets up each of Unity,
    // StartApp and Appodeal whose id or key is present. AdMob and Facebook are not set up here.
    if (!this.adsInitialized) {
      if ("StartApp".equals(this.settingsProvider.getSettings().getAdNetwork())) {
        if (this.settingsProvider.getSettings().getStartappId() != null) {
          this.startAppAd = new StartAppAd(this.context);
        }
      } else if ("Appodeal".equals(this.settingsProvider.getSettings().getAdNetwork())
          && this.settingsProvider.getSettings().getAppodealKey() != null) {
        Appodeal.initialize(((EasyPlexMainPlayer) this.context),
            this.settingsProvider.getSettings().getAppodealKey(),
            3);
      } else if ("Auto".equals(this.settingsProvider.getSettings().getAdNetwork())) {
        if (this.settingsProvider.getSettings().getUnityGameId() != null) {
          UnityAds.initialize(((EasyPlexMainPlayer) this.context),
              this.settingsProvider.getSettings().getUnityGameId(),
              false);
        }
        if (this.settingsProvider.getSettings().getStartappId() != null) {
          this.startAppAd = new StartAppAd(this.context);
        }
        if (this.settingsProvider.getSettings().getAppodealKey() != null) {
          Appodeal.initialize(((EasyPlexMainPlayer) this.context),
              this.settingsProvider.getSettings().getAppodealKey(),
              3);
        }
      }
      // Set even when the configured network matched no branch, so setup is not retried until a
      // detach clears the flag.
      this.adsInitialized = true;
    }
    // A new PlayClickListener is made on each bind with this row's Media, so a recycled view does
    // not keep the previous item's listener.
    holder.binding.episodeLayout.setOnClickListener(new PlayClickListener(holder, t));
  }

  @Override
  public LiveTvViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int bindingId = AbstractEpisodeLiveBinding.defaultId;
    e.l.d_2 component = e.l.f_2.a;
    AbstractEpisodeLiveBinding binding =
        (AbstractEpisodeLiveBinding) ViewDataBinding.k(inflater, R.layout.row_player_livetv,
            parent, false, null);
    return new LiveTvViewHolder(binding);
  }

  public class LiveTvViewHolder extends RecyclerView.ViewHolder {

    public final AbstractEpisodeLiveBinding binding;
    // The listeners reach the adapter through its holder.
    public final LiveTvAdapter adapter = LiveTvAdapter.this;

    public LiveTvViewHolder(AbstractEpisodeLiveBinding binding) {
      super(binding.k);
      this.binding = binding;
    }

    /**
     * Falls back to the backdrop when the poster path is null.
     */
    void bind(Media t) {
      if (t.getPosterPath() != null) {
        ImageLoader.loadImage(LiveTvAdapter.this.context, this.binding.coverImage,
            t.getPosterPath());
      } else {
        ImageLoader.loadImage(LiveTvAdapter.this.context, this.binding.coverImage,
            t.getBackdropPath());
      }

      this.binding.titleText.setText(t.getName());
      this.binding.overviewText.setText(t.getOverview());
    }
  }

}
