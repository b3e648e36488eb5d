/*
 * Runs a two-step password reset on one screen, using two panes (emailForget and tokenEnter) and a
 * shared loader. onCreate finds the views, gets LoginViewModel and wires the two buttons. sendCode
 * checks the email format, hides its pane and calls the reset-request service. resetPassword
 * checks the code and the passwords and calls the reset service. Each call posts into a fresh d0
 * that has its own observer. The email typed in the first step is read again in the second, so
 * emailEdit must keep its text.
 */
package com.velrenor.ui.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.core.ui.manager.SettingsManager;
import app.core.ui.manager.TokenManager;
import app.factory.ErrorBodyCallback;
import app.factory.PrefixedErrorCallback;
import app.factory.ServiceHolder;
import app.login.EmailCheckObserver;
import app.login.ResetSuccessObserver;
import app.util.ImageLoader;

import c.a.a.b;

import com.velrenor.R;
import com.velrenor.ui.viewmodels.LoginViewModel;

import e.b.c.g_2;
import e.s.d0;
import e.s.p0;

import h.a.DispatchingAndroidInjector;

/**
 * Password reset in two steps: the email step asks the server to send a code (EmailCheckObserver
 * then shows the code form), and the code step sends the code with the new password
 * (ResetSuccessObserver shows the password-updated dialog).
 */
public class PasswordForget extends g_2 {
    public DispatchingAndroidInjector<Object> androidInjector;
    public TokenManager tokenManager;
    public SettingsManager settingsManager;
    public p0 viewModelFactory;

    public View emailForget;
    public View tokenEnter;
    public ProgressBar loader;
    public EditText emailEdit;
    public EditText tokenEdit;
    public EditText passwordEdit;
    public EditText passwordConfirmEdit;
    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        ImageLoader.setupStatusBar(this, true, 0);
        ImageLoader.loadLogo(this, (ImageView) findViewById(R.id.logo_image_top));
        emailForget = findViewById(R.id.email_forget);
        tokenEnter = findViewById(R.id.token_enter);
        loader = findViewById(R.id.loader);
        emailEdit = findViewById(R.id.forget_email);
        tokenEdit = findViewById(R.id.reset_token);
        passwordEdit = findViewById(R.id.reset_password);
        passwordConfirmEdit = findViewById(R.id.reset_password_confirm);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Both buttons are wired from the start, so resetPassword can be called whatever emailEdit
        // holds at that moment.
        findViewById(R.id.btn_send_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_reset_password).setOnClickListener(v -> resetPassword());
    }

    /** The email step: asks the server to mail a reset code. */
    public void sendCode() {
        // Trimmed before the match, so spaces around a pasted address don't fail the pattern; the
        // trimmed value is what gets sent.
        String email = emailEdit.getText().toString().trim();
        // A failed match puts the error on the field and keeps the email pane visible, e.g.
        // "user@" fails and nothing is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEdit.setError(getString(R.string.err_email));
            return;
        }
        // From here the email pane stays hidden; EmailCheckObserver is what responds to the
        // answer.
        emailForget.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        ServiceHolder repository = loginViewModel.userRepository;
        d0 emailResult = new d0<>();
        // PrefixedErrorCallback posts into emailResult, the same d0 that EmailCheckObserver
        // watches.
        repository.service.requestPasswordReset(email).c(new PrefixedErrorCallback(repository, emailResult));
        emailResult.observe(this, new EmailCheckObserver(this));
    }

    /** The code step: sends the code with the new password and its confirmation. */
    public void resetPassword() {
        String token = tokenEdit.getText().toString().trim();
        // Unlike the code and the email, the passwords are not trimmed, so spaces count as part of
        // the password and must match in the confirmation too.
        String password = passwordEdit.getText().toString();
        String confirmation = passwordConfirmEdit.getText().toString();
        // Only the code and the password are checked for emptiness. An empty confirmation then
        // fails the equality check below, e.g. password "abc" with confirmation "" shows the
        // mismatch message.
        if (token.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please fill all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // An exact, case-sensitive compare: "Secret" and "secret" count as a mismatch.
        if (!password.equals(confirmation)) {
            Toast.makeText(this, "Passwords do not match", Toast.LENGTH_SHORT).show();
            return;
        }
        tokenEnter.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        ServiceHolder repository = loginViewModel.userRepository;
        d0 resetResult = new d0<>();
        // The email is read again from the first step's field and trimmed, just as sendCode sent
        // it. Both the password and its confirmation are sent to the server.
        repository.service.resetPassword(token, emailEdit.getText().toString().trim(), password, confirmation)
                .c(new ErrorBodyCallback(repository, resetResult));
        resetResult.observe(this, new ResetSuccessObserver(this));
    }
}
