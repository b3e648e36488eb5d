/*
 * Abstract data-binding base for a form layout: its constructor forwards the binding component,
 * root view and local field count to ViewDataBinding and keeps the ConstraintLayout argument as
 * rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it cannot be pointed at another layout later.
     */
    public final ConstraintLayout rootLayout;

    public AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount, Button loginButton, ImageView logoImage, ConstraintLayout rootLayout, TextInputEditText emailEdit, TextInputEditText passwordEdit, LinearLayout formLayout, ProgressBar progressBar, ImageView backImage, ImageView closeImage, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout confirmLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
