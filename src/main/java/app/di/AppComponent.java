/*
 * Builds the application's object graph once, in the constructor, and then hands pieces of it to
 * activities and fragments. The constructor creates one provider per binding in dependency order,
 * wrapping most of them in DoubleCheck so later reads share one instance. Repositories and
 * view-model factories are built from those providers, and thirteen view-model providers are
 * gathered into a map behind a single cached ViewModelFactory. dispatchingAndroidInjector() maps
 * screen classes to injector-factory providers, and the inner injector classes copy provider
 * values into the public fields of the screen they receive. Construction must finish before any
 * injector runs, because injectors read provider fields that the constructor assigns.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.core.data.local.dao.AnimesDao;
import com.velrenor.data.local.dao.DownloadDao;
import com.velrenor.data.local.dao.HistoryDao;
import app.core.data.local.dao.MoviesDao;
import com.velrenor.data.local.dao.ResumeDao;
import com.velrenor.data.local.dao.SeriesDao;
import com.velrenor.data.local.dao.StreamDao;
import content.banners.BannerPlaceholder;
import content.banners.EmptyBanner;
import app.api.ApiService;
import app.hosts.remote.HostsApi;
import app.factory.AnimeRepository;
import app.core.data.repository.AnimeRepository_Factory;
import app.core.data.repository.AuthRepository;
import app.core.data.repository.AuthRepository_Factory;
import app.core.data.repository.MediaRepository;
import app.core.data.repository.MediaRepository_Factory;
import app.core.data.repository.SettingsRepository;
import app.core.data.repository.SettingsRepository_Factory;
import app.core.di.component.*;
import app.core.di.module.AppModule;
import app.core.di.module.AppModule_ProvideAdsManagerFactory;
import app.core.di.module.AppModule_ProvideAnimesDaoFactory;
import app.core.di.module.AppModule_ProvideApiInterfaceFactory;
import app.core.di.module.AppModule_ProvideAppPackageNameFactory;
import app.core.di.module.AppModule_ProvideAppSignatureFactory;
import app.core.di.module.AppModule_ProvideAuthApiFactory;
import app.core.di.module.AppModule_ProvideAuthManagerFactory;
import app.core.di.module.AppModule_ProvideCastHelperFactory;
import app.core.di.module.AppModule_ProvideConfigFactory;
import app.core.di.module.AppModule_ProvideConfigSettingsFactory;
import app.core.di.module.AppModule_ProvideControlsHelperFactory;
import app.core.di.module.AppModule_ProvideDatabaseFactory;
import app.core.di.module.AppModule_ProvideDownloadDaoFactory;
import app.core.di.module.AppModule_ProvideEmbedKeyFactory;
import app.core.di.module.AppModule_ProvideEmbedRefererFactory;
import app.core.di.module.AppModule_ProvideEmbedSecretFactory;
import app.core.di.module.AppModule_ProvideEmbedUrlFactory;
import app.core.di.module.AppModule_ProvideExternalApiFactory;
import app.core.di.module.AppModule_ProvideExternalServiceFactory;
import app.core.di.module.AppModule_ProvideHistoryDaoFactory;
import app.core.di.module.AppModule_ProvideMainApiFactory;
import app.core.di.module.AppModule_ProvideMediaApiFactory;
import app.core.di.module.AppModule_ProvideMediaInfoFactory;
import app.core.di.module.AppModule_ProvideMediaSourceBuilderFactory;
import app.core.di.module.AppModule_ProvideMoviesDaoFactory;
import app.core.di.module.AppModule_ProvidePlaybackEventBusFactory;
import app.core.di.module.AppModule_ProvidePlaybackListenerFactory;
import app.core.di.module.AppModule_ProvidePlayerAdapterFactory;
import app.core.di.module.AppModule_ProvidePlayerControllerFactory;
import app.core.di.module.AppModule_ProvidePlayerStateHolderFactory;
import app.core.di.module.AppModule_ProvidePlayerUiAdapterFactory;
import app.core.di.module.AppModule_ProvidePlayerVersionFactory;
import app.core.di.module.AppModule_ProvideResumeDaoFactory;
import app.core.di.module.AppModule_ProvideSearchApiFactory;
import app.core.di.module.AppModule_ProvideSeriesDaoFactory;
import app.core.di.module.AppModule_ProvideSettingsApiFactory;
import app.core.di.module.AppModule_ProvideSettingsManagerFactory;
import app.core.di.module.AppModule_ProvideSharedPreferencesEditorFactory;
import app.core.di.module.AppModule_ProvideSharedPreferencesFactory;
import app.core.di.module.AppModule_ProvideStatusManagerFactory;
import app.core.di.module.AppModule_ProvideStreamDaoFactory;
import app.core.di.module.AppModule_ProvideStreamInfoFactory;
import app.core.di.module.AppModule_ProvideSubtitleLoaderFactory;
import app.core.di.module.AppModule_ProvideTokenManagerFactory;
import app.core.di.module.AppModule_ProvideUserAgentFactory;
import app.core.di.module.AppModule_ProvideVideoAdsHelperFactory;
import app.core.ui.account.AccountFragment;
import app.core.ui.categories.CategoryOptionsFragment;
import app.core.ui.categories.LatestCategoryFragment;
import app.core.ui.categories.PopularCategoryFragment;
import app.core.ui.categories.TrendingCategoryFragment;
import app.streaming.detail.StreamingFragment;
import app.ui.home.HomeFragment;
import app.player.dialogs.SearchFragment;
import app.browse.FavouriteMoviesFragment;
import app.browse.BrowseFragment;
import app.browse.WatchHistoryFragment;
import app.browse.FavouriteMoviesFragment2;
import app.browse.StreamingDetailFragment;
import app.core.ui.manager.AdsManager;
import app.core.ui.manager.AuthManager;
import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.StatusManager;
import app.core.ui.manager.TokenManager;
import app.velrenor.ui.downloads.actions.DownloadFragment;
import app.di2.PlayerAdCallbacks;
import player.speed.PlayerHolder;
import network.api.AdPresenter;
import network.api.SaleApi;
import player.controller.PlayerViewModel;
import player.events.PlaybackListener;
import player.events.CuePointTracker;
import player.state.PlayerComponents;
import player.state.PlayerState;
import webview.bridge.VastJsBridge;
import app.core.viewmodel.ViewModelFactory;
import app.core.viewmodel.ViewModelFactory_Factory;

import c.q.c.b.ImmutableMap;
import c.q.c.b.RegularImmutableMap;

import com.velrenor.data.local.EasyPlexDatabase;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.download.DownloadList;
import com.velrenor.ui.login.LoginActivity;
import com.velrenor.ui.login.PasswordForget;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.notifications.NotificationManager;
import com.velrenor.ui.payment.Payment;
import com.velrenor.ui.payment.PaymentDetails;
import com.velrenor.ui.payment.PaymentPaypal;
import com.velrenor.ui.payment.PaymentStripe;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.profile.EditProfileActivity;
import com.velrenor.ui.register.RegisterActivity;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.velrenor.ui.settings.SettingsActivity;
import com.velrenor.ui.splash.SplashActivity;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.velrenor.ui.trailer.TrailerPreviewActivity;
import com.velrenor.ui.upcoming.UpcomingTitlesActivity;
import com.velrenor.ui.viewmodels.AnimeViewModel;
import com.velrenor.ui.viewmodels.AnimeViewModel_Factory;
import com.velrenor.ui.viewmodels.GenresViewModel;
import com.velrenor.ui.viewmodels.GenresViewModel_Factory;
import com.velrenor.ui.viewmodels.HomeViewModel;
import com.velrenor.ui.viewmodels.HomeViewModel_Factory;
import com.velrenor.ui.viewmodels.LoginViewModel;
import com.velrenor.ui.viewmodels.LoginViewModel_Factory;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;
import com.velrenor.ui.viewmodels.MovieDetailViewModel_Factory;
import com.velrenor.ui.viewmodels.MoviesListViewModel;
import com.velrenor.ui.viewmodels.MoviesListViewModel_Factory;
import com.velrenor.ui.viewmodels.RegisterViewModel;
import com.velrenor.ui.viewmodels.RegisterViewModel_Factory;
import com.velrenor.ui.viewmodels.SearchViewModel;
import com.velrenor.ui.viewmodels.SearchViewModel_Factory;
import com.velrenor.ui.viewmodels.SerieDetailViewModel;
import com.velrenor.ui.viewmodels.SerieDetailViewModel_Factory;
import com.velrenor.ui.viewmodels.SettingsViewModel;
import com.velrenor.ui.viewmodels.SettingsViewModel_Factory;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.velrenor.ui.viewmodels.StreamingGenresViewModel;
import com.velrenor.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.velrenor.ui.viewmodels.UpcomingViewModel;
import com.velrenor.ui.viewmodels.UpcomingViewModel_Factory;

import androidx.lifecycle.ViewModel;

import h.a.AndroidInjector;
import h.a.DispatchingAndroidInjector;
import h.b.DoubleCheck;
import h.b.InstanceFactory;
import h.b.MapProviderFactory;

import javax.inject.Provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Application-wide dependency graph: builds the scoped bindings and injects activities and fragments.
 */
public final class AppComponent {
    /**
     * Field initializers like this one run before the constructor body, so when these 36 providers
     * are created every binding provider declared below is still null. Each of them receives this
     * component. The key each is stored under in dispatchingAndroidInjector() decides which screen
     * class it serves, not the field name.
     */
    public Provider<?> baseActivityInjectorFactoryProvider = new BaseActivityInjectorFactoryProvider(this);
    public Provider<?> paymentInjectorFactoryProvider = new SecondSubcomponentFactoryProvider(this);
    public Provider<?> paymentPaypalInjectorFactoryProvider = new ThirdSubcomponentFactoryProvider(this);
    public Provider<?> paymentStripeInjectorFactoryProvider = new FourthSubcomponentFactoryProvider(this);
    public Provider<?> notificationManagerInjectorFactoryProvider = new FifthSubcomponentFactoryProvider(this);
    public Provider<?> downloadListInjectorFactoryProvider = new SixthSubcomponentFactoryProvider(this);
    public Provider<?> paymentDetailsInjectorFactoryProvider = new SeventhSubcomponentFactoryProvider(this);
    public Provider<?> editProfileActivityInjectorFactoryProvider = new EighthSubcomponentFactoryProvider(this);
    public Provider<?> movieDetailsActivityInjectorFactoryProvider = new NinthSubcomponentFactoryProvider(this);
    public Provider<?> serieDetailsActivityInjectorFactoryProvider = new TenthSubcomponentFactoryProvider(this);
    public Provider<?> loginActivityInjectorFactoryProvider = new EleventhSubcomponentFactoryProvider(this);
    public Provider<?> registerActivityInjectorFactoryProvider = new TwelfthSubcomponentFactoryProvider(this);
    public Provider<?> trailerPreviewActivityInjectorFactoryProvider = new ThirteenthSubcomponentFactoryProvider(this);
    public Provider<?> upcomingTitlesActivityInjectorFactoryProvider = new FourteenthSubcomponentFactoryProvider(this);
    public Provider<?> animeDetailsActivityInjectorFactoryProvider = new FifteenthSubcomponentFactoryProvider(this);
    public Provider<?> splashActivityInjectorFactoryProvider = new SixteenthSubcomponentFactoryProvider(this);
    public Provider<?> embedActivityInjectorFactoryProvider = new SeventeenthSubcomponentFactoryProvider(this);
    public Provider<?> easyPlexMainPlayerInjectorFactoryProvider = new EighteenthSubcomponentFactoryProvider(this);
    public Provider<?> passwordForgetInjectorFactoryProvider = new NineteenthSubcomponentFactoryProvider(this);
    public Provider<?> streamingetailsActivityInjectorFactoryProvider = new TwentiethSubcomponentFactoryProvider(this);
    public Provider<?> episodeDetailsActivityInjectorFactoryProvider = new TwentyFirstSubcomponentFactoryProvider(this);
    public Provider<?> homeFragmentInjectorFactoryProvider = new TwentySecondSubcomponentFactoryProvider(this);
    public Provider<?> accountFragmentInjectorFactoryProvider = new TwentyThirdSubcomponentFactoryProvider(this);
    /**
     * Stored under SearchFragment in the dispatcher map, so the search screen is resolved through
     * this field.
     */
    public Provider<?> libraryFragmentInjectorFactoryProvider = new TwentyFourthSubcomponentFactoryProvider(this);
    public Provider<?> popularCategoryFragmentInjectorFactoryProvider = new TwentyFifthSubcomponentFactoryProvider(this);
    public Provider<?> latestCategoryFragmentInjectorFactoryProvider = new TwentySixthSubcomponentFactoryProvider(this);
    public Provider<?> categoryOptionsFragmentInjectorFactoryProvider = new TwentySeventhSubcomponentFactoryProvider(this);
    /**
     * Stored under WatchHistoryFragment in the dispatcher map.
     */
    public Provider<?> moviesListFragmentInjectorFactoryProvider = new TwentyEighthSubcomponentFactoryProvider(this);
    public Provider<?> trendingCategoryFragmentInjectorFactoryProvider = new TwentyNinthSubcomponentFactoryProvider(this);
    /**
     * Stored under StreamingFragment in the dispatcher map.
     */
    public Provider<?> discoverFragmentInjectorFactoryProvider = new ThirtiethSubcomponentFactoryProvider(this);
    public Provider<?> settingsActivityInjectorFactoryProvider = new ThirtyFirstSubcomponentFactoryProvider(this);
    /**
     * Stored under BrowseFragment in the dispatcher map.
     */
    public Provider<?> listOptionsFragmentInjectorFactoryProvider = new ThirtySecondSubcomponentFactoryProvider(this);
    /**
     * Stored under FavouriteMoviesFragment2 in the dispatcher map.
     */
    public Provider<?> seriesListFragmentInjectorFactoryProvider = new ThirtyThirdSubcomponentFactoryProvider(this);
    /**
     * Stored under FavouriteMoviesFragment in the dispatcher map.
     */
    public Provider<?> animesListFragmentInjectorFactoryProvider = new ThirtyFourthSubcomponentFactoryProvider(this);
    /**
     * Stored under DownloadFragment in the dispatcher map.
     */
    public Provider<?> myListFragmentInjectorFactoryProvider = new ThirtyFifthSubcomponentFactoryProvider(this);
    /**
     * Stored under StreamingDetailFragment in the dispatcher map.
     */
    public Provider<?> streamingListFragmentInjectorFactoryProvider = new ThirtySixthSubcomponentFactoryProvider(this);
    /**
     * Set first in the constructor to an InstanceFactory around the Application argument. Every
     * binding below that takes the Application reads it, so it has to be assigned before any of
     * them.
     */
    public Provider<Application> applicationProvider;
    /**
     * Scoped settings manager read by the settings API, the media, anime and settings
     * repositories, most view models and many injectors, so all of those see one instance.
     */
    public Provider<SettingsManager> settingsManagerProvider;
    /**
     * Its cached value is what the config binding in the next field is built from.
     */
    public Provider<c.q.d.x.f_2> configSettingsProvider;
    public Provider<c.q.d.x.b> configProvider;
    public Provider<TokenManager> tokenManagerProvider;
    public Provider<AuthManager> authManagerProvider;
    public Provider<AdsManager> adsManagerProvider;
    public Provider<StatusManager> statusManagerProvider;
    /**
     * Preferences and their editor are separate bindings, each built from the Application. Within
     * this class the editor is not derived from this provider.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<SharedPreferences.Editor> sharedPreferencesEditorProvider;
    /**
     * Database binding. The seven DAO providers below are built from this cached provider, so they
     * read one database instance.
     */
    public Provider<EasyPlexDatabase> databaseProvider;
    public Provider<MoviesDao> moviesDaoProvider;
    public Provider<DownloadDao> downloadDaoProvider;
    /**
     * Default ApiService binding. It is passed twice to the media repository and twice to the
     * settings repository factory, and it also feeds the auth and anime repositories, the genres
     * view model and settingsRepository().
     */
    public Provider<ApiService> apiInterfaceProvider;
    public Provider<HistoryDao> historyDaoProvider;
    public Provider<SeriesDao> seriesDaoProvider;
    public Provider<ResumeDao> resumeDaoProvider;
    public Provider<StreamDao> streamDaoProvider;
    public Provider<AnimesDao> animesDaoProvider;
    public Provider<HostsApi> externalServiceProvider;
    /**
     * Main, media, external, search, settings and auth are further ApiService bindings. Which one
     * a consumer receives depends only on the argument position it is passed in, because the
     * compiler cannot tell them apart by type.
     */
    public Provider<ApiService> mainApiProvider;
    public Provider<ApiService> mediaApiProvider;
    public Provider<ApiService> externalApiProvider;
    public Provider<String> appSignatureProvider;
    public Provider<String> appPackageNameProvider;
    public Provider<ApiService> searchApiProvider;
    /**
     * Yields a SaleApi. It is passed as the last of the media repository's 19 arguments.
     */
    public Provider<SaleApi> playerStateHolderProvider;
    /**
     * Cached media repository, shared by the home, upcoming, detail, search, settings, list,
     * genres, anime and streaming view models and by many injectors.
     */
    public Provider<MediaRepository> mediaRepositoryProvider;
    /**
     * The view-model providers from here down to streamingGenresViewModelProvider are not wrapped
     * in DoubleCheck, so this component adds no caching to them. Screens reach them through the
     * view-model map below.
     */
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<ApiService> settingsApiProvider;
    public Provider<UpcomingViewModel> upcomingViewModelProvider;
    public Provider<MovieDetailViewModel> movieDetailViewModelProvider;
    public Provider<SerieDetailViewModel> serieDetailViewModelProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<ApiService> authApiProvider;
    /**
     * Holds the AuthRepository_Factory itself, unwrapped. The login and register view models are
     * both built from this same object.
     */
    public Provider<AuthRepository> authRepositoryProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<RegisterViewModel> registerViewModelProvider;
    public Provider<GenresViewModel> genresViewModelProvider;
    /**
     * Unwrapped SettingsRepository_Factory that feeds the settings view model.
     * settingsRepository() builds its repositories separately and does not read it.
     */
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public Provider<SettingsViewModel> settingsViewModelProvider;
    public Provider<MoviesListViewModel> moviesListViewModelProvider;
    /**
     * Cached anime repository, read by the anime view model and by the favourites, search, home,
     * notification and main player injectors.
     */
    public Provider<AnimeRepository> animeRepositoryProvider;
    public Provider<AnimeViewModel> animeViewModelProvider;
    public Provider<StreamingDetailViewModel> streamingDetailViewModelProvider;
    public Provider<StreamingGenresViewModel> streamingGenresViewModelProvider;
    /**
     * Map from view-model class to its provider. It is built once in the constructor with 13
     * entries and handed to ViewModelFactory_Factory.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * Cached ViewModelFactory. Most injectors assign this same instance to the screen's
     * viewModelFactory field, and the inline entry for the upcoming tab reads it too.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * The four embed strings have no dependencies and are cached. The home fragment stores all
     * four in fields, while the movie and streaming detail injectors read them into locals.
     */
    public Provider<String> embedKeyProvider;
    public Provider<String> embedSecretProvider;
    public Provider<String> embedUrlProvider;
    public Provider<String> embedRefererProvider;
    /**
     * User agent and player version are built from the Application and cached, and the main player
     * injector reads both.
     */
    public Provider<String> userAgentProvider;
    public Provider<String> playerVersionProvider;
    /**
     * The player controller binding is built from this cached provider.
     */
    public Provider<Object> mediaSourceBuilderProvider;
    public Provider<AdPresenter> playerControllerProvider;
    /**
     * The playback event bus, UI adapter, subtitle loader and cast helper providers yield Object.
     * The main player injector casts their values to PlayerState, CuePointTracker,
     * PlayerComponents and VastJsBridge, so a binding that returns another runtime type fails
     * there with ClassCastException.
     */
    public Provider<Object> playbackEventBusProvider;
    /**
     * This adapter provider and the UI adapter on the next line are both built from the cached
     * player controller provider, so they receive the same controller instance.
     */
    public Provider<PlaybackListener> playerAdapterProvider;
    public Provider<Object> playerUiAdapterProvider;
    public Provider<EmptyBanner> streamInfoProvider;
    public Provider<BannerPlaceholder> mediaInfoProvider;
    public Provider<PlayerAdCallbacks> videoAdsHelperProvider;
    public Provider<PlayerViewModel> playbackListenerProvider;
    public Provider<Object> subtitleLoaderProvider;
    public Provider<Object> castHelperProvider;
    public Provider<PlayerHolder> controlsHelperProvider;

    /**
     * The third parameter is not read. A null application fails at once with a
     * NullPointerException carrying the message below, but appModule is not checked here and
     * reaches each factory as given. Bindings are created in dependency order, and each factory
     * must be handed a provider that is already assigned, or it receives null.
     */
    public AppComponent(AppModule appModule, Application application, BaseActivityInjectorFactoryProvider ignored) {
        Objects.requireNonNull(application, "instance cannot be null");
        // The cast local refers to the same object as applicationProvider. The settings manager
        // factory receives the local and later factories receive the field, so they all read the
        // same Application.
        InstanceFactory applicationInstance = (InstanceFactory) (applicationProvider = new InstanceFactory<>(application));
        // Scoped bindings are wrapped in DoubleCheck so each instance is created only once.
        Provider settingsManagerFactory = new AppModule_ProvideSettingsManagerFactory(appModule, applicationInstance);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Every binding here follows this pattern: a provider that is already a DoubleCheck is
        // kept, and anything else is wrapped, so the stored field is the caching provider.
        settingsManagerProvider = !(settingsManagerFactory instanceof DoubleCheck) ? new DoubleCheck<>(settingsManagerFactory) : settingsManagerFactory;
        Provider configSettingsFactory = new AppModule_ProvideConfigSettingsFactory(appModule);
        // Written as an if so that the local variable is replaced by the wrapped provider before
        // it is passed to the config factory. That way config is built from the cached settings
        // rather than from a bare factory.
        if (!(configSettingsFactory instanceof DoubleCheck)) {
            configSettingsFactory = new DoubleCheck<>(configSettingsFactory);
        }
        configSettingsProvider = configSettingsFactory;
        // Depends on the config settings, so it has to come after them.
        Provider configFactory = new AppModule_ProvideConfigFactory(appModule, configSettingsFactory);
        configProvider = !(configFactory instanceof DoubleCheck) ? new DoubleCheck<>(configFactory) : configFactory;
        // The token, auth, ads and status managers depend only on the Application and on nothing
        // else built here, so their order relative to each other does not matter.
        Provider tokenManagerFactory = new AppModule_ProvideTokenManagerFactory(appModule, applicationProvider);
        tokenManagerProvider = !(tokenManagerFactory instanceof DoubleCheck) ? new DoubleCheck<>(tokenManagerFactory) : tokenManagerFactory;
        Provider authManagerFactory = new AppModule_ProvideAuthManagerFactory(appModule, applicationProvider);
        authManagerProvider = !(authManagerFactory instanceof DoubleCheck) ? new DoubleCheck<>(authManagerFactory) : authManagerFactory;
        Provider adsManagerFactory = new AppModule_ProvideAdsManagerFactory(appModule, applicationProvider);
        adsManagerProvider = !(adsManagerFactory instanceof DoubleCheck) ? new DoubleCheck<>(adsManagerFactory) : adsManagerFactory;
        Provider statusManagerFactory = new AppModule_ProvideStatusManagerFactory(appModule, applicationProvider);
        statusManagerProvider = !(statusManagerFactory instanceof DoubleCheck) ? new DoubleCheck<>(statusManagerFactory) : statusManagerFactory;
        // Preferences and editor come from separate factories, and each is cached on its own.
        Provider sharedPreferencesFactory = new AppModule_ProvideSharedPreferencesFactory(appModule, applicationProvider);
        sharedPreferencesProvider = !(sharedPreferencesFactory instanceof DoubleCheck) ? new DoubleCheck<>(sharedPreferencesFactory) : sharedPreferencesFactory;
        Provider sharedPreferencesEditorFactory = new AppModule_ProvideSharedPreferencesEditorFactory(appModule, applicationProvider);
        sharedPreferencesEditorProvider = !(sharedPreferencesEditorFactory instanceof DoubleCheck) ? new DoubleCheck<>(sharedPreferencesEditorFactory) : sharedPreferencesEditorFactory;
        // The local is replaced by the wrapped provider and then stored, so databaseFactory and
        // databaseProvider are the same object. The movies DAO receives the local and the other
        // DAOs receive the field, and both paths reach one cached database.
        Provider databaseFactory = new AppModule_ProvideDatabaseFactory(appModule, applicationProvider);
        if (!(databaseFactory instanceof DoubleCheck)) {
            databaseFactory = new DoubleCheck<>(databaseFactory);
        }
        databaseProvider = databaseFactory;
        Provider moviesDaoFactory = new AppModule_ProvideMoviesDaoFactory(appModule, databaseFactory);
        moviesDaoProvider = !(moviesDaoFactory instanceof DoubleCheck) ? new DoubleCheck<>(moviesDaoFactory) : moviesDaoFactory;
        Provider downloadDaoFactory = new AppModule_ProvideDownloadDaoFactory(appModule, databaseProvider);
        downloadDaoProvider = !(downloadDaoFactory instanceof DoubleCheck) ? new DoubleCheck<>(downloadDaoFactory) : downloadDaoFactory;
        // Has no dependencies and is scoped, so the repositories and view models that take it
        // share one ApiService instance.
        Provider apiInterfaceFactory = new AppModule_ProvideApiInterfaceFactory(appModule);
        apiInterfaceProvider = !(apiInterfaceFactory instanceof DoubleCheck) ? new DoubleCheck<>(apiInterfaceFactory) : apiInterfaceFactory;
        // History, series, resume, stream and anime DAOs follow the same rule: each is built from
        // the cached database and cached in turn.
        Provider historyDaoFactory = new AppModule_ProvideHistoryDaoFactory(appModule, databaseProvider);
        historyDaoProvider = !(historyDaoFactory instanceof DoubleCheck) ? new DoubleCheck<>(historyDaoFactory) : historyDaoFactory;
        Provider seriesDaoFactory = new AppModule_ProvideSeriesDaoFactory(appModule, databaseProvider);
        seriesDaoProvider = !(seriesDaoFactory instanceof DoubleCheck) ? new DoubleCheck<>(seriesDaoFactory) : seriesDaoFactory;
        Provider resumeDaoFactory = new AppModule_ProvideResumeDaoFactory(appModule, databaseProvider);
        resumeDaoProvider = !(resumeDaoFactory instanceof DoubleCheck) ? new DoubleCheck<>(resumeDaoFactory) : resumeDaoFactory;
        Provider streamDaoFactory = new AppModule_ProvideStreamDaoFactory(appModule, databaseProvider);
        streamDaoProvider = !(streamDaoFactory instanceof DoubleCheck) ? new DoubleCheck<>(streamDaoFactory) : streamDaoFactory;
        Provider animesDaoFactory = new AppModule_ProvideAnimesDaoFactory(appModule, databaseProvider);
        this.animesDaoProvider = !(animesDaoFactory instanceof DoubleCheck) ? new DoubleCheck<>(animesDaoFactory) : animesDaoFactory;
        // Yields HostsApi. The media repository receives this provider twice, as its 10th and 15th
        // arguments.
        Provider externalServiceFactory = new AppModule_ProvideExternalServiceFactory(appModule);
        externalServiceProvider = !(externalServiceFactory instanceof DoubleCheck) ? new DoubleCheck<>(externalServiceFactory) : externalServiceFactory;
        // The main, media, external and search API bindings share the ApiService type but are
        // separate bindings, each cached on its own.
        Provider mainApiFactory = new AppModule_ProvideMainApiFactory(appModule);
        mainApiProvider = !(mainApiFactory instanceof DoubleCheck) ? new DoubleCheck<>(mainApiFactory) : mainApiFactory;
        Provider mediaApiFactory = new AppModule_ProvideMediaApiFactory(appModule);
        mediaApiProvider = !(mediaApiFactory instanceof DoubleCheck) ? new DoubleCheck<>(mediaApiFactory) : mediaApiFactory;
        Provider externalApiFactory = new AppModule_ProvideExternalApiFactory(appModule);
        externalApiProvider = !(externalApiFactory instanceof DoubleCheck) ? new DoubleCheck<>(externalApiFactory) : externalApiFactory;
        // Signature and package name are String bindings built from the Application. The home
        // fragment, the movie and streaming detail activities and the main player read them.
        Provider appSignatureFactory = new AppModule_ProvideAppSignatureFactory(appModule, applicationProvider);
        appSignatureProvider = !(appSignatureFactory instanceof DoubleCheck) ? new DoubleCheck<>(appSignatureFactory) : appSignatureFactory;
        Provider appPackageNameFactory = new AppModule_ProvideAppPackageNameFactory(appModule, applicationProvider);
        appPackageNameProvider = !(appPackageNameFactory instanceof DoubleCheck) ? new DoubleCheck<>(appPackageNameFactory) : appPackageNameFactory;
        Provider searchApiFactory = new AppModule_ProvideSearchApiFactory(appModule);
        searchApiProvider = !(searchApiFactory instanceof DoubleCheck) ? new DoubleCheck<>(searchApiFactory) : searchApiFactory;
        // Has no dependencies. It must be assigned before the media repository factory below,
        // which takes it as its last argument.
        Provider playerStateHolderFactory = new AppModule_ProvidePlayerStateHolderFactory(appModule);
        this.playerStateHolderProvider = !(playerStateHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(playerStateHolderFactory) : playerStateHolderFactory;
        // Arguments are positional and the providers are raw types, so the compiler does not check
        // them against the factory's parameters. Swapping two entries of the same kind, such as
        // the several ApiService providers, silently swaps dependencies. Every provider listed
        // here must already be assigned above, or the factory receives null.
        Provider mediaRepositoryFactory = new MediaRepository_Factory((l.a.a) moviesDaoProvider, (l.a.a) downloadDaoProvider,
                (l.a.a) apiInterfaceProvider, (l.a.a) apiInterfaceProvider, (l.a.a) historyDaoProvider, (l.a.a) seriesDaoProvider,
                (l.a.a) resumeDaoProvider, (l.a.a) streamDaoProvider, (l.a.a) this.animesDaoProvider, (l.a.a) externalServiceProvider,
                (l.a.a) mainApiProvider, (l.a.a) mediaApiProvider, (l.a.a) settingsManagerProvider, (l.a.a) externalApiProvider,
                (l.a.a) externalServiceProvider, (l.a.a) appSignatureProvider, (l.a.a) appPackageNameProvider,
                (l.a.a) searchApiProvider, (l.a.a) this.playerStateHolderProvider);
        // The repository factory just built receives 19 providers. With the positions as written,
        // arguments 3 and 4 are both apiInterfaceProvider, arguments 10 and 15 are both
        // externalServiceProvider, and the settings manager is 13th. After wrapping, the local
        // variable is itself the cached provider, and that local is what the home view model
        // receives a few lines down.
        if (!(mediaRepositoryFactory instanceof DoubleCheck)) {
            mediaRepositoryFactory = new DoubleCheck<>(mediaRepositoryFactory);
        }
        mediaRepositoryProvider = mediaRepositoryFactory;
        // Receives the wrapped local, which is the same object as mediaRepositoryProvider, so home
        // shares the cached repository with the other view models.
        homeViewModelProvider = new HomeViewModel_Factory(mediaRepositoryFactory, (Provider) settingsManagerProvider);
        // Depends on the settings manager, so it has to follow it. It is created here, just before
        // its first user, the upcoming view model.
        Provider settingsApiFactory = new AppModule_ProvideSettingsApiFactory(appModule, settingsManagerProvider);
        settingsApiProvider = !(settingsApiFactory instanceof DoubleCheck) ? new DoubleCheck<>(settingsApiFactory) : settingsApiFactory;
        upcomingViewModelProvider = new UpcomingViewModel_Factory((Provider) mediaRepositoryProvider, (Provider) settingsManagerProvider, (Provider) settingsApiProvider);
        movieDetailViewModelProvider = new MovieDetailViewModel_Factory((Provider) mediaRepositoryProvider, (Provider) settingsManagerProvider);
        serieDetailViewModelProvider = new SerieDetailViewModel_Factory((Provider) mediaRepositoryProvider, (Provider) settingsManagerProvider);
        searchViewModelProvider = new SearchViewModel_Factory((Provider) mediaRepositoryProvider);
        // Built from the token manager provider, so the auth API binding needs the token manager
        // assigned at the start of the constructor.
        Provider authApiFactory = new AppModule_ProvideAuthApiFactory(appModule, tokenManagerProvider);
        authApiProvider = !(authApiFactory instanceof DoubleCheck) ? new DoubleCheck<>(authApiFactory) : authApiFactory;
        // Not wrapped in DoubleCheck. Of its four arguments, the default ApiService is 1st, the
        // token manager is both 2nd and 4th, and the auth API is 3rd.
        AuthRepository_Factory authRepositoryFactory = (AuthRepository_Factory) (authRepositoryProvider = new AuthRepository_Factory(
                (l.a.a) apiInterfaceProvider, (l.a.a) tokenManagerProvider, (l.a.a) authApiProvider, (l.a.a) tokenManagerProvider));
        // Login receives the local and register receives the field. They are one object, so both
        // view models draw from the same repository factory.
        loginViewModelProvider = new LoginViewModel_Factory((Provider) authRepositoryFactory);
        registerViewModelProvider = new RegisterViewModel_Factory((Provider) authRepositoryProvider);
        // Genres receives the default ApiService directly, alongside the cached media repository
        // and settings manager.
        genresViewModelProvider = new GenresViewModel_Factory((l.a.a) mediaRepositoryProvider, (l.a.a) apiInterfaceProvider, (l.a.a) settingsManagerProvider);
        // Also unwrapped. The default ApiService fills its first two slots, followed by the
        // settings manager and the settings API.
        SettingsRepository_Factory settingsRepositoryFactory = (SettingsRepository_Factory) (settingsRepositoryProvider = new SettingsRepository_Factory(
                (l.a.a) apiInterfaceProvider, (l.a.a) apiInterfaceProvider, (l.a.a) settingsManagerProvider, (l.a.a) settingsApiProvider));
        // Built from the unwrapped settings repository factory plus the cached media repository
        // and settings manager.
        settingsViewModelProvider = new SettingsViewModel_Factory((Provider) settingsRepositoryFactory, (Provider) mediaRepositoryProvider, (Provider) settingsManagerProvider);
        moviesListViewModelProvider = new MoviesListViewModel_Factory((Provider) mediaRepositoryProvider);
        // Its five providers must all be assigned above: the default ApiService, the movies and
        // anime DAOs, the main ApiService and the settings manager.
        Provider animeRepositoryFactory = new AnimeRepository_Factory((l.a.a) apiInterfaceProvider, (l.a.a) moviesDaoProvider,
                (l.a.a) this.animesDaoProvider, (l.a.a) mainApiProvider, (l.a.a) settingsManagerProvider);
        if (!(animeRepositoryFactory instanceof DoubleCheck)) {
            animeRepositoryFactory = new DoubleCheck<>(animeRepositoryFactory);
        }
        animeRepositoryProvider = animeRepositoryFactory;
        // Receives the wrapped local, which is the same object as animeRepositoryProvider.
        animeViewModelProvider = new AnimeViewModel_Factory((l.a.a) animeRepositoryFactory, (l.a.a) mediaRepositoryProvider, (l.a.a) settingsManagerProvider);
        streamingDetailViewModelProvider = new StreamingDetailViewModel_Factory((Provider) mediaRepositoryProvider, (Provider) settingsManagerProvider);
        streamingGenresViewModelProvider = new StreamingGenresViewModel_Factory((Provider) mediaRepositoryProvider);
        // The argument 13 equals the count of view-model entries put below. A LinkedHashMap keeps
        // insertion order, and putting a class that is already present would replace its provider.
        LinkedHashMap map = c.a.a.b.r(13);
        // Each provider is null-checked before it goes into the map. An unassigned provider
        // therefore fails here with the message "provider", instead of later when a view model is
        // looked up.
        Objects.requireNonNull(homeViewModelProvider, "provider");
        map.put(HomeViewModel.class, homeViewModelProvider);
        Objects.requireNonNull(upcomingViewModelProvider, "provider");
        map.put(UpcomingViewModel.class, upcomingViewModelProvider);
        Objects.requireNonNull(movieDetailViewModelProvider, "provider");
        map.put(MovieDetailViewModel.class, movieDetailViewModelProvider);
        Objects.requireNonNull(serieDetailViewModelProvider, "provider");
        map.put(SerieDetailViewModel.class, serieDetailViewModelProvider);
        Objects.requireNonNull(searchViewModelProvider, "provider");
        map.put(SearchViewModel.class, searchViewModelProvider);
        Objects.requireNonNull(loginViewModelProvider, "provider");
        map.put(LoginViewModel.class, loginViewModelProvider);
        Objects.requireNonNull(registerViewModelProvider, "provider");
        map.put(RegisterViewModel.class, registerViewModelProvider);
        Objects.requireNonNull(genresViewModelProvider, "provider");
        map.put(GenresViewModel.class, genresViewModelProvider);
        Objects.requireNonNull(settingsViewModelProvider, "provider");
        map.put(SettingsViewModel.class, settingsViewModelProvider);
        Objects.requireNonNull(moviesListViewModelProvider, "provider");
        map.put(MoviesListViewModel.class, moviesListViewModelProvider);
        Objects.requireNonNull(animeViewModelProvider, "provider");
        map.put(AnimeViewModel.class, animeViewModelProvider);
        Objects.requireNonNull(streamingDetailViewModelProvider, "provider");
        map.put(StreamingDetailViewModel.class, streamingDetailViewModelProvider);
        Objects.requireNonNull(streamingGenresViewModelProvider, "provider");
        map.put(StreamingGenresViewModel.class, streamingGenresViewModelProvider);
        MapProviderFactory mapProviderFactory = (MapProviderFactory) (viewModelMapProvider = new MapProviderFactory<>(map, null));
        // ViewModelFactory is built from the map provider and cached. Every screen that receives
        // viewModelFactoryProvider.get() therefore gets the same factory and, through it, the same
        // 13 view-model providers.
        Provider viewModelFactoryFactory = new ViewModelFactory_Factory(mapProviderFactory);
        viewModelFactoryProvider = !(viewModelFactoryFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewModelFactoryFactory) : viewModelFactoryFactory;
        // The four embed strings depend on nothing else in the graph and are cached.
        Provider embedKeyFactory = new AppModule_ProvideEmbedKeyFactory(appModule);
        embedKeyProvider = !(embedKeyFactory instanceof DoubleCheck) ? new DoubleCheck<>(embedKeyFactory) : embedKeyFactory;
        Provider embedSecretFactory = new AppModule_ProvideEmbedSecretFactory(appModule);
        embedSecretProvider = !(embedSecretFactory instanceof DoubleCheck) ? new DoubleCheck<>(embedSecretFactory) : embedSecretFactory;
        Provider embedUrlFactory = new AppModule_ProvideEmbedUrlFactory(appModule);
        embedUrlProvider = !(embedUrlFactory instanceof DoubleCheck) ? new DoubleCheck<>(embedUrlFactory) : embedUrlFactory;
        Provider embedRefererFactory = new AppModule_ProvideEmbedRefererFactory(appModule);
        embedRefererProvider = !(embedRefererFactory instanceof DoubleCheck) ? new DoubleCheck<>(embedRefererFactory) : embedRefererFactory;
        // User agent and player version both need the Application, which is already assigned at
        // this point.
        Provider userAgentFactory = new AppModule_ProvideUserAgentFactory(appModule, applicationProvider);
        userAgentProvider = !(userAgentFactory instanceof DoubleCheck) ? new DoubleCheck<>(userAgentFactory) : userAgentFactory;
        Provider playerVersionFactory = new AppModule_ProvidePlayerVersionFactory(appModule, applicationProvider);
        playerVersionProvider = !(playerVersionFactory instanceof DoubleCheck) ? new DoubleCheck<>(playerVersionFactory) : playerVersionFactory;
        // The local is replaced by its wrapped form before the controller factory receives it.
        Provider mediaSourceBuilderFactory = new AppModule_ProvideMediaSourceBuilderFactory(appModule);
        if (!(mediaSourceBuilderFactory instanceof DoubleCheck)) {
            mediaSourceBuilderFactory = new DoubleCheck<>(mediaSourceBuilderFactory);
        }
        mediaSourceBuilderProvider = mediaSourceBuilderFactory;
        // The controller depends on the media source builder, and the two adapters on the
        // following lines depend on the controller, so this order has to hold.
        Provider playerControllerFactory = new AppModule_ProvidePlayerControllerFactory(appModule, mediaSourceBuilderFactory);
        playerControllerProvider = !(playerControllerFactory instanceof DoubleCheck) ? new DoubleCheck<>(playerControllerFactory) : playerControllerFactory;
        Provider playbackEventBusFactory = new AppModule_ProvidePlaybackEventBusFactory(appModule);
        playbackEventBusProvider = !(playbackEventBusFactory instanceof DoubleCheck) ? new DoubleCheck<>(playbackEventBusFactory) : playbackEventBusFactory;
        Provider playerAdapterFactory = new AppModule_ProvidePlayerAdapterFactory(appModule, playerControllerProvider);
        playerAdapterProvider = !(playerAdapterFactory instanceof DoubleCheck) ? new DoubleCheck<>(playerAdapterFactory) : playerAdapterFactory;
        Provider playerUiAdapterFactory = new AppModule_ProvidePlayerUiAdapterFactory(appModule, playerControllerProvider);
        playerUiAdapterProvider = !(playerUiAdapterFactory instanceof DoubleCheck) ? new DoubleCheck<>(playerUiAdapterFactory) : playerUiAdapterFactory;
        // Stream info, media info, ads helper, playback listener, subtitle loader, cast helper and
        // controls helper take only the module here, so their order among themselves does not
        // matter.
        Provider streamInfoFactory = new AppModule_ProvideStreamInfoFactory(appModule);
        streamInfoProvider = !(streamInfoFactory instanceof DoubleCheck) ? new DoubleCheck<>(streamInfoFactory) : streamInfoFactory;
        Provider mediaInfoFactory = new AppModule_ProvideMediaInfoFactory(appModule);
        mediaInfoProvider = !(mediaInfoFactory instanceof DoubleCheck) ? new DoubleCheck<>(mediaInfoFactory) : mediaInfoFactory;
        Provider videoAdsHelperFactory = new AppModule_ProvideVideoAdsHelperFactory(appModule);
        videoAdsHelperProvider = !(videoAdsHelperFactory instanceof DoubleCheck) ? new DoubleCheck<>(videoAdsHelperFactory) : videoAdsHelperFactory;
        Provider playbackListenerFactory = new AppModule_ProvidePlaybackListenerFactory(appModule);
        playbackListenerProvider = !(playbackListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(playbackListenerFactory) : playbackListenerFactory;
        Provider subtitleLoaderFactory = new AppModule_ProvideSubtitleLoaderFactory(appModule);
        subtitleLoaderProvider = !(subtitleLoaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(subtitleLoaderFactory) : subtitleLoaderFactory;
        Provider castHelperFactory = new AppModule_ProvideCastHelperFactory(appModule);
        Object uninitializedMarker = DoubleCheck.UNINITIALIZED;
        castHelperProvider = !(castHelperFactory instanceof DoubleCheck) ? new DoubleCheck<>(castHelperFactory) : castHelperFactory;
        // Last binding. Once it is assigned the component is complete, and injectors may run.
        Provider controlsHelperFactory = new AppModule_ProvideControlsHelperFactory(appModule);
        controlsHelperProvider = !(controlsHelperFactory instanceof DoubleCheck) ? new DoubleCheck<>(controlsHelperFactory) : controlsHelperFactory;
    }

    /**
     * Builds a new SettingsRepository on every call, and nothing caches it. Its fields are filled
     * from the scoped providers, so the first call also creates the ApiService, settings manager
     * and settings API instances.
     */
    public static SettingsRepository settingsRepository(AppComponent component) {
        // The cached default ApiService is read for the constructor and read again for the field
        // below, so both hold the same instance.
        ApiService apiInterface = component.apiInterfaceProvider.get();
        SettingsRepository repository = new SettingsRepository(apiInterface);
        repository.apiInterface = component.apiInterfaceProvider.get();
        repository.settingsManager = component.settingsManagerProvider.get();
        repository.settingsApi = component.settingsApiProvider.get();
        return repository;
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call, and nothing is cached.
     * The login, register, password-reset, trailer and upcoming-titles injectors therefore each
     * get their own dispatcher object, although all of them are backed by the same factory
     * providers.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        c.q.b.f.b.b.p(36, "expectedSize");
        // Sized to 36, the number of injector-factory fields declared at the top. The inline entry
        // for the upcoming tab is one more beyond those.
        ImmutableMap.Builder builder = new ImmutableMap.Builder<>(36);
        // Keys are screen classes and values are the injector-factory providers from the top of
        // the class. A screen is served by whichever provider is stored under its class.
        builder.put(BaseActivity.class, baseActivityInjectorFactoryProvider);
        builder.put(Payment.class, paymentInjectorFactoryProvider);
        builder.put(PaymentPaypal.class, paymentPaypalInjectorFactoryProvider);
        builder.put(PaymentStripe.class, paymentStripeInjectorFactoryProvider);
        builder.put(NotificationManager.class, notificationManagerInjectorFactoryProvider);
        builder.put(DownloadList.class, downloadListInjectorFactoryProvider);
        builder.put(PaymentDetails.class, paymentDetailsInjectorFactoryProvider);
        builder.put(EditProfileActivity.class, editProfileActivityInjectorFactoryProvider);
        builder.put(MovieDetailsActivity.class, movieDetailsActivityInjectorFactoryProvider);
        builder.put(SerieDetailsActivity.class, serieDetailsActivityInjectorFactoryProvider);
        builder.put(LoginActivity.class, loginActivityInjectorFactoryProvider);
        builder.put(RegisterActivity.class, registerActivityInjectorFactoryProvider);
        builder.put(TrailerPreviewActivity.class, trailerPreviewActivityInjectorFactoryProvider);
        builder.put(UpcomingTitlesActivity.class, upcomingTitlesActivityInjectorFactoryProvider);
        builder.put(AnimeDetailsActivity.class, animeDetailsActivityInjectorFactoryProvider);
        builder.put(SplashActivity.class, splashActivityInjectorFactoryProvider);
        builder.put(EmbedActivity.class, embedActivityInjectorFactoryProvider);
        builder.put(EasyPlexMainPlayer.class, easyPlexMainPlayerInjectorFactoryProvider);
        builder.put(PasswordForget.class, passwordForgetInjectorFactoryProvider);
        builder.put(StreamingetailsActivity.class, streamingetailsActivityInjectorFactoryProvider);
        builder.put(EpisodeDetailsActivity.class, episodeDetailsActivityInjectorFactoryProvider);
        builder.put(HomeFragment.class, homeFragmentInjectorFactoryProvider);
        builder.put(AccountFragment.class, accountFragmentInjectorFactoryProvider);
        builder.put(SearchFragment.class, libraryFragmentInjectorFactoryProvider);
        builder.put(PopularCategoryFragment.class, popularCategoryFragmentInjectorFactoryProvider);
        builder.put(LatestCategoryFragment.class, latestCategoryFragmentInjectorFactoryProvider);
        builder.put(CategoryOptionsFragment.class, categoryOptionsFragmentInjectorFactoryProvider);
        builder.put(WatchHistoryFragment.class, moviesListFragmentInjectorFactoryProvider);
        builder.put(TrendingCategoryFragment.class, trendingCategoryFragmentInjectorFactoryProvider);
        builder.put(StreamingFragment.class, discoverFragmentInjectorFactoryProvider);
        builder.put(SettingsActivity.class, settingsActivityInjectorFactoryProvider);
        builder.put(BrowseFragment.class, listOptionsFragmentInjectorFactoryProvider);
        builder.put(FavouriteMoviesFragment2.class, seriesListFragmentInjectorFactoryProvider);
        builder.put(FavouriteMoviesFragment.class, animesListFragmentInjectorFactoryProvider);
        builder.put(DownloadFragment.class, myListFragmentInjectorFactoryProvider);
        builder.put(StreamingDetailFragment.class, streamingListFragmentInjectorFactoryProvider);
        // The upcoming titles tab takes only the view-model factory.
        builder.put(app.upcoming.UpcomingFragment.class, (Provider<AndroidInjector.Factory<Object>>) () -> instance -> fragment -> ((app.upcoming.UpcomingFragment) fragment).viewModelFactory = viewModelFactoryProvider.get());
        // Built after the last put. The upcoming entry above is nested lambdas: the provider
        // returns a factory that ignores the instance it is given and returns an injector that
        // sets only viewModelFactory. Unlike the named factory classes, that factory does not call
        // requireNonNull, so a null fragment fails only on the field write inside inject.
        ImmutableMap injectorFactories = builder.build();
        ImmutableMap emptyMap = RegularImmutableMap.EMPTY;
        return new DispatchingAndroidInjector<>(injectorFactories, emptyMap);
    }

    /**
     * Injects one StreamingDetailFragment. The constructor argument is not kept; the fragment
     * arrives again through inject(). As an inner class, it reads the providers of the enclosing
     * component.
     */
    public final class StreamingListFragmentInjector implements AndroidInjector {
        public StreamingListFragmentInjector(StreamingDetailFragment fragment) {}

        @Override
        public void inject(Object instance) {
            StreamingDetailFragment fragment = (StreamingDetailFragment) instance;
            // viewModelFactory, repository and userSession come from cached providers, so this
            // fragment shares those instances with the other screens that read them.
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            fragment.repository = AppComponent.this.mediaRepositoryProvider.get();
            fragment.userSession = AppComponent.this.settingsManagerProvider.get();
        }
    }

    /**
     * Registered for StreamingDetailFragment in dispatchingAndroidInjector(); its constructor
     * argument is not read.
     */
    public final class StreamingListFragmentInjectorFactory implements AndroidInjector.Factory {
        public StreamingListFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            // An argument of another type fails the cast with ClassCastException, while a null
            // passes the cast and then fails requireNonNull with NullPointerException. Every named
            // create() below applies these two checks in this order.
            StreamingDetailFragment fragment = (StreamingDetailFragment) instance;
            Objects.requireNonNull(fragment);
            return new StreamingListFragmentInjector(fragment);
        }
    }

    /**
     * Injects DownloadFragment from five cached providers: view-model factory, media repository,
     * preferences, settings manager and auth manager. None of these reads depends on another, so
     * their order can change freely.
     */
    public final class MyListFragmentInjector implements AndroidInjector {
        public MyListFragmentInjector(DownloadFragment fragment) {}

        @Override
        public void inject(Object instance) {
            DownloadFragment fragment = (DownloadFragment) instance;
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            fragment.repository = AppComponent.this.mediaRepositoryProvider.get();
            fragment.prefs = AppComponent.this.sharedPreferencesProvider.get();
            fragment.userSettings = AppComponent.this.settingsManagerProvider.get();
            fragment.profileManager = AppComponent.this.authManagerProvider.get();
        }
    }

    /**
     * Creates the injector for DownloadFragment. The constructor argument is not read, and the
     * injector it returns keeps nothing from create's argument either.
     */
    public final class MyListFragmentInjectorFactory implements AndroidInjector.Factory {
        public MyListFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            DownloadFragment fragment = (DownloadFragment) instance;
            Objects.requireNonNull(fragment);
            return new MyListFragmentInjector(fragment);
        }
    }

    /**
     * Injects FavouriteMoviesFragment with the view-model factory and the cached anime repository,
     * whereas FavouriteMoviesFragment2 receives the media repository instead.
     */
    public final class AnimesListFragmentInjector implements AndroidInjector {
        public AnimesListFragmentInjector(FavouriteMoviesFragment fragment) {}

        @Override
        public void inject(Object instance) {
            FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            fragment.repository = AppComponent.this.animeRepositoryProvider.get();
        }
    }

    /**
     * Creates the injector for FavouriteMoviesFragment after the usual cast and null check.
     */
    public final class AnimesListFragmentInjectorFactory implements AndroidInjector.Factory {
        public AnimesListFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) instance;
            Objects.requireNonNull(fragment);
            return new AnimesListFragmentInjector(fragment);
        }
    }

    /**
     * Injects FavouriteMoviesFragment2 with the view-model factory and the cached media
     * repository.
     */
    public final class SeriesListFragmentInjector implements AndroidInjector {
        public SeriesListFragmentInjector(FavouriteMoviesFragment2 fragment) {}

        @Override
        public void inject(Object instance) {
            FavouriteMoviesFragment2 fragment = (FavouriteMoviesFragment2) instance;
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            fragment.repository = AppComponent.this.mediaRepositoryProvider.get();
        }
    }

    /**
     * Creates the injector for FavouriteMoviesFragment2 after the usual cast and null check.
     */
    public final class SeriesListFragmentInjectorFactory implements AndroidInjector.Factory {
        public SeriesListFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            FavouriteMoviesFragment2 fragment = (FavouriteMoviesFragment2) instance;
            Objects.requireNonNull(fragment);
            return new SeriesListFragmentInjector(fragment);
        }
    }

    /**
     * Injects BrowseFragment. It first calls settingsRepository(), which reads the default
     * ApiService, settings manager and settings API, so the first injection creates any of those
     * not yet cached. It then stores the settings manager in preferences.
     */
    public final class ListOptionsFragmentInjector implements AndroidInjector {
        public ListOptionsFragmentInjector(BrowseFragment fragment) {}

        @Override
        public void inject(Object instance) {
            BrowseFragment fragment = (BrowseFragment) instance;
            AppComponent.settingsRepository(AppComponent.this);
            fragment.preferences = AppComponent.this.settingsManagerProvider.get();
        }
    }

    /**
     * Creates the injector for BrowseFragment. The ignored constructor parameter matches every
     * other factory class here.
     */
    public final class ListOptionsFragmentInjectorFactory implements AndroidInjector.Factory {
        public ListOptionsFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            BrowseFragment fragment = (BrowseFragment) instance;
            Objects.requireNonNull(fragment);
            return new ListOptionsFragmentInjector(fragment);
        }
    }

    /**
     * Injects SettingsActivity from seven distinct cached providers. The left-hand field names do
     * not follow the provider names (accountManager is the token manager, localStore the ads
     * manager, userInfo the auth manager), so trace a value by its provider.
     */
    public final class SettingsActivityInjector implements AndroidInjector {
        public SettingsActivityInjector(SettingsActivity activity) {}

        @Override
        public void inject(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.editor = AppComponent.this.sharedPreferencesEditorProvider.get();
            activity.preferences = AppComponent.this.sharedPreferencesProvider.get();
            activity.accountManager = AppComponent.this.tokenManagerProvider.get();
            activity.settingsStore = AppComponent.this.settingsManagerProvider.get();
            activity.localStore = AppComponent.this.adsManagerProvider.get();
            activity.userInfo = AppComponent.this.authManagerProvider.get();
        }
    }

    /**
     * Creates the injector for SettingsActivity after the usual cast and null check.
     */
    public final class SettingsActivityInjectorFactory implements AndroidInjector.Factory {
        public SettingsActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            SettingsActivity activity = (SettingsActivity) instance;
            Objects.requireNonNull(activity);
            return new SettingsActivityInjector(activity);
        }
    }

    /**
     * Injects StreamingFragment. Apart from viewModelFactory and repository, it reads the settings
     * manager, preferences, auth and token managers and calls settingsRepository(), so after the
     * first injection all of those cached instances exist.
     */
    public final class DiscoverFragmentInjector implements AndroidInjector {
        public DiscoverFragmentInjector(StreamingFragment fragment) {}

        @Override
        public void inject(Object instance) {
            StreamingFragment fragment = (StreamingFragment) instance;
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            SettingsManager settingsManager = AppComponent.this.settingsManagerProvider.get();
            SharedPreferences preferences = AppComponent.this.sharedPreferencesProvider.get();
            AppComponent.settingsRepository(AppComponent.this);
            fragment.repository = AppComponent.this.mediaRepositoryProvider.get();
            AuthManager authManager = AppComponent.this.authManagerProvider.get();
            TokenManager tokenManager = AppComponent.this.tokenManagerProvider.get();
        }
    }

    /**
     * Creates the injector for StreamingFragment after the usual cast and null check.
     */
    public final class DiscoverFragmentInjectorFactory implements AndroidInjector.Factory {
        public DiscoverFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            StreamingFragment fragment = (StreamingFragment) instance;
            Objects.requireNonNull(fragment);
            return new DiscoverFragmentInjector(fragment);
        }
    }

    /**
     * Sets only viewModelFactory. The latest and popular category injectors below do the same for
     * their own fragment types.
     */
    public final class TrendingCategoryFragmentInjector implements AndroidInjector {
        public TrendingCategoryFragmentInjector(TrendingCategoryFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((TrendingCategoryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for TrendingCategoryFragment after the usual cast and null check.
     */
    public final class TrendingCategoryFragmentInjectorFactory implements AndroidInjector.Factory {
        public TrendingCategoryFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            TrendingCategoryFragment fragment = (TrendingCategoryFragment) instance;
            Objects.requireNonNull(fragment);
            return new TrendingCategoryFragmentInjector(fragment);
        }
    }

    /**
     * Injects WatchHistoryFragment. Its viewModel is built with new MoviesListViewModel rather
     * than taken from the view-model map, so each injection makes a fresh view model on the same
     * cached media repository that the repository field holds.
     */
    public final class MoviesListFragmentInjector implements AndroidInjector {
        public MoviesListFragmentInjector(WatchHistoryFragment fragment) {}

        @Override
        public void inject(Object instance) {
            WatchHistoryFragment fragment = (WatchHistoryFragment) instance;
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            fragment.repository = AppComponent.this.mediaRepositoryProvider.get();
            fragment.preferences = AppComponent.this.settingsManagerProvider.get();
            MediaRepository mediaRepository = AppComponent.this.mediaRepositoryProvider.get();
            fragment.viewModel = new MoviesListViewModel(mediaRepository);
        }
    }

    /**
     * Creates the injector for WatchHistoryFragment after the usual cast and null check.
     */
    public final class MoviesListFragmentInjectorFactory implements AndroidInjector.Factory {
        public MoviesListFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            WatchHistoryFragment fragment = (WatchHistoryFragment) instance;
            Objects.requireNonNull(fragment);
            return new MoviesListFragmentInjector(fragment);
        }
    }

    /**
     * Injects CategoryOptionsFragment. It calls settingsRepository() and then stores the cached
     * settings manager in settingsManager.
     */
    public final class CategoryOptionsFragmentInjector implements AndroidInjector {
        public CategoryOptionsFragmentInjector(CategoryOptionsFragment fragment) {}

        @Override
        public void inject(Object instance) {
            CategoryOptionsFragment fragment = (CategoryOptionsFragment) instance;
            AppComponent.settingsRepository(AppComponent.this);
            fragment.settingsManager = AppComponent.this.settingsManagerProvider.get();
        }
    }

    /**
     * Creates the injector for CategoryOptionsFragment after the usual cast and null check.
     */
    public final class CategoryOptionsFragmentInjectorFactory implements AndroidInjector.Factory {
        public CategoryOptionsFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            CategoryOptionsFragment fragment = (CategoryOptionsFragment) instance;
            Objects.requireNonNull(fragment);
            return new CategoryOptionsFragmentInjector(fragment);
        }
    }

    /**
     * Sets only viewModelFactory, in the same way as the trending and popular category injectors.
     */
    public final class LatestCategoryFragmentInjector implements AndroidInjector {
        public LatestCategoryFragmentInjector(LatestCategoryFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((LatestCategoryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    public final class LatestCategoryFragmentInjectorFactory implements AndroidInjector.Factory {
        public LatestCategoryFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            LatestCategoryFragment fragment = (LatestCategoryFragment) instance;
            Objects.requireNonNull(fragment);
            return new LatestCategoryFragmentInjector(fragment);
        }
    }

    /**
     * Sets only viewModelFactory on PopularCategoryFragment.
     */
    public final class PopularCategoryFragmentInjector implements AndroidInjector {
        public PopularCategoryFragmentInjector(PopularCategoryFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((PopularCategoryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    public final class PopularCategoryFragmentInjectorFactory implements AndroidInjector.Factory {
        public PopularCategoryFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            PopularCategoryFragment fragment = (PopularCategoryFragment) instance;
            Objects.requireNonNull(fragment);
            return new PopularCategoryFragmentInjector(fragment);
        }
    }

    /**
     * Injects SearchFragment. adConfig receives the token manager, appSettings the auth manager
     * and appSettings2 the settings manager, while historyRepository receives the cached media
     * repository. The preferences provider is also read here, so its cached instance exists after
     * the first injection.
     */
    public final class LibraryFragmentInjector implements AndroidInjector {
        public LibraryFragmentInjector(SearchFragment fragment) {}

        @Override
        public void inject(Object instance) {
            SearchFragment fragment = (SearchFragment) instance;
            fragment.adConfig = AppComponent.this.tokenManagerProvider.get();
            SharedPreferences preferences = AppComponent.this.sharedPreferencesProvider.get();
            fragment.appSettings = AppComponent.this.authManagerProvider.get();
            fragment.appSettings2 = AppComponent.this.settingsManagerProvider.get();
            fragment.historyRepository = AppComponent.this.mediaRepositoryProvider.get();
            fragment.animeRepository = AppComponent.this.animeRepositoryProvider.get();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for SearchFragment, which is stored under the library-named provider.
     */
    public final class LibraryFragmentInjectorFactory implements AndroidInjector.Factory {
        public LibraryFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            SearchFragment fragment = (SearchFragment) instance;
            Objects.requireNonNull(fragment);
            return new LibraryFragmentInjector(fragment);
        }
    }

    /**
     * Injects AccountFragment with viewModelFactory. The settings manager is read first, so the
     * first injection creates that cached instance.
     */
    public final class AccountFragmentInjector implements AndroidInjector {
        public AccountFragmentInjector(AccountFragment fragment) {}

        @Override
        public void inject(Object instance) {
            AccountFragment fragment = (AccountFragment) instance;
            SettingsManager settingsManager = AppComponent.this.settingsManagerProvider.get();
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    public final class AccountFragmentInjectorFactory implements AndroidInjector.Factory {
        public AccountFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            AccountFragment fragment = (AccountFragment) instance;
            Objects.requireNonNull(fragment);
            return new AccountFragmentInjector(fragment);
        }
    }

    /**
     * Injects HomeFragment, the screen with the most dependencies here. preferences and
     * sharedPreferences both receive the one cached preferences instance, sharedPreferencesEditor
     * receives the cached editor, and the four embed strings go into their own fields.
     * settingsRepository() is called between the repository reads and the editor read.
     */
    public final class HomeFragmentInjector implements AndroidInjector {
        public HomeFragmentInjector(HomeFragment fragment) {}

        @Override
        public void inject(Object instance) {
            HomeFragment fragment = (HomeFragment) instance;
            fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            fragment.sharedPreferences = AppComponent.this.sharedPreferencesProvider.get();
            fragment.mediaRepository = AppComponent.this.mediaRepositoryProvider.get();
            fragment.animeRepository = AppComponent.this.animeRepositoryProvider.get();
            AppComponent.settingsRepository(AppComponent.this);
            fragment.sharedPreferencesEditor = AppComponent.this.sharedPreferencesEditorProvider.get();
            fragment.settingsManager = AppComponent.this.settingsManagerProvider.get();
            fragment.tokenManager = AppComponent.this.tokenManagerProvider.get();
            fragment.adsManager = AppComponent.this.adsManagerProvider.get();
            fragment.appSignature = AppComponent.this.appSignatureProvider.get();
            fragment.appPackageName = AppComponent.this.appPackageNameProvider.get();
            fragment.authManager = AppComponent.this.authManagerProvider.get();
            StatusManager statusManager = AppComponent.this.statusManagerProvider.get();
            SharedPreferences.Editor editor = AppComponent.this.sharedPreferencesEditorProvider.get();
            fragment.embedKey = AppComponent.this.embedKeyProvider.get();
            fragment.embedSecret = AppComponent.this.embedSecretProvider.get();
            fragment.embedUrl = AppComponent.this.embedUrlProvider.get();
            fragment.embedReferer = AppComponent.this.embedRefererProvider.get();
            fragment.preferences = AppComponent.this.sharedPreferencesProvider.get();
        }
    }

    /**
     * Creates the injector for HomeFragment after the usual cast and null check.
     */
    public final class HomeFragmentInjectorFactory implements AndroidInjector.Factory {
        public HomeFragmentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            HomeFragment fragment = (HomeFragment) instance;
            Objects.requireNonNull(fragment);
            return new HomeFragmentInjector(fragment);
        }
    }

    /**
     * Injects EpisodeDetailsActivity. The fields take their values from the providers on the
     * right, whatever their names: viewModelStore receives the view-model factory, preferences the
     * auth manager, and helper the token manager.
     */
    public final class EpisodeDetailsActivityInjector implements AndroidInjector {
        public EpisodeDetailsActivityInjector(EpisodeDetailsActivity activity) {}

        @Override
        public void inject(Object instance) {
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
            activity.settings = AppComponent.this.settingsManagerProvider.get();
            activity.preferences = AppComponent.this.authManagerProvider.get();
            activity.helper = AppComponent.this.tokenManagerProvider.get();
            activity.repository = AppComponent.this.mediaRepositoryProvider.get();
            activity.viewModelStore = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for EpisodeDetailsActivity after the usual cast and null check.
     */
    public final class EpisodeDetailsActivityInjectorFactory implements AndroidInjector.Factory {
        public EpisodeDetailsActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) instance;
            Objects.requireNonNull(activity);
            return new EpisodeDetailsActivityInjector(activity);
        }
    }

    /**
     * Injects the streaming details activity. The embed strings and the editor are read into
     * locals, so their cached instances are created on the first injection, and the fields receive
     * the view-model factory, preferences, settings manager, media repository, signature, package
     * name, auth and token managers.
     */
    public final class StreamingetailsActivityInjector implements AndroidInjector {
        public StreamingetailsActivityInjector(StreamingetailsActivity activity) {}

        @Override
        public void inject(Object instance) {
            StreamingetailsActivity activity = (StreamingetailsActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.sharedPreferences = AppComponent.this.sharedPreferencesProvider.get();
            SharedPreferences.Editor editor = AppComponent.this.sharedPreferencesEditorProvider.get();
            activity.settingsManager = AppComponent.this.settingsManagerProvider.get();
            AppComponent.settingsRepository(AppComponent.this);
            activity.mediaRepository = AppComponent.this.mediaRepositoryProvider.get();
            activity.appSignature = AppComponent.this.appSignatureProvider.get();
            activity.appPackageName = AppComponent.this.appPackageNameProvider.get();
            activity.authManager = AppComponent.this.authManagerProvider.get();
            String embedKey = AppComponent.this.embedKeyProvider.get();
            String embedSecret = AppComponent.this.embedSecretProvider.get();
            String embedUrl = AppComponent.this.embedUrlProvider.get();
            String embedReferer = AppComponent.this.embedRefererProvider.get();
            activity.tokenManager = AppComponent.this.tokenManagerProvider.get();
        }
    }

    /**
     * Creates the injector for the streaming details activity after the usual cast and null check.
     */
    public final class StreamingetailsActivityInjectorFactory implements AndroidInjector.Factory {
        public StreamingetailsActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            StreamingetailsActivity activity = (StreamingetailsActivity) instance;
            Objects.requireNonNull(activity);
            return new StreamingetailsActivityInjector(activity);
        }
    }

    /**
     * Injects PasswordForget. Its androidInjector receives a freshly built dispatcher, so each
     * injection of this screen builds the whole class-to-factory map again.
     */
    public final class PasswordForgetInjector implements AndroidInjector {
        public PasswordForgetInjector(PasswordForget forget) {}

        @Override
        public void inject(Object instance) {
            PasswordForget forget = (PasswordForget) instance;
            forget.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            SharedPreferences.Editor editor = AppComponent.this.sharedPreferencesEditorProvider.get();
            forget.tokenManager = AppComponent.this.tokenManagerProvider.get();
            forget.settingsManager = AppComponent.this.settingsManagerProvider.get();
            forget.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for PasswordForget after the usual cast and null check.
     */
    public final class PasswordForgetInjectorFactory implements AndroidInjector.Factory {
        public PasswordForgetInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            PasswordForget forget = (PasswordForget) instance;
            Objects.requireNonNull(forget);
            return new PasswordForgetInjector(forget);
        }
    }

    /**
     * Injects the main player activity from more than twenty providers. Values follow the
     * provider, not the field name: noValue receives the user agent, appVersion the package name,
     * appName the signature, prefKey the embed key and playbackMode the embed secret. Several
     * fields are filled through casts of Object providers, which throw ClassCastException if a
     * binding yields another type.
     */
    public final class EasyPlexMainPlayerInjector implements AndroidInjector {
        public EasyPlexMainPlayerInjector(EasyPlexMainPlayer player) {}

        @Override
        public void inject(Object instance) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
            player.noValue = AppComponent.this.userAgentProvider.get();
            player.preferences = AppComponent.this.sharedPreferencesProvider.get();
            player.mainConfig = AppComponent.this.authManagerProvider.get();
            ((app.player.listeners2.BasePlayerActivity) player).adConfig = AppComponent.this.adsManagerProvider.get();
            // Chained assignment, so playerConfig and settingsManager hold the same cached
            // settings manager.
            player.playerConfig = player.settingsManager = AppComponent.this.settingsManagerProvider.get();
            player.appVersion = AppComponent.this.appPackageNameProvider.get();
            player.appName = AppComponent.this.appSignatureProvider.get();
            player.prefKey = AppComponent.this.embedKeyProvider.get();
            player.playbackMode = AppComponent.this.embedSecretProvider.get();
            String playerVersion = AppComponent.this.playerVersionProvider.get();
            player.playerPresenter = AppComponent.this.playerControllerProvider.get();
            // The provider is typed Object, so this cast is checked only at run time. The same
            // applies to cuePointTracker, subtitleController and optionsMenu below.
            player.progressTracker = (PlayerState) AppComponent.this.playbackEventBusProvider.get();
            player.playbackListener = AppComponent.this.playerAdapterProvider.get();
            player.cuePointTracker = (CuePointTracker) AppComponent.this.playerUiAdapterProvider.get();
            player.adRequestHelper = AppComponent.this.streamInfoProvider.get();
            player.analyticsTracker = AppComponent.this.mediaInfoProvider.get();
            player.adTrackingListener = AppComponent.this.videoAdsHelperProvider.get();
            player.playerViewModel = AppComponent.this.playbackListenerProvider.get();
            player.subtitleController = (PlayerComponents) AppComponent.this.subtitleLoaderProvider.get();
            player.optionsMenu = (VastJsBridge) AppComponent.this.castHelperProvider.get();
            SettingsManager settingsManager = AppComponent.this.settingsManagerProvider.get();
            StatusManager statusManager = AppComponent.this.statusManagerProvider.get();
            // Writes adConfig as seen through the player's own type, with the token manager. The
            // cast earlier in this method wrote the ads manager through BasePlayerActivity.
            player.adConfig = AppComponent.this.tokenManagerProvider.get();
            player.prefsEditor = AppComponent.this.sharedPreferencesEditorProvider.get();
            player.playerHolder = AppComponent.this.controlsHelperProvider.get();
            // Chained assignment, so apiService and mediaRepository both hold the cached media
            // repository.
            player.apiService = player.mediaRepository = AppComponent.this.mediaRepositoryProvider.get();
            player.sourceProvider = AppComponent.this.animeRepositoryProvider.get();
        }
    }

    /**
     * Creates the injector for the main player activity after the usual cast and null check.
     */
    public final class EasyPlexMainPlayerInjectorFactory implements AndroidInjector.Factory {
        public EasyPlexMainPlayerInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
            Objects.requireNonNull(player);
            return new EasyPlexMainPlayerInjector(player);
        }
    }

    /**
     * Injects EmbedActivity with a single field, mediaHelper, which receives the cached settings
     * manager.
     */
    public final class EmbedActivityInjector implements AndroidInjector {
        public EmbedActivityInjector(EmbedActivity activity) {}

        @Override
        public void inject(Object instance) {
            ((EmbedActivity) instance).mediaHelper = AppComponent.this.settingsManagerProvider.get();
        }
    }

    /**
     * Creates the injector for EmbedActivity after the usual cast and null check.
     */
    public final class EmbedActivityInjectorFactory implements AndroidInjector.Factory {
        public EmbedActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            EmbedActivity activity = (EmbedActivity) instance;
            Objects.requireNonNull(activity);
            return new EmbedActivityInjector(activity);
        }
    }

    /**
     * Injects SplashActivity. userInfo receives the settings manager and localStore the ads
     * manager. The status manager is read into a local, so its cached instance is created on the
     * first injection.
     */
    public final class SplashActivityInjector implements AndroidInjector {
        public SplashActivityInjector(SplashActivity activity) {}

        @Override
        public void inject(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            activity.userInfo = AppComponent.this.settingsManagerProvider.get();
            activity.localStore = AppComponent.this.adsManagerProvider.get();
            StatusManager statusManager = AppComponent.this.statusManagerProvider.get();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for SplashActivity after the usual cast and null check.
     */
    public final class SplashActivityInjectorFactory implements AndroidInjector.Factory {
        public SplashActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            Objects.requireNonNull(activity);
            return new SplashActivityInjector(activity);
        }
    }

    /**
     * Injects AnimeDetailsActivity. appConfig receives the settings manager, settingsHelper the
     * token manager, adState the auth manager, and repository the cached media repository rather
     * than the anime repository.
     */
    public final class AnimeDetailsActivityInjector implements AndroidInjector {
        public AnimeDetailsActivityInjector(AnimeDetailsActivity activity) {}

        @Override
        public void inject(Object instance) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            SharedPreferences.Editor editor = AppComponent.this.sharedPreferencesEditorProvider.get();
            activity.preferences = AppComponent.this.sharedPreferencesProvider.get();
            activity.appConfig = AppComponent.this.settingsManagerProvider.get();
            activity.settingsHelper = AppComponent.this.tokenManagerProvider.get();
            activity.adState = AppComponent.this.authManagerProvider.get();
            activity.repository = AppComponent.this.mediaRepositoryProvider.get();
        }
    }

    /**
     * Creates the injector for AnimeDetailsActivity after the usual cast and null check.
     */
    public final class AnimeDetailsActivityInjectorFactory implements AndroidInjector.Factory {
        public AnimeDetailsActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) instance;
            Objects.requireNonNull(activity);
            return new AnimeDetailsActivityInjector(activity);
        }
    }

    /**
     * Injects UpcomingTitlesActivity. Its repository field receives the settings manager, and
     * androidInjector receives a dispatcher rebuilt on each injection.
     */
    public final class UpcomingTitlesActivityInjector implements AndroidInjector {
        public UpcomingTitlesActivityInjector(UpcomingTitlesActivity activity) {}

        @Override
        public void inject(Object instance) {
            UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.repository = AppComponent.this.settingsManagerProvider.get();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for UpcomingTitlesActivity after the usual cast and null check.
     */
    public final class UpcomingTitlesActivityInjectorFactory implements AndroidInjector.Factory {
        public UpcomingTitlesActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            UpcomingTitlesActivity activity = (UpcomingTitlesActivity) instance;
            Objects.requireNonNull(activity);
            return new UpcomingTitlesActivityInjector(activity);
        }
    }

    /**
     * Injects TrailerPreviewActivity with a freshly built dispatcher and the cached view-model
     * factory.
     */
    public final class TrailerPreviewActivityInjector implements AndroidInjector {
        public TrailerPreviewActivityInjector(TrailerPreviewActivity activity) {}

        @Override
        public void inject(Object instance) {
            TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for TrailerPreviewActivity after the usual cast and null check.
     */
    public final class TrailerPreviewActivityInjectorFactory implements AndroidInjector.Factory {
        public TrailerPreviewActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            TrailerPreviewActivity activity = (TrailerPreviewActivity) instance;
            Objects.requireNonNull(activity);
            return new TrailerPreviewActivityInjector(activity);
        }
    }

    /**
     * Injects RegisterActivity. It reads the editor first, then stores the token and settings
     * managers, a fresh dispatcher and the view-model factory.
     */
    public final class RegisterActivityInjector implements AndroidInjector {
        public RegisterActivityInjector(RegisterActivity activity) {}

        @Override
        public void inject(Object instance) {
            RegisterActivity activity = (RegisterActivity) instance;
            SharedPreferences.Editor editor = AppComponent.this.sharedPreferencesEditorProvider.get();
            activity.tokenManager = AppComponent.this.tokenManagerProvider.get();
            activity.settingsManager = AppComponent.this.settingsManagerProvider.get();
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for RegisterActivity after the usual cast and null check.
     */
    public final class RegisterActivityInjectorFactory implements AndroidInjector.Factory {
        public RegisterActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            RegisterActivity activity = (RegisterActivity) instance;
            Objects.requireNonNull(activity);
            return new RegisterActivityInjector(activity);
        }
    }

    /**
     * Injects LoginActivity with the same set of values as the register screen, with the
     * dispatcher built first.
     */
    public final class LoginActivityInjector implements AndroidInjector {
        public LoginActivityInjector(LoginActivity activity) {}

        @Override
        public void inject(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            activity.androidInjector = AppComponent.this.dispatchingAndroidInjector();
            SharedPreferences.Editor editor = AppComponent.this.sharedPreferencesEditorProvider.get();
            activity.tokenManager = AppComponent.this.tokenManagerProvider.get();
            activity.settingsManager = AppComponent.this.settingsManagerProvider.get();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for LoginActivity after the usual cast and null check.
     */
    public final class LoginActivityInjectorFactory implements AndroidInjector.Factory {
        public LoginActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            Objects.requireNonNull(activity);
            return new LoginActivityInjector(activity);
        }
    }

    /**
     * Injects SerieDetailsActivity. adsManager receives the token manager and localStore the auth
     * manager. The editor, a second media repository read and settingsRepository() follow the
     * field writes, and each of them creates its cached instances on first use.
     */
    public final class SerieDetailsActivityInjector implements AndroidInjector {
        public SerieDetailsActivityInjector(SerieDetailsActivity activity) {}

        @Override
        public void inject(Object instance) {
            SerieDetailsActivity activity = (SerieDetailsActivity) instance;
            activity.repository = AppComponent.this.mediaRepositoryProvider.get();
            activity.appSettings = AppComponent.this.settingsManagerProvider.get();
            activity.adsManager = AppComponent.this.tokenManagerProvider.get();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.preferences = AppComponent.this.sharedPreferencesProvider.get();
            activity.localStore = AppComponent.this.authManagerProvider.get();
            SharedPreferences.Editor editor = AppComponent.this.sharedPreferencesEditorProvider.get();
            MediaRepository mediaRepository = AppComponent.this.mediaRepositoryProvider.get();
            AppComponent.settingsRepository(AppComponent.this);
        }
    }

    /**
     * Creates the injector for SerieDetailsActivity after the usual cast and null check.
     */
    public final class SerieDetailsActivityInjectorFactory implements AndroidInjector.Factory {
        public SerieDetailsActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            SerieDetailsActivity activity = (SerieDetailsActivity) instance;
            Objects.requireNonNull(activity);
            return new SerieDetailsActivityInjector(activity);
        }
    }

    /**
     * Injects MovieDetailsActivity. appTag receives the signature, sessionTag the package name,
     * userSessionManager the auth manager and preferenceStore the token manager, while the four
     * embed strings are read into locals.
     */
    public final class MovieDetailsActivityInjector implements AndroidInjector {
        public MovieDetailsActivityInjector(MovieDetailsActivity activity) {}

        @Override
        public void inject(Object instance) {
            MovieDetailsActivity activity = (MovieDetailsActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.prefs = AppComponent.this.sharedPreferencesProvider.get();
            activity.prefsEditor = AppComponent.this.sharedPreferencesEditorProvider.get();
            activity.appConfig = AppComponent.this.settingsManagerProvider.get();
            AppComponent.settingsRepository(AppComponent.this);
            activity.mediaRepository = AppComponent.this.mediaRepositoryProvider.get();
            activity.appTag = AppComponent.this.appSignatureProvider.get();
            activity.sessionTag = AppComponent.this.appPackageNameProvider.get();
            activity.userSessionManager = AppComponent.this.authManagerProvider.get();
            String embedKey = AppComponent.this.embedKeyProvider.get();
            String embedSecret = AppComponent.this.embedSecretProvider.get();
            String embedUrl = AppComponent.this.embedUrlProvider.get();
            String embedReferer = AppComponent.this.embedRefererProvider.get();
            activity.preferenceStore = AppComponent.this.tokenManagerProvider.get();
        }
    }

    /**
     * Creates the injector for MovieDetailsActivity after the usual cast and null check.
     */
    public final class MovieDetailsActivityInjectorFactory implements AndroidInjector.Factory {
        public MovieDetailsActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            MovieDetailsActivity activity = (MovieDetailsActivity) instance;
            Objects.requireNonNull(activity);
            return new MovieDetailsActivityInjector(activity);
        }
    }

    /**
     * Injects EditProfileActivity with the view-model factory and, in userSession, the settings
     * manager.
     */
    public final class EditProfileActivityInjector implements AndroidInjector {
        public EditProfileActivityInjector(EditProfileActivity activity) {}

        @Override
        public void inject(Object instance) {
            EditProfileActivity activity = (EditProfileActivity) instance;
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            activity.userSession = AppComponent.this.settingsManagerProvider.get();
        }
    }

    /**
     * Creates the injector for EditProfileActivity after the usual cast and null check.
     */
    public final class EditProfileActivityInjectorFactory implements AndroidInjector.Factory {
        public EditProfileActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditProfileActivity activity = (EditProfileActivity) instance;
            Objects.requireNonNull(activity);
            return new EditProfileActivityInjector(activity);
        }
    }

    /**
     * Sets only viewModelFactory on PaymentDetails.
     */
    public final class PaymentDetailsInjector implements AndroidInjector {
        public PaymentDetailsInjector(PaymentDetails details) {}

        @Override
        public void inject(Object instance) {
            ((PaymentDetails) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for PaymentDetails after the usual cast and null check.
     */
    public final class PaymentDetailsInjectorFactory implements AndroidInjector.Factory {
        public PaymentDetailsInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            PaymentDetails details = (PaymentDetails) instance;
            Objects.requireNonNull(details);
            return new PaymentDetailsInjector(details);
        }
    }

    /**
     * Sets only viewModelFactory on DownloadList.
     */
    public final class DownloadListInjector implements AndroidInjector {
        public DownloadListInjector(DownloadList list) {}

        @Override
        public void inject(Object instance) {
            ((DownloadList) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for DownloadList after the usual cast and null check.
     */
    public final class DownloadListInjectorFactory implements AndroidInjector.Factory {
        public DownloadListInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            DownloadList list = (DownloadList) instance;
            Objects.requireNonNull(list);
            return new DownloadListInjector(list);
        }
    }

    /**
     * Injects the NotificationManager class imported from the app's notifications package, not the
     * platform's android.app.NotificationManager. It receives the media repository, the settings
     * manager and the anime repository.
     */
    public final class NotificationManagerInjector implements AndroidInjector {
        public NotificationManagerInjector(NotificationManager manager) {}

        @Override
        public void inject(Object instance) {
            NotificationManager manager = (NotificationManager) instance;
            manager.mediaRepository = AppComponent.this.mediaRepositoryProvider.get();
            manager.settingsManager = AppComponent.this.settingsManagerProvider.get();
            manager.animeRepository = AppComponent.this.animeRepositoryProvider.get();
        }
    }

    /**
     * Creates the injector for that NotificationManager after the usual cast and null check.
     */
    public final class NotificationManagerInjectorFactory implements AndroidInjector.Factory {
        public NotificationManagerInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            NotificationManager manager = (NotificationManager) instance;
            Objects.requireNonNull(manager);
            return new NotificationManagerInjector(manager);
        }
    }

    /**
     * Injects one of the payment screens with the settings manager and the view-model factory. The
     * other two payment injectors below set the same two fields.
     */
    public final class PaymentStripeInjector implements AndroidInjector {
        public PaymentStripeInjector(PaymentStripe stripe) {}

        @Override
        public void inject(Object instance) {
            PaymentStripe stripe = (PaymentStripe) instance;
            stripe.settingsManager = AppComponent.this.settingsManagerProvider.get();
            stripe.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for this payment screen after the usual cast and null check.
     */
    public final class PaymentStripeInjectorFactory implements AndroidInjector.Factory {
        public PaymentStripeInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            PaymentStripe stripe = (PaymentStripe) instance;
            Objects.requireNonNull(stripe);
            return new PaymentStripeInjector(stripe);
        }
    }

    /**
     * Injects the second payment-method screen with the settings manager and the view-model
     * factory.
     */
    public final class PaymentPaypalInjector implements AndroidInjector {
        public PaymentPaypalInjector(PaymentPaypal paypal) {}

        @Override
        public void inject(Object instance) {
            PaymentPaypal paypal = (PaymentPaypal) instance;
            paypal.settingsManager = AppComponent.this.settingsManagerProvider.get();
            paypal.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for the second payment-method screen after the usual cast and null
     * check.
     */
    public final class PaymentPaypalInjectorFactory implements AndroidInjector.Factory {
        public PaymentPaypalInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            PaymentPaypal paypal = (PaymentPaypal) instance;
            Objects.requireNonNull(paypal);
            return new PaymentPaypalInjector(paypal);
        }
    }

    /**
     * Injects Payment with the settings manager and the view-model factory.
     */
    public final class PaymentInjector implements AndroidInjector {
        public PaymentInjector(Payment payment) {}

        @Override
        public void inject(Object instance) {
            Payment payment = (Payment) instance;
            payment.settingsManager = AppComponent.this.settingsManagerProvider.get();
            payment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for Payment after the usual cast and null check.
     */
    public final class PaymentInjectorFactory implements AndroidInjector.Factory {
        public PaymentInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            Payment payment = (Payment) instance;
            Objects.requireNonNull(payment);
            return new PaymentInjector(payment);
        }
    }

    /**
     * Injects BaseActivity, the first key in the dispatcher map. consentInfo receives the token
     * manager, appInitializer the auth manager and configProvider the settings manager. The ads
     * and status managers are read into locals, so they are created on first use.
     */
    public final class BaseActivityInjector implements AndroidInjector {
        public BaseActivityInjector(BaseActivity activity) {}

        @Override
        public void inject(Object instance) {
            BaseActivity activity = (BaseActivity) instance;
            activity.consentInfo = AppComponent.this.tokenManagerProvider.get();
            activity.appInitializer = AppComponent.this.authManagerProvider.get();
            activity.configProvider = AppComponent.this.settingsManagerProvider.get();
            AdsManager adsManager = AppComponent.this.adsManagerProvider.get();
            StatusManager statusManager = AppComponent.this.statusManagerProvider.get();
            activity.prefs = AppComponent.this.sharedPreferencesProvider.get();
            activity.prefsEditor = AppComponent.this.sharedPreferencesEditorProvider.get();
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }
    }

    /**
     * Creates the injector for BaseActivity. Like every named factory here, it checks the
     * argument's type and then its nullness before building the injector.
     */
    public final class BaseActivityInjectorFactory implements AndroidInjector.Factory {
        public BaseActivityInjectorFactory(BaseActivityInjectorFactoryProvider ignored) {}

        @Override
        public AndroidInjector create(Object instance) {
            BaseActivity activity = (BaseActivity) instance;
            Objects.requireNonNull(activity);
            return new BaseActivityInjector(activity);
        }
    }
}
