/*
 * Shows the registration-complete layout through data binding, makes the status bar transparent,
 * pads the logo below it and attaches the button listener.
 */
package com.velrenor.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.databinding.SplashScreenBinding;
import ui.register.RegistrationSuccessClickListener;
import app.util.ImageLoader;

import com.velrenor.R;

import e.b.c.g_2;
import e.l.f_2;

/**
 * Confirmation screen shown after registration; its button leads on via RegistrationSuccessClickListener.
 */
public class RegistrationSucess extends g_2 {

    public SplashScreenBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = f_2.e(this, R.layout.registration_sucess);
        ImageLoader.setupStatusBar(this, true, 0);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        // The padding keeps the logo clear of the now transparent status bar drawn over the
        // content.
        ImageLoader.addStatusBarPadding(this, binding.logoImage);
        binding.loginButton.setOnClickListener(new RegistrationSuccessClickListener(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen; any other item only toasts its title, and in both cases
        // the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(),item.getTitle(), Toast.LENGTH_SHORT).show();

        }
        return super.onOptionsItemSelected(item);
    }
}
