/*
 * Holds the views of a settings screen for its subclasses, gathered in one constructor in two
 * steps: views passed in, in a fixed order, fill the @NonNull fields, and then a second set is
 * looked up by id in the root. A lookup whose id the layout lacks yields null, so only the second
 * set may hold nulls without breaking an annotation. Several parts of the screen have a field in
 * each set, such as the email labels, the login buttons and the scroll views, and the code does
 * not link them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velrenor.R;

public abstract class SettingsBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout accLl;

    @NonNull
    public final LinearLayout appbarLayout;

    @NonNull
    public final TextView appbarLayout1;

    /**
     * Passed in; editProfileButton is a separate lookup at edit_profile_button.
     */
    @NonNull
    public final Button btnEditProfile;

    /**
     * Passed in; emailText is another email label found by id, and editProfileTV3LoginEmail is one
     * more passed in.
     */
    @NonNull
    public final TextView cardEmail;

    /**
     * One of four switches passed in, with switchCompat, switchCompat2 and switchCompat3; nothing
     * in this class ties any of them to a setting.
     */
    @NonNull
    public final SwitchCompat downloadOnWifiSwitch;

    @NonNull
    public final Button editProfileLayout;

    @NonNull
    public final Button editProfileLayoutAddProfile;

    /**
     * Passed in, as is settingsTV1LoginB; loginButton and signInButton are separate lookups.
     */
    @NonNull
    public final Button editProfileTV2LoginB;

    @NonNull
    public final TextView editProfileTV3LoginEmail;

    @NonNull
    public final Button logoutLayout;

    @NonNull
    public final LinearLayout myAccountLayout;

    /**
     * Passed in; avatarImage is a separate lookup at avatar_image.
     */
    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final TextView subTitleGuideLine;

    @NonNull
    public final TextView subTitleGuideLine2;

    @NonNull
    public final TextView subTitleGuideLine3;

    @NonNull
    public final TextView subTitleGuideLine4;

    @NonNull
    public final LinearLayout myListLayout;

    @NonNull
    public final LinearLayout myOptionsLayout;

    @NonNull
    public final LinearLayout myPlayLayout;

    @NonNull
    public final ImageView openMenu2;

    /**
     * An ImageButton, unlike openMenu2 before it, which is an ImageView; menuButton, found by id,
     * is a plain Button.
     */
    @NonNull
    public final ImageButton openMenu3;

    @NonNull
    public final TextView redeemGiftCard;

    @NonNull
    public final LinearLayout settingsAbout;

    @NonNull
    public final LinearLayout settingsAccount;

    /**
     * Passed in; plansRecyclerView is a separate lookup at plans_recycler_view.
     */
    @NonNull
    public final RecyclerView settingsDeviceList;

    /**
     * Passed in; scrollView is looked up separately at scroll_view, so the two fields may hold
     * different scroll views.
     */
    @NonNull
    public final NestedScrollView settingsLayout;

    @NonNull
    public final Button settingsTV1LoginB;

    @NonNull
    public final LinearLayout settingsTV2;

    @NonNull
    public final LinearLayout settingsTV3;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final SwitchCompat switchCompat2;

    /**
     * Typed with the full class name though Toolbar is imported; both name the same appcompat
     * class.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final FrameLayout flSettingsAd;

    /**
     * Passed last, after flSettingsAd, so a subclass must supply it as the final argument.
     */
    @NonNull
    public final SwitchCompat switchCompat3;

    /*
     * The views the settings screen and its listeners use, found by id in the root.
     */
    public final View headerContainer;
    public final ImageView arrowImage;
    public final NestedScrollView scrollView;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView packNameText;
    public final TextView validUntilText;
    public final TextView freeLabel;
    public final Button loginButton;
    public final Button editProfileButton;
    public final Button menuButton;
    public final Button cancelSubscriptionButton;
    public final LinearLayout upgradeLayout;
    public final RecyclerView plansRecyclerView;
    public final SwitchCompat subtitlesSwitch;
    public final SwitchCompat autoPlaySwitch;
    public final SwitchCompat notificationSwitch;
    public final SwitchCompat darkModeSwitch;
    public final Button signInButton;
    public final LinearLayout subtitlePanel;
    public final ImageView avatarImage;
    public final LinearLayout languageContainer;
    public final TextView subsSizeText;
    public final LinearLayout themeContainer;
    public final TextView subsBackgroundText;
    public final LinearLayout supportContainer;
    public final TextView aspectRatioText;
    public final LinearLayout historyContainer;
    public final LinearLayout subscriptionContainer;
    public final TextView cacheLocationText;
    public final LinearLayout downloadsContainer;
    public final TextView versionText;
    public final LinearLayout profileContainer;
    public final LinearLayout privacyContainer;
    public final LinearLayout termsContainer;
    public final LinearLayout accountContainer;

    /**
     * Views must come in exactly this order; long runs share a type, such as the Buttons from
     * editProfileLayout on and the four subTitleGuideLine TextViews, so a swapped pair compiles
     * and fills the wrong field.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout accLl
        , LinearLayout appbarLayout
        , AppBarLayout appBar
        , TextView appbarLayout1
        , Button btnEditProfile
        , TextView cardEmail
        , SwitchCompat downloadOnWifiSwitch
        , Button editProfileLayout
        , Button editProfileLayoutAddProfile
        , Button editProfileTV2LoginB
        , TextView editProfileTV3LoginEmail
        , Button logoutLayout
        , LinearLayout myAccountLayout
        , ImageView profileImage
        , ConstraintLayout profileLayout
        , TextView subTitleGuideLine
        , TextView subTitleGuideLine2
        , TextView subTitleGuideLine3
        , TextView subTitleGuideLine4
        , LinearLayout myListLayout
        , LinearLayout myOptionsLayout
        , LinearLayout myPlayLayout
        , ImageView openMenu2
        , ImageButton openMenu3
        , TextView redeemGiftCard
        , ImageView imageView
        , LinearLayout settingsAbout
        , LinearLayout settingsAccount
        , RecyclerView settingsDeviceList
        , NestedScrollView settingsLayout
        , Button settingsTV1LoginB
        , LinearLayout settingsTV2
        , LinearLayout settingsTV3
        , SwitchCompat switchCompat
        , SwitchCompat switchCompat2
        , Toolbar toolbar
        , Guideline guideline6
        , Guideline guideline7
        , Guideline guideline8
        , Guideline guideline9
        , Guideline guideline10
        , Guideline guideline11
        , FrameLayout flSettingsAd
        , SwitchCompat switchCompat3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accLl = accLl;
        this.appbarLayout = appbarLayout;
        this.appbarLayout1 = appbarLayout1;
        this.btnEditProfile = btnEditProfile;
        this.cardEmail = cardEmail;
        this.downloadOnWifiSwitch = downloadOnWifiSwitch;
        this.editProfileLayout = editProfileLayout;
        this.editProfileLayoutAddProfile = editProfileLayoutAddProfile;
        this.editProfileTV2LoginB = editProfileTV2LoginB;
        this.editProfileTV3LoginEmail = editProfileTV3LoginEmail;
        this.logoutLayout = logoutLayout;
        this.myAccountLayout = myAccountLayout;
        this.profileImage = profileImage;
        this.profileLayout = profileLayout;
        this.subTitleGuideLine = subTitleGuideLine;
        this.subTitleGuideLine2 = subTitleGuideLine2;
        this.subTitleGuideLine3 = subTitleGuideLine3;
        this.subTitleGuideLine4 = subTitleGuideLine4;
        this.myListLayout = myListLayout;
        this.myOptionsLayout = myOptionsLayout;
        this.myPlayLayout = myPlayLayout;
        this.openMenu2 = openMenu2;
        this.openMenu3 = openMenu3;
        this.redeemGiftCard = redeemGiftCard;
        this.settingsAbout = settingsAbout;
        this.settingsAccount = settingsAccount;
        this.settingsDeviceList = settingsDeviceList;
        this.settingsLayout = settingsLayout;
        this.settingsTV1LoginB = settingsTV1LoginB;
        this.settingsTV2 = settingsTV2;
        this.settingsTV3 = settingsTV3;
        this.switchCompat = switchCompat;
        this.switchCompat2 = switchCompat2;
        this.toolbar = toolbar;
        this.flSettingsAd = flSettingsAd;
        this.switchCompat3 = switchCompat3;
        // Typed as plain View, so whatever view has id header_container is accepted without a
        // cast; every later lookup is cast to its field's type and throws ClassCastException if
        // the view found is of another type.
        this.headerContainer = _root.findViewById(R.id.header_container);
        this.arrowImage = _root.findViewById(R.id.arrow_image);
        // Separate from settingsLayout; null if the root has no scroll_view.
        this.scrollView = _root.findViewById(R.id.scroll_view);
        this.nameText = _root.findViewById(R.id.name_text);
        this.emailText = _root.findViewById(R.id.email_text);
        this.packNameText = _root.findViewById(R.id.pack_name_text);
        this.validUntilText = _root.findViewById(R.id.valid_until_text);
        this.freeLabel = _root.findViewById(R.id.free_label);
        // loginButton, editProfileButton and menuButton are found by id independently of the login
        // and edit buttons passed in above.
        this.loginButton = _root.findViewById(R.id.login_button);
        this.editProfileButton = _root.findViewById(R.id.edit_profile_button);
        this.menuButton = _root.findViewById(R.id.menu_button);
        this.cancelSubscriptionButton = _root.findViewById(R.id.cancel_subscription_button);
        this.upgradeLayout = _root.findViewById(R.id.upgrade_layout);
        this.plansRecyclerView = _root.findViewById(R.id.plans_recycler_view);
        // The four switches below are looked up one by one, so a missing id leaves only that field
        // null; they are separate from the switches passed in.
        this.subtitlesSwitch = _root.findViewById(R.id.subtitles_switch);
        this.autoPlaySwitch = _root.findViewById(R.id.auto_play_switch);
        this.notificationSwitch = _root.findViewById(R.id.notification_switch);
        this.darkModeSwitch = _root.findViewById(R.id.dark_mode_switch);
        // Another button found by id, separate from loginButton and the passed-in login buttons.
        this.signInButton = _root.findViewById(R.id.sign_in_button);
        this.subtitlePanel = _root.findViewById(R.id.subtitle_panel);
        this.avatarImage = _root.findViewById(R.id.avatar_image);
        this.languageContainer = _root.findViewById(R.id.language_container);
        this.subsSizeText = _root.findViewById(R.id.subs_size_text);
        this.themeContainer = _root.findViewById(R.id.theme_container);
        this.subsBackgroundText = _root.findViewById(R.id.subs_background_text);
        this.supportContainer = _root.findViewById(R.id.support_container);
        this.aspectRatioText = _root.findViewById(R.id.aspect_ratio_text);
        this.historyContainer = _root.findViewById(R.id.history_container);
        this.subscriptionContainer = _root.findViewById(R.id.subscription_container);
        this.cacheLocationText = _root.findViewById(R.id.cache_location_text);
        this.downloadsContainer = _root.findViewById(R.id.downloads_container);
        this.versionText = _root.findViewById(R.id.version_text);
        this.profileContainer = _root.findViewById(R.id.profile_container);
        this.privacyContainer = _root.findViewById(R.id.privacy_container);
        this.termsContainer = _root.findViewById(R.id.terms_container);
        // The last lookup; by the end of the constructor every final field is assigned, possibly
        // with null for a looked-up view.
        this.accountContainer = _root.findViewById(R.id.account_container);
    }
}
