/*
 * Declares an abstract binding base for a user profile screen. It holds final references to the
 * login and subscribe buttons and the edit, email and name texts, which the constructor assigns
 * once after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractUserProfileBinding extends ViewDataBinding {
    // views
    public final Button loginButton;
    public final Button subscribeButton;
    /**
     * editButton is typed as a TextView, even though the other two actions are Button fields.
     */
    public final TextView editButton;
    public final TextView emailText;
    public final TextView nameText;

    public AbstractUserProfileBinding(Object bindingComponent, View root, int localFieldCount,
                                      Button loginButton, Button subscribeButton, LinearLayout actionsLayout,
                                      TextView editButton, TextView emailText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);

        // initialize views
        this.loginButton = loginButton;
        this.subscribeButton = subscribeButton;
        this.editButton = editButton;
        this.emailText = emailText;
        this.nameText = nameText;
    }
}
