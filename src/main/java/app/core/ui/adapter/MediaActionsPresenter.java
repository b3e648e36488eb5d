package app.core.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import e.b.c.AlertController;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.base.BaseActivity;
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
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.util.text.TextBuilders;
import app.util.DialogPresenter;
import app.util.ImageLoader;
import app.databinding.MovieDetailBinding2;
import app.factory.AnimeRepository;
import app.factory.HistoryRepository;
import app.data.media.ExternalIds;
import playback.LinkResolver;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.prefs.AdConfig;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.player.dialogs.*;

import java.util.ArrayList;
import java.util.List;

public class MediaActionsPresenter extends RecyclerView.Adapter<MediaActionsPresenter.MediaActions> {
    /**
     * Starts every activity and builds every dialog, popup, extractor and ad object in this class;
     * onBindViewHolder, showRewardedAd and showUnityAd cast it to BaseActivity, so it must be one
     * whenever those paths run.
     */
    public Context context;
    /**
     * Holds the listener that showUnityAd registers, so that onUnityAdsFinish can remove that same
     * instance; each showUnityAd call overwrites it with a new listener.
     */
    public IUnityAdsListener unityAdsListener;
    /**
     * Null until bindData runs; while null, getItemCount reports 0, so onBindViewHolder is never
     * asked for a row.
     */
    public List<Media> mediaList;
    public AppSettings2 settings;
    public HistoryRepository repository;
    /**
     * Written by openMediaOptions and openEpisodeOptions from the item's genres and read by every
     * launch that passes a genre to the player or to history. It is shared by all rows, so a
     * launch gets whatever the most recent options call left here.
     */
    public String genreName;
    public AppSettings profileProvider;
    public AdConfig configProvider;
    /**
     * Replaced by each launch method just after it starts the player, then filled field by field
     * before its save task is queued; the save tasks are built from the holder alone, not from
     * this entry.
     */
    public History lastHistory;
    /**
     * Collects the subscription of every history save queued by the launch methods, whether added
     * through b(...) or through subscribeWithDisposable.
     */
    public final k.d.o.c.a disposables = new k.d.o.c.a();
    public AnimeRepository subtitleSource;
    /**
     * Set by openMediaOptions and openSerieOptions from the imdbId of the external-ids lookup,
     * then passed to the player as the subtitle argument. Each lookup first clears it, so a launch
     * picked before the lookup finishes passes null, never another item's id; direct play waits.
     */
    public String subtitleUrl;
    /**
     * Key looked up in the SparseArray that the YouTube extraction returns. Each YouTube path sets
     * it from the default quality setting before extracting; a setting that matches none of the
     * branches keeps the previous value, which is 0 until the first match.
     */
    public int selectedItag;
    /**
     * Replaced by openMediaOptions and openSerieOptions on each host-link extraction, so only the
     * latest extractor is held here; openQualityOptions builds its own local extractor and leaves
     * this field alone.
     */
    public c.m.a.c_2 linkExtractor;
    /**
     * Null while no AdMob rewarded ad is ready. loadRewardedAd fills it, and a failed load, a
     * failed show or a dismissal sets it back to null, so one loaded ad is shown at most once.
     */
    public RewardedAd rewardedAd;
    /**
     * Guards the one-time ad setup in onBindViewHolder; it becomes true after the first bind even
     * when no network name matched, so later binds never retry the setup.
     */
    public boolean adsInitialized = false;
    /**
     * Created only in onBindViewHolder, when the ad network is StartApp or the rewarded network is
     * Auto, and in each case only when a StartApp id is set; showStartAppRewarded needs it
     * non-null.
     */
    public StartAppAd startAppAd;


    public Context getContext() {
        return context;
    }

    public AppSettings2 getSettings() {
        return settings;
    }

    public AppSettings getProfileProvider() {
        return profileProvider;
    }

    public AdConfig getConfigProvider() {
        return configProvider;
    }

    public HistoryRepository getHistoryRepository() {
        return repository;
    }

    public History getHistory() {
        return lastHistory;
    }

    public c.m.a.c_2 getLinkExtractor() {
        return linkExtractor;
    }

    public void setLinkExtractor(c.m.a.c_2 linkExtractor) {
        this.linkExtractor = linkExtractor;
    }

    /** Sets the YouTube format key looked up in the extractor's result. */
    public void setItag(int itag) {
        this.selectedItag = itag;
    }

    /**
     * Replaces the list and every shared dependency in one call, then redraws all rows. The list
     * is kept as the same object, not copied, so later edits to it show only after another notify
     * call.
     */
    public void bindData(List<Media> list, Context context, AppSettings2 settings, HistoryRepository repository, AppSettings profileProvider, AdConfig configProvider, AnimeRepository animeRepository) {
        this.mediaList = list;
        this.context = context;
        this.settings = settings;
        this.repository = repository;
        this.profileProvider = profileProvider;
        this.configProvider = configProvider;
        this.subtitleSource = animeRepository;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MediaActions onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The binding is inflated from item_suggest2 with attachToParent false, because
        // RecyclerView adds the row view to the parent itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = MovieDetailBinding2.DEFAULT_VARIANT;
        e.l.d_2 component = e.l.f_2.a;
        MovieDetailBinding2 binding = (MovieDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_suggest2, parent, false, null);
        return new MediaActions(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull MediaActionsPresenter.MediaActions holder, int position) {
        final Media media = this.mediaList.get(position);

        // Ad setup happens on the first bind of this adapter rather than in bindData, and runs
        // once: afterwards adsInitialized stays true.
        if (!holder.requirePresenter().adsInitialized) {
            // The rewarded network is null-checked before the Admob comparison; an Admob setting
            // starts loading the rewarded ad through this first holder, and the ad lands in the
            // shared rewardedAd field.
            if (holder.requirePresenter().settings.getSettings().getDefaultRewardedNetworkAds() != null) {
                if ("Admob".equals(holder.requirePresenter().settings.getSettings().getDefaultRewardedNetworkAds())) {
                    holder.loadRewardedAd();
                }
            }
            // The StartApp check reads getAdNetwork, while the Appodeal and Auto checks read
            // getDefaultRewardedNetworkAds. Because they form one else-if chain, Appodeal and Auto
            // are tested only when the ad network is not StartApp. Example: ad network StartApp
            // with rewarded network Appodeal creates a StartApp ad and never initializes Appodeal.
            if ("StartApp".equals(holder.requirePresenter().settings.getSettings().getAdNetwork())) {
                if (holder.requirePresenter().settings.getSettings().getStartappId() != null) {
                    holder.requirePresenter().startAppAd = new StartAppAd(holder.requirePresenter().context);
                }
            } else if ("Appodeal".equals(holder.requirePresenter().settings.getSettings().getDefaultRewardedNetworkAds())) {
                if (holder.requirePresenter().settings.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((BaseActivity) holder.requirePresenter().context, holder.requirePresenter().settings.getSettings().getAppodealKey(), 128);
                }
            } else if ("Auto".equals(holder.requirePresenter().settings.getSettings().getDefaultRewardedNetworkAds())) {
                if (holder.requirePresenter().settings.getSettings().getStartappId() != null) {
                    holder.requirePresenter().startAppAd = new StartAppAd(holder.requirePresenter().context);
                }
                if (holder.requirePresenter().settings.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((BaseActivity) holder.requirePresenter().context, holder.requirePresenter().settings.getSettings().getAppodealKey(), 128);
                }
            }

            // Set after the chain whether or not anything matched, so a missing key is not retried
            // on later binds.
            holder.requirePresenter().adsInitialized = true;
        }
        // The label is chosen in a fixed order: the anime flag first, then the streaming flag,
        // then a non-null title. An anime item that also has a title still shows its name and
        // "Anime". Movies and series are told apart only by whether getTitle is null.
        if (media.getAnime() == 1) {
            holder.binding.episodeOverview.setText(media.getName());
            holder.binding.episodeTitle.setText(media.getOverview());
            holder.binding.viewsText.setText("Anime");
        } else if (media.getStreaming() == 1) {
            holder.binding.episodeOverview.setText(media.getName());
            holder.binding.episodeTitle.setText(media.getOverview());
            holder.binding.viewsText.setText("STREAMING");
        } else if (media.getTitle() != null) {
            holder.binding.episodeOverview.setText(media.getTitle());
            holder.binding.episodeTitle.setText(media.getOverview());
            holder.binding.viewsText.setText("Movie");
        } else {
            holder.binding.episodeOverview.setText(media.getName());
            holder.binding.episodeTitle.setText(media.getOverview());
            holder.binding.viewsText.setText("Serie");
        }


        // New listeners are created on every bind, so a recycled row always acts on the media now
        // at this position.
        holder.binding.downloadButton.setOnClickListener(new MediaClickListener(holder, media));

        holder.binding.rootLayout.setOnClickListener(new DetailsNavigationClickListener(holder, media));


        // The poster path is loaded into movieImage on each bind, replacing the image the recycled
        // row showed before.
        ImageLoader.loadImage(holder.requirePresenter().context, holder.binding.movieImage, media.getPosterPath());

    }


    @Override
    public int getItemCount() {
        if (this.mediaList != null) {
            return this.mediaList.size();
        }
        return 0;
    }

    /**
     * Row holder that owns the bound views and every play flow for its row. All state its methods
     * change (genreName, subtitleUrl, selectedItag, lastHistory, ad objects) lives on the outer
     * adapter, so flows started from different rows share and overwrite it.
     */
    public class MediaActions extends RecyclerView.ViewHolder {

        public final MovieDetailBinding2 binding;

        public MediaActions(MovieDetailBinding2 movieDetailBinding) {
            super(movieDetailBinding.k);
            this.binding = movieDetailBinding;
        }

        /** The adapter of this row: the row's listeners reach the shared state through it. */
        public final MediaActionsPresenter presenter = MediaActionsPresenter.this;

        public MediaActionsPresenter getPresenter() {
            return MediaActionsPresenter.this;
        }

        /** The link-extractor callbacks of this row: their dialog listeners reach the row through actions. */
        public abstract class QualityHost implements c.m.a.c_2.a {
            public final MediaActions actions = MediaActions.this;
        }

        /**
         * Same outer-row link as QualityHost, used as the base of the extractor callback in
         * openQualityOptions so that its dialog listeners reach this row.
         */
        public abstract class WebCastPlayerAction implements c.m.a.c_2.a {
            public final MediaActions actions = MediaActions.this;
        }

        /** The YouTube-extractor callbacks of this row. */
        public abstract class VlcSendHost extends f.b.a.c_2 {
            public final MediaActions actions = MediaActions.this;

            public VlcSendHost(Context context) {
                super(context);
            }
        }


        /**
         * Plays a movie with a url already extracted for it and the server name picked by the
         * caller, then records a movie history entry of type "0". It passes 0 where playDefault
         * passes the stream's hls value, and it queues the save without the user-id check that
         * launchPlayerForLink and playDefault make.
         */
        public static void playWithQuality(MediaActions holder, Media movie, String url, String server) {
            Intent i = new Intent(holder.requirePresenter().context, EasyPlexMainPlayer.class);

            i.putExtra("easyplex_media_key", LinkResolver.create(movie.getId(), null, server, "0", movie.getTitle(), url, movie.getPosterPath(), null, null, null, null, null, null, null, null, null, movie.getPremium(), 0, movie.getImdbExternalId(), movie.getImdbExternalId(), movie.getBackdropPath(), movie.getHasRecap(), movie.getSkipRecapStart(), holder.requirePresenter().genreName, null, movie.getVoteAverage()));
            i.putExtra("movie", movie);

            holder.requirePresenter().context.startActivity(i);

            // The entry is built only after startActivity, so the player starts even if the
            // history steps below throw; they need profileProvider.getUser() to be non-null.
            holder.requirePresenter().lastHistory = new History(movie.getId(), movie.getId(), movie.getBackdropPath(), movie.getTitle(), movie.getPosterPath(), "");

            // String.valueOf turns the id into text: an id of 42 is stored as "42", and a null id
            // as the text "null".
            holder.requirePresenter().lastHistory.setUserId(String.valueOf(holder.requirePresenter().profileProvider.getUser().getId()));
            holder.requirePresenter().lastHistory.type = ("0");
            holder.requirePresenter().lastHistory.setId(movie.getId());
            holder.requirePresenter().lastHistory.externalId = (movie.getImdbExternalId());
            holder.requirePresenter().lastHistory.setPremium(movie.getPremium());
            holder.requirePresenter().lastHistory.setVoteAverage(movie.getVoteAverage());

            // The save task is built from the holder; the task object is added to disposables so
            // it can be tracked together with the other saves.
            holder.requirePresenter().disposables.b(new k.d.o.f.e.a.a(new HistorySaveTask(holder)).d(k.d.o.h.a.b_3).a());
        }

        /**
         * Plays a YouTube-extracted url for the stream at position. position picks the server name
         * passed to the player and the link stored in history, while url is what actually plays;
         * the videos list must have that index.
         */
        public static void launchPlayerForLink(MediaActions holder, Media movie, int position, String url) {
            Intent i = new Intent(holder.requirePresenter().context, EasyPlexMainPlayer.class);
            i.putExtra("easyplex_media_key", LinkResolver.create(movie.getId(), null, movie.getVideos().get(position).getServer(), "0", movie.getTitle(), url, movie.getPosterPath(), null, null, null, null, null, null, null, null, null, movie.getPremium(), 0, movie.getImdbExternalId(), movie.getImdbExternalId(), movie.getBackdropPath(), movie.getHasRecap(), movie.getSkipRecapStart(), holder.requirePresenter().genreName, null, movie.getVoteAverage()));

            i.putExtra("movie", movie);


            holder.requirePresenter().context.startActivity(i);
            holder.requirePresenter().lastHistory = new History(movie.getId(), movie.getId(), movie.getBackdropPath(), movie.getTitle(), movie.getPosterPath(), "");

            // With a null user id this stores the text "null", and the check below then skips the
            // save.
            holder.requirePresenter().lastHistory.setUserId(String.valueOf(holder.requirePresenter().profileProvider.getUser().getId()));
            // The entry is queued only when the stored user id matches the current user's id;
            // otherwise lastHistory is left partly filled and never saved.
            if (holder.requirePresenter().profileProvider.getUser().getId() != null) {
                if (String.valueOf(holder.requirePresenter().profileProvider.getUser().getId()).equals(holder.requirePresenter().lastHistory.getUserId())) {

                    holder.requirePresenter().lastHistory.link = (movie.getVideos().get(position).getLink());
                    holder.requirePresenter().lastHistory.type = ("0");
                    holder.requirePresenter().lastHistory.setId(movie.getId());
                    holder.requirePresenter().lastHistory.externalId = (movie.getImdbExternalId());
                    holder.requirePresenter().lastHistory.setPremium(movie.getPremium());
                    holder.requirePresenter().lastHistory.setVoteAverage(movie.getVoteAverage());

                    holder.requirePresenter().disposables.b((new k.d.o.f.e.a.a(new HistorySaveTask2(holder))).d(k.d.o.h.a.b_3).a());

                }
            }
        }

        /**
         * Bottom sheet shown for content the user cannot play directly: go-pro opens settings
         * through its listener, watch-ads gets media, url and the dialog, and close only
         * dismisses.
         */
        public static void showSubscribeDialog(MediaActions holder, Media media, String url) {


            Dialog dialog = new Dialog(holder.requirePresenter().context);
            final Window window = TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_subscribe, false);

            // gravity, width and height are written into params after copyDialogParams; they take
            // effect only when params is applied to the shown window at the end.
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, window);

            TextBuilders.copyDialogParams(dialog, params);

            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;


            View btGoPro = dialog.findViewById(R.id.text_view_go_pro);
            btGoPro.setOnClickListener(new SettingsOpenClickListener(holder, dialog));
            View btWatchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
            btWatchAds.setOnClickListener(new AdNetworkClickListener(holder, media, url, dialog));
            View btClose = dialog.findViewById(R.id.bt_close);
            btClose.setOnClickListener(new CloseDialogClickListener2(dialog));

            dialog.show();
            // Applied after show so that the full-width, full-height, bottom-anchored layout
            // replaces the dialog window's attributes once it is on screen.
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Plays the first stream of the first episode of the first season as type "anime". Every
         * get(0) here requires non-empty seasons, episodes and streams lists; a null or non-numeric
         * vote average is read as 0.
         */
        public static void playAnimeEpisode(MediaActions holder, final Media movie, String url, String subtitleUrl) {


            // episodeNumber and episodeId both hold the episode's id; the number stored as
            // episodeNumber in history comes from parseIntegerValue instead.
            String episodeNumber = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            Integer episodeNumberIntValue = TextBuilders.parseIntegerValue(movie.getSeasons().get(0).getEpisodes().get(0));
            String episodeId = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            String seasonId = String.valueOf(movie.getSeasons().get(0).getId());
            String episodeName = movie.getSeasons().get(0).getEpisodes().get(0).getName();
            String hostKey = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
            // streamKey and titleIdentifier both hold the season number and fill two separate
            // player arguments; streamKey also builds the title prefix below.
            String streamKey = movie.getSeasons().get(0).getSeasonNumber();
            String titleIdentifier = movie.getSeasons().get(0).getSeasonNumber();
            String streamUrl2 = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();

            // The title is the StringBuilder from concatTriple over "S0", the season number and
            // "E", followed by the episode number, " : " and the episode name. If concatTriple
            // joins its parts in order, season "1", episode 3 named "Pilot" gives "S01E3 : Pilot".
            StringBuilder titleEpisode = TextBuilders.concatTriple("S0", streamKey, "E");

            String mediaTitle = titleEpisode.append(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(movie.getSeasons().get(0).getEpisodes().get(0).getName()).toString();

            String movieBackdrop = movie.getBackdropPath();

            // These hold the episode's getHasRecap and getSkipRecapStartIn values and go into the
            // same argument positions where the movie launches pass getHasRecap and
            // getSkipRecapStart.
            Integer currentEpisodeIndex = movie.getSeasons().get(0).getEpisodes().get(0).getHasRecap();

            Integer totalEpisodes = movie.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();


            int mediaQuality = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();

            float rating = TextBuilders.parseVoteAverage(movie.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());

            Intent i = new Intent(holder.requirePresenter().context, EasyPlexMainPlayer.class);

            i.putExtra("easyplex_media_key", LinkResolver.create(movie.getId(), null, hostKey, "anime", mediaTitle, url, streamUrl2, null, episodeNumberIntValue, streamKey, episodeNumber, seasonId, episodeName, titleIdentifier, null, episodeId, movie.getPremium(), mediaQuality, null, subtitleUrl, movieBackdrop, currentEpisodeIndex, totalEpisodes, holder.requirePresenter().genreName, movie.getName(), rating));

            holder.requirePresenter().context.startActivity(i);

            // The constructor gets the episode title and empty strings for its last two values;
            // setPosterPath below then stores the episode still path as the poster.
            holder.requirePresenter().lastHistory = new History(movie.getId(), movie.getId(), movieBackdrop, mediaTitle, "", "");
            holder.requirePresenter().lastHistory.name = (movie.getName());
            holder.requirePresenter().lastHistory.setBackdropPath(movieBackdrop);

            holder.requirePresenter().lastHistory.setTitle(mediaTitle);

            holder.requirePresenter().lastHistory.setPosterPath(streamUrl2);


            holder.requirePresenter().lastHistory.episodeNumber = (String.valueOf(episodeNumberIntValue));
            holder.requirePresenter().lastHistory.seasonId = (seasonId);
            holder.requirePresenter().lastHistory.position = (0);
            holder.requirePresenter().lastHistory.type = ("anime");
            holder.requirePresenter().lastHistory.setId(movie.getId());
            holder.requirePresenter().lastHistory.episodeName = (episodeName);
            holder.requirePresenter().lastHistory.episodeId = (episodeId);
            holder.requirePresenter().lastHistory.seasonNumber = (streamKey);
            holder.requirePresenter().lastHistory.seasonName = (movie.getSeasons().get(0).getName());
            holder.requirePresenter().lastHistory.seasonId = (seasonId);
            holder.requirePresenter().lastHistory.serieId = (movie.getId());
            holder.requirePresenter().lastHistory.episodeId = (episodeId);
            // History reads the adapter's subtitleUrl field while the player got the subtitleUrl
            // parameter; openMediaOptions passes that same field, so both hold one value unless
            // the lookup writes it in between.
            holder.requirePresenter().lastHistory.setSubtitleUrl(holder.requirePresenter().subtitleUrl);
            holder.requirePresenter().lastHistory.setPremium(movie.getPremium());
            holder.requirePresenter().lastHistory.setVoteAverage(rating);
            holder.requirePresenter().lastHistory.genreName = (holder.requirePresenter().genreName);

            // Queues HistorySaveRunnable with the same k.d.o.h.a.b_3 argument the other saves use
            // and registers it in disposables.
            TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new HistorySaveRunnable(holder)), k.d.o.h.a.b_3, holder.requirePresenter().disposables);


        }

        /**
         * Requests a new ad only when none is held, so calls while one is loaded do nothing. A
         * request still loading is not tracked, so two calls before it loads each send a request,
         * and the later result overwrites the earlier.
         */
        public final void loadRewardedAd() {
            if (requirePresenter().rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();

                RewardedAd.load(requirePresenter().context, requirePresenter().settings.getSettings().getAdUnitIdRewarded(),
                        adRequest, new RewardedAdLoadCallback() {
                            // A failed load leaves rewardedAd null, so the next showRewardedAd
                            // call starts another load.
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error.
                                requirePresenter().rewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd mRewardedAd) {
                                requirePresenter().rewardedAd = mRewardedAd;
                            }
                        });
            }
        }

        /**
         * Opens the options behind a rewarded AdMob ad. With no ad ready it starts a load and
         * shows a toast, and the options stay closed until the user tries again after the load
         * finishes.
         */
        public final void showRewardedAd(Media media, String type) {
            RewardedAd rewardedAd = requirePresenter().rewardedAd;
            if (rewardedAd == null) {
                loadRewardedAd();
                Toast.makeText(requirePresenter().context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                return;
            }
            // Set before show so a failed show or a dismissal clears the used ad and starts
            // loading the next one; a rewarded ad object is shown once.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError);
                    requirePresenter().rewardedAd = null;
                    loadRewardedAd();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    presenter().rewardedAd = null;
                    loadRewardedAd();
                }
            });

            // The reward callback dispatches on type: "0" opens openEpisodeOptions, "1"
            // openSerieOptions, "2" openMediaOptions and "streaming" openStreamingOptions; any
            // other value opens nothing. type must be non-null, since equals is called on it.
            // Closing the ad before the reward is earned opens nothing.
            requirePresenter().rewardedAd.show(((BaseActivity) requirePresenter().context), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    if (type.equals("0")) {
                        openEpisodeOptions(media);
                    } else if (type.equals("1")) {
                        openSerieOptions(media);
                    } else if (type.equals("2")) {
                        openMediaOptions(media);
                    } else if (type.equals("streaming")) {
                        openStreamingOptions(media);
                    }
                }


            });
        }


        /**
         * Opens the options behind an Audience Network interstitial. A new ad object is built on
         * each call, shown as soon as it loads, and the options open only when the user dismisses
         * it.
         */
        public final void showInterstitialAd(Media media, String type) {
            InterstitialAd interstitialAd = new InterstitialAd(requirePresenter().context, requirePresenter().settings.getSettings().getFacebookInterstitialId());
            // Create the interstitial listener
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                // Same type dispatch as showRewardedAd, run on dismissal; type must be non-null
                // here too.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (type.equals("0")) {
                        openEpisodeOptions(media);
                    } else if (type.equals("1")) {
                        openSerieOptions(media);
                    } else if (type.equals("2")) {
                        openMediaOptions(media);
                    } else if (type.equals("streaming")) {
                        openStreamingOptions(media);
                    }

                }

                // A load or show error is left unhandled, so in that case the options do not open
                // and the user sees nothing.
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Show the ad when it's done loading.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // load the ad
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }

        /**
         * Same as playAnimeEpisode, except it runs on this holder and saves the subtitleUrl
         * parameter to history rather than the adapter field. The same non-empty seasons, episodes
         * and streams preconditions apply.
         */
        public final void playAnimeStream(final Media movie, String url, String subtitleUrl) {


            String episodeNumber = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            Integer episodeNumberIntValue = TextBuilders.parseIntegerValue(movie.getSeasons().get(0).getEpisodes().get(0));
            String episodeId = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            String seasonId = String.valueOf(movie.getSeasons().get(0).getId());
            String episodeName = movie.getSeasons().get(0).getEpisodes().get(0).getName();
            String hostKey = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
            String streamKey = movie.getSeasons().get(0).getSeasonNumber();
            String titleIdentifier = movie.getSeasons().get(0).getSeasonNumber();
            String streamUrl2 = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();

            StringBuilder titleEpisode = TextBuilders.concatTriple("S0", streamKey, "E");

            String mediaTitle = titleEpisode.append(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(movie.getSeasons().get(0).getEpisodes().get(0).getName()).toString();

            String movieBackdrop = movie.getBackdropPath();

            Integer currentEpisodeIndex = movie.getSeasons().get(0).getEpisodes().get(0).getHasRecap();

            Integer totalEpisodes = movie.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();

            int mediaQuality = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();

            float rating = TextBuilders.parseVoteAverage(movie.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());


            Intent i = new Intent(requirePresenter().context, EasyPlexMainPlayer.class);

            i.putExtra("easyplex_media_key", LinkResolver.create(movie.getId(), null, hostKey, "anime", mediaTitle, url, streamUrl2, null, episodeNumberIntValue, streamKey, episodeNumber, seasonId, episodeName, titleIdentifier, null, episodeId, movie.getPremium(), mediaQuality, null, subtitleUrl, movieBackdrop, currentEpisodeIndex, totalEpisodes, requirePresenter().genreName, movie.getName(), rating));
            requirePresenter().context.startActivity(i);

            requirePresenter().lastHistory = new History(movie.getId(), movie.getId(), movieBackdrop, mediaTitle, "", "");
            requirePresenter().lastHistory.name = (movie.getName());
            requirePresenter().lastHistory.setBackdropPath(movieBackdrop);

            requirePresenter().lastHistory.setTitle(mediaTitle);

            requirePresenter().lastHistory.setPosterPath(streamUrl2);


            requirePresenter().lastHistory.episodeNumber = (String.valueOf(episodeNumberIntValue));
            requirePresenter().lastHistory.seasonId = (seasonId);
            requirePresenter().lastHistory.position = (0);
            requirePresenter().lastHistory.type = ("anime");
            requirePresenter().lastHistory.setId(movie.getId());
            requirePresenter().lastHistory.episodeName = (episodeName);
            requirePresenter().lastHistory.episodeId = (episodeId);
            requirePresenter().lastHistory.seasonNumber = (streamKey);
            requirePresenter().lastHistory.seasonName = (movie.getSeasons().get(0).getName());
            requirePresenter().lastHistory.seasonId = (seasonId);
            requirePresenter().lastHistory.serieId = (movie.getId());
            requirePresenter().lastHistory.episodeId = (episodeId);
            // Unlike playAnimeEpisode, history saves the subtitleUrl parameter, so the direct-play
            // path in openMediaOptions stores the imdb id from its finished lookup.
            requirePresenter().lastHistory.setSubtitleUrl(subtitleUrl);
            requirePresenter().lastHistory.setPremium(movie.getPremium());
            requirePresenter().lastHistory.setVoteAverage(rating);
            requirePresenter().lastHistory.genreName = (requirePresenter().genreName);

            // The save task is built from this holder and registered in disposables with the same
            // k.d.o.h.a.b_3 argument as the other saves.
            TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new HistoryPersistRunnable(this)), k.d.o.h.a.b_3, requirePresenter().disposables);

        }

        /**
         * Series version of playAnimeStream. It passes type "1" to the player and saves "1" in
         * history; everything else is the same, including the get(0) chain and the rating.
         */
        public final void playSerieStream(final Media movie, String url, String subtitleUrl) {


            String episodeNumber = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            Integer episodeNumberIntValue = TextBuilders.parseIntegerValue(movie.getSeasons().get(0).getEpisodes().get(0));
            String episodeId = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
            String seasonId = String.valueOf(movie.getSeasons().get(0).getId());
            String episodeName = movie.getSeasons().get(0).getEpisodes().get(0).getName();
            String hostKey = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
            String streamKey = movie.getSeasons().get(0).getSeasonNumber();
            String titleIdentifier = movie.getSeasons().get(0).getSeasonNumber();
            String streamUrl2 = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();

            StringBuilder titleEpisode = TextBuilders.concatTriple("S0", streamKey, "E");

            String mediaTitle = titleEpisode.append(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(movie.getSeasons().get(0).getEpisodes().get(0).getName()).toString();

            String movieBackdrop = movie.getBackdropPath();

            Integer currentEpisodeIndex = movie.getSeasons().get(0).getEpisodes().get(0).getHasRecap();

            Integer totalEpisodes = movie.getSeasons().get(0).getEpisodes().get(0).getSkipRecapStartIn();


            int mediaQuality = movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHls();

            float rating = TextBuilders.parseVoteAverage(movie.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());

            Intent i = new Intent(requirePresenter().context, EasyPlexMainPlayer.class);

            // The only difference from playAnimeStream in the player extra is type "1" in place of
            // "anime".
            i.putExtra("easyplex_media_key", LinkResolver.create(movie.getId(), null, hostKey, "1", mediaTitle, url, streamUrl2, null, episodeNumberIntValue, streamKey, episodeNumber, seasonId, episodeName, titleIdentifier, null, episodeId, movie.getPremium(), mediaQuality, null, subtitleUrl, movieBackdrop, currentEpisodeIndex, totalEpisodes, requirePresenter().genreName, movie.getName(), rating));
            requirePresenter().context.startActivity(i);

            requirePresenter().lastHistory = new History(movie.getId(), movie.getId(), movieBackdrop, mediaTitle, "", "");
            requirePresenter().lastHistory.name = (movie.getName());
            requirePresenter().lastHistory.setBackdropPath(movieBackdrop);

            requirePresenter().lastHistory.setTitle(mediaTitle);

            requirePresenter().lastHistory.setPosterPath(streamUrl2);


            requirePresenter().lastHistory.episodeNumber = (String.valueOf(episodeNumberIntValue));
            requirePresenter().lastHistory.seasonId = (seasonId);
            requirePresenter().lastHistory.position = (0);
            // Series entries use "1", the same value that the ad dispatch maps to
            // openSerieOptions.
            requirePresenter().lastHistory.type = ("1");
            requirePresenter().lastHistory.setId(movie.getId());
            requirePresenter().lastHistory.episodeName = (episodeName);
            requirePresenter().lastHistory.episodeId = (episodeId);
            requirePresenter().lastHistory.seasonNumber = (streamKey);
            requirePresenter().lastHistory.seasonName = (movie.getSeasons().get(0).getName());
            requirePresenter().lastHistory.seasonId = (seasonId);
            requirePresenter().lastHistory.serieId = (movie.getId());
            requirePresenter().lastHistory.episodeId = (episodeId);
            requirePresenter().lastHistory.setSubtitleUrl(subtitleUrl);
            requirePresenter().lastHistory.setPremium(movie.getPremium());
            requirePresenter().lastHistory.setVoteAverage(rating);
            requirePresenter().lastHistory.genreName = (requirePresenter().genreName);

            TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new HistoryStoreRunnable(this)), k.d.o.h.a.b_3, requirePresenter().disposables);

        }

        /**
         * Opens the options behind a StartApp rewarded video. It needs startAppAd, which
         * onBindViewHolder sets only for the StartApp or Auto setups with an id present.
         */
        public final void showStartAppRewarded(Media media, String type) {


            // The video listener is set before the load so the dispatch runs on completion; the
            // options open only in onVideoCompleted, with the same type mapping as showRewardedAd.
            requirePresenter().startAppAd.setVideoListener(new VideoListener() {
                @Override
                public void onVideoCompleted() {
                    if (type.equals("0")) {
                        openEpisodeOptions(media);
                    } else if (type.equals("1")) {
                        openSerieOptions(media);
                    } else if (type.equals("2")) {
                        openMediaOptions(media);
                    } else if (type.equals("streaming")) {
                        openStreamingOptions(media);
                    }

                }
            });

            // The ad is shown as soon as it is received, so the load and show happen in one step
            // per call.
            requirePresenter().startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad ad) {
                    requirePresenter().startAppAd.showAd();
                }

                // A failed load shows the ads-failed dialog and the options stay closed.
                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

                    DialogPresenter.showAdsFailedDialog(requirePresenter().context);

                }
            });

        }

        /**
         * Options for anime items. The loop leaves genreName set to the last genre in the list;
         * with an empty list it keeps the previous value. The external-ids lookup runs in the
         * background while the server choice continues at once; direct play waits for it.
         */
        public final void openMediaOptions(Media item) {

            for (Genre genre : item.getGenres()) {
                requirePresenter().genreName = genre.getName();
            }


            requirePresenter().subtitleUrl = null;
            k.d.o.b.f_2<ExternalIds> externalIds = requirePresenter().repository.getEpisodes(item.getTmdbId()).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c();
            // The observer only records the imdb id; errors and completion are ignored, so on
            // error subtitleUrl stays null for every path that reads the field.
            externalIds.b(new k.d.o.b.h_2() {
                @Override
                public void a(@NonNull k.d.o.c.b disposable) {
                }

                @SuppressLint("StaticFieldLeak")
                @Override
                public void onNext(@NonNull Object o) {
                    ExternalIds ids = (ExternalIds) o;
                    requirePresenter().subtitleUrl = ids.getImdbId();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
            // Setting 1 lists every stream of the first episode of the first season by server name
            // and leaves the choice to StreamChoiceListener3; other values act on the first stream
            // alone.
            if (requirePresenter().settings.getSettings().getServerDialogSelection() == 1) {


                // The array size and the loop bound both read the same videos list, so they agree;
                // an empty list gives a dialog with no items.
                String[] list = new String[item.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];

                for (int i = 0; i < item.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                    list[i] = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer());
                }

                e.b.c.f_2.a builder = new e.b.c.f_2.a(requirePresenter().context, R.style.MyAlertDialogTheme);
                builder.d(R.string.source_quality);
                AlertController.b params = builder.a;
                params.m = true;
                StreamChoiceListener3 listener = new StreamChoiceListener3(this, item);
                params.p = list;
                params.r = listener;
                builder.e();



            } else {
                // The first stream's flags are checked in a fixed order, embed, then YouTube link,
                // then supported host, and the first that equals 1 wins; a stream with none of
                // them is played directly.
                if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                    Intent i = new Intent(requirePresenter().context, EmbedActivity.class);
                    i.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                    requirePresenter().context.startActivity(i);
                } else if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getYoutubeLink() == 1) {
                    // The default quality must be non-null, since equals is called on it; values
                    // other than 360p and 720p leave selectedItag as it was.
                    final String option3 = requirePresenter().settings.getSettings().getDefaultYoutubeQuality();

                    // itag of the preferred YouTube stream
                    if (option3.equals("360p")) {
                        requirePresenter().selectedItag = 18;
                    } else if (option3.equals("720p")) {
                        requirePresenter().selectedItag = 22;
                    }

                    // The extraction result is keyed by itag. A null map, no entry for
                    // selectedItag or a null url all fall back to YoutubePlayer with the stored
                    // link; only a found url reaches the built-in player.
                    new f.b.a.c_2(requirePresenter().context) {
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
                            if (sparseArray != null) {
                                f.b.a.d_2 downloadUrl = sparseArray.get(requirePresenter().selectedItag);
                                if (downloadUrl != null) {
                                    String url = downloadUrl.b;
                                    if (url != null) {
                                        playAnimeEpisode(MediaActions.this, item, url, presenter().subtitleUrl);
                                    } else {
                                        Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                                        i.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                                        requirePresenter().context.startActivity(i);
                                    }
                                } else {
                                    Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                                    i.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                                    requirePresenter().context.startActivity(i);
                                }
                            } else {
                                Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                                i.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                                requirePresenter().context.startActivity(i);
                            }
                        }
                    }.b(item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), true);

                } else if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                    // The new extractor is stored in the shared field before its callback is set
                    // and b(...) is called, so a second extraction replaces the first one there.
                    requirePresenter().linkExtractor = new c.m.a.c_2(requirePresenter().context);
                    requirePresenter().linkExtractor.b_3 = new QualityHost() {
                        @Override
                        public void a(ArrayList<c.m.a.d.a> qualityOptions, boolean isSpecific) {
                            // When isSpecific is true the user picks a quality from a dialog;
                            // otherwise the first option plays at once, which needs a non-null,
                            // non-empty list.
                            if (isSpecific) {
                                if (qualityOptions != null) {
                                    CharSequence[] list = new CharSequence[qualityOptions.size()];
                                    for (int i = 0; i < qualityOptions.size(); i++) {
                                        list[i] = qualityOptions.get(i).a;
                                    }
                                    e.b.c.f_2.a builder = new e.b.c.f_2.a(requirePresenter().context, R.style.MyAlertDialogTheme);
                                    String title = requirePresenter().context.getString(R.string.select_qualities);
                                    AlertController.b params = builder.a;
                                    params.d = title;
                                    params.m = true;
                                    ExternalPlayerChoiceListener listener = new ExternalPlayerChoiceListener(this, qualityOptions, list, item);
                                    params.p = list;
                                    params.r = listener;
                                    builder.e();


                                } else {
                                    // A specific result with a null list shows only a "NULL" toast
                                    // and plays nothing.
                                    Toast.makeText(requirePresenter().context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                // Reads the subtitleUrl field as it stands when extraction
                                // returns; it is null if the lookup has not finished or failed.
                                playAnimeStream(item, qualityOptions.get(0).b, requirePresenter().subtitleUrl);
                                u.a.a.c("URL IS :" + qualityOptions.get(0).b);

                            }
                        }

                        @Override
                        public void onError() {
                            Toast.makeText(requirePresenter().context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };
                    // Extraction starts from the first stream's link; the callback above handles
                    // the result.
                    requirePresenter().linkExtractor.b(item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                } else {

                    // Waits for the external-ids lookup, so the subtitle id is this item's.
                    String link = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                    externalIds.e(ids -> playAnimeStream(item, link, ids.getImdbId()), error -> playAnimeStream(item, link, null));

                }
            }

        }

        /**
         * Options for movie items, whose streams sit directly in getVideos(). As in
         * openMediaOptions, the genre loop leaves genreName at the last genre. Setting 1 lists
         * servers for MediaItemClickListener; otherwise the first stream goes, in order, to embed,
         * YouTube, supported host, a connected cast session, the external-player sheet or
         * playDefault, each with position 0.
         */
        public final void openEpisodeOptions(Media item) {
            for (Genre genre : item.getGenres()) {
                requirePresenter().genreName = genre.getName();
            }

            if (requirePresenter().settings.getSettings().getServerDialogSelection() == 1) {
                // getVideos() must be non-null; the dialog branch accepts an empty list, but the
                // other branch needs at least one stream for get(0).
                String[] list = new String[item.getVideos().size()];

                for (int i = 0; i < item.getVideos().size(); i++) {

                    list[i] = String.valueOf(item.getVideos().get(i).getServer());
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(requirePresenter().context, R.style.MyAlertDialogTheme);
                String title = requirePresenter().context.getString(R.string.select_qualities);
                AlertController.b params = builder.a;
                params.d = title;
                params.m = true;
                MediaItemClickListener listener = new MediaItemClickListener(this, item);
                params.p = list;
                params.r = listener;
                builder.e();
            } else {


                // Unlike openMediaOptions, each case here goes through a helper that takes the
                // position, so the same helpers serve the server-dialog listeners with other
                // positions.
                if (item.getVideos().get(0).getEmbed() == 1) {
                    openEmbedLink(item.getVideos().get(0).getLink());
                } else if (item.getVideos().get(0).getYoutubeLink() == 1) {
                    openYoutubeOptions(item, 0);
                } else if (item.getVideos().get(0).getSupportedHosts() == 1) {
                    openQualityOptions(item, 0);
                } else {
                    // The cast session is read fresh on each call; a connected session sends the
                    // item to castMedia, which then offers the queue menu instead of playing
                    // locally.
                    c.q.b.e.c.c.i_2 session = c.q.b.e.c.c.b.d(requirePresenter().context).c().c();
                    if (session != null && session.c()) {
                        castMedia(item, 0);
                    } else {

                        // External players 1 opens the player-choice sheet; any other value plays
                        // at once in the built-in player.
                        if (requirePresenter().settings.getSettings().getExternalPlayers() == 1) {
                            showStreamDialog(item, 0);

                        } else {
                            playDefault(item, 0);

                        }
                    }
                }

            }


        }

        /**
         * Series counterpart of openMediaOptions: the same external-ids lookup, server dialog and
         * branch order, playing through playSerieStream. It does not set genreName, so the player
         * and history get whatever the last options call left there.
         */
        public final void openSerieOptions(Media item) {

            // Cleared before the new lookup is subscribed, so no path in this call can read the
            // previous item's id from this field.
            requirePresenter().subtitleUrl = null;
            k.d.o.b.f_2<ExternalIds> externalIds = requirePresenter().repository.getEpisodes(item.getTmdbId()).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c();
            externalIds.b(new k.d.o.b.h_2() {
                @Override
                public void a(@NonNull k.d.o.c.b disposable) {
                }

                @Override
                public void onNext(@NonNull Object o) {
                    ExternalIds ids = (ExternalIds) o;
                    requirePresenter().subtitleUrl = ids.getImdbId();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });


            // Setting 1 lists the first episode's streams by server name and hands the pick to
            // StreamOptionsClickListener; the same get(0) chain must hold as in the other branch.
            if (requirePresenter().settings.getSettings().getServerDialogSelection() == 1) {
                String[] list = new String[item.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];

                for (int i = 0; i < item.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                    list[i] = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer());
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(requirePresenter().context, R.style.MyAlertDialogTheme);
                builder.d(R.string.source_quality);
                AlertController.b params = builder.a;
                params.m = true;
                StreamOptionsClickListener listener = new StreamOptionsClickListener(this, item);
                params.p = list;
                params.r = listener;
                builder.e();
            } else {


                if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                    Intent i = new Intent(requirePresenter().context, EmbedActivity.class);
                    i.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                    requirePresenter().context.startActivity(i);
                } else if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getYoutubeLink() == 1) {
                    final String option3 = requirePresenter().settings.getSettings().getDefaultYoutubeQuality();
                    // itag of the preferred YouTube stream
                    if (option3.equals("360p")) {
                        requirePresenter().selectedItag = 18;
                    } else if (option3.equals("720p")) {
                        requirePresenter().selectedItag = 22;
                    }
                    new f.b.a.c_2(requirePresenter().context) {
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
                            if (sparseArray != null) {
                                f.b.a.d_2 downloadUrl = sparseArray.get(requirePresenter().selectedItag);
                                if (downloadUrl != null) {
                                    String url = downloadUrl.b;
                                    if (url != null) {
                                        playSerieStream(item, url, presenter().subtitleUrl);
                                    } else {
                                        Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                                        i.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                                        requirePresenter().context.startActivity(i);
                                    }

                                } else {
                                    Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                                    i.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                                    requirePresenter().context.startActivity(i);
                                }
                            } else {
                                Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                                i.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                                requirePresenter().context.startActivity(i);
                            }
                        }
                    }.b(item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink(), true);

                } else if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                    requirePresenter().linkExtractor = new c.m.a.c_2(requirePresenter().context);
                    requirePresenter().linkExtractor.b_3 = new QualityHost() {
                        @Override
                        public void a(ArrayList<c.m.a.d.a> qualityOptions, boolean isSpecific) {
                            if (isSpecific) {

                                if (qualityOptions != null) {
                                    CharSequence[] list = new CharSequence[qualityOptions.size()];
                                    for (int i = 0; i < qualityOptions.size(); i++) {
                                        list[i] = qualityOptions.get(i).a;
                                    }
                                    e.b.c.f_2.a builder = new e.b.c.f_2.a(requirePresenter().context, R.style.MyAlertDialogTheme);
                                    String title = requirePresenter().context.getString(R.string.select_qualities);
                                    AlertController.b params = builder.a;
                                    params.d = title;
                                    params.m = true;
                                    QualityChoiceClickListener listener = new QualityChoiceClickListener(this, qualityOptions, list, item);
                                    params.p = list;
                                    params.r = listener;
                                    builder.e();


                                } else {
                                    Toast.makeText(requirePresenter().context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {

                                // A non-specific result plays its first option at once with the
                                // subtitleUrl field as it stands then, which may still be null.
                                playSerieStream(item, qualityOptions.get(0).b, requirePresenter().subtitleUrl);

                            }
                        }

                        @Override
                        public void onError() {
                            Toast.makeText(requirePresenter().context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };
                    requirePresenter().linkExtractor.b(item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                } else {


                    // Waits for the external-ids lookup, so the subtitle id is this item's.
                    String link = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
                    externalIds.e(ids -> playSerieStream(item, link, ids.getImdbId()), error -> playSerieStream(item, link, null));

                }
            }


        }

        /**
         * Streaming items carry their link and flags on the item itself. An embed goes to
         * EmbedActivity, a YouTube link to openYoutubeStreamOptions, and anything else straight to
         * the built-in player as type "streaming", with no history entry and no ad state touched.
         */
        public final void openStreamingOptions(Media item) {
            if (item.getEmbed() == 1) {
                openEmbedLink(item.getLink());
            } else {
                if (item.getYoutubeLink() == 1) {
                    openYoutubeStreamOptions(item);
                } else {
                    // The backdrop path is passed in the argument position where movie launches
                    // pass the poster path.
                    final String urlId = item.getBackdropPath();
                    String mediaTitle = item.getName();
                    Intent i = new Intent(requirePresenter().context, EasyPlexMainPlayer.class);
                    // Genre, subtitle and recap arguments are null or 0 here, and the item's own
                    // hls value is passed.
                    i.putExtra("easyplex_media_key", LinkResolver.create(item.getId(), null, null, "streaming", mediaTitle, item.getLink(), urlId, null, null, null, null, null, null, null, null, null, item.getPremium(), item.getHls(), null, null, null, 0, 0, null, null, 0));
                    i.putExtra("movie", item);
                    requirePresenter().context.startActivity(i);
                }
            }
        }

        /**
         * Opens the options behind the Unity "rewardedVideo" placement. The ad is shown only when
         * UnityAds reports it ready, while the listener below is registered on every call.
         */
        public final void showUnityAd(Media media, String type) {
            if (UnityAds.isReady()) {
                UnityAds.show((BaseActivity) requirePresenter().context, "rewardedVideo");
            }
            // The listener is stored in unityAdsListener at the moment it is added, so
            // onUnityAdsFinish can remove this same instance.
            UnityAds.addListener(requirePresenter().unityAdsListener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    DialogPresenter.showAdsFailedDialog(requirePresenter().context);
                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                    // The options open on any finish state, not only a completed one.
                    // "0".equals(type) is null-safe, so a null type opens nothing here instead of
                    // throwing.
                    if ("0".equals(type)) {
                        openEpisodeOptions(media);
                    } else if ("1".equals(type)) {
                        openSerieOptions(media);
                    } else if ("2".equals(type)) {
                        openMediaOptions(media);
                    } else if ("streaming".equals(type)) {
                        openStreamingOptions(media);
                    }
                    // Removal happens after the dispatch, so a later Unity finish does not open
                    // these options again through this listener.
                    UnityAds.removeListener(requirePresenter().unityAdsListener);
                }

                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsStart(String placementId) {
                }
            });
        }

        /**
         * position indexes both getGenres(), for the subtitle line, and getVideos(), for the link.
         * The videos list must have that index; the subtitle line is left empty when getGenres() has
         * none there. The backdrop path must be non-null for Uri.parse. A
         * connected session with no remote client returns without showing the menu.
         */
        public final void castMedia(Media movie, int position) {
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            mediaMetadata.u(MediaMetadata.KEY_TITLE, movie.getTitle());
            mediaMetadata.u(MediaMetadata.KEY_SUBTITLE, position < movie.getGenres().size() ? movie.getGenres().get(position).getName() : null);
            mediaMetadata.c_5.add(new WebImage(Uri.parse(movie.getBackdropPath()), 0, 0));
            MediaInfo mInfo = new MediaInfo.Builder(movie.getVideos().get(position).getLink())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(mediaMetadata).build();

            // Only a connected session with a remote client shows the menu; with no session or no
            // connection the method returns after building the MediaInfo and nothing is played.
            final c.q.b.e.c.c.c_2 castSession = c.q.b.e.c.c.b.d(requirePresenter().context).c().c();
            if (castSession != null && castSession.c()) {
                final c.q.b.e.c.c.n.d_2 client = castSession.k();
                if (client == null) {
                    return;
                }

                QueueManager mQueueManager = QueueManager.getInstance(requirePresenter().context);

                // The popup is anchored to this row's download button.
                PopupMenu popup = new PopupMenu(requirePresenter().context, binding.downloadButton
                );
                MenuInflater inflater = popup.getMenuInflater();
                // A detached or empty queue gets the detached_popup_add_to_queue menu; otherwise
                // the popup_add_to_queue menu is shown.
                if (mQueueManager.detached || mQueueManager.getCount() == 0
                ) {
                    inflater.inflate(R.menu.detached_popup_add_to_queue, popup.getMenu());
                } else {
                    inflater.inflate(R.menu.popup_add_to_queue, popup.getMenu());
                }
                // The menu listener receives the MediaInfo built above and the client, so the
                // chosen menu action works on this stream.
                popup.setOnMenuItemClickListener(new app.player.dialogs.CastQueueMenuListener3(this, mInfo, client));

                popup.show();

            }
        }

        /**
         * Plays the stream at position in the built-in player with its server, link and hls value,
         * then records a movie history entry. As in launchPlayerForLink, the save is queued only
         * when the current user has an id.
         */
        public final void playDefault(Media movie, int position) {
            Intent i = new Intent(requirePresenter().context, EasyPlexMainPlayer.class);
            i.putExtra("easyplex_media_key", LinkResolver.create(movie.getId(), null, movie.getVideos().get(position).getServer(), "0", movie.getTitle(), movie.getVideos().get(position).getLink(), movie.getPosterPath(), null, null, null, null, null, null, null, null, null, movie.getPremium(), movie.getVideos().get(position).getHls(), movie.getImdbExternalId(), movie.getImdbExternalId(), movie.getBackdropPath(), movie.getHasRecap(), movie.getSkipRecapStart(), requirePresenter().genreName, movie.getName(), movie.getVoteAverage()));
            i.putExtra("movie", movie);
            requirePresenter().context.startActivity(i);

            requirePresenter().lastHistory = new History(movie.getId(), movie.getId(), movie.getBackdropPath(), movie.getTitle(), movie.getPosterPath(), "");


            // A null user id is stored as the text "null" and the check below then skips the save,
            // leaving lastHistory partly filled.
            requirePresenter().lastHistory.setUserId(String.valueOf(requirePresenter().profileProvider.getUser().getId()));
            if (requirePresenter().profileProvider.getUser().getId() != null) {
                if (String.valueOf(requirePresenter().profileProvider.getUser().getId()).equals(requirePresenter().lastHistory.getUserId())) {
                    requirePresenter().lastHistory.link = (movie.getVideos().get(position).getLink());
                    requirePresenter().lastHistory.type = ("0");
                    requirePresenter().lastHistory.setId(movie.getId());
                    requirePresenter().lastHistory.externalId = (movie.getImdbExternalId());
                    requirePresenter().lastHistory.setPremium(movie.getPremium());
                    requirePresenter().lastHistory.setVoteAverage(movie.getVoteAverage());

                    requirePresenter().disposables.b(new k.d.o.f.e.a.a(new HistorySaveTask(this)).d(k.d.o.h.a.b_3).a());

                }
            }
        }

        public final void openEmbedLink(String url) {
            Intent i = new Intent(requirePresenter().context, EmbedActivity.class);
            i.putExtra("link", url);
            requirePresenter().context.startActivity(i);
        }

        /**
         * Bottom sheet with four player choices for the stream at position. Each listener gets
         * this holder, media and position; all but the web-cast listener also get the dialog.
         */
        public final void showStreamDialog(Media media, int position) {
            Dialog dialog = new Dialog(requirePresenter().context);
            final Window window = TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false);

            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, window);
            TextBuilders.copyDialogParams(dialog, params);

            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mx_player = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex_player = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout web_cast = dialog.findViewById(R.id.webCast);

            // Only the web-cast listener is built without the dialog.
            web_cast.setOnClickListener(new WebCastClickListener(this, media, position));

            vlc.setOnClickListener(new VlcIntentListener(this, media, position, dialog));
            mx_player.setOnClickListener(new MxPlayerMediaListener(this, media, position, dialog));
            easyplex_player.setOnClickListener(new PositionSelectClickListener(this, media, position, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener2(dialog));

            dialog.show();
            dialog.getWindow().setAttributes(params);

        }

        /**
         * Resolves the stream at position through a new extractor local to this call, so
         * linkExtractor is left unchanged. A specific result gets a quality dialog; otherwise
         * external players 1 shows the player sheet, and any other value plays the first option
         * through playWithQuality with the stream's server name.
         */
        public final void openQualityOptions(Media item, int position) {
            c.m.a.c_2 linkExtractor = new c.m.a.c_2(requirePresenter().context);
            linkExtractor.b_3 = new WebCastPlayerAction() {
                @Override
                public void a(ArrayList<c.m.a.d.a> qualityOptions, boolean isSpecific) {
                    // Same isSpecific split as the anime and series extractors, but the
                    // non-specific case first checks the external-players setting.
                    if (isSpecific) {

                        if (qualityOptions != null) {
                            CharSequence[] list = new CharSequence[qualityOptions.size()];
                            for (int i = 0; i < qualityOptions.size(); i++) {
                                list[i] = qualityOptions.get(i).a;
                            }
                            e.b.c.f_2.a builder = new e.b.c.f_2.a(requirePresenter().context, R.style.MyAlertDialogTheme);
                            String title = requirePresenter().context.getString(R.string.select_qualities);
                            AlertController.b params = builder.a;
                            params.d = title;
                            params.m = true;
                            PlayerChoiceDialogListener listener = new PlayerChoiceDialogListener(this, item, position, qualityOptions);
                            params.p = list;
                            params.r = listener;
                            builder.e();


                        } else {
                            Toast.makeText(requirePresenter().context, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else if (requirePresenter().settings.getSettings().getExternalPlayers() == 1) {
                        // The sheet's listeners get the whole qualityOptions list rather than one
                        // url, so each of them makes its own choice from it.
                        Dialog dialog = new Dialog(requirePresenter().context);
                        final Window window = TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false);

                        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, window);
                        TextBuilders.copyDialogParams(dialog, params);

                        params.gravity = Gravity.BOTTOM;
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx_player = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplex_player = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout web_cast = dialog.findViewById(R.id.webCast);


                        // Only DirectPlayClickListener receives the position; the three others get
                        // the options list and the item.
                        web_cast.setOnClickListener(new WebVideoIntentListener(this, qualityOptions, item));

                        vlc.setOnClickListener(new VlcPlayerClickListener2(this, qualityOptions, item, dialog));
                        mx_player.setOnClickListener(new MxPlayerPosterClickListener(this, qualityOptions, item, dialog));
                        easyplex_player.setOnClickListener(new DirectPlayClickListener(this, item, qualityOptions, position, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);

                        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));

                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Plays the first option, so a non-specific result must have at least one
                        // entry; the server name comes from the stream at position.
                        playWithQuality(MediaActions.this, item, qualityOptions.get(0).b, item.getVideos().get(position).getServer());
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(requirePresenter().context, "Error", Toast.LENGTH_SHORT).show();
                }

            };
            // Extraction starts from the link of the stream at position.
            linkExtractor.b(item.getVideos().get(position).getLink());
        }

        /**
         * Extracts the YouTube stream at position and, with a url for selectedItag, casts when a
         * session is connected, shows the player sheet when external players is 1, or otherwise
         * calls launchPlayerForLink. Any missing piece falls back to YoutubePlayer with the stored
         * link.
         */
        public final void openYoutubeOptions(Media item, int position) {
            final String option3 = requirePresenter().settings.getSettings().getDefaultYoutubeQuality();
            // itag of the preferred YouTube stream
            if (option3.equals("360p")) {
                requirePresenter().selectedItag = 18;
            } else if (option3.equals("720p")) {
                requirePresenter().selectedItag = 22;
            }
            // VlcSendHost keeps a link to this row, so the sheet listeners built inside the
            // callback reach it.
            new VlcSendHost(requirePresenter().context) {
                @Override
                public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
                    // A null map, no entry for selectedItag or a null url each fall back to
                    // YoutubePlayer, so the built-in paths run only with a found url.
                    if (sparseArray != null) {
                        f.b.a.d_2 downloadUrl = sparseArray.get(requirePresenter().selectedItag);
                        if (downloadUrl != null) {
                            String url = downloadUrl.b;
                            if (url != null) {


                                c.q.b.e.c.c.i_2 session = TextBuilders.getCastContext(requirePresenter().context);
                                if (session != null && session.c()) {
                                    // castMedia builds its MediaInfo from the stored link at
                                    // position, so on this path the extracted url is not used.
                                    castMedia(item, position);
                                } else if (requirePresenter().settings.getSettings().getExternalPlayers() == 1) {
                                    Dialog dialog = new Dialog(requirePresenter().context);
                                    final Window window = TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false);

                                    WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, window);
                                    TextBuilders.copyDialogParams(dialog, params);

                                    params.gravity = Gravity.BOTTOM;
                                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                                    LinearLayout mx_player = dialog.findViewById(R.id.mxPlayer);
                                    LinearLayout easyplex_player = dialog.findViewById(R.id.easyplexPlayer);
                                    LinearLayout web_cast = dialog.findViewById(R.id.webCast);
                                    // These three listeners get the extracted url;
                                    // EntryActionListener below also gets the position.
                                    web_cast.setOnClickListener(new WebCastLaunchClickListener(this, url, item));
                                    vlc.setOnClickListener(new VlcSendClickListener(this, url, item, dialog));
                                    mx_player.setOnClickListener(new ExternalPlayerClickListener(this, url, item, dialog));

                                    easyplex_player.setOnClickListener(new EntryActionListener(this, item, position, url, dialog));


                                    dialog.show();
                                    dialog.getWindow().setAttributes(params);

                                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog));


                                    dialog.show();
                                    dialog.getWindow().setAttributes(params);

                                } else {
                                    // Plays the extracted url with no user choice;
                                    // launchPlayerForLink takes the server name and the history
                                    // link from the same position.
                                    launchPlayerForLink(MediaActions.this, item, position, url);

                                }
                            } else {
                                Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                                i.putExtra("link", item.getVideos().get(position).getLink());
                                requirePresenter().context.startActivity(i);
                            }
                        } else {
                            Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                            i.putExtra("link", item.getVideos().get(position).getLink());
                            requirePresenter().context.startActivity(i);
                        }
                    } else {
                        Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                        i.putExtra("link", item.getVideos().get(position).getLink());
                        requirePresenter().context.startActivity(i);
                    }
                }
            }.b(item.getVideos().get(position).getLink(), true);
        }

        /**
         * YouTube path for streaming items, which keep their link on the item. It recognises four
         * quality strings against two in the other YouTube paths; any other string keeps the
         * previous selectedItag.
         */
        public final void openYoutubeStreamOptions(Media item) {
            final String option3 = requirePresenter().settings.getSettings().getDefaultYoutubeQuality();
            // itag of the preferred YouTube stream
            if (option3.equals("360p")) {
                requirePresenter().selectedItag = 18;
            } else if (option3.equals("720p")) {
                requirePresenter().selectedItag = 22;
            } else if (option3.equals("YouTubeStream720P")) {
                // These two values are set only here; the other YouTube paths never select them.
                requirePresenter().selectedItag = 96;
            } else if (option3.equals("YouTubeStream1080P")) {
                requirePresenter().selectedItag = 95;
            }

            // The same fallbacks as openYoutubeOptions apply: any missing map, entry or url opens
            // YoutubePlayer with item.getLink().
            new VlcSendHost(requirePresenter().context) {
                @Override
                public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
                    if (sparseArray != null) {
                        f.b.a.d_2 downloadUrl = sparseArray.get(requirePresenter().selectedItag);
                        if (downloadUrl != null) {
                            String url = downloadUrl.b;
                            if (url != null) {

                                c.q.b.e.c.c.i_2 castContext = TextBuilders.getCastContext(requirePresenter().context);
                                if (castContext != null && castContext.c()) {


                                    // Casting builds its metadata inline instead of calling
                                    // castMedia, since castMedia reads the item's videos list by
                                    // position.
                                    Media media = item;
                                    MediaMetadata mediaMetadata = new MediaMetadata(1);


                                    mediaMetadata.u(MediaMetadata.KEY_TITLE, media.getTitle());
                                    // The title is used for both the title and the subtitle; the
                                    // backdrop path must be non-null for Uri.parse.
                                    mediaMetadata.u(MediaMetadata.KEY_SUBTITLE, media.getTitle());
                                    mediaMetadata.c_5.add(new WebImage(Uri.parse(media.getBackdropPath()), 0, 0));

                                    MediaInfo mediaInfo = new MediaInfo.Builder(media.getLink()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                            .setMetadata(mediaMetadata)
                                            .build();

                                    // The session is looked up again before use; with no client
                                    // the method returns without any menu.
                                    c.q.b.e.c.c.c_2 castSession = TextBuilders.getCastContext(presenter().context);
                                    if (castSession != null && castSession.c()) {
                                        c.q.b.e.c.c.n.d_2 client = castSession.k();
                                        if (client == null) {
                                            return;
                                        }

                                        QueueManager mQueueManager = QueueManager.getInstance(presenter().context);

                                        // Here the popup is anchored to the row's root layout, not
                                        // to the download button as in castMedia.
                                        PopupMenu popup = new PopupMenu(presenter().context, binding.rootLayout);
                                        MenuInflater inflater = popup.getMenuInflater();
                                        if (mQueueManager.detached || mQueueManager.getCount() == 0) {
                                            inflater.inflate(R.menu.detached_popup_add_to_queue, popup.getMenu());
                                        } else {
                                            inflater.inflate(R.menu.popup_add_to_queue, popup.getMenu());
                                        }
                                        // CastQueueMenuListener gets the MediaInfo built from
                                        // item.getLink().
                                        popup.setOnMenuItemClickListener(new app.player.dialogs.CastQueueMenuListener(MediaActions.this, mediaInfo, client));
                                        popup.show();
                                    }


                                } else if (requirePresenter().settings.getSettings().getExternalPlayers() == 1) {
                                    Dialog dialog = new Dialog(requirePresenter().context);
                                    final Window window = TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false);

                                    WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, window);
                                    TextBuilders.copyDialogParams(dialog, params);

                                    params.gravity = Gravity.BOTTOM;
                                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    params.height = WindowManager.LayoutParams.MATCH_PARENT;

                                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                                    LinearLayout mx_player = dialog.findViewById(R.id.mxPlayer);
                                    LinearLayout easyplex_player = dialog.findViewById(R.id.easyplexPlayer);
                                    LinearLayout web_cast = dialog.findViewById(R.id.webCast);
                                    web_cast.setOnClickListener(new WebCastLaunchClickListener(this, url, item));
                                    vlc.setOnClickListener(new VlcSendClickListener(this, url, item, dialog));
                                    mx_player.setOnClickListener(new ExternalPlayerClickListener(this, url, item, dialog));

                                    // Unlike openYoutubeOptions, the built-in choice gets the url
                                    // without a position, since streaming items have no videos
                                    // list to index.
                                    easyplex_player.setOnClickListener(new EasyPlexPlayerClickListener(this, item, url, dialog));


                                    dialog.show();
                                    dialog.getWindow().setAttributes(params);

                                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));


                                    dialog.show();
                                    dialog.getWindow().setAttributes(params);
                                } else {
                                    openYoutubeStreamOptions(item);
                                }
                            } else {
                                // A null url for the selected itag falls back to YoutubePlayer
                                // with the item's own link.
                                Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                                i.putExtra("link", item.getLink());
                                requirePresenter().context.startActivity(i);
                            }
                        } else {
                            Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                            i.putExtra("link", item.getLink());
                            requirePresenter().context.startActivity(i);
                        }
                    } else {
                        Intent i = new Intent(requirePresenter().context, YoutubePlayer.class);
                        i.putExtra("link", item.getLink());
                        requirePresenter().context.startActivity(i);
                    }
                }
            }.b(item.getLink(), true);
        }

        /**
         * Returns the outer adapter; the holder's own methods and callbacks read all shared state
         * through it, and it is never null.
         */
        private MediaActionsPresenter requirePresenter() {
            return MediaActionsPresenter.this;
        }

        /**
         * Returns the same outer adapter as requirePresenter but is visible outside this class
         * within the package.
         */
        final MediaActionsPresenter presenter() {
            return MediaActionsPresenter.this;
        }

    }
}
