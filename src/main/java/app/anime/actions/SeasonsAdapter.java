/*
 * Binds a season's episodes to cards and turns a tap into playback or a download, with ad networks
 * gating both. onBindViewHolder fills each card and hooks resume progress, from local LiveData or
 * from a remote call. On the first bind after attach or detach, and only when the ads-player
 * setting is 1, it also sets up the configured ad network. The interstitial, StartApp and Unity
 * gates continue to resolveAndPlay or showQualityDialog once their ad ends. resolveAndPlay picks a
 * route from settings and the first video's flags, and its in-app routes end in playSource,
 * playStream or playInApp, which start the player and save a History record. All holders share the
 * adapter's ad objects, history, extractor and disposables.
 */
package app.anime.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import e.b.c.AlertController;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.player.activities.YoutubePlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.util.text.TextBuilders;
import app.util.ImageLoader;
import app.util.DialogPresenter;
import app.databinding.BaseEpisodeCardBinding;
import app.factory.HistoryRepository;
import episodes.Episode;
import playback.LinkResolver;
import app.prefs.AppSettings;
import app.core.ui.manager.SettingsManager;
import app.prefs.AdConfig;
import network.api.ApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * Adapter for the episodes of an anime season.
 */
public class SeasonsAdapter extends e.y.j_2 {

    /**
     * Diffing rules handed to the superclass. a() reports equal content through Episode.equals,
     * and b() reports the same item when the getId() values match. An edited episode therefore
     * keeps its identity as long as its id is unchanged.
     */
    public static final e.a0.c.g_2.e_2<Episode> DIFF_CALLBACK = new e.a0.c.g_2.e_2<Episode>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean a(Episode old, @NotNull Episode newItem) {
            return old.equals(newItem);
        }

        @Override
        public boolean b(Episode oldItem, Episode newItem) {
            // getId() returns an object here, and equals compares by value, so two distinct
            // objects holding the same id still match.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final String animeId;
    public final String seasonNumber;
    public final AppSettings sourceSettings;
    public final SharedPreferences prefs;
    public final SettingsManager settingsProvider;
    public final String mediaType;
    public final int mediaId;
    public final String animeName;
    public final Context context;
    /**
     * Read by playSource, playStream and playInApp when they build the player request and the
     * history record.
     */
    public String animeUrl;
    public String thumbnail;
    /**
     * One rewarded ad shared by every holder. loadRewardedAd fills it, and the show paths set it
     * back to null after a dismissal or a failed show, so at most one loaded ad is held at a time.
     */
    public RewardedAd rewardedAd;
    /**
     * Replaced by ad setup in onBindViewHolder and by each StartApp gate. The StartApp listeners
     * call showAd on whichever instance this field holds when their ad arrives.
     */
    public StartAppAd startAppAd;
    public final String imageUrl;
    public String referrer;
    public final AdConfig extraConfig;
    /**
     * Set only by resolveAndPlay from the default YouTube quality. It keeps its previous value,
     * starting at 0, when the quality is neither 360p nor 720p.
     */
    public int itag;
    public Random random;
    public final Media media;
    /**
     * Replaced on each supported-host play in resolveAndPlay, and given its callback before the
     * link is submitted.
     */
    public c.m.a.c_2 videoExtractor;
    /**
     * The record of the latest play. Each play method replaces it before subscribing its save
     * task.
     */
    public History history;
    public final HistoryRepository mediaRepository;
    /**
     * Guards the one-time ad setup and the stored-key check in onBindViewHolder. Both detach
     * callbacks reset it to false.
     */
    public boolean adChecked = false;
    /**
     * Overwritten on every bind, so it holds the Download of the most recently bound episode
     * rather than that of a particular row.
     */
    public Download downloadItem;
    /**
     * The play methods register their history-save subscriptions here, and
     * onDetachedFromRecyclerView calls d() on it.
     */
    public final k.d.o.c.a disposables = new k.d.o.c.a();

    /**
     * Only stores its arguments, with no checks. The ad objects, itag, history, extractor and
     * downloadItem stay unset until binding or a tap path fills them.
     */
    public SeasonsAdapter(String animeId, String seasonNumber, String animeUrl, String mediaType, SharedPreferences prefs, AppSettings sourceSettings, SettingsManager settingsProvider, HistoryRepository mediaRepository, String animeName, int mediaId, AdConfig extraConfig, Context context, String imageUrl, Media media, String referrer, String thumbnail) {
        super(DIFF_CALLBACK);
        this.animeId = animeId;
        this.seasonNumber = seasonNumber;
        this.animeUrl = animeUrl;
        this.prefs = prefs;
        this.sourceSettings = sourceSettings;
        this.settingsProvider = settingsProvider;
        this.mediaType = mediaType;
        this.animeName = animeName;
        this.mediaId = mediaId;
        this.extraConfig = extraConfig;
        this.mediaRepository = mediaRepository;
        this.imageUrl = imageUrl;
        this.context = context;
        this.media = media;
        this.referrer = referrer;
        this.thumbnail = thumbnail;

    }

    /**
     * The card is inflated with attachToParent false because the RecyclerView adds the item view
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseEpisodeCardBinding binding = BaseEpisodeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p, int position) {
        // The cast holds because onCreateViewHolder only creates EpisodeViewHolder. The item comes
        // from b(position) and is cast to Episode.
        EpisodeViewHolder holder = (EpisodeViewHolder) p;
        Episode item = (Episode) b(position);
        // Ad setup runs only while adChecked is false and the ads-player setting is 1. StartApp
        // creates the shared StartAppAd, and Appodeal initializes with the activity when a key is
        // set. Auto does both; any other network name does nothing here but still sets adChecked.
        // The context must be an AnimeDetailsActivity, or the Appodeal casts throw
        // ClassCastException.
        if (!holder.getAdapter().adChecked && holder.getAdapter().settingsProvider.getSettings().getAdsPlayer() == 1) {
            if (TextBuilders.compareBundleId(holder.getAdapter().settingsProvider, "StartApp")) {
                holder.getAdapter().startAppAd = new StartAppAd(holder.getAdapter().context);
            } else if (TextBuilders.compareBundleId(holder.getAdapter().settingsProvider, "Appodeal")) {
                if (!(holder.getAdapter().settingsProvider.getSettings().getAppodealKey() == null)) {
                    Appodeal.initialize(((AnimeDetailsActivity) (holder.getAdapter().context)), holder.getAdapter().settingsProvider.getSettings().getAppodealKey(), 128);
                }
            } else if (TextBuilders.compareBundleId(holder.getAdapter().settingsProvider, "Auto")) {
                holder.getAdapter().startAppAd = new StartAppAd(holder.getAdapter().context);
                if (!(holder.getAdapter().settingsProvider.getSettings().getAppodealKey() == null)) {
                    Appodeal.initialize(((AnimeDetailsActivity) (holder.getAdapter().context)), holder.getAdapter().settingsProvider.getSettings().getAppodealKey(), 128);
                }
            }
            // Marked done even when no network matched, so setup is tried once per attach rather
            // than once per row.
            holder.getAdapter().adChecked = true;
            // When no value is stored under ApiClient.getLabel(), the lookup falls back to the
            // default key, so a missing value and a default value both finish the hosting
            // activity. The check sits inside the ad block, so it never runs when the ads-player
            // setting is not 1.
            if (holder.getAdapter().prefs.getString(ApiClient.getLabel(), ApiClient.getDefaultKey()).equals(ApiClient.getDefaultKey())) {
                ((AnimeDetailsActivity) holder.getAdapter().context).finish();
            }
        }
        // Rebuilt for every bound item. The episode id is used twice, the still path is the image
        // and the episode link is the source. The title starts with the anime name and " : S0",
        // and appendAdInfo adds the rest from the season number, "E", the episode and " : ".
        holder.getAdapter().downloadItem = new Download(String.valueOf(item.getId()), String.valueOf(item.getId()), item.getStillPath(), TextBuilders.appendAdInfo(new StringBuilder().append(holder.getAdapter().animeName).append(" : S0"), holder.getAdapter().seasonNumber, "E", item, " : "), item.getLink());
        ImageLoader.loadImage(holder.getAdapter().context, holder.binding.epCover, item.getStillPath());
        // Example: episode 3 named Pilot shows "3 - Pilot".
        holder.binding.epTitle.setText(item.getEpisodeNumber() + " - " + item.getName());
        holder.binding.epOverview.setText(item.getOverview());
        // The listener captures this holder and item, so a recycled card gets a fresh listener on
        // every bind.
        holder.binding.downloadButton.setOnClickListener(new EpisodeDownloadClickListener(holder, item));

        // Holders are recycled, so the observer of the previous episode is removed first. Without
        // this, an old episode's resume data could keep writing into this card.
        if (holder.resumeData != null) {
            holder.resumeData.removeObserver(holder.resumeObserver);
            holder.resumeData = null;
            holder.resumeObserver = null;
        }
        // With offline resume set to 1, progress comes from the repository as LiveData observed
        // with the activity's lifecycle. The LiveData and observer pair is kept on the holder so
        // the next bind can detach it.
        if (holder.getAdapter().settingsProvider.getSettings().getResumeOffline() == 1) {
            ResumeProgressObserver2 resumeObserver = new ResumeProgressObserver2(holder, item);
            holder.resumeData = holder.getAdapter().mediaRepository.observeResume(item.getId());
            holder.resumeObserver = resumeObserver;
            holder.resumeData.observe((AnimeDetailsActivity) holder.getAdapter().context, resumeObserver);
        } else {
            // Otherwise the resume point is requested remotely by episode id and API key, and
            // ResumeProgressSubscriber handles the result for this holder and item. No handle to
            // this request is stored on the holder.
            holder.getAdapter().mediaRepository.apiService.getMovieResume(String.valueOf(item.getId()), holder.getAdapter().settingsProvider.getSettings().apiKey).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new ResumeProgressSubscriber(holder, item));
        }
        // The position captured here is the bind-time position. It is passed on to the play
        // methods and into the history record.
        holder.binding.rootLayout.setOnClickListener(new PlayClickListener(holder, item, position));
    }

    /**
     * Downloads one episode file. The file name joins the anime name, "_S0", the season and
     * episode parts from appendAdInfo and ".mp4", with every whitespace run removed, so "My Show"
     * becomes "MyShow". The file goes in the directory stored under "cache" in prefs, or in the
     * app cache directory when that is unset. AnimeDownloadListener gets the title, episode,
     * attempt and file name, and the adapter must be a DetailActionHandler or the cast throws.
     */
    public static void downloadEpisode(SeasonsAdapter adapter, Episode episodeData, String downloadFolder, int attempt) {
        String fileName = TextBuilders.appendAdInfo(new StringBuilder().append(adapter.animeName).append("_S0"), adapter.seasonNumber, "E", episodeData, "_").replaceAll("\\s+", "") + (".mp4");

        String episodeTitle = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0"), adapter.seasonNumber, "E", episodeData, " : ");

        c.k.a.h0 downloadRequest = c.k.a.f_2.c(adapter.context);
        downloadRequest.c(new File((adapter.prefs.getString("cache", String.valueOf(adapter.context.getCacheDir()))), fileName));
        c.k.a.u_2 downloadConfig = downloadRequest.b_3;
        downloadConfig.I = true;
        downloadConfig.f = true;
        // b() is called between the two groups of options, and b_3 is read again afterwards, so
        // the second group is set on whatever b_3 holds after that call.
        downloadRequest.b();
        c.k.a.u_2 downloadConfig2 = downloadRequest.b_3;
        downloadConfig2.a_4 = true;
        downloadConfig2.b = true;
        downloadConfig2.e = true;
        downloadConfig2.B = NoOpDownloadListener.instance;
        downloadConfig2.c_5 = R.drawable.notification_smal_size;
        downloadConfig2.g = downloadFolder;
        // The listener is attached last, after both groups of options are set.
        downloadRequest.a(new AnimeDownloadListener((DetailActionHandler) adapter, episodeTitle, episodeData, attempt, fileName));
    }

    /**
     * Runs when the list drops this adapter. d() is called on disposables, which hold the pending
     * history saves. adChecked is cleared so that ad setup and the key check run again if the
     * adapter is attached anew.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.d();
        adChecked = false;
    }

    /**
     * Any single card leaving the window clears adChecked. The next bind then repeats ad setup,
     * including a new StartAppAd or another Appodeal.initialize, as the user scrolls.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder p1) {
        super.onViewDetachedFromWindow(p1);
        adChecked = false;
    }

    /**
     * Holds one card's binding and its resume subscription, and carries every per-episode action.
     * These are the ad gates, the quality and download dialogs, the routing in resolveAndPlay and
     * the three play methods. As an inner class it reads and writes the adapter's shared fields
     * directly.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public final BaseEpisodeCardBinding binding;
        // The listeners reach the adapter through its holder under both names. The adapter is
        // only ever made as a DetailActionHandler.
        public final DetailActionHandler handler = (DetailActionHandler) SeasonsAdapter.this;
        public final DetailActionHandler parent = handler;
        public final DetailActionHandler adapter = handler;
        /**
         * Set and cleared only by onBindViewHolder, so the previous observer can be removed on
         * rebind.
         */
        private LiveData resumeData;
        private Observer resumeObserver;

        public EpisodeViewHolder(BaseEpisodeCardBinding binding) {
            super(binding.k);
            this.binding = binding;
        }

        /**
         * The link-extractor callback of this row: a QualitySelectionCallback2 of this holder for the
         * episode at position, so its quality chooser (StreamChoiceListener) and dialog listeners
         * reach the row through holder.
         */
        public abstract class AnimeDetailsFragment extends QualitySelectionCallback2 {
            public AnimeDetailsFragment(Episode episode, int position) {
                super(EpisodeViewHolder.this, episode, position);
            }
        }

        /**
         * Starts a load only when no ad is held. The result arrives later, so each call made
         * before it completes starts another load. A loaded ad goes into the shared field, and a
         * failed load leaves the field null so the next call retries.
         */
        public void loadRewardedAd() {
            if (rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(context, settingsProvider.getSettings().getAdUnitIdRewarded(), adRequest, new RewardedAdLoadCallback() {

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

        public final void showRewardedAd(Episode episode, int position) {
            // Without a loaded ad the user only sees a toast and nothing plays. A load is started
            // here, so a later tap can show the ad.
            if (rewardedAd == null) {
                loadRewardedAd();
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                return;
            }

            // The callback is set before show so the dismissal is seen. A dismissal drops the used
            // ad and preloads the next one. A failed show only drops it, so the next tap starts
            // the reload.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    getOuterAdapter().rewardedAd = null;
                    loadRewardedAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    rewardedAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {

                }
            });

            // The context must be an AnimeDetailsActivity. RewardedAdListener receives this
            // holder, the episode and the position.
            rewardedAd.show((AnimeDetailsActivity) context, new RewardedAdListener(this, episode, position));
        }

        /**
         * Same gating as showRewardedAd, but the reward goes to RewardEarnedListener with media
         * and episode instead of a play position. With no ad ready it starts a load, shows a toast
         * and returns.
         */
        public final void showRewardedDownload(Media media, Episode episode) {
            if (rewardedAd == null) {
                loadRewardedAd();
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                return;
            }

            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    getOuterAdapter().rewardedAd = null;
                    loadRewardedAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    rewardedAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });

            rewardedAd.show((AnimeDetailsActivity) context, new RewardEarnedListener(this, media, episode));
        }

        /**
         * Opens a full-size bottom sheet with three download routes: ADM, 1DM and the in-app
         * downloader. Each route's listener gets the dialog so it can close it, and the close
         * button dismisses it. seasonName goes to every route, the episode only to the in-app one.
         */
        public final void showDownloadOptions(Episode episode, String seasonName) {
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_download_options, false));
            TextBuilders.copyDialogParams(dialog, params);
            int position = Gravity.BOTTOM;
            params.gravity = position;
            params.width = MATCH_PARENT;
            params.height = MATCH_PARENT;
            LinearLayout admLayout = dialog.findViewById(R.id.withAdm);
            LinearLayout appLayout = dialog.findViewById(R.id.withApp);
            LinearLayout idmLayout = dialog.findViewById(R.id.with1DM);
            admLayout.setOnClickListener(new AdmDownloadClickListener(this, seasonName, dialog));

            idmLayout.setOnClickListener(new IdmDownloadClickListener(this, seasonName, dialog));
            appLayout.setOnClickListener(new DownloadStartListener(this, episode, seasonName, dialog));
            dialog.show();
            // Attributes are applied again after show, so the bottom gravity and full size set
            // above reach the shown window.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissListener(dialog));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Lists every video's server in list order, so label i stands for getVideos().get(i). An
         * empty list gives a dialog with no choices. The choice goes to QualityDialogClickListener
         * with the episode and media.
         */
        @SuppressLint("StaticFieldLeak")
        public final void showQualityDialog(Media media, Episode episode) {
            String[] qualityLabels = new String[episode.getVideos().size()];
            for (int i = 0; i < episode.getVideos().size(); i++) {
                qualityLabels[i] = String.valueOf(episode.getVideos().get(i).getServer());
            }
            e.b.c.f_2.a builder = new e.b.c.f_2.a(context, R.style.MyAlertDialogTheme);
            builder.d(R.string.select_quality);
            builder.a.m = true;
            QualityDialogClickListener listener = new QualityDialogClickListener(this, episode, media);
            AlertController.b params = builder.a;
            params.p = qualityLabels;
            params.r = listener;
            builder.e();
        }

        /**
         * Starts the in-app player for the video at index use_default and records the play. The
         * request carries that video's server as file URL, seasonName in the following slot, the
         * S0 title, the ids and, last, the parsed rating; the media goes under "movie".
         * use_default must lie within getVideos(), or get throws. resolveAndPlay calls this with 0
         * and a YouTube stream URL as seasonName.
         */
        public void playSource(EpisodeViewHolder holder, Episode episode, int position, int use_default, String seasonName) {
            String animeUrl = getAdapter().animeUrl;
            Integer episode_number = TextBuilders.parseIntegerValue(episode);
            String episode_title = episode.getName();
            String id = String.valueOf(episode.getId());
            // id and tv_series_id both hold the episode id.
            String tv_series_id = String.valueOf(episode.getId());
            String poster = episode.getStillPath();
            String file_url = episode.getVideos().get(use_default).getServer();
            String stringTVShowName = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0"), getAdapter().seasonNumber, "E", episode, " : ");
            Intent intent = new Intent(getAdapter().context, EasyPlexMainPlayer.class);
            // A null or non-numeric rating is read as 0, so such an episode still plays.
            intent.putExtra("easyplex_media_key", LinkResolver.create(getAdapter().animeId, null, file_url, "anime", stringTVShowName, seasonName, poster, null, episode_number, getAdapter().seasonNumber, tv_series_id, animeUrl, episode_title, getAdapter().mediaType, position, id, getAdapter().mediaId, 0, null, getAdapter().thumbnail, getAdapter().imageUrl, episode.getHasRecap(), episode.getSkipRecapStartIn(), getAdapter().referrer, getAdapter().animeName, TextBuilders.parseVoteAverage(episode.getVoteAverage())));

            intent.putExtra("movie", getAdapter().media);
            getAdapter().context.startActivity(intent);
            // History starts with the anime id twice and empty strings for the other four
            // arguments. The setters that follow fill in the names, images, episode and source
            // details.
            getAdapter().history =new History(getAdapter().animeId, getAdapter().animeId, "", "", "", "");
            getAdapter().history.setVoteAverage(TextBuilders.parseVoteAverage(episode.getVoteAverage()));
            getAdapter().history.name = getAdapter().animeName;
            getAdapter().history.setBackdropPath(getAdapter().imageUrl);
            getAdapter().history.setTitle(stringTVShowName);
            getAdapter().history.setPosterPath(episode.getStillPath());
            getAdapter().history.episodeNumber = episode.getEpisodeNumber();
            getAdapter().history.sourceUrl = animeUrl;
            getAdapter().history.type = "anime";
            getAdapter().history.setTmdbId(getAdapter().animeId);
            getAdapter().history.position = position;
            getAdapter().history.episodeId = String.valueOf(episode.getId());
            getAdapter().history.episodeName = episode.getName();
            getAdapter().history.episodeId = String.valueOf(episode.getId());
            getAdapter().history.serieId = getAdapter().animeId;
            getAdapter().history.seasonNumber = getAdapter().seasonNumber;
            getAdapter().history.mediaType = getAdapter().mediaType;
            // The thumbnail is stored through setImdbExternalId and the media id through
            // setPremium.
            getAdapter().history.setImdbExternalId(getAdapter().thumbnail);
            getAdapter().history.setPremium(getAdapter().mediaId);

            // The save is subscribed only after the player has started and history is fully
            // filled. It is registered in the adapter's disposables, so it is tied to the
            // adapter's detach.
            TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new HistorySaveRunnable(holder)), k.d.o.h.a.b_3, getAdapter().disposables);

        }

        /**
         * Plays a stream URL found by the host extractor. name takes the slot where playSource
         * puts the server, and stream takes the slot where playSource puts seasonName. The History
         * constructor here already receives the backdrop and the title.
         */
        public void playStream(EpisodeViewHolder holder, Episode episode, int position, String stream, String name) {
            String animeUrl = getAdapter().animeUrl;
            Integer episode_number = TextBuilders.parseIntegerValue(episode);
            String episode_title = episode.getName();
            String id = String.valueOf(episode.getId());
            String tv_series_id = String.valueOf(episode.getId());
            String poster = episode.getStillPath();
            String file_url = stream;
            String stringTVShowName = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0"), getAdapter().seasonNumber, "E", episode, " : ");
            Intent intent = new Intent(getAdapter().context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", LinkResolver.create(getAdapter().animeId, null, name, "anime", stringTVShowName, file_url, poster, null, episode_number, getAdapter().seasonNumber, tv_series_id, animeUrl, episode_title, getAdapter().mediaType, position, id, getAdapter().mediaId, 0, null, getAdapter().thumbnail, getAdapter().imageUrl, episode.getHasRecap(), episode.getSkipRecapStartIn(), getAdapter().referrer, getAdapter().animeName, TextBuilders.parseVoteAverage(episode.getVoteAverage())));

            intent.putExtra("movie", getAdapter().media);
            getAdapter().context.startActivity(intent);

            // The second argument reads animeId directly, which is the same field as the first.
            getAdapter().history = new History(getAdapter().animeId, animeId, getAdapter().imageUrl, stringTVShowName, "", "");
            getAdapter().history.setVoteAverage(TextBuilders.parseVoteAverage(episode.getVoteAverage()));
            getAdapter().history.name = getAdapter().animeName;
            getAdapter().history.setBackdropPath(getAdapter().imageUrl);
            getAdapter().history.setTitle(stringTVShowName);
            getAdapter().history.setPosterPath(episode.getStillPath());
            getAdapter().history.episodeNumber = episode.getEpisodeNumber();
            getAdapter().history.sourceUrl = animeUrl;
            getAdapter().history.type = "anime";
            getAdapter().history.setTmdbId(getAdapter().animeId);
            getAdapter().history.position = position;
            getAdapter().history.episodeId = String.valueOf(episode.getId());
            getAdapter().history.episodeName = episode.getName();
            getAdapter().history.episodeId = String.valueOf(episode.getId());
            getAdapter().history.serieId = getAdapter().animeId;
            getAdapter().history.seasonNumber = getAdapter().seasonNumber;
            getAdapter().history.mediaType = getAdapter().mediaType;
            getAdapter().history.setImdbExternalId(getAdapter().thumbnail);
            getAdapter().history.setPremium(getAdapter().mediaId);

            TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new HistorySaveTask(holder)), k.d.o.h.a.b_3, getAdapter().disposables);


        }

        /**
         * Facebook interstitial gate before playback. The ad is shown as soon as it loads, and
         * resolveAndPlay runs only after the user dismisses it. onError does nothing, so a failed
         * load leaves the tap with no playback and no message. A new InterstitialAd is made on
         * every call.
         */
        public final void showInterstitialAd(Episode episode, int position) {
            final InterstitialAd interstitialAd = new InterstitialAd(context, settingsProvider.getSettings().getFacebookInterstitialId());
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    resolveAndPlay(episode, position);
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
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(adListener).build();
            interstitialAd.loadAd(loadAdConfig);
        }

        /**
         * Same flow as showInterstitialAd, except that dismissal opens showQualityDialog for media
         * and episode.
         */
        public final void showInterstitialForMedia(Media media, Episode episode) {
            final InterstitialAd interstitialAd = new InterstitialAd(context, settingsProvider.getSettings().getFacebookInterstitialId());
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    showQualityDialog(media, episode);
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
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(adListener).build();
            interstitialAd.loadAd(loadAdConfig);
        }

        /**
         * Default in-app play. The int named seasonName is an index into getVideos(): that video's
         * server becomes the file URL and its link fills the next URL slot. Unlike playSource, the
         * HLS flag comes from episode.getHls() instead of 0, History also stores the referrer, and
         * the save uses SaveHistoryTask. resolveAndPlay calls this with index 0.
         */
        public final void playInApp(Episode episode, int position, int seasonName) {
            String animeUrl = getAdapter().animeUrl;
            Integer episode_number = TextBuilders.parseIntegerValue(episode);
            String episode_title = episode.getName();
            String id = String.valueOf(episode.getId());
            String tv_series_id = String.valueOf(episode.getId());
            String poster = episode.getStillPath();
            String file_url = episode.getVideos().get(seasonName).getServer();
            String stringTVShowName = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0"), getAdapter().seasonNumber, "E", episode, " : ");
            String nameFile = episode.getVideos().get(seasonName).getLink();
            Intent intent = new Intent(getAdapter().context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", LinkResolver.create(getAdapter().animeId, null, file_url, "anime", stringTVShowName, nameFile, poster, null, episode_number, getAdapter().seasonNumber, tv_series_id, animeUrl, episode_title, getAdapter().mediaType, position, id, getAdapter().mediaId, episode.getHls(), null, getAdapter().thumbnail, getAdapter().imageUrl, episode.getHasRecap(), episode.getSkipRecapStartIn(), getAdapter().referrer, getAdapter().animeName, TextBuilders.parseVoteAverage(episode.getVoteAverage())));

            intent.putExtra("movie", getAdapter().media);
            getAdapter().context.startActivity(intent);
            getAdapter().history = new History(getAdapter().animeId, getAdapter().animeId, getAdapter().imageUrl, stringTVShowName, "", "");
            getAdapter().history.setVoteAverage(TextBuilders.parseVoteAverage(episode.getVoteAverage()));
            getAdapter().history.name = getAdapter().animeName;
            getAdapter().history.setBackdropPath(getAdapter().imageUrl);
            getAdapter().history.setTitle(stringTVShowName);
            getAdapter().history.setPosterPath(episode.getStillPath());
            getAdapter().history.episodeNumber = episode.getEpisodeNumber();
            getAdapter().history.sourceUrl = animeUrl;
            getAdapter().history.position = position;
            getAdapter().history.type = "anime";
            getAdapter().history.setTmdbId(getAdapter().animeId);
            getAdapter().history.position = position;
            getAdapter().history.episodeId = String.valueOf(episode.getId());
            getAdapter().history.episodeName = episode.getName();
            getAdapter().history.episodeId = String.valueOf(episode.getId());
            getAdapter().history.serieId = getAdapter().animeId;
            getAdapter().history.seasonNumber = getAdapter().seasonNumber;
            // Same value as the local animeUrl read at the top, since both come from the adapter's
            // field.
            getAdapter().history.sourceUrl = getAdapter().animeUrl;
            getAdapter().history.mediaType = getAdapter().mediaType;
            getAdapter().history.setImdbExternalId(getAdapter().thumbnail);
            getAdapter().history.setPremium(getAdapter().mediaId);
            getAdapter().history.referrer = getAdapter().referrer;

            TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new SaveHistoryTask(this)), k.d.o.h.a.b_3, getAdapter().disposables);

        }

        /**
         * StartApp rewarded gate. The shared startAppAd is replaced, and resolveAndPlay runs from
         * the video listener once the rewarded video completes, not when it is shown or closed. A
         * failed load shows the ads-failed dialog.
         */
        public final void showStartAppRewarded(Episode episode, int position) {
            startAppAd = new StartAppAd(context);
            startAppAd.setVideoListener(() -> resolveAndPlay(episode, position));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    // Reads the field, so if another StartApp call replaced it in the meantime,
                    // that newer instance is the one shown.
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    DialogPresenter.showAdsFailedDialog(context);

                }
            });
        }

        /**
         * Shows the rewarded placement only when Unity reports it ready, and adds the listener
         * whether or not anything was shown. Any finish state, skipped or completed, leads to
         * resolveAndPlay. An error shows the ads-failed dialog.
         */
        public final void showUnityAd(Episode episode, int position) {
            if (UnityAds.isReady()) {
                UnityAds.show(((AnimeDetailsActivity) context), "rewardedVideo");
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
                    resolveAndPlay(episode, position);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    DialogPresenter.showAdsFailedDialog(context);
                }
            });
        }

        /**
         * StartApp gate for the quality dialog: completing the rewarded video opens
         * showQualityDialog instead of resolveAndPlay.
         */
        public final void showStartAppQualityAd(Media media, Episode episode) {
            startAppAd = new StartAppAd(context);
            startAppAd.setVideoListener(() -> showQualityDialog(media, episode));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    DialogPresenter.showAdsFailedDialog(context);

                }
            });

        }

        /**
         * Picks how to play an episode, checking in this order: the server-choice setting, embed,
         * YouTube, supported host, external players, then the in-app player. Every branch after
         * the first reads getVideos().get(0), so an episode needs at least one video. Only the
         * first video's flags decide the route.
         */
        @SuppressLint("StaticFieldLeak")
        public final void resolveAndPlay(Episode episode, int position) {
            // With the server-dialog setting at 1, every video's server is listed, and
            // EpisodeItemClickListener handles the choice with the episode and position.
            if (getAdapter().settingsProvider.getSettings().getServerDialogSelection() == 1) {
                String[] qualityLabels = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    qualityLabels[i] = String.valueOf(episode.getVideos().get(i).getServer());
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(context, R.style.MyAlertDialogTheme);
                builder.d(R.string.source_quality);
                builder.a.m = true;
                EpisodeItemClickListener listener = new EpisodeItemClickListener(this, episode, position);
                AlertController.b params = builder.a;
                params.p = qualityLabels;
                params.r = listener;
                builder.e();
            } else if (episode.getVideos().get(0).getEmbed() == 1) {
                // Embedded links open in EmbedActivity with the first video's link, and no history
                // record is made on this route.
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", episode.getVideos().get(0).getLink());
                context.startActivity(intent);
            } else if (episode.getVideos().get(0).getYoutubeLink() == 1) {
                // Maps the default quality to a lookup key: "360p" gives 18 and "720p" gives 22.
                // Any other value keeps the earlier itag, which is 0 until first set.
                String quality = getAdapter().settingsProvider.getSettings().getDefaultYoutubeQuality();
                if (quality.equals("360p")) {
                    itag = 18;
                } else if (quality.equals("720p")) {
                    itag = 22;
                }

                new f.b.a.c_2(context) {
                    @Override
                    @SuppressLint("StaticFieldLeak")
                    public void d(SparseArray<f.b.a.d_2> ytFiles, f.b.a.b callback) {
                        // Handles the files keyed by itag. A file at itag with a non-null b plays
                        // in-app through playSource with index 0 and that URL. A null map, a
                        // missing key or a null URL each fall back to YoutubePlayer with the first
                        // video's link. Example: quality "720p" and a map without key 22 opens
                        // YoutubePlayer.
                        if (ytFiles != null) {
                            f.b.a.d_2 ytFile = ytFiles.get(itag);
                            if (ytFile != null) {
                                String downloadUrl = ytFile.b;
                                if (downloadUrl != null) {
                                    playSource(EpisodeViewHolder.this, episode, position, 0, downloadUrl);

                                } else {
                                    Intent intent = new Intent(context, YoutubePlayer.class);
                                    intent.putExtra("link", episode.getVideos().get(0).getLink());
                                    context.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(context, YoutubePlayer.class);
                                intent.putExtra("link", episode.getVideos().get(0).getLink());
                                context.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(context, YoutubePlayer.class);
                            intent.putExtra("link", episode.getVideos().get(0).getLink());
                            context.startActivity(intent);
                        }
                    }
                }.b(episode.getVideos().get(0).getLink(), true);

            } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                // A new extractor per play. Its callback is set before b() submits the first
                // video's link, so results reach this episode and position.
                videoExtractor = new c.m.a.c_2(context);

                videoExtractor.b_3 = new AnimeDetailsFragment(episode, position) {

                    @Override
                    public void a(ArrayList<c.m.a.d.a> videos, boolean foundMultipleVideos) {
                        // Several results open a chooser labelled by each result's a, and
                        // StreamChoiceListener receives the list, the labels, the episode and the
                        // position. A single result plays at once through playStream, with its b
                        // as the stream and its a as the name. A null list with several results
                        // only shows a toast.
                        if (foundMultipleVideos) {
                            if (videos != null) {
                                CharSequence[] name = new CharSequence[videos.size()];

                                for (int i = 0; i < videos.size(); i++) {
                                    name[i] = videos.get(i).a;
                                }
                                e.b.c.f_2.a builder = new e.b.c.f_2.a(context, R.style.MyAlertDialogTheme);
                                builder.a.d = context.getString(R.string.select_qualities);
                                builder.a.m = true;
                                StreamChoiceListener selectListener = new StreamChoiceListener(this, videos, name, episode, position);
                                AlertController.b params = builder.a;
                                params.p = name;
                                params.r = selectListener;

                                builder.e();
                            } else {
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            playStream(EpisodeViewHolder.this, episode, position, videos.get(0).b, videos.get(0).a);
                        }
                    }

                    @Override
                    public void onError() {
                        // On an extraction failure only a toast appears; nothing plays and no
                        // history is saved.
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                };
                videoExtractor.b(episode.getVideos().get(0).getLink());

            } else if (getAdapter().settingsProvider.getSettings().getExternalPlayers() == 1) {
                // External-player sheet offering VLC, MX Player, the in-app player and web cast.
                // Every choice except web cast gets the dialog so it can close it, and the in-app
                // choice also gets the position.
                Dialog dialog = new Dialog(context);
                WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                TextBuilders.copyDialogParams(dialog, params);
                int position2 = Gravity.BOTTOM;
                params.gravity = position2;
                params.width = MATCH_PARENT;
                params.height = MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCasft = dialog.findViewById(R.id.webCast);

                webCasft.setOnClickListener(new WebVideoPlayerClickListener(this, episode));
                vlc.setOnClickListener(new VlcMediaListener(this, episode, dialog));
                mxPlayer.setOnClickListener(new ExternalPlayerClickListener(this, episode, dialog));
                easyPlayer.setOnClickListener(new HideDialogClickListener2(this, episode, position, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Fallback when no setting or flag matched: play the first video in-app.
                playInApp(episode, position, 0);
            }
        }

        /**
         * Returns the enclosing adapter; private, used by the play methods and resolveAndPlay.
         */
        private SeasonsAdapter getAdapter() {
            return SeasonsAdapter.this;
        }

        /**
         * Same enclosing adapter as getAdapter, but package-visible; the rewarded-ad callbacks use
         * it to clear the shared ad.
         */
        final SeasonsAdapter getOuterAdapter() {
            return SeasonsAdapter.this;
        }

    }

}
