/*
 * Binds watch-history rows in a RecyclerView and turns a tap on a row into playback.
 * onBindViewHolder sets up the configured ad network while the adapter's adsInitialized flag is
 * false, attaches per-row click listeners, draws title, poster and rating, and subscribes the row
 * to saved resume progress. After an ad's callbacks, playHistoryItem fetches the row's details by
 * type: "0" for movies, "1" for series, anything else as anime. It then shows a source picker,
 * opens an embed page, hands the link to a resolver or casts it, or starts the player through the
 * static start helpers. The adapter fields currentMedia, formatItag and embedLoader are shared
 * between those helpers and the row listeners, and the context must be a BaseActivity because it
 * is cast to one.
 */
package app.history.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import content.home.AnimeDetailsResponse;
import playback.LinkResolver;
import app.factory.AnimeRepository;
import app.factory.HistoryRepository;
import app.databinding.AbstractMediaCardBinding;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.util.DialogPresenter;
import app.util.ImageLoader;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.common.activity.ActivityHelper;
import app.util.text.TextBuilders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import extractor.EmbedPlayer;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Rows come straight from the public historyList field, which nothing in this class assigns; while
 * it is null the list reports zero rows. Each holder is an inner HistoryViewHolder, so its
 * listeners and nested observers read and write this adapter's fields directly.
 */
public class HistoryAdapter extends RecyclerView.Adapter {

    public final HistoryRepository repository;
    public final AppSettings settingsProvider;
    public final AppSettings2 configProvider;
    /**
     * Carried into the player intent's "movie" extra by every start helper except
     * startMoviePlayerWithHistory, which passes its own model. Among the shown code only
     * startTvEpisode assigns it, so it holds whatever that call last stored, or null before it
     * runs.
     */
    public Media currentMedia;
    /**
     * Loaded in onBindViewHolder when the network is "Admob" and no ad is held. The full-screen
     * callback in showRewardedAd clears it on a failed show or a dismissal, and showRewardedAd
     * shows a toast instead of an ad while it is null.
     */
    public RewardedAd rewardedAd;
    /**
     * Registered with UnityAds by showUnityRewardedAd and removed again inside its own finish
     * callback, so one finished ad plays the item once and then stops listening.
     */
    public IUnityAdsListener unityAdsListener;
    /**
     * Created only when the configured network is "StartApp" or "Auto"; showStartAppRewardedAd
     * dereferences it directly, so that method needs one of those two networks to have been bound
     * first.
     */
    public StartAppAd startAppAd;
    /**
     * Set right before a YouTube link is handed on: a default YouTube quality of "360p" stores 18
     * and "720p" stores 22. Any other quality string leaves the value from the previous
     * assignment, or 0 if none ran.
     */
    public int formatItag;
    public List<History> historyList;
    /**
     * Gates the ad-network setup in onBindViewHolder: false makes the next bind run it and set
     * this to true. Both detach callbacks put it back to false, so setup can run again later.
     */
    public boolean adsInitialized = false;
    public final AdConfig sessionProvider;
    /**
     * Replaced with a new EmbedPlayer each time a supported-host link is played. Its listener
     * field receives that load's result, so only the most recent load is referenced here.
     */
    public EmbedPlayer embedLoader;
    public final Context context;
    public final AnimeRepository apiService;
    public final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Only stores the collaborators. No ad network is touched and no data is loaded until the
     * first row is bound.
     */
    public HistoryAdapter(HistoryRepository repository, AppSettings settingsProvider, AppSettings2 configProvider, AdConfig sessionProvider, Context context, AnimeRepository apiService) {
        this.repository = repository;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.context = context;
        this.apiService = apiService;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows until historyList is
        // assigned.
        return historyList != null ? historyList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns HistoryViewHolder instances.
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        // outerAdapter() returns this same adapter, so this reads the adapter's own list; position
        // must be inside its bounds.
        History currentItem = viewHolder.outerAdapter().historyList.get(position);


        // Runs once per flag cycle. "Admob" loads a rewarded ad only if none is held. "StartApp"
        // creates a StartAppAd, "Appodeal" initializes Appodeal with the settings key, and "Auto"
        // does both of those. Any other network value, including null, just sets the flag.
        if (!viewHolder.outerAdapter().adsInitialized) {
            //Initialize Google ADS
            if (viewHolder.outerAdapter().configProvider.getSettings().getAdNetwork() != null && "Admob".equals(viewHolder.outerAdapter().configProvider.getSettings().getAdNetwork())) {
                if (viewHolder.outerAdapter().rewardedAd == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The ad loads in the background and the result goes to RewardedAdLoader,
                    // which is given this holder so it can reach the adapter's fields.
                    RewardedAd.load(viewHolder.outerAdapter().context, viewHolder.outerAdapter().configProvider.getSettings().getAdUnitIdRewarded(), adRequest,
                            new RewardedAdLoader(viewHolder)
                    );
                }
            }
            //Initialize StartApp Ads
            if ("StartApp".equals(viewHolder.outerAdapter().configProvider.getSettings().getAdNetwork())) {
                viewHolder.outerAdapter().startAppAd = new StartAppAd(viewHolder.outerAdapter().context);
            } else if ("Appodeal".equals(viewHolder.outerAdapter().configProvider.getSettings().getAdNetwork())) {
                //Initialize Appodeal Ads
                Appodeal.initialize((BaseActivity) viewHolder.outerAdapter().context, viewHolder.outerAdapter().configProvider.getSettings().getAppodealKey(), 128);
            } else if ("Auto".equals(viewHolder.outerAdapter().configProvider.getSettings().getAdNetwork())) {
                //Initialize StartApp Ads
                viewHolder.outerAdapter().startAppAd = new StartAppAd(viewHolder.outerAdapter().context);
                //Initialize Appodeal Ads
                Appodeal.initialize((BaseActivity) viewHolder.outerAdapter().context, viewHolder.outerAdapter().configProvider.getSettings().getAppodealKey(), 128);
            }

            // Set after the setup so that later binds skip it until a detach clears the flag
            // again.
            viewHolder.outerAdapter().adsInitialized = true;
        }


        // Every bind installs new listeners that capture this row's History, so a recycled holder
        // never keeps acting on the item it showed before. The share image, cover image, long
        // press and plain tap each get their own listener class.
        viewHolder.binding.shareImage.setOnClickListener(new HistoryActionClickListener(viewHolder, currentItem));

        viewHolder.binding.coverImage.setOnClickListener(new RemoveFromHistoryListener(viewHolder, currentItem));

        viewHolder.binding.cardLayout.setOnLongClickListener(new HistoryIdLongClickListener(viewHolder, currentItem));


        viewHolder.binding.cardLayout.setOnClickListener(new HistoryPlayClickListener(viewHolder, currentItem));

        // type is compared with equals on the field itself, so a History with a null
        // type throws here; "0" shows the title alone, every other value puts the label in
        // front.
        if (currentItem.type.equals("0")) {
            viewHolder.binding.nameText.setText(currentItem.getTitle());
        } else {
            viewHolder.binding.nameText.setText(currentItem.label + " : " + currentItem.getTitle());
        }
        // Offline resume 1 observes local media through LiveData tied to the activity lifecycle; any
        // other mode makes a one-shot network fetch on the io scheduler and delivers the result on
        // the main thread.
        if (viewHolder.outerAdapter().configProvider.getSettings().getResumeOffline() == 1) {
            if (currentItem.type.equals("0")) {
                // bindResume first detaches the observer this holder kept from its previous bind,
                // then returns the new LiveData, which is observed with the activity as lifecycle
                // owner. The id goes through Integer.parseInt, so a non-numeric id throws
                // NumberFormatException during binding.
                viewHolder.outerAdapter().bindResume(viewHolder, viewHolder.outerAdapter().repository.observeResume(Integer.parseInt(currentItem.getId()))).observe(((BaseActivity) viewHolder.outerAdapter().context), new ResumeProgressObserver3(viewHolder));

            } else if (currentItem.type.equals("1")) {

                // Series and anime rows are looked up by seriesId, while movies use getMovieId; a
                // type other than "0", "1" or "anime" binds no resume observer at all.
                viewHolder.outerAdapter().bindResume(viewHolder, viewHolder.outerAdapter().repository.observeResume(Integer.parseInt(currentItem.serieId))).observe(((BaseActivity) viewHolder.outerAdapter().context), new ResumeProgressObserver4(viewHolder));
            } else if (currentItem.type.equals("anime")) {

                viewHolder.outerAdapter().bindResume(viewHolder, viewHolder.outerAdapter().repository.observeResume(Integer.parseInt(currentItem.serieId))).observe(((BaseActivity) viewHolder.outerAdapter().context), new ResumeChangeObserver(viewHolder));

            }
        } else {

            if (currentItem.type.equals("0")) {
                // The movie lookup uses the History id, while the series and anime branches below
                // pass serieId. All three send the settings apiKey, and each type has its own
                // observer class to receive the result.
                viewHolder.outerAdapter().repository.getResume(currentItem.getId(), viewHolder.outerAdapter().configProvider.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressTracker(viewHolder));

            } else if (currentItem.type.equals("1")) {
                // The series result goes to ResumeProgressObserver; the anime branch below uses
                // ResumeProgressObserver2 with the same serieId lookup.
                viewHolder.outerAdapter().repository.getResume(currentItem.serieId, viewHolder.outerAdapter().configProvider.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressObserver(viewHolder));
            } else if (currentItem.type.equals("anime")) {

                viewHolder.outerAdapter().repository.getResume(currentItem.serieId, viewHolder.outerAdapter().configProvider.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResumeProgressObserver2(viewHolder));
            }
        }


        //Bind item
        ImageLoader.load(viewHolder.outerAdapter().context, viewHolder.binding.closeImage, currentItem.getPosterPath());
        // The rating bar shows half the vote average, so a vote of 7.4 fills 3.7 stars, while the
        // subtitle prints the unhalved 7.4.
        viewHolder.binding.ratingBar.setRating(currentItem.getVoteAverage() / 2.0F);
        viewHolder.binding.subtitleText.setText(String.valueOf(currentItem.getVoteAverage()));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Inflated from the parent's context so the row picks up the parent's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because the RecyclerView attaches the row itself; the binding's
        // root becomes the holder's itemView.
        AbstractMediaCardBinding viewDataBinding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_history, parent, false);

        return new HistoryViewHolder(viewDataBinding);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag makes the next bind run the ad-network setup again.
        adsInitialized = false;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Also fires whenever a single row leaves the window, for example when it scrolls off. The
        // next bind after that reruns the ad setup.
        adsInitialized = false;
    }

    /**
     * Swaps the LiveData a holder observes: the old one loses every observer registered for the
     * activity, and the new one is remembered and returned so the caller can observe it. Without
     * the removal, a recycled row would keep receiving progress for its old item.
     */
    private <T> LiveData<T> bindResume(HistoryViewHolder holder, LiveData<T> data) {
        if (holder.resumeData != null) {
            holder.resumeData.removeObservers((BaseActivity) context);
        }
        holder.resumeData = data;
        return data;
    }

    /**
     * Non-static, so the row, its nested observers and its listeners all reach the adapter's
     * fields and repository through HistoryAdapter.this.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public final AbstractMediaCardBinding binding;

        /**
         * The LiveData this row is observing. It is null until the first offline-mode bind and is
         * swapped by bindResume.
         */
        private LiveData<?> resumeData;

        public HistoryViewHolder(AbstractMediaCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The adapter of this row: the row's listeners reach the shared state through it. */
        public final HistoryAdapter adapter = HistoryAdapter.this;

        /** The answer to a movie row's fetch; its listeners reach the row through viewHolder. */
        public abstract class MediaHolder implements Observer<Media> {
            public final HistoryViewHolder viewHolder = HistoryViewHolder.this;
            public final History history;

            public MediaHolder(History history) {
                this.history = history;
            }
        }

        /**
         * The answer to a series or anime row's fetch; its listeners reach the row through
         * viewHolder (some name it holder). The series answer is a SourceHolder, the anime one an
         * OptionGroupHolder; both are StreamResolvers.
         */
        public abstract class StreamResolver implements Observer<AnimeDetailsResponse> {
            public final HistoryViewHolder viewHolder = HistoryViewHolder.this;
            public final HistoryViewHolder holder = viewHolder;
            public final History history;

            public StreamResolver(History history) {
                this.history = history;
            }
        }

        public abstract class QualityItemHolder extends StreamResolver {
            public QualityItemHolder(History history) {
                super(history);
            }
        }

        public abstract class SourceHolder extends QualityItemHolder {
            public SourceHolder(History history) {
                super(history);
            }
        }

        public abstract class OptionGroupHolder extends StreamResolver {
            public OptionGroupHolder(History history) {
                super(history);
            }
        }

        /**
         * Reads the stream at index currentServer, so the index must be valid for
         * model.getVideos(); the intent's "movie" extra is the adapter's currentMedia, not the
         * model passed in.
         */
        public static void startMoviePlayer(HistoryAdapter.HistoryViewHolder viewHolder, Media model, int currentServer, String e, History history) {
            Intent playMovie = new Intent(viewHolder.outerAdapter().context, EasyPlexMainPlayer.class);
            // The type tag "0" marks a movie. The server name and HLS flag both come from the same
            // stream index, and the quality comes from the History rather than the Media.
            playMovie.putExtra("easyplex_media_key", LinkResolver.create(history.getId(), null, model.getVideos().get(currentServer).getServer(), "0", model.getTitle(), e, model.getPosterPath(), null, null, null,
                    null, null, null, null, null, null, model.getPremium(), model.getVideos().get(currentServer).getHls(),
                    null, model.getGenre(), model.getBackdropPath(), model.getHasRecap(),
                    model.getSkipRecapStart(), history.quality, null, model.getVoteAverage()));
            playMovie.putExtra("movie", viewHolder.outerAdapter().currentMedia);
            // The activity is started from the adapter's context; ActivityHelper then applies its
            // transition to that same context.
            viewHolder.outerAdapter().context.startActivity(playMovie);
            ActivityHelper.applyTransition(viewHolder.outerAdapter().context);
        }

        /**
         * Unlike startMoviePlayer, this passes the History label into the media key and puts the
         * fetched model, not currentMedia, into the "movie" extra. e is the stream link; the shown
         * caller passes index 0 together with stream 0's link.
         */
        public static void startMoviePlayerWithHistory(HistoryAdapter.HistoryViewHolder viewHolder, Media model, int currentServer, History item, String e) {
            Intent playMovie = new Intent(viewHolder.outerAdapter().context, EasyPlexMainPlayer.class);
            playMovie.putExtra("easyplex_media_key", LinkResolver.create(item.getId(), null, model.getVideos().get(currentServer).getServer(), "0", model.getTitle(), e, model.getPosterPath(), null, null, null,
                    null, null, null, null, null, null, model.getPremium(), model.getVideos().get(currentServer).getHls(),
                    null, model.getGenre(), model.getBackdropPath(), model.getHasRecap(),
                    model.getSkipRecapStart(), item.quality, item.label, model.getVoteAverage()));
            playMovie.putExtra("movie", model);
            viewHolder.outerAdapter().context.startActivity(playMovie);
            ActivityHelper.applyTransition(viewHolder.outerAdapter().context);
        }

        /**
         * Hands a raw link to EmbedActivity under the "link" extra, as the embed branches
         * elsewhere do inline.
         */
        public static void openEmbedLink(HistoryViewHolder viewHolder, String link) {
            Intent intent = new Intent(viewHolder.outerAdapter().context, EmbedActivity.class);
            intent.putExtra("link", link);
            viewHolder.outerAdapter().context.startActivity(intent);
        }

        public static void startTvEpisode(HistoryAdapter.HistoryViewHolder viewHolder, AnimeDetailsResponse data, History history, int currentServer, String e) {
            // Builds a History from the tapped row, with the row id filling both id arguments, and
            // stores it as the shared currentMedia. The "movie" extra below and later helper calls
            // then carry it.
            viewHolder.outerAdapter().currentMedia = new History(history.getId(), history.getId(), history.getBackdropPath(), history.getTitle(), history.getPosterPath(), history.previewPath);
            Intent intent = new Intent(viewHolder.outerAdapter().context, EasyPlexMainPlayer.class);
            // The season id must be a numeric string, or this call throws before the player
            // starts; a null or non-numeric rating is read as 0.
            intent.putExtra("easyplex_media_key", LinkResolver.create(history.serieId, null, data.getEpisodes().get(0).getVideos().get(0).getServer(), "1",
                    history.getTitle(), e, data.getEpisodes().get(0).getStillPath(), null, data.getEpisodes().get(0).getId(), history.subtitle, String.valueOf(data.getEpisodes().get(0).getEpisodeNumber()), String.valueOf(Integer.parseInt(data.getEpisodes().get(0).getSeasonId())),
                    data.getEpisodes().get(0).getName(), history.language, history.position, String.valueOf(data.getEpisodes().get(0).getEpisodeNumber()), history.getPremium(),
                    data.getEpisodes().get(0).getVideos().get(currentServer).getHls(), null, history.getGenre(),
                    history.getBackdropPath(), (data.getEpisodes().get(0).getHasRecap()), data.getEpisodes().get(0).getSkipRecapStartIn(), history.quality, history.label, TextBuilders.parseVoteAverage(data.getEpisodes().get(0).getVoteAverage())));
            // The intent carries the media key, the History built above and the tapped History
            // itself under "history".
            intent.putExtra("movie", viewHolder.outerAdapter().currentMedia);
            intent.putExtra("history", history);
            viewHolder.outerAdapter().context.startActivity(intent);

        }

        /**
         * Builds the same episode key as startTvEpisode from episode 0, reading the server name
         * from index currentServer. It leaves currentMedia as it is, so the "movie" extra holds
         * whatever was stored last.
         */
        public static void startTvEpisodeSource(HistoryAdapter.HistoryViewHolder viewHolder, AnimeDetailsResponse data, History history, int currentServer, String e) {
            Intent intent = new Intent(viewHolder.outerAdapter().context, EasyPlexMainPlayer.class);

            intent.putExtra("easyplex_media_key", LinkResolver.create(history.serieId, null, data.getEpisodes().get(0).getVideos().get(currentServer).getServer(), "1",
                    history.getTitle(), e, data.getEpisodes().get(0).getStillPath(), null, data.getEpisodes().get(0).getId(), history.subtitle, String.valueOf(data.getEpisodes().get(0).getEpisodeNumber()), String.valueOf(Integer.parseInt(data.getEpisodes().get(0).getSeasonId())),
                    data.getEpisodes().get(0).getName(), history.language, history.position, String.valueOf(data.getEpisodes().get(0).getEpisodeNumber()), history.getPremium(),
                    data.getEpisodes().get(0).getVideos().get(currentServer).getHls(), null, history.getGenre(),
                    history.getBackdropPath(), (data.getEpisodes().get(0).getHasRecap()), data.getEpisodes().get(0).getSkipRecapStartIn(), history.quality, history.label, TextBuilders.parseVoteAverage(data.getEpisodes().get(0).getVoteAverage())));
            intent.putExtra("movie", viewHolder.outerAdapter().currentMedia);
            intent.putExtra("history", history);
            viewHolder.outerAdapter().context.startActivity(intent);

        }

        /**
         * The anime variant reads the season from getAnimeSeasonId instead of getSeasonId and tags the
         * media key with "anime" in place of "1".
         */
        public static void startAnimeEpisode(HistoryAdapter.HistoryViewHolder viewHolder, AnimeDetailsResponse data, History history, int currentServer, String e) {
            Intent intent = new Intent(viewHolder.outerAdapter().context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", LinkResolver.create(history.serieId, null, data.getEpisodes().get(0).getVideos().get(currentServer).getServer(), "anime",
                    history.getTitle(), e, data.getEpisodes().get(0).getStillPath(), null, data.getEpisodes().get(0).getId(), history.subtitle, String.valueOf(data.getEpisodes().get(0).getEpisodeNumber()), String.valueOf(Integer.parseInt(data.getEpisodes().get(0).getAnimeSeasonId())),
                    data.getEpisodes().get(0).getName(), history.language, history.position, String.valueOf(data.getEpisodes().get(0).getEpisodeNumber()), history.getPremium(),
                    data.getEpisodes().get(0).getVideos().get(currentServer).getHls(), null, history.getGenre(),
                    history.getBackdropPath(), (data.getEpisodes().get(0).getHasRecap()), data.getEpisodes().get(0).getSkipRecapStartIn(), history.quality, history.label, TextBuilders.parseVoteAverage(data.getEpisodes().get(0).getVoteAverage())));
            intent.putExtra("movie", viewHolder.outerAdapter().currentMedia);
            intent.putExtra("history", history);
            viewHolder.outerAdapter().context.startActivity(intent);

        }

        /**
         * Builds the same intent as startAnimeEpisode: episode 0, the stream at currentServer, the
         * season from getAnimeSeasonId and the "anime" tag.
         */
        public static void startAnimeEpisodeSource(HistoryAdapter.HistoryViewHolder viewHolder, AnimeDetailsResponse data, History history, int currentServer, String e) {
            Intent intent = new Intent(viewHolder.outerAdapter().context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", LinkResolver.create(history.serieId, null, data.getEpisodes().get(0).getVideos().get(currentServer).getServer(), "anime",
                    history.getTitle(), e, data.getEpisodes().get(0).getStillPath(), null, data.getEpisodes().get(0).getId(), history.subtitle, String.valueOf(data.getEpisodes().get(0).getEpisodeNumber()), String.valueOf(Integer.parseInt(data.getEpisodes().get(0).getAnimeSeasonId())),
                    data.getEpisodes().get(0).getName(), history.language, history.position, String.valueOf(data.getEpisodes().get(0).getEpisodeNumber()), history.getPremium(),
                    data.getEpisodes().get(0).getVideos().get(currentServer).getHls(), null, history.getGenre(),
                    history.getBackdropPath(), (data.getEpisodes().get(0).getHasRecap()), data.getEpisodes().get(0).getSkipRecapStartIn(), history.quality, history.label, TextBuilders.parseVoteAverage(data.getEpisodes().get(0).getVoteAverage())));

            intent.putExtra("movie", viewHolder.outerAdapter().currentMedia);
            intent.putExtra("history", history);
            viewHolder.outerAdapter().context.startActivity(intent);
        }

        /**
         * Needs an ad loaded earlier by onBindViewHolder or by the reload after a dismissal; with
         * none held it only shows a toast and returns.
         */
        public final void showRewardedAd(History history) {
            if (outerAdapterRef().rewardedAd == null) {
                Toast.makeText(outerAdapterRef().context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                return;
            }

            // The callback is attached before show so that both a failed show and a dismissal
            // clear the held ad; a spent ad is never shown twice.
            outerAdapterRef().rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    super.onAdFailedToShowFullScreenContent(adError);
                    outerAdapterRef().rewardedAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    outerAdapterRef().rewardedAd = null;

                    boolean earnedReward = false;
                    if (!earnedReward) {
                        {
                            //Load a new rewarded ad
                            AdRequest adRequestCallback = new AdRequest.Builder().build();
                            // A new ad with the same unit id is requested after dismissal and
                            // delivered to RewardedAdCallback, so a later showRewardedAd has one
                            // once that load completes.
                            RewardedAd.load(outerAdapterRef().context, outerAdapterRef().configProvider.getSettings().getAdUnitIdRewarded(), adRequestCallback,
                                    new RewardedAdCallback(HistoryViewHolder.this)
                            );
                        }
                    }
                }
            });

            // The reward callback gets this holder and the History, so the listener can act on the
            // row that asked for the ad.
            outerAdapterRef().rewardedAd.show((BaseActivity) outerAdapterRef().context, new RewardedMarkWatchedListener(this, history));

        }

        public final void showInterstitialAd(History history) {
            // A new InterstitialAd is made on each call with the Facebook interstitial id from
            // settings. It is shown from onAdLoaded, and the item plays from
            // onInterstitialDismissed.
            final InterstitialAd interstitialAd = new InterstitialAd(outerAdapterRef().context, outerAdapterRef().configProvider.getSettings().getFacebookInterstitialId());
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    History model = history;
                    // Playback starts only after the user closes the interstitial.
                    playHistoryItem(model);
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shown as soon as the load finishes, so the load request below starts the
                    // whole sequence.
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
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }

        public final void showStartAppRewardedAd(History model) {
            // The video listener is set before loading so that completing the rewarded video plays
            // the item.
            outerAdapterRef().startAppAd.setVideoListener(() -> playHistoryItem(model));
            // On load the ad is shown immediately; if no ad arrives the cant_show toast appears
            // and nothing plays.
            outerAdapterRef().startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    outerAdapterRef().startAppAd.showAd();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    Toast.makeText(outerAdapterRef().context, R.string.cant_show, Toast.LENGTH_SHORT).show();
                }
            });
        }

        /**
         * Invoked to start the final playback step after an ad completes or is skipped.
         * Automatically navigates based on media type and user's source mode preferences.
         *
         * @param item the History selected to play
         */
        public final void playHistoryItem(History item) {
            // Each branch fetches the item by a different id: movies use getId, series use
            // seriesId, and every other type is handled as anime through animeId.
            if (item.type.equals("0")) {
                // The movie's full Media is fetched by History id on the io scheduler and handled
                // on the main thread; the handlers below touch views and start activities.
                outerAdapterRef().repository.getMediaDetails(item.getId(), outerAdapterRef().configProvider.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MediaHolder(item) {
                            @SuppressLint("StaticFieldLeak")
                            @Override
                            public void onNext(@NotNull Media media) {
                                c.q.b.e.c.c.c_2 castSession = app.util.text.TextBuilders.getCastContext(context);
                                // With selection mode 1 the user picks a source first. Otherwise
                                // only stream 0 is used, checked in the order embed, YouTube,
                                // supported hosts, then the player.
                                int sourceMode = outerAdapterRef().configProvider.getSettings().getServerDialogSelection();
                                if (sourceMode == 1) {
                                    // One entry per stream, in list order, showing its server
                                    // name, so choice i maps back to media.getVideos().get(i); two
                                    // streams give a two-line list.
                                    String[] qualities = new String[media.getVideos().size()];
                                    for (int i = 0; i < media.getVideos().size(); i++) {
                                        qualities[i] = String.valueOf(media.getVideos().get(i).getServer());
                                    }

                                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                    builder.setTitle(R.string.select_quality);
                                    builder.setCancelable(true);
                                    // The choice listener gets the cast session fetched above, the
                                    // fetched Media and the tapped History.
                                    CastQualityChoiceListener castQualityChoiceListener = new CastQualityChoiceListener(this, castSession, media, item);
                                    builder.setItems(qualities, castQualityChoiceListener);
                                    builder.show();

                                } else {
                                    // The embed, YouTube and supported-host flags are each
                                    // compared with 1, so any other value falls through to the
                                    // next check.
                                    if (media.getVideos().get(0).getEmbed() == 1) {
                                        Intent intent = new Intent(context, EmbedActivity.class);
                                        intent.putExtra("link", media.getVideos().get(0).getLink());
                                        context.startActivity(intent);
                                    } else {
                                        if (media.getVideos().get(0).getYoutubeLink() == 1) {
                                            // For example, a default of "720p" stores itag 22
                                            // before the resolver below runs.
                                            String quality = configProvider.getSettings().getDefaultYoutubeQuality();
                                            if (quality.equals("360p")) {
                                                formatItag = 18;
                                            } else if (quality.equals("720p")) {
                                                formatItag = 22;
                                            }

                                            // The presenter gets this observer, the context and
                                            // the Media, and is handed stream 0's link.
                                            new MediaActionsPresenter(this, context, media).b(media.getVideos().get(0).getLink(), true);

                                        } else if (media.getVideos().get(0).getSupportedHosts() == 1) {

                                            // The loader's listener is set before load so that
                                            // QualitySelectionCallback, holding this observer and
                                            // the Media, receives the result.
                                            embedLoader = new EmbedPlayer(context);
                                            embedLoader.listener = new QualitySelectionCallback(this, media);
                                            embedLoader.load(media.getVideos().get(0).getLink());
                                        } else {

                                            if (configProvider.getSettings().getServerDialogSelection() == 1) {
                                                // A bottom sheet with four launch targets. Each of
                                                // these listeners except the web-cast one also
                                                // receives the dialog so it can be closed. It is not
                                                // cancelable, so bt_close is the way out without a
                                                // choice.
                                                Dialog dialog = new Dialog(context);
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog.setContentView(R.layout.dialog_bottom_stream);
                                                dialog.setCancelable(false);
                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                // The window's current attributes are copied, then
                                                // gravity is set to bottom and width and height to
                                                // match parent. The result is applied after show.
                                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                                                layoutParams.gravity = Gravity.BOTTOM;
                                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                                                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                                                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                                                LinearLayout castLayout = dialog.findViewById(R.id.webCast);
                                                castLayout.setOnClickListener(new WebVideoLaunchListener(this, media));
                                                vlcPlayer.setOnClickListener(new VlcLaunchListener3(this, media, dialog));
                                                mxPlayer.setOnClickListener(new MediaMxPlayerLauncher(this, media, dialog));
                                                easyplexPlayer.setOnClickListener(new HistoryMediaPlayListener(this, media, item, dialog));

                                                dialog.show();
                                                dialog.getWindow().setAttributes(layoutParams);
                                                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener4(dialog));
                                                dialog.show();
                                                dialog.getWindow().setAttributes(layoutParams);

                                            } else {
                                                // Plays stream 0 directly, passing its link as the
                                                // stream argument.
                                                startMoviePlayerWithHistory(HistoryViewHolder.this, media, 0, item, media.getVideos().get(0).getLink());
                                            }

                                        }
                                    }
                                }

                            }


                            @Override
                            public void onSubscribe(@NotNull Disposable d) {

                            }

                            @Override
                            public void onError(@NotNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else if (item.type.equals("1")) {
                // Series details are fetched by serieId. cache() keeps the emitted response so any
                // later subscriber would get it replayed instead of a new request.
                outerAdapterRef().repository.getSimilarMedia(item.serieId, outerAdapterRef().configProvider.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new SourceHolder(item) {
                            @Override
                            public void onSubscribe(@NotNull Disposable d) {

                            }

                            @Override
                            public void onError(@NotNull Throwable e) {
                            }

                            @Override
                            public void onNext(@NotNull final AnimeDetailsResponse animeDetailsResponse) {
                                // Same picker pattern as the movie path, but the entries come from
                                // the first episode's streams, so choice i maps to episode 0's
                                // stream i.
                                if (outerAdapterRef().configProvider.getSettings().getServerDialogSelection() == 1) {

                                    String[] qualities = new String[animeDetailsResponse.getEpisodes().get(0).getVideos().size()];
                                    for (int i = 0; i < animeDetailsResponse.getEpisodes().get(0).getVideos().size(); i++) {
                                        qualities[i] = String.valueOf(animeDetailsResponse.getEpisodes().get(0).getVideos().get(i).getServer());
                                    }

                                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                    builder.setTitle(R.string.source_quality);
                                    builder.setCancelable(true);
                                    HistoryOptionsListener historyOptionsListener = new HistoryOptionsListener(this, animeDetailsResponse, item);
                                    builder.setItems(qualities, historyOptionsListener);
                                    builder.show();
                                } else {
                                    // With a connected cast session the first episode's stream 0
                                    // is offered to the cast queue; without one, the local path
                                    // below is taken.
                                    CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                                    if (castSession != null && castSession.isConnected()) {
                                        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                                        // Cast metadata comes from the tapped History and the link
                                        // from stream 0 of the first episode in the fetched
                                        // response.
                                        movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", item.getTitle());
                                        movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", item.getTitle());
                                        movieMetadata.addImage(new WebImage(Uri.parse(item.getBackdropPath()), 0, 0));
                                        List<MediaTrack> tracks = new ArrayList<>();
                                        // A buffered stream with an empty track list, built around
                                        // the link of episode 0's stream 0 and the metadata set
                                        // above.
                                        MediaInfo mediaInfo = new MediaInfo.Builder(animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getLink())
                                                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                                .setMetadata(movieMetadata)
                                                .setMediaTracks(tracks)
                                                .build();
                                        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                                        if (remoteMediaClient == null) {
                                            Timber.tag("WatchingHistoryAdapter").wtf("showQueuePopup(): null RemoteMediaClient");
                                        } else {
                                            // The popup is anchored to the poster view. When the
                                            // queue is attached and holds items it offers
                                            // popup_add_to_queue, otherwise the detached menu;
                                            // CastQueueMenuListener gets the MediaInfo and the
                                            // client.
                                            QueueManager queueProvider = QueueManager.getInstance(context);
                                            PopupMenu popup = new PopupMenu(outerAdapterRef().context, binding.closeImage);
                                            popup.getMenuInflater()
                                                    .inflate(!queueProvider.queueDetached && queueProvider.getCount() != 0 ? R.menu.popup_add_to_queue
                                                            : R.menu.detached_popup_add_to_queue, popup.getMenu());
                                            popup.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfo, remoteMediaClient));
                                            popup.show();
                                        }
                                    } else {
                                        // Same flag order as the movie path, but read from the
                                        // first episode's stream 0 through the embed, YouTube and
                                        // supported-hosts flags.
                                        if (animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                                            openEmbedLink(HistoryViewHolder.this, animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getLink());

                                        } else if (animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getYoutubeLink() == 1) {
                                            String quality = configProvider.getSettings().getDefaultYoutubeQuality();
                                            if (quality.equals("360p")) {
                                                formatItag = 18;
                                            } else if (quality.equals("720p")) {
                                                formatItag = 22;
                                            }
                                            // The extractor gets this observer, the context and
                                            // the response, and is handed the first episode's
                                            // stream 0 link.
                                            new YoutubeStreamExtractor(this, context, animeDetailsResponse).b(animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getLink(), true);
                                        } else if (animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {

                                            embedLoader = new EmbedPlayer(context);
                                            // SimpleQualityPickerCallback, holding this observer
                                            // and the response, receives the loader's result.
                                            embedLoader.listener = new SimpleQualityPickerCallback(this, animeDetailsResponse);
                                            embedLoader.load(animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getLink());
                                        } else {

                                            if (configProvider.getSettings().getServerDialogSelection() == 1) {
                                                Dialog dialog = new Dialog(context);
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog.setContentView(R.layout.dialog_bottom_stream);
                                                dialog.setCancelable(false);
                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                                                layoutParams.gravity = Gravity.BOTTOM;
                                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                                LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                                                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                                                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                                                // Each player option gets the response and the
                                                // dialog; PlayFirstClickListener also gets the
                                                // tapped History.
                                                vlcPlayer.setOnClickListener(new VlcEpisodeListener(this, animeDetailsResponse, dialog));
                                                mxPlayer.setOnClickListener(new MxPlayerEpisodeListener(this, animeDetailsResponse, dialog));
                                                easyplexPlayer.setOnClickListener(new PlayFirstClickListener(this, animeDetailsResponse, item, dialog));

                                                dialog.show();
                                                dialog.getWindow().setAttributes(layoutParams);
                                                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
                                                dialog.show();
                                                dialog.getWindow().setAttributes(layoutParams);
                                            } else {
                                                // Starts the first episode from stream 0, passing
                                                // that stream's link.
                                                startTvEpisodeSource(HistoryViewHolder.this, animeDetailsResponse, item, 0, animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getLink());
                                            }
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {

                // Any type other than "0" and "1", including "anime", lands here. The lookup
                // passes serieId through searchAnimes and caches the response like the series
                // branch.
                outerAdapterRef().repository.searchAnimes(item.serieId, outerAdapterRef().configProvider.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new OptionGroupHolder(item) {
                            @Override
                            public void onSubscribe(@NotNull Disposable d) {

                            }

                            @Override
                            public void onError(@NotNull Throwable e) {
                            }

                            @SuppressLint("StaticFieldLeak")
                            @Override
                            public void onNext(@NotNull final AnimeDetailsResponse animeDetailsResponse) {
                                // Same source picker as the series path;
                                // StreamOptionClickListener2 maps choice i to episode 0's stream
                                // i.
                                if (configProvider.getSettings().getServerDialogSelection() == 1) {
                                    String[] qualities = new String[animeDetailsResponse.getEpisodes().get(0).getVideos().size()];
                                    for (int i = 0; i < animeDetailsResponse.getEpisodes().get(0).getVideos().size(); i++) {
                                        qualities[i] = String.valueOf(animeDetailsResponse.getEpisodes().get(0).getVideos().get(i).getServer());
                                    }

                                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                    builder.setTitle(R.string.source_quality);
                                    builder.setCancelable(true);
                                    StreamOptionClickListener2 sourceQualityListener = new StreamOptionClickListener2(this, animeDetailsResponse, item);
                                    builder.setItems(qualities, sourceQualityListener);
                                    builder.show();
                                } else {
                                    // Unlike the movie and series paths, this branch offers no
                                    // player-choice dialog: a plain link goes straight to
                                    // startAnimeEpisodeSource.
                                    if (animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                                        Intent intent = new Intent(context, EmbedActivity.class);
                                        intent.putExtra("link", animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getLink());
                                        context.startActivity(intent);
                                    } else {
                                        if (animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getYoutubeLink() == 1) {
                                            String quality = configProvider.getSettings().getDefaultYoutubeQuality();
                                            if (quality.equals("360p")) {
                                                formatItag = 18;
                                            } else if (quality.equals("720p")) {
                                                formatItag = 22;
                                            }
                                            // StreamResolverCallback gets this observer, the
                                            // context and the response, and is handed the first
                                            // episode's stream 0 link.
                                            new StreamResolverCallback(this, context, animeDetailsResponse).b(animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getLink(), true);
                                        } else if (animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                                            embedLoader = new EmbedPlayer(context);
                                            // QualitySelectionCallback2, holding this observer and
                                            // the response, receives the loader's result for the
                                            // anime stream.
                                            embedLoader.listener = new QualitySelectionCallback2(this, animeDetailsResponse);
                                            embedLoader.load(animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getLink());
                                        } else {
                                            startAnimeEpisodeSource(HistoryViewHolder.this, animeDetailsResponse, item, 0, animeDetailsResponse.getEpisodes().get(0).getVideos().get(0).getLink());
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

        }

        public final void showUnityRewardedAd(History history) {
            History model = history;
            // Check if UnityAds ready before calling show
            if (UnityAds.isReady()) {
                // Shows the "rewardedVideo" placement only when UnityAds reports ready; otherwise
                // nothing is shown by this call.
                UnityAds.show((BaseActivity) outerAdapterRef().context, "rewardedVideo");
            }
            unityAdsListener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String zoneId) {

                }

                @Override
                public void onUnityAdsStart(String zoneId) {

                }

                @Override
                public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
                    // Playback starts for every finish state the callback reports, and the
                    // listener then unregisters itself.
                    playHistoryItem(model);
                    UnityAds.removeListener(unityAdsListener);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    // An ad error opens the shared ads-failed dialog on the adapter's context
                    // instead of playing.
                    DialogPresenter.showAdsFailedDialog(outerAdapter().context);
                }
            };
            UnityAds.addListener(unityAdsListener);

        }

        /**
         * Returns the enclosing adapter; the static helpers and the Unity error callback reach it
         * through this accessor.
         */
        private HistoryAdapter outerAdapter() {
            return HistoryAdapter.this;
        }

        /**
         * Returns the same enclosing adapter as outerAdapter(); the instance methods and their ad
         * callbacks go through this one.
         */
        final HistoryAdapter outerAdapterRef() {
            return HistoryAdapter.this;
        }

    }


}
