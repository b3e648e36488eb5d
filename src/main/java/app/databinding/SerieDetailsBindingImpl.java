/*
 * Concrete binding for the series details layout. viewIds ties 48 view ids to slots 1 to 48, and
 * the public constructor hands the ViewDataBinding.n array to the private one. That constructor
 * casts all 49 slots, root included, into SerieDetailsBindingBase in its parameter order rather
 * than slot order. It then clears the root's plain tag, stores itself under R.id.dataBinding and
 * sets the dirty flag, which j() reports and h() clears under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.velrenor.R;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;

public class SerieDetailsBindingImpl extends SerieDetailsBindingBase {

    /**
     * Each slot number appears once here. The private constructor reads each index from 0 to 48
     * exactly once, with 0 being the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.backbutton, 3);
        viewIds.put(R.id.serie_name, 4);
        // Slot 5 is cast to CoordinatorLayout and passed as serieCoordinator.
        viewIds.put(R.id.serieCoordinator, 5);
        viewIds.put(R.id.image_movie_poster, 6);
        viewIds.put(R.id.scrollView, 7);
        viewIds.put(R.id.topResume, 8);
        viewIds.put(R.id.resumePlay, 9);
        viewIds.put(R.id.resumePlayTitle, 10);
        viewIds.put(R.id.timeRemaning, 11);
        viewIds.put(R.id.linear_resume_progress_bar, 12);
        viewIds.put(R.id.resume_progress_bar, 13);
        viewIds.put(R.id.serieTitle, 14);
        viewIds.put(R.id.mrelease, 15);
        viewIds.put(R.id.rating_bar, 16);
        viewIds.put(R.id.view_movie_rating, 17);
        viewIds.put(R.id.view_movie_views, 18);
        viewIds.put(R.id.mseason, 19);
        viewIds.put(R.id.mgenres, 20);
        viewIds.put(R.id.serieOverview, 21);
        viewIds.put(R.id.RecycleViewTrailerLayout, 22);
        viewIds.put(R.id.ButtonPlayTrailer, 23);
        // Slots 24 to 33 hold the native ad views. In the argument list they appear as 32, 33, 26,
        // 24, 25, 30, 31, 28, 27, while slot 29 is passed earlier as adChoicesContainer.
        viewIds.put(R.id.nativeAdLayout, 24);
        viewIds.put(R.id.nativeAdLayout2, 25);
        viewIds.put(R.id.native_ad_icon, 26);
        viewIds.put(R.id.native_ad_title, 27);
        viewIds.put(R.id.native_ad_sponsored_label, 28);
        viewIds.put(R.id.ad_choices_container, 29);
        viewIds.put(R.id.native_ad_media, 30);
        viewIds.put(R.id.native_ad_social_context, 31);
        viewIds.put(R.id.native_ad_body, 32);
        viewIds.put(R.id.native_ad_call_to_action, 33);
        viewIds.put(R.id.fl_adplaceholder, 34);
        viewIds.put(R.id.favoriteIcon, 35);
        viewIds.put(R.id.report, 36);
        viewIds.put(R.id.shareIcon, 37);
        viewIds.put(R.id.recycler_view_cast_movie_detail, 38);
        viewIds.put(R.id.planets_spinner, 39);
        viewIds.put(R.id.recycler_view_episodes, 40);
        viewIds.put(R.id.rv_mylike, 41);
        viewIds.put(R.id.related_not_found, 42);
        viewIds.put(R.id.progress_bar, 43);
        // Slots 44 to 48 are cast to FrameLayout, LinearLayout, RelativeLayout, Banner and
        // BannerView, in that order.
        viewIds.put(R.id.ad_view_container, 44);
        viewIds.put(R.id.banner_container, 45);
        viewIds.put(R.id.unity_banner_view_container, 46);
        viewIds.put(R.id.startAppBanner, 47);
        viewIds.put(R.id.appodealBannerView, 48);
    }
    /**
     * Replaced by 1 before the constructor returns. j() then reports true until h() sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public SerieDetailsBindingImpl(e.l.e_2 bindingComponent, View root) {
        // 49 is the 48 viewIds slots plus slot 0 for the ConstraintLayout root.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 49, viewIds));
    }

    private SerieDetailsBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow SerieDetailsBindingBase's parameter order. The first is slot 23
        // (R.id.ButtonPlayTrailer) as a Button, and slot 0 comes ninth as the ConstraintLayout
        // root. Many consecutive arguments are TextView or LinearLayout, so a misplaced index
        // still compiles.
        super(bindingComponent, root, 0

                , (Button) bindings[23]

                , (LinearLayout) bindings[22]

                , (LinearLayout) bindings[29]

                , (FrameLayout) bindings[44]

                , (AppBarLayout) bindings[1]

                , (BannerView) bindings[48]

                , (ImageView) bindings[3]

                , (LinearLayout) bindings[45]

                , (ConstraintLayout) bindings[0]

                , (ImageView) bindings[35]

                , (FrameLayout) bindings[34]

                , (ImageView) bindings[6]

                , (LinearLayout) bindings[12]

                , (TextView) bindings[20]

                , (TextView) bindings[15]

                , (TextView) bindings[19]

                , (TextView) bindings[32]

                , (Button) bindings[33]

                , (MediaView) bindings[26]

                , (NativeAdLayout) bindings[24]

                , (LinearLayout) bindings[25]

                , (MediaView) bindings[30]

                , (TextView) bindings[31]

                , (TextView) bindings[28]

                , (TextView) bindings[27]

                , (SmartMaterialSpinner) bindings[39]

                , (ProgressBar) bindings[43]

                , (RatingBar) bindings[16]

                , (RecyclerView) bindings[38]

                , (RecyclerView) bindings[40]

                , (LinearLayout) bindings[42]

                , (ImageView) bindings[36]

                , (LinearLayout) bindings[9]

                , (TextView) bindings[10]

                , (ProgressBar) bindings[13]

                , (RecyclerView) bindings[41]

                , (NestedScrollView) bindings[7]

                , (CoordinatorLayout) bindings[5]

                , (TextView) bindings[4]

                , (TextView) bindings[21]

                , (TextView) bindings[14]

                , (ImageView) bindings[37]

                , (Banner) bindings[47]

                , (TextView) bindings[11]

                , (Toolbar) bindings[2]

                , (LinearLayout) bindings[8]

                , (RelativeLayout) bindings[46]

                , (TextView) bindings[17]

                , (TextView) bindings[18]
        );
        // rootLayout was assigned by the parent constructor from slot 0. This clears its plain
        // tag; keyed tags such as R.id.dataBinding are separate.
        this.rootLayout.setTag(null);
        // After this, getTag(R.id.dataBinding) on the root returns this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Written under the lock that j() and h() also take, so their reads and writes of
                // the flag do not interleave.
                mDirtyFlags = 1;
        }
        s();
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
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
