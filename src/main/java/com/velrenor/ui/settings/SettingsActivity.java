/*
 * Builds the settings screen: onCreate gets three view models from the activity's view model
 * store, fills switches and labels from shared preferences, and attaches a listener object, built
 * with this activity, to each row and button. The stored access token decides which account
 * buttons are visible. For a premium user whose stored expiry date is today, the subscription end
 * and expiry data are reloaded and observed. The static clearCache and deleteRecursive helpers
 * walk the cache directory tree. onDestroy drops the binding and image loader references.
 */
package com.velrenor.ui.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.databinding.SettingsBindingBase;
import app.settings.listeners.AboutDialogListener;
import app.settings.listeners.AutoplayToggleListener;
import app.settings.listeners.ClearCacheDialogListener;
import app.settings.listeners.ClearMyListDialogListener;
import app.settings.listeners.DownloadListListener;
import app.settings.listeners.ClearCacheClickListener;
import app.settings.listeners.EditProfileListener;
import app.settings.listeners.ExtensionsToggleListener;
import app.settings.listeners.FontSizePickerListener;
import app.settings.listeners.GdprDialogListener;
import app.settings.listeners.StoragePermissionClickListener;
import app.settings.listeners.HideSubtitlePanelListener;
import app.settings.listeners.LoginListener;
import app.settings.listeners.LogoutListener;
import app.settings.listeners.SubscriptionStatusObserver2;
import app.settings.listeners.PremiumStatusObserver;
import app.settings.listeners.PlansObserver;
import app.settings.listeners.PushNotificationToggleListener;
import app.settings.listeners.ShowSubtitlePanelListener;
import app.settings.listeners.StoragePickerClickListener;
import app.settings.listeners.SubscriptionEndObserver;
import app.settings.listeners.SubscriptionExpiredObserver;
import app.settings.listeners.SubtitleColorPickerListener;
import app.settings.listeners.AspectRatioDialogClickListener;
import app.settings.listeners.WifiCheckListener;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.core.ui.manager.AdsManager;
import app.util.ImageLoader;
import app.main.util.ToolbarScrollListener;
import c.a.a.b;

import com.velrenor.R;
import com.velrenor.ui.viewmodels.LoginViewModel;
import com.velrenor.ui.viewmodels.MoviesListViewModel;
import com.velrenor.ui.viewmodels.SettingsViewModel;
import com.google.android.material.snackbar.Snackbar;

import e.b.c.g_2;
import e.l.f_2;
import e.s.m0;
import e.s.p0;
import e.s.q0;
import e.s.s0;
import e.s.t0;

import java.io.File;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

/**
 * The data store fields below and viewModelFactory are read in onCreate without null checks, so
 * they must hold values by the time onCreate reads them.
 */
public class SettingsActivity extends g_2 {

    /**
     * Binding
     */
    public SettingsBindingBase binding;
    /**
     * Both are assigned in onCreate from the view model store. checkTodayRelease relies on
     * loginViewModel, so it only works after that assignment.
     */
    public LoginViewModel loginViewModel;
    public MoviesListViewModel moviesListViewModel;

    /**
     * Data Store
     */
    public AdConfig accountManager;
    /**
     * settingsStore supplies the app name for the permission message, userInfo the premium flag
     * and expiry date, and accountManager the access token that chooses which account buttons
     * show.
     */
    public AppSettings2 settingsStore;
    public AppSettings userInfo;
    public AdsManager localStore;

    /**
     * Every setting shown on this screen is read from here with a default, so a fresh install
     * shows those defaults.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public c.i.a.e_2 imageLoader;
    /**
     * Both constants are 0.
     */
    public static final int DEFAULT_INT = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * The same factory serves all three view model lookups in onCreate. It must be non-null
     * whenever a model is not already stored, because create is called on it.
     */
    public p0 viewModelFactory;

    /**
     * Deletes the contents of the app's internal cache directory. Any exception is caught and
     * logged with its message, so callers never see a failure.
     */
    public static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteRecursive(dir);
        } catch (Exception e) {
            u.a.a.a("Error Deleting : %s", e.getMessage());
        }
    }

    /**
     * Walks the tree depth first. A directory recurses into every child listed by file.list(), and
     * a plain file is deleted with the outcome logged. A null file returns true without doing
     * anything.
     */
    public static boolean deleteRecursive(File file) {
        boolean deleted = true;
        if (file != null) {
            if (file.isDirectory()) {
                for (String child : file.list()) {
                    boolean isDeleted = deleteRecursive(new File(file, child));
                    // Once deleted turns false it stays false, so a single failed child marks the
                    // whole directory as failed even if later children succeed.
                    if (!isDeleted || !deleted) {
                        deleted = false;
                    }
                }
            } else if (!file.delete()) {
                u.a.a.c("File Is not Deleted");
            } else {
                u.a.a.c("File Deleted");
            }
        }
        return deleted;
    }

    /**
     * Compares the user's stored expiry date with today's date at day precision and reloads the
     * subscription end and expiry only on a match. Parse failures are caught and logged inside, so
     * they do not reach the caller's ParseException handler.
     */
    public final void checkTodayRelease() throws ParseException {
        long time = System.currentTimeMillis();
        Date date2 = new Date(time);
        // A null or blank expiry string skips the whole check.
        if (userInfo.readUser().getExpiredIn() != null && !userInfo.readUser().getExpiredIn().trim().isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                java.util.Date date1 = sdf.parse(userInfo.readUser().getExpiredIn());
                // String.valueOf on a java.sql.Date renders yyyy-MM-dd, so parsing it with the
                // same pattern yields midnight today. An expiry string for the same day parses to
                // the same instant, and text after the date part is ignored by parse.
                java.util.Date date3 = sdf.parse(String.valueOf(date2));
                // Reload the subscription state only when the stored date is today
                if (date1.equals(date3)) {
                    loginViewModel.loadSubscriptionEnd();
                    loginViewModel.subscriptionEndData.observe(this, new SubscriptionEndObserver(this));
                    loginViewModel.loadSubscriptionExpiry();
                    loginViewModel.subscriptionExpiredData.observe(this, new SubscriptionExpiredObserver(this));
                }
            } catch (ParseException ex) {
                u.a.a.a("%s", Arrays.toString(ex.getStackTrace()));

            }
        }

    }

    @SuppressLint("SetTextI18n")
    @Override public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        binding = (SettingsBindingBase) f_2.e(this, R.layout.activity_setting);

        // Without storage read permission, an indefinite snackbar stays on the header until its
        // grant action hands off to StoragePermissionClickListener. The app name and the resource
        // string are joined with no separator.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            Snackbar snackbar = Snackbar.make(binding.headerContainer, settingsStore.getSettings().getAppName() + getString(R.string.need_storage_permission), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(snackbar.getContext().getText(R.string.grant), new StoragePermissionClickListener(this));
            snackbar.show();

        }

        // Same lookup as ViewModelProvider.get(): reuse the stored view model or create and store one
        p0 loginFactory = viewModelFactory;
        t0 loginStore = t0.of(getViewModelStore());
        String loginName = LoginViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes, for which no key could be
        // built. For the imported view model classes it is non-null.
        if (loginName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<LoginViewModel> loginClass = LoginViewModel.class;
        // For example, the key becomes
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.velrenor.ui.viewmodels.LoginViewModel".
        String loginKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + loginName;
        m0 loginModel = loginStore.a.get(loginKey);
        // A stored model of the right class is reused as is. The factory is told through onRequery
        // only if it is an s0.
        if (loginClass.isInstance(loginModel)) {
            if (loginFactory instanceof s0) {
                ((s0) loginFactory).onRequery(loginModel);
            }
        } else {
            // A q0 factory receives the key as well as the class. Any other factory is given the
            // class alone.
            loginModel = loginFactory instanceof q0 ? ((q0) loginFactory).create(loginKey, LoginViewModel.class)
                    : loginFactory.create(LoginViewModel.class);
            // put returns whatever was stored under the key, which is null or an object of another
            // class, since isInstance failed. That object gets onCleared so it is not left holding
            // resources.
            m0 oldLoginModel = loginStore.a.put(loginKey, loginModel);
            if (oldLoginModel != null) {
                oldLoginModel.onCleared();
            }
        }
        loginViewModel = (LoginViewModel) loginModel;

        // Same lookup for SettingsViewModel. It stays a local because only onCreate uses it, to
        // load settings and observe plans.
        p0 settingsFactory = viewModelFactory;
        t0 settingsStoreOfModels = t0.of(getViewModelStore());
        String settingsName = SettingsViewModel.class.getCanonicalName();
        if (settingsName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<SettingsViewModel> settingsClass = SettingsViewModel.class;
        String settingsKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + settingsName;
        m0 settingsModel = settingsStoreOfModels.a.get(settingsKey);
        if (settingsClass.isInstance(settingsModel)) {
            if (settingsFactory instanceof s0) {
                ((s0) settingsFactory).onRequery(settingsModel);
            }
        } else {
            settingsModel = settingsFactory instanceof q0 ? ((q0) settingsFactory).create(settingsKey, SettingsViewModel.class)
                    : settingsFactory.create(SettingsViewModel.class);
            m0 oldSettingsModel = settingsStoreOfModels.a.put(settingsKey, settingsModel);
            if (oldSettingsModel != null) {
                oldSettingsModel.onCleared();
            }
        }
        SettingsViewModel settingsViewModel = (SettingsViewModel) settingsModel;

        // Same lookup again for MoviesListViewModel.
        p0 moviesFactory = viewModelFactory;
        t0 moviesStore = t0.of(getViewModelStore());
        String moviesName = MoviesListViewModel.class.getCanonicalName();
        if (moviesName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MoviesListViewModel> moviesClass = MoviesListViewModel.class;
        String moviesKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + moviesName;
        m0 moviesModel = moviesStore.a.get(moviesKey);
        if (moviesClass.isInstance(moviesModel)) {
            if (moviesFactory instanceof s0) {
                ((s0) moviesFactory).onRequery(moviesModel);
            }
        } else {
            moviesModel = moviesFactory instanceof q0 ? ((q0) moviesFactory).create(moviesKey, MoviesListViewModel.class)
                    : moviesFactory.create(MoviesListViewModel.class);
            m0 oldMoviesModel = moviesStore.a.put(moviesKey, moviesModel);
            if (oldMoviesModel != null) {
                oldMoviesModel.onCleared();
            }
        }
        moviesListViewModel = (MoviesListViewModel) moviesModel;

        int flag = ImageLoader.flag;
        // Draw the system bar backgrounds with a transparent status bar
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
        ImageLoader.applyStatusBar(this, true, 0);
        ImageLoader.applyStatusBarPadding(this, binding.arrowImage);

        // Keys map to views as written: wifi_check to subtitlesSwitch, switch_push_notification to
        // autoPlaySwitch, autoplay_check to notificationSwitch. A stored false only turns the
        // switch off, and true keeps the layout's checked state. The listener is attached after
        // setChecked, so restoring the state does not fire it.
        boolean checkedCheck = preferences.getBoolean("wifi_check", true);
        if (!checkedCheck) {
            binding.subtitlesSwitch.setChecked(false);
        }
        binding.subtitlesSwitch.setOnCheckedChangeListener(new WifiCheckListener(this));

        boolean switchPushNotification = preferences.getBoolean("switch_push_notification", true);
        if (!switchPushNotification) {
            binding.autoPlaySwitch.setChecked(false);
        }
        binding.autoPlaySwitch.setOnCheckedChangeListener(new PushNotificationToggleListener(this));

        boolean checkAutoPlay = preferences.getBoolean("autoplay_check", true);
        if (!checkAutoPlay) {
            binding.notificationSwitch.setChecked(false);
        }
        binding.notificationSwitch.setOnCheckedChangeListener(new AutoplayToggleListener(this));

        // Unlike the three toggles above, enable_extentions defaults to false, so without a stored
        // value darkModeSwitch is forced off.
        boolean enable_extentions = preferences.getBoolean("enable_extentions", false);
        if (!enable_extentions) {
            binding.darkModeSwitch.setChecked(false);
        }
        binding.darkModeSwitch.setOnCheckedChangeListener(new ExtensionsToggleListener(this));

        // These three labels show the stored values, or the defaults "16f", "Transparent" and
        // "default" when none is stored. This class sets them only once, here.
        binding.subsSizeText.setText(String.format("current size : %s", preferences.getString("subs_size", "16f")));
        binding.languageContainer.setOnClickListener(new FontSizePickerListener(this));

        binding.subsBackgroundText.setText(String.format("Current color : %s", preferences.getString("subs_background", "Transparent")));
        binding.themeContainer.setOnClickListener(new SubtitleColorPickerListener(this));

        binding.aspectRatioText.setText(String.format("Current Aspect Ratio : %s", preferences.getString("player_aspect_ratio", "default")));
        binding.supportContainer.setOnClickListener(new AspectRatioDialogClickListener(this));

        binding.historyContainer.setOnClickListener(new DownloadListListener(this));
        final NestedScrollView scrollView = binding.scrollView;
        final Toolbar toolbar = binding.toolbar;

        // The listener receives both the scroll view and the toolbar and runs on every scroll
        // change in the view tree.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(scrollView, toolbar));
        // Only a premium value of exactly 1 triggers the expiry check. Its ParseException is
        // caught and printed, so onCreate continues.
        if (userInfo.readUser().getPremium() == 1) {
            try {
                checkTodayRelease();

            } catch (ParseException e) {
                e.printStackTrace();

            }
        }
        // These two calls start the login and account checks. The observers registered next handle
        // the error and login results.
        loginViewModel.checkLogin();
        loginViewModel.checkAccount();

        loginViewModel.loginErrorData.observe(this, new SubscriptionStatusObserver2(this));
        loginViewModel.loginData.observe(this, new PremiumStatusObserver(this));

        binding.menuButton.setOnClickListener(new LogoutListener(this));
        binding.accountContainer.setOnClickListener(new AboutDialogListener(this));
        // A signed-in account, meaning one with a stored access token, shows the profile and menu
        // buttons. Otherwise both are hidden, along with signInButton.
        if (accountManager.getToken().getAccessToken() != null) {
            binding.editProfileButton.setVisibility(View.VISIBLE);
            binding.menuButton.setVisibility(View.VISIBLE);
        } else {
            binding.editProfileButton.setVisibility(View.GONE);
            binding.menuButton.setVisibility(View.GONE);
            binding.signInButton.setVisibility(View.GONE);
        }

        binding.termsContainer.setOnClickListener(new GdprDialogListener(this));
        binding.downloadsContainer.setOnClickListener(new ClearCacheClickListener(this));
        binding.editProfileButton.setOnClickListener(new EditProfileListener(this));
        binding.profileContainer.setOnClickListener(new ClearCacheDialogListener(this));
        binding.privacyContainer.setOnClickListener(new ClearMyListDialogListener(this));
        binding.subscriptionContainer.setOnClickListener(new StoragePickerClickListener(this));
        // Shows the stored "cache" path, falling back to the internal cache directory's path. The
        // resource string is prepended with no separator.
        binding.cacheLocationText.setText(getString(R.string.current_localtion) + preferences.getString("cache", String.valueOf(getCacheDir())));


        settingsViewModel.loadSettings();
        binding.signInButton.setOnClickListener(new ShowSubtitlePanelListener(this));

        binding.avatarImage.setOnClickListener(new HideSubtitlePanelListener(this));
        binding.loginButton.setOnClickListener(new LoginListener(this));

        settingsViewModel.plansData.observe(this, new PlansObserver(this));

        // The opposite of the check above: this button is shown only while no access token is
        // present.
        if (accountManager.getToken().getAccessToken() == null) {
            binding.loginButton.setVisibility(View.VISIBLE);
        } else {
            binding.loginButton.setVisibility(View.GONE);
        }
        // Total size in bytes of the internal and external cache folders as computed by
        // ImageLoader.getFolderSize.
        long fileSize = ImageLoader.getFolderSize(getCacheDir()) + ImageLoader.getFolderSize(getExternalCacheDir());
        // Human readable size of both cache folders
        String readableSize;
        // A zero or negative total short-circuits to "0 Bytes", since log10 of zero is negative
        // infinity.
        if (fileSize <= 0L) {
            readableSize = "0 Bytes";
        } else {
            String[] units = {"Bytes", "KB", "MB", "GB", "TB"};
            // digitGroups is the floor of the size's log base 1024 and picks the unit, up to TB.
            // For 1,572,864 bytes it is 2.06, so 2, and 1,572,864 / 1024² gives "1.5 MB". For
            // 1,000 bytes it is 0.997, so 0, and the label stays "1,000 Bytes".
            int digitGroups = (int) (Math.log10(fileSize) / Math.log10(1024.0));
            readableSize = new DecimalFormat("#,##0.#").format(fileSize / Math.pow(1024.0, digitGroups)) + " " + units[digitGroups];
        }
        // The size sits between two resource strings, separated by single spaces.
        binding.versionText.setText(getString(R.string.sub_setting_clear_cache_start) + " " + readableSize + " " + getString(R.string.sub_setting_clear_cache_end));

    }

    /**
     * Clearing binding and imageLoader stops the destroyed activity from holding on to its views
     * through these fields.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        imageLoader = null;
        binding = null;
    }


}
