// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime; the served 9.0.0 needs far
// newer androidx). The code names some members by their shrunk names: field k = the root view,
// k() = inflateInternal, n = mapBindings, s = requestRebind, v = updateRegistration,
// h = executeBindings, j = hasPendingBindings, p = onFieldChange. A class overrides either name of
// each pair.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/** Base of the binding classes: holds the root view, maps its views and runs pending bindings. */
public abstract class ViewDataBinding {

    /** The root view (mRoot under its shrunk name). */
    public final View k;
    private final Observable[] mLocalFields;
    private final FieldListener[] mLocalListeners;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Runs even while the root view is detached, whereas the library's runnable, on API 19
            // and later, waits until the root is attached to a window.
            executePendingBindings();
        }
    };

    /**
     * bindingComponent is dropped here, while the library's binding keeps it and hands it on to
     * included layouts' bindings.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        k = root;
        mLocalFields = new Observable[localFieldCount];
        mLocalListeners = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return k;
    }

    /** Writes the bound values to the views; subclasses override this or h(). */
    protected void executeBindings() {
        h();
    }

    /** executeBindings under its shrunk name. */
    protected void h() {
    }

    /** Whether a value changed since the views were last written; subclasses override this or j(). */
    public boolean hasPendingBindings() {
        return j();
    }

    /** hasPendingBindings under its shrunk name. */
    public boolean j() {
        return false;
    }

    /** Marks the binding dirty for a change of a watched field; subclasses override this or p(). */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return p(localFieldId, object, fieldId);
    }

    /** onFieldChange under its shrunk name. */
    protected boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings on the main looper soon, once however often it is asked. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to the main looper's handler, whereas the library's binding, on API 16 and later,
        // waits for the next frame through a Choreographer callback.
        mUiHandler.post(mRebindRunnable);
    }

    /** requestRebind under its shrunk name. */
    protected void s() {
        requestRebind();
    }

    /** Watches observable for local field localFieldId (null stops watching); true when it changed. */
    protected boolean v(int localFieldId, Observable observable) {
        Observable old = mLocalFields[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(mLocalListeners[localFieldId]);
            mLocalListeners[localFieldId] = null;
        }
        mLocalFields[localFieldId] = observable;
        if (observable != null) {
            FieldListener listener = new FieldListener(this, localFieldId);
            mLocalListeners[localFieldId] = listener;
            observable.addOnPropertyChangedCallback(listener);
        }
        return true;
    }

    /** Inflates layoutId and returns the binding for it (the binding classes' inflate). */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** inflateInternal under its shrunk name. */
    public static <T extends ViewDataBinding> T k(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * mapBindings under its shrunk name: walks the tree under root and returns an array of
     * numBindings views. The root goes to slot 0 (or the slot its "layout/..._N" tag names), a view
     * tagged "binding_N" to slot N, and a view whose id viewsWithIds lists to that id's slot.
     */
    protected static Object[] n(Object bindingComponent, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /**
     * Handles no includes: a child tagged with a nested layout gets no slot, while the library's
     * mapBindings puts the included layout's binding in that slot.
     */
    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && text != null && text.startsWith("layout")) {
            index = parseIndex(text, text.lastIndexOf('_') + 1);
        } else if (text != null && text.startsWith("binding_")) {
            index = parseIndex(text, "binding_".length());
        } else if (isRoot) {
            index = 0;
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        int id = view.getId();
        if (id != View.NO_ID && viewsWithIds != null) {
            int slot = viewsWithIds.get(id, -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String text, int start) {
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return -1;
        }
    }

    /** Hears a watched observable; holds the binding weakly so the observable does not keep it. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding target = binding.get();
            if (target == null) {
                sender.removeOnPropertyChangedCallback(this);
                return;
            }
            if (target.mLocalFields[localFieldId] == sender
                    && target.onFieldChange(localFieldId, sender, propertyId)) {
                target.requestRebind();
            }
        }
    }
}
