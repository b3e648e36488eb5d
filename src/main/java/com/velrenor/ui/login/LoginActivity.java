/*
 * Signs a user in with email and password. onCreate binds the views, loads the splash image named
 * by the settings and the logo, gets LoginViewModel through the injected factory and registers the
 * email rule. login validates the input, swaps the form for the loader and calls the login
 * service; an ErrorMessageCallback posts into a new d0, which LoginResultObserver watches. The
 * remaining handlers open registration, password reset, or the home screen as a guest.
 */
package com.velrenor.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.TokenManager;
import app.factory.ErrorMessageCallback;
import app.factory.ServiceHolder;
import app.login.LoginResultObserver;
import app.util.ImageLoader;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import c.a.a.b;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.material.textfield.TextInputLayout;
import com.velrenor.R;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.register.RegisterActivity;
import com.velrenor.ui.viewmodels.LoginViewModel;

import e.b.c.g_2;
import e.s.d0;
import e.s.p0;

import h.a.DispatchingAndroidInjector;

/**
 * Sign-in screen: email and password are checked, sent to the login endpoint, and the result is
 * handled by LoginResultObserver (tokens saved and home opened, or the error shown). The views and
 * click handlers are bound by LoginActivity_ViewBinding.
 */
public class LoginActivity extends g_2 {
    public DispatchingAndroidInjector<Object> androidInjector;
    public TokenManager tokenManager;
    public SettingsManager settingsManager;
    public p0 viewModelFactory;

    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public ImageView logoimagetop;
    public ImageView splashImage;
    public LinearLayout formContainer;
    public ProgressBar loader;

    public LoginViewModel loginViewModel;
    public Unbinder unbinder;
    public AwesomeValidation validator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before the image calls below, which use splashImage and logoimagetop.
        // The unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        ImageLoader.setupStatusBar(this, true, 0);
        ImageLoader.loadImage(this, splashImage, settingsManager.getSettings().getSplashImage());
        ImageLoader.loadLogo(this, logoimagetop);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // Only the email field has a validator rule; login checks the password for emptiness by
        // hand.
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /** Sends the email and password to the login endpoint once both are given. */
    public void login() {
        String email = tilEmail.getEditText().getText().toString();
        String password = tilPassword.getEditText().getText().toString();
        // Clears the errors from the previous attempt first, so a field shows only an error raised
        // by this attempt.
        tilEmail.setError(null);
        tilPassword.setError(null);
        // A failed validate leaves the form visible and returns before anything is sent.
        if (!validator.validate()) {
            return;
        }
        // Because of trim, a password of only spaces counts as empty, e.g. "   " shows the error.
        // The untrimmed password is what gets sent.
        if (password.trim().isEmpty()) {
            tilPassword.setError("Please enter your password");
            return;
        }
        // The form stays hidden while the request runs; this method never shows it again.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        ServiceHolder repository = loginViewModel.userRepository;
        // A new d0 and a new observer are made for each attempt.
        d0 loginResult = new d0<>();
        // The callback is given the same d0 that LoginResultObserver observes on the next line,
        // which links the request's outcome to this screen.
        repository.service.login(email, password).c(new ErrorMessageCallback(repository, loginResult));
        loginResult.observe(this, new LoginResultObserver(this));
    }

    /** Goes on to the home screen as a guest. */
    public void skip() {
        // finish takes the login screen off the back stack, so Back from home does not return
        // here.
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    public void goToRegister() {
        // Unlike skip, this leaves the login screen open beneath the registration screen.
        startActivity(new Intent(this, RegisterActivity.class));
    }

    public void goToForgetPassword() {
        startActivity(new Intent(this, PasswordForget.class));
    }
}
