/*
 * Callback that forwards each received value to the MutableLiveData given at construction through
 * postValue, which LiveData accepts from background threads.
 */
package app.viewmodel.actions;

import androidx.lifecycle.MutableLiveData;

import content.home.AnimeDetailsResponse;

import k.d.o.e.c_2;

/**
 * posts the value to live data.
 */
public final class LiveDataPoster implements c_2 {

    public final MutableLiveData target;

    public LiveDataPoster(MutableLiveData target) {
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // A value of any other type throws ClassCastException.
        target.postValue((AnimeDetailsResponse) o);
    }
}
