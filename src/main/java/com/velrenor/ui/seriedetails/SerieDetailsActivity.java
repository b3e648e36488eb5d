/*
 * Shows a series' details screen and starts episode playback, with ads and casting around it.
 * onCreate reads the Media from the "movie" extra and asks SerieDetailViewModel to load it. The
 * content stays hidden behind a loading bar until both readiness flags are true.
 * fetchStreamAndPlay requests an episode's links and routes the first video, by its flags, to a
 * source picker, an embed screen, a YouTube extractor, a host extractor or straight to
 * EasyPlexMainPlayer. Cast listeners are added in onResume and removed in onPause, while
 * CastSessionListener keeps castSession and the menu in step. onDestroy releases the ad objects
 * held in fields.
 */
package com.velrenor.ui.seriedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import content.home.AnimeDetailsResponse;
import playback.LinkResolver;
import app.factory.HistoryRepository;
import app.databinding.HomeScreenBinding2;
import app.player.listeners.CastIntroRunnable;
import app.player.listeners.CastStatusListener;
import app.player.listeners.SerieDetailsObserver;
import com.app.ui.listeners.EmbedCallback;
import app.player.listeners.NativeAdLoadListener;
import app.player.listeners.RewardEarnedListener;
import app.player.listeners.SeasonsAdapter;
import app.player.listeners.YoutubeExtractorCallback;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.core.ui.manager.SettingsManager;
import app.movie.download.CastAdapter;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import extractor.EmbedPlayer;

import c.q.b.e.c.c.b;
import c.q.b.e.c.c.i_2;
import c.q.b.e.c.c.k_2;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Series;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.player.cast.queue.ui.QueueListViewActivity;
import com.velrenor.ui.player.cast.settings.CastPreference;
import com.velrenor.ui.viewmodels.SerieDetailViewModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBanners;

import e.b.c.f_2;
import e.b.c.g_2;

import java.util.Random;

import k.d.o.b.h_2;

import org.jetbrains.annotations.NotNull;

/**
 * Details screen for one series; most fields are set during the lifecycle or by helper listeners,
 * and several are null until a specific callback runs.
 */
public class SerieDetailsActivity extends g_2 {


	/**
	 * Index of the episode and of the video used by every launch and routing path: always the
	 * first of each list.
	 */
	public static final int initialIndex = 0;
	public String sourceName;
	/**
	 * Passed through unchanged as one of the LinkResolver.create arguments in both launch methods.
	 */
	public String playerKey;
	/**
	 * Set by fetchStreamAndPlay from the default YouTube quality before extraction starts.
	 */
	public int itag;
	/**
	 * viewModelReady and dataReady together gate updateLoadingState; the content is revealed only
	 * when both are true.
	 */
	public boolean viewModelReady;
	public boolean dataReady;
	public HomeScreenBinding2 binding;
	public CastAdapter playbackHelper;
	public b castContext;
	public final k_2<c.q.b.e.c.c.c_2> sessionListener =
			new CastSessionListener();
	/**
	 * Current cast session, or null; onResume fills it when empty and CastSessionListener sets or
	 * clears it.
	 */
	public c.q.b.e.c.c.c_2 castSession;
	/**
	 * Holds the EmbedPlayer created by the supported-hosts path in fetchStreamAndPlay; null until
	 * that path runs.
	 */
	public c.m.a.c_2 linkExtractor;
	public SeasonsAdapter playerController;
	/**
	 * Null until onCreateOptionsMenu runs, so refreshCastMenu checks it before use.
	 */
	public MenuItem mediaRouteMenuItem;
	public c.q.b.e.c.c.e_2 sessionManager;
	public ViewModelProvider.Factory viewModelFactory;
	public AdConfig adsManager;
	public AppSettings localStore;
	public IUnityAdsListener unityAdsListener;
	public HistoryRepository repository;
	public SharedPreferences preferences;
	public com.facebook.ads.NativeAd facebookNativeAd;
	public NativeAd nativeAd;
	public MediaView mediaView;
	public AdOptionsView adOptionsView;
	public AdView adView;
	public Random random;
	public c.q.b.e.c.c.d_2 castStateListener;
	/**
	 * Non-null only between a successful load and the end or failure of its display.
	 */
	public RewardedAd rewardedAd;
	public BannerView bannerView;
	public SerieDetailViewModel viewModel;
	public SettingsManager appSettings;
	public Media media;
	public Series series;
	/**
	 * Null until onCreateOptionsMenu; onResume toggles its visibility only once it exists.
	 */
	public MenuItem queueMenuItem;

	public static void launchPlayer(SerieDetailsActivity serieDetailsActivity,
	                                History episodes, AnimeDetailsResponse linksResponse, Media movie) {

		// A null or non-numeric rating of the first episode is read as 0. Only the first episode
		// and its first video are used; an empty list throws IndexOutOfBoundsException.
		float value = TextBuilders.parseVoteAverage(linksResponse.getEpisodes().get(initialIndex).getVoteAverage());
		// The LinkResolver result goes under "easyplex_media_key" and the Media under "movie"; the
		// player receives only these two extras. The episode number is passed twice, both times as
		// a string.
		Intent intent = new Intent(serieDetailsActivity, EasyPlexMainPlayer.class);
		intent.putExtra("easyplex_media_key", LinkResolver.create(
				episodes.serieId,
				null,
				linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getServer(),
				"1", episodes.getTitle(),
				linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getLink(),
				linksResponse.getEpisodes().get(initialIndex).getStillPath(), null, linksResponse.getEpisodes().get(initialIndex).getId(),
				episodes.episodeName,
				String.valueOf(linksResponse.getEpisodes().get(initialIndex).getEpisodeNumber()),
				episodes.seasonId,
				linksResponse.getEpisodes().get(initialIndex).getName(),
				episodes.seasonName,
				Integer.valueOf(episodes.episodeId), String.valueOf(linksResponse.getEpisodes().get(initialIndex).getEpisodeNumber()),
				episodes.getPosition(),
				linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getHls(),
				null,
				episodes.getBackdropPath(),
				movie.getName(), linksResponse.getEpisodes().get(0).getHasRecap(),
				linksResponse.getEpisodes().get(0).getSkipRecapStartIn(),
				serieDetailsActivity.playerKey,

				movie.getPosterPath(), value));
		intent.putExtra("movie", movie);
		serieDetailsActivity.startActivity(intent);
	}

	/**
	 * Same as launchPlayer, except that sourceName takes the place of the video link.
	 */
	public static void launchPlayerWithSource(SerieDetailsActivity serieDetailsActivity,
	                                          String sourceName, History episodes,
	                                          AnimeDetailsResponse linksResponse, Media movie) {

		float value = TextBuilders.parseVoteAverage(linksResponse.getEpisodes().get(initialIndex).getVoteAverage());
		Intent intent = new Intent(serieDetailsActivity, EasyPlexMainPlayer.class);
		// Keep this argument list in step with launchPlayer; the two calls differ only in the
		// sixth argument.
		intent.putExtra("easyplex_media_key", LinkResolver.create(
				episodes.serieId,
				null,
				linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getServer(),
				"1",
				episodes.getTitle(),
				sourceName,
				linksResponse.getEpisodes().get(initialIndex).getStillPath(), null, linksResponse.getEpisodes().get(initialIndex).getId(),
				episodes.episodeName,
				String.valueOf(linksResponse.getEpisodes().get(initialIndex).getEpisodeNumber()),
				episodes.seasonId,
				linksResponse.getEpisodes().get(initialIndex).getName(),
				episodes.seasonName,
				Integer.valueOf(episodes.episodeId),
				String.valueOf(linksResponse.getEpisodes().get(initialIndex).getEpisodeNumber()),
				episodes.getPosition(),
				linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getHls(), null, episodes.getBackdropPath(),
				movie.getName(),
				linksResponse.getEpisodes().get(0).getHasRecap(), linksResponse.getEpisodes().get(0).getSkipRecapStartIn(),
				serieDetailsActivity.playerKey,
				movie.getPosterPath(), value));
		intent.putExtra("movie", movie);
		serieDetailsActivity.startActivity(intent);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Each key event goes to castContext.e first, and its result is ignored, so the return
		// value is always the one from the normal dispatch.
		this.castContext.e(event);
		return super.dispatchKeyEvent(event);
	}

	public final void updateLoadingState() {
		// If either flag is still false this does nothing, so whichever sets the second flag must
		// call it again.
		if (viewModelReady && dataReady) {
			binding.loadingBar.setVisibility(View.GONE);

			binding.scrollView.setVisibility(View.VISIBLE);
		}
	}

	public final void loadRewardedAd() {
		// A load starts only while no ad is held. The callback stores the loaded ad, or leaves the
		// field null on failure.
		if (rewardedAd == null) {
			AdRequest adRequest = new AdRequest.Builder().build();
			RewardedAd.load(this, appSettings.getSettings().getAdUnitIdRewarded(), adRequest,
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
	}

	public final void showRewardedAd(History episodes, Media movie) {
		// Without a ready ad a load is started and a toast is shown instead, so the user has to
		// try again once the load completes.
		if (rewardedAd != null) {
			rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					// Clearing before reloading lets loadRewardedAd pass its null check and fetch
					// a fresh ad, since a shown ad is not reused.
					rewardedAd = null;
					loadRewardedAd();
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
					super.onAdFailedToShowFullScreenContent(adError);
					// After a failed show the slot is cleared and a new load is started here.
					rewardedAd = null;
					loadRewardedAd();
				}

				@Override
				public void onAdShowedFullScreenContent() {

				}
			});
			// The episode and title go to RewardEarnedListener, which receives the reward result.
			rewardedAd.show(this, new RewardEarnedListener(this, episodes, movie));
		} else {
			loadRewardedAd();
			Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();

		}
	}

	public final void showInterstitialAd(History episodes, Media movie) {

		// A new interstitial is created on every call. It is shown as soon as it loads, and
		// playback starts only when it is dismissed.
		final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, appSettings.getSettings().getFacebookInterstitialId());
		InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				fetchStreamAndPlay(episodes, movie);
			}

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



		interstitialAd.loadAd(
				interstitialAd.buildLoadAdConfig()
						.withAdListener(interstitialAdListener)
						.build());
	}

	public final void fetchStreamAndPlay(History episodes, Media movie) {
		// Requests the episode's links with the configured API key; the result arrives in onNext
		// on the AdapterHolder below, which carries the screen, episode and title.
		repository.getSimilarMedia(episodes.episodeId, appSettings.getSettings().apiKey).g(
				k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c().b(new AdapterHolder(SerieDetailsActivity.this, episodes, movie) {
			@Override
			public void onError(@NotNull Throwable e) {
			}

			@Override
			public void onNext(@NotNull Object o) {
				AnimeDetailsResponse linksResponse = (AnimeDetailsResponse) o;
				// The checks run in a fixed order. Server selection 1 always opens the picker;
				// otherwise the first video's embed, youtubeLink and supportedHosts flags are
				// tested in turn. For example, a video with embed 0, youtubeLink 1 and
				// supportedHosts 1 takes the YouTube path.
				if (appSettings.getSettings().getServerDialogSelection() == 1) {
					// One entry per video of the first episode, in list order, holding that
					// video's server; a list of three videos gives a three-entry array.
					String[] sources = new String[linksResponse.getEpisodes().get(initialIndex).getVideos().size()];
					for (int i = 0; i < linksResponse.getEpisodes().get(initialIndex).getVideos().size(); i++) {
						sources[i] = String.valueOf(linksResponse.getEpisodes().get(initialIndex).getVideos().get(i).getServer());
					}
					f_2.a builder = new f_2.a(SerieDetailsActivity.this, R.style.MyAlertDialogTheme);
					builder.d(R.string.source_quality);
					builder.a.m = true;
					builder.a.p = sources;
					// This observer is passed on as the handler's parent together with the title,
					// the response and the episode.
					builder.a.r = new NativeAdLoadListener(this, movie, linksResponse, episodes);

					builder.e();
				} else if (linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getEmbed() == 1) {

					Intent intent2 = new Intent(SerieDetailsActivity.this, EmbedActivity.class);
					intent2.putExtra("link", linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getLink());
					SerieDetailsActivity.this.startActivity(intent2);

				} else if (linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getYoutubeLink() == 1) {
					// "360p" gives 18 and "720p" gives 22; any other value leaves itag as it was
					// before (0 on a new screen).
					String resolution = appSettings.getSettings().getDefaultYoutubeQuality();

					if (resolution.equals("360p")) {
						itag = 18;
					} else if (resolution.equals("720p")) {
						itag = 22;
					}

					new YoutubeExtractorCallback(this, SerieDetailsActivity.this,
							linksResponse).b(linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getLink(), true);
				} else if (linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getSupportedHosts() == 1) {
					SerieDetailsActivity.this.linkExtractor = new EmbedPlayer(SerieDetailsActivity.this);
					// The callback is assigned before extract() is called.
					SerieDetailsActivity.this.linkExtractor.callback = new EmbedCallback(this,
							linksResponse);
					SerieDetailsActivity.this.linkExtractor.extract(linksResponse.getEpisodes().get(initialIndex).getVideos().get(initialIndex).getLink());
				} else {
					// With no flag set, the first video's link is played directly.
					launchPlayer(SerieDetailsActivity.this, episodes, linksResponse, movie);
				}


			}

			@Override
			public void a(@NotNull k.d.o.c.b d) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	public final void refreshCastMenu() {
		// sessionManager is only used when non-null; remove() runs before the intro check.
		if (sessionManager != null) {
			sessionManager.remove();
		}
		if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
			// Posted to a Handler on the current thread, so CastIntroRunnable runs after the
			// current work, once the menu set-up has finished.
			new Handler().post(new CastIntroRunnable(this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate.
		c.a.a.b.m(this);
		super.onCreate(savedInstanceState);
		binding = e.l.f_2.e(this, R.layout.serie_details);
		// The "movie" extra is required; without it media.getId() throws.
		media = getIntent().getParcelableExtra("movie");
		// Both id arguments of Series take the media id.
		series = new Series(media.getId(), media.getId(), media.getPosterPath(), media.getName());
		castStateListener = new CastStatusListener(this);
		castContext = b.d(this);

		// Hides the content and shows the loading bar before the load is requested.
		viewModelReady = false;
		binding.loadingBar.setVisibility(View.VISIBLE);
		binding.scrollView.setVisibility(View.GONE);

		// No code in this class assigns viewModelFactory, appSettings or repository, so they must
		// be non-null by the time these lines run.
		viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
		viewModel.loadMedia(media.getId());
		viewModel.media.observe(this, new SerieDetailsObserver(this));

		// Only this flag is set here; the content appears now only if dataReady was already true.
		viewModelReady = true;
		updateLoadingState();

		// Draw system bar backgrounds with a transparent status bar
		Window window = getWindow();
		window.addFlags(Integer.MIN_VALUE);
		window.setStatusBarColor(0);
		// Built last, after appSettings and the screen are in place.
		playbackHelper = new CastAdapter(appSettings, this);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu, menu);
		// The route item is kept so refreshCastMenu can check its visibility, which is why
		// refreshCastMenu is called only after both items are stored.
		mediaRouteMenuItem = c.q.b.e.c.c.a.a(this, menu,
				R.id.media_route_menu_item);

		queueMenuItem = menu.findItem(R.id.action_show_queue);
		refreshCastMenu();
		return true;
	}

	@Override
	public void onDestroy() {
		// Each ad object is destroyed only if present and then nulled.
		if (nativeAd != null) {
			nativeAd.destroy();
			nativeAd = null;
		}

		if (mediaView != null) {
			mediaView.destroy();
			mediaView = null;
		}

		if (facebookNativeAd != null) {
			facebookNativeAd.unregisterView();
			facebookNativeAd.destroy();
			facebookNativeAd = null;
		}


		// The banner container is emptied while binding still exists; binding is nulled just
		// before super.onDestroy.
		binding.bannerAd.removeAllViews();
		binding.bannerAd.removeAllViewsInLayout();
		if (bannerView != null) {
			bannerView.destroy();
			bannerView = null;
		}
		if (rewardedAd != null) {
			rewardedAd = null;
		}

		if (adView != null) {
			adView.destroy();
			adView = null;
		}

		UnityBanners.destroy();
		// Destroys Appodeal ad types 4, 3 and 128.
		Appodeal.destroy(4);
		Appodeal.destroy(3);
		Appodeal.destroy(128);

		c.g.a.c_2.c(this).b();
		binding = null;
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		if (item.getItemId() == R.id.action_settings) {
			Intent
					intent = new Intent(this,
					CastPreference.class);
			startActivity(intent);
		} else if (item.getItemId() == R.id.action_show_queue) {
			Intent intent = new Intent(this,
					QueueListViewActivity.class);
			startActivity(intent);
		}
		// Returns true for any item, including ones not matched above.
		return true;
	}

	@Override
	public void onPause() {
		// Removes the same listener objects that onResume adds, keeping the pair balanced.
		this.castContext.f(this.castStateListener);
		this.castContext.c().e(this.sessionListener,
				c.q.b.e.c.c.c_2.class);
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		android.view.MenuItem
				item = menu.findItem(R.id.action_show_queue);
		// Both the queue and the settings items are visible only while a session exists and its
		// c() is true.
		item.setVisible(this.castSession != null && this.castSession.c());

		item = menu.findItem(R.id.action_settings);
		item.setVisible(this.castSession != null && this.castSession.c());

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {
		// Listeners are re-added on each resume. An empty castSession is filled from the context
		// so the queue item reflects a session started elsewhere.
		this.castContext.a(this.castStateListener);
		this.castContext.c().a(this.sessionListener,
				c.q.b.e.c.c.c_2.class);
		if (this.castSession == null) {
			this.castSession = c.q.b.e.c.c.b.d(this).c().c();
		}
		if (this.queueMenuItem != null) {
			this.queueMenuItem.setVisible(
					this.castSession != null && this.castSession.c());
		}
		super.onResume();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// hideSystemUi is applied again on every focus gain.
		if (hasFocus) {
			ImageLoader.hideSystemUi(this, true, 0);
		}
	}

	/**
	 * The stream request's observer (fetchStreamAndPlay) holds the screen, the episode and the
	 * title; the pickers and link callbacks it hands itself to name it by the roles below, one
	 * object under each name.
	 */
	public static class Parent {
		public final SerieDetailsActivity activity;
		public final SerieDetailsActivity outer;
		public final History history;
		public final Media media;

		public Parent(SerieDetailsActivity activity, History history, Media media) {
			this.activity = activity;
			// outer always refers to the same object as activity.
			this.outer = activity;
			this.history = history;
			this.media = media;
		}
	}

	/**
	 * EpisodeLoader, CastObserver and EpisodesObserver add nothing to Parent; they only chain the
	 * constructor.
	 */
	public static class EpisodeLoader extends Parent {
		public EpisodeLoader(SerieDetailsActivity activity, History history, Media media) {
			super(activity, history, media);
		}
	}

	public static class CastObserver extends EpisodeLoader {
		public CastObserver(SerieDetailsActivity activity, History history, Media media) {
			super(activity, history, media);
		}
	}

	public static class EpisodesObserver extends CastObserver {
		public EpisodesObserver(SerieDetailsActivity activity, History history, Media media) {
			super(activity, history, media);
		}
	}

	/**
	 * Abstract base for the stream-request observer in fetchStreamAndPlay, joining the Parent
	 * fields with h_2.
	 */
	public abstract static class AdapterHolder extends EpisodesObserver implements h_2 {
		public AdapterHolder(SerieDetailsActivity activity, History history, Media media) {
			super(activity, history, media);
		}
	}

	/**
	 * Each callback casts the session to c_2. Only d, c, k and m act on it; the others do nothing.
	 */
	public class CastSessionListener implements k_2 {
		public CastSessionListener() {
		}

		public void a(i_2 session, int error) {
			c.q.b.e.c.c.c_2 castSession =
					(c.q.b.e.c.c.c_2) session;
		}

		public void f(i_2 session) {
			c.q.b.e.c.c.c_2 castSession =
					(c.q.b.e.c.c.c_2) session;
		}

		public void d(i_2 session, int error) {
			c.q.b.e.c.c.c_2 castSession =
					(c.q.b.e.c.c.c_2) session;
			// d only shows the unable_cast toast; castSession is left unchanged.
			Toast.makeText(SerieDetailsActivity.this, SerieDetailsActivity.this.getString(R.string.unable_cast),
					Toast.LENGTH_SHORT
			).show();
		}

		public void c(i_2 session, int error) {
			c.q.b.e.c.c.c_2 castSession =
					(c.q.b.e.c.c.c_2) session;
			// The session is cleared only if it is the one held, so a stale callback cannot drop a
			// newer session; the menu is then rebuilt.
			if (castSession == SerieDetailsActivity.this.castSession) {
				SerieDetailsActivity.this.castSession = null;
			}
			invalidateOptionsMenu();
		}

		public void k(i_2 session, String sessionId) {
			c.q.b.e.c.c.c_2 castSession =
					(c.q.b.e.c.c.c_2) session;
			// The incoming session is stored and the menu invalidated, so onPrepareOptionsMenu
			// re-evaluates item visibility.
			SerieDetailsActivity.this.castSession = castSession;
			invalidateOptionsMenu();
		}

		public void m(i_2 session, boolean wasSuspended) {
			c.q.b.e.c.c.c_2 castSession =
					(c.q.b.e.c.c.c_2) session;
			// Handled like k: the session becomes current and the menu is rebuilt.
			SerieDetailsActivity.this.castSession = castSession;
			invalidateOptionsMenu();
		}

		public void n(i_2 session, int error) {
			c.q.b.e.c.c.c_2 castSession =
					(c.q.b.e.c.c.c_2) session;
		}

		public void o(i_2 session) {
			c.q.b.e.c.c.c_2 castSession =
					(c.q.b.e.c.c.c_2) session;
		}

		public void b(i_2 session, String sessionId) {
			c.q.b.e.c.c.c_2 castSession =
					(c.q.b.e.c.c.c_2) session;
		}
	}
}
