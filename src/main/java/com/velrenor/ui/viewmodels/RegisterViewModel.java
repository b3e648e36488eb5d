/*
 * Keeps a ServiceHolder and a disposables field, and calls d() on disposables when the model is
 * cleared; no method here adds anything to disposables.
 */
package com.velrenor.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.factory.ServiceHolder;

import k.d.o.c.a;

public class RegisterViewModel extends ViewModel {


    public final ServiceHolder userRepository;
    public final a disposables = new a();

    public RegisterViewModel(ServiceHolder user) {
        this.userRepository = user;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
