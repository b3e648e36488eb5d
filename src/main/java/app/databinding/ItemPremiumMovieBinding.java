/*
 * Binds a premium movie item layout: five view ids get slots 1 to 5, the public constructor
 * requests 6 slots, and the private constructor casts all six, each once, into the superclass
 * constructor, with slot 0, the root, passed sixth as a FrameLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class ItemPremiumMovieBinding extends MovieTrailerLayoutBinding  {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        VIEW_ID_MAP.put(R.id.item_movie_image, 1);
        VIEW_ID_MAP.put(R.id.mgenres, 2);
        VIEW_ID_MAP.put(R.id.btn_premuim, 3);
        VIEW_ID_MAP.put(R.id.movietitle, 4);
        VIEW_ID_MAP.put(R.id.movie_premuim, 5);
    }

    public ItemPremiumMovieBinding(e.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 6, VIEW_ID_MAP));
    }

    // Views are mapped first so they can be handed to the superclass constructor.
    private ItemPremiumMovieBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 3, a Button, goes first; slots 5 and 4 are both TextViews passed fourth and fifth,
        // so swapping them would compile and cast without error but hand each parameter the other
        // view.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
        );
        // Clears the plain tag on rootFrame, a field this class inherits rather than declares.
        this.rootFrame.setTag(null);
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
    /**
     * Reports true while any flag bit is set; after construction that is bit 0x1 until h() runs.
     */
    @Override
    public boolean j() {
        synchronized(this) {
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
