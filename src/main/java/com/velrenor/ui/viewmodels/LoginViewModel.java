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
    public final MutableLiveData<SubscriptionInfo> loginData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> profileState = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> profile = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionStatus> loginErrorData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> subscriptionEndData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> subscriptionExpiredData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> subscriptionEnded = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> subscriptionStatus = new MutableLiveData<>();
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

    public void loadProfile() {

        disposables.b(userRepository.service.getUser()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(profile::postValue, new LoginErrorHandler(this)));

    }

    public void checkLogin() {

        disposables.b(userRepository.service.getUser()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(loginData::postValue, new LoginErrorHandler(this)));

    }

    public void checkAccount() {

        disposables.b(userRepository.service.isSubscribed()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(loginErrorData::postValue, new LoginErrorHandler(this)));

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

    /** Ends the (card) subscription once its last day has come; the answer lands in subscriptionEndData. */
    public void loadSubscriptionEnd() {
        disposables.b(userRepository.service.cancelSubscription()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(subscriptionEndData::postValue, new LoginErrorHandler(this)));
    }

    /** Ends the PayPal subscription once its last day has come; the answer lands in subscriptionExpiredData. */
    public void loadSubscriptionExpiry() {
        disposables.b(userRepository.service.cancelPaypalSubscription()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(subscriptionExpiredData::postValue, new LoginErrorHandler(this)));
    }

    /** Cancels the subscription at the user's asking; the answer lands in subscriptionEnded. */
    public void cancelSubscription() {
        disposables.b(userRepository.service.cancelSubscription()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(subscriptionEnded::postValue, new LoginErrorHandler(this)));
    }

    /** Reads the account again when it is no longer subscribed; the answer lands in subscriptionStatus. */
    public void refreshSubscription() {
        disposables.b(userRepository.service.getUser()
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .e(subscriptionStatus::postValue, new LoginErrorHandler(this)));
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
