/*
 * Binds a season's episodes into a RecyclerView inside the player activity and turns a tap on a
 * row into playback. On binding, a row loads its still image and texts, starts the configured ad
 * SDK once per attach cycle, and attaches resume progress from a local LiveData or a one-off
 * network call, depending on the resume setting. The holder owns the AdMob, Facebook and Unity ad
 * loaders; their completion callbacks call playEpisode. playEpisode picks the embed, YouTube,
 * supported-host or direct-link route from the first video entry, and startStream builds the
 * LinkResolver request for the player's preparePlayback.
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

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EpisodeItemBindingBase;
import app.player.listeners2.BasePlayerActivity;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.prefs.AdConfig;
import app.util.DialogPresenter;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import episodes.Episode;
import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import timber.log.Timber;
import playback.LinkResolver;
import player.controller.PlayerViewModel;
import app.factory.HistoryRepository;
import youtube.extractor.ExtractCallback;
import youtube.extractor.ExtractedLink;
import youtube.extractor.LinkExtractor;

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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The context passed in must be the EasyPlexMainPlayer activity, because it is cast to that type
 * when ads start, when resume LiveData is observed and when playback is prepared.
 */
public class EpisodeListAdapter extends RecyclerView.Adapter {
    public final HistoryRepository apiService;
    public final AdConfig sourceRepository;
    public final AppSettings2 settingsProvider;
    public final AppSettings episodeRepository;

    public final Context context;
    /**
     * Set on the first bind so later binds skip ad SDK setup. It is reset to false when the
     * adapter or any single item view detaches, so the next bind sets the SDK up again.
     */
    public boolean adsInitialized = false;
    /**
     * Not set by the constructor. While it is null, getItemCount returns 0 and no row is bound.
     */
    public List<Episode> episodes;
    public String showId;
    public String seasonId;
    public String mediaTitle;
    public String downloadKey;
    public StartAppAd startAppAd;
    /**
     * Key looked up in the YouTube extraction result. playEpisode sets it from the default YouTube
     * quality setting, and it keeps its previous value (0 at first) when the setting is neither
     * 360p nor 720p.
     */
    public int qualityItag;
    /**
     * The request most recently built by the YouTube route or by startStream. It is overwritten on
     * each play and then read back to pass to preparePlayback.
     */
    public LinkResolver playbackRequest;
    /**
     * The AdMob interstitial loaded by loadAdmob. It is set to null when loading fails, when
     * InterstitialDismissCallback sees the ad dismissed, and when the adapter or an item view
     * detaches.
     */
    public InterstitialAd interstitialAd;
    /**
     * playEpisode casts this to EasyPlexMainPlayer to reach its binding, so the object supplied
     * must be that activity.
     */
    public PlayerAdCallbacks playerSettings;


    /**
     * The prefs argument is not kept. The episodes list must be assigned separately before any
     * rows appear.
     */
    public EpisodeListAdapter(String showId, String seasonId, String mediaTitle, String downloadKey, PlayerAdCallbacks playerSettings, AppSettings episodeRepository, AppSettings2 settingsProvider, AdConfig sourceRepository, SharedPreferences prefs, HistoryRepository apiService, Context context) {

        this.showId = showId;
        this.seasonId = seasonId;
        this.mediaTitle = mediaTitle;
        this.downloadKey = downloadKey;
        this.playerSettings = playerSettings;
        this.episodeRepository = episodeRepository;
        this.settingsProvider = settingsProvider;
        this.sourceRepository = sourceRepository;
        this.apiService = apiService;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // This cast holds because onCreateViewHolder only ever creates InterstitialOwner holders.
        final InterstitialOwner holder = (InterstitialOwner) holder1;
        // The position indexes the episodes list directly, so the list must not change without
        // notifying the adapter.
        Episode episode = episodes.get(position);

        ImageLoader.loadImage(context, holder.binding.posterImage, episode.getStillPath());


        // Ad setup depends on the network setting. StartApp creates a StartAppAd when a StartApp
        // id exists, and Appodeal initializes the SDK when a key exists. Auto does both, checking
        // each credential on its own. Any other value only sets the flag.
        if (!adsInitialized) {
            final Context contexte = context;
            if ("StartApp".equals(settingsProvider.getSettings().getAdNetwork())) {
                if (this.settingsProvider.getSettings().getStartappId() != null) {

                    this.startAppAd = new StartAppAd(contexte);
                }
            } else if ("Appodeal".equals(settingsProvider.getSettings().getAdNetwork())) {
                if (this.settingsProvider.getSettings().getAppodealKey() != null) {

                    Appodeal.initialize((EasyPlexMainPlayer) context, this.settingsProvider.getSettings().getAppodealKey(), 3);

                }
            } else if ("Auto".equals(settingsProvider.getSettings().getAdNetwork())) {


                if (this.settingsProvider.getSettings().getStartappId() != null) {

                    this.startAppAd = new StartAppAd(contexte);
                }
                if (this.settingsProvider.getSettings().getAppodealKey() != null) {

                    Appodeal.initialize((EasyPlexMainPlayer) context, this.settingsProvider.getSettings().getAppodealKey(), 3);

                }

            }
            // The flag is set even when no credential was present, so the check is not repeated
            // until a detach resets it.
            adsInitialized = true;
        }

        holder.binding.dateText.setText(episode.getName());
        // For episode 3 the title reads "3 -", and the episode name goes into dateText.
        holder.binding.titleText.setText(episode.getEpisodeNumber() + " -");
        holder.binding.subtitleText.setText(episode.getOverview());




        // Holders are recycled, so the observer left by the previous episode is removed first.
        // Without this, the old episode's resume value could keep updating this row.
        if (holder.resumeLiveData != null) {
            holder.resumeLiveData.removeObserver(holder.resumeObserver);
            holder.resumeLiveData = null;
            holder.resumeObserver = null;
        }
        // A resume setting of 1 reads progress from the local repository as LiveData tied to the
        // activity's lifecycle. Any other value fetches it once with the episode id and the
        // settings' api key: the call runs on the io scheduler and delivers to a
        // ResumeProgressSingleObserver on the main thread.
        if (this.settingsProvider.getSettings().getResumeOffline() == 1) {
            holder.resumeObserver = new ResumeProgressObserver3(holder, episode);
            holder.resumeLiveData = this.apiService.observeResume(episode.getId());
            holder.resumeLiveData.observe((EasyPlexMainPlayer) context, holder.resumeObserver);

        } else {
            this.apiService.apiService.getMovieResume(String.valueOf(episode.getId()), this.settingsProvider.getSettings().apiKey)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressSingleObserver(holder, episode));
        }

        // Each bind installs a new listener carrying this row's episode and position, replacing
        // the one from the recycled row.
        holder.binding.itemLayout.setOnClickListener(new UnlockWatchClickListener(holder, episode, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Every holder is an InterstitialOwner, which the cast in onBindViewHolder depends on.
        return new InterstitialOwner(EpisodeItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }


    /**
     * Clears the ad flag and the stored interstitial, then passes three ad type values to
     * Appodeal.destroy, so that attaching again starts ad setup from scratch.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        this.adsInitialized = false;
        this.interstitialAd = null;

        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);

    }

    /**
     * Performs the same reset as onDetachedFromRecyclerView each time a single item view leaves
     * the window. Ad state is therefore torn down while the list is still showing, and the next
     * bind sets the ad SDK up again.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder1) {
        super.onViewDetachedFromWindow(holder1);
        this.adsInitialized = false;
        this.interstitialAd = null;

        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);

    }

    /**
     * Row holder that also drives the ad and playback flow for its episode. It reads and writes
     * adapter fields such as interstitialAd, qualityItag and playbackRequest through
     * EpisodeListAdapter.this.
     */
    public class InterstitialOwner extends RecyclerView.ViewHolder {
        public final EpisodeItemBindingBase binding;
        public final EpisodeListAdapter adapter = EpisodeListAdapter.this;
        /**
         * The resume source and observer from the last bind, kept so that the next bind can detach
         * them.
         */
        private LiveData resumeLiveData;
        private Observer resumeObserver;


        public InterstitialOwner(EpisodeItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Loads an AdMob interstitial with the configured unit id. When it loads, it is stored on
         * the adapter, shown over the player, and given an InterstitialDismissCallback that plays
         * this episode after dismissal. When loading fails, the stored ad is cleared and this
         * method does not start playback.
         */
        public final void loadAdmob(Episode episode, int position, Context context) {


            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(context, EpisodeListAdapter.this.settingsProvider.getSettings().getAdUnitIdInterstitial(), adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    EpisodeListAdapter.this.interstitialAd = interstitialAd;
                    if (EpisodeListAdapter.this.interstitialAd != null) {
                        EpisodeListAdapter.this.interstitialAd.show((EasyPlexMainPlayer) context);
                    }
                    // The callback is attached after show is called. Playback of the episode
                    // starts only from its dismiss handler.
                    EpisodeListAdapter.this.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(EpisodeListAdapter.this, InterstitialOwner.this, episode, position, context));

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    EpisodeListAdapter.this.interstitialAd = null;
                }
            });

        }

        @SuppressLint("StaticFieldLeak")
        public final void playEpisode(Episode episode, int position, Context context) {

            // The player settings object is the player activity itself. Its episode panel is
            // hidden, and the current item's watch history and resume position are saved before
            // the new episode's data is gathered.
            BasePlayerActivity activity = (EasyPlexMainPlayer) EpisodeListAdapter.this.playerSettings;
            Objects.requireNonNull(activity);
            activity.binding.episodesLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).saveWatchHistory();
            ((EasyPlexMainPlayer) context).saveResumePosition();
            String title = EpisodeListAdapter.this.mediaTitle;
            Integer parsedValue = TextBuilders.parseIntegerValue(episode);
            String name = episode.getName();
            String episodeId = String.valueOf(episode.getId());
            String season = EpisodeListAdapter.this.seasonId;
            String episodeIdValue = String.valueOf(episode.getId());
            String stillPath = episode.getStillPath();
            // Every branch reads getVideos().get(0), so the episode needs at least one video
            // entry.
            String server = episode.getVideos().get(0).getServer();
            // The header prefix is built from "S0", the season id, "E" and the episode through
            // TextBuilders, with " : " as the separator.
            String header = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0"), EpisodeListAdapter.this.seasonId, "E", episode, " : ");
            String link = episode.getVideos().get(0).getLink();
            int hls = episode.getVideos().get(0).getHls();
            // A null or non-numeric vote average is read as 0.
            float rating = TextBuilders.parseVoteAverage(episode.getVoteAverage());
            // The order of checks decides the route. The embed flag wins, then the YouTube flag,
            // then the supported-hosts flag; otherwise the stored link is streamed directly.
            if (episode.getVideos().get(0).getEmbed() == 1) {
                // Embed links open in EmbedActivity rather than in the in-app player.
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else if (episode.getVideos().get(0).getYoutubeLink() == 1) {
                // The setting is mapped to an extraction key. For example, "720p" selects 22, and
                // any other value leaves qualityItag unchanged.
                String youtubeQuality = EpisodeListAdapter.this.settingsProvider.getSettings().getDefaultYoutubeQuality();
                if (youtubeQuality.equals("360p")) {
                    EpisodeListAdapter.this.qualityItag = 18;
                } else if (youtubeQuality.equals("720p")) {
                    EpisodeListAdapter.this.qualityItag = 22;
                }
                new LinkExtractor(context) {
                    public void onExtractionComplete(SparseArray<ExtractedLink> sparseArray, ExtractCallback meta) {
                        ExtractedLink extractedLink;
                        // When there is no extraction result, or no entry for the chosen key, the
                        // raw link is opened in YoutubePlayer instead.
                        if (sparseArray == null || (extractedLink = sparseArray.get(EpisodeListAdapter.this.qualityItag)) == null) {
                            Intent intent = new Intent(context, YoutubePlayer.class);
                            intent.putExtra("link", episode.getVideos().get(0).getLink());
                            context.startActivity(intent);
                            return;
                        }
                        String url = extractedLink.url;
                        // When the entry has a URL, it plays in the current player. The position,
                        // show id, external id, quality label and imdb id are taken from the
                        // activity's PlayerViewModel at that moment.
                        if (url != null) {
                            EpisodeListAdapter episodeListAdapter = EpisodeListAdapter.this;
                            episodeListAdapter.playbackRequest = LinkResolver.create(episodeListAdapter.showId, null, server,
                                    "1", header, url, stillPath, null, parsedValue,
                                    season, episodeIdValue, title, name, episodeId, position, episodeId,
                                    ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerViewModel()).getPlaybackPosition(), hls, null,
                                    ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerViewModel()).getShowId(),
                                    ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerViewModel()).getExternalId(), episode.getHasRecap(), episode.getSkipRecapStartIn(),
                                    ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerViewModel()).getQualityLabel(),
                                    ((PlayerViewModel) ((EasyPlexMainPlayer) context).getPlayerViewModel()).getImdbId(), rating);
                            ((EasyPlexMainPlayer) context).preparePlayback(EpisodeListAdapter.this.playbackRequest);
                            return;
                        }
                        // An entry found without a URL also falls back to YoutubePlayer with the
                        // raw link.
                        Intent intent2 = new Intent(context, YoutubePlayer.class);
                        intent2.putExtra("link", episode.getVideos().get(0).getLink());
                        context.startActivity(intent2);
                    }
                }.extract(episode.getVideos().get(0).getLink(), true);
            } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                // Supported-host links are resolved by EmbedPlayer, which reports the available
                // qualities back through the listener set below.
                EmbedPlayer embedPlayer = new EmbedPlayer(context);
                embedPlayer.listener = new EmbedPlayerListener2(InterstitialOwner.this) {
                    public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
                        // When there are not several qualities, the first option plays at once.
                        // When there are several, a chooser opens and QualityClickListener3 plays
                        // the one picked.
                        if (!multipleQualities) {
                            InterstitialOwner.this.startStream(episode, list.get(0).url, position);
                            Timber.d("URL IS :" + list.get(0).url);
                        } else if (list != null) {
                            Episode selectedEpisode = episode;
                            int episodePosition = position;
                            // The labels array is index-aligned with the list, so the index the
                            // dialog picks maps back to the same QualityOption.
                            CharSequence[] qualityLabels = new CharSequence[list.size()];
                            for (int index = 0; index < list.size(); index++) {
                                qualityLabels[index] = list.get(index).label;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                            String string = context.getString(R.string.select_qualities);
                            builder.setTitle(string);
                            builder.setCancelable(true);
                            QualityClickListener3 qualityClickListener = new QualityClickListener3(this, list, selectedEpisode, episodePosition);
                            builder.setItems(qualityLabels, qualityClickListener);
                            builder.show();
                        } else {
                            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A resolution failure only shows a toast, and no fallback playback is
                    // attempted.
                    public void onError() {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                embedPlayer.load(episode.getVideos().get(0).getLink());
            } else {
                // No flag is set, so the stored link is played as it is.
                startStream(episode, episode.getVideos().get(0).getLink(), position);
            }
        }

        /**
         * Loads a Facebook interstitial with the configured placement id, shows it as soon as it
         * loads, and plays the episode when the user dismisses it. A load error is ignored, so in
         * that case this method never starts playback.
         */
        public final void loadFacebook(Episode episode, int position, Context context) {
            com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context, EpisodeListAdapter.this.settingsProvider.getSettings().getFacebookInterstitialId());

            InterstitialAdListener adListener = new InterstitialAdListener() {
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    playEpisode(episode, position, context);


                }

                public void onError(Ad ad, AdError adError) {
                    // Ad error callback

                }

                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback

                    facebookAd.show();
                }

                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }

            };

            facebookAd.loadAd(
                    facebookAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        }


        /**
         * Shows the "rewardedVideo" placement only if Unity Ads reports it ready, then registers a
         * new listener on every call. That listener plays the episode when any ad finishes,
         * whatever the finish state, and shows the ads-failed dialog on error.
         */
        public final void showUnity(Episode episode, int position, Context context) {

            if (UnityAds.isReady()) {
                UnityAds.show((EasyPlexMainPlayer) context, "rewardedVideo");

            }

            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {

                }

                @Override
                public void onUnityAdsStart(String s) {

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                    playEpisode(episode, position, context);

                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

                    DialogPresenter.showAdsFailedDialog(context);

                }
            });
        }

        /**
         * Builds a LinkResolver request for the given URL from the episode, the adapter's ids and
         * the player view model's current state, stores it on the adapter and hands it to
         * preparePlayback. Called by the direct-link route, by the single-quality route and by
         * QualityClickListener.
         */
        public final void startStream(Episode episode, String url, int position) {
            String title = EpisodeListAdapter.this.mediaTitle;
            Integer parsedValue = TextBuilders.parseIntegerValue(episode);
            String name = episode.getName();
            String episodeId = String.valueOf(episode.getId());
            EpisodeListAdapter episodeListAdapter = EpisodeListAdapter.this;
            String season = episodeListAdapter.seasonId;
            String key = episodeListAdapter.downloadKey;
            String episodeIdValue = String.valueOf(episode.getId());
            String stillPath = episode.getStillPath();
            String server = episode.getVideos().get(0).getServer();
            String header = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0"), EpisodeListAdapter.this.seasonId, "E", episode, " : ");
            int hls = episode.getVideos().get(0).getHls();
            // The vote average is parsed the same way as in playEpisode.
            float rating = TextBuilders.parseVoteAverage(episode.getVoteAverage());
            EpisodeListAdapter episodeListAdapter2 = EpisodeListAdapter.this;
            episodeListAdapter2.playbackRequest = LinkResolver.create(episodeListAdapter2.showId, null, server, "1", header, url, stillPath, null, parsedValue, season, episodeIdValue, title, name, key, position, episodeId,
                    ((PlayerViewModel) ((EasyPlexMainPlayer) EpisodeListAdapter.this.context).getPlayerViewModel()).getPlaybackPosition(), hls, null, ((PlayerViewModel) ((EasyPlexMainPlayer) EpisodeListAdapter.this.context).getPlayerViewModel()).getShowId(),
                    ((PlayerViewModel) ((EasyPlexMainPlayer) EpisodeListAdapter.this.context).getPlayerViewModel()).getExternalId(), episode.getHasRecap(), episode.getSkipRecapStartIn(), ((PlayerViewModel) ((EasyPlexMainPlayer) EpisodeListAdapter.this.context).getPlayerViewModel()).getQualityLabel(), ((PlayerViewModel) ((EasyPlexMainPlayer) EpisodeListAdapter.this.context).getPlayerViewModel()).getImdbId(), rating);
            EpisodeListAdapter episodeListAdapter3 = EpisodeListAdapter.this;
            ((EasyPlexMainPlayer) episodeListAdapter3.context).preparePlayback(episodeListAdapter3.playbackRequest);
        }
    }

}
