/*
 * Lists a show's episodes in the player's episode panel and starts the one the user picks. Binding
 * a row loads its still and fills its texts. It shows resume progress from either a live
 * observable or a one-shot request and attaches a click listener. The first bind also sets up the
 * configured ad network, and a detach resets that step. EpisodeViewHolder.playEpisode runs
 * directly or after an AdMob, Facebook, Unity or Appodeal ad closes. It chooses an embed page, a
 * YouTube format lookup, a host-quality picker or a direct link, and playback ends in the host
 * EasyPlexMainPlayer's preparePlayback.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import e.b.c.AlertController;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import episodes.Episode;
import playback.LinkResolver;
import app.factory.HistoryRepository;
import app.databinding.EpisodeItemBindingBase;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.player.listeners2.BasePlayerActivity;
import player.controller.PlayerViewModel;
import app.util.DialogPresenter;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.player.activities.YoutubePlayer;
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

import java.util.ArrayList;
import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {

    /**
     * Set by the first bind once ad setup has run. Both detach callbacks clear it, so the next
     * bind sets the network up again.
     */
    public boolean adsInitialized = false;
    /**
     * Never assigned in this file. While it is null getItemCount returns 0, so no row is bound.
     */
    public List<Episode> episodes;
    public final Context context;
    /**
     * Latest AdMob interstitial. InterstitialLoadCallback stores it, and it is cleared on a failed
     * load, on dismissal and on each detach.
     */
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    /**
     * userToken, sourceId and showTitle go into every LinkResolver built here, but language goes
     * only into the one built by startStream. showTitle is also the season argument and part of
     * the header text.
     */
    public String language, userToken, sourceId, showTitle;

    /**
     * Last stream prepared, written by startStream or by the YouTube branch of playEpisode.
     */
    public LinkResolver stream;
    public final AdConfig repository;
    public final AppSettings2 sessionProvider;
    public final AppSettings settings;
    public PlayerAdCallbacks host;
    /**
     * YouTube format key: 18 for a "360p" default and 22 for "720p". Any other setting leaves the
     * previous value, which starts at 0.
     */
    public int quality;
    public final HistoryRepository apiService;

    public EpisodeAdapter(String userToken, String showTitle, String sourceId, String language, PlayerAdCallbacks host, AppSettings settings, AppSettings2 sessionProvider, AdConfig appSettingsRepository, SharedPreferences sharedPreferences, HistoryRepository apiService, Context context) {
        this.userToken = userToken;
        this.showTitle = showTitle;
        this.sourceId = sourceId;
        this.language = language;
        this.host = host;
        this.settings=settings;
        this.sessionProvider = sessionProvider;
        this.repository = appSettingsRepository;
        this.apiService = apiService;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (episodes != null) {
            return episodes.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(EpisodeViewHolder holder, int position) {

        final Episode episode = episodes.get(position);
        ImageLoader.loadImage(context, holder.binding.posterImage, episode.getStillPath());

        // The network name is compared exactly. "StartApp" needs a StartApp id and "Appodeal"
        // needs an Appodeal key, while "Auto" sets up whichever of the two is configured. Any
        // other value, null included, sets nothing up but still sets the flag.
        if (!adsInitialized) {
            Context context = this.context;
            if ("StartApp".equals(sessionProvider.getSettings().getAdNetwork())) {
                if (sessionProvider.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else if ("Appodeal".equals(sessionProvider.getSettings().getAdNetwork()) && sessionProvider.getSettings().getAppodealKey() != null) {
                // Appodeal is initialised with the activity, so context must be an
                // EasyPlexMainPlayer.
                Appodeal.initialize((EasyPlexMainPlayer) context, sessionProvider.getSettings().getAppodealKey(), Appodeal.INTERSTITIAL);

            } else if ("Auto".equals(sessionProvider.getSettings().getAdNetwork())) {
                if (sessionProvider.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
                if (sessionProvider.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((EasyPlexMainPlayer) context, sessionProvider.getSettings().getAppodealKey(), Appodeal.INTERSTITIAL);
                }
            }
            adsInitialized = true;
        }


        // dateText carries the episode name and titleText the number; episode 3 shows as "3 -".
        holder.binding.dateText.setText(episode.getName());
        holder.binding.titleText.setText(episode.getEpisodeNumber() + " -");
        holder.binding.subtitleText.setText(episode.getOverview());

        // A resumeOffline setting of exactly 1 observes the repository's resume record, which
        // keeps updating the row. Any other value asks the API once, using the settings' apiKey.
        if (sessionProvider.getSettings().getResumeOffline() == 1) {
            observeResume(holder, episode);
        } else {
            checkLocalResume(holder, episode);
        }
        holder.binding.itemLayout.setOnClickListener(new EpisodePlayClickListener(holder, episode, position));

    }

    /**
     * Rows are recycled, so the observer left by the episode last bound to this holder is removed
     * first. Without that, the old episode's record would keep writing into this row. The new
     * observation is tied to the EasyPlexMainPlayer lifecycle.
     */
    private void observeResume(final EpisodeViewHolder holder, final Episode episode) {
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
        }
        holder.resumeObserver = new ResumeProgressObserver(holder, episode);
        holder.resumeData = apiService.observeResume(episode.getId());
        holder.resumeData.observe((EasyPlexMainPlayer) context, holder.resumeObserver);
    }

    /**
     * The one-shot result goes to a ResumeProgressObserver2 for this holder and episode. Nothing
     * is stored on the holder, so a rebind has nothing to remove.
     */
    private void checkLocalResume(EpisodeViewHolder holder, Episode episode) {
        apiService.apiService.getMovieResume(String.valueOf(episode.getId()), sessionProvider.getSettings().apiKey)
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .b(new ResumeProgressObserver2(holder, episode));
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        final EpisodeItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_player_episodes, parent, false, null);
        return new EpisodeViewHolder(binding);
    }

    /**
     * Drops the AdMob ad, destroys Appodeal's interstitial and clears adsInitialized, so the next
     * bind sets ads up again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);

    }

    /**
     * Runs for every row that leaves the window, such as one scrolled off. Any such row therefore
     * resets the ad state just as a full detach does.
     */
    @Override
    public void onViewDetachedFromWindow(EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);

    }

    /**
     * Holds one row's binding and its current resume subscription. It runs the ad and playback
     * steps for the episode tapped in that row.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeItemBindingBase binding;
        // The listeners reach the adapter through its holder.
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        /**
         * The resume LiveData and its observer are kept as a pair so observeResume can unsubscribe
         * before rebinding.
         */
        private LiveData resumeData;
        private ResumeProgressObserver resumeObserver;

        public EpisodeViewHolder(EpisodeItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


        /**
         * Requests an AdMob interstitial for the unit id in settings. The callback keeps episode,
         * position and context so playback can follow dismissal.
         */
        public final void loadInterstitial(Episode episode, int position, Context context) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(context, sessionProvider.getSettings().getAdUnitIdInterstitial(), adRequest, new InterstitialLoadCallback(episode, position, context));
        }

        // Keeps the episode to play once the AdMob interstitial is dismissed.
        public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
            /**
             * The outer adapter and holder are exposed so FullScreenAdCallback2 can clear the
             * stored ad and call playEpisode.
             */
            public final EpisodeAdapter adapter = EpisodeAdapter.this;
            public final EpisodeViewHolder viewHolder = EpisodeViewHolder.this;
            public final Episode episode;
            public final int position;
            public final Context context;

            public InterstitialLoadCallback(Episode episode, int position, Context context) {
                this.episode = episode;
                this.position = position;
                this.context = context;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The ad is shown right after it is stored, and context must be an
                // EasyPlexMainPlayer. The FullScreenAdCallback2 set next is what plays the episode
                // on dismissal.
                EpisodeAdapter.this.interstitialAd = interstitialAd;
                if (EpisodeAdapter.this.interstitialAd != null) {
                    interstitialAd.show((EasyPlexMainPlayer) context);
                }
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback2(this));

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load only clears the stored ad; this callback starts no playback.
                EpisodeAdapter.this.interstitialAd = null;
            }
        }


        /**
         * Both host and context are cast to EasyPlexMainPlayer, so both must be one. The playing
         * item's watch history and resume position are saved before anything new is prepared, so
         * switching keeps the old item's progress. Only the first entry of getVideos is read, so
         * the list must be non-empty. Its flags are checked in the order embed, YouTube, supported
         * hosts, and the first one equal to 1 wins. Otherwise the link plays as is.
         */
        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(final Episode episode, final int position, final Context context) {

            BasePlayerActivity basePlayer = (EasyPlexMainPlayer) host;
            basePlayer.binding.episodesLayout.setVisibility(View.GONE);

            ((EasyPlexMainPlayer) context).saveWatchHistory();
            ((EasyPlexMainPlayer) context).saveResumePosition();
            String sourceId = EpisodeAdapter.this.sourceId;
            Integer episodeNumber = TextBuilders.parseIntegerValue(episode);
            String name = episode.getName();
            String recordId = String.valueOf(episode.getId());
            String season = showTitle;
            String episodeId = String.valueOf(episode.getId());
            String stillPath = episode.getStillPath();
            // A null or non-numeric vote average is read as 0.
            float voteAverage = TextBuilders.parseVoteAverage(episode.getVoteAverage());

            String videoServer = episode.getVideos().get(0).getServer();
            // TextBuilders builds the header from "S0", showTitle, "E", the episode and " : ", the
            // same pieces startStream uses.
            String header = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0"), showTitle,
                    "E", episode," : ");
            String link = episode.getVideos().get(0).getLink();
            int hls = episode.getVideos().get(0).getHls();

                // Embedded pages open in EmbedActivity with only the link. No LinkResolver is
                // built, so stream keeps its old value.
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    Intent i = new Intent(context, EmbedActivity.class);
                    i.putExtra("link", link);
                    context.startActivity(i);
                } else if (episode.getVideos().get(0).getYoutubeLink() == 1) {
                    // The setting must be non-null here, since equals is called on it.
                    String quality = sessionProvider.getSettings().getDefaultYoutubeQuality();

                    if (quality.equals("360p")) {
                        EpisodeAdapter.this.quality = 18;
                    } else if (quality.equals("720p")) {
                        EpisodeAdapter.this.quality = 22;
                    }

                    // The override of d gets formats keyed by number, and the entry under quality
                    // supplies the url. If the array, that entry or its url is null, control falls
                    // through to YoutubePlayer with the original link.
                    new f.b.a.c_2(context) {
                        @Override
                        public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b callback) {
                            if (sparseArray != null) {
                                f.b.a.d_2 item = sparseArray.get(EpisodeAdapter.this.quality);
                                if (item != null) {
                                    String url = item.b;
                                    if (url != null) {
                                        EpisodeAdapter episodesAdapter = EpisodeAdapter.this;

                                        // Playback position, show id, description, quality label
                                        // and imdb id are read from the activity's PlayerViewModel
                                        // when the url arrives.
                                        episodesAdapter.stream = LinkResolver.create(episodesAdapter.userToken, null, videoServer, "anime", header, url,
                                                stillPath, null, episodeNumber, season, episodeId, sourceId,
                                                name, recordId, position, recordId, ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController())
                                                        .getPlaybackPosition(), hls, null, ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController())
                                                .getShowId(), ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController()).getDescription(),
                                                episode.getHasRecap(), episode.getSkipRecapStartIn(), ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController())
                                                .getQualityLabel(), ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController()).getImdbId(),voteAverage);
                                        ((EasyPlexMainPlayer) context).preparePlayback(episodesAdapter.stream);
                                        // Returning here skips the YoutubePlayer fallback below.
                                        return;
                                    }
                                }
                            }
                            Intent videoPlayer = new Intent(context, YoutubePlayer.class);
                            videoPlayer.putExtra("link", episode.getVideos().get(0).getLink());
                            context.startActivity(videoPlayer);
                        }

                    }.b(link, true);
                } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                    c.m.a.c_2 embedPlayer = new c.m.a.c_2(context);
                    // The override of a receives the entries found for the link. If show is true
                    // and the list is non-null, each entry's a becomes one dialog label, in list
                    // order. A null list only shows a "NULL" toast. If show is false, the first
                    // entry's b is streamed, so the list must then hold at least one entry.
                    embedPlayer.b_3 = new EpisodeHostRef(EpisodeViewHolder.this) {
                        @Override
                        public void a(ArrayList<c.m.a.d.a> list, boolean show) {
                            if (show) {

                                if (list != null) {
                                    CharSequence[] stringArray = new CharSequence[list.size()];
                                    for (int i = 0; i < list.size(); i++) {
                                        stringArray[i] = list.get(i).a;
                                    }


                                    e.b.c.f_2.a mBuilder = new e.b.c.f_2.a(context, R.style.MyAlertDialogTheme);
                                    String title = context.getString(R.string.select_qualities);
                                    AlertController.b params = mBuilder.a;
                                    params.d = title;
                                    params.m = true;
                                    params.p = stringArray;
                                    // The selection goes to QualityClickListener with the
                                    // same list, so the dialog's item order must match the list's
                                    // order.
                                    params.r = new QualityClickListener(this, list, episode, position);
                                    mBuilder.e();

                                } else {
                                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                //no quality selection
                                startStream(episode, list.get(0).b, position);
                                u.a.a.c("URL IS :" + list.get(0).b);
                            }
                        }

                        @Override
                        public void onError() {

                            // A resolution error shows a short "Error" toast and starts nothing.
                            Toast.makeText(context,"Error",Toast.LENGTH_SHORT).show();
                        }
                    };
                    embedPlayer.b(link);
                } else {
                    // Any other video plays its link directly.
                    startStream(episode, link, position);
                }

        }


        /**
         * Loads a Facebook interstitial for the placement id in settings and shows it as soon as
         * it loads. The episode plays once the ad is dismissed. On an error the ad is destroyed
         * and no playback starts.
         */
        public final void loadFacebookAd(final Episode episode, final int position, final Context context) {

            com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, sessionProvider.getSettings().getFacebookInterstitialId());

            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    playEpisode(episode, position, context);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    ad.destroy();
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
            };

            facebookAd.loadAd(
                    facebookAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());

        }

        /**
         * The "rewardedVideo" placement is shown only if Unity Ads is already ready, but the
         * listener is added either way. It removes itself on finish or on error, so later ads
         * neither replay this episode nor show the dialog again. Finish plays the episode whatever
         * the FinishState, so a skipped ad still plays it.
         */
        public final void loadUnityAd(final Episode episode, final int position, final Context context) {
            if (UnityAds.isReady()) {
                UnityAds.show((EasyPlexMainPlayer) context, "rewardedVideo");
            }
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {

                }

                @Override
                public void onUnityAdsStart(String placementId) {


                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                    UnityAds.removeListener(this);
                    playEpisode(episode, position, context);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
                    UnityAds.removeListener(this);
                    DialogPresenter.showAdsFailedDialog(context);
                }
            });

        }

        /**
         * Builds the LinkResolver for link from this adapter's userToken, showTitle, language and
         * sourceId and the episode's metadata. It also uses the first video's server and hls flag,
         * stores the result in stream and passes it to preparePlayback. context here is the
         * adapter's and must be an EasyPlexMainPlayer.
         */
        public final void startStream(Episode episode, String link, int position) {
            String sourceId = EpisodeAdapter.this.sourceId;
            Integer episodeNumber = TextBuilders.parseIntegerValue(episode);
            String name = episode.getName();
            String recordId = String.valueOf(episode.getId());
            String season = EpisodeAdapter.this.showTitle;
            String language = EpisodeAdapter.this.language;
            String episodeId = String.valueOf(episode.getId());
            String stillPath = episode.getStillPath();
            String videoServer = episode.getVideos().get(0).getServer();
            String header = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0"), EpisodeAdapter.this.showTitle,
                    "E", episode," : ");
            int hls = episode.getVideos().get(0).getHls();

            // Same rule as in playEpisode: a null or non-numeric vote average is read as 0.
            float voteAverage = TextBuilders.parseVoteAverage(episode.getVoteAverage());

            // The PlayerViewModel values are those of the item playing at the moment this runs.
            EpisodeAdapter.this.stream = LinkResolver.create(userToken, null, videoServer,
                    "anime", header, link, stillPath, null, episodeNumber, season, episodeId, sourceId,
                    name, language, position, recordId, ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController())
                            .getPlaybackPosition(), hls, null, ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController())
                    .getShowId(), ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController()).getDescription(),
                    episode.getHasRecap(), episode.getSkipRecapStartIn(), ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController())
                    .getQualityLabel(), ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerController()).getImdbId(),voteAverage);
            ((EasyPlexMainPlayer) context).preparePlayback(stream);
        }
    }
}
