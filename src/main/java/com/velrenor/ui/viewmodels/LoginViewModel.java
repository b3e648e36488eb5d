package com.velrenor.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.SubscriptionInfo;
import account.SubscriptionStatus;
import app.api.ApiResult;
import app.factory.ResultCallback;
import app.factory.ServiceHolder;
import app.viewmodel.actions.LoginErrorHandler;

import k.d.o.c.a;

/**
 * Holds account screen state. Each load method writes into one LiveData field, and register
 * returns its own LiveData on every call.
 */
public class LoginViewModel extends e.s.m0 {


    public final ServiceHolder userRepository;
    public final a disposables = new a();
    public final MutableLiveData<SubscriptionInfo> sessionState = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> profileState = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> watchlistState = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionStatus> languageState = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> subscriptionData = new MutableLiveData<>();
    public final e.s.d0<ApiResult<SubscriptionInfo>> updateResult = new e.s.d0<>();

    public LoginViewModel(ServiceHolder user) {
        this.userRepository = user;
    }

    public void loadSessionState() {

        // postValue may be called from any thread. If several values are posted before the main
        // thread runs, only the last one reaches observers.
        disposables.b(userRepository.service.getUser()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(profileState::postValue, new LoginErrorHandler(this)));

    }

    public void loadProfileState() {

        disposables.b(userRepository.service.getUser()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(watchlistState::postValue, new LoginErrorHandler(this)));

    }

    public void loadWatchlistState() {

        disposables.b(userRepository.service.getUser()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(sessionState::postValue, new LoginErrorHandler(this)));

    }

    public void loadLanguageState() {

        disposables.b(userRepository.service.isSubscribed()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(languageState::postValue, new LoginErrorHandler(this)));

    }

    /** Reads the account again once its subscription has run out; the answer lands in subscriptionData. */
    public void checkSubscription() {
        disposables.b(userRepository.service.getUser()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(subscriptionData::postValue, new LoginErrorHandler(this)));
    }

    /**
     * Renames the account: currentName is the name the account has now, name the one typed in;
     * only the new name is sent (email and password stay as they are). The answer lands in
     * updateResult.
     */
    public void updateProfile(String currentName, String name) {
        userRepository.service.updateAccount(name, null, null)
                .c(new ResultCallback(userRepository, updateResult));
    }

    /**
     * Arguments go to accountInfo in this order: login, password, email, token, device. Each call
     * makes a new LiveData, and this request is not put in disposables.
     */
    public LiveData<ApiResult<SubscriptionInfo>> register(
            String login, String password, String email,String token,String device) {
        final e.s.d0<ApiResult<SubscriptionInfo>> loginData = new e.s.d0<>();
        userRepository.service.accountInfo(login, password, email,token,device)
                .c(new ResultCallback(userRepository, loginData));
        return loginData;
    }

    /**
     * Runs once, when the owner is gone for good. Everything collected in disposables is handed to
     * disposables.d here.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
