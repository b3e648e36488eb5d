/*
 * Binds the main activity layout: a static table gives eight view ids the slots 1 to 8, the public
 * constructor hands that table and a count of 9 to ViewDataBinding.n, and the private constructor
 * casts the returned array's slots to the types the superclass constructor takes. Slot 0, which no
 * id maps to, is kept as the root ConstraintLayout. Construction ends by registering the binding
 * on its root view, setting its flags to 1 and calling s().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class ActivityMainBinding extends HomeActivityBinding  {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * The -1L initializer runs only after the superclass constructor returns, and the constructor
     * body then stores 0x1L, so a built binding holds 1 until h() stores 0.
     */
    public long dirtyFlags = -1L;
    static {
        VIEW_ID_MAP.put(R.id.app_bar_layout, 1);
        VIEW_ID_MAP.put(R.id.view_pager, 2);
        VIEW_ID_MAP.put(R.id.fragment_container, 3);
        VIEW_ID_MAP.put(R.id.unity_banner_view_container, 4);
        VIEW_ID_MAP.put(R.id.banner_container, 5);
        VIEW_ID_MAP.put(R.id.ad_view_container, 6);
        VIEW_ID_MAP.put(R.id.appodealBannerView, 7);
        VIEW_ID_MAP.put(R.id.navigation, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ActivityMainBinding(e.l.e_2 bindingComponent, View root) {
        // 9 is the highest slot, 8, plus one, so indices 0 to 8 all exist in the returned array.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 9, VIEW_ID_MAP));
    }

    // Views are mapped first so they can be handed to the superclass constructor.
    private ActivityMainBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6 goes first; a
        // slot holding a view of another class makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.appodeal.ads.BannerView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public void h() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean j() {
        synchronized(this) {
            // The read takes the same lock the constructor and h() write under; right after
            // construction 1 != 0 gives true, and after h() it gives false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
