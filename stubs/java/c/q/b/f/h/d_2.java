// Stand-in for material's BottomSheetDialog under its shrunk name (c.q.b.f.h.d_2): the served dialog.
package c.q.b.f.h;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class d_2 extends BottomSheetDialog {
    public d_2(Context context, int theme) {
        super(context, theme);
    }
}
