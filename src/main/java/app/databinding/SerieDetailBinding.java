/*
 * Binds the series detail screen layout, mapping 48 view ids to fixed slots of one array and
 * passing every slot to the superclass. The static id table is read once per construction: the
 * public constructor gathers the views with it, and the private one casts each slot to its view
 * type. It then clears the root layout's tag, attaches the binding to the root view and marks it
 * dirty. h() clears the flag and hasPendingBindings() reads it; both take the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class SerieDetailBinding extends HomeScreenBinding2 {

    /**
     * Overwritten to 1 in the constructor; after that only 1 (pending) or 0 (cleared by h())
     * occurs.
     */
    public long dirtyFlags = -1;

    /**
     * Shared by every instance and filled once, when the class loads. It maps each view id to a
     * slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 48 are each used by one id; no id maps to slot 0. A new view needs an unused
        // slot and a matching argument in the super call.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.serie_name, 4);
        sViewsWithIds.put(R.id.serieCoordinator, 5);
        sViewsWithIds.put(R.id.image_movie_poster, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.topResume, 8);
        sViewsWithIds.put(R.id.resumePlay, 9);
        sViewsWithIds.put(R.id.resumePlayTitle, 10);
        sViewsWithIds.put(R.id.timeRemaning, 11);
        sViewsWithIds.put(R.id.linear_resume_progress_bar, 12);
        sViewsWithIds.put(R.id.resume_progress_bar, 13);
        sViewsWithIds.put(R.id.serieTitle, 14);
        sViewsWithIds.put(R.id.mrelease, 15);
        sViewsWithIds.put(R.id.rating_bar, 16);
        sViewsWithIds.put(R.id.view_movie_rating, 17);
        sViewsWithIds.put(R.id.view_movie_views, 18);
        sViewsWithIds.put(R.id.mseason, 19);
        sViewsWithIds.put(R.id.mgenres, 20);
        sViewsWithIds.put(R.id.serieOverview, 21);
        sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 22);
        sViewsWithIds.put(R.id.ButtonPlayTrailer, 23);
        sViewsWithIds.put(R.id.nativeAdLayout, 24);
        sViewsWithIds.put(R.id.nativeAdLayout2, 25);
        sViewsWithIds.put(R.id.native_ad_icon, 26);
        sViewsWithIds.put(R.id.native_ad_title, 27);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 28);
        sViewsWithIds.put(R.id.ad_choices_container, 29);
        sViewsWithIds.put(R.id.native_ad_media, 30);
        sViewsWithIds.put(R.id.native_ad_social_context, 31);
        sViewsWithIds.put(R.id.native_ad_body, 32);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 33);
        sViewsWithIds.put(R.id.fl_adplaceholder, 34);
        sViewsWithIds.put(R.id.favoriteIcon, 35);
        sViewsWithIds.put(R.id.report, 36);
        sViewsWithIds.put(R.id.shareIcon, 37);
        sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 38);
        sViewsWithIds.put(R.id.planets_spinner, 39);
        sViewsWithIds.put(R.id.recycler_view_episodes, 40);
        sViewsWithIds.put(R.id.rv_mylike, 41);
        sViewsWithIds.put(R.id.related_not_found, 42);
        sViewsWithIds.put(R.id.progress_bar, 43);
        sViewsWithIds.put(R.id.ad_view_container, 44);
        sViewsWithIds.put(R.id.banner_container, 45);
        sViewsWithIds.put(R.id.unity_banner_view_container, 46);
        sViewsWithIds.put(R.id.startAppBanner, 47);
        sViewsWithIds.put(R.id.appodealBannerView, 48);
    }

    public SerieDetailBinding(e.l.e_2 bindingComponent, View root) {
        // The count 49 is one more than the largest slot in the table, 48, so slots 0 to 48 are
        // read below.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 49, sViewsWithIds));
    }

    // The views are mapped once and handed over to the super constructor.
    private SerieDetailBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position, so their order must follow the superclass
        // constructor's parameters, not the slot numbers. For example, slot 23 goes first as the
        // Button and slot 22 second as a LinearLayout. Slot 0, which has no id in the table, is
        // passed as the ConstraintLayout. A slot holding a view of another type makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.FrameLayout) bindings[44]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.appodeal.ads.BannerView) bindings[48]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[32]
                , (android.widget.Button) bindings[33]
                , (com.facebook.ads.MediaView) bindings[26]
                , (com.facebook.ads.NativeAdLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (com.facebook.ads.MediaView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[39]
                , (android.widget.ProgressBar) bindings[43]
                , (android.widget.RatingBar) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (TextView) bindings[21]
                , (TextView) bindings[14]
                , (ImageView) bindings[37]
                , (com.startapp.sdk.ads.banner.Banner) bindings[47]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[46]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
        );
        // The rootLayout field is set by the superclass, so its tag is cleared only after the
        // super call returns.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the view carries a
        // reference back to it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 inside the lock before s() is called, so hasPendingBindings() already
            // returns true during that call.
            this.dirtyFlags = 1L;
        }
        this.s();
    }

    @Override
    public void h() {
        synchronized (this) {
            // Taken under the same monitor as hasPendingBindings(), so a reader never sees a
            // half-updated long value.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after construction and false once h() has set the flags to 0.
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is ignored and no rebind is requested.
        return false;
    }
}
