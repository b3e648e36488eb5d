package e.l;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for androidx.databinding.DataBindingUtil (shrunk name e.l.f_2): hands on to the data
 * binding stand-in's DataBindingUtil (c is inflate, e is setContentView, a the mapper).
 */
public final class f_2 {
    public static final d_2 a = new d_2();

    private f_2() {
    }

    /** inflate */
    public static <T extends ViewDataBinding> T c(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** setContentView */
    public static <T extends ViewDataBinding> T e(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
