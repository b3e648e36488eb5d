/*
 * Profile editing screen. onCreate binds the views, loads a splash image, gets a LoginViewModel
 * from the activity's store, starts the profile load with ProfileDataObserver receiving the data,
 * and registers rules for name and email. register, bound to the submit button, validates the
 * form, swaps it for a loader, hashes the password with a fresh salt and sends name, email and
 * hash to updateAccount, with ProfileUpdateObserver watching the outcome. The ButterKnife binding
 * made in onCreate is released in onDestroy.
 */
package com.velrenor.ui.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.factory.ResultCallback;
import app.factory.ServiceHolder;
import app.prefs.AppSettings2;
import ui.profile.ActivityCloseListener;
import ui.profile.ProfileDataObserver;
import ui.profile.ProfileUpdateObserver;
import app.util.ImageLoader;
import c.a.a.b;
import c.g.a.o.s.k_2;
import c.k.a.g0;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.velrenor.R;
import com.velrenor.ui.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import e.b.c.g_2;
import e.f0.l_2;
import e.s.d0;
import e.s.m0;
import e.s.p0;
import e.s.q0;
import e.s.s0;
import e.s.t0;

import f.a.a.b.a.e_2;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;

public class EditProfileActivity extends g_2 {
    public p0 viewModelFactory;
    @BindView(R.id.til_name)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilName;
    @BindView(R.id.til_email)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilEmail;
    @BindView(R.id.til_password)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilPassword;
    @BindView(R.id.et_name)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText editTextName;
    @BindView(R.id.et_email)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText editTextEmail;
    @BindView(R.id.container)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout container;
    @BindView(R.id.form_container)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout formContainer;
    @BindView(R.id.loader)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar loader;
    @BindView(R.id.closeProfileActivity)
    @SuppressLint("NonConstantResourceId")
    public ImageView closeProfileActivity;
    @BindView(R.id.splashImage)
    @SuppressLint("NonConstantResourceId")
    public ImageView splashImage;
    public AppSettings2 userSession;
    public LoginViewModel viewModel;
    public Unbinder unbinder;
    public AwesomeValidation validator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        unbinder = ButterKnife.bind(this);
        // Builds an image request from the splash image in userSession's settings and delivers it
        // into splashImage; userSession is dereferenced here, so it must be set before onCreate
        // runs.
        g0.o(getApplicationContext())
                .i()
                .W(userSession.getSettings().getSplashImage())
                .k().U(k_2.a_4)
                .R(c.g.a.o.u.c.g_2.b())
                .Z(true)
                .M(splashImage);
        // Look up the LoginViewModel in the store, creating it through the factory when missing
        p0 factory = viewModelFactory;
        t0 viewModelStore = t0.of(getViewModelStore());
        String canonicalName = LoginViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<LoginViewModel> modelClass = LoginViewModel.class;
        // The key is the default-key prefix plus the canonical name, here
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.velrenor.ui.viewmodels.LoginViewModel",
        // so every lookup of this class in the same store hits one slot.
        String key = app.util.text.TextBuilders.concatTwoStrings("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        m0 model = viewModelStore.a.get(key);
        // A LoginViewModel already in that slot is reused rather than rebuilt, and a factory that
        // is also an s0 is handed the reused instance.
        if (modelClass.isInstance(model)) {
            if (factory instanceof s0) {
                ((s0) factory).onRequery(model);
            }
        } else {
            model = factory instanceof q0 ? ((q0) factory).create(key, LoginViewModel.class) : factory.create(LoginViewModel.class);
            // Any object of another type that held the key is replaced and gets onCleared so it
            // can release what it holds.
            m0 previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        viewModel = (LoginViewModel) model;
        viewModel.loadProfile();
        viewModel.profile.observe(this, new ProfileDataObserver(this));
        ImageLoader.setupStatusBar(this, true, 0);
        Window window = getWindow();
        // The flag is needed for setStatusBarColor to take effect; colour 0 is fully transparent,
        // so content shows behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name must contain at least one non-whitespace character: "   " fails, "  Ann"
        // passes.
        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        closeProfileActivity.setOnClickListener(new ActivityCloseListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super releases the ButterKnife view references held by this activity.
        unbinder.unbind();
    }


    @OnClick(R.id.btn_register)
    @SuppressLint("NonConstantResourceId")
    public void register() {
        // The fields are read before validation, and the password has no rule registered, so an
        // empty password still goes through.
        String name = tilName.getEditText().getText().toString();
        String email = tilEmail.getEditText().getText().toString();
        String password = tilPassword.getEditText().getText().toString();

        // Clearing first removes messages left from an earlier attempt; validate() then sets new
        // ones on any failing layout.
        tilName.setError(null);
        tilEmail.setError(null);
        tilPassword.setError(null);
        if (validator.validate()) {
            l_2.a(container, null);
            // Only a passing validation reaches here, so when a rule fails the form stays visible
            // for correction.
            formContainer.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);

            final Charset CHARSET = f.a.a.b.a.a.a_4;
            f.a.a.b.a.a.d_2 v = f.a.a.b.a.a.d_2.c_5;
            SecureRandom rng = new SecureRandom();

            Objects.requireNonNull(v);
            e_2.c_2 lengthStrategy = new e_2.c_2(v.k);
            f.a.a.b.a.a.c_2 params = new f.a.a.b.a.a.c_2(v, rng, lengthStrategy, null);
            char[] chars = password.toCharArray();
            String hashedPassword;
            if (chars == null) {
                throw new IllegalArgumentException("provided password must not be null");
            } else {
                byte[] passwordBytes = null;

                byte[] hashBytes;
                // The finally step runs even when hashing throws, and receives the password bytes,
                // or null if encoding itself failed.
                try {
                    passwordBytes = f.a.a.a.b.d(chars, params.a_4).b;
                    // Hash with a random 16-byte salt at cost 12
                    Random random = params.c_5;
                    byte[] salt = new byte[16];
                    // A new salt on each call means submitting the same password twice yields two
                    // different hash strings.
                    random.nextBytes(salt);
                    hashBytes = params.a(12, f.a.a.a.b.p(salt).b, passwordBytes);
                } finally {
                    f.a.a.a.b.r(passwordBytes).f().l0();
                }

                Charset hashCharset = params.a_4;

                // The hash bytes become text through the charset carried by params, and this
                // string, not the plain password, is what gets sent.
                hashedPassword = new String(hashBytes, hashCharset);
            }
            ServiceHolder repository = viewModel.userRepository;
            Objects.requireNonNull(repository);
            // Each passing submit creates a fresh result holder; ResultCallback is given the
            // repository and this holder, and ProfileUpdateObserver watches the holder for the
            // outcome.
            d0 registerResult = new d0<>();
            repository.service.updateAccount(name, email, hashedPassword).c(new ResultCallback(repository, registerResult));
            registerResult.observe(this, new ProfileUpdateObserver(this));
        }
    }
}
