/*
 * Binds the playback sources sheet and treats local field 0 as a PlayerViewModel. Seven view ids
 * map to slots 1–7, with the root LinearLayout in slot 0. Construction sets bit 0x2, a field-0
 * change sets bit 0x1, j() reports any set bit and h() clears both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.velrenor.R;

import player.controller.PlayerViewModel;

public class SourcesSheetBinding extends AbstractSourcesSheetBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bottom_quality,        1);
        viewIds.put(R.id.bottom_servers,        2);
        viewIds.put(R.id.bottom_captions,       3);
        viewIds.put(R.id.bottom_audio,          4);
        viewIds.put(R.id.bottom_refresh,        5);
        viewIds.put(R.id.bottom_playbackspeed,  6);
        viewIds.put(R.id.bottom_external_players, 7);
    }

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public SourcesSheetBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 8, viewIds));
    }

    private SourcesSheetBinding(e.l.e_2 component, View root, Object[] bindings) {
        // Unlike the other bindings here, the local field count is 1, matching the single
        // localFieldId (0) that p() dispatches.
        super(component, root, 1,
                (MaterialRippleLayout) bindings[4], (MaterialRippleLayout) bindings[3],
                (LinearLayout) bindings[7], (TextView) bindings[6], (MaterialRippleLayout) bindings[1],
                (LinearLayout) bindings[5], (MaterialRippleLayout) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // The flags start with bit 0x2 set, kept apart from the bit 0x1 that onChangeViewModel
            // sets. For example, after a view-model change the flags are 2 | 1 = 3.
            dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Only field id 0 marks the binding dirty and returns true; any other id leaves the flags
     * unchanged and returns false.
     */
    private boolean onChangeViewModel(PlayerViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast throws ClassCastException if local field 0 holds something other than a
                // PlayerViewModel; other local field ids return false.
                return onChangeViewModel((PlayerViewModel) object, fieldId);
        }
        return false;
    }
}
