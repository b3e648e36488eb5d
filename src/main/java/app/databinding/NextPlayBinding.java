/*
 * Binds a next-play layout: fifteen view ids get slots 1 to 15, the public constructor requests 16
 * slots, and the private constructor casts all sixteen, each once, into the superclass
 * constructor. Slot 0, the root, is a FrameLayout passed third. The flags are then set to 1 and
 * s() is called; h() clears them, j() tests them, and p() accepts no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class NextPlayBinding extends NextPlayBindingBase  {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        VIEW_ID_MAP.put(R.id.next_cover_media, 1);
        VIEW_ID_MAP.put(R.id.progress_bar, 2);
        VIEW_ID_MAP.put(R.id.left_info, 3);
        VIEW_ID_MAP.put(R.id.text_view_video_next_name, 4);
        VIEW_ID_MAP.put(R.id.rating_bar, 5);
        VIEW_ID_MAP.put(R.id.view_movie_rating, 6);
        VIEW_ID_MAP.put(R.id.textViewVideoRelease, 7);
        VIEW_ID_MAP.put(R.id.text_view_video_next_release_date, 8);
        VIEW_ID_MAP.put(R.id.text_overview_label, 9);
        VIEW_ID_MAP.put(R.id.close_media_ended, 10);
        VIEW_ID_MAP.put(R.id.nextPlayLayout, 11);
        VIEW_ID_MAP.put(R.id.text_view_video_time_remaining, 12);
        VIEW_ID_MAP.put(R.id.cardView, 13);
        VIEW_ID_MAP.put(R.id.image_view_movie_next, 14);
        // Slot 15, the highest, is why 16 slots are requested.
        VIEW_ID_MAP.put(R.id.miniPlay, 15);
    }

    public NextPlayBinding(e.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 16, VIEW_ID_MAP));
    }

    // Views are mapped first so they can be handed to the superclass constructor.
    private NextPlayBinding(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // The six TextView slots 9, 4, 8, 7, 12 and 6 are passed eleventh to sixteenth; any two
        // can trade places without a failed cast, so only this order decides which view each
        // parameter gets.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.RatingBar) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the plain tag on nextCoverMedia, an inherited field; slot 1, the next_cover_media
        // id, is cast to ImageView and passed seventh.
        this.nextCoverMedia.setTag(null);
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
        // Right after construction the flags are 1, so this returns true; once h() stores 0 it
        // returns false.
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
