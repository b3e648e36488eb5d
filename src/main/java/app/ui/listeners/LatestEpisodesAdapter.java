/*
 * Binds each latest episode to a history-style card and turns a tap into playback, through one of
 * several paths: a server request for the episode's streams, a rewarded or interstitial ad first,
 * a hosted or YouTube link to resolve, or a cast receiver's queue. Local playback always ends in
 * startStream, which also records outer.history and hands its save to disposables. The holder's
 * static helpers take the holder as owner and reach adapter state through outer. So context,
 * settingsManager and historyRepository must be set before the first bind or tap.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.player.cast.queue.QueueManager;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseEpisodeHistoryBinding;
import app.factory.AnimeRepository;
import app.factory.HistoryRepository;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.util.ImageLoader;
import content.home.AnimeDetailsResponse;
import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import playback.LinkResolver;

/**
 * The home row of the latest episodes (series and animes). A tap checks access
 * (EpisodePlayClickListener2), then the row fetches the episode's streams and StreamSourceObserver2
 * picks one; the chosen link goes to the built-in player and the episode is kept in the history.
 * The home observers set the list and the shared services before redrawing.
 */
public class LatestEpisodesAdapter extends RecyclerView.Adapter<LatestEpisodesAdapter.EpisodeListCallback> {

    /**
     * Null until an observer sets it; getItemCount then reports zero, so the adapter can be
     * attached early.
     */
    public List<LatestEpisodes> latestEpisodes;
    /**
     * Used for images, intents, toasts, ads and the cast popup; showAdmobAd and showUnityAd cast
     * it to Activity, so it must be one when they run.
     */
    public Context context;
    /**
     * Read on every bind for the ad network, and on taps for the API key, ad unit ids and YouTube
     * quality; binding throws if it is still null.
     */
    public AppSettings2 settingsManager;
    public AppSettings authManager;
    public AdConfig adConfig;
    /**
     * Only its apiService is used here, to fetch an episode's streams in playEpisode.
     */
    public HistoryRepository historyRepository;
    public AnimeRepository animeRepository;
    public StartAppAd startAppAd;
    public final k.d.o.c.a disposables = new k.d.o.c.a();

    /** The last episode sent to the player; SaveHistoryTask and HistorySaveRunnable3 store it. */
    public History history;
    /** The genre shown by the player; StreamSourceObserver2 sets it from the episode. */
    public String genreName;
    /** The YouTube format key looked up in an extracted link list (18 for 360p, 22 for 720p). */
    public int itag;
    /** The IMDb id of the series last looked up (ResponseSubscriber, ValueObserver). */
    public String imdbId;

    @NonNull
    @Override
    public EpisodeListCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseEpisodeHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_episode_history, parent, false);
        return new EpisodeListCallback(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeListCallback holder, int position) {
        LatestEpisodes episode = latestEpisodes.get(position);
        // The StartApp ad the row's ad listeners show is made once, as the other rows do.
        String network = settingsManager.getSettings().getAdNetwork();
        // Only the exact values StartApp and Auto create the ad; any other network leaves
        // startAppAd null.
        if (startAppAd == null && ("StartApp".equals(network) || "Auto".equals(network))) {
            startAppAd = new StartAppAd(context);
        }
        // Example: series Foo, season 2, episode 5 named Bar gives "Foo : S02E5 : Bar".
        holder.binding.movieTitle.setText(episode.getName() + " : S0" + episode.getSeasonNumber() + "E"
                + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
        ImageLoader.load(context, holder.binding.itemMovieImage, episode.getStillPath());
        // The card is the episode history layout; its delete control and resume bar are hidden on
        // every bind, so recycled cards never show them.
        holder.binding.deleteFromHistory.setVisibility(View.GONE);
        holder.binding.resumeProgressBar.setVisibility(View.GONE);
        // A new listener per bind carries this holder, the episode and its position, so the tap
        // acts on the item currently shown.
        holder.binding.rootLayout.setOnClickListener(new EpisodePlayClickListener2(holder, episode, position));
    }

    @Override
    public int getItemCount() {
        return latestEpisodes != null ? latestEpisodes.size() : 0;
    }

    /** One episode card; the row's listeners reach the adapter's shared state through outer. */
    public class EpisodeListCallback extends RecyclerView.ViewHolder {

        public final BaseEpisodeHistoryBinding binding;
        /**
         * The static helpers below get only the holder, and reach the adapter's fields through
         * this reference.
         */
        public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this;

        public EpisodeListCallback(BaseEpisodeHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Asks the server for the episode's streams; StreamSourceObserver2 plays one. */
        public void playEpisode(LatestEpisodes episode, int position) {
            // The settings' apiKey is sent with the request as its code argument.
            String code = outer.settingsManager.getSettings().apiKey;
            // Example: getIsAnime() of 1 asks getAnimeEpisode with the anime episode id; null, 0
            // or any other value asks getSeriesEpisode with the plain episode id.
            k.d.o.b.f_2<AnimeDetailsResponse> request = episode.getIsAnime() != null && episode.getIsAnime() == 1
                    ? outer.historyRepository.apiService.getAnimeEpisode(String.valueOf(episode.getAnimeEpisodeId()), code)
                    : outer.historyRepository.apiService.getSeriesEpisode(String.valueOf(episode.getEpisodeId()), code);
            // StreamSourceObserver2 gets this holder and the episode, so it can call back into the
            // holder's play methods when the response comes.
            request.g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new StreamSourceObserver2(this, episode));
        }

        /** Plays a link already chosen for the episode (a quality or server of the chooser). */
        public void playEpisode(LatestEpisodes episode, String link, int position) {
            startStream(this, episode, link);
        }

        /** After an ad was shown the episode plays as if no ad was needed. */
        public void onEpisodeSelected(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        /** A rewarded video was watched to the end: the episode plays. */
        public void onEpisodeUnlocked(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        /** The built-in player option of the player chooser: plays the given link. */
        public void onEpisodeAction(LatestEpisodes episode, String link) {
            startStream(this, episode, link);
        }

        /** A rewarded AdMob video; the episode plays once the reward is earned. */
        public void showAdmobAd(LatestEpisodes episode, int position) {
            // If loading fails only a toast shows and the episode does not play; the reward
            // callback is the only path to playback here.
            RewardedAd.load(outer.context, outer.settingsManager.getSettings().getAdUnitIdRewarded(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // The context is cast to Activity here, so a non-activity context
                            // fails when the ad is ready.
                            rewardedAd.show((Activity) outer.context, reward -> playEpisode(episode, position));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Toast.makeText(outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        /** A Unity video; the episode plays when it finishes. */
        public void showUnityAd(LatestEpisodes episode, int position) {
            // The video is shown only if Unity reports ready; the listener below is added either
            // way.
            if (UnityAds.isReady()) {
                UnityAds.show((Activity) outer.context, "rewardedVideo");
            }
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsStart(String placementId) {
                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                    // Any finish state, including a skipped video, starts the episode.
                    playEpisode(episode, position);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                }
            });
        }

        /** A Facebook interstitial, shown once loaded; the episode plays when it is dismissed. */
        public void showFacebookAd(LatestEpisodes episode, int position) {
            // The interstitial uses the Facebook placement id from settings.
            InterstitialAd interstitialAd = new InterstitialAd(outer.context, outer.settingsManager.getSettings().getFacebookInterstitialId());
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Playback starts only on dismissal; onError does nothing, so a failed load
                    // leaves the episode unplayed.
                    playEpisode(episode, position);
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The ad is shown as soon as it loads, without waiting for another tap.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            // The listener must be attached in the load config before loading, or the show and
            // dismiss callbacks never reach it.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        }

        /**
         * Starts the built-in player on link and keeps the episode in the history, saved off the
         * main thread.
         */
        public static void startStream(EpisodeListCallback owner, LatestEpisodes episode, String link) {
            LatestEpisodesAdapter outer = owner.outer;
            // Example: getIsAnime() of 1 gives "anime"; null, 0 or anything else gives "1"; the
            // same value goes to the player key and to history.type.
            String type = episode.getIsAnime() != null && episode.getIsAnime() == 1 ? "anime" : "1";
            Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
            // The media key carries the series TMDB id, the episode and season numbers as strings,
            // the chosen link and outer.genreName, read at call time, so it holds the last genre
            // stored in the adapter.
            intent.putExtra("easyplex_media_key", LinkResolver.create(String.valueOf(episode.getSerieTmdb()), null,
                    episode.getServer(), type, episode.getName(), link, episode.getStillPath(), null,
                    episode.getEpisodeId(), null, String.valueOf(episode.getEpisodeNumber()),
                    String.valueOf(episode.getSeasonNumber()), episode.getEpisodeName(), null, episode.getSeasonId(),
                    String.valueOf(episode.getEpisodeNumber()), episode.getPremium(), episode.getHls(), null,
                    outer.genreName, episode.getPosterPath(), 0, 0, null, episode.getName(), episode.getVoteAverage()));
            // The player is started before the history entry is built, so the entry is recorded
            // even though the activity already runs.
            outer.context.startActivity(intent);

            // The entry keys on the episode id and the series TMDB id, and keeps the link that was
            // played.
            outer.history = new History(String.valueOf(episode.getEpisodeId()), String.valueOf(episode.getSerieTmdb()),
                    episode.getPosterPath(), episode.getName(), episode.getStillPath(), link);
            outer.history.type = type;
            outer.history.serieId = String.valueOf(episode.getSerieTmdb());
            // The save task is built from owner alone, so it can reach the new entry only through
            // outer.history, which is therefore set before this line.
            outer.disposables.b(new k.d.o.f.e.a.a(new HistorySaveRunnable3(owner)).d(k.d.o.h.a.b_3).a());
        }

        /** A cast session is connected: the link goes to the receiver's queue (CastMenuItemListener). */
        public static void castLink(EpisodeListCallback owner, LatestEpisodes episode, c.q.b.e.c.c.c_2 castSession, String link) {
            // When castSession.k() gives null nothing is shown and the link is not cast.
            c.q.b.e.c.c.n.d_2 remoteMediaClient = castSession.k();
            if (remoteMediaClient == null) {
                return;
            }
            // CastMenuItemListener gets the built media info and the client, and acts on the menu
            // item the user picks.
            showQueuePopup(owner, new CastMenuItemListener(owner, castMediaInfo(episode, link), remoteMediaClient));
        }

        /** A cast session is connected: the chosen source goes to the receiver's queue. */
        public static void castEpisode(EpisodeListCallback owner, LatestEpisodes episode, CastSession castSession, String link) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                return;
            }
            // Same as castLink, but for the framework session type, with QueueMenuItemListener
            // handling the pick.
            showQueuePopup(owner, new QueueMenuItemListener(owner, castMediaInfo(episode, link), remoteMediaClient));
        }

        /** The cast item of an episode: its names and still over the stream link. */
        static MediaInfo castMediaInfo(LatestEpisodes episode, String link) {
            // Episodes are sent with the movie media type; the series name is the title and the
            // episode name the subtitle.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getEpisodeName());
            // The still is added with a width and height of 0.
            metadata.addImage(new WebImage(Uri.parse(episode.getStillPath()), 0, 0));
            // The link is the content id, sent as a buffered stream with an empty track list.
            return new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
        }

        /** The play now / play next / add to queue popup on the episode card. */
        static void showQueuePopup(EpisodeListCallback owner, PopupMenu.OnMenuItemClickListener listener) {
            QueueManager queueManager = QueueManager.getInstance(owner.outer.context);
            PopupMenu popup = new PopupMenu(owner.outer.context, owner.binding.rootLayout);
            // Example: an attached queue holding 3 items gives popup_add_to_queue; a detached
            // queue or a count of 0 gives detached_popup_add_to_queue.
            popup.getMenuInflater().inflate(!queueManager.queueDetached && queueManager.getCount() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(listener);
            popup.show();
        }

        /** No external player is set: the built-in player plays the extracted link. */
        public static void openStreamChooser(EpisodeListCallback owner, LatestEpisodes episode, String link, int position) {
            // No chooser is shown; the link goes straight to startStream.
            startStream(owner, episode, link);
        }

        /**
         * A YouTube link: the format key follows the configured quality, then StreamChooserDialog
         * extracts the stream and plays it.
         */
        public static void playYoutube(EpisodeListCallback owner, LatestEpisodes episode, String link) {
            // Any quality other than 360p or 720p leaves itag at its earlier value, initially 0.
            String quality = owner.outer.settingsManager.getSettings().getDefaultYoutubeQuality();
            if ("360p".equals(quality)) {
                owner.outer.itag = 18;
            } else if ("720p".equals(quality)) {
                owner.outer.itag = 22;
            }
            // The dialog gets the holder, the context, the series name, the episode and the link.
            new StreamChooserDialog(owner, owner.outer.context, episode.getName(), episode, link).b(link, true);
        }

        /** A link on a supported host: the resolver finds the stream first, then it plays. */
        public static void startDownload(EpisodeListCallback owner, LatestEpisodes episode) {
            // The resolver loads episode.getLink(), not a link passed in.
            EmbedPlayer resolver = new EmbedPlayer(owner.outer.context);
            // The listener is set before load is called, so the result cannot arrive before it
            // exists.
            resolver.listener = new EmbedPlayer.ExtractorListener() {
                @Override
                public void onExtracted(ArrayList<QualityOption> links, boolean multipleQualities) {
                    // Only the first extracted option is played; a null or empty list, or onError,
                    // leaves the episode unplayed with no message.
                    if (links != null && !links.isEmpty()) {
                        startStream(owner, episode, links.get(0).b);
                    }
                }

                @Override
                public void onError() {
                }
            };
            resolver.load(episode.getLink());
        }
    }
}
