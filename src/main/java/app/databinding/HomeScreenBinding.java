/*
 * Binds the home screen layout the same way as the smaller concrete bindings, at a larger scale:
 * the static table gives 81 view ids the slots 1 to 81, the public constructor asks
 * ViewDataBinding.n for an array of 82 slots, and the private constructor casts every slot, each
 * exactly once, into the superclass constructor's 82 view parameters. Slot 0, which no id maps to,
 * is the only one cast to DrawerLayout. The binding is then registered on the root view, its flags
 * set to 1 and s() called; h() clears the flags, j() tests them, and p() accepts no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class HomeScreenBinding extends MainLayoutBinding  {

    /**
     * Maps each of 81 view resource ids to its slot, 1 through 81; the static block fills it once,
     * before any instance is built.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Initialized to all bits set, but that runs after the superclass constructor and is
     * overwritten with 0x1L in the constructor body.
     */
    public long dirtyFlags = -1L;
    static {
        // Slot 1 is cast to RelativeLayout and passed eleventh; slot 0, the root, has no entry
        // here.
        VIEW_ID_MAP.put(R.id.constraintLayout, 1);
        VIEW_ID_MAP.put(R.id.appbar, 2);
        // Slots 3 to 7 are cast to Toolbar, ImageView, CoordinatorLayout, SwipeRefreshLayout and
        // NestedScrollView, in that order.
        VIEW_ID_MAP.put(R.id.toolbar, 3);
        VIEW_ID_MAP.put(R.id.logo_image_top, 4);
        VIEW_ID_MAP.put(R.id.main_content, 5);
        VIEW_ID_MAP.put(R.id.swipe_container, 6);
        VIEW_ID_MAP.put(R.id.scrollView, 7);
        // Slot 8 is a RecyclerView and slot 9 a CircleIndicator2 from the me.relex.circleindicator
        // library.
        VIEW_ID_MAP.put(R.id.rv_featured, 8);
        VIEW_ID_MAP.put(R.id.indicator, 9);
        VIEW_ID_MAP.put(R.id.customBanner, 10);
        // Slots 11 to 14 are cast to LinearLayout, ImageView, TextView and RecyclerView; slots 22
        // to 25 repeat that pattern.
        VIEW_ID_MAP.put(R.id.linear_pinned, 11);
        VIEW_ID_MAP.put(R.id.linear_pinned_image, 12);
        VIEW_ID_MAP.put(R.id.pinned, 13);
        VIEW_ID_MAP.put(R.id.rv_pinned, 14);
        // Slots 15 to 18 are cast to LinearLayout, ImageView, ImageView and RecyclerView.
        VIEW_ID_MAP.put(R.id.linear_watch, 15);
        VIEW_ID_MAP.put(R.id.linear_watch_image, 16);
        VIEW_ID_MAP.put(R.id.clearHistory, 17);
        VIEW_ID_MAP.put(R.id.rv_countinue_watching, 18);
        VIEW_ID_MAP.put(R.id.linear_upcoming, 19);
        VIEW_ID_MAP.put(R.id.upcoming_pinned_image, 20);
        VIEW_ID_MAP.put(R.id.rv_upcoming, 21);
        VIEW_ID_MAP.put(R.id.linear_download, 22);
        VIEW_ID_MAP.put(R.id.download_pinned_image, 23);
        VIEW_ID_MAP.put(R.id.downloads, 24);
        VIEW_ID_MAP.put(R.id.rv_download, 25);
        VIEW_ID_MAP.put(R.id.linear_latest_channels, 26);
        VIEW_ID_MAP.put(R.id.linear_latest_channels_image, 27);
        VIEW_ID_MAP.put(R.id.sreaming_all, 28);
        VIEW_ID_MAP.put(R.id.rv_latest_streaming, 29);
        // From slot 30 to 47 an ImageView is followed by a RecyclerView, except 34 to 41, where a
        // LinearLayout and two ImageViews come before each RecyclerView.
        VIEW_ID_MAP.put(R.id.top20_all, 30);
        VIEW_ID_MAP.put(R.id.rv_tv_movies, 31);
        VIEW_ID_MAP.put(R.id.new_releases_all, 32);
        VIEW_ID_MAP.put(R.id.rv_latest, 33);
        VIEW_ID_MAP.put(R.id.linear_episodes_channels, 34);
        VIEW_ID_MAP.put(R.id.linear_latest_episodes_image, 35);
        VIEW_ID_MAP.put(R.id.episodes_all, 36);
        VIEW_ID_MAP.put(R.id.rv_episodes_latest, 37);
        VIEW_ID_MAP.put(R.id.linear_episodes_animes, 38);
        VIEW_ID_MAP.put(R.id.linear_latest_episodes_image__animes, 39);
        VIEW_ID_MAP.put(R.id.animes_episodes_all, 40);
        VIEW_ID_MAP.put(R.id.rv_episodes_latest_animes, 41);
        VIEW_ID_MAP.put(R.id.recommended_all, 42);
        VIEW_ID_MAP.put(R.id.rv_recommended, 43);
        VIEW_ID_MAP.put(R.id.trending_all, 44);
        VIEW_ID_MAP.put(R.id.rv_trending, 45);
        VIEW_ID_MAP.put(R.id.choosed_all, 46);
        VIEW_ID_MAP.put(R.id.choosed, 47);
        // Slots 48 to 59 hold the only casts to com.facebook.ads types: slot 51 to NativeAdLayout,
        // slots 52 and 56 to MediaView.
        VIEW_ID_MAP.put(R.id.image_ads, 48);
        VIEW_ID_MAP.put(R.id.view_ad_text, 49);
        VIEW_ID_MAP.put(R.id.fl_adplaceholder, 50);
        VIEW_ID_MAP.put(R.id.nativeAdLayout, 51);
        VIEW_ID_MAP.put(R.id.native_ad_icon, 52);
        VIEW_ID_MAP.put(R.id.native_ad_title, 53);
        VIEW_ID_MAP.put(R.id.native_ad_sponsored_label, 54);
        VIEW_ID_MAP.put(R.id.ad_choices_container, 55);
        VIEW_ID_MAP.put(R.id.native_ad_media, 56);
        VIEW_ID_MAP.put(R.id.native_ad_social_context, 57);
        VIEW_ID_MAP.put(R.id.native_ad_body, 58);
        VIEW_ID_MAP.put(R.id.native_ad_call_to_action, 59);
        // Slots 60 to 70 again pair ImageViews with RecyclerViews, with slot 66 a LinearLayout
        // between 65 and 67.
        VIEW_ID_MAP.put(R.id.popular_series_all, 60);
        VIEW_ID_MAP.put(R.id.rv_series_popular, 61);
        VIEW_ID_MAP.put(R.id.latest_series_all, 62);
        VIEW_ID_MAP.put(R.id.rv_series_recents, 63);
        VIEW_ID_MAP.put(R.id.this_week_all, 64);
        VIEW_ID_MAP.put(R.id.rv_newthisweek, 65);
        VIEW_ID_MAP.put(R.id.rv_animes_linear, 66);
        VIEW_ID_MAP.put(R.id.animes_all, 67);
        VIEW_ID_MAP.put(R.id.rv_animes, 68);
        VIEW_ID_MAP.put(R.id.most_popular_all, 69);
        VIEW_ID_MAP.put(R.id.rv_popular, 70);
        // Slots 71 to 81 are cast to FrameLayout, ProgressBar, FrameLayout, ImageView, TextView,
        // Button, ImageView, FrameLayout, RecyclerView, ImageView and NavigationView.
        VIEW_ID_MAP.put(R.id.bottom_sheet, 71);
        VIEW_ID_MAP.put(R.id.progress_bar, 72);
        VIEW_ID_MAP.put(R.id.view_mantenance_mode, 73);
        VIEW_ID_MAP.put(R.id.movie_image, 74);
        VIEW_ID_MAP.put(R.id.mantenance_mode_message, 75);
        VIEW_ID_MAP.put(R.id.restartApp, 76);
        VIEW_ID_MAP.put(R.id.close_status, 77);
        VIEW_ID_MAP.put(R.id.view_plans, 78);
        VIEW_ID_MAP.put(R.id.recycler_view_plans, 79);
        VIEW_ID_MAP.put(R.id.close_plans, 80);
        VIEW_ID_MAP.put(R.id.nav_view, 81);
    }

    public HomeScreenBinding(e.l.e_2 bindingComponent, View root) {
        // 82 is slot 81 plus one, so every index from 0 to 81 exists in the returned array.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 82, VIEW_ID_MAP));
    }

    // Views are mapped first so they can be handed to the superclass constructor.
    private HomeScreenBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The 82 arguments follow the superclass parameter order, not slot order, and nineteen of
        // them are RecyclerViews. Adding a view takes a new map entry, a larger slot count and an
        // argument in the matching position; a view of the wrong class makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[40]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[71]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.ImageView) bindings[77]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.FrameLayout) bindings[50]
                , (android.widget.ImageView) bindings[48]
                , (me.relex.circleindicator.CircleIndicator2) bindings[9]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (android.widget.TextView) bindings[75]
                , (android.widget.ImageView) bindings[69]
                , (android.widget.ImageView) bindings[74]
                , (android.widget.TextView) bindings[58]
                , (android.widget.Button) bindings[59]
                , (com.facebook.ads.MediaView) bindings[52]
                , (com.facebook.ads.NativeAdLayout) bindings[51]
                , (com.facebook.ads.MediaView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[53]
                , (com.google.android.material.navigation.NavigationView) bindings[81]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ProgressBar) bindings[72]
                , (android.widget.ImageView) bindings[42]
                , (androidx.recyclerview.widget.RecyclerView) bindings[79]
                , (android.widget.Button) bindings[76]
                , (androidx.recyclerview.widget.RecyclerView) bindings[68]
                , (android.widget.LinearLayout) bindings[66]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[65]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[70]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (androidx.recyclerview.widget.RecyclerView) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[63]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.ImageView) bindings[28]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.ImageView) bindings[64]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[49]
                , (android.widget.FrameLayout) bindings[73]
                , (android.widget.FrameLayout) bindings[78]
        );
        // Clears the plain tag of drawerLayout; slot 0, the only DrawerLayout cast here, is passed
        // fifteenth.
        this.drawerLayout.setTag(null);
        // Registers the binding on the root view under R.id.dataBinding, so code holding that view
        // can fetch it with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Written under the instance lock that h() and j() also take, so the value is visible
            // to either on any thread.
            dirtyFlags = 0x1L;
        }
        // s() is called only after the tags are set and the flags hold 1.
        s();
    }
    @Override
    public void h() {
        synchronized(this) {
            // After this, j() returns false; nothing in this class sets a bit again after
            // construction.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean j() {
        // Right after construction the flags are 1, so this returns true; after h() they are 0 and
        // the method falls through to false.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        // Returns false whatever the arguments; the local field count passed up is 0.
        return false;
    }
}
