/*
 * Concrete binding for the title detail layout, the largest here. Twenty-seven child views and the
 * root are found by id into a 28-slot array. Each slot is cast to its view type, including the
 * RecyclerView, the NestedScrollView and the banner types, and passed positionally to
 * BaseMovieDetailBinding. The root is then tagged with this binding. The dirty flag follows the
 * same lock-guarded pattern: it is set to 0x1L in the constructor, cleared by h and tested by j,
 * and p reports no change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class MovieDetailBindingImpl extends BaseMovieDetailBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // myCoordinatorLayout takes slot 1, directly after the root in slot 0; the remaining ids
        // run up to slot 27.
        sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
        sViewsWithIds.put(R.id.image_movie_poster, 2);
        sViewsWithIds.put(R.id.item_detail_container, 3);
        sViewsWithIds.put(R.id.resumeLinear, 4);
        sViewsWithIds.put(R.id.epResumeTitle, 5);
        sViewsWithIds.put(R.id.timeRemaning, 6);
        sViewsWithIds.put(R.id.resumePlayProgress, 7);
        sViewsWithIds.put(R.id.resume_progress_bar, 8);
        sViewsWithIds.put(R.id.movie_premuim, 9);
        sViewsWithIds.put(R.id.text_movie_title, 10);
        sViewsWithIds.put(R.id.view_movie_views, 11);
        sViewsWithIds.put(R.id.mgenres, 12);
        sViewsWithIds.put(R.id.text_overview_label, 13);
        sViewsWithIds.put(R.id.favoriteIcon, 14);
        sViewsWithIds.put(R.id.PlayButtonIcon, 15);
        sViewsWithIds.put(R.id.shareIcon, 16);
        sViewsWithIds.put(R.id.rv_mylike, 17);
        sViewsWithIds.put(R.id.related_not_found, 18);
        sViewsWithIds.put(R.id.backbutton, 19);
        sViewsWithIds.put(R.id.report, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.ad_view_container, 22);
        sViewsWithIds.put(R.id.banner_container, 23);
        sViewsWithIds.put(R.id.startAppBanner, 24);
        sViewsWithIds.put(R.id.unity_banner_view_container, 25);
        sViewsWithIds.put(R.id.appodealBannerView, 26);
        // 27 ids plus the root slot give the count of 28 passed below, one for each view parameter
        // of BaseMovieDetailBinding.
        sViewsWithIds.put(R.id.bottom_sheet, 27);
    }

    public MovieDetailBindingImpl(e.l.e_2 bindingComponent, View root) {
        // views by index: 0 is the root, the others as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 28, sViewsWithIds));
    }
    private MovieDetailBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Each cast matches the type of the base parameter in that position: slot 15
        // (PlayButtonIcon) goes first as an ImageView, slot 26 (appodealBannerView) third as a
        // BannerView, and slot 0 seventh as the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (com.appodeal.ads.BannerView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.startapp.sdk.ads.banner.Banner) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            );
        // rootLayout holds bindings[0], so this clears the root's plain tag before the binding is
        // stored on it under R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only bit 0 is set after construction, so j returns true until h clears it.
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized(this) {
            // Zeroing the whole long clears every pending bit at once.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is no observed field to report on.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
