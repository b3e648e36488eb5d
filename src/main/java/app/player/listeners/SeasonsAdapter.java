/*
 * Binds a season's episodes to list rows and turns row taps into playback, casting, watch-history
 * saving and downloads, with a rewarded or interstitial ad step chosen from remote settings placed
 * in front of some of them. The adapter holds the series data given at construction plus mutable
 * state that all rows share: the current History and Download records, the last subtitle link, the
 * YouTube itag, the held rewarded ad and the disposables used for background saves. A row's play
 * path runs through chooseStream, which picks a source and hands a URL to playMedia, playEpisode
 * or the cast popup. The download side offers a quality dialog, an options dialog and two ways to
 * start a transfer. The first bind after an attach sets up the ad SDKs and preloads a rewarded ad,
 * and any detach clears that flag so the next bind repeats the setup.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.player.activities.YoutubePlayer;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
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

import episodes.Episode;
import playback.LinkResolver;
import app.factory.HistoryRepository;
import app.databinding.BaseEpisodePlayerBinding;
import com.velrenor.ui.player.cast.queue.QueueManager;
import network.api.ApiClient;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.util.DialogPresenter;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.downloader.core.DownloadConfig;
import com.downloader.core.DownloadInfo;
import com.downloader.core.DownloadListener;
import com.downloader.core.DownloadRequest;
import com.downloader.core.Downloader;
import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import youtube.extractor.ExtractCallback;
import youtube.extractor.ExtractedLink;
import youtube.extractor.LinkExtractor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Uses the raw adapter type, so bind and detach cast each holder to SeasonViewHolder;
 * onCreateViewHolder only ever creates that type.
 */
public class SeasonsAdapter extends RecyclerView.Adapter

{

    /**
     * Public and not assigned here; callers fill it in. While it is null the list shows zero rows,
     * and onBindViewHolder indexes into it with the row position.
     */
    public List<Episode> episodes;
    public final Context context;
    /**
     * Shared across all rows: each playback of an episode with subtitles overwrites these with
     * that episode's first subtitle link and type. Playbacks without subtitles pass null instead
     * and leave the old values in place.
     */
    public String link, linkType;
    public final String serieName, posterPath, backdropPath, serieTitle, userId, mediaKey;
    public final int serieId;
    /**
     * Set once at construction and forwarded to the player and to History and Download through
     * setPosition. It is separate from the row position that the click listeners carry.
     */
    public int position;
    public String language;
    public final String mediaType;
    /**
     * Rebuilt on every playback and then read by the save task through the adapter, so each new
     * play replaces the record of the previous one.
     */
    public History history;
    /**
     * Replaced on every bind with a record for the row just bound, and replaced again when a
     * download finishes in downloadEpisode.
     */
    public Download download;
    /**
     * Background history and download saves are added here. onDetachedFromRecyclerView calls d()
     * on it.
     */
    public final k.d.o.c.a disposables = new k.d.o.c.a();
    /**
     * Null while no ad is loaded. preloadAd's callback sets it, and the show callbacks clear it
     * when showing fails or the ad is dismissed.
     */
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    public IUnityAdsListener unityAdsListener;
    /**
     * Key used to look up the extraction result: chooseStream sets 18 for a "360p" default quality
     * and 22 for "720p". Any other setting leaves the previous value, which is 0 before the first
     * assignment.
     */
    public int itag;
    public c.m.a.c_2 embedPlayer;
    public final Media media;
    /**
     * Guards the one-time ad SDK setup in onBindViewHolder. Both detach callbacks reset it.
     */
    public boolean initialized = false;
    public final SharedPreferences preferences;
    public final AdConfig appSettings;
    public final HistoryRepository episodeRepository;
    /**
     * The constructor stores the same object here and in settings2; the code reads it through
     * settings2.
     */
    public final AppSettings2 remoteConfig;
    public final AppSettings settings;
    public final AppSettings2 settings2;
    public Random random;

    /**
     * The context must be a SerieDetailsActivity, because bind, the ad calls and the resume
     * observer cast it to that type and would throw otherwise.
     */
    public SeasonsAdapter(SharedPreferences preferences, Context context
            , String userId, String serieName, String posterPath, String backdropPath
            , int position, AppSettings settings, String serieTitle,
                          AppSettings2 remoteConfig, AdConfig appSettings,
                          HistoryRepository episodeRepository, String mediaKey, Media media,
                          int serieId,String mediaType, String language) {
        this.preferences = preferences;
        this.userId = userId;
        this.serieName = serieName;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.position = position;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        this.serieTitle = serieTitle;
        // settings2 aliases remoteConfig, so both fields refer to one object.
        this.settings2 = remoteConfig;
        this.context = context;
        this.appSettings = appSettings;
        this.episodeRepository = episodeRepository;
        this.mediaKey = mediaKey;
        this.serieId = serieId;
        this.language = language;
        this.mediaType = mediaType;
        this.media = media;
    }



    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passes false for attachToRoot because RecyclerView attaches the row view itself.
        BaseEpisodePlayerBinding itemBinding = BaseEpisodePlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SeasonViewHolder(itemBinding);

    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        SeasonViewHolder viewHolder = (SeasonViewHolder) holder;
        // outerAdapter() returns this same adapter, so every outerAdapter() access in this method
        // is a field of this instance.
        final Episode episode = viewHolder.outerAdapter().episodes.get(position);
        // Runs once per attach. The network name in settings2 decides which ad SDK is prepared:
        // "StartApp" gets a StartAppAd, "Appodeal" gets SDK initialization, "Auto" gets both plus
        // a rewarded-ad preload, and any other name gets none of these.
        if (!viewHolder.outerAdapter().initialized) {

            if (TextBuilders.compareBundleId(viewHolder.outerAdapter().settings2, "StartApp")) {

                viewHolder.outerAdapter().startAppAd = new StartAppAd(viewHolder.outerAdapter().context);

            } else if (TextBuilders.compareBundleId(viewHolder.outerAdapter().settings2, "Appodeal")) {

                // Appodeal is initialized only when a key is configured. The 128 is passed to the
                // SDK unchanged.
                if (viewHolder.outerAdapter().settings2.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((SerieDetailsActivity) viewHolder.outerAdapter().context, viewHolder.outerAdapter().settings2.getSettings().getAppodealKey(),
                            128);
                }

            } else if (TextBuilders.compareBundleId(viewHolder.outerAdapter().settings2, "Auto")) {


                viewHolder.outerAdapter().preloadAd();
                viewHolder.outerAdapter().startAppAd = new StartAppAd(viewHolder.outerAdapter().context);

                if (viewHolder.outerAdapter().settings2.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((SerieDetailsActivity) viewHolder.outerAdapter().context, viewHolder.outerAdapter().settings2.getSettings().getAppodealKey(),
                            128);
                }

            }
            // Set before the key check below, so later binds skip this whole block until a detach
            // resets the flag.
            viewHolder.outerAdapter().initialized = true;

            // getString falls back to the default key, so both a missing entry and a stored
            // default value make the activity finish. The rest of bind still runs for this row.
            if (viewHolder.outerAdapter().preferences.getString(ApiClient.getLabel(),
                    ApiClient.getDefaultKey())
                    .equals(ApiClient.getDefaultKey())) {
                ((SerieDetailsActivity) viewHolder.outerAdapter().context).finish();
            }
            // preloadAd does nothing while an ad is held. In the "Auto" branch this is the second
            // call in a row; loading is asynchronous, so the field can still be null and a second
            // load can start.
            viewHolder.outerAdapter().preloadAd();
        }


        // Holds the download record for the episode just bound. Because the field is shared, it
        // ends up describing whichever row was bound last.
        viewHolder.outerAdapter().download = new Download(String.valueOf(episode.getId()), String.valueOf(episode.getId()),
                episode.getStillPath(), TextBuilders.appendAdInfo(new StringBuilder().append(viewHolder.outerAdapter().serieTitle).append(" : S0")
                        , viewHolder.outerAdapter().serieName, "E", episode, " : ")
                , episode.getAirDate());

        ImageLoader.load(viewHolder.outerAdapter().context, viewHolder.binding.imageView, episode.getStillPath());
        // Shows the number and name, for example episode 3 named "Pilot" as "3 - Pilot".
        viewHolder.binding.subtitleView.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        viewHolder.binding.titleView.setText(episode.getOverview());

        // Holders are recycled, so the observer left from an earlier episode is removed first.
        // Without this, that episode's resume data would keep updating the row now showing a
        // different episode.
        if (viewHolder.resumeData != null) {
            viewHolder.resumeData.removeObserver(viewHolder.resumeObserver);
            viewHolder.resumeData = null;
            viewHolder.resumeObserver = null;
        }
        // A setting of 1 reads resume progress from the local repository as LiveData. Any other
        // value asks the API once, using the configured apiKey.
        if (viewHolder.outerAdapter().settings2.getSettings().getResumeOffline() == 1) {

            viewHolder.resumeObserver = new ResumeProgressObserver2(viewHolder, episode);
            viewHolder.resumeData = viewHolder.outerAdapter().episodeRepository.observeResume(episode.getId());
            // The activity is the lifecycle owner, so updates stop when it is destroyed even if
            // this holder never rebinds.
            viewHolder.resumeData.observe((SerieDetailsActivity) viewHolder.outerAdapter().context, viewHolder.resumeObserver);
        } else {

            // The request runs on the given scheduler and its result is delivered on the Android
            // main thread, where ResumeProgressObserver updates the row.
            viewHolder.outerAdapter().episodeRepository.apiService.getMovieResume(String.valueOf(episode.getId())
                            , viewHolder.outerAdapter().settings2.getSettings().apiKey).subscribeOn(k.d.o.h.a.b_3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressObserver(viewHolder, episode));
        }
        // Each listener captures the holder, episode and row position current at this bind; a
        // rebind installs fresh ones.
        viewHolder.binding.rootLayout.setOnClickListener(new AdsClickListener(viewHolder));
        viewHolder.binding.forwardButton.setOnClickListener(new DownloadPermissionClickListener(viewHolder, episode, position));
        viewHolder.binding.playButton.setOnClickListener(new EpisodePlayClickListener2(viewHolder, episode, position));

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {

        // Clears the pending background saves held in disposables and resets initialized, so a
        // later reattach repeats the ad setup.
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.d();
        initialized = false;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Runs whenever any single row scrolls out of view. It also resets initialized, so the
        // next bind of any row reruns the ad setup and the key check.
        super.onViewDetachedFromWindow((SeasonViewHolder) holder);
        initialized = false;

    }


    /**
     * Row holder that owns the item binding and all play-side logic. Listener classes reach the
     * adapter through outer or controller, and reach this holder through the nested listener
     * bases.
     */
    public class SeasonViewHolder extends RecyclerView.ViewHolder {

        public final BaseEpisodePlayerBinding binding;
        // The listeners reach the adapter through its holder under both names. The adapter is
        // only ever made as a DownloadController.
        public final DownloadController outer = (DownloadController) SeasonsAdapter.this;
        public final DownloadController controller = outer;
        /**
         * Paired with resumeObserver: both are set together when local resume tracking is on and
         * cleared together before the next bind.
         */
        private LiveData resumeData;
        private Observer resumeObserver;


        public SeasonViewHolder(BaseEpisodePlayerBinding itemBinding) {

            super(itemBinding.getRoot());
            binding = itemBinding;

        }
        /**
         * Gives the static helpers below access to adapter fields through a holder passed in.
         */
        private SeasonsAdapter outerAdapter() {
            return SeasonsAdapter.this;
        }

        /** The link-extractor callbacks of this row: their dialog listeners reach the row through it. */
        public abstract class MediaSelectorItemLoader extends LinkExtractor {
            public final SeasonViewHolder seasonViewHolder = SeasonViewHolder.this;

            public MediaSelectorItemLoader(Context context) {
                super(context);
            }
        }

        /**
         * Embed-extractor callbacks for this row. The quality dialog listener reaches the row
         * through viewHolder.
         */
        public abstract class DetailsSourceSelector implements EmbedPlayer.ExtractorListener {
            public final SeasonViewHolder viewHolder = SeasonViewHolder.this;
        }

        /**
         * Needs at least one video on the episode. The dialog path lists all of them, but every
         * other path reads only getVideos().get(0) and throws on an empty list.
         */
        @SuppressLint("StaticFieldLeak")
        public final void chooseStream(Episode episode, int position) {


            // A setting of 1 lets the user pick a server. StreamSelectListener receives the picked
            // index and continues the play path from there.
            if (outerAdapter().settings2.getSettings().getServerDialogSelection() == 1) {

                // One entry per video in list order, so dialog index i maps to getVideos().get(i).
                final String[] items = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    items[i] = String.valueOf(episode.getVideos().get(i).getServer());

                }

                AlertDialog.Builder builder = new AlertDialog.Builder(outerAdapter().context
                        , R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);

                DialogInterface.OnClickListener onClickListener =
                        new StreamSelectListener(this, episode, position);

                builder.setItems(items, onClickListener);
                builder.show();


            } else {


                // Without the server dialog only the first video is used, and its flags are
                // checked in order: embed, then YouTube, then supported host, otherwise a direct
                // link.
                if (episode.getVideos().get(0).getEmbed() == 1) {

                    Intent embedPlayer = new Intent(outerAdapter().context, EmbedActivity.class);
                    embedPlayer.putExtra("link", episode.getVideos().get(0).getLink());
                    outerAdapter().context.startActivity(embedPlayer);


                } else if (episode.getVideos().get(0).getYoutubeLink()==1){

                    // The default YouTube quality decides which itag to look up once extraction
                    // completes.
                    String st = outerAdapter().settings2.getSettings().getDefaultYoutubeQuality();

                    if (st.equals("360p")) {
                        outerAdapter().itag = 18;
                    } else if (st.equals("720p")) {
                        outerAdapter().itag = 22;
                    }

                    // Extraction is asynchronous; onExtractionDone runs later with the results
                    // keyed by itag.
                    new MediaSelectorItemLoader(outerAdapter().context) {

                        @Override
                        @SuppressLint("StaticFieldLeak")
                        public void onExtractionDone(SparseArray<ExtractedLink> sparseArray,
                                                     ExtractCallback callback) {

                            // A null result, a missing entry for the itag and a null URL all fall
                            // back to the YouTube player with the original link.
                            if (sparseArray != null) {

                                ExtractedLink ex = sparseArray.get(outerAdapter().itag);
                                if (ex != null) {
                                    String sourceUrl = ex.url;
                                    if (sourceUrl != null) {

                                        final CastSession castSession = TextBuilders.getCastContext(outerAdapter().context);

                                        // A connected cast session takes priority: the URL goes to
                                        // the cast queue popup and nothing plays locally.
                                        if (castSession != null && castSession.isConnected()) {
                                            showCastQueuePopup(SeasonViewHolder.this, episode , castSession, sourceUrl);
                                            return;
                                        }

                                        // A setting of 1 offers VLC, MX Player, the in-app player
                                        // and web cast in a bottom sheet. Any other value plays
                                        // right away in the in-app player.
                                        if (outerAdapter().settings2.getSettings().getExternalPlayers() == 1) {

                                            final Dialog dialog = new Dialog(outerAdapter().context);
                                            // Builds a transparent, title-less window from the
                                            // stream-choice layout. The gravity and size below are
                                            // written into the same params object.
                                            WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0,
                                                    TextBuilders.showConfiguredWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
                                            TextBuilders.copyDialogParams(dialog, layoutParams);

                                            layoutParams.gravity = Gravity.BOTTOM;
                                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                                            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                                            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                                            LinearLayout easyPlex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                                            LinearLayout cast = (LinearLayout) dialog.findViewById(R.id.webCast);
                                            // Each option listener receives the extractor, URL and
                                            // episode; the ones given the dialog can close it once
                                            // the choice is handled.
                                            vlc.setOnClickListener(new OpenInVlcDialogClickListener(this, sourceUrl, episode, dialog));
                                            mxPlayer.setOnClickListener(new OpenInMxPlayerClickListener(this, sourceUrl, episode, dialog));
                                            cast.setOnClickListener(new WebCastClickListener3(this, sourceUrl, episode));
                                            easyPlex.setOnClickListener(new EpisodeSelectClickListener(this, episode, position, sourceUrl, dialog));
                                            dialog.show();

                                            // The layout params are applied after show(), once the
                                            // dialog window exists.
                                            dialog.getWindow().setAttributes(layoutParams);

                                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog));

                                            dialog.show();

                                            dialog.getWindow().setAttributes(layoutParams);
                                            return;

                                        }
                                        // Passes index 0 because this path only ever resolves the
                                        // first video, and playMedia reads that video's server as
                                        // the quality.
                                        playMedia(SeasonViewHolder.this, episode, position, 0, sourceUrl);
                                        return;
                                    }
                                }

                                Intent youtube = new Intent(outerAdapter().context, YoutubePlayer.class);
                                youtube.putExtra("link", episode.getVideos().get(0).getLink());
                                outerAdapter().context.startActivity(youtube);
                            } else {

                                Intent youtube = new Intent(outerAdapter().context, YoutubePlayer.class);
                                youtube.putExtra("link", episode.getVideos().get(0).getLink());
                                outerAdapter().context.startActivity(youtube);
                            }

                        }
                    }.extract(episode.getVideos().get(0).getLink(), true);


                  } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {

                    // Stored on the adapter, so starting another extraction replaces the player
                    // and its listener.
                    outerAdapter().embedPlayer = new EmbedPlayer(outerAdapter().context);
                    outerAdapter().embedPlayer.listener = new DetailsSourceSelector() {
                        @Override
                        public void onExtracted(ArrayList<QualityOption> list, boolean maybeVideoId) {

                            // When maybeVideoId is true the user chooses among the extracted
                            // qualities. When it is false the first option plays directly, which
                            // requires a non-null, non-empty list.
                            if (maybeVideoId) {

                                if (list != null) {

                                    // Labels keep list order, so dialog index i maps to
                                    // list.get(i) inside QualityChoiceDialogListener.
                                    CharSequence[] bList = new CharSequence[list.size()];

                                    for (int i = 0; i < list.size(); i++){
                                        bList[i] = list.get(i).label;
                                    }

                                    AlertDialog.Builder builder = new AlertDialog.Builder(outerAdapter().context
                                            , R.style.MyAlertDialogTheme);
                                    builder.setTitle(outerAdapter().context.getString(R.string.select_qualities));
                                    builder.setCancelable(true);

                                    DialogInterface.OnClickListener qualityListener = new QualityChoiceDialogListener(this , episode ,list,bList,position);

                                    builder.setItems(bList, qualityListener);
                                    builder.show();

                                } else {
                                    // A null list on the choice path only shows a toast; nothing
                                    // plays.
                                    Toast.makeText(outerAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
                                }


                            } else {

                                playEpisode(episode, position,list.get(0).url);
                            }
                        }

                        @Override
                        public void onError() {
                            Toast.makeText(outerAdapter().context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };
                    outerAdapter().embedPlayer.extract(episode.getVideos().get(0).getLink());

                } else {

                    // A plain link goes straight to the in-app player without any extraction.
                    playEpisode(episode, position, episode.getVideos().get(0).getLink());
                }
            }
        }

        /**
         * Asks whether to play or queue the episode on the cast device. The URL becomes the cast
         * content id.
         */
        public static void showCastQueuePopup(SeasonViewHolder holder, Episode episode, CastSession castSession, String url) {
            String title = episode.getName();
            String description = episode.getStillPath();
            // The title is built from "S0", the series name, "E" and the episode with " : " as
            // separator; the episode name becomes the subtitle.
            String s1 = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0")
                    , holder.outerAdapter().serieName, "E", episode, " : ");

            MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, s1);
            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, title);

            // Uses the still path as the cast artwork; zero width and height leave its size
            // unstated.
            WebImage image = new WebImage(Uri.parse(description), 0, 0);
            ArrayList tracks = TextBuilders.addImageToList(mediaMetadata.getImages(), image);

            // The check runs after the metadata is built and before MediaInfo is created; a null
            // URL ends here with an exception.
            if (url == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            MediaInfo mediaInfo = new MediaInfo
                    .Builder(url)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(mediaMetadata)
                    .setMediaTracks(tracks)
                    .build();

            // Without a remote media client the method logs and returns before any popup is shown.
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            QueueManager queueHelper = QueueManager.getInstance(holder.outerAdapter().context);

            PopupMenu popupMenu = new PopupMenu(holder.outerAdapter().context, holder.binding.rootLayout);
            // An empty or detached queue offers the detached menu; otherwise the add-to-queue menu
            // is used. PlayQueueMenuListener acts on the picked item.
            int menuResId = (queueHelper.detached || queueHelper.getSize() == 0)
                    ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
            popupMenu.getMenuInflater().inflate(menuResId, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(new PlayQueueMenuListener(holder , mediaInfo ,remoteMediaClient));
            popupMenu.show();
        }

        /**
         * Starts the in-app player for video `index` of the episode and records watch history. It
         * is static so callers outside the holder can pass the holder in.
         */
        public static void playMedia(SeasonViewHolder holder, Episode episode, int position, int index, String url) {

            String posterPath = holder.outerAdapter().posterPath;
            Integer sourceId = TextBuilders.parseIntegerValue(episode);
            String title = episode.getName();
            String episodeId = String.valueOf(episode.getId());
            String stillPath = episode.getStillPath();
            // The chosen video's server label is sent to the player as the quality.
            String quality = episode.getVideos().get(index).getServer();
            String key = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0")
                    , holder.outerAdapter().serieName, "E", episode, " : ");

            // With subtitles, the first one is shared through the adapter's link and linkType and
            // passed to the player. The else branch passes null for both and otherwise builds the
            // same intent and history.
            if (episode.getSubtitles() != null && !episode.getSubtitles().isEmpty()) {
                holder.outerAdapter().link = episode.getSubtitles().get(0).getLink();
                holder.outerAdapter().linkType = episode.getSubtitles().get(0).getType();
                Intent full = new Intent(holder.outerAdapter().context, EasyPlexMainPlayer.class);

                // The player gets everything through one LinkResolver value under
                // "easyplex_media_key", with the Media object sent separately as "movie".
                full.putExtra("easyplex_media_key", LinkResolver.create(holder.outerAdapter().userId, null, quality, "1", key, url, stillPath,
                        holder.outerAdapter().link, sourceId, holder.outerAdapter().serieName, episodeId,
                        posterPath, title, holder.outerAdapter().backdropPath, position, String.valueOf(episode.getId()), holder.outerAdapter().position,
                        episode.getHls(), holder.outerAdapter().linkType, holder.outerAdapter().language,
                        holder.outerAdapter().mediaKey, episode.getHasRecap(), episode.getSkipRecapStartIn(), holder.outerAdapter().mediaType, holder.outerAdapter().serieTitle,TextBuilders.parseVoteAverage(episode.getVoteAverage())));
                full.putExtra("movie", holder.outerAdapter().media);

                holder.outerAdapter().context.startActivity(full);
                // History is built after the player is launched, in the shared adapter field that
                // SaveHistoryTask2 reads through the holder.
                holder.outerAdapter().history = new History(holder.outerAdapter().userId, holder.outerAdapter().userId, holder.outerAdapter().mediaKey, key, "", "");

                // Several fields are assigned twice below, and the later value wins: serieName
                // ends as the adapter's serieName rather than serieTitle, and posterPath ends as
                // the adapter's posterPath.
                holder.outerAdapter().history.serieName = holder.outerAdapter().serieTitle;
                holder.outerAdapter().history.setTmdbId(holder.outerAdapter().mediaKey);

                holder.outerAdapter().history.setTitle(key);
                holder.outerAdapter().history.setPosterPath(episode.getStillPath());
                holder.outerAdapter().history.episodeNumber = episode.getEpisodeNumber();
                holder.outerAdapter().history.posterPath = posterPath;
                holder.outerAdapter().history.position = position;
                holder.outerAdapter().history.status = "1";
                holder.outerAdapter().history.setUserId(holder.outerAdapter().userId);
                holder.outerAdapter().history.position = position;
                holder.outerAdapter().history.episodeId = String.valueOf(episode.getId());
                holder.outerAdapter().history.episodeName = episode.getName();
                holder.outerAdapter().history.episodeId = String.valueOf(episode.getId());
                holder.outerAdapter().history.userId = holder.outerAdapter().userId;
                holder.outerAdapter().history.serieName = holder.outerAdapter().serieName;
                holder.outerAdapter().history.posterPath = holder.outerAdapter().posterPath;
                holder.outerAdapter().history.backdropPath = holder.outerAdapter().backdropPath;
                holder.outerAdapter().history.setLanguage(holder.outerAdapter().language);
                holder.outerAdapter().history.setPosition(holder.outerAdapter().position);
                holder.outerAdapter().history.setVoteAverage(TextBuilders.parseVoteAverage(episode.getVoteAverage()));

                holder.outerAdapter().history.mediaType = holder.outerAdapter().mediaType;

                // Saving runs on the given scheduler and is tracked in disposables, so detaching
                // the adapter clears it.
                TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new SaveHistoryTask2(holder)),
                        k.d.o.h.a.b_3,
                        holder.outerAdapter().disposables);

            } else {
                Intent full = new Intent(holder.outerAdapter().context, EasyPlexMainPlayer.class);
                full.putExtra("easyplex_media_key", LinkResolver.create(holder.outerAdapter().userId, null, quality, "1"
                        , key, url, stillPath, null, sourceId, holder.outerAdapter().serieName, episodeId,
                        posterPath, title, holder.outerAdapter().backdropPath, position, String.valueOf(episode.getId()),
                        holder.outerAdapter().position, episode.getHls(), null,
                        holder.outerAdapter().language, holder.outerAdapter().mediaKey, episode.getHasRecap(),
                        episode.getSkipRecapStartIn(), holder.outerAdapter().mediaType, holder.outerAdapter().serieTitle,TextBuilders.parseVoteAverage(episode.getVoteAverage())));
                full.putExtra("movie", holder.outerAdapter().media);
                holder.outerAdapter().context.startActivity(full);
                holder.outerAdapter().history = new History(holder.outerAdapter().userId, holder.outerAdapter().userId, holder.outerAdapter().mediaKey, key, "", "");

                holder.outerAdapter().history.serieName = holder.outerAdapter().serieTitle;
                holder.outerAdapter().history.setTmdbId(holder.outerAdapter().mediaKey);
                holder.outerAdapter().history.setTitle(key);
                holder.outerAdapter().history.setPosterPath(episode.getStillPath());
                holder.outerAdapter().history.episodeNumber = episode.getEpisodeNumber();
                holder.outerAdapter().history.posterPath = posterPath;
                holder.outerAdapter().history.position = position;
                holder.outerAdapter().history.status = "1";
                holder.outerAdapter().history.setUserId(holder.outerAdapter().userId);
                holder.outerAdapter().history.position = position;
                holder.outerAdapter().history.episodeId = String.valueOf(episode.getId());
                holder.outerAdapter().history.episodeName = episode.getName();
                holder.outerAdapter().history.episodeId = String.valueOf(episode.getId());
                holder.outerAdapter().history.userId = holder.outerAdapter().userId;
                holder.outerAdapter().history.serieName = holder.outerAdapter().serieName;
                holder.outerAdapter().history.posterPath = holder.outerAdapter().posterPath;
                holder.outerAdapter().history.backdropPath = holder.outerAdapter().backdropPath;
                holder.outerAdapter().history.setLanguage(holder.outerAdapter().language);
                holder.outerAdapter().history.setPosition(holder.outerAdapter().position);
                holder.outerAdapter().history.setVoteAverage(TextBuilders.parseVoteAverage(episode.getVoteAverage()));
                holder.outerAdapter().history.mediaType = holder.outerAdapter().mediaType;

                TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new SaveHistoryTask2(holder)),
                        k.d.o.h.a.b_3,
                        holder.outerAdapter().disposables);

            }


        }


        public final void playEpisode(Episode episode, int position, String sourceUrl) {
            // Holds the series id, not a time. Further down it is written into durationSeconds and
            // briefly into posterPath.
            int duration = outerAdapter().serieId;


            Integer sourceId = TextBuilders.parseIntegerValue(episode);
            String title = episode.getName();
            String stillPath = episode.getStillPath();
            String key = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0")
                    , outerAdapter().serieName, "E", episode, " : ");

            if (episode.getSubtitles() != null && !episode.getSubtitles().isEmpty()) {
                outerAdapter().link = episode.getSubtitles().get(0).getLink();
                outerAdapter().linkType = episode.getSubtitles().get(0).getType();
                // The subtitle language goes to the player as the language argument; the quality
                // argument is null on both branches.
                String language = episode.getSubtitles().get(0).getLang();
                Intent full = new Intent(outerAdapter().context, EasyPlexMainPlayer.class);
                full.putExtra("easyplex_media_key", LinkResolver.create(outerAdapter().userId, language, null, "1", key, sourceUrl, stillPath,
                        outerAdapter().link, sourceId, outerAdapter().serieName, String.valueOf(episode.getId()),
                        outerAdapter().posterPath, title, outerAdapter().backdropPath, position, String.valueOf(episode.getId()), outerAdapter().position,
                        episode.getHls(), outerAdapter().linkType, outerAdapter().language,
                        outerAdapter().mediaKey, episode.getHasRecap(), episode.getSkipRecapStartIn(), outerAdapter().mediaType, outerAdapter().serieTitle,TextBuilders.parseVoteAverage(episode.getVoteAverage())));
                full.putExtra("movie", outerAdapter().media);


                outerAdapter().context.startActivity(full);


            } else {
                Intent full = new Intent(outerAdapter().context, EasyPlexMainPlayer.class);
                full.putExtra("easyplex_media_key", LinkResolver.create(outerAdapter().userId, null, null, "1"
                        , key, sourceUrl, stillPath, null, sourceId, outerAdapter().serieName, String.valueOf(episode.getId()),
                        outerAdapter().posterPath, title, outerAdapter().backdropPath, position, String.valueOf(episode.getId()),
                        outerAdapter().position, episode.getHls(), null,
                        outerAdapter().language, outerAdapter().mediaKey, episode.getHasRecap(),
                        episode.getSkipRecapStartIn(), outerAdapter().mediaType, outerAdapter().serieTitle,TextBuilders.parseVoteAverage(episode.getVoteAverage())));
                full.putExtra("movie", outerAdapter().media);
                outerAdapter().context.startActivity(full);

            }
            // Unlike playMedia, history is built once after the if/else, so both branches save the
            // same record.
            outerAdapter().history = new History(outerAdapter().userId, outerAdapter().userId, outerAdapter().mediaKey, key, "", "");
            outerAdapter().history.serieName = outerAdapter().serieTitle;
            outerAdapter().history.setTmdbId(outerAdapter().mediaKey);
            outerAdapter().history.setTitle(key);
            outerAdapter().history.setPosterPath(episode.getStillPath());
            outerAdapter().history.episodeNumber = episode.getEpisodeNumber();
            // This posterPath value is overwritten further down by the adapter's posterPath.
            outerAdapter().history.posterPath = String.valueOf(duration);
            // Stores the series id as text, for example serieId 1399 gives "1399".
            outerAdapter().history.durationSeconds = String.valueOf(duration);
            outerAdapter().history.position = position;
            outerAdapter().history.status = "1";
            outerAdapter().history.setUserId(outerAdapter().userId);
            outerAdapter().history.position = position;
            outerAdapter().history.episodeId = String.valueOf(episode.getId());
            outerAdapter().history.episodeName = episode.getName();
            outerAdapter().history.episodeId = String.valueOf(episode.getId());
            outerAdapter().history.userId = outerAdapter().userId;
            outerAdapter().history.serieName = outerAdapter().serieName;
            outerAdapter().history.posterPath = outerAdapter().posterPath;
            outerAdapter().history.backdropPath = outerAdapter().backdropPath;
            outerAdapter().history.setLanguage(outerAdapter().language);
            outerAdapter().history.setVoteAverage(TextBuilders.parseVoteAverage(episode.getVoteAverage()));
            outerAdapter().history.setPosition(outerAdapter().position);

            outerAdapter().history.mediaType = outerAdapter().mediaType;

            // Uses SaveHistoryTask with this holder, where playMedia uses SaveHistoryTask2, and is
            // tracked in the same disposables.
            TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new SaveHistoryTask(this)),
                    k.d.o.h.a.b_3,
                    outerAdapter().disposables);

        }

        /**
         * Replaces the adapter's shared StartAppAd with a fresh one for this request.
         */
        public final void startAppAdVideo(Episode episode, int position) {

        outerAdapter().startAppAd = new StartAppAd(outerAdapter().context);
        // The stream choice runs only from the video listener, so it depends on a rewarded video
        // actually playing through.
        outerAdapter().startAppAd.setVideoListener(() -> {

            chooseStream(episode, position);

        });
        outerAdapter().startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad arg0) {

                outerAdapter().startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {

                // When no ad arrives, a failure dialog is shown and no stream is chosen.
                DialogPresenter.showAdsFailedDialog(outerAdapter().context);
            }
        });
    }

        /**
         * Shows a rewarded placement only if UnityAds reports it ready. The listener is registered
         * even when it is not, so the stream opens on whatever finish event comes next.
         */
        public final void unityAdsVideo(Episode episode, int position) {


            if (UnityAds.isReady()) {
                UnityAds.show((SerieDetailsActivity) outerAdapter().context, "rewardedVideo");
            }


            // Kept on the adapter so the finish callback can remove this exact instance.
            outerAdapter().unityAdsListener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {

                }

                @Override
                public void onUnityAdsStart(String s) {

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                    // Every finish state opens the stream, whether the ad was completed or
                    // skipped, and then the listener removes itself so one finish triggers one
                    // choice.
                    chooseStream(episode, position);

                    UnityAds.removeListener(outerAdapter().unityAdsListener);

                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

                }
            };

            UnityAds.addListener(outerAdapter().unityAdsListener);

        }

        /**
         * Loads a Facebook interstitial with the configured id and shows it as soon as it loads.
         */
        public final void facebookInterstitialAd(Episode episode, int position) {


            InterstitialAd interstitialAd = new InterstitialAd(outerAdapter().context, outerAdapter().settings2.getSettings().getFacebookInterstitialId());
            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    chooseStream(episode, position);


                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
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

        /**
         * Requires a preloaded ad. Without one it starts a load, shows a toast and returns, so the
         * user has to tap again.
         */
        public final void playRewardedAd(Episode episode, int position) {

        RewardedAd rewardedAd = outerAdapter().rewardedAd;
        if (rewardedAd == null) {
            outerAdapter().preloadAd();
            Toast.makeText(outerAdapter().context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both the failure and the dismissal clear the shared field. Only dismissal preloads the
        // next ad.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);

                outerAdapter().rewardedAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                outerAdapter().rewardedAd = null;
                outerAdapter().preloadAd();
            }
        });
        // Reads the same ad through the adapter field. RewardEarnedListener2 continues to the
        // stream once the reward is earned.
        outerAdapter().rewardedAd.show((SerieDetailsActivity) outerAdapter().context,
                new RewardEarnedListener2(SeasonViewHolder.this , episode, position));
    }

    }

    /**
     * Loads a rewarded ad into the shared field when none is held. The result arrives
     * asynchronously, so the field stays null until onAdLoaded runs.
     */
    public void preloadAd() {

        if (rewardedAd == null) {

            AdRequest adRequest = new AdRequest.Builder().build();

            // Uses the rewarded ad unit id from settings2 and a default AdRequest.
            RewardedAd.load(context,
                    settings2.getSettings().getAdUnitIdRewarded(),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {


                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // A failed load leaves the field null, so the next show attempt starts
                            // another load.
                            rewardedAd = null;

                        }
                    });
        }
    }

    /**
     * Download-side counterpart of playRewardedAd: same readiness check and callbacks, but the
     * reward goes to RewardedDownloadListener along with the Media, episode and position.
     */
    public final void showRewardedAd(Media media, Episode episode, int position) {

        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd == null) {
            preloadAd();
            Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {

            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);

                SeasonsAdapter.this.rewardedAd = null;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                SeasonsAdapter.this.rewardedAd = null;
                preloadAd();
            }
        });
        this.rewardedAd.show((SerieDetailsActivity) context,
                new RewardedDownloadListener(this, media, episode, position));
    }

    /**
     * Shows a bottom sheet with three ways to download the given URL; each option listener
     * receives the dialog so it can close it.
     */
    public final void showDownloadOptions(Episode episode, String url) {

        final Dialog dialog = new Dialog(context);
        // Same window setup as the stream-choice sheet, using the download-options layout.
        WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_download_options, false));
        TextBuilders.copyDialogParams(dialog, layoutParams);

        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout withAdm = (LinearLayout) dialog.findViewById(R.id.withAdm);
        LinearLayout withApp = (LinearLayout) dialog.findViewById(R.id.withApp);
        LinearLayout with1Dm = (LinearLayout) dialog.findViewById(R.id.with1DM);
        // The casts need this adapter to be a DownloadController, matching the holder's
        // assumption.
        withAdm.setOnClickListener(new AdmLaunchListener((DownloadController) this, url, dialog));
        with1Dm.setOnClickListener(new IdmDownloadClickListener((DownloadController) this, url, dialog));
        withApp.setOnClickListener(new DownloadClickListener((DownloadController) this, episode, url, dialog));
        dialog.show();

        dialog.getWindow().setAttributes(layoutParams);

        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));

        dialog.show();

        dialog.getWindow().setAttributes(layoutParams);
    }

    /** The download engine's callbacks of this adapter: the save task reaches the adapter through it. */
    public abstract class DownloadHandler extends DownloadListener {
        public final DownloadController controller = (DownloadController) SeasonsAdapter.this;
    }

    /**
     * Starts an in-app download of url into the cache directory, named from the series title,
     * episode id and the URL's last path segment.
     */
    public final void downloadEpisode(Episode episode, String url) {

        // Used only in the start toast.
        String header = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0"), serieName, "E", episode, " : ");
        // Whitespace is stripped from the title, then the id appears twice and the URL's last
        // segment follows. With no '/' in url, lastIndexOf gives -1, so the whole URL is used.
        String name = TextBuilders.concatPair(serieTitle.replaceAll("\\s+", ""), "_").append(episode.getId()).append("_")
                .append(episode.getId()).append("_").append(url.substring(url.lastIndexOf('/') + 1)).toString();
        // Uppercases the first character; an empty name would make substring throw.
        String fileName = name.substring(0, 1).toUpperCase() + name.substring(1);

        DownloadRequest request = Downloader.with(context);
        // The "cache" preference overrides the directory, with the app cache dir as the fallback.
        request.setDestination(new File(preferences.getString("cache", String.valueOf(context.getCacheDir())), fileName));
        DownloadConfig config = request.config;
        // Existing files are overwritten, and the transfer can resume and retry on its own.
        config.resumable = true;
        config.overwrite = true;
        config.autoRetry = true;
        config.showProgress = true;
        config.smallIcon = R.drawable.notification_smal_size;
        config.url = url;

        request.start(new DownloadHandler() {

            @Override
            public void onStart(String filename, String mimeType, String eTag, String webUrl
                    , long total, DownloadInfo downloadInfo) {
                Toast.makeText(context, context.getString(R.string.download_for)
                        + header + context.getString(R.string.has_started), Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean onFailure(Throwable error, Uri path, String fileHash, DownloadInfo downloadInfo) {
                // A non-null error returns false without writing a record. The record and save
                // below run only when error is null.
                if (error != null) {
                    return false;
                }


                // Unlike the header, the key is built by direct appends, for example "S0" + name +
                // "E" + 5 + " : " + episode name.
                String sKey = TextBuilders.newBuilderFrom("S0")
                        .append(serieName).append("E").append(episode.getEpisodeNumber()).append(" : ").append(episode.getName()).toString();

                // Each finished download gets its own record, which the save task holds.
                download = new Download(String.valueOf(episode.getId()), mediaKey, episode.getStillPath(), sKey, episode.getAirDate());
                download.setId(String.valueOf(episode.getId()));
                download.setTmdbId(mediaKey);
                download.setTitle(sKey);
                download.setPosterPath(episode.getStillPath());
                download.episodeNumber = episode.getEpisodeNumber();
                download.posterPath = posterPath;
                download.progress = "0";
                download.status = "1";
                download.setUserId(userId);
                download.episodeId = String.valueOf(episode.getId());
                download.episodeName = episode.getName();
                download.episodeId = String.valueOf(episode.getId());
                download.userId = userId;
                download.serieName = serieTitle;
                download.setOverview(episode.getOverview());
                // serieName is also assigned twice; the adapter's serieName overrides serieTitle.
                download.serieName = serieName;
                download.posterPath = posterPath;
                download.backdropPath = backdropPath;
                download.setLanguage(language);

                download.setPosition(position);
                download.setSeasonNumber(episode.getSeasonNumber());
                download.setHasRecap(episode.getHasRecap());
                download.setSkipRecapStart(episode.getSkipRecapStartIn());
                download.type = mediaType;
                // The path reported to the callback is stored as text; a null path becomes "null".
                download.localPath = String.valueOf(path);
                // fileSize receives the generated file name.
                download.fileSize = fileName;
                download.setRuntime(media.getRuntime());


                // The save runs on the given scheduler and is tracked in disposables.
                // DownloadCallback reaches the record through this handler's controller.
                TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new DownloadCallback(this)), k.d.o.h.a.b_3,
                        disposables);

                return false;
            }

            @Override
            public void onProgress(String url, long progress, long total, long speed) {
                Timber.i(" progress:" + progress + " url:" + url);
            }
        });
    }

    /**
     * Lists each video's server label in order, so index i maps to getVideos().get(i) in
     * QualityDialogClickListener.
     */
    @SuppressLint("StaticFieldLeak")
    public final void showQualityDialog(Media media, Episode episode, int position) {

        final String[] items = new String[episode.getVideos().size()];

        for (int i = 0; i < episode.getVideos().size(); i++) {
            items[i] = String.valueOf(episode.getVideos().get(i).getServer());

        }


        AlertDialog.Builder builder = new AlertDialog.Builder(context
                , R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_quality);
        builder.setCancelable(true);

        DialogInterface.OnClickListener onClickListener =
                new QualityDialogClickListener(this, episode, media, position);
        builder.setItems(items, onClickListener);
        builder.show();
    }

    /**
     * Same flow as facebookInterstitialAd, but dismissal opens the quality dialog. A load error
     * does nothing.
     */
    public final void showFacebookInterstitial(Media media, Episode episode, int position) {


        InterstitialAd interstitialAd = new InterstitialAd(context, settings2.getSettings().getFacebookInterstitialId());
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                showQualityDialog(media, episode, position);

            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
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

    /**
     * Same flow as startAppAdVideo, but a completed video opens the quality dialog; it also
     * replaces the shared startAppAd.
     */
    public final void showStartAppVideo(Media media, Episode episode, int position) {

        startAppAd = new StartAppAd(context);
        startAppAd.setVideoListener(() -> {

            showQualityDialog(media, episode, position);

        });
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(@NonNull com.startapp.sdk.adsbase.Ad arg0) {

                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {

                DialogPresenter.showAdsFailedDialog(context);
            }
        });
    }

    /**
     * Starts a download into the cache directory through an adapter passed in. The sKey argument
     * is used as the download URL.
     */
    public static void startDownload(SeasonsAdapter adapter, Episode episode, String sKey, int position) {

        // The file name is the title, "_S0", then the appendAdInfo parts joined with "_", with all
        // whitespace removed and ".mp4" added.
        String fileName = TextBuilders.appendAdInfo(new StringBuilder().append(adapter.serieTitle)
                        .append("_S0"), adapter.serieName
                , "E", episode, "_")
                .replaceAll("\\s+", "") + ".mp4";
        // Passed to EpisodeDownloadListener, which also gets the episode, position and file name.
        String header = TextBuilders.appendAdInfo(TextBuilders.newBuilderFrom("S0")
                , adapter.serieName, "E", episode, " : ");

        DownloadRequest request = Downloader.with(adapter.context);
        File cache = new File(adapter.preferences.getString(
                "cache", String.valueOf(adapter.context.getCacheDir())), fileName);

        request.setDestination(cache);
        DownloadConfig config = request.config;
        config.resumable = true;
        config.showNotification = true;
        // Resume and notification are set before prepare(); the remaining options are set
        // afterwards on the same config object.
        request.prepare();

        DownloadConfig settings = request.config;
        settings.overwrite = true;
        settings.autoRetry = true;
        settings.showProgress = true;
        settings.notificationTarget = EmptyTransferListener.INSTANCE;
        settings.smallIcon = R.drawable.notification_smal_size;
        // Sets the transfer URL from sKey. The request then starts with an EpisodeDownloadListener
        // bound to the adapter as a DownloadController.
        settings.url = sKey;

        request.start(new EpisodeDownloadListener((DownloadController) adapter, header, episode, position, fileName));

    }

}
