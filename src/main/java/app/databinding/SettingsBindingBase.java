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

/**
 * Base for the settings screen binding. The constructor fixes a long positional order that a
 * subclass must follow exactly.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout accLl;

    @NonNull
    public final LinearLayout appbarLayout;

    @NonNull
    public final TextView appbarLayout1;

    @NonNull
    public final Button btnEditProfile;

    @NonNull
    public final TextView cardEmail;

    @NonNull
    public final SwitchCompat downloadOnWifiSwitch;

    @NonNull
    public final Button editProfileLayout;

    @NonNull
    public final Button editProfileLayoutAddProfile;

    @NonNull
    public final Button editProfileTV2LoginB;

    @NonNull
    public final TextView editProfileTV3LoginEmail;

    @NonNull
    public final Button logoutLayout;

    @NonNull
    public final LinearLayout myAccountLayout;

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

    @NonNull
    public final ImageButton openMenu3;

    @NonNull
    public final TextView redeemGiftCard;

    @NonNull
    public final LinearLayout settingsAbout;

    @NonNull
    public final LinearLayout settingsAccount;

    @NonNull
    public final RecyclerView settingsDeviceList;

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

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final FrameLayout flSettingsAd;

    @NonNull
    public final SwitchCompat switchCompat3;

    /**
     * Parameters appBar, imageView and guideline6..guideline11 are accepted but not stored. They
     * keep their positions, so removing one shifts every later argument.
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
        // The local field count is forwarded to the framework unchanged.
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
        // flSettingsAd and switchCompat3 come last in the parameter list, after the guidelines,
        // even though they are stored in sequence here.
        this.flSettingsAd = flSettingsAd;
        this.switchCompat3 = switchCompat3;
    }
}
