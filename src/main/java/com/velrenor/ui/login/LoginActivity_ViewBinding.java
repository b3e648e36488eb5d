/*
 * Wires LoginActivity's views in Butter Knife style. The constructor finds each required view in
 * the source view and casts it into a field on the activity. It also attaches debounced click
 * listeners that call the activity's skip, login, register and forgot-password methods. unbind
 * must then run once to clear those fields and detach the listeners.
 */
package com.velrenor.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenor.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder{
	public LoginActivity target;

	public View viewSkip;

	public View viewLogin;

	public View viewGoToRegister;

	public View viewForgetPassword;

	public LoginActivity_ViewBinding(final LoginActivity target, View source){
		this.target = target;

		View view;
		// findRequiredView throws if the id is not in the layout, and castView throws if the view
		// is not of the given class. The quoted string names the field in those error messages.
		target.tilEmail = Utils.castView(Utils.findRequiredView(source, R.id.til_email, "field 'tilEmail'"), R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
		target.tilPassword = Utils.castView(Utils.findRequiredView(source, R.id.til_password, "field 'tilPassword'"), R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
		target.logoimagetop = Utils.castView(Utils.findRequiredView(source, R.id.logo_image_top, "field 'logoimagetop'"), R.id.logo_image_top, "field 'logoimagetop'", ImageView.class);
		target.splashImage = Utils.castView(Utils.findRequiredView(source, R.id.splash_image, "field 'splashImage'"), R.id.splash_image, "field 'splashImage'", ImageView.class);
		target.formContainer = Utils.castView(Utils.findRequiredView(source, R.id.form_container, "field 'formContainer'"), R.id.form_container, "field 'formContainer'", LinearLayout.class);
		target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);
		// Click views are kept in fields only so unbind can remove their listeners later.
		view = Utils.findRequiredView(source, R.id.btn_skip, "method 'skip'");
		viewSkip = view;
		// DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a
		// burst of taps calls skip once.
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View clickedView){
				target.skip();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
		viewLogin = view;
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View clickedView){
				target.login();
			}
		});
		view = Utils.findRequiredView(source, R.id.go_to_register, "method 'goToRegister'");
		viewGoToRegister = view;
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View clickedView){
				target.goToRegister();
			}
		});
		view = Utils.findRequiredView(source, R.id.forget_password, "method 'goToForgetPassword'");
		viewForgetPassword = view;
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View clickedView){
				target.goToForgetPassword();
			}
		});
	}

	@Override
	public void unbind(){
		LoginActivity target = this.target;
		// A second call to unbind fails here, because the first call set target to null.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tilEmail = null;
		target.tilPassword = null;
		target.logoimagetop = null;
		target.splashImage = null;
		target.formContainer = null;
		target.loader = null;

		// The anonymous listeners capture target, so clearing them stops the views from keeping
		// the activity reachable.
		viewSkip.setOnClickListener(null);
		viewSkip = null;
		viewLogin.setOnClickListener(null);
		viewLogin = null;
		viewGoToRegister.setOnClickListener(null);
		viewGoToRegister = null;
		viewForgetPassword.setOnClickListener(null);
		viewForgetPassword = null;
	}
}
