/*
 * Base view model that holds a loading flag and one value of type T in LiveData, lets a lifecycle
 * owner observe both, keeps a weakly held navigator for reaching the view, and gathers Rx
 * subscriptions that are disposed when the model is cleared.
 */
package com.ln.common.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public class BaseViewModel<T> extends ViewModel {


    private final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>();
    private final MutableLiveData<T> mData = new MutableLiveData<>();

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private WeakReference<Navigator> mNavigator;

    public void getLoading(boolean value) {
        // LiveData.setValue must run on the main thread; observers get the new flag there.
        mIsLoading.setValue(value);
    }

    public boolean isLoading() {
        return mIsLoading.getValue();
    }


    public void setData(T data) {
        mData.setValue(data);
    }

    public T getData() {
        return mData.getValue();
    }


    /**
     * Either observer may be null and is then skipped; each observer is removed automatically when
     * the owner's lifecycle is destroyed.
     */
    public void observeViewModel(@NonNull LifecycleOwner lifecycleOwner, @Nullable Observer<Boolean> isLoading,
                                 @Nullable Observer<T> data
    ) {
        if (isLoading != null) {
            mIsLoading.observe(lifecycleOwner, isLoading);
        }
        if (data != null) {
            mData.observe(lifecycleOwner, data);
        }
    }


    @Override
    protected void onCleared() {
        // Disposes every subscription added through getCompositeDisposable so that none outlives
        // the view model.
        mCompositeDisposable.dispose();
        super.onCleared();
    }


    public Navigator getNavigator() {
        return mNavigator.get();
    }

    public void setNavigator(Navigator navigator) {
        // Held weakly so the view model does not keep the view behind the navigator from being
        // collected.
        mNavigator = new WeakReference<>(navigator);
    }


    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }
}
