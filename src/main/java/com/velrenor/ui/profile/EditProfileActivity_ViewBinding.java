/*
 * Wires EditProfileActivity's fields to views in the given layout and its register button to
 * target.register(), and undoes this in unbind. The constructor looks up each view by id and casts
 * it to the field's type. unbind clears those fields and the button's listener, so the views no
 * longer hold the activity. Each instance binds once and can be unbound once.
 */
package com.velrenor.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrenor.R;

/**
 * The view binding ButterKnife's annotation processor makes from EditProfileActivity's @BindView
 * and @OnClick members (the build runs no annotation processor for ButterKnife).
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
    public EditProfileActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View viewRegister;

    public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field, such as "field
        // 'tilName'", when the id is missing or has another type. The layout must therefore
        // contain every id bound here.
        target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
        target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
        target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
        target.editTextName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'editTextName'", TextInputEditText.class);
        target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'editTextEmail'", TextInputEditText.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.formContainer = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'formContainer'", LinearLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.closeProfileActivity = Utils.findRequiredViewAsType(source, R.id.closeProfileActivity, "field 'closeProfileActivity'", ImageView.class);
        target.splashImage = Utils.findRequiredViewAsType(source, R.id.splashImage, "field 'splashImage'", ImageView.class);
        viewRegister = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
        // DebouncingOnClickListener drops a click that arrives right after another one, so a
        // double tap calls register() only once.
        viewRegister.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.register();
            }
        });
    }

    @Override
    public void unbind() {
        EditProfileActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.tilName = null;
        target.tilEmail = null;
        target.tilPassword = null;
        target.editTextName = null;
        target.editTextEmail = null;
        target.container = null;
        target.formContainer = null;
        target.loader = null;
        target.closeProfileActivity = null;
        target.splashImage = null;

        // Removing the listener drops the anonymous class's hold on target, so the button no
        // longer keeps the activity alive.
        viewRegister.setOnClickListener(null);
        viewRegister = null;
    }
}
