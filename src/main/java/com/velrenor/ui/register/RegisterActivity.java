/*
 * Validates a sign-up form and sends it to the server. onCreate styles the status bar and logo,
 * finds the form views and gets RegisterViewModel. It also sets up an AwesomeValidation that marks
 * errors on the TextInputLayouts. register() checks the name and email through that validator and
 * checks the password itself. It then hides the form, shows the loader and calls register on the
 * repository's service, passing the reply to RegisterResultObserver.
 */
package com.velrenor.ui.register;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.TokenManager;
import app.factory.FixedErrorCallback;
import app.factory.ServiceHolder;
import app.util.ImageLoader;

import c.a.a.b;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.material.textfield.TextInputLayout;
import com.velrenor.R;
import com.velrenor.ui.viewmodels.RegisterViewModel;

import e.b.c.g_2;
import e.s.d0;
import e.s.p0;

import h.a.DispatchingAndroidInjector;

import ui.register.RegisterResultObserver;

/**
 * Sign-up screen: name, email and password are checked and sent to the register endpoint;
 * RegisterResultObserver saves the returned tokens and opens RegistrationSucess.
 */
public class RegisterActivity extends g_2 {
    public DispatchingAndroidInjector<Object> androidInjector;
    public TokenManager tokenManager;
    public SettingsManager settingsManager;
    public p0 viewModelFactory;

    public TextInputLayout tilName;
    public TextInputLayout tilEmail;
    public TextInputLayout tilPassword;
    public LinearLayout formContainer;
    public ProgressBar loader;
    public RegisterViewModel registerViewModel;
    public AwesomeValidation validator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ImageLoader.setupStatusBar(this, true, 0);
        ImageLoader.loadLogo(this, (ImageView) findViewById(R.id.logo_image_top));
        tilName = findViewById(R.id.til_name);
        tilEmail = findViewById(R.id.til_email);
        tilPassword = findViewById(R.id.til_password);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        registerViewModel = new ViewModelProvider(this, viewModelFactory).get(RegisterViewModel.class);
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name rule needs at least one non-whitespace character: "   " fails, " Ann" passes.
        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        // The email must match Android's EMAIL_ADDRESS pattern. The password has no rule here and
        // is checked inside register().
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
    }

    /** Sends the form to the register endpoint once the name, email and password pass. */
    public void register() {
        // All three texts are read before validation. Each layout must contain an edit text for
        // getEditText() to return one.
        String name = tilName.getEditText().getText().toString();
        String email = tilEmail.getEditText().getText().toString();
        String password = tilPassword.getEditText().getText().toString();
        // Old messages are cleared first, so a field fixed since the last attempt loses its error.
        tilName.setError(null);
        tilEmail.setError(null);
        tilPassword.setError(null);
        // validate() marks the failing layouts itself. Nothing is sent while any rule fails.
        if (!validator.validate()) {
            return;
        }
        // trim() makes a password of only spaces count as empty.
        if (password.trim().isEmpty()) {
            tilPassword.setError("Please enter your password");
            return;
        }
        // Nothing in register() restores the form or hides the loader, so what shows after the
        // reply is up to the observer.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        ServiceHolder repository = registerViewModel.userRepository;
        // A new result holder is made for each attempt, and it is watched with this activity as
        // the lifecycle owner.
        d0 registerResult = new d0<>();
        repository.service.register(name, email, password).c(new FixedErrorCallback(repository, registerResult));
        registerResult.observe(this, new RegisterResultObserver(this));
    }
}
