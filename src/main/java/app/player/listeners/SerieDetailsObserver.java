/*
 * Fills the series details screen each time a Media value is observed, then starts the follow-up
 * work for it. It sets the poster, name, season spinner, first-air year, overview, genres, rating
 * and views from the media. It requests related series through the view model and episodes through
 * the repository, and it observes the saved-series record. Ad providers are set up from config
 * flags unless TextBuilders.getAdSize on the local store returns 1, in which case the ad
 * containers are hidden. Results go into activity fields such as dataReady, playerKey, adView,
 * bannerView and facebookNativeAd, and every emission adds fresh listeners and LiveData observers.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.velrenor.ui.viewmodels.SerieDetailViewModel;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import app.databinding.HomeScreenBinding2;
import app.factory.HistoryRepository;
import content.home.AnimeDetailsResponse;
import app.season.EpisodeGroup;
import network.api.ApiClient;
import app.viewmodel.actions.SerieDetailErrorHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Observes the series media and fills the details screen, its ads and its listeners
public final class SerieDetailsObserver implements e.s.e0 {

    public final SerieDetailsActivity activity;

    public SerieDetailsObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object newValue) {
        // Display series metadata in UI based on observed data
        SerieDetailsActivity activity = this.activity;
        // newValue must be a non-null Media whose getSeasons() is non-null, or the first calls
        // below throw.
        Media media = (Media) newValue;
        String poster_path = media.getPosterPath();
        ImageLoader.loadPoster(activity, activity.binding.closeImage, poster_path);
        CharSequence character_name = media.getName();
        activity.binding.ratingText.setText(character_name);
        if (!media.getSeasons().isEmpty()) {
            // The count is taken before "Specials" is removed. So four seasons that include
            // Specials show "Seasons: 4", while the spinner gets three.
            activity.binding.descriptionText.setText(new StringBuilder().append("Seasons: ").append(media.getSeasons().size()).toString());
            if (media.getTmdbId() != null) {
                // Specials are dropped only when a tmdbId is present. Removal goes through the
                // iterator, because removing from the list during the loop would throw
                // ConcurrentModificationException.
                Iterator it = media.getSeasons().iterator();
                while(it.hasNext()) {
                    if (((EpisodeGroup) it.next()).getName().equals("Specials")) {
                        it.remove();
                    }
                }
            }
            activity.binding.categorySpinner.setItem(media.getSeasons());
            activity.binding.categorySpinner.setSelection(0);
            activity.binding.categorySpinner.setOnItemSelectedListener(new SeasonSpinnerListener(activity, media));
            // Both branches mark the data as ready and call updateLoadingState, so the loading
            // state is refreshed with or without seasons.
            activity.dataReady = true;
            activity.updateLoadingState();
        } else {
            activity.dataReady = true;
            activity.updateLoadingState();
        }

        String str4 = media.getFirstAirDate();
        // For example, "2019-05-03" shows " - 2019". A date that doesn't parse is logged and
        // leaves subtitleText unchanged.
        if (str4 != null && !str4.trim().isEmpty()) {
            SimpleDateFormat format_input = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format_output = new SimpleDateFormat("yyyy");
            try {
                // Parse and format date for display
                activity.binding.subtitleText.setText(" - " + format_output.format(format_input.parse(str4)));
            } catch (ParseException e3) {
                u.a.a.a("%s", Arrays.toString(e3.getStackTrace()));
            }
        } else {
            // A null or blank first-air date clears the subtitle instead.
            activity.binding.subtitleText.setText("");
        }
        // The warning dialog appears when the stored value under ApiClient.getLabel() equals
        // ApiClient.getDefaultKey(). This includes the case where nothing is stored, since the
        // default is returned then.
        String string = activity.preferences.getString(ApiClient.getLabel(), ApiClient.getDefaultKey());
        if (string.equals(ApiClient.getDefaultKey())) {
            final Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
            // Android throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_status_warning);
            dialog.setCancelable(false);
            final WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
            TextBuilders.copyDialogParams(dialog, layoutParams);
            // -2 is WRAP_CONTENT, so the non-cancelable dialog sizes to its layout; these
            // attributes are applied to the window after show().
            layoutParams.width = -2;
            layoutParams.height = -2;
            View getCodeButton = dialog.findViewById(R.id.bt_getcode);
            getCodeButton.setOnClickListener(new ExitAppClickListener(activity, dialog));
            View finshButton = dialog.findViewById(R.id.bt_close);
            finshButton.setOnClickListener(new FinishAffinityListener(activity));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }
        CharSequence overview = media.getOverview();
        activity.binding.yearText.setText(overview);
        List<Genre> list = media.getGenres();
        String genres = "";
        if (list != null) {
            // Null entries are skipped, but the separator depends only on the index. For example,
            // [Drama, Comedy, null] gives "Drama, Comedy, ".
            int index = 0;
            while (index < list.size()) {
                if (list.get(index) != null) {
                    if (index != list.size() - 1) {
                        genres = genres.concat(list.get(index).getName() + ", ");

                    }else{
                        genres = genres.concat(list.get(index).getName());
                    }
                }
                index++;
            }
        }
        activity.binding.titleText.setText(genres);
        if (list != null) {
            // Each pass overwrites playerKey, so it ends as the last genre's name; an empty list
            // leaves it as it was.
            for (Genre vod : list) {
                activity.playerKey = vod.getName();
            }
        }
        activity.binding.backImage.setOnClickListener(new BackButtonClickListener(activity));
        float doubleValue2 = media.getVoteAverage();
        activity.binding.countText.setText(String.valueOf(doubleValue2));
        // The bar shows half the vote average; for example, 7.4 gives 3.7.
        activity.binding.ratingBar.setRating(doubleValue2 / 2.0f);
        String views = media.getViews();
        // views must be a decimal integer string. A null or other text throws
        // NumberFormatException before the rest of the screen is set up.
        activity.binding.errorText.setText(activity.getString(R.string.views) + ImageLoader.formatCount(Integer.valueOf(Integer.parseInt(views))));
        // The media id is parsed the same way and is used again for the saved check and the
        // history observer below.
        int int_value = Integer.parseInt(media.getId());
        SerieDetailViewModel serieDetailViewModel = activity.viewModel;
        k.d.o.c.a compositeDisposable = serieDetailViewModel.disposables;
        HistoryRepository appRepository = serieDetailViewModel.appRepository;
        // The prefs settings' apiKey is passed as the second argument of getRelatedSeries, next to
        // the numeric id.
        String language = serieDetailViewModel.prefs.getSettings().apiKey;
        k.d.o.b.f_2<AnimeDetailsResponse> detailsSingle = appRepository.apiService.getRelatedSeries(int_value, language);
        k.d.o.b.i_2 ioScheduler = k.d.o.h.a.b_3;
        k.d.o.b.f_2 scheduledSingle = TextBuilders.applySchedulers(detailsSingle.g(ioScheduler));
        e.s.d0<AnimeDetailsResponse> mutableLiveData = serieDetailViewModel.watchlistState;
        SerieDetailErrorHandler onError = new SerieDetailErrorHandler(serieDetailViewModel);
        compositeDisposable.b(scheduledSingle.e(TextBuilders.createViewModelFactory(mutableLiveData, mutableLiveData), onError));
        activity.viewModel.watchlistState.observe(activity, new SerieDetailsAdapterObserver(activity));
        // Each ad block is gated on getAdSize != 1. The large block below has an else that hides
        // all ad views when it equals 1.
        if (TextBuilders.getAdSize(activity.localStore) != 1) {
            // The interstitial needs flag 1 and a non-null interstitial unit id; showAdByKey also
            // receives the banner unit id.
            if (activity.appSettings.getConfig().getAdInterstitial() == 1 && activity.appSettings.getConfig().getAdUnitIdInterstitial() != null) {
                ImageLoader.showAdByKey(activity, activity.appSettings.getConfig().getAdInterstitial(), activity.appSettings.getConfig().getAdUnitIdBanner(), activity.appSettings.getConfig().getAdUnitIdInterstitial());
            }
        }
        // Episodes are requested by tmdbId rather than by the media id, and go to a
        // MediaInfoObserver that holds the media.
        TextBuilders.applySchedulers(activity.repository.getEpisodes(media.getTmdbId()).g(ioScheduler)).b(new MediaInfoObserver(activity, media));
        if (TextBuilders.getAdSize(activity.localStore) != 1) {
            ImageLoader.initAdNetwork(activity, activity.appSettings.getConfig().getUnityGameId(), activity.appSettings.getConfig().getUnityPlacement(), activity.appSettings.getConfig().getUnityadsInterstitial());
        }
        if (TextBuilders.getAdSize(activity.localStore) != 1) {
            Appodeal.initialize(activity, activity.appSettings.getConfig().getAppodealKey(), 135);
            if (activity.appSettings.getConfig().getAdUnitIdBanner() != null && activity.appSettings.getConfig().getAdBanner() == 1) {
                ImageLoader.loadBannerImage(activity, activity.binding.adContainer, activity.appSettings.getConfig().getAdUnitIdBanner());
            }
            // With the audience banner flag off, contentLayout, which would hold that banner, is
            // hidden.
            if (activity.appSettings.getConfig().getAdFaceAudienceBanner() == 1) {
                //facebook Banner
                AdLoggingListener bannerAdListener = new AdLoggingListener(activity);
                activity.adView = new AdView(activity, activity.appSettings.getConfig().getAdUnitIdFacebookBannerAudience(), AdSize.BANNER_HEIGHT_50);
                activity.binding.contentLayout.addView(activity.adView);
                activity.adView.loadAd(activity.adView.buildLoadAdConfig().withAdListener(bannerAdListener).build());

            } else {
                activity.binding.contentLayout.setVisibility(View.GONE);
            }
            if(activity.appSettings.getConfig().getAppodealBanner() == 1){

                Appodeal.setBannerViewId(R.id.appodealBannerView);
                Appodeal.show(activity, 64);
            }
            if(activity.appSettings.getConfig().getAppodealInterstitial() == 1){
                Appodeal.show(activity, 3);

            }
            if (activity.appSettings.getConfig().getEnableBannerBottom() == 1) {
                activity.binding.bottomBanner.setVisibility(View.VISIBLE);
            } else {
                activity.binding.bottomBanner.setVisibility(View.GONE);
            }
            if (activity.appSettings.getConfig().getStartappInterstitial() == 1) {
                StartAppAd.showAd(activity);
            }
            if(activity.appSettings.getConfig().getUnityadsInterstitial() == 1){
                // The "inter" placement plays only if it is already ready at this moment; nothing
                // here retries it.
                if(UnityAds.isReady("inter")){
                    UnityAds.show(activity, "inter");
                }



            }
            if(activity.appSettings.getConfig().getUnityadsBanner() == 1){
                // A 320 by 50 banner for the "banner" placement goes into overlayLayout, with
                // BannerAdListener attached before load().
                activity.bannerView = new BannerView(activity, "banner", new UnityBannerSize(320, 50));
                activity.bannerView.setListener(new BannerAdListener(activity));
                activity.binding.overlayLayout.addView(activity.bannerView );
                activity.bannerView.load();
            }
            // Without flag 1 and a unit id, both nativeAd and genresLayout are hidden.
            if (activity.appSettings.getConfig().getAdFaceAudienceNative() == 1 && activity.appSettings.getConfig().getAdUnitIdFacebookNativeAudience() != null) {
                // Instantiate a NativeAd object.
                activity.facebookNativeAd = new NativeAd(activity, activity.appSettings.getConfig().getAdUnitIdFacebookNativeAudience());
                activity.facebookNativeAd.loadAd(
                        activity.facebookNativeAd.buildLoadAdConfig()
                                .withAdListener(new NativeAdViewListener(activity))
                                .build());
            } else {
                activity.binding.nativeAd.setVisibility(View.GONE);
                activity.binding.genresLayout.setVisibility(View.GONE);
            }
            if (activity.appSettings.getConfig().getAdUnitIdNativeEnable() == 1) {
                AdLoader.Builder builder = new AdLoader.Builder(activity, activity.appSettings.getConfig().getAdUnitIdNative())
                        .forNativeAd(new AdmobNativeListener(activity));
                // The video and native options use builder defaults.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new SerieAdListener(activity))
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }else{
            // Ad size 1 hides every ad container that this method could otherwise fill.
            activity.binding.contentLayout.setVisibility(View.GONE);
            activity.binding.adContainer.setVisibility(View.GONE);
            activity.binding.bannerAd.setVisibility(View.GONE);
            activity.binding.playerFrame.setVisibility(View.GONE);
            activity.binding.nativeAd.setVisibility(View.GONE);
            activity.binding.genresLayout.setVisibility(View.GONE);
        }
        activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new SerieScrollListener(activity, media));
        HomeScreenBinding2 binding = activity.binding;
        ImageLoader.setupToolbar(activity, binding.toolbar, binding.appBar);
        activity.binding.shareImage.setOnClickListener(new ReportDialogClickListener(activity, media));
        activity.binding.coverImage.setOnClickListener(new WatchlistToggleListener(activity));
        // The cover icon shows whether the repository has this series saved at setup time.
        if(activity.repository.isSeriesSaved(Integer.parseInt(media.getId()))){
            activity.binding.coverImage.setImageResource(R.drawable.ic_in_favorite);
        }else{
            activity.binding.coverImage.setImageResource(R.drawable.add_from_queue);
        }





        HistoryRepository repository = activity.repository;
        int seriesId = Integer.parseInt(media.getId());
        // observeSeries receives the parsed id and the literal "1"; HistoryObserver gets the
        // media.
        repository.seriesDao.observeSeries(seriesId, "1").observe(activity, new HistoryObserver(activity, media));

        activity.binding.actionButton.setOnClickListener(new PlayClickListener(activity, media));

        // Only series with a tmdbId get ShareSerieClickListener and a seasons observer; the others
        // get ShareClickListener.
        if (media.getTmdbId() != null) {
            activity.binding.posterImage.setOnClickListener(new ShareSerieClickListener(activity, media));
            activity.viewModel.seasons.observe(activity, new EpisodeListObserver(activity));
        } else {
            activity.binding.posterImage.setOnClickListener(new ShareClickListener(activity, media));
        }
    }
}
