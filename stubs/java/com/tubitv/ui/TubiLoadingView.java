// Stand-in for the Tubi loading animation (com.tubitv.ui.TubiLoadingView): a plain View.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TubiLoadingView extends View {
    public TubiLoadingView(Context context) {
        super(context);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
