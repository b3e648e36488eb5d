// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime; the served 9.0.0 needs far
// newer androidx). Inflates a layout and builds the binding class that DataBinderMapperImpl names for it.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

/** Inflates layouts and binds them. */
public class DataBindingUtil {

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        int before = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the first added child is bound, while for a merge layout the library binds all
        // added children together.
        if (attachToParent && parent != null) {
            // inflate returned the parent; the layout's root is the child it added
            view = parent.getChildAt(before);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Sets the activity's content to layoutId and returns the binding for it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds the last content child, while the library binds the children from index 0 on.
        View root = content.getChildAt(content.getChildCount() - 1);
        return bind(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        String name = root.getResources().getResourceEntryName(layoutId);
        String className = DataBinderMapperImpl.bindingClassFor(name);
        if (className == null) {
            // For an unmapped layout the library returns null instead of throwing.
            throw new IllegalArgumentException("no binding class for layout " + name);
        }
        try {
            // every binding class has a public (component, View) constructor that maps the views
            for (Constructor<?> constructor : Class.forName(className).getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[1] == View.class) {
                    Object component = types[0].isInstance(bindingComponent) ? bindingComponent : null;
                    return (T) constructor.newInstance(component, root);
                }
            }
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("cannot bind layout " + name + " with " + className, cause);
        }
        throw new IllegalStateException(className + " has no (component, View) constructor");
    }
}
