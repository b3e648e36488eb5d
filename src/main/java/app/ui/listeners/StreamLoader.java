/*
 * Binds a list of Media into cards and, from each card's holder, sends a play request through an
 * optional ad gate to one of several launch paths. The holder reads context and settingsManager
 * from the adapter, so both must be set before any holder method runs. playMedia is the one
 * decision point: each ad method ends by calling it, and it branches to the embed screen, the
 * YouTube handler, the host resolver or direct playback. Those paths end in playStream or another
 * activity. castStream is the other ending: it builds a MediaInfo and hands it to a queue popup
 * instead of starting an activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.velrenor.R;
import com.velrenor.data.local.entity.Animes;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Series;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.player.cast.queue.QueueManager;

import java.util.ArrayList;
import java.util.List;

import app.core.data.repository.MediaRepository;
import app.core.ui.manager.AuthManager;
import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.TokenManager;
import app.databinding.MovieCardBindingBase2;
import app.factory.AnimeRepository;
import app.util.DialogPresenter;
import app.util.ImageLoader;
import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import playback.LinkResolver;

/**
 * The home row of the animes. EpisodeCallbackListener hands it the list and the fragment's shared
 * services before redrawing; a tap opens the anime's details screen (MediaAnimeDetailsClickListener).
 * The row holder also plays a title for its listeners: the premium and rewarded-ad checks
 * (MediaPlayClickListener, RewardAdClickListener), the source choice (MediaSourceChoiceListener)
 * and the app's player, an external one or a cast device.
 */
public class StreamLoader extends RecyclerView.Adapter<StreamLoader.AnimeDetailsFragmentHolder> {

    /**
     * Read directly on every bind and through a null check on every count, so replace it and then
     * notify the adapter; a null list shows no cards.
     */
    public List<Media> items;
    /**
     * Starts every activity and is cast to Activity for the AdMob and Unity ads, so it has to be
     * an Activity when those paths run.
     */
    public Context context;
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public AuthManager authManager;
    public SettingsManager settingsManager;
    public TokenManager tokenManager;
    public AnimeRepository animeRepository;
    /** The history entry, the series and the anime the row's tasks save last. */
    public History history;
    public Series series;
    public Animes anime;
    /** The YouTube format (itag) picked from the quality setting: 18 for 360p, 22 for 720p. */
    public int selectedQuality;
    public final k.d.o.c.a compositeDisposable = new k.d.o.c.a();

    @NonNull
    @Override
    public AnimeDetailsFragmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself; attaching here
        // would add it to the parent twice.
        MovieCardBindingBase2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_show_streaming_home, parent, false);
        return new AnimeDetailsFragmentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AnimeDetailsFragmentHolder holder, int position) {
        Media media = items.get(position);
        // ImageLoader.load applies centerCrop, so the poster fills the card and its edges are cut.
        ImageLoader.load(context, holder.binding.rightImage, media.getPosterPath());
        holder.binding.secondaryText.setText(media.getName());
        // Each genre overwrites the previous one, so the last genre is shown.
        if (media.getGenres() != null) {
            for (Genre genre : media.getGenres()) {
                holder.binding.primaryText.setText(genre.getName());
            }
        }
        // Set again on every bind because holders are recycled; otherwise a reused card would
        // still open the media it showed before.
        holder.binding.contentLayout.setOnClickListener(new MediaAnimeDetailsClickListener(holder, media));
    }

    @Override
    public int getItemCount() {
        // Reports zero while items is null, so RecyclerView never calls onBindViewHolder before a
        // list is supplied.
        return items != null ? items.size() : 0;
    }

    /** One anime card; the row's listeners reach the adapter's shared state through outer. */
    public class AnimeDetailsFragmentHolder extends RecyclerView.ViewHolder {

        public final MovieCardBindingBase2 binding;
        /**
         * Gives classes that hold only the holder a handle on the adapter's context and services.
         */
        public final StreamLoader outer = StreamLoader.this;

        public AnimeDetailsFragmentHolder(MovieCardBindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The quality choice for a resolved stream; its player buttons reach the holder through holder. */
        public abstract class MediaListHost implements c.m.a.c_2.a {
            public final AnimeDetailsFragmentHolder holder = AnimeDetailsFragmentHolder.this;
        }

        /** One resolved stream offered to the players; its buttons reach the holder through outer. */
        public abstract class StreamSourceHolder {
            public final AnimeDetailsFragmentHolder outer = AnimeDetailsFragmentHolder.this;
        }

        /**
         * Plays media: with the server choice on, a dialog of its sources (MediaSourceChoiceListener);
         * else its first source, by the same order of flags: embed, YouTube, supported host, direct.
         */
        public void playMedia(Media media) {
            // A setting of 1 lists every source in a dialog; any other value plays source 0 at
            // once and never asks.
            if (outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                // One label per source, in getVideos order, so the label at position i belongs to
                // source i.
                String[] servers = new String[media.getVideos().size()];
                for (int i = 0; i < media.getVideos().size(); i++) {
                    servers[i] = String.valueOf(media.getVideos().get(i).getServer());
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(outer.context, R.style.MyAlertDialogTheme);
                builder.d(R.string.select_qualities);
                builder.a.m = true;
                builder.a.p = servers;
                builder.a.r = new MediaSourceChoiceListener(this, media);
                builder.e();
            } else if (media.getVideos().get(0).getEmbed() == 1) {
                // The embed link goes to EmbedActivity under the extra "link".
                Intent intent = new Intent(outer.context, EmbedActivity.class);
                intent.putExtra("link", media.getVideos().get(0).getLink());
                outer.context.startActivity(intent);
            } else if (media.getVideos().get(0).getYoutubeLink() == 1) {
                // Only "360p" and "720p" change selectedQuality; any other value, for example
                // "1080p", keeps the value set before (0 at first).
                String quality = outer.settingsManager.getSettings().getDefaultYoutubeQuality();
                if ("360p".equals(quality)) {
                    outer.selectedQuality = 18;
                } else if ("720p".equals(quality)) {
                    outer.selectedQuality = 22;
                }
                // The handler is given index 0, which matches the link passed to it.
                new LinkPlayerHandler(this, outer.context, media, 0).b(media.getVideos().get(0).getLink(), true);
            } else if (media.getVideos().get(0).getSupportedHosts() == 1) {
                // The host link is resolved asynchronously, so nothing starts until the resolver
                // calls back.
                openHostStream(media, 0);
            } else {
                // A direct link is passed to the player unchanged.
                playStream(media, 0, media.getVideos().get(0).getLink());
            }
        }

        /** A rewarded StartApp video; media plays once the video is completed. */
        public void showStartAppAd(Media media) {
            // Each call makes a new StartAppAd, so each play request loads its own rewarded video.
            StartAppAd startAppAd = new StartAppAd(outer.context);
            // The video listener fires when the rewarded video completes, not when it loads, so
            // playback waits for the full video.
            startAppAd.setVideoListener(() -> playMedia(media));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad ad) {
                    // Shown only after the load succeeds.
                    startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    // A failed load shows a dialog and media is not played.
                    DialogPresenter.showAdsFailedDialog(outer.context);
                }
            });
        }

        /** A rewarded AdMob video (RewardEarnedListener3 plays media once the reward is earned). */
        public void showAdmobAd(Media media) {
            // The ad unit id is read from the settings on every call, so a changed setting applies
            // to the next play.
            RewardedAd.load(outer.context, outer.settingsManager.getSettings().getAdUnitIdRewarded(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // The cast needs context to be an Activity; otherwise it throws
                            // ClassCastException.
                            rewardedAd.show((Activity) outer.context, new RewardEarnedListener3(AnimeDetailsFragmentHolder.this, media));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // When loading fails, only a toast appears and media is not played.
                            Toast.makeText(outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        /** A Unity video; media plays when it finishes. */
        public void showUnityAd(Media media) {
            // When no ad is ready, nothing is shown now; the listener below is still added.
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
                    // Runs for every finish state, completed or skipped, so media plays either
                    // way.
                    playMedia(media);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                }
            });
        }

        /** A Facebook interstitial, shown once loaded; media plays when it is dismissed. */
        public void showFacebookAd(Media media) {
            // The placement id comes from the settings on every call.
            InterstitialAd interstitialAd = new InterstitialAd(outer.context, outer.settingsManager.getSettings().getFacebookInterstitialId());
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Playback starts when the interstitial is dismissed, not when it is
                    // displayed.
                    playMedia(media);
                }

                // On an error nothing is played.
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shown as soon as loading finishes.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        }

        /** Plays url, the stream at index of media, in the app's player. */
        public void playStream(Media media, int index, String url) {
            // index does not pick the link here; url is already the stream to play.
            Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
            // The media key carries the id, name, url, backdrop, premium flag, HLS flag and
            // poster; the other slots are null or zero.
            intent.putExtra("easyplex_media_key", LinkResolver.create(
                    media.getId(), null, null, "0", media.getName(), url, media.getBackdropPath(), null,
                    null, null, null, null, null, null, null, null,
                    Integer.valueOf(media.getPremium()), media.getHls(), null, null,
                    media.getPosterPath(), 0, 0, null, null, 0f));
            // The whole Media is also passed under "movie", beside the built key.
            intent.putExtra("movie", media);
            outer.context.startActivity(intent);
        }

        /** The app's own player picked in the player chooser. */
        public static void openPlayer(AnimeDetailsFragmentHolder holder, Media media, int index, String url) {
            // Static, so a listener that holds only the holder can forward the player choice; it
            // behaves like holder.playStream.
            holder.playStream(media, index, url);
        }

        /** A link on a supported host: the resolver finds the stream first, then it plays. */
        public void openHostStream(Media media, int index) {
            // A new resolver is made per call, and its listener is set before load so no result is
            // missed.
            EmbedPlayer resolver = new EmbedPlayer(outer.context);
            resolver.listener = new EmbedPlayer.ExtractorListener() {
                @Override
                public void onExtracted(ArrayList<QualityOption> links, boolean multipleQualities) {
                    // A null or empty result plays nothing; only the first option's b is played,
                    // whatever multipleQualities says.
                    if (links != null && !links.isEmpty()) {
                        playStream(media, index, links.get(0).b);
                    }
                }

                @Override
                public void onError() {
                }
            };
            // index picks the source whose link is resolved, and the same index is passed on to
            // playStream.
            resolver.load(media.getVideos().get(index).getLink());
        }

        /** A cast session is connected: url goes to the receiver's queue (MediaCastMenuItemListener). */
        public void castStream(Media media, CastSession castSession, String url) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote media client the session cannot take media, so no popup is shown.
            if (remoteMediaClient == null) {
                return;
            }
            // Movie-type metadata with the title and the poster; the 0, 0 size leaves the image
            // dimensions unset.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getName());
            metadata.addImage(new WebImage(Uri.parse(media.getPosterPath()), 0, 0));
            // A buffered stream with an empty track list, so no subtitle tracks go to the
            // receiver.
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
            QueueManager queueManager = QueueManager.getInstance(outer.context);
            // Anchored on the card's root view, so the popup opens over the tapped card.
            PopupMenu popup = new PopupMenu(outer.context, binding.getRoot());
            // An attached queue with items gets the add-to-queue menu; a detached or empty queue
            // gets the other one. For example, an attached queue with 0 items gets the detached
            // menu.
            popup.getMenuInflater().inflate(!queueManager.queueDetached && queueManager.getCount() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new MediaCastMenuItemListener(this, mediaInfo, remoteMediaClient));
            popup.show();
        }
    }
}
