/*
 * Abstract binding for a splash layout with a ConstraintLayout root, two images, a progress
 * loader, a form container, a login button and six guidelines. The constructor forwards the first
 * three arguments to ViewDataBinding and keeps three of the views in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SplashScreenBinding extends ViewDataBinding {
    public final Button loginButton;
    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;

    /**
     * btnLogin, clLaoder and logoTop are stored as loginButton, rootLayout and logoImage. Their
     * positions in this long list must match the caller's casts.
     */
    public SplashScreenBinding(Object bindingComponent, View view, int visibility, Button btnLogin, ConstraintLayout clLaoder, LinearLayout llForm, ProgressBar loader, ImageView logoTop, ImageView splashImage, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6) {
        super(bindingComponent, view, visibility);
        this.loginButton = btnLogin;
        this.rootLayout = clLaoder;
        this.logoImage = logoTop;
    }
}
